/*
 * Supplies one shared flow of the system animator duration scale per Context. It also looks up a
 * composition parent stored on a view's tag.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.ixratec.momo.R;

import java.util.LinkedHashMap;

public abstract class AnimatorDurationScales {
    /**
     * Cache keyed by Context. Every access goes through the synchronized block, because
     * LinkedHashMap is not thread-safe.
     */
    public static final LinkedHashMap SCALES_BY_CONTEXT = new LinkedHashMap();

    public static final DurationScaleFlow getDurationScale(Context context) {
        DurationScaleFlow durationScaleFlow;
        // Checking and inserting under one lock means concurrent callers for the same Context get
        // the same flow, never two observers.
        synchronized (SCALES_BY_CONTEXT) {
            Object obj = SCALES_BY_CONTEXT.get(context);
            if (obj == null) {
                ContentResolver contentResolver = context.getContentResolver();
                Uri uriFor = Settings.Global.getUriFor("animator_duration_scale");
                // The channel carries setting changes from the listener, which runs on a handler
                // built for the main looper, into the settings flow.
                ChannelBuffer channel = CoreFunctions.createChannel(-1, 6, null);
                Handler handler = CursorUtil.createAsyncHandler(Looper.getMainLooper());
                DurationChangeListener durationChangeListener = new DurationChangeListener(channel, handler);
                SettingObserver settingObserver = new SettingObserver(contentResolver, uriFor, durationChangeListener, channel, context, null);
                SettingsFlow settingsFlow = new SettingsFlow(2, settingObserver);
                ParentJob parentJob = Jobs.create();
                DispatcherHandle defaultDispatcher = DispatcherDefaults.DEFAULT;
                ContinuationLock L = ClientRecords.combine(parentJob, Contexts.EMPTY);
                // The initial value is read straight from the setting, with 1.0 when it is absent,
                // so subscribers see a scale before any change arrives.
                Object flow = StateFlowSupport.stateIn(settingsFlow, new ScopeWrapper(L), new DelayPolicy(0L, Long.MAX_VALUE), Float.valueOf(Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f)));
                // Entries are stored here and are not removed by the code shown, so each cached
                // Context stays referenced by the map.
                SCALES_BY_CONTEXT.put(context, flow);
                obj = flow;
            }
            durationScaleFlow = (DurationScaleFlow) obj;
        }
        return durationScaleFlow;
    }

    public static final ViewCompositionParent findCompositionContext(View view) {
        // Returns null when the tag is missing or holds some other type.
        Object tag = view.getTag(R.id.androidx_compose_ui_view_composition_context);
        if (tag instanceof ViewCompositionParent) {
            return (ViewCompositionParent) tag;
        }
        return null;
    }
}
