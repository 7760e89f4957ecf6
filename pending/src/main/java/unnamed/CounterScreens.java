package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.view.KeyEvent;
import android.view.View;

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

/**
 * Static helpers and composable screens: state commits, continuation dispatch, sync job
 * scheduling, a calculator, and the dashboard, monitoring and settings screens.
 */
public abstract class CounterScreens {
    public static final float IconSizeDefault;
    public static final float IconSizeCompact;
    public static final Size1D PositiveInfiniteSize1D;
    public static final Size2D PositiveInfiniteSize2D;
    public static final Size3D PositiveInfiniteSize3D;
    public static final Size4D PositiveInfiniteSize4D;
    public static final Size1D NegativeInfiniteSize1D;
    public static final Size2D NegativeInfiniteSize2D;
    public static final Size3D NegativeInfiniteSize3D;
    public static final Size4D NegativeInfiniteSize4D;
    public static final StateTag ZeroTiming;
    public static final StateTag OneTiming;
    public static final ComposableFunction SpringBouncy;
    public static final ComposableFunction SpringSmooth;
    public static final ComposableFunction TweenEaseIn;
    public static final ComposableFunction TweenEaseOut;
    public static final ComposableFunction TweenLinear;
    public static final ComposableFunction TweenStandard;
    public static final ComposableFunction TweenEmphasized;
    public static final ComposableFunction TweenDecelerate;
    public static final ComposableFunction TweenAccelerate;
    public static final ComposableFunction TweenShort;
    public static final ComposableFunction TweenMedium;
    public static final ComposableFunction TweenLong;
    public static final ComposableFunction TweenExtraLong;
    public static final SlotType UndefinedSlotType;
    public static final SlotType ReusableClaimedSlotType;
    public static final ColorRole PrimaryColor;
    public static final ColorRole OnSurfaceColor;
    public static final float DisabledOpacity;
    public static final ColorRole OnSurfaceVariantColor;
    public static final float DisabledContentOpacity;
    public static final float FullOpacity;
    public static final ColorRole OnPrimaryColor;
    public static final ColorRole ContainerColor;
    public static final ShapeRole ExtraSmallCornerShape;
    public static final ColorRole ContentColor;
    public static final ColorRole IconColor;
    public static final ColorRole LabelColor;
    public static final ColorRole TextColor;
    public static final ColorRole TitleColor;
    public static final ColorRole SubtitleColor;
    public static final ColorRole ErrorColor;
    public static final ColorRole ErrorContentColor;
    public static final ColorRole ErrorTextColor;
    public static final ColorRole OnSurfaceVariantColorAlias;
    public static final ColorRole ErrorAccentColor;
    public static final ColorRole ErrorBorderColor;
    public static final ColorRole ErrorOutlineColor;
    public static final ColorRole OnContainerColor;
    public static final ColorRole OnPrimaryContainerColor;
    public static final ColorRole VariantContentColor;
    public static final ColorRole ContainerOnVariantColor;
    public static final ColorRole OnVariantContainerColor;
    public static final ColorRole VariantContainerColor;
    public static final ColorRole PrimaryAccentColor;
    public static final ColorRole SecondaryAccentColor;
    public static final ColorRole TertiaryAccentColor;
    public static final ColorRole QuaternaryAccentColor;
    public static final ColorRole FifthAccentColor;
    public static final ColorRole SixthAccentColor;
    public static final ColorRole OutlineColor;
    public static final ColorRole SeventhAccentColor;
    public static final ColorRole EighthAccentColor;
    public static final SelectorLambda CardShape;
    public static final ValueLambda TweenEaseInOut;
    public static final DefaultCacheHolder DefaultCacheHolder;
    public static final Object StateLock;

    static {
        // Both icon sizes are 24.
        IconSizeDefault = 24.0F;
        IconSizeCompact = 24.0F;
        PositiveInfiniteSize1D = new Size1D(Float.POSITIVE_INFINITY);
        PositiveInfiniteSize2D = new Size2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        PositiveInfiniteSize3D = new Size3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        PositiveInfiniteSize4D = new Size4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        NegativeInfiniteSize1D = new Size1D(Float.NEGATIVE_INFINITY);
        NegativeInfiniteSize2D = new Size2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        NegativeInfiniteSize3D = new Size3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        NegativeInfiniteSize4D = new Size4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        ZeroTiming = new StateTag(0, null);
        OneTiming = new StateTag(1, null);
        SpringBouncy = new ComposableFunction(-1470831541, new LambdaSwitch(18), false);
        SpringSmooth = new ComposableFunction(773726857, new LambdaSwitch(19), false);
        TweenEaseIn = new ComposableFunction(1754194340, new ScreenContentLambda(18), false);
        TweenEaseOut = new ComposableFunction(1168694323, new ScreenContentLambda(19), false);
        TweenLinear = new ComposableFunction(760031516, new ScreenContentLambda(20), false);
        TweenStandard = new ComposableFunction(2076633899, new DialogButtonLabels(13), false);
        TweenEmphasized = new ComposableFunction(393915140, new LabelComposable(24), false);
        TweenDecelerate = new ComposableFunction(-1060796639, new LabelComposable(25), false);
        TweenAccelerate = new ComposableFunction(636288403, new ValueLambda(0), false);
        TweenShort = new ComposableFunction(-1357803046, new ValueLambda(1), false);
        TweenMedium = new ComposableFunction(2006938275, new WorkflowMenuAction(28), false);
        TweenLong = new ComposableFunction(-1326460041, new WorkflowMenuAction(29), false);
        TweenExtraLong = new ComposableFunction(773132085, new ToolbarActionContent(28), false);
        UndefinedSlotType = new SlotType("UNDEFINED", 1);
        ReusableClaimedSlotType = new SlotType("REUSABLE_CLAIMED", 1);
        PrimaryColor = ColorRole.Primary;
        OnSurfaceColor = ColorRole.OnSurface;
        // 0.1 is the disabled opacity. The 0.38 disabled content opacity matches the literal alpha
        // used in the color helpers below.
        DisabledOpacity = 0.1F;
        OnSurfaceVariantColor = ColorRole.OnSurfaceVariant;
        DisabledContentOpacity = 0.38F;
        FullOpacity = 1.0F;
        OnPrimaryColor = ColorRole.OnPrimary;
        // Each alias reads one assigned above it, so these lines must keep their order. Reading a
        // static final before it is assigned does not compile.
        ContainerColor = PrimaryColor;
        ExtraSmallCornerShape = ShapeRole.CornerExtraSmall;
        ContentColor = OnSurfaceColor;
        IconColor = ContentColor;
        LabelColor = IconColor;
        TextColor = LabelColor;
        TitleColor = TextColor;
        SubtitleColor = TitleColor;
        ErrorColor = ColorRole.Error;
        // Resolves to OnSurface through the chain ContentColor to SubtitleColor, as do
        // OnContainerColor and PrimaryAccentColor. ErrorTextColor through ErrorOutlineColor
        // resolve to Error.
        ErrorContentColor = SubtitleColor;
        ErrorTextColor = ErrorColor;
        OnSurfaceVariantColorAlias = OnSurfaceVariantColor;
        ErrorAccentColor = ErrorTextColor;
        ErrorBorderColor = ErrorAccentColor;
        ErrorOutlineColor = ErrorBorderColor;
        OnContainerColor = ErrorContentColor;
        OnPrimaryContainerColor = ContainerColor;
        VariantContentColor = OnSurfaceVariantColorAlias;
        ContainerOnVariantColor = OnPrimaryContainerColor;
        OnVariantContainerColor = VariantContentColor;
        VariantContainerColor = OnVariantContainerColor;
        // SecondaryAccentColor through EighthAccentColor resolve to OnSurfaceVariant.
        // OnPrimaryContainerColor and ContainerOnVariantColor resolve to Primary.
        PrimaryAccentColor = OnContainerColor;
        SecondaryAccentColor = VariantContainerColor;
        TertiaryAccentColor = SecondaryAccentColor;
        QuaternaryAccentColor = TertiaryAccentColor;
        FifthAccentColor = QuaternaryAccentColor;
        SixthAccentColor = FifthAccentColor;
        OutlineColor = ColorRole.Outline;
        SeventhAccentColor = SixthAccentColor;
        EighthAccentColor = SeventhAccentColor;
        CardShape = new SelectorLambda(26);
        TweenEaseInOut = new ValueLambda(2);
        DefaultCacheHolder = new DefaultCacheHolder(new RestartLambda(19), new MemoLambda(4));
        // StateLock guards the modification and data pair of a TimedState: it is read under this
        // lock in runAtomically and written under it in compareAndSetState.
        StateLock = new Object();
    }

    public static final long keyEventId(KeyEvent keyEvent) {
        return ComposeUtils.keyOf(keyEvent.getKeyCode());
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

    /**
     * Maps KeyEvent.ACTION_DOWN (0) to 2, ACTION_UP (1) to 1 and every other action to 0.
     */
    public static final int mapKeyAction(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            return action != 1 ? 0 : 1;
        }
        return 2;
    }

    public static final UiModifier newPipelineNode(RangeInfo rangeInfo, WorkQueue workQueue, PipelineOptions pipelineOptions) {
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
            if (!CommonUi.areEqual(updated, data)) {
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
    public static final AndroidViewState rememberAndroidView(ComposableFunctionValue factory, ComposeScope composer, int i) {
        CompositionKey localView = AndroidCompositionLocals_androidKt.LocalView;
        UiComposer composerImpl = (UiComposer) composer;
        View view = (View) composerImpl.consume(localView);
        boolean changed = composerImpl.changed(view);
        Object remembered = composerImpl.rememberedValue();
        EmptyComposerKey empty = ComposerKeys.EMPTY;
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

    /**
     * Schedules cloud sync under two ids: 28001 as a periodic job and 28002 as a one-off retry.
     * Both need a network and are persisted across reboot.
     */
    public static void scheduleCloudSync(Context context, boolean retry) {
        int jobId = 28001;
        JobInfo.Builder builder = new JobInfo.Builder(retry ? 28002 : 28001,
                new ComponentName(context, CloudSyncService.class)).setRequiredNetworkType(1).setPersisted(true);
        if (retry) {
            // Retry backoff starts at 30000 ms (30 s) with policy 1,
            // JobInfo.BACKOFF_POLICY_EXPONENTIAL.
            builder.setBackoffCriteria(30000L, 1);
        } else {
            // 900000 ms is 15 minutes, the shortest periodic interval the platform allows.
            builder.setPeriodic(900000L);
        }
        JobScheduler systemService = context.getSystemService(JobScheduler.class);
        // A job already pending under the same id is left alone. Scheduling it again would replace
        // it and restart its timing.
        if (systemService.getPendingJob(retry ? 28002 : jobId) == null) {
            systemService.schedule(builder.build());
        }
    }

    public static final UiModifier withMarkerElement(UiModifier modifier) {
        return modifier.then(new MarkerElement());
    }

    /**
     * Valid indices are the half-open range [0, i2). For i2 = 5, index 5 throws "index (5) is out
     * of bound of [0, 5)". A size of 0 or less rejects every index.
     */
    public static final void checkIndexBounds(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException("index (" + i + ") is out of bound of [0, " + i2 + ')');
        }
    }

    public static FloatAnimatable createFloatAnimatable(float f) {
        return new FloatAnimatable(Float.valueOf(f), DesignTokens.floatConverter, Float.valueOf(0.01F), 8);
    }

    /**
     * With content, the box uses the large size and shape plus 4 units of horizontal padding.
     * Without content it uses the small size and shape with no padding.
     */
    public static final void CardWithAction(UiModifier modifier, long containerColor, long contentColor, SlotContent content,
            ComposeScope composer, int i) {
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(1428256508);
        int dirty = i | 0x96;
        UiModifier resultModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composerImpl.startDefaults();
            UiModifier defaultModifier = EmptyModifier.INSTANCE;
            // With bit 0 set and valid defaults, the caller's values are kept and defaults are
            // skipped. Otherwise both colors come from the design tokens and the modifier becomes
            // empty.
            if ((i & 1) != 0 && !composerImpl.defaultsInvalid()) {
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
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1050955529);
                shape = ShapeResolver.resolve(DesignTokens.badgeSmallShape, composerImpl);
                composerImpl.endGroup(false);
            }
            UiModifier badgeModifier = CommonUi.background(SizeModifiers.size(resultModifier, size, size), containerColor, shape)
                    .then(content != null ? DesignTokens.paddingDefault(defaultModifier, 4.0F, 0.0F, 2) : defaultModifier);
            VerticalAlignment centerVertically = SharedDefaults.centerVertically;
            RowMeasure rowMeasure = RowLayouts.rowMeasurePolicy(Arrangements.CENTER, centerVertically, composerImpl, 54);
            int keyHash = ComposeMath.currentKeyHash(composerImpl);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composerImpl, badgeModifier);
            NodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowMeasure);
            NodeUpdates.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composerImpl.inserting || !CommonUi.areEqual(composerImpl.rememberedValue(), keyHash)) {
                IdUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            // Content is shown with the content color and the badge text style. Without content an
            // empty group is opened, keeping the group structure balanced.
            if (content != null) {
                composerImpl.startReplaceGroup(1345815094);
                StateUtils.provideContentColor(contentColor, TextStyles.resolve(DesignTokens.badgeTextStyle, composerImpl),
                        ComposeKit.composableLambda(541712501, new SlotWrapper(0, content), composerImpl), composerImpl, 384);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1346141834);
                composerImpl.endGroup(false);
            }
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // The restart lambda captures the resolved values, so this scope can be recomposed on its
        // own.
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CardRestart(resultModifier, containerColor, contentColor, content, i);
        }
    }

    /**
     * A parent node with two boxes: first the anchor, centered, then the badge, aligned top-end.
     * They are tagged with the layout ids "anchor" and "badge" for the remembered measure policy.
     */
    public static final void AnchoredBadgeLayout(ComposableFunction badge, UiModifier modifier, ComposableFunction anchorContent,
            ComposeScope composer, int i) {
        Integer childFlags = 54;
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(-1693825945);
        int dirty = i | 0x30;
        UiModifier resultModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The measure policy is remembered once and does not depend on any parameter.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == ComposerKeys.EMPTY) {
                remembered = LayoutPolicies.anchoredBadge;
                composerImpl.updateRememberedValue(remembered);
            }
            MeasureLogic measureLogic = (MeasureLogic) remembered;
            int keyHash = ComposeMath.currentKeyHash(composerImpl);
            LocalMap localMap = composerImpl.currentLocalMap();
            EmptyModifier defaultModifier = EmptyModifier.INSTANCE;
            UiModifier materialized = ComposeUtils.materializeModifier(composerImpl, defaultModifier);
            NodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setMeasurePolicy, measureLogic);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdates.set(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            if (composerImpl.inserting || !CommonUi.areEqual(composerImpl.rememberedValue(), keyHash)) {
                IdUtils.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, materialized);
            UiModifier anchorModifier = ContextUtils.layoutId(defaultModifier, "anchor");
            MeasureLogic anchorPolicy = BoxLayouts.boxPolicy(SharedDefaults.center, false);
            int anchorKeyHash = ComposeMath.currentKeyHash(composerImpl);
            LocalMap anchorLocalMap = composerImpl.currentLocalMap();
            UiModifier anchorMaterialized = ComposeUtils.materializeModifier(composerImpl, anchorModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, anchorPolicy);
            NodeUpdates.set(composerImpl, setLocalMap, anchorLocalMap);
            if (composerImpl.inserting || !CommonUi.areEqual(composerImpl.rememberedValue(), anchorKeyHash)) {
                IdUtils.updateKeyHash(anchorKeyHash, composerImpl, anchorKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, setModifier, anchorMaterialized);
            BoxScopeValue boxScope = BoxScopeValue.INSTANCE;
            anchorContent.invoke(boxScope, composerImpl, childFlags);
            composerImpl.endGroup(true);
            UiModifier badgeModifier = ContextUtils.layoutId(defaultModifier, "badge");
            MeasureLogic badgePolicy = BoxLayouts.boxPolicy(SharedDefaults.topEnd, false);
            int badgeKeyHash = ComposeMath.currentKeyHash(composerImpl);
            LocalMap badgeLocalMap = composerImpl.currentLocalMap();
            UiModifier badgeMaterialized = ComposeUtils.materializeModifier(composerImpl, badgeModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, badgePolicy);
            NodeUpdates.set(composerImpl, setLocalMap, badgeLocalMap);
            if (composerImpl.inserting || !CommonUi.areEqual(composerImpl.rememberedValue(), badgeKeyHash)) {
                IdUtils.updateKeyHash(badgeKeyHash, composerImpl, badgeKeyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, setModifier, badgeMaterialized);
            badge.invoke(boxScope, composerImpl, childFlags);
            // The badge box closes here, then the parent node. The anchor box was already closed
            // after its content.
            composerImpl.endGroup(true);
            composerImpl.endGroup(true);
            resultModifier = defaultModifier;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CapturedTriple(badge, resultModifier, anchorContent, i, 10);
        }
    }

    public static final BorderSpec createBorder(float width, long color) {
        return new BorderSpec(width, new SolidColorHolder(color));
    }

    public static final void StatusCard(int i, ComposeScope composer) {
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(-1110791589);
        if (composerImpl.shouldExecute(i & 1, i != 0)) {
            DesignTokens.card(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), RoundedShapes.rounded(20.0F),
                    resolveTextColors(((AppColorScheme) composerImpl.consume(ColorResolver.LOCAL_SCHEME)).secondaryContainer, composerImpl),
                    null, null, ConnectionHelper.statusCardBody, composerImpl, 196614, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartLambda(i, 9);
        }
    }

    public static final void LabeledRow(String label, String value, UiModifier modifier, ComposeScope composer, int i) {
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(1533615971);
        int dirty = (composerImpl.changed(value) ? 32 : 16) | i;
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // dirty & 0x3fe hands on the three parameter slots without bit 0.
            ScreenBlocks.statTile(label, value, modifier, composerImpl, dirty & 0x3fe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitledFieldLambda(label, value, modifier, i, 0);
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

    public static final void ConfirmationSheet(ComposableFunctionValue onDismiss, BinaryCallback onConfirm, ComposeScope composer, int i) {
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(27536898);
        int dirty = i | (composerImpl.changedInstance(onDismiss) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // Two saveable fields with no inputs, each seeded by a factory that is remembered
            // once.
            Object[] firstInputs = new Object[0];
            Object firstFactory = composerImpl.rememberedValue();
            EmptyComposerKey empty = ComposerKeys.EMPTY;
            if (firstFactory == empty) {
                firstFactory = new LambdaCaptured(19);
                composerImpl.updateRememberedValue(firstFactory);
            }
            MutableValue firstField = (MutableValue) UiRuntime.rememberSaveable(firstInputs, (ComposableFunctionValue) firstFactory, composerImpl, 48);
            Object[] secondInputs = new Object[0];
            Object secondFactory = composerImpl.rememberedValue();
            if (secondFactory == empty) {
                secondFactory = new LambdaCaptured(20);
                composerImpl.updateRememberedValue(secondFactory);
            }
            MutableValue secondField = (MutableValue) UiRuntime.rememberSaveable(secondInputs, (ComposableFunctionValue) secondFactory, composerImpl, 48);
            DialogHost.alertDialog(onDismiss,
                    ComposeKit.composableLambda(-485332406, new FieldLambda(onConfirm, firstField, secondField, 1), composerImpl), null,
                    ComposeKit.composableLambda(-1030204980, new LabelLambda(16, onDismiss), composerImpl), ConnectionHelper.addAccessDialogTitle,
                    ComposeKit.composableLambda(-1847513841, new ClearLambda(firstField, secondField, 3), composerImpl), null, 0L, 0L, 0L, 0L,
                    null, composerImpl, dirty & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new NoticeLambda(i, 19, onDismiss, onConfirm);
        }
    }

    public static final void AccountRow(MonitoringAccount account, boolean editable, ComposableFunctionValue onSelect, ComposeScope composer, int i) {
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(-1938067128);
        int dirty;
        // A slot the caller already filled is kept as passed. Only an empty slot is filled here by
        // asking the composer.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(account) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(editable) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        // 0x93 picks bit 0 and the unchanged bits 2, 16 and 128 of the three slots. The value
        // equals 146 (0x92) only when bit 0 is clear and all three read unchanged, and only then
        // may the body be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier modifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            RoundedShape shape = RoundedShapes.rounded(16.0F);
            long color;
            if (CommonUi.areEqual(account.status, "ACTIVE")) {
                composerImpl.startReplaceGroup(1533306584);
                color = ((AppColorScheme) composerImpl.consume(ColorResolver.LOCAL_SCHEME)).tertiaryContainer;
            } else {
                composerImpl.startReplaceGroup(1533308123);
                color = ((AppColorScheme) composerImpl.consume(ColorResolver.LOCAL_SCHEME)).surfaceContainer;
            }
            composerImpl.endGroup(false);
            DesignTokens.card(modifier, shape, resolveTextColors(color, composerImpl), null, null,
                    ComposeKit.composableLambda(2089839382, new RowContentLambda(1, account, onSelect, editable), composerImpl),
                    composerImpl, 196614, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AccountRowLambda(account, editable, onSelect, i);
        }
    }

    public static final void CounterDashboard(ContentPadding contentPadding, BrandMark brandMark, List checks, List balances,
            List transactions, List otherRecords, ComposableFunctionValue onSecondaryAction, ComposableFunctionValue onPrimaryAction,
            ComposableFunctionValue onTertiaryAction, ComposableFunctionValue onNeedsActionClick, ComposeScope composer, int i) {
        brandMark.getClass();
        checks.getClass();
        balances.getClass();
        transactions.getClass();
        otherRecords.getClass();
        onSecondaryAction.getClass();
        onPrimaryAction.getClass();
        onTertiaryAction.getClass();
        onNeedsActionClick.getClass();
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(-494194033);
        // Each parameter gets a three-bit slot: 4/2 for the first, 32/16 for the second, 256/128
        // for the third, and so on, the higher value meaning changed. brandMark is compared by its
        // ordinal.
        int dirty = i | (composerImpl.changed(contentPadding) ? 4 : 2) | (composerImpl.changedInt(brandMark.ordinal()) ? 32 : 16)
                | (composerImpl.changedInstance(checks) ? 256 : 128) | (composerImpl.changedInstance(balances) ? 2048 : 1024)
                | (composerImpl.changedInstance(transactions) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSecondaryAction) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onPrimaryAction) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onTertiaryAction) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onNeedsActionClick) ? 536870912 : 268435456);
        // This mask picks bit 0 and each checked slot's "unchanged" bit. 306717842 (0x12482492) is
        // the pattern with every one of those slots reading unchanged, and only then may the body
        // be skipped.
        if (composerImpl.shouldExecute(dirty & 1, (0x12482493 & dirty) != 306717842)) {
            // Picks the latest check by timestamp. On a tie the earlier list entry wins, because
            // only a strictly later time replaces it. An empty list gives null.
            Iterator iterator = checks.iterator();
            Object latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                if (iterator.hasNext()) {
                    long latestTime = ((CheckSnapshot) latest).timestamp;
                    do {
                        Object candidate = iterator.next();
                        long time = ((CheckSnapshot) candidate).timestamp;
                        if (latestTime < time) {
                            latestTime = time;
                            latest = candidate;
                        }
                    } while (iterator.hasNext());
                }
            }
            CheckSnapshot latestCheck = (CheckSnapshot) latest;
            ArrayList todayChecks = new ArrayList<>();
            Iterator checkIterator = checks.iterator();
            while (checkIterator.hasNext()) {
                Object check = checkIterator.next();
                long time = ((CheckSnapshot) check).timestamp;
                long currentTimeMillis = System.currentTimeMillis();
                Locale locale;
                // Days are compared as yyyyMMdd strings in Locale.US, so the digits are ASCII. The
                // formatter's default time zone decides where midnight falls, and "today" is
                // recomputed for every entry.
                String day = IdUtils.formatDate(time, new SimpleDateFormat("yyyyMMdd", locale = Locale.US));
                String today = new SimpleDateFormat("yyyyMMdd", locale).format(new Date(currentTimeMillis));
                today.getClass();
                if (day.equals(today)) {
                    todayChecks.add(check);
                }
            }
            Iterator todayIterator = todayChecks.iterator();
            Object latestToday;
            if (!todayIterator.hasNext()) {
                latestToday = null;
            } else {
                latestToday = todayIterator.next();
                if (todayIterator.hasNext()) {
                    long latestTime = ((CheckSnapshot) latestToday).timestamp;
                    do {
                        Object candidate = todayIterator.next();
                        long time = ((CheckSnapshot) candidate).timestamp;
                        if (latestTime < time) {
                            latestToday = candidate;
                            latestTime = time;
                        }
                    } while (todayIterator.hasNext());
                }
            }
            // Same rule as the overall latest check, but over today's checks only. This is null
            // when nothing was checked today, even if latestCheck is set.
            CheckSnapshot latestTodayCheck = (CheckSnapshot) latestToday;
            boolean hasOpening = false;
            int todayCount = todayChecks.size();
            for (int index = 0; index < todayCount; index++) {
                if (CommonUi.areEqual(((CheckSnapshot) todayChecks.get(index)).kind, "OPENING")) {
                    hasOpening = true;
                    break;
                }
            }
            boolean hasClosing = false;
            for (int index = 0; index < todayCount; index++) {
                if (CommonUi.areEqual(((CheckSnapshot) todayChecks.get(index)).kind, "CLOSING")) {
                    hasClosing = true;
                    break;
                }
            }
            ArrayList confirmed = new ArrayList<>();
            Iterator confirmedIterator = transactions.iterator();
            while (confirmedIterator.hasNext()) {
                Object transaction = confirmedIterator.next();
                if (CommonUi.areEqual(((TransactionRecord) transaction).status, "CONFIRMED")) {
                    confirmed.add(transaction);
                }
            }
            ArrayList needsAction = new ArrayList<>();
            Iterator needsActionIterator = transactions.iterator();
            while (needsActionIterator.hasNext()) {
                Object transaction = needsActionIterator.next();
                if (((TransactionRecord) transaction).needsAction()) {
                    needsAction.add(transaction);
                }
            }
            List sortedNeedsAction = ListUtils.sortedWith(needsAction, new ComparatorLambda(19));
            int needsActionCount = sortedNeedsAction.size();
            ArrayList activeBalances = new ArrayList<>();
            Iterator balanceIterator = balances.iterator();
            while (balanceIterator.hasNext()) {
                Object balance = balanceIterator.next();
                DebtorBalance debtorBalance = (DebtorBalance) balance;
                // A balance is dropped only when it is inactive and exactly zero. An inactive
                // account that still has a non-zero balance stays in the summary.
                if (!debtorBalance.active && debtorBalance.balance == 0L) {
                    continue;
                }
                activeBalances.add(balance);
            }
            LedgerPositionSummary summary = UiRuntime.summarize(activeBalances);
            long payables = summary.payables;
            long advances = summary.advances;
            // Null only when there are no checks at all. This is independent of whether a check
            // exists for today.
            Long latestAmount = latestCheck != null ? Long.valueOf(latestCheck.amount) : null;
            UiModifier columnModifier = DesignTokens.paddingXY(ComposeKit.verticalScroll(DesignTokens.paddingValues(SizeModifiers.FILL_MAX_SIZE, contentPadding),
                    ComposeKit.rememberScrollState(composerImpl), true), 18.0F, 18.0F);
            ColumnMeasure columnMeasure = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, SharedDefaults.start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composerImpl, columnModifier);
            NodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setMeasurePolicy, columnMeasure);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdates.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.setKeyHash(composerImpl, keyHashValue, setKeyHash);
            NodeUpdater updateNode = NodeSetters.UPDATE_NODE;
            NodeUpdates.apply(composerImpl, updateNode);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, materialized);
            // dirty >> 3 & 0xe moves brandMark's slot into the header's first slot. Example: 32
            // (changed) becomes 4, so the header inherits this screen's change information.
            ComposeKit.brandHeader(brandMark, null, composerImpl, dirty >> 3 & 0xe);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier positionCardModifier = IdUtils.spacedFillWidth(emptyModifier, 14.0F, composerImpl, emptyModifier, 1.0F);
            RoundedShape positionCardShape = RoundedShapes.rounded(28.0F);
            CompositionKey localScheme = ColorResolver.LOCAL_SCHEME;
            SurfaceColors positionCardColors = resolveTextColors(((AppColorScheme) composerImpl.consume(localScheme)).primaryContainer, composerImpl);
            BorderSpec positionCardBorder = createBorder(1.0F, Colors.withAlpha(0.16F, ((AppColorScheme) composerImpl.consume(localScheme)).primary));
            DesignTokens.card(positionCardModifier, positionCardShape, positionCardColors, createElevation(2.0F, 62), positionCardBorder,
                    ComposeKit.composableLambda(985100199, new PositionCardContent(latestAmount, latestTodayCheck, 1), composerImpl),
                    composerImpl, 196614, 0);
            UiModifier firstRowModifier = IdUtils.spacedFillWidth(emptyModifier, 12.0F, composerImpl, emptyModifier, 1.0F);
            SpacedArrangement firstRowArrangement = new SpacedArrangement(10.0F, new ScreenContentLambda(0));
            VerticalAlignment top = SharedDefaults.top;
            RowMeasure firstRowMeasure = RowLayouts.rowMeasurePolicy(firstRowArrangement, top, composerImpl, 6);
            int firstRowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap firstRowLocalMap = composerImpl.currentLocalMap();
            UiModifier firstRowMaterialized = ComposeUtils.materializeModifier(composerImpl, firstRowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, firstRowMeasure);
            NodeUpdates.set(composerImpl, setLocalMap, firstRowLocalMap);
            IdUtils.setKeyHashAndUpdate(firstRowKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(composerImpl, setModifier, firstRowMaterialized);
            String savedPosition;
            // With no check today, the Saved position cell shows an em dash instead of an amount.
            if (latestTodayCheck != null) {
                FormatSpec format = MoneyFormat.FORMAT;
                savedPosition = MoneyFormat.format(latestTodayCheck.amount);
            } else {
                savedPosition = "\u2014";
            }
            RowScopeValue rowScope = RowScopeValue.INSTANCE;
            LabeledRow("Saved position", savedPosition, RowScopeValue.weight(rowScope, emptyModifier, 1.0F), composerImpl, 6);
            LabeledRow("Completed today", String.valueOf(confirmed.size()), RowScopeValue.weight(rowScope, emptyModifier, 1.0F), composerImpl, 6);
            composerImpl.endGroup(true);
            UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 10.0F));
            UiModifier secondRowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            RowMeasure secondRowMeasure = RowLayouts.rowMeasurePolicy(new SpacedArrangement(10.0F, new ScreenContentLambda(0)), top, composerImpl, 6);
            int secondRowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap secondRowLocalMap = composerImpl.currentLocalMap();
            UiModifier secondRowMaterialized = ComposeUtils.materializeModifier(composerImpl, secondRowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, secondRowMeasure);
            NodeUpdates.set(composerImpl, setLocalMap, secondRowLocalMap);
            IdUtils.setKeyHashAndUpdate(secondRowKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(composerImpl, setModifier, secondRowMaterialized);
            LabeledRow("Needs action", String.valueOf(needsActionCount), RowScopeValue.weight(rowScope, emptyModifier, 1.0F), composerImpl, 6);
            FormatSpec receivablesFormat = MoneyFormat.FORMAT;
            LabeledRow("Receivables", MoneyFormat.format(summary.receivables), RowScopeValue.weight(rowScope, emptyModifier, 1.0F), composerImpl, 6);
            composerImpl.endGroup(true);
            UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 10.0F));
            // With non-zero advances, payables share a row with them; otherwise payables take the
            // full width alone. Each branch opens its own replace-group key, so their slots never
            // mix.
            if (advances != 0L) {
                composerImpl.startReplaceGroup(1762008908);
                UiModifier thirdRowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                RowMeasure thirdRowMeasure = RowLayouts.rowMeasurePolicy(new SpacedArrangement(10.0F, new ScreenContentLambda(0)), top, composerImpl, 6);
                int thirdRowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
                LocalMap thirdRowLocalMap = composerImpl.currentLocalMap();
                UiModifier thirdRowMaterialized = ComposeUtils.materializeModifier(composerImpl, thirdRowModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composerImpl, setMeasurePolicy, thirdRowMeasure);
                NodeUpdates.set(composerImpl, setLocalMap, thirdRowLocalMap);
                IdUtils.setKeyHashAndUpdate(thirdRowKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
                NodeUpdates.set(composerImpl, setModifier, thirdRowMaterialized);
                LabeledRow("Existing advances", MoneyFormat.format(advances), RowScopeValue.weight(rowScope, emptyModifier, 1.0F), composerImpl, 6);
                // Payables are shown as a magnitude. Math.abs leaves Long.MIN_VALUE negative.
                LabeledRow("Payables", MoneyFormat.format(Math.abs(payables)), RowScopeValue.weight(rowScope, emptyModifier, 1.0F), composerImpl, 6);
                composerImpl.endGroup(true);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1762572488);
                LabeledRow("Payables", MoneyFormat.format(Math.abs(payables)), SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), composerImpl, 390);
                composerImpl.endGroup(false);
            }
            DesignTokens.card(IdUtils.spacedFillWidth(emptyModifier, 18.0F, composerImpl, emptyModifier, 1.0F), RoundedShapes.rounded(18.0F), null,
                    null, null,
                    ComposeKit.composableLambda(-1320704304, new CounterDashboardLambda(hasOpening, todayChecks, confirmed, hasClosing), composerImpl),
                    composerImpl, 196614, 28);
            // With an empty list, a group with another key is still opened, so the shared endGroup
            // below always closes exactly one group.
            if (!sortedNeedsAction.isEmpty()) {
                IdUtils.startGroupWithSpacer(composerImpl, 1763601843, emptyModifier, 20.0F, composerImpl);
                DesignTokens.card(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), RoundedShapes.rounded(18.0F),
                        resolveTextColors(((AppColorScheme) composerImpl.consume(localScheme)).errorContainer, composerImpl), null, null,
                        ComposeKit.composableLambda(549084949, new NeedsActionLambda(needsActionCount, sortedNeedsAction, onNeedsActionClick), composerImpl),
                        composerImpl, 196614, 24);
            } else {
                composerImpl.startReplaceGroup(1756045097);
            }
            composerImpl.endGroup(false);
            UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 20.0F));
            ScreenBlocks.sectionHeading("Quick actions", "Jump straight into the most common counter tasks.", null, composerImpl, 54);
            // onPrimaryAction's slot is moved into the button's first slot: 8388608 >> 21 = 4.
            CommonUi.filledButton(onPrimaryAction, SizeModifiers.height(IdUtils.spacedFillWidth(emptyModifier, 10.0F, composerImpl, emptyModifier, 1.0F), 52.0F),
                    false, RoundedShapes.rounded(14.0F), null, null, null, null, ComposeKit.firstQuickActionLabel, composerImpl,
                    dirty >> 21 & 0xe | 0x30000030, 500);
            // onSecondaryAction's slot is moved into the button's first slot: 1048576 >> 18 = 4.
            CommonUi.outlinedButton(onSecondaryAction, SizeModifiers.height(IdUtils.spacedFillWidth(emptyModifier, 8.0F, composerImpl, emptyModifier, 1.0F), 50.0F),
                    false, RoundedShapes.rounded(14.0F), null, null, null, ComposeKit.secondQuickActionLabel, composerImpl,
                    dirty >> 18 & 0xe | 0x30000030, 500);
            // onTertiaryAction's slot is moved into the button's first slot: 67108864 >> 24 = 4.
            CommonUi.outlinedButton(onTertiaryAction, SizeModifiers.height(IdUtils.spacedFillWidth(emptyModifier, 8.0F, composerImpl, emptyModifier, 1.0F), 50.0F),
                    false, RoundedShapes.rounded(14.0F), null, null, null, ComposeKit.thirdQuickActionLabel, composerImpl,
                    dirty >> 24 & 0xe | 0x30000030, 500);
            UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 28.0F));
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DashboardLambda(contentPadding, brandMark, checks, balances, transactions, otherRecords,
                    onSecondaryAction, onPrimaryAction, onTertiaryAction, onNeedsActionClick, i);
        }
    }

    public static final void SectionHeader(String label, String value, ComposeScope composer, int i) {
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(419257682);
        int dirty;
        if ((i & 0x30) == 0) {
            dirty = i | (composerImpl.changed(value) ? 32 : 16);
        } else {
            dirty = i;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier rowModifier = DesignTokens.paddingDefault(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 4.0F, 1);
            RowMeasure rowMeasure = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, SharedDefaults.centerVertically, composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composerImpl, rowModifier);
            NodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowMeasure);
            NodeUpdates.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeUpdates.setKeyHash(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdates.apply(composerImpl, NodeSetters.UPDATE_NODE);
            NodeUpdates.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            long fontSize = TextUnits.sp(12);
            long labelColor = ((AppColorScheme) composerImpl.consume(ColorResolver.LOCAL_SCHEME)).onSurfaceVariant;
            TextComponent.text(label, new WeightSpec(1.0F, true), labelColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    24582, 0, 262120);
            UiRuntime.spacer(composerImpl, SizeModifiers.width(emptyModifier, 12.0F));
            // dirty >> 3 & 0xe passes value's change bits on as the text call's first slot.
            TextComponent.text(value, null, 0L, TextUnits.sp(12), FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty >> 3 & 0xe | 0x186000, 0, 262062);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionLambda(i, 1, label, value);
        }
    }

    public static final void MonitoringScreen(ContentPadding contentPadding, MonitoringState state, boolean canManage,
            boolean canEditSnapshot, List checks, List transactions, UnaryCallback onRenameSnapshot, BinaryCallback onAddAccess,
            UnaryCallback onAccountAction, ComposableFunctionValue onDismissMessage, ComposeScope composer, int i) {
        state.getClass();
        List accounts = state.accounts;
        MonitoringSnapshot snapshot = state.snapshot;
        checks.getClass();
        transactions.getClass();
        onRenameSnapshot.getClass();
        onAddAccess.getClass();
        onAccountAction.getClass();
        onDismissMessage.getClass();
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(-747331944);
        int dirty = i | (composerImpl.changed(contentPadding) ? 4 : 2) | (composerImpl.changedInstance(state) ? 32 : 16)
                | (composerImpl.changedBoolean(canManage) ? 256 : 128) | (composerImpl.changedBoolean(canEditSnapshot) ? 2048 : 1024)
                | (composerImpl.changedInstance(checks) ? 16384 : 8192) | (composerImpl.changedInstance(transactions) ? 131072 : 65536)
                | (composerImpl.changedInstance(onRenameSnapshot) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onAddAccess) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onAccountAction) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onDismissMessage) ? 536870912 : 268435456);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            Iterator iterator = checks.iterator();
            Object latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                if (iterator.hasNext()) {
                    long latestTime = ((CheckSnapshot) latest).timestamp;
                    do {
                        Object candidate = iterator.next();
                        long time = ((CheckSnapshot) candidate).timestamp;
                        if (latestTime < time) {
                            latestTime = time;
                            latest = candidate;
                        }
                    } while (iterator.hasNext());
                }
            }
            CheckSnapshot latestCheck = (CheckSnapshot) latest;
            // Only today's transactions feed the two counts and the snapshot card. The day test is
            // the same local yyyyMMdd comparison used for the checks.
            ArrayList todayTransactions = new ArrayList<>();
            Iterator transactionIterator = transactions.iterator();
            while (transactionIterator.hasNext()) {
                Object transaction = transactionIterator.next();
                long time = ((TransactionRecord) transaction).timestamp;
                long currentTimeMillis = System.currentTimeMillis();
                Locale locale;
                String day = IdUtils.formatDate(time, new SimpleDateFormat("yyyyMMdd", locale = Locale.US));
                String today = new SimpleDateFormat("yyyyMMdd", locale).format(new Date(currentTimeMillis));
                today.getClass();
                if (day.equals(today)) {
                    todayTransactions.add(transaction);
                }
            }
            int confirmedCount;
            if (todayTransactions.isEmpty()) {
                confirmedCount = 0;
            } else {
                int size = todayTransactions.size();
                confirmedCount = 0;
                int index = 0;
                while (index < size) {
                    Object transaction = todayTransactions.get(index);
                    index++;
                    // Incrementing past Integer.MAX_VALUE wraps to a negative count, which
                    // throwCountOverflow reports. The throw null after it only ends the branch.
                    if (CommonUi.areEqual(((TransactionRecord) transaction).status, "CONFIRMED") && ++confirmedCount < 0) {
                        ComposeKit.throwCountOverflow();
                        throw null;
                    }
                }
            }
            int pendingCount;
            if (todayTransactions.isEmpty()) {
                pendingCount = 0;
            } else {
                int size = todayTransactions.size();
                pendingCount = 0;
                int index = 0;
                while (index < size) {
                    Object transaction = todayTransactions.get(index);
                    index++;
                    if (((TransactionRecord) transaction).needsAction() && ++pendingCount < 0) {
                        ComposeKit.throwCountOverflow();
                        throw null;
                    }
                }
            }
            Object[] addDialogInputs = new Object[0];
            Object addDialogFactory = composerImpl.rememberedValue();
            EmptyComposerKey empty = ComposerKeys.EMPTY;
            if (addDialogFactory == empty) {
                addDialogFactory = new LambdaCaptured(18);
                composerImpl.updateRememberedValue(addDialogFactory);
            }
            // The dialog flags use rememberSaveable with no inputs, so they outlive recreation and
            // are never reset by inputs. The selected account below is only remembered, so
            // recreation clears it.
            MutableValue showAddDialog = (MutableValue) UiRuntime.rememberSaveable(addDialogInputs, (ComposableFunctionValue) addDialogFactory, composerImpl, 48);
            Object[] renameDialogInputs = new Object[0];
            Object renameDialogFactory = composerImpl.rememberedValue();
            if (renameDialogFactory == empty) {
                renameDialogFactory = new LambdaCaptured(21);
                composerImpl.updateRememberedValue(renameDialogFactory);
            }
            MutableValue showRenameDialog = (MutableValue) UiRuntime.rememberSaveable(renameDialogInputs, (ComposableFunctionValue) renameDialogFactory, composerImpl, 48);
            Object rememberedSelection = composerImpl.rememberedValue();
            if (rememberedSelection == empty) {
                rememberedSelection = StateUtils.mutableStateOf(null);
                composerImpl.updateRememberedValue(rememberedSelection);
            }
            MutableValue selectedAccount = (MutableValue) rememberedSelection;
            UiModifier columnModifier = DesignTokens.paddingXY(ComposeKit.verticalScroll(DesignTokens.paddingValues(Arrangements.withInsets(SizeModifiers.FILL_MAX_SIZE), contentPadding),
                    ComposeKit.rememberScrollState(composerImpl), true), 18.0F, 18.0F);
            ColumnArrangement topArrangement = Arrangements.TOP;
            HorizontalAlignment start = SharedDefaults.start;
            ColumnMeasure columnMeasure = ColumnLayouts.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composerImpl, columnModifier);
            NodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setMeasurePolicy, columnMeasure);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdates.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.setKeyHash(composerImpl, keyHashValue, setKeyHash);
            NodeUpdater updateNode = NodeSetters.UPDATE_NODE;
            NodeUpdates.apply(composerImpl, updateNode);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, materialized);
            ScreenBlocks.screenHeader("Remote Monitoring",
                    "Owner and manager access controls with a live operational snapshot for future cloud sync.",
                    "Read-only oversight", null, null, null, composerImpl, 438, 56);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 14.0F));
            StatusCard(0, composerImpl);
            String message = state.message;
            if (message == null) {
                composerImpl.startReplaceGroup(-1510154205);
            } else {
                // A message adds a 10-unit spacer and an error banner. Without a message an empty
                // group is opened, so the shared endGroup stays balanced.
                IdUtils.startGroupWithSpacer(composerImpl, -1510154204, emptyModifier, 10.0F, composerImpl);
                // onDismissMessage's slot is moved into the banner's third slot: 536870912 >> 21 =
                // 256, which falls inside 0x380.
                Banners.errorBanner(message, null, onDismissMessage, composerImpl, dirty >> 21 & 0x380);
            }
            composerImpl.endGroup(false);
            UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 18.0F));
            if (snapshot == null) {
                composerImpl.startReplaceGroup(-1509913552);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1509913551);
                DesignTokens.card(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), RoundedShapes.rounded(20.0F),
                        resolveTextColors(((AppColorScheme) composerImpl.consume(ColorResolver.LOCAL_SCHEME)).primaryContainer, composerImpl), null, null,
                        ComposeKit.composableLambda(289697811, new RowContentLambda(0, snapshot, showRenameDialog, canEditSnapshot), composerImpl),
                        composerImpl, 196614, 24);
                composerImpl.endGroup(false);
            }
            UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 20.0F));
            ScreenBlocks.sectionHeading("Monitoring Snapshot", "Current local position prepared for read-only oversight.", null, composerImpl, 54);
            DesignTokens.card(IdUtils.spacedFillWidth(emptyModifier, 8.0F, composerImpl, emptyModifier, 1.0F), RoundedShapes.rounded(20.0F), null,
                    null, null,
                    ComposeKit.composableLambda(572715648, new SnapshotListLambda(latestCheck, todayTransactions, confirmedCount, pendingCount), composerImpl),
                    composerImpl, 196614, 28);
            UiModifier accessRowModifier = IdUtils.spacedFillWidth(emptyModifier, 22.0F, composerImpl, emptyModifier, 1.0F);
            RowMeasure accessRowMeasure = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, SharedDefaults.centerVertically, composerImpl, 54);
            int accessRowKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap accessRowLocalMap = composerImpl.currentLocalMap();
            UiModifier accessRowMaterialized = ComposeUtils.materializeModifier(composerImpl, accessRowModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, accessRowMeasure);
            NodeUpdates.set(composerImpl, setLocalMap, accessRowLocalMap);
            IdUtils.setKeyHashAndUpdate(accessRowKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(composerImpl, setModifier, accessRowMaterialized);
            WeightSpec weight = new WeightSpec(1.0F, true);
            ColumnMeasure textColumnMeasure = ColumnLayouts.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int textColumnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap textColumnLocalMap = composerImpl.currentLocalMap();
            UiModifier textColumnMaterialized = ComposeUtils.materializeModifier(composerImpl, weight);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, textColumnMeasure);
            NodeUpdates.set(composerImpl, setLocalMap, textColumnLocalMap);
            IdUtils.setKeyHashAndUpdate(textColumnKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(composerImpl, setModifier, textColumnMaterialized);
            TextComponent.text("Monitoring Access", null, 0L, TextUnits.sp(19), FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 1597446, 0, 262062);
            long fontSize = TextUnits.sp(12);
            TextComponent.text("Read-only permissions are stored and audited locally.", null,
                    ((AppColorScheme) composerImpl.consume(ColorResolver.LOCAL_SCHEME)).onSurfaceVariant, fontSize, null, 0L, null, 0L, 0, false,
                    0, 0, null, composerImpl, 24582, 0, 262122);
            composerImpl.endGroup(true);
            // The add button appears only for managers. Both branches open one replace group,
            // closed by the first endGroup after the if.
            if (canManage) {
                composerImpl.startReplaceGroup(-98177066);
                boolean changedAddDialog = composerImpl.changed(showAddDialog);
                Object openAddDialog = composerImpl.rememberedValue();
                if (changedAddDialog || openAddDialog == empty) {
                    openAddDialog = new StateSetterLambda(showAddDialog, 4);
                    composerImpl.updateRememberedValue(openAddDialog);
                }
                CommonUi.textButton((ComposableFunctionValue) openAddDialog, null, false, null, null, null, ConnectionHelper.addAccessButtonLabel,
                        composerImpl, 805306368, 510);
            } else {
                composerImpl.startReplaceGroup(1244727568);
            }
            // The first close ends the branch group, and the second ends the access row node
            // opened above.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
            UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 8.0F));
            if (accounts.isEmpty()) {
                composerImpl.startReplaceGroup(-1507156349);
                DesignTokens.card(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), RoundedShapes.rounded(16.0F), null, null, null,
                        ConnectionHelper.emptyAccountsCard, composerImpl, 196614, 28);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(-1506818666);
                // Each row's select action is rebuilt only when that account instance changes. It
                // captures the account and the selection state.
                for (MonitoringAccount account : (List<MonitoringAccount>) accounts) {
                    boolean changedAccount = composerImpl.changedInstance(account);
                    Object onSelect = composerImpl.rememberedValue();
                    if (changedAccount || onSelect == empty) {
                        onSelect = new AccountSelectLambda(account, 25, selectedAccount);
                        composerImpl.updateRememberedValue(onSelect);
                    }
                    // canManage's slot is moved into AccountRow's second slot, matching its
                    // editable parameter. Example: 256 >> 3 = 32, inside 0x70.
                    AccountRow(account, canManage, (ComposableFunctionValue) onSelect, composerImpl, dirty >> 3 & 0x70);
                    UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 8.0F));
                }
                composerImpl.endGroup(false);
            }
            DesignTokens.card(IdUtils.spacedFillWidth(emptyModifier, 20.0F, composerImpl, emptyModifier, 1.0F), RoundedShapes.rounded(20.0F),
                    resolveTextColors(((AppColorScheme) composerImpl.consume(ColorResolver.LOCAL_SCHEME)).surfaceContainerHigh, composerImpl), null,
                    null, ConnectionHelper.monitoringInfoCard, composerImpl, 196614, 24);
            UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 34.0F));
            composerImpl.endGroup(true);
            if ((Boolean) showAddDialog.getValue()) {
                composerImpl.startReplaceGroup(1350471103);
                boolean changedAddDialog = composerImpl.changed(showAddDialog);
                Object dismissAddDialog = composerImpl.rememberedValue();
                if (changedAddDialog || dismissAddDialog == empty) {
                    dismissAddDialog = new StateSetterLambda(showAddDialog, 5);
                    composerImpl.updateRememberedValue(dismissAddDialog);
                }
                ComposableFunctionValue onDismiss = (ComposableFunctionValue) dismissAddDialog;
                // 0x1c00000 is onAddAccess's three-bit slot and 8388608 is its changed value. A
                // new onAddAccess callback therefore rebuilds the confirm action even when the
                // dialog flag is unchanged.
                boolean callbackChanged = (dirty & 0x1c00000) == 8388608;
                boolean changedConfirm = composerImpl.changed(showAddDialog) | callbackChanged;
                Object confirmAddDialog = composerImpl.rememberedValue();
                if (changedConfirm || confirmAddDialog == empty) {
                    confirmAddDialog = new NoticeLambda(onAddAccess, 18, showAddDialog);
                    composerImpl.updateRememberedValue(confirmAddDialog);
                }
                ConfirmationSheet(onDismiss, (BinaryCallback) confirmAddDialog, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(1342092330);
            }
            composerImpl.endGroup(false);
            if ((Boolean) showRenameDialog.getValue()) {
                composerImpl.startReplaceGroup(1350757295);
                // The snapshot name is the rememberSaveable input, so the edit field is reseeded
                // from the state whenever that name changes. Otherwise it keeps the typed text.
                Object[] renameKeys = {snapshot != null ? snapshot.name : null};
                boolean changedState = composerImpl.changedInstance(state);
                Object initialName = composerImpl.rememberedValue();
                if (changedState || initialName == empty) {
                    initialName = new SnapshotNameLambda(13, state);
                    composerImpl.updateRememberedValue(initialName);
                }
                MutableValue nameField = (MutableValue) UiRuntime.rememberSaveable(renameKeys, (ComposableFunctionValue) initialName, composerImpl, 0);
                boolean changedRenameDialog = composerImpl.changed(showRenameDialog);
                Object dismissRenameDialog = composerImpl.rememberedValue();
                if (changedRenameDialog || dismissRenameDialog == empty) {
                    dismissRenameDialog = new StateSetterLambda(showRenameDialog, 6);
                    composerImpl.updateRememberedValue(dismissRenameDialog);
                }
                DialogHost.alertDialog((ComposableFunctionValue) dismissRenameDialog,
                        ComposeKit.composableLambda(739041058, new CapturedTriple(onRenameSnapshot, nameField, showRenameDialog), composerImpl), null,
                        ComposeKit.composableLambda(-1037034016, new DialogLambda(showRenameDialog, 4), composerImpl), ConnectionHelper.labelDialogTitle,
                        ComposeKit.composableLambda(593820669, new DialogLambda(nameField, 5), composerImpl), null, 0L, 0L, 0L, 0L, null,
                        composerImpl, 1772592, 0, 16276);
            } else {
                composerImpl.startReplaceGroup(1342092330);
            }
            composerImpl.endGroup(false);
            // The account dialog is shown whenever selectedAccount holds a value.
            MonitoringAccount selected = (MonitoringAccount) selectedAccount.getValue();
            if (selected == null) {
                composerImpl.startReplaceGroup(1351745264);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceGroup(1351745265);
                Object clearSelection = composerImpl.rememberedValue();
                if (clearSelection == empty) {
                    clearSelection = new StateSetterLambda(selectedAccount, 10);
                    composerImpl.updateRememberedValue(clearSelection);
                }
                DialogHost.alertDialog((ComposableFunctionValue) clearSelection,
                        ComposeKit.composableLambda(-1378985761, new CapturedTriple(onAccountAction, selected, selectedAccount), composerImpl), null,
                        ComposeKit.composableLambda(-1482281955, new DialogLambda(selectedAccount, 6), composerImpl), ConnectionHelper.accountDialogTitle,
                        ComposeKit.composableLambda(510257402, new MessageLambda(18, selected), composerImpl), null, 0L, 0L, 0L, 0L, null,
                        composerImpl, 1772598, 0, 16276);
                composerImpl.endGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MonitoringRestart(contentPadding, state, canManage, canEditSnapshot, checks, transactions,
                    onRenameSnapshot, onAddAccess, onAccountAction, onDismissMessage, i);
        }
    }

    public static final void ActionButtonWrapper(UiModifier modifier, ComposableFunction content, ComposeScope composer, int i) {
        UiComposer composerImpl = (UiComposer) composer;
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
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty << 3 & 0x380 moves content's slot (32) into IconActionButton's third slot
            // (256). The modifier keeps the first slot, and the second slot is set to a fixed
            // 0x30.
            IconActionButton(modifier, content, composerImpl, dirty << 3 & 0x380 | (dirty & 0xe | 0x30));
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionButtonLambda(modifier, content, i, 0);
        }
    }

    public static final void IconActionButton(UiModifier modifier, ComposableFunction content, ComposeScope composer, int i) {
        UiComposer composerImpl = (UiComposer) composer;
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
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composerImpl.rememberedValue();
            EmptyComposerKey empty = ComposerKeys.EMPTY;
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
            AndroidViewState viewState = rememberAndroidView((ComposableFunctionValue) factory, composerImpl, 0);
            CompositionProviders.provide(ProvidedLocals.VIEW_STATE.provides(viewState),
                    ComposeKit.composableLambda(-291176396, new CapturedTriple(modifier, viewHolder, content), composerImpl), composerImpl, 56);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionButtonLambda(modifier, content, i, 1);
        }
    }

    public static final void SectionTitle(String title, ComposeScope composer, int i) {
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(-1235044547);
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            TextComponent.text(title, null, 0L, TextUnits.sp(19), FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    1597446, 0, 262062);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TitleLambda(i, 12, title);
        }
    }

    public static final void DetailLabelRow(String label, String value, ComposeScope composer, int i) {
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(-1632474546);
        int dirty = i | (composerImpl.changed(value) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            UiModifier rowModifier = DesignTokens.paddingDefault(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), 0.0F, 4.0F, 1);
            RowMeasure rowMeasure = RowLayouts.rowMeasurePolicy(Arrangements.SPACE_BETWEEN, SharedDefaults.top, composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composerImpl, rowModifier);
            NodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowMeasure);
            NodeUpdates.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeUpdates.setKeyHash(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdates.apply(composerImpl, NodeSetters.UPDATE_NODE);
            NodeUpdates.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            long fontSize = TextUnits.sp(13);
            TextComponent.text(label, null, ((AppColorScheme) composerImpl.consume(ColorResolver.LOCAL_SCHEME)).onSurfaceVariant, fontSize, null,
                    0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
            // dirty >> 3 & 0xe passes value's change bits on as the text call's first slot.
            TextComponent.text(value, null, 0L, TextUnits.sp(13), FontWeights.SEMI_BOLD, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty >> 3 & 0xe | 0x186000, 0, 262062);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DetailLambda(i, 2, label, value);
        }
    }

    public static final void TransactionSettingsScreen(ContentPadding contentPadding, ComposeScope composer, int i) {
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(1953197118);
        int dirty = i | (composerImpl.changed(contentPadding) ? 4 : 2);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            boolean changedContext = composerImpl.changed(context);
            Object rememberedResolver = composerImpl.rememberedValue();
            EmptyComposerKey empty = ComposerKeys.EMPTY;
            // The resolver and the store are rebuilt when LocalContext changes. Each warning
            // factory below is rebuilt when the store instance changes.
            if (changedContext || rememberedResolver == empty) {
                rememberedResolver = new SimRouteResolver(context);
                composerImpl.updateRememberedValue(rememberedResolver);
            }
            SimRouteResolver simRouteResolver = (SimRouteResolver) rememberedResolver;
            boolean changedContextForStore = composerImpl.changed(context);
            Object rememberedStore = composerImpl.rememberedValue();
            if (changedContextForStore || rememberedStore == empty) {
                rememberedStore = new WarningSettingsStore(context);
                composerImpl.updateRememberedValue(rememberedStore);
            }
            WarningSettingsStore settingsStore = (WarningSettingsStore) rememberedStore;
            Object rememberedRefresh = composerImpl.rememberedValue();
            if (rememberedRefresh == empty) {
                // Starts at 0. This counter is only remembered, not saved, so it starts at 0 again
                // after recreation.
                rememberedRefresh = StateUtils.mutableStateOf(0);
                composerImpl.updateRememberedValue(rememberedRefresh);
            }
            MutableValue refreshCounter = (MutableValue) rememberedRefresh;
            Object[] cashInInputs = new Object[0];
            boolean changedStoreCashIn = composerImpl.changedInstance(settingsStore);
            Object cashInFactory = composerImpl.rememberedValue();
            if (changedStoreCashIn || cashInFactory == empty) {
                cashInFactory = new SettingValueLambda(settingsStore, 2);
                composerImpl.updateRememberedValue(cashInFactory);
            }
            // Warning texts are seeded from the store once and then kept in saved state. Edits
            // survive recreation and reach the store only through the save action.
            MutableValue cashInWarning = (MutableValue) UiRuntime.rememberSaveable(cashInInputs, (ComposableFunctionValue) cashInFactory, composerImpl, 0);
            Object[] cashOutInputs = new Object[0];
            boolean changedStoreCashOut = composerImpl.changedInstance(settingsStore);
            Object cashOutFactory = composerImpl.rememberedValue();
            if (changedStoreCashOut || cashOutFactory == empty) {
                cashOutFactory = new SettingValueLambda(settingsStore, 3);
                composerImpl.updateRememberedValue(cashOutFactory);
            }
            MutableValue cashOutWarning = (MutableValue) UiRuntime.rememberSaveable(cashOutInputs, (ComposableFunctionValue) cashOutFactory, composerImpl, 0);
            Object[] airtimeInputs = new Object[0];
            boolean changedStoreAirtime = composerImpl.changedInstance(settingsStore);
            Object airtimeFactory = composerImpl.rememberedValue();
            if (changedStoreAirtime || airtimeFactory == empty) {
                airtimeFactory = new SettingValueLambda(settingsStore, 4);
                composerImpl.updateRememberedValue(airtimeFactory);
            }
            MutableValue airtimeWarning = (MutableValue) UiRuntime.rememberSaveable(airtimeInputs, (ComposableFunctionValue) airtimeFactory, composerImpl, 0);
            Object[] payToAgentInputs = new Object[0];
            boolean changedStorePayToAgent = composerImpl.changedInstance(settingsStore);
            Object payToAgentFactory = composerImpl.rememberedValue();
            if (changedStorePayToAgent || payToAgentFactory == empty) {
                payToAgentFactory = new SettingValueLambda(settingsStore, 5);
                composerImpl.updateRememberedValue(payToAgentFactory);
            }
            MutableValue payToAgentWarning = (MutableValue) UiRuntime.rememberSaveable(payToAgentInputs, (ComposableFunctionValue) payToAgentFactory, composerImpl, 0);
            Object[] tabInputs = new Object[0];
            Object tabFactory = composerImpl.rememberedValue();
            if (tabFactory == empty) {
                tabFactory = new ValueFactoryLambda(8);
                composerImpl.updateRememberedValue(tabFactory);
            }
            MutableValue selectedTab = (MutableValue) UiRuntime.rememberSaveable(tabInputs, (ComposableFunctionValue) tabFactory, composerImpl, 48);
            UiModifier screenModifier = Arrangements.withInsets(DesignTokens.paddingValues(SizeModifiers.FILL_MAX_SIZE, contentPadding));
            ColumnArrangement topArrangement = Arrangements.TOP;
            HorizontalAlignment start = SharedDefaults.start;
            ColumnMeasure columnMeasure = ColumnLayouts.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ComposeUtils.materializeModifier(composerImpl, screenModifier);
            NodeCompanion.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setMeasurePolicy, columnMeasure);
            NodeSetter setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdates.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.setKeyHash(composerImpl, keyHashValue, setKeyHash);
            NodeUpdater updateNode = NodeSetters.UPDATE_NODE;
            NodeUpdates.apply(composerImpl, updateNode);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, materialized);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            UiModifier headerModifier = DesignTokens.paddingXY(emptyModifier, 18.0F, 16.0F);
            ColumnMeasure headerMeasure = ColumnLayouts.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int headerKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap headerLocalMap = composerImpl.currentLocalMap();
            UiModifier headerMaterialized = ComposeUtils.materializeModifier(composerImpl, headerModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, headerMeasure);
            NodeUpdates.set(composerImpl, setLocalMap, headerLocalMap);
            IdUtils.setKeyHashAndUpdate(headerKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(composerImpl, setModifier, headerMaterialized);
            ScreenBlocks.screenHeader("Transaction settings", "Configure routing and counter safeguards.", "USSD & limits", null, null,
                    null, composerImpl, 438, 56);
            composerImpl.endGroup(true);
            int tabIndex = ((Number) selectedTab.getValue()).intValue();
            CompositionKey localScheme = ColorResolver.LOCAL_SCHEME;
            long tabRowColor = ((AppColorScheme) composerImpl.consume(localScheme)).surfaceContainer;
            ComposableFunction tabs = ComposeKit.composableLambda(932289484, new DialogLambda(selectedTab, 20), composerImpl);
            ObservableValue tabState = selectedTab;
            ComponentKit.tabRow(tabIndex, null, tabRowColor, 0L, null, null, tabs, composerImpl, 1572864);
            // The content group is keyed by tab index. Switching tabs starts a fresh group, so the
            // scroll state remembered inside it begins at the top.
            composerImpl.startKeyedGroup(1066525761, ((Number) tabState.getValue()).intValue());
            UiModifier contentModifier = DesignTokens.paddingAll(ComposeKit.verticalScroll(new WeightSpec(1.0F, true),
                    ComposeKit.rememberScrollState(composerImpl), true), 18.0F);
            ColumnMeasure contentMeasure = ColumnLayouts.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            LocalMap contentLocalMap = composerImpl.currentLocalMap();
            UiModifier contentMaterialized = ComposeUtils.materializeModifier(composerImpl, contentModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, contentMeasure);
            NodeUpdates.set(composerImpl, setLocalMap, contentLocalMap);
            IdUtils.setKeyHashAndUpdate(contentKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(composerImpl, setModifier, contentMaterialized);
            // Tab 0 shows SIM routing, and every other index shows the warning settings.
            if (((Number) tabState.getValue()).intValue() == 0) {
                IdUtils.startGroupWithSpacer(composerImpl, -834353357, emptyModifier, 20.0F, composerImpl);
                SectionTitle("Operator SIM routing", composerImpl, 6);
                TextComponent.text("Assign the physical Agent/EVD SIM that owns each operator. WondersTech now verifies the Android call account before dialing; ambiguous SIM routing is blocked rather than guessed.",
                        null, ((AppColorScheme) composerImpl.consume(localScheme)).onSurfaceVariant, TextUnits.sp(12), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 24582, 0, 262122);
                UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 5.0F));
                TextComponent.text("Built-in operator profile: GH-2026.10-MTN3-TELECEL3-AT3. If a menu/control cannot be identified safely, automation stops for manual continuation.",
                        null, ((AppColorScheme) composerImpl.consume(localScheme)).onSurfaceVariant, TextUnits.sp(11), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 24576, 0, 262122);
                UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 10.0F));
                for (MobileNetwork mobileNetwork : MobileNetwork.values()) {
                    // Read so the rows are recomposed when a permission request completes.
                    ((Number) refreshCounter.getValue()).intValue();
                    SimSlot simSlot = simRouteResolver.slotFor(mobileNetwork);
                    context.getClass();
                    String slotLabel = simSlot.label;
                    SimCheckResult checkResult;
                    // A slot of NOT_SET skips the permission and subscription checks entirely.
                    if (simSlot != SimSlot.NOT_SET) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        ListBuilder permissions = ComposeKit.newListBuilder();
                        permissions.add("android.permission.CALL_PHONE");
                        permissions.add("android.permission.READ_PHONE_STATE");
                        // READ_PHONE_NUMBERS is required only from API 31 (Android 12) on.
                        if (sdkInt >= 31) {
                            permissions.add("android.permission.READ_PHONE_NUMBERS");
                        }
                        ListBuilder requiredPermissions = ComposeKit.buildList(permissions);
                        ArrayList missingPermissions = new ArrayList<>();
                        ListIterator permissionIterator = requiredPermissions.listIterator(0);
                        while (true) {
                            ListBuilderIterator builderIterator = (ListBuilderIterator) permissionIterator;
                            if (!builderIterator.hasNext()) {
                                break;
                            }
                            Object permission = builderIterator.next();
                            // Any result other than 0 (PackageManager.PERMISSION_GRANTED) counts
                            // as missing. One missing permission is enough to skip the SIM query.
                            if (UiRuntime.checkPermission(context, (String) permission) != 0) {
                                missingPermissions.add(permission);
                            }
                        }
                        if (missingPermissions.isEmpty()) {
                            try {
                                SubscriptionInfo info = SimAccounts.activeSubscription(context, simSlot);
                                // The checks run in order: an active subscription first, then a
                                // call account. The route is reported as verified only when both
                                // exist.
                                if (info == null) {
                                    String noSubscription = "No active subscription detected in " + slotLabel;
                                    checkResult = new SimCheckResult(noSubscription, false);
                                } else if (SimAccounts.callAccount(context, simSlot) == null) {
                                    String unverified = "Android could not verify the call account for " + slotLabel;
                                    checkResult = new SimCheckResult(unverified, false);
                                } else {
                                    CharSequence carrierName = info.getCarrierName();
                                    String carrier = null;
                                    // The carrier name is appended only when it is present and not
                                    // blank.
                                    if (carrierName != null) {
                                        String name = carrierName.toString();
                                        if (name != null && !StringChecks.isBlank(name)) {
                                            carrier = name;
                                        }
                                    }
                                    StringBuilder builder = new StringBuilder();
                                    builder.append("Verified " + slotLabel);
                                    if (carrier != null) {
                                        builder.append(" \u2022 ".concat(carrier));
                                    }
                                    checkResult = new SimCheckResult(builder.toString(), true);
                                }
                            } catch (SecurityException e) {
                                checkResult = new SimCheckResult("Grant Phone/SIM permission to verify this route", false);
                            } catch (Throwable e) {
                                checkResult = new SimCheckResult("SIM verification unavailable on this handset", false);
                            }
                        } else {
                            checkResult = new SimCheckResult("Allow Phone access for calls, SIM status and SIM call-account information, then retry.",
                                    false);
                        }
                    } else {
                        checkResult = new SimCheckResult("Not configured", false);
                    }
                    UiModifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    RoundedShape rowShape = RoundedShapes.rounded(16.0F);
                    CompositionKey rowScheme = ColorResolver.LOCAL_SCHEME;
                    DesignTokens.card(rowModifier, rowShape, resolveTextColors(((AppColorScheme) composerImpl.consume(rowScheme)).surfaceContainer, composerImpl),
                            null, createBorder(1.0F, Colors.withAlpha(0.7F, ((AppColorScheme) composerImpl.consume(rowScheme)).outline)),
                            ComposeKit.composableLambda(1726788636, new SimRowLambda(simSlot, simRouteResolver, mobileNetwork, checkResult, refreshCounter), composerImpl),
                            composerImpl, 196614, 8);
                    UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 10.0F));
                }
                composerImpl.endGroup(false);
            } else {
                IdUtils.startGroupWithSpacer(composerImpl, -831470264, emptyModifier, 10.0F, composerImpl);
                SectionTitle("Abnormal transaction warnings", composerImpl, 6);
                TextComponent.text("These do not block a transaction. WondersTech asks for confirmation when an entered amount reaches or exceeds the configured value.",
                        null, ((AppColorScheme) composerImpl.consume(localScheme)).onSurfaceVariant, TextUnits.sp(12), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 24582, 0, 262122);
                UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 10.0F));
                String cashInValue = (String) cashInWarning.getValue();
                boolean changedCashIn = composerImpl.changed(cashInWarning);
                Object onCashInChange = composerImpl.rememberedValue();
                if (changedCashIn || onCashInChange == empty) {
                    onCashInChange = new TextUpdateLambda(cashInWarning, 21);
                    composerImpl.updateRememberedValue(onCashInChange);
                }
                WarningField("Cash In warning", cashInValue, (UnaryCallback) onCashInChange, composerImpl, 6);
                UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 10.0F));
                String cashOutValue = (String) cashOutWarning.getValue();
                boolean changedCashOut = composerImpl.changed(cashOutWarning);
                Object onCashOutChange = composerImpl.rememberedValue();
                if (changedCashOut || onCashOutChange == empty) {
                    onCashOutChange = new TextUpdateLambda(cashOutWarning, 22);
                    composerImpl.updateRememberedValue(onCashOutChange);
                }
                WarningField("Cash Out warning", cashOutValue, (UnaryCallback) onCashOutChange, composerImpl, 6);
                UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 10.0F));
                String airtimeValue = (String) airtimeWarning.getValue();
                boolean changedAirtime = composerImpl.changed(airtimeWarning);
                Object onAirtimeChange = composerImpl.rememberedValue();
                if (changedAirtime || onAirtimeChange == empty) {
                    onAirtimeChange = new TextUpdateLambda(airtimeWarning, 23);
                    composerImpl.updateRememberedValue(onAirtimeChange);
                }
                WarningField("Airtime warning", airtimeValue, (UnaryCallback) onAirtimeChange, composerImpl, 6);
                UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 10.0F));
                String payToAgentValue = (String) payToAgentWarning.getValue();
                boolean changedPayToAgent = composerImpl.changed(payToAgentWarning);
                Object onPayToAgentChange = composerImpl.rememberedValue();
                if (changedPayToAgent || onPayToAgentChange == empty) {
                    onPayToAgentChange = new TextUpdateLambda(payToAgentWarning, 24);
                    composerImpl.updateRememberedValue(onPayToAgentChange);
                }
                WarningField("Pay to Agent warning", payToAgentValue, (UnaryCallback) onPayToAgentChange, composerImpl, 6);
                UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 12.0F));
                // The save action is rebuilt when the store, the context or any of the four field
                // states changes.
                boolean changedSave = composerImpl.changedInstance(settingsStore) | composerImpl.changed(cashInWarning)
                        | composerImpl.changed(cashOutWarning) | composerImpl.changed(airtimeWarning) | composerImpl.changed(payToAgentWarning)
                        | composerImpl.changedInstance(context);
                Object onSave = composerImpl.rememberedValue();
                if (changedSave || onSave == empty) {
                    SaveWarningsAction saveAction = new SaveWarningsAction(settingsStore, cashInWarning, cashOutWarning, airtimeWarning,
                            payToAgentWarning, context, 5);
                    composerImpl.updateRememberedValue(saveAction);
                    onSave = saveAction;
                }
                CommonUi.filledButton((ComposableFunctionValue) onSave, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, null, null,
                        null, null, CommonUi.saveButtonContent, composerImpl, 805306416, 508);
                UiRuntime.spacer(composerImpl, SizeModifiers.height(emptyModifier, 24.0F));
                composerImpl.endGroup(false);
            }
            // Closes, in order, the content column node, the keyed tab group and the outer screen
            // column.
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SettingsLambda(contentPadding, i);
        }
    }

    public static final void WarningField(String label, String value, UnaryCallback onValueChange, ComposeScope composer, int i) {
        UiComposer composerImpl = (UiComposer) composer;
        composerImpl.startRestartGroup(-1658563120);
        int dirty = i | (composerImpl.changed(value) ? 32 : 16) | (composerImpl.changedInstance(onValueChange) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            UiModifier fieldModifier = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F);
            SharedDefaults inputOptions = SharedDefaults.numberInputOptions;
            KeyboardSpec keyboardSpec = new KeyboardSpec(9, 0, 123);
            RoundedShape shape = RoundedShapes.rounded(14.0F);
            ComposableFunction labelContent = ComposeKit.composableLambda(-929905430, new TitleLambda(label, 11), composerImpl);
            ComposableFunction prefixContent = CommonUi.fieldPrefixContent;
            ComposableFunction suffixContent = CommonUi.fieldSuffixContent;
            // Shifting by 3 moves value's slot (32) into the text field's first slot (4) and
            // onValueChange's slot (256) into its second (32).
            int shifted = dirty >> 3;
            ComponentKit.outlinedTextField(value, onValueChange, fieldModifier, false, null, labelContent, null, null, prefixContent,
                    suffixContent, false, inputOptions, keyboardSpec, null, true, 0, 0, shape, null, composerImpl,
                    shifted & 0xe | 0x180180 | shifted & 0x70, 12804486, 6106040);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LambdaInvoker(label, value, onValueChange, i, 1);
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

    // 16L is the "unspecified" color value; unspecified entries fall back to the scheme defaults.
    public static SurfaceColors resolveTextColors(long containerColor, ComposeScope composer) {
        long contentColor = ColorResolver.contentColorFor(containerColor, composer);
        long disabledContainerColor = Colors.defaultDisabledContainer;
        // Disabled content is the content color at 38% alpha, matching DisabledContentOpacity.
        long disabledContentColor = Colors.withAlpha(0.38F, contentColor);
        CompositionKey localScheme = ColorResolver.LOCAL_SCHEME;
        SurfaceColors defaults = defaultCardColors((AppColorScheme) ((UiComposer) composer).consume(localScheme));
        // A non-unspecified container color is used as passed. Only the 16L value falls back to
        // the card defaults.
        long container = containerColor != 16L ? containerColor : defaults.containerColor;
        long content = contentColor == 16L ? defaults.contentColor : contentColor;
        long disabledContainer = disabledContainerColor == 16L ? defaults.disabledContainerColor : disabledContainerColor;
        long disabledContent = disabledContentColor == 16L ? defaults.disabledContentColor : disabledContentColor;
        return new SurfaceColors(container, content, disabledContainer, disabledContent);
    }

    /**
     * Bit 0 of defaultsMask replaces the given elevation with 0, and the default and pressed
     * levels always come from the design tokens. The dashboard passes 62, whose bit 0 is clear (62
     * & 1 = 0), so its 2.0 is kept.
     */
    public static ElevationSpec createElevation(float elevation, int defaultsMask) {
        float resolvedElevation = (defaultsMask & 1) != 0 ? 0.0F : elevation;
        float defaultElevation = DesignTokens.defaultElevation;
        float pressedElevation = DesignTokens.pressedElevation;
        return new ElevationSpec(resolvedElevation, defaultElevation, pressedElevation);
    }

    /**
     * Built on the first call and stored on the scheme. Later calls with the same scheme object
     * return that instance, and a different scheme builds its own. Disabled entries are role
     * colors at 38% alpha, and several entries are fully transparent.
     */
    public static ToggleColors defaultToggleColors(ComposeScope composer) {
        CompositionKey localScheme = ColorResolver.LOCAL_SCHEME;
        AppColorScheme scheme = (AppColorScheme) ((UiComposer) composer).consume(localScheme);
        ToggleColors cached = scheme.cachedToggleColors;
        if (cached == null) {
            long transparent;
            ColorRole accentRole;
            ColorRole disabledRole;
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
     * null sorts before any value. The same reference, including two nulls, compares equal without
     * calling compareTo.
     */
    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return comparable.compareTo(comparable2);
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

    // Evaluates a calculator expression; returns the result with two decimals, or reports why it cannot.
    public static String evaluateExpression(String expression) {
        expression.getClass();
        int length = expression.length();
        // Accepts 1 to 240 characters inclusive. An empty input or one of 241 characters gets the
        // length message.
        if (1 <= length && length < 241) {
            // Thousands commas are dropped, and × and ÷ become * and /. For example, "1,000×3"
            // reaches the parser as "1000*3".
            String normalized = StringHelpers.replace(expression, ",", "", false).replace('\u00d7', '*');
            normalized.getClass();
            String input = normalized.replace('\u00f7', '/');
            input.getClass();
            ExpressionParser parser = new ExpressionParser();
            parser.input = input;
            BigDecimal decimal = parser.parseExpression();
            parser.skipWhitespace();
            // After trailing whitespace is skipped, the parser must have consumed the whole input.
            // Any leftover text gives "Check the calculation."
            if (parser.position == input.length()) {
                // The limit is inclusive and applies to either sign: a magnitude of exactly
                // 90000000000000 still passes.
                if (decimal.abs().compareTo(new BigDecimal("90000000000000")) <= 0) {
                    // Rounds half up to two places in plain notation. For example, 0.125 becomes
                    // "0.13" and 3000 becomes "3000.00".
                    String result = decimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
                    result.getClass();
                    return result;
                }
                // The null returns only follow CalcErrors.raise. The success path always returns
                // non-null text.
                CalcErrors.raise("Result is too large.");
                return null;
            }
            CalcErrors.raise("Check the calculation.");
            return null;
        }
        CalcErrors.raise("Enter a calculation of up to 240 characters.");
        return null;
    }

    /**
     * Built on the first call and stored on the scheme, like the toggle colors. Disabled content
     * is the container's content color at 38% alpha.
     */
    public static SurfaceColors defaultCardColors(AppColorScheme scheme) {
        SurfaceColors cached = scheme.cachedCardColors;
        if (cached == null) {
            ColorRole containerRole = DesignTokens.cardContainerRole;
            long container = ColorResolver.fromRole(scheme, containerRole);
            long content = ColorResolver.contentFor(scheme, ColorResolver.fromRole(scheme, containerRole));
            long disabledRoleColor = ColorResolver.fromRole(scheme, DesignTokens.disabledContainerRole);
            // The disabled container is the disabled role color at disabledContainerOpacity,
            // blended over the card container rather than used alone.
            long disabledContainer = ComposeMath.compositeOver(Colors.withAlpha(DesignTokens.disabledContainerOpacity, disabledRoleColor),
                    ColorResolver.fromRole(scheme, containerRole));
            long disabledContent = Colors.withAlpha(0.38F, ColorResolver.contentFor(scheme, ColorResolver.fromRole(scheme, containerRole)));
            return scheme.cachedCardColors = new SurfaceColors(container, content, disabledContainer, disabledContent);
        }
        return cached;
    }
}
