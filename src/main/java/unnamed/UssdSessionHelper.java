/*
 * Groups static helpers for the app's Compose UI and its USSD flow. The USSD path runs through
 * sendUssdRequest. It refuses to start while a stored balance request or a prompt session is
 * pending, checks SIM routing (using findSimForRouting for generic actions), and requires the
 * accessibility service checked by isAccessibilityServiceEnabled when scripted steps exist. It
 * then either dials directly or starts a PromptStateMachine session before dialing, and clears
 * that session if the dial fails. The remaining helpers stand alone: node emission into a
 * composer, recomposer lookup in a shared WeakHashMap keyed by View, text slicing around the
 * cursor, float packing, unsigned conversion and day-start truncation.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.provider.Settings;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixratec.momo.ussd.UssdAutomationService;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class UssdSessionHelper {
    public static Method reflectMethod;

    // Parked in pending/src/main/java/unnamed/UssdSessionHelper.2.java: emitCompositionContent (emits foundation's Spacer node: SpacerMeasurePolicy is package-private in the real library; callers map to SpacerKt.Spacer); nothing in the tree that is built calls it.

    // Packs the raw bits of the first float into the high half and the second into the low half
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        // The mask keeps the second value's sign bit from spreading into the high half, and
        // shifting high by 32 discards its own sign extension; e.g. packFloats(1f, -1f) gives
        // 0x3F800000BF800000.
        return Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
    }

    // Parked in pending/src/main/java/unnamed/UssdSessionHelper.2.java: rememberViewRecomposer, getOrCreateRecomposer (compose foundation-layout WindowInsetsHolder.current / its private getOrCreateFor), getSelectedText, getStringResource, getTextAfterCursor, getTextBeforeCursor (ui-text TextFieldValueKt.getSelectedText/getTextAfterSelection/getTextBeforeSelection and stringResource: the TextRange selection is a Kotlin value class Java cannot read); nothing in the tree that is built calls it.

    /**
     * Splits the enabled_accessibility_services secure setting on ':' with da2.R and parses each
     * entry into a ComponentName, dropping entries that unflattenFromString cannot parse. Returns
     * true on the first entry that hz0.u matches against UssdAutomationService's component. A null
     * setting is read as empty and gives false.
     */
    public static boolean isAccessibilityServiceEnabled(Context context) {
        ComponentName expected = new ComponentName(context, UssdAutomationService.class);
        String enabledServices = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
        Iterable parts = StringsKt.split(enabledServices == null ? "" : enabledServices, new char[]{':'}, false, 0);
        ArrayList<ComponentName> components = new ArrayList<>();
        for (String part : (Iterable<String>) parts) {
            ComponentName component = ComponentName.unflattenFromString(part);
            if (component != null) {
                components.add(component);
            }
        }
        if (!components.isEmpty()) {
            int size = components.size();
            int index = 0;
            while (index < size) {
                ComponentName component = components.get(index);
                index++;
                if (Intrinsics.areEqual(component, expected)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns null for NOT_SET. Otherwise it keeps, in enum order, the MobileNetwork values that
     * UssdSimRouter routes to simRoute and whose validate result is valid, and returns fz.e0 of
     * that list.
     */
    public static MobileNetwork findSimForRouting(Context context, SimRoute simRoute) {
        if (simRoute == SimRoute.NOT_SET) {
            return null;
        }
        UssdSimRouter router = new UssdSimRouter(context);
        MobileNetwork[] networks = MobileNetwork.values();
        ArrayList<MobileNetwork> routedNetworks = new ArrayList<>();
        for (MobileNetwork network : networks) {
            if (router.getSimSelection(network) == simRoute) {
                routedNetworks.add(network);
            }
        }
        ArrayList<MobileNetwork> list = new ArrayList<>();
        int size = routedNetworks.size();
        int index = 0;
        while (index < size) {
            MobileNetwork network = routedNetworks.get(index);
            index++;
            if (router.validateRoute(network).valid) {
                list.add(network);
            }
        }
        return (MobileNetwork) CollectionsKt.singleOrNull(list);
    }

    // Parked in pending/src/main/java/unnamed/UssdSessionHelper.2.java: sendUssdRequest (the other version's USSD start: PromptStateMachine, FieldBalanceStore, BalanceRequest, ParsedResponse, SessionRef, UssdFlowHelpers exist nowhere; UssdSessions.startUssdSession is the one built); nothing in the tree that is built calls it.

    public static long getDayStartMillis(long epochMillis) {
        // Calendar.getInstance uses the default time zone, so the result is local midnight. Fields
        // 11 and 12 are HOUR_OF_DAY and MINUTE; 13 and 14 (SECOND, MILLISECOND) go to
        // CalendarHelper with value 0.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(epochMillis);
        calendar.set(11, 0);
        calendar.set(12, 0);
        calendar.set(13, 0);
        calendar.set(14, 0);
        return calendar.getTimeInMillis();
    }

    // Converts the value read as unsigned 64-bit to a double
    public static final double unsignedLongToDouble(long value) {
        // Dropping the low 11 bits keeps the high part exact within a double's 53-bit mantissa,
        // and the low bits are added back afterwards; e.g. -1L becomes about
        // 1.8446744073709552E19, not -1.0.
        return (value >>> 11) * 2048.0 + (value & 0x7ffL);
    }

    // Parked in pending/src/main/java/unnamed/UssdSessionHelper.2.java: createTextFieldState (its library class is unidentified); nothing in the tree that is built calls it.

}
