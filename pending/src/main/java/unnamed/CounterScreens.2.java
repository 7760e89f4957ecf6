package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.view.KeyEvent;
import android.view.View;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixratec.momo.cloud.CloudSyncService;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The rest of class CounterScreens (library-copy members of the first commit's CounterScreens.java:
 * snapshot-list state records, coroutine dispatch, AndroidView holder, material3 Badge/BadgedBox
 * copies, label holders built from multi-case lambda classes that are still pending). Moved here
 * unchanged (with session-1 mends) so the app screens in CounterScreens.java could come into the
 * build; each goes back into CounterScreens once it compiles against the real libraries.
 */
public abstract class CounterScreens {
    public static final StateTag ZeroTiming;
    public static final StateTag OneTiming;
    public static final ComposableLambda SpringBouncy;
    public static final ComposableLambda SpringSmooth;
    public static final ComposableLambda TweenEaseIn;
    public static final ComposableLambda TweenEaseOut;
    public static final ComposableLambda TweenLinear;
    public static final ComposableLambda TweenStandard;
    public static final ComposableLambda TweenEmphasized;
    public static final ComposableLambda TweenDecelerate;
    public static final ComposableLambda TweenAccelerate;
    public static final ComposableLambda TweenShort;
    public static final SelectorLambda CardShape;
    public static final ValueLambda TweenEaseInOut;
    public static final DefaultCacheHolder DefaultCacheHolder;

    static {
        ZeroTiming = new StateTag(0, null);
        OneTiming = new StateTag(1, null);
        SpringBouncy = ComposableLambdaKt.composableLambdaInstance(-1470831541, false, new LambdaSwitch(18));
        SpringSmooth = ComposableLambdaKt.composableLambdaInstance(773726857, false, new LambdaSwitch(19));
        TweenEaseIn = ComposableLambdaKt.composableLambdaInstance(1754194340, false, new ScreenContentLambda(18));
        TweenEaseOut = ComposableLambdaKt.composableLambdaInstance(1168694323, false, new ScreenContentLambda(19));
        TweenLinear = ComposableLambdaKt.composableLambdaInstance(760031516, false, new ScreenContentLambda(20));
        TweenStandard = ComposableLambdaKt.composableLambdaInstance(2076633899, false, new DialogButtonLabels(13));
        TweenEmphasized = ComposableLambdaKt.composableLambdaInstance(393915140, false, new LabelComposable(24));
        TweenDecelerate = ComposableLambdaKt.composableLambdaInstance(-1060796639, false, new LabelComposable(25));
        TweenAccelerate = ComposableLambdaKt.composableLambdaInstance(636288403, false, new ValueLambda(0));
        TweenShort = ComposableLambdaKt.composableLambdaInstance(-1357803046, false, new ValueLambda(1));
        CardShape = new SelectorLambda(26);
        TweenEaseInOut = new ValueLambda(2);
        DefaultCacheHolder = new DefaultCacheHolder(new RestartLambda(19), new MemoLambda(4));
    }

    public static final Modifier newPipelineNode(RangeInfo rangeInfo, WorkQueue workQueue, PipelineOptions pipelineOptions) {
        return new PipelineNode(rangeInfo, workQueue, pipelineOptions);
    }

    /**
     * Keeps one AndroidViewState per host View, and a new LocalView value replaces it. The update
     * callback is rebuilt whenever the state instance changes.
     */
    public static final AndroidViewState rememberAndroidView(Function0 factory, Composer composer, int i) {
        ProvidableCompositionLocal localView = AndroidCompositionLocals_androidKt.getLocalView();
        Composer composerImpl = (Composer) composer;
        View view = (View) composerImpl.consume(localView);
        boolean changed = composerImpl.changed(view);
        Object remembered = composerImpl.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (changed || remembered == empty) {
            remembered = new AndroidViewState(view, null, factory);
            composerImpl.updateRememberedValue(remembered);
        }
        AndroidViewState viewState = (AndroidViewState) remembered;
        boolean changedState = composerImpl.changedInstance(viewState);
        Object rememberedUpdate = composerImpl.rememberedValue();
        if (changedState || rememberedUpdate == empty) {
            rememberedUpdate = new AndroidViewUpdate(viewState, 3);
            composerImpl.updateRememberedValue(rememberedUpdate);
        }
        ConnectionHelper.disposableEffect(viewState, (UnaryCallback) rememberedUpdate, composerImpl);
        return viewState;
    }

    public static final Modifier withMarkerElement(Modifier modifier) {
        return modifier.then(new MarkerElement());
    }

    /**
     * A parent node with two boxes: first the anchor, centered, then the badge, aligned top-end.
     * They are tagged with the layout ids "anchor" and "badge" for the remembered measure policy.
     */
    public static final void AnchoredBadgeLayout(Function3 badge, Modifier modifier, Function3 anchorContent,
            Composer composer, int i) {
        Integer childFlags = 54;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1693825945);
        int dirty = i | 0x30;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The measure policy is remembered once and does not depend on any parameter.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = LayoutPolicies.anchoredBadge;
                composerImpl.updateRememberedValue(remembered);
            }
            MeasureLogic measureLogic = (MeasureLogic) remembered;
            int keyHash = ComposeMath.currentKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier defaultModifier = Modifier.Companion;
            Modifier materialized = ComposeUtils.materializeModifier(composerImpl, defaultModifier);
            NodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setMeasurePolicy, measureLogic);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdates.set(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                IdUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, materialized);
            Modifier anchorModifier = ContextUtils.layoutId(defaultModifier, "anchor");
            MeasureLogic anchorPolicy = BoxLayouts.boxPolicy(SharedDefaults.center, false);
            int anchorKeyHash = ComposeMath.currentKeyHash(composerImpl);
            CompositionLocalMap anchorLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier anchorMaterialized = ComposeUtils.materializeModifier(composerImpl, anchorModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, anchorPolicy);
            NodeUpdates.set(composerImpl, setLocalMap, anchorLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), anchorKeyHash)) {
                IdUtils.updateKeyHash(anchorKeyHash, composerImpl, anchorKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, setModifier, anchorMaterialized);
            BoxScopeValue boxScope = BoxScopeValue.INSTANCE;
            anchorContent.invoke(boxScope, composerImpl, childFlags);
            composerImpl.endNode();
            Modifier badgeModifier = ContextUtils.layoutId(defaultModifier, "badge");
            MeasureLogic badgePolicy = BoxLayouts.boxPolicy(SharedDefaults.topEnd, false);
            int badgeKeyHash = ComposeMath.currentKeyHash(composerImpl);
            CompositionLocalMap badgeLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = ComposeUtils.materializeModifier(composerImpl, badgeModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, badgePolicy);
            NodeUpdates.set(composerImpl, setLocalMap, badgeLocalMap);
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), badgeKeyHash)) {
                IdUtils.updateKeyHash(badgeKeyHash, composerImpl, badgeKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, setModifier, badgeMaterialized);
            badge.invoke(boxScope, composerImpl, childFlags);
            // The badge box closes here, then the parent node. The anchor box was already closed
            // after its content.
            composerImpl.endNode();
            composerImpl.endNode();
            resultModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CapturedTriple(badge, resultModifier, anchorContent, i, 10));
        }
    }

    public static final void ActionButtonWrapper(Modifier modifier, Function3 content, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(2064964257);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // dirty << 3 & 0x380 moves content's slot (32) into IconActionButton's third slot
            // (256). The modifier keeps the first slot, and the second slot is set to a fixed
            // 0x30.
            IconActionButton(modifier, content, composerImpl, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionButtonLambda(modifier, content, i, 0));
        }
    }

    public static final void IconActionButton(Modifier modifier, Function3 content, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(771959668);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(null) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                SharedDefaults policy = SharedDefaults.structuralPolicy;
                SimpleState initial = new SimpleState(null, policy);
                composerImpl.updateRememberedValue(initial);
                remembered = initial;
            }
            // The holder starts as null under the structural policy. The view factory captures it,
            // and the resulting view state is provided to the content through
            // ProvidedLocals.VIEW_STATE.
            MutableValue viewHolder = (MutableValue) remembered;
            Object factory = composerImpl.rememberedValue();
            if (factory == empty) {
                factory = new StateLambda(viewHolder, 14);
                composerImpl.updateRememberedValue(factory);
            }
            AndroidViewState viewState = rememberAndroidView((Function0) factory, composerImpl, 0);
            CompositionProviders.provide(ProvidedLocals.VIEW_STATE.provides(viewState),
                    ComposableLambdaKt.rememberComposableLambda(-291176396, true, new CapturedTriple(modifier, viewHolder, content), composerImpl, 54), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ActionButtonLambda(modifier, content, i, 1));
        }
    }

}
