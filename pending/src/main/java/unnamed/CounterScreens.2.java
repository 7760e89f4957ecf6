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
    public static final SlotType UndefinedSlotType;
    public static final SlotType ReusableClaimedSlotType;
    public static final SelectorLambda CardShape;
    public static final ValueLambda TweenEaseInOut;
    public static final DefaultCacheHolder DefaultCacheHolder;
    public static final Object StateLock;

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
        UndefinedSlotType = new SlotType("UNDEFINED", 1);
        ReusableClaimedSlotType = new SlotType("REUSABLE_CLAIMED", 1);
        CardShape = new SelectorLambda(26);
        TweenEaseInOut = new ValueLambda(2);
        DefaultCacheHolder = new DefaultCacheHolder(new RestartLambda(19), new MemoLambda(4));
        // StateLock guards the modification and data pair of a TimedState: it is read under this
        // lock in runAtomically and written under it in compareAndSetState.
        StateLock = new Object();
    }

    public static final TimedState getLatestState(StateHolder stateHolder) {
        TimedState firstRecord = stateHolder.firstRecord;
        // getClass() acts as a null check here. A missing first record throws NullPointerException
        // at this point rather than deeper in GlobalState.
        firstRecord.getClass();
        return (TimedState) GlobalState.readable(firstRecord, stateHolder);
    }

    /**
     * Returns the structural-change count of the current record. Only a structural
     * compareAndSetState raises it.
     */
    public static final int getStateVersion(StateHolder stateHolder) {
        TimedState firstRecord = stateHolder.firstRecord;
        firstRecord.getClass();
        return ((TimedState) GlobalState.current(firstRecord)).structuralChanges;
    }

    public static final Modifier newPipelineNode(RangeInfo rangeInfo, WorkQueue workQueue, PipelineOptions pipelineOptions) {
        return new PipelineNode(rangeInfo, workQueue, pipelineOptions);
    }

    // Applies the block to a copy of the current data and retries until the write is not lost to a concurrent one.
    public static final boolean runAtomically(StateHolder stateHolder, UnaryCallback block) {
        while (true) {
            int modification;
            StateData data;
            // The modification count and the data are read together under StateLock, the lock
            // compareAndSetState also takes, so the pair always comes from one committed write.
            synchronized (StateLock) {
                TimedState firstRecord = stateHolder.firstRecord;
                firstRecord.getClass();
                TimedState current = (TimedState) GlobalState.current(firstRecord);
                modification = current.modification;
                data = current.data;
            }
            data.getClass();
            StateDataBuilder builder = data.builder();
            // The block runs outside both locks, on a builder over the snapshot. When commits keep
            // failing it runs once per attempt, so any side effect outside the builder repeats on
            // every retry.
            Object result = block.invoke(builder);
            StateData updated = builder.build();
            // When the built data equals the snapshot, nothing is written and no write is
            // reported. The block's result is returned at once.
            if (!Intrinsics.areEqual(updated, data)) {
                TimedState firstRecord = stateHolder.firstRecord;
                firstRecord.getClass();
                Transaction transaction;
                boolean applied;
                synchronized (GlobalState.lock) {
                    transaction = GlobalState.currentTransaction();
                    // The commit applies only if the record's modification count still equals the
                    // one read above. The true argument marks the change as structural, so
                    // structuralChanges rises as well.
                    applied = compareAndSetState((TimedState) GlobalState.writableRecord(firstRecord, stateHolder, transaction),
                            modification, updated, true);
                }
                // The write is reported whether or not the commit applied. A lost commit then
                // falls through to the continue and a new read.
                GlobalState.notifyWrite(transaction, stateHolder);
                if (!applied) {
                    continue;
                }
            }
            // The block must return a Boolean. Any other type fails this cast, and a null fails on
            // unboxing.
            return (Boolean) result;
        }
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

    /**
     * Resumes a continuation through its dispatcher when it has one. Any other Resumable is
     * resumed directly by the last line.
     */
    public static final void dispatchResume(Resumable resumable, Object result) {
        if (resumable instanceof DispatchingResumable) {
            DispatchingResumable dispatching = (DispatchingResumable) resumable;
            TaskDispatcher dispatcher = dispatching.dispatcher;
            ContextResumable continuation = dispatching.continuation;
            // A failed result is wrapped in FailedResult before it is parked as state. A
            // successful result is stored as the value itself.
            Throwable exception = ResultHelper.exceptionOrNull(result);
            Object state;
            if (exception == null) {
                state = result;
            } else {
                state = new FailedResult(exception, false);
            }
            // When the dispatcher needs a thread switch, the state is parked on the resumable with
            // mode 1 and handed over. Nothing runs inline on this path.
            if (dispatcher.isDispatchNeeded(continuation.getContext())) {
                dispatching.pendingState = state;
                dispatching.resumeMode = 1;
                dispatcher.dispatch(continuation.getContext(), dispatching);
                return;
            }
            LoopQueue eventLoop = ThreadLoops.current();
            // Inline resumption happens only while the loop's use count is below 4294967296
            // (2^32). At or above that, the resumable is parked the same way as the dispatched
            // path and queued on the current loop instead.
            if (eventLoop.useCount >= 4294967296L) {
                dispatching.pendingState = state;
                dispatching.resumeMode = 1;
                eventLoop.enqueue(dispatching);
            } else {
                // The use count is raised before the inline run and lowered exactly once on every
                // way out. That is after the drain on the normal path, or in the catch when
                // handleFatalException itself throws.
                eventLoop.incrementUseCount(true);
                try {
                    JobHandle job = (JobHandle) continuation.getContext().get(SharedDefaults.jobKey);
                    // A job that is no longer active turns the resume into a failure carrying its
                    // cancellation cause, so the continuation never receives the result.
                    if (job != null && !job.isActive()) {
                        dispatching.resumeWith(Results.failure(job.cancellationCause()));
                    } else {
                        Object countOrElement = dispatching.countOrElement;
                        TaskContext context = continuation.getContext();
                        // The context's thread elements are installed for the duration of
                        // resumeWith. They are restored in the finally even if the continuation
                        // throws.
                        Object oldValue = ContextUtils.updateThreadContext(context, countOrElement);
                        UndispatchedMarker undispatched;
                        if (oldValue != ContextUtils.NO_THREAD_ELEMENTS) {
                            undispatched = ComponentKit.updateUndispatchedCompletion(continuation, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            continuation.resumeWith(result);
                        } finally {
                            // When an undispatched marker exists, the old value is restored only
                            // if clearThreadContext reports true. With no marker it is always
                            // restored.
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                ContextUtils.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Drains the work queued on this loop during the resume before the use count
                    // is lowered.
                    while (eventLoop.processNextEvent()) {
                    }
                } catch (Throwable failure) {
                    // Any failure, including one from the drain, goes to handleFatalException. It
                    // is rethrown only if that handler throws.
                    try {
                        dispatching.handleFatalException(failure);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        resumable.resumeWith(result);
    }

    public static final Modifier withMarkerElement(Modifier modifier) {
        return modifier.then(new MarkerElement());
    }

    public static FloatAnimatable createFloatAnimatable(float f) {
        return new FloatAnimatable(Float.valueOf(f), DesignTokens.floatConverter, Float.valueOf(0.01F), 8);
    }

    /**
     * With content, the box uses the large size and shape plus 4 units of horizontal padding.
     * Without content it uses the small size and shape with no padding.
     */
    public static final void CardWithAction(Modifier modifier, long containerColor, long contentColor, SlotContent content,
            Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1428256508);
        int dirty = i | 0x96;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier defaultModifier = Modifier.Companion;
            // With bit 0 set and valid defaults, the caller's values are kept and defaults are
            // skipped. Otherwise both colors come from the design tokens and the modifier becomes
            // empty.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resultModifier = modifier;
            } else {
                containerColor = ColorResolver.colorOf(DesignTokens.containerColorRole, composerImpl);
                contentColor = ColorResolver.contentColorFor(containerColor, composerImpl);
                resultModifier = defaultModifier;
            }
            composerImpl.endDefaults();
            float size;
            if (content != null) {
                size = DesignTokens.badgeLargeSize;
            } else {
                size = DesignTokens.badgeSmallSize;
            }
            ShapeValue shape;
            // Each branch uses its own replace-group key, so the content and no-content slot
            // layouts never mix.
            if (content != null) {
                composerImpl.startReplaceGroup(-1051012910);
                shape = ShapeResolver.resolve(DesignTokens.badgeLargeShape, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1050955529);
                shape = ShapeResolver.resolve(DesignTokens.badgeSmallShape, composerImpl);
                composerImpl.endReplaceGroup();
            }
            Modifier badgeModifier = CommonUi.background(SizeModifiers.size(resultModifier, size, size), containerColor, shape)
                    .then(content != null ? DesignTokens.paddingDefault(defaultModifier, 4.0F, 0.0F, 2) : defaultModifier);
            VerticalAlignment centerVertically = SharedDefaults.centerVertically;
            RowMeasure rowMeasure = RowLayouts.rowMeasurePolicy(Arrangements.CENTER, centerVertically, composerImpl, 54);
            int keyHash = ComposeMath.currentKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposeUtils.materializeModifier(composerImpl, badgeModifier);
            NodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowMeasure);
            NodeUpdates.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                IdUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            // Content is shown with the content color and the badge text style. Without content an
            // empty group is opened, keeping the group structure balanced.
            if (content != null) {
                composerImpl.startReplaceGroup(1345815094);
                StateUtils.provideContentColor(contentColor, TextStyles.resolve(DesignTokens.badgeTextStyle, composerImpl),
                        ComposableLambdaKt.rememberComposableLambda(541712501, true, new SlotWrapper(0, content), composerImpl, 54), composerImpl, 384);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1346141834);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // The restart lambda captures the resolved values, so this scope can be recomposed on its
        // own.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CardRestart(resultModifier, containerColor, contentColor, content, i));
        }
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

    /**
     * Uses the display density and the configuration's font scale. When no mapper exists for that
     * scale, text scales linearly by it.
     */
    public static final DensityValue createDensity(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleMapper mapper;
        return new DensityValue(context.getResources().getDisplayMetrics().density, fontScale,
                (mapper = FontScaleMappers.forScale(fontScale)) == null ? new LinearFontScale(fontScale) : mapper);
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

    // Commits the new data only if nobody else wrote the record since it was read.
    public static final boolean compareAndSetState(TimedState timedState, int expectedModification, StateData data, boolean structural) {
        boolean applied;
        synchronized (StateLock) {
            int modification = timedState.modification;
            // A successful write raises modification by exactly one, so every reader still holding
            // the old count fails its own commit. Example: a reader sees 7, another write moves
            // the count to 8, and this call with 7 returns false and leaves data as it was.
            if (modification == expectedModification) {
                timedState.data = data;
                applied = true;
                // structuralChanges counts only the writes flagged structural. getStateVersion
                // reports this counter, not modification.
                if (structural) {
                    timedState.structuralChanges++;
                }
                timedState.modification = modification + 1;
            } else {
                applied = false;
            }
        }
        return applied;
    }

    /**
     * Built on the first call and stored on the scheme. Later calls with the same scheme object
     * return that instance, and a different scheme builds its own. Disabled entries are role
     * colors at 38% alpha, and several entries are fully transparent.
     */
    public static ToggleColors defaultToggleColors(Composer composer) {
        CompositionLocal localScheme = ColorResolver.LOCAL_SCHEME;
        AppColorScheme scheme = (AppColorScheme) ((Composer) composer).consume(localScheme);
        ToggleColors cached = scheme.cachedToggleColors;
        if (cached == null) {
            long transparent;
            ColorSchemeKeyTokens accentRole;
            ColorSchemeKeyTokens disabledRole;
            return scheme.cachedToggleColors = new ToggleColors(ColorResolver.fromRole(scheme, ToggleColorTokens.checkedRole),
                    transparent = Colors.transparentColor, ColorResolver.fromRole(scheme, accentRole = ToggleColorTokens.accentRole), transparent,
                    Colors.withAlpha(0.38F, ColorResolver.fromRole(scheme, disabledRole = ToggleColorTokens.disabledRole)), transparent,
                    Colors.withAlpha(0.38F, ColorResolver.fromRole(scheme, disabledRole)), ColorResolver.fromRole(scheme, accentRole),
                    ColorResolver.fromRole(scheme, ToggleColorTokens.borderRole), Colors.withAlpha(0.38F, ColorResolver.fromRole(scheme, disabledRole)),
                    Colors.withAlpha(0.38F, ColorResolver.fromRole(scheme, ToggleColorTokens.disabledBorderRole)),
                    Colors.withAlpha(0.38F, ColorResolver.fromRole(scheme, disabledRole)));
        }
        return cached;
    }

    /**
     * Passes when i is at most i2, so an index equal to the size is allowed. Only a larger value
     * fails.
     */
    public static final void checkSubRange(int i, int i2) {
        if (i <= i2) {
            return;
        }
        RangeChecks.fail(i, i2, ") is greater than size (", "toIndex (");
    }
}
