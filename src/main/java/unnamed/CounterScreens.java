/*
 * Compose screens and shared helpers for a counter that records check snapshots, transactions and
 * balances. The dashboard and the monitoring screen work out their figures on every composition
 * from the lists they are given: the latest check, today's items, counts and ledger totals. The
 * monitoring screen also opens up to three dialogs from remembered flags. The settings screen
 * verifies one SIM route per network and edits four warning amounts. Card and checkbox colors are
 * built once per ColorScheme and cached on it, and runAtomically and compareAndSetState share
 * StateLock to update a snapshot list, retrying when another write lands first.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.telephony.SubscriptionInfo;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector3D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.CheckboxColors;
import androidx.compose.material3.CardElevation;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.input.key.Key_androidKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.AndroidDensity_androidKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import com.ixratec.momo.cloud.CloudSyncService;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimatableKt;
import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentList;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.EventLoop;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.ThreadLocalEventLoop;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.internal.ThreadContextKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class CounterScreens {
    /**
     * IconSizeDefault and IconSizeCompact are both set to 24 in the static block, so choosing one
     * over the other makes no visible difference while they stay equal.
     */
    public static final float IconSizeDefault;
    public static final float IconSizeCompact;
    // Parked in pending/src/main/java/unnamed/CounterScreens.2.java: ZeroTiming, OneTiming, SpringBouncy..TweenShort, CardShape, TweenEaseInOut, DefaultCacheHolder (built from classes that are pending or exist nowhere; only pending files read them).
    public static final AnimationVector1D PositiveInfiniteSize1D;
    public static final AnimationVector2D PositiveInfiniteSize2D;
    public static final AnimationVector3D PositiveInfiniteSize3D;
    public static final AnimationVector4D PositiveInfiniteSize4D;
    public static final AnimationVector1D NegativeInfiniteSize1D;
    public static final AnimationVector2D NegativeInfiniteSize2D;
    public static final AnimationVector3D NegativeInfiniteSize3D;
    public static final AnimationVector4D NegativeInfiniteSize4D;
    /**
     * Symbol does not override equals, so code that tests a slot against these markers must use
     * these exact instances; a new Symbol with the same text would not match.
     */
    public static final Symbol UndefinedSlotType;
    public static final Symbol ReusableClaimedSlotType;
    /**
     * Each of these three holds a composable lambda that composableLambdaInstance creates outside
     * any composition. The int is its group key and false turns off its own change tracking, so
     * one instance serves every caller for the life of the class.
     */
    public static final ComposableLambda TweenMedium;
    public static final ComposableLambda TweenLong;
    public static final ComposableLambda TweenExtraLong;
    /**
     * The color-role fields below resolve to only six material3 roles: Primary, OnSurface,
     * OnSurfaceVariant, OnPrimary, Error and Outline. Most of them are assigned by copying an
     * earlier field in the static block, so a field's name says little about the role it ends up
     * with.
     */
    public static final ColorSchemeKeyTokens PrimaryColor;
    public static final ColorSchemeKeyTokens OnSurfaceColor;
    /**
     * DisabledOpacity is 0.1, DisabledContentOpacity 0.38 and FullOpacity 1.0. The card and
     * checkbox color helpers further down apply the literal 0.38 to disabled content instead of
     * reading DisabledContentOpacity, so changing this field does not reach them.
     */
    public static final float DisabledOpacity;
    public static final ColorSchemeKeyTokens OnSurfaceVariantColor;
    public static final float DisabledContentOpacity;
    public static final float FullOpacity;
    public static final ColorSchemeKeyTokens OnPrimaryColor;
    public static final ColorSchemeKeyTokens ContainerColor;
    public static final ShapeKeyTokens ExtraSmallCornerShape;
    public static final ColorSchemeKeyTokens ContentColor;
    public static final ColorSchemeKeyTokens IconColor;
    public static final ColorSchemeKeyTokens LabelColor;
    public static final ColorSchemeKeyTokens TextColor;
    public static final ColorSchemeKeyTokens TitleColor;
    public static final ColorSchemeKeyTokens SubtitleColor;
    public static final ColorSchemeKeyTokens ErrorColor;
    public static final ColorSchemeKeyTokens ErrorContentColor;
    public static final ColorSchemeKeyTokens ErrorTextColor;
    public static final ColorSchemeKeyTokens OnSurfaceVariantColorAlias;
    public static final ColorSchemeKeyTokens ErrorAccentColor;
    public static final ColorSchemeKeyTokens ErrorBorderColor;
    public static final ColorSchemeKeyTokens ErrorOutlineColor;
    public static final ColorSchemeKeyTokens OnContainerColor;
    public static final ColorSchemeKeyTokens OnPrimaryContainerColor;
    public static final ColorSchemeKeyTokens VariantContentColor;
    public static final ColorSchemeKeyTokens ContainerOnVariantColor;
    public static final ColorSchemeKeyTokens OnVariantContainerColor;
    public static final ColorSchemeKeyTokens VariantContainerColor;
    public static final ColorSchemeKeyTokens PrimaryAccentColor;
    public static final ColorSchemeKeyTokens SecondaryAccentColor;
    public static final ColorSchemeKeyTokens TertiaryAccentColor;
    public static final ColorSchemeKeyTokens QuaternaryAccentColor;
    public static final ColorSchemeKeyTokens FifthAccentColor;
    public static final ColorSchemeKeyTokens SixthAccentColor;
    public static final ColorSchemeKeyTokens OutlineColor;
    public static final ColorSchemeKeyTokens SeventhAccentColor;
    public static final ColorSchemeKeyTokens EighthAccentColor;
    public static final Object StateLock;

    static {
        // Many assignments in this block copy a field set earlier in it. Java rejects reading a
        // blank static final by simple name before it is definitely assigned, so moving a copy
        // above its source stops the class from compiling.
        IconSizeDefault = 24.0F;
        IconSizeCompact = 24.0F;
        // Parked in pending/src/main/java/unnamed/CounterScreens.2.java: the initializers of the parked holders.
        PositiveInfiniteSize1D = new AnimationVector1D(Float.POSITIVE_INFINITY);
        // The eight infinite vectors are created once at class load. The positive set holds
        // positive infinity in every component and the negative set holds negative infinity, with
        // one vector of each sign for one to four components.
        PositiveInfiniteSize2D = new AnimationVector2D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        PositiveInfiniteSize3D = new AnimationVector3D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        PositiveInfiniteSize4D = new AnimationVector4D(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY);
        NegativeInfiniteSize1D = new AnimationVector1D(Float.NEGATIVE_INFINITY);
        NegativeInfiniteSize2D = new AnimationVector2D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        NegativeInfiniteSize3D = new AnimationVector3D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        NegativeInfiniteSize4D = new AnimationVector4D(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);
        // The coroutine dispatch markers (kotlinx.coroutines.internal Symbol).
        UndefinedSlotType = new Symbol("UNDEFINED");
        ReusableClaimedSlotType = new Symbol("REUSABLE_CLAIMED");
        TweenMedium = ComposableLambdaKt.composableLambdaInstance(2006938275, false, new WorkflowMenuAction(28));
        TweenLong = ComposableLambdaKt.composableLambdaInstance(-1326460041, false, new WorkflowMenuAction(29));
        TweenExtraLong = ComposableLambdaKt.composableLambdaInstance(773132085, false, new ToolbarActionContent(28));
        PrimaryColor = ColorSchemeKeyTokens.Primary;
        OnSurfaceColor = ColorSchemeKeyTokens.OnSurface;
        DisabledOpacity = 0.1F;
        OnSurfaceVariantColor = ColorSchemeKeyTokens.OnSurfaceVariant;
        DisabledContentOpacity = 0.38F;
        FullOpacity = 1.0F;
        OnPrimaryColor = ColorSchemeKeyTokens.OnPrimary;
        // ContainerColor copies PrimaryColor, and OnPrimaryContainerColor and
        // ContainerOnVariantColor later copy through it, so all three resolve to the Primary role.
        ContainerColor = PrimaryColor;
        ExtraSmallCornerShape = ShapeKeyTokens.CornerExtraSmall;
        ContentColor = OnSurfaceColor;
        IconColor = ContentColor;
        LabelColor = IconColor;
        TextColor = LabelColor;
        TitleColor = TextColor;
        SubtitleColor = TitleColor;
        ErrorColor = ColorSchemeKeyTokens.Error;
        // SubtitleColor reaches OnSurface through Title, Text, Label, Icon and Content, so
        // ErrorContentColor resolves to OnSurface and not to Error, and so do OnContainerColor and
        // PrimaryAccentColor, which copy it. Only ErrorColor, ErrorTextColor, ErrorAccentColor,
        // ErrorBorderColor and ErrorOutlineColor hold the Error role.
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
        PrimaryAccentColor = OnContainerColor;
        // SecondaryAccentColor takes OnSurfaceVariant through VariantContainerColor,
        // OnVariantContainerColor, VariantContentColor and OnSurfaceVariantColorAlias, and the
        // tertiary through eighth accents all copy it. Every accent except PrimaryAccentColor is
        // therefore OnSurfaceVariant, and OutlineColor is the one field set to Outline.
        SecondaryAccentColor = VariantContainerColor;
        TertiaryAccentColor = SecondaryAccentColor;
        QuaternaryAccentColor = TertiaryAccentColor;
        FifthAccentColor = QuaternaryAccentColor;
        SixthAccentColor = FifthAccentColor;
        OutlineColor = ColorSchemeKeyTokens.Outline;
        SeventhAccentColor = SixthAccentColor;
        EighthAccentColor = SeventhAccentColor;
        // StateLock guards the modification and data pair of a snapshot-list record: it is read
        // under this lock in runAtomically and written under it in compareAndSetState.
        StateLock = new Object();
    }

    /**
     * Builds the Compose key from the platform key code alone; action, meta state and repeat count
     * play no part. The press and the release of one key therefore give the same id, and
     * mapKeyAction is what tells them apart.
     */
    public static final long keyEventId(KeyEvent keyEvent) {
        return Key_androidKt.Key(keyEvent.getKeyCode());
    }

    /**
     * SnapshotKt.readable picks the record valid in the current snapshot and reports the read to
     * that snapshot's read observer, so a composition or derived state that calls this is
     * invalidated when the list later changes. getClass() on the first record throws a
     * NullPointerException if the holder has none.
     */
    public static final SnapshotStateList.StateListStateRecord getLatestState(SnapshotStateList stateHolder) {
        SnapshotStateList.StateListStateRecord firstRecord = (SnapshotStateList.StateListStateRecord) stateHolder.getFirstStateRecord();
        firstRecord.getClass();
        return (SnapshotStateList.StateListStateRecord) SnapshotKt.readable(firstRecord, stateHolder);
    }

    /**
     * Unlike getLatestState this goes through SnapshotKt.current, which reports no read, so
     * calling it does not subscribe the caller. The number returned grows by one for each
     * structural write committed through compareAndSetState.
     */
    public static final int getStateVersion(SnapshotStateList stateHolder) {
        SnapshotStateList.StateListStateRecord firstRecord = (SnapshotStateList.StateListStateRecord) stateHolder.getFirstStateRecord();
        firstRecord.getClass();
        return ((SnapshotStateList.StateListStateRecord) SnapshotKt.current(firstRecord)).getStructuralChange$runtime_release();
    }

    /**
     * Turns the platform action into a small code: ACTION_DOWN (0) gives 2, ACTION_UP (1) gives 1,
     * and any other action, such as ACTION_MULTIPLE (2), gives 0.
     */
    public static final int mapKeyAction(KeyEvent keyEvent) {
        int action = keyEvent.getAction();
        if (action != 0) {
            return action != 1 ? 0 : 1;
        }
        return 2;
    }

    // Applies the block to a copy of the current data and retries until the write is not lost to a concurrent one.
    public static final boolean runAtomically(SnapshotStateList stateHolder, Function1 block) {
        while (true) {
            int modification;
            PersistentList data;
            // The modification count and the list are read as one pair under StateLock.
            // compareAndSetState later commits only if the record still carries this count, which
            // is how it detects a write by another thread in between.
            synchronized (StateLock) {
                SnapshotStateList.StateListStateRecord firstRecord = (SnapshotStateList.StateListStateRecord) stateHolder.getFirstStateRecord();
                firstRecord.getClass();
                SnapshotStateList.StateListStateRecord current = (SnapshotStateList.StateListStateRecord) SnapshotKt.current(firstRecord);
                modification = current.getModification$runtime_release();
                data = current.getList$runtime_release();
            }
            data.getClass();
            // The block edits a builder over the persistent list, so data itself stays untouched
            // and can be compared with the result afterwards; if the block throws, nothing has
            // been written.
            PersistentList.Builder builder = data.builder();
            Object result = block.invoke(builder);
            PersistentList updated = builder.build();
            // When the block leaves the list equal to what was read, the method returns its result
            // at once, without taking the global lock or notifying a write.
            if (!Intrinsics.areEqual(updated, data)) {
                SnapshotStateList.StateListStateRecord firstRecord = (SnapshotStateList.StateListStateRecord) stateHolder.getFirstStateRecord();
                firstRecord.getClass();
                Snapshot transaction;
                boolean applied;
                // writableRecord must run under the global snapshot lock and may create a new
                // record for the current snapshot. compareAndSetState then takes StateLock inside
                // it, so here the global lock is taken before StateLock.
                synchronized (SnapshotKt.getLock()) {
                    transaction = Snapshot.Companion.getCurrent();
                    applied = compareAndSetState((SnapshotStateList.StateListStateRecord) SnapshotKt.writableRecord(firstRecord, stateHolder, transaction),
                            modification, updated, true);
                }
                // The write is reported to the current snapshot even when the commit failed, and
                // only after the global lock has been released.
                SnapshotKt.notifyWrite(transaction, stateHolder);
                // A failed commit means another writer changed the modification count first; for
                // example, this call read 5 but the record now holds 6. The loop then rereads and
                // runs the block again on the new list, so the block can run more than once and
                // should only touch the builder it is given.
                if (!applied) {
                    continue;
                }
            }
            // The block's result is cast to Boolean and unboxed for the return. A block returning
            // any other type throws ClassCastException, and one returning null throws
            // NullPointerException. Only the result of the final, committed attempt is returned.
            return (Boolean) result;
        }
    }

    /**
     * Resumes a continuation with a boxed kotlin.Result. A DispatchedContinuation goes to its
     * dispatcher when it needs a dispatch, or is queued on an unconfined event loop already
     * running on this thread, or is otherwise resumed right here inside that thread's event loop.
     * Any other continuation is resumed directly through resumeWith.
     */
    public static final void dispatchResume(Continuation resumable, Object result) {
        if (resumable instanceof DispatchedContinuation) {
            DispatchedContinuation dispatching = (DispatchedContinuation) resumable;
            CoroutineDispatcher dispatcher = dispatching.dispatcher;
            Continuation continuation = dispatching.continuation;
            // A failure arrives boxed as Result.Failure and a success as the bare value, so only a
            // Failure yields an exception. The exception is wrapped in CompletedExceptionally, the
            // state form that the dispatched continuation reads back from _state.
            Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            Object state;
            if (exception == null) {
                state = result;
            } else {
                state = new CompletedExceptionally(exception, false);
            }
            // Before the hand-off, the state and resume mode 1 are stored on the
            // DispatchedContinuation itself. The dispatcher later runs that object, which resumes
            // from those fields and not from the result argument.
            if (dispatcher.isDispatchNeeded(continuation.getContext())) {
                dispatching._state = state;
                dispatching.resumeMode = 1;
                dispatcher.dispatch(continuation.getContext(), dispatching);
                return;
            }
            EventLoop eventLoop = ThreadLocalEventLoop.INSTANCE.getEventLoop$kotlinx_coroutines_core();
            // If this thread already runs an unconfined loop, the continuation is queued on it
            // instead of being resumed inline. The loop that is already running picks it up, so
            // nested resumes do not pile up on the call stack.
            if (eventLoop.isUnconfinedLoopActive()) {
                dispatching._state = state;
                dispatching.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatching);
            } else {
                // The use count marks the thread's event loop as busy with unconfined work while
                // this resume lasts. Each way out, normal or fatal, decrements it exactly once.
                eventLoop.incrementUseCount(true);
                try {
                    Job job = (Job) continuation.getContext().get(Job.Key);
                    // When the context's Job is no longer active, the result is discarded and the
                    // continuation resumes with the job's cancellation exception instead. A
                    // context without a Job always takes the normal path.
                    if (job != null && !job.isActive()) {
                        dispatching.resumeWith(ResultKt.createFailure(job.getCancellationException()));
                    } else {
                        Object countOrElement = dispatching.countOrElement;
                        CoroutineContext context = continuation.getContext();
                        // Thread-context elements from the coroutine context are installed for the
                        // duration of resumeWith and restored in the finally block. When an
                        // undispatched completion is found, its clearThreadContext decides whether
                        // the restore happens here.
                        Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
                        UndispatchedCoroutine undispatched;
                        if (oldValue != ThreadContextKt.NO_THREAD_ELEMENTS) {
                            undispatched = CoroutineContextKt.updateUndispatchedCompletion(continuation, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            continuation.resumeWith(result);
                        } finally {
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                ThreadContextKt.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // After the resume, unconfined tasks that it queued on this loop are run until
                    // none are left, still inside the incremented use count.
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (Throwable failure) {
                    try {
                        dispatching.handleFatalException$kotlinx_coroutines_core(failure);
                    } catch (Throwable fatal) {
                        eventLoop.decrementUseCount(true);
                        throw fatal;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        // A plain continuation gets no dispatch and no thread-context handling here, and resumes
        // on the calling thread.
        resumable.resumeWith(result);
    }

    // Parked in pending/src/main/java/unnamed/CounterScreens.2.java: newPipelineNode, rememberAndroidView, withMarkerElement (library copies over PipelineNode/AndroidViewState/MarkerElement, which exist nowhere; nothing in the tree calls them).

    public static void scheduleCloudSync(Context context, boolean retry) {
        // Schedules CloudSyncService through JobScheduler, either as a periodic sync or, with
        // retry set, as a one-shot retry with backoff; both kinds need a network and are
        // persisted. A job is scheduled only when none with the same id is pending, so an existing
        // schedule is kept as it is rather than replaced.
        int jobId = 28001;
        // The periodic sync and the retry use different ids, 28001 and 28002, so scheduling one
        // never replaces the other. Network type 1 is JobInfo.NETWORK_TYPE_ANY.
        JobInfo.Builder builder = new JobInfo.Builder(retry ? 28002 : 28001,
                new ComponentName(context, CloudSyncService.class)).setRequiredNetworkType(1).setPersisted(true);
        if (retry) {
            // A retry backs off starting at 30000 ms (30 s) under policy 1, which is
            // JobInfo.BACKOFF_POLICY_EXPONENTIAL.
            builder.setBackoffCriteria(30000L, 1);
        } else {
            // 900000 ms is a period of 15 minutes.
            builder.setPeriodic(900000L);
        }
        JobScheduler systemService = context.getSystemService(JobScheduler.class);
        // getPendingJob returns null when no job with that id is queued. If one exists, the new
        // builder is dropped, so changed settings only take effect once the old job is gone.
        if (systemService.getPendingJob(retry ? 28002 : jobId) == null) {
            systemService.schedule(builder.build());
        }
    }

    /**
     * Accepts indexes from 0 up to i2 minus one. For index 5 and bound 3 it throws with the
     * message index (5) is out of bound of [0, 3), and any negative index throws as well.
     */
    public static final void checkIndexBounds(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException("index (" + i + ") is out of bound of [0, " + i2 + ')');
        }
    }

    public static Animatable createFloatAnimatable(float f) {
        // The Float converter and the 0.01 visibility threshold, as the real Animatable(Float) builds it.
        return AnimatableKt.Animatable(f, 0.01F);
    }

    /**
     * Draws a filled row in containerColor with the badge shape, at least badgeLargeSize when
     * content is given and badgeSmallSize when it is null. Non-null content is centred and shown
     * in contentColor with the badge text style, while null content leaves an empty small badge.
     */
    public static final void CardWithAction(Modifier modifier, long containerColor, long contentColor, Function3 content,
            Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1428256508);
        // No argument is compared with changed(). Because dirty is i with 0x96 OR-ed in, dirty &
        // 0x493 equals 1170 only when i itself sets 0x400 and leaves bit 0 clear; in every other
        // case the first shouldExecute argument is true.
        int dirty = i | 0x96;
        Modifier resultModifier;
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.startDefaults();
            Modifier defaultModifier = Modifier.Companion;
            // With bit 0 of i set and defaults still valid, the values passed in are kept.
            // Otherwise containerColor comes from the container role, contentColor is derived from
            // it with contentColorFor, and the modifier becomes Modifier.Companion.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resultModifier = modifier;
            } else {
                containerColor = ColorResolver.colorOf(DesignTokens.containerColorRole, composerImpl, 0);
                contentColor = ColorResolver.contentColorFor(containerColor, composerImpl, 0);
                resultModifier = defaultModifier;
            }
            composerImpl.endDefaults();
            float size;
            // Both the size and the shape depend on whether content is null, so the small size and
            // small shape always go together.
            if (content != null) {
                size = DesignTokens.badgeLargeSize;
            } else {
                size = DesignTokens.badgeSmallSize;
            }
            Shape shape;
            if (content != null) {
                // The two shape lookups sit in replace groups with different keys. When content
                // turns from null to non-null, the composer treats the lookup as a new group
                // instead of reusing the other branch's slots.
                composerImpl.startReplaceGroup(-1051012910);
                shape = ShapeResolver.resolve(DesignTokens.badgeLargeShape, composerImpl);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1050955529);
                shape = ShapeResolver.resolve(DesignTokens.badgeSmallShape, composerImpl);
                composerImpl.endReplaceGroup();
            }
            // material3 Badge sizes the badge with defaultMinSize, so longer content can widen it.
            Modifier badgeModifier = CounterScreenParts.background(SizeModifiers.defaultMinSize(resultModifier, size, size), containerColor, shape)
                    .then(content != null ? PaddingModifiers.padding(defaultModifier, 4.0F, 0.0F, 2) : defaultModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // The row centres its children on both axes, so short text sits in the middle of the
            // minimum-size badge.
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically, composerImpl, 54);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, badgeModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // startNode followed by createNode on the first composition, or by useNode on later
            // ones, keeps one layout node across recompositions. The setters that follow push the
            // measure policy, composition locals, key hash and modifier onto it. Every layout
            // block in this class follows this sequence and closes with endNode.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowMeasure);
            NodeUpdates.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged node is not updated again.
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CounterScreensKit.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            // The else branch still opens and closes a replace group with its own key, which keeps
            // group positions stable when content switches between null and non-null.
            if (content != null) {
                composerImpl.startReplaceGroup(1345815094);
                CounterScreenParts.provideContentColorTextStyle(contentColor, TextStyles.resolve(DesignTokens.badgeTextStyle, composerImpl),
                        (Function2) ComposableLambdaKt.rememberComposableLambda(541712501, true, new SlotWrapper(0, content), composerImpl, 54), composerImpl, 384);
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
        // endRestartGroup may return null. When it does not, the registered lambda captures the
        // modifier and colors as resolved above, so a restart of this scope passes them back in.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new CardRestart(resultModifier, containerColor, contentColor, content, i));
        }
    }

    // Parked in pending/src/main/java/unnamed/CounterScreens.2.java: AnchoredBadgeLayout (a copy of an older material3 BadgedBox - 1.3.2's places the badge from onGloballyPositioned bounds - over LayoutPolicies.anchoredBadge, which exists nowhere; nothing in the tree calls it).

    public static final BorderStroke createBorder(float width, long color) {
        return CounterScreenParts.border(width, color);
    }

    /**
     * Shows a full-width card with 20 rounded corners on the SecondaryContainer color, with
     * statusCardBody as its content. Its only input is the bits in i; MonitoringScreen passes 0,
     * so whether the body reruns depends only on the composer's own skipping state.
     */
    public static final void StatusCard(int i, Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1110791589);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            CardKt.Card(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), RoundedShapes.rounded(20.0F),
                    resolveTextColors(ColorResolver.colorOf(ColorSchemeKeyTokens.SecondaryContainer, composerImpl, 0), composerImpl),
                    null, null, CounterScreenParts.statusCardBody, composerImpl, 196614, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new RestartLambda(i, 9));
        }
    }

    /**
     * Lays out one stat tile through CounterScreenParts.statTile. Callers here pass 6, which
     * supplies the label's bits, or 390, which also supplies the modifier's and so skips its
     * changed() check. dirty & 0x3fe forwards the bits of all three parameters to statTile.
     */
    public static final void LabeledRow(String label, String value, Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1533615971);
        int dirty = (composerImpl.changed(value) ? 32 : 16) | i;
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            CounterScreenParts.statTile(label, value, modifier, composerImpl, dirty & 0x3fe);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TitledFieldLambda(label, value, modifier, i, 0));
        }
    }

    public static final Density createDensity(Context context) {
        // The real Density(context) (its density class and linear converter are private there).
        return AndroidDensity_androidKt.Density(context);
    }

    /**
     * Shows an alert dialog with two saveable input fields, dismissed through onDismiss. onConfirm
     * goes to the first content lambda together with both field states, and the body lambda
     * renders the two fields.
     */
    public static final void ConfirmationSheet(Function0 onDismiss, Function2 onConfirm, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(27536898);
        int dirty = i | (composerImpl.changedInstance(onDismiss) ? 4 : 2) | (composerImpl.changedInstance(onConfirm) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object[] firstInputs = new Object[0];
            // The initial-value factory is remembered only while the slot is empty, so later
            // recompositions hand rememberSaveable the same instance; the factory runs only when
            // no saved value exists.
            Object firstFactory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstFactory == empty) {
                firstFactory = new LambdaCaptured(19);
                composerImpl.updateRememberedValue(firstFactory);
            }
            // With an empty input array, the field's state survives recomposition and
            // configuration changes through saved instance state. It starts afresh only when the
            // dialog leaves the composition and is later shown again.
            MutableState firstField = (MutableState) RememberSaveableKt.rememberSaveable(firstInputs, null, null, (Function0<Object>) firstFactory, composerImpl, 48, 6);
            Object[] secondInputs = new Object[0];
            Object secondFactory = composerImpl.rememberedValue();
            if (secondFactory == empty) {
                secondFactory = new LambdaCaptured(20);
                composerImpl.updateRememberedValue(secondFactory);
            }
            MutableState secondField = (MutableState) RememberSaveableKt.rememberSaveable(secondInputs, null, null, (Function0<Object>) secondFactory, composerImpl, 48, 6);
            // dirty & 0xe forwards onDismiss's bits as the dialog's first parameter. The three
            // lambdas capture, in order, onConfirm with both fields, onDismiss, and both fields,
            // with addAccessDialogTitle passed between the second and the third.
            IconPainter.alertDialog(onDismiss,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-485332406, true, new FieldLambda(onConfirm, firstField, secondField, 1), composerImpl, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1030204980, true, new LabelLambda(16, onDismiss), composerImpl, 54), CounterScreenParts.addAccessDialogTitle,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-1847513841, true, new GrantFieldsLambda(firstField, secondField, 3), composerImpl, 54), null, 0L, 0L, 0L, 0L,
                    null, composerImpl, dirty & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new NoticeLambda(i, 19, onDismiss, onConfirm));
        }
    }

    /**
     * Shows one access grant as a full-width card with 16 rounded corners, whose content lambda
     * receives the account, onSelect and editable. The card uses TertiaryContainer only when
     * status equals ACTIVE exactly, so a null status, or one in another case such as Active, gets
     * SurfaceContainer.
     */
    public static final void AccountRow(MonitoringGrantRecord account, boolean editable, Function0 onSelect, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1938067128);
        int dirty;
        // A parameter whose bits the caller already supplied in i is not compared with changed().
        // MonitoringScreen passes canManage's bits in the editable slot, so there only account and
        // onSelect are compared.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedInstance(account) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(editable) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onSelect) ? 256 : 128;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier modifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            RoundedCornerShape shape = RoundedShapes.rounded(16.0F);
            long color;
            if (Intrinsics.areEqual(account.status, "ACTIVE")) {
                composerImpl.startReplaceGroup(1533306584);
                color = ColorResolver.colorOf(ColorSchemeKeyTokens.TertiaryContainer, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(1533308123);
                color = ColorResolver.colorOf(ColorSchemeKeyTokens.SurfaceContainer, composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            CardKt.Card(modifier, shape, resolveTextColors(color, composerImpl), null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(2089839382, true, new RowContentLambda(1, account, onSelect, editable), composerImpl, 54),
                    composerImpl, 196614, 24);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new AccountRowLambda(account, editable, onSelect, i));
        }
    }

    /**
     * Works out the dashboard figures from the lists on every composition, then lays out a
     * scrolling column. The column holds the brand header, the position card, the stat rows, an
     * optional advances row, the checks summary, a needs-action card when anything needs action,
     * and quick-action buttons for onPrimaryAction, onSecondaryAction and onTertiaryAction, in
     * that order from the top.
     */
    public static final void CounterDashboard(PaddingValues contentPadding, BrandMark brandMark, List checks, List balances,
            List transactions, List otherRecords, Function0 onSecondaryAction, Function0 onPrimaryAction,
            Function0 onTertiaryAction, Function0 onNeedsActionClick, Composer composer, int i) {
        // Each getClass() throws NullPointerException at once for a null argument; contentPadding
        // is the only object argument not checked this way.
        brandMark.getClass();
        checks.getClass();
        balances.getClass();
        transactions.getClass();
        otherRecords.getClass();
        onSecondaryAction.getClass();
        onPrimaryAction.getClass();
        onTertiaryAction.getClass();
        onNeedsActionClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-494194033);
        int dirty = i | (composerImpl.changed(contentPadding) ? 4 : 2) | (composerImpl.changed(brandMark.ordinal()) ? 32 : 16)
                | (composerImpl.changedInstance(checks) ? 256 : 128) | (composerImpl.changedInstance(balances) ? 2048 : 1024)
                | (composerImpl.changedInstance(transactions) ? 16384 : 8192)
                | (composerImpl.changedInstance(onSecondaryAction) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onPrimaryAction) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onTertiaryAction) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onNeedsActionClick) ? 536870912 : 268435456);
        if (composerImpl.shouldExecute((0x12482493 & dirty) != 306717842, dirty & 1)) {
            // Finds the check with the greatest timestamp. The strict comparison keeps the earlier
            // element on ties, so for timestamps 5, 9, 9 the second check wins, and an empty list
            // gives null.
            Iterator iterator = checks.iterator();
            Object latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                if (iterator.hasNext()) {
                    long latestTime = ((CheckSnapshotWithRelations) latest).snapshot.timestamp;
                    do {
                        Object candidate = iterator.next();
                        long time = ((CheckSnapshotWithRelations) candidate).snapshot.timestamp;
                        if (latestTime < time) {
                            latestTime = time;
                            latest = candidate;
                        }
                    } while (iterator.hasNext());
                }
            }
            CheckSnapshotWithRelations latestCheck = (CheckSnapshotWithRelations) latest;
            // A check counts as today when its yyyyMMdd text, formatted in Locale.US, equals the
            // text of the current time in the same pattern. The test is therefore by calendar day,
            // not a 24-hour window, and the clock is read afresh for each check.
            ArrayList todayChecks = new ArrayList<>();
            Iterator checkIterator = checks.iterator();
            while (checkIterator.hasNext()) {
                Object check = checkIterator.next();
                long time = ((CheckSnapshotWithRelations) check).snapshot.timestamp;
                long currentTimeMillis = System.currentTimeMillis();
                Locale locale;
                String day = CounterScreensKit.formatDate(time, new SimpleDateFormat("yyyyMMdd", locale = Locale.US));
                String today = new SimpleDateFormat("yyyyMMdd", locale).format(new Date(currentTimeMillis));
                today.getClass();
                if (day.equals(today)) {
                    todayChecks.add(check);
                }
            }
            // The same latest-by-timestamp search, limited to today's checks. It drives the
            // saved-position tile and the position card, while latestCheck feeds latestAmount.
            Iterator todayIterator = todayChecks.iterator();
            Object latestToday;
            if (!todayIterator.hasNext()) {
                latestToday = null;
            } else {
                latestToday = todayIterator.next();
                if (todayIterator.hasNext()) {
                    long latestTime = ((CheckSnapshotWithRelations) latestToday).snapshot.timestamp;
                    do {
                        Object candidate = todayIterator.next();
                        long time = ((CheckSnapshotWithRelations) candidate).snapshot.timestamp;
                        if (latestTime < time) {
                            latestToday = candidate;
                            latestTime = time;
                        }
                    } while (todayIterator.hasNext());
                }
            }
            CheckSnapshotWithRelations latestTodayCheck = (CheckSnapshotWithRelations) latestToday;
            // hasOpening and hasClosing are set when any of today's checks has type exactly
            // OPENING or CLOSING. Both loops stop at the first match, and both flags stay false
            // when there are no checks today.
            boolean hasOpening = false;
            int todayCount = todayChecks.size();
            for (int index = 0; index < todayCount; index++) {
                if (Intrinsics.areEqual(((CheckSnapshotWithRelations) todayChecks.get(index)).snapshot.type, "OPENING")) {
                    hasOpening = true;
                    break;
                }
            }
            boolean hasClosing = false;
            for (int index = 0; index < todayCount; index++) {
                if (Intrinsics.areEqual(((CheckSnapshotWithRelations) todayChecks.get(index)).snapshot.type, "CLOSING")) {
                    hasClosing = true;
                    break;
                }
            }
            // Keeps transactions whose status is exactly CONFIRMED. The size of this list fills
            // the Completed today tile, and the list itself goes to the checks summary card.
            ArrayList confirmed = new ArrayList<>();
            Iterator confirmedIterator = transactions.iterator();
            while (confirmedIterator.hasNext()) {
                Object transaction = confirmedIterator.next();
                if (Intrinsics.areEqual(((TransactionRecord) transaction).status, "CONFIRMED")) {
                    confirmed.add(transaction);
                }
            }
            // needsAction keeps the transactions for which isActionable() is true, and sortedWith
            // returns a new list ordered by ComparatorLambda(19). Its size fills the Needs action
            // tile and decides whether the ErrorContainer card is drawn.
            ArrayList needsAction = new ArrayList<>();
            Iterator needsActionIterator = transactions.iterator();
            while (needsActionIterator.hasNext()) {
                Object transaction = needsActionIterator.next();
                if (((TransactionRecord) transaction).isActionable()) {
                    needsAction.add(transaction);
                }
            }
            List sortedNeedsAction = CollectionsKt.sortedWith(needsAction, new ComparatorLambda(19));
            int needsActionCount = sortedNeedsAction.size();
            ArrayList activeBalances = new ArrayList<>();
            Iterator balanceIterator = balances.iterator();
            while (balanceIterator.hasNext()) {
                Object balance = balanceIterator.next();
                DebtorBalance debtorBalance = (DebtorBalance) balance;
                // A balance is dropped only when it is both inactive and exactly zero; an inactive
                // balance of 500 minor units and an active one of 0 are both kept.
                if (!debtorBalance.isActive && debtorBalance.balanceMinor == 0L) {
                    continue;
                }
                activeBalances.add(balance);
            }
            // summarize turns the kept balances into receivables, payables and advances in minor
            // units. Receivables fill a tile, and advances decide whether the advances row
            // appears.
            LedgerPositionSummary summary = CounterScreensKit.summarize(activeBalances);
            long payables = summary.payablesMinor;
            long advances = summary.advancesMinor;
            // latestAmount comes from the newest check overall, not only from today's, and is null
            // when there are no checks at all.
            Long latestAmount = latestCheck != null ? Long.valueOf(latestCheck.snapshot.accountPositionMinor) : null;
            // contentPadding is applied before verticalScroll, so it stays fixed around the
            // scrolling area, while the 18 padding is applied inside the scroll and moves with the
            // content.
            Modifier columnModifier = PaddingModifiers.symmetric(ScrollKt.verticalScroll(PaddingKt.padding(SizeModifiers.FILL_MAX_SIZE, contentPadding),
                    ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), 18.0F, 18.0F);
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setMeasurePolicy, columnMeasure);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdates.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.setKeyHash(composerImpl, keyHashValue, setKeyHash);
            Function1 updateNode = NodeSetters.UPDATE_NODE;
            NodeUpdates.apply(composerImpl, updateNode);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, materialized);
            // dirty >> 3 & 0xe moves brandMark's bits down from the second-argument position into
            // the first-argument slot that brandHeader expects.
            CounterScreenParts.brandHeader(brandMark, null, composerImpl, dirty >> 3 & 0xe, 2);
            Modifier emptyModifier = Modifier.Companion;
            Modifier positionCardModifier = CounterScreensKit.spacedFillWidth(emptyModifier, 14.0F, composerImpl, emptyModifier, 1.0F);
            RoundedCornerShape positionCardShape = RoundedShapes.rounded(28.0F);
            CompositionLocal localScheme = ColorResolver.LOCAL_SCHEME;
            CardColors positionCardColors = resolveTextColors(ColorResolver.colorOf(ColorSchemeKeyTokens.PrimaryContainer, composerImpl, 0), composerImpl);
            BorderStroke positionCardBorder = createBorder(1.0F, ColorValue.withAlpha(0.16F, ColorResolver.colorOf(ColorSchemeKeyTokens.Primary, composerImpl, 0)));
            // createElevation(2, 62) keeps the elevation of 2 because bit 0 of 62 is clear. The
            // border is one unit wide, in the Primary color at 16% alpha.
            CardKt.Card(positionCardModifier, positionCardShape, positionCardColors, createElevation(2.0F, 62), positionCardBorder,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(985100199, true, new PositionCardContent(latestAmount, latestTodayCheck, 1), composerImpl, 54),
                    composerImpl, 196614, 0);
            Modifier firstRowModifier = CounterScreensKit.spacedFillWidth(emptyModifier, 12.0F, composerImpl, emptyModifier, 1.0F);
            // Each stat row spaces its two tiles 10 apart and gives each one a weight of 1 with
            // fill, so the tiles split the width equally whatever their text.
            SpacedArrangement firstRowArrangement = new SpacedArrangement(10.0F, new SpacingAlignment(0));
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy firstRowMeasure = RowKt.rowMeasurePolicy(firstRowArrangement, top, composerImpl, 6);
            int firstRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap firstRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier firstRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, firstRowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, firstRowMeasure);
            NodeUpdates.set(composerImpl, setLocalMap, firstRowLocalMap);
            CounterScreensKit.setKeyHashAndUpdate(firstRowKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(composerImpl, setModifier, firstRowMaterialized);
            String savedPosition;
            // When there is no check today, the tile shows an em dash instead of an amount.
            if (latestTodayCheck != null) {
                savedPosition = CurrencyUtils.formatCents(latestTodayCheck.snapshot.accountPositionMinor);
            } else {
                savedPosition = "\u2014";
            }
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            LabeledRow("Saved position", savedPosition, rowScope.weight(emptyModifier, 1.0F, true), composerImpl, 6);
            LabeledRow("Completed today", String.valueOf(confirmed.size()), rowScope.weight(emptyModifier, 1.0F, true), composerImpl, 6);
            composerImpl.endNode();
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 10.0F), composerImpl, 0);
            Modifier secondRowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
            MeasurePolicy secondRowMeasure = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)), top, composerImpl, 6);
            int secondRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap secondRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, secondRowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, secondRowMeasure);
            NodeUpdates.set(composerImpl, setLocalMap, secondRowLocalMap);
            CounterScreensKit.setKeyHashAndUpdate(secondRowKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(composerImpl, setModifier, secondRowMaterialized);
            LabeledRow("Needs action", String.valueOf(needsActionCount), rowScope.weight(emptyModifier, 1.0F, true), composerImpl, 6);
            LabeledRow("Receivables", CurrencyUtils.formatCents(summary.receivablesMinor), rowScope.weight(emptyModifier, 1.0F, true), composerImpl, 6);
            composerImpl.endNode();
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 10.0F), composerImpl, 0);
            // With non-zero advances, a row pairs them with payables; otherwise payables take the
            // full width on their own. Payables are shown through Math.abs, so -2500 minor units
            // display like 2500.
            if (advances != 0L) {
                composerImpl.startReplaceGroup(1762008908);
                Modifier thirdRowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                MeasurePolicy thirdRowMeasure = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)), top, composerImpl, 6);
                int thirdRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap thirdRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                Modifier thirdRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, thirdRowModifier);
                composerImpl.startNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdates.set(composerImpl, setMeasurePolicy, thirdRowMeasure);
                NodeUpdates.set(composerImpl, setLocalMap, thirdRowLocalMap);
                CounterScreensKit.setKeyHashAndUpdate(thirdRowKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
                NodeUpdates.set(composerImpl, setModifier, thirdRowMaterialized);
                LabeledRow("Existing advances", CurrencyUtils.formatCents(advances), rowScope.weight(emptyModifier, 1.0F, true), composerImpl, 6);
                LabeledRow("Payables", CurrencyUtils.formatCents(Math.abs(payables)), rowScope.weight(emptyModifier, 1.0F, true), composerImpl, 6);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1762572488);
                LabeledRow("Payables", CurrencyUtils.formatCents(Math.abs(payables)), SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), composerImpl, 390);
                composerImpl.endReplaceGroup();
            }
            // The checks summary card is given the opening and closing flags, today's checks and
            // the confirmed list, and builds its lines from them.
            CardKt.Card(CounterScreensKit.spacedFillWidth(emptyModifier, 18.0F, composerImpl, emptyModifier, 1.0F), RoundedShapes.rounded(18.0F), null,
                    null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1320704304, true, new ChecksSummaryBlock(hasOpening, todayChecks, confirmed, hasClosing), composerImpl, 54),
                    composerImpl, 196614, 28);
            // The needs-action card is drawn only when at least one transaction is actionable. Its
            // lambda receives the count, the sorted list and onNeedsActionClick.
            if (!sortedNeedsAction.isEmpty()) {
                CounterScreensKit.startGroupWithSpacer(composerImpl, 1763601843, emptyModifier, 20.0F, composerImpl);
                CardKt.Card(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), RoundedShapes.rounded(18.0F),
                        resolveTextColors(ColorResolver.colorOf(ColorSchemeKeyTokens.ErrorContainer, composerImpl, 0), composerImpl), null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(549084949, true, new NeedsActionLambda(needsActionCount, sortedNeedsAction, onNeedsActionClick), composerImpl, 54),
                        composerImpl, 196614, 24);
            } else {
                composerImpl.startReplaceGroup(1756045097);
            }
            composerImpl.endReplaceGroup();
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 20.0F), composerImpl, 0);
            CounterScreenParts.sectionHeading("Quick actions", "Jump straight into the most common counter tasks.", null, composerImpl, 54, 4);
            // dirty >> 21 & 0xe moves onPrimaryAction's bits (8388608 or 4194304) into the
            // button's first-argument slot. The secondary and tertiary buttons below shift by 18
            // and 24 for the same purpose.
            ButtonComponent.filledButton(onPrimaryAction, SizeModifiers.height(CounterScreensKit.spacedFillWidth(emptyModifier, 10.0F, composerImpl, emptyModifier, 1.0F), 52.0F),
                    false, RoundedShapes.rounded(14.0F), null, null, null, null, CounterScreenParts.firstQuickActionLabel, composerImpl,
                    dirty >> 21 & 0xe | 0x30000030, 500);
            ButtonComponent.outlinedButton(onSecondaryAction, SizeModifiers.height(CounterScreensKit.spacedFillWidth(emptyModifier, 8.0F, composerImpl, emptyModifier, 1.0F), 50.0F),
                    false, RoundedShapes.rounded(14.0F), null, null, null, CounterScreenParts.secondQuickActionLabel, composerImpl,
                    dirty >> 18 & 0xe | 0x30000030, 500);
            ButtonComponent.outlinedButton(onTertiaryAction, SizeModifiers.height(CounterScreensKit.spacedFillWidth(emptyModifier, 8.0F, composerImpl, emptyModifier, 1.0F), 50.0F),
                    false, RoundedShapes.rounded(14.0F), null, null, null, CounterScreenParts.thirdQuickActionLabel, composerImpl,
                    dirty >> 24 & 0xe | 0x30000030, 500);
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 28.0F), composerImpl, 0);
            // Closes the outer scrolling column opened before the brand header; each startNode
            // above has already been matched by its own endNode.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda carries all ten arguments plus i, so a recomposition of this scope
        // alone calls back with the same lists and callbacks.
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DashboardLambda(contentPadding, brandMark, checks, balances, transactions, otherRecords,
                    onSecondaryAction, onPrimaryAction, onTertiaryAction, onNeedsActionClick, i));
        }
    }

    /**
     * Shows a label and its value at opposite ends of a full-width row with 4 of vertical padding,
     * both at 12 sp, with a 12-wide spacer between them. The label takes the remaining width
     * through a weight of 1 with fill, so the value keeps its own width.
     */
    public static final void SectionHeader(String label, String value, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(419257682);
        int dirty;
        if ((i & 0x30) == 0) {
            dirty = i | (composerImpl.changed(value) ? 32 : 16);
        } else {
            dirty = i;
        }
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier emptyModifier = Modifier.Companion;
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 4.0F, 1);
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowMeasure);
            NodeUpdates.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeUpdates.setKeyHash(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdates.apply(composerImpl, NodeSetters.UPDATE_NODE);
            NodeUpdates.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            long fontSize = TextUnitKt.getSp(12);
            long labelColor = ColorResolver.colorOf(ColorSchemeKeyTokens.OnSurfaceVariant, composerImpl, 0);
            TextComponent.text(label, new LayoutWeightElement(1.0F, true), labelColor, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    24582, 0, 262120);
            SpacerKt.Spacer(SizeModifiers.width(emptyModifier, 12.0F), composerImpl, 0);
            TextComponent.text(value, null, 0L, TextUnitKt.getSp(12), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty >> 3 & 0xe | 0x186000, 0, 262062);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SectionLambda(i, 1, label, value));
        }
    }

    /**
     * Builds the monitoring screen from state: an optional message banner, the profile card, a
     * snapshot card with the latest check and today's counts, the access list with its add button,
     * and up to three dialogs. Each dialog shows according to a remembered state. onAddAccess,
     * onRenameSnapshot and onAccountAction are reached only through those dialogs.
     */
    public static final void MonitoringScreen(PaddingValues contentPadding, MonitoringUiState state, boolean canManage,
            boolean canEditSnapshot, List checks, List transactions, Function1 onRenameSnapshot, Function2 onAddAccess,
            Function1 onAccountAction, Function0 onDismissMessage, Composer composer, int i) {
        state.getClass();
        // grants and profile are read from state before the restart group opens, so they always
        // match the state object passed in. grants must not be null, since isEmpty is called on
        // it.
        List accounts = state.grants;
        ProfileRow snapshot = state.profile;
        checks.getClass();
        transactions.getClass();
        onRenameSnapshot.getClass();
        onAddAccess.getClass();
        onAccountAction.getClass();
        onDismissMessage.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-747331944);
        int dirty = i | (composerImpl.changed(contentPadding) ? 4 : 2) | (composerImpl.changedInstance(state) ? 32 : 16)
                | (composerImpl.changed(canManage) ? 256 : 128) | (composerImpl.changed(canEditSnapshot) ? 2048 : 1024)
                | (composerImpl.changedInstance(checks) ? 16384 : 8192) | (composerImpl.changedInstance(transactions) ? 131072 : 65536)
                | (composerImpl.changedInstance(onRenameSnapshot) ? 1048576 : 524288)
                | (composerImpl.changedInstance(onAddAccess) ? 8388608 : 4194304)
                | (composerImpl.changedInstance(onAccountAction) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onDismissMessage) ? 536870912 : 268435456);
        // The same skip test as on the dashboard; here the mask covers all ten arguments plus bit
        // 0.
        if (composerImpl.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            // Finds the newest check by timestamp, keeping the earlier element on ties and giving
            // null for an empty list; the result goes to the snapshot card.
            Iterator iterator = checks.iterator();
            Object latest;
            if (!iterator.hasNext()) {
                latest = null;
            } else {
                latest = iterator.next();
                if (iterator.hasNext()) {
                    long latestTime = ((CheckSnapshotWithRelations) latest).snapshot.timestamp;
                    do {
                        Object candidate = iterator.next();
                        long time = ((CheckSnapshotWithRelations) candidate).snapshot.timestamp;
                        if (latestTime < time) {
                            latestTime = time;
                            latest = candidate;
                        }
                    } while (iterator.hasNext());
                }
            }
            CheckSnapshotWithRelations latestCheck = (CheckSnapshotWithRelations) latest;
            // Transactions count as today by the same yyyyMMdd text comparison the dashboard uses,
            // and both counts below scan only this list.
            ArrayList todayTransactions = new ArrayList<>();
            Iterator transactionIterator = transactions.iterator();
            while (transactionIterator.hasNext()) {
                Object transaction = transactionIterator.next();
                long time = ((TransactionRecord) transaction).timestamp;
                long currentTimeMillis = System.currentTimeMillis();
                Locale locale;
                String day = CounterScreensKit.formatDate(time, new SimpleDateFormat("yyyyMMdd", locale = Locale.US));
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
                    // ++confirmedCount < 0 can only hold after the int wraps past
                    // Integer.MAX_VALUE, and then throwCountOverflow throws instead of a negative
                    // count being returned.
                    if (Intrinsics.areEqual(((TransactionRecord) transaction).status, "CONFIRMED") && ++confirmedCount < 0) {
                        CollectionsKt.throwCountOverflow();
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
                    // pendingCount counts today's transactions for which isActionable() is true,
                    // with the same overflow guard.
                    if (((TransactionRecord) transaction).isActionable() && ++pendingCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            Object[] addDialogInputs = new Object[0];
            Object addDialogFactory = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (addDialogFactory == empty) {
                addDialogFactory = new LambdaCaptured(18);
                composerImpl.updateRememberedValue(addDialogFactory);
            }
            // The add and rename dialog flags are saveable, so an open dialog stays open across a
            // configuration change. Their initial values come from LambdaCaptured factories that
            // are remembered once.
            MutableState showAddDialog = (MutableState) RememberSaveableKt.rememberSaveable(addDialogInputs, null, null, (Function0<Object>) addDialogFactory, composerImpl, 48, 6);
            Object[] renameDialogInputs = new Object[0];
            Object renameDialogFactory = composerImpl.rememberedValue();
            if (renameDialogFactory == empty) {
                renameDialogFactory = new LambdaCaptured(21);
                composerImpl.updateRememberedValue(renameDialogFactory);
            }
            MutableState showRenameDialog = (MutableState) RememberSaveableKt.rememberSaveable(renameDialogInputs, null, null, (Function0<Object>) renameDialogFactory, composerImpl, 48, 6);
            // selectedAccount uses plain remember instead of rememberSaveable, so the account
            // dialog closes after a configuration change while the other two dialogs stay open. A
            // null value means no account is selected.
            Object rememberedSelection = composerImpl.rememberedValue();
            if (rememberedSelection == empty) {
                rememberedSelection = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedSelection);
            }
            MutableState selectedAccount = (MutableState) rememberedSelection;
            // imePadding is applied first, ahead of contentPadding and the scroll, so the
            // keyboard's height shrinks the whole scrollable area and fields near the bottom can
            // be scrolled above it.
            Modifier columnModifier = PaddingModifiers.symmetric(ScrollKt.verticalScroll(PaddingKt.padding(WindowInsetsPadding_androidKt.imePadding(SizeModifiers.FILL_MAX_SIZE), contentPadding),
                    ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), 18.0F, 18.0F);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setMeasurePolicy, columnMeasure);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdates.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.setKeyHash(composerImpl, keyHashValue, setKeyHash);
            Function1 updateNode = NodeSetters.UPDATE_NODE;
            NodeUpdates.apply(composerImpl, updateNode);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, materialized);
            ScreenHeaders.header("Remote Monitoring",
                    "Owner and manager access controls with a live operational snapshot for future cloud sync.",
                    "Read-only oversight", null, null, null, composerImpl, 438, 56);
            Modifier emptyModifier = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 14.0F), composerImpl, 0);
            StatusCard(0, composerImpl);
            // The banner is drawn only for a non-null message. dirty >> 21 & 0x380 moves
            // onDismissMessage's bits into errorBanner's third-argument slot, which matches its
            // position in the call.
            String message = state.message;
            if (message == null) {
                composerImpl.startReplaceGroup(-1510154205);
            } else {
                CounterScreensKit.startGroupWithSpacer(composerImpl, -1510154204, emptyModifier, 10.0F, composerImpl);
                CounterScreenParts.errorBanner(message, null, onDismissMessage, composerImpl, dirty >> 21 & 0x380);
            }
            composerImpl.endReplaceGroup();
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 18.0F), composerImpl, 0);
            // The profile card appears only when state.profile is set. Its lambda gets the
            // profile, the rename-dialog flag and canEditSnapshot.
            if (snapshot == null) {
                composerImpl.startReplaceGroup(-1509913552);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1509913551);
                CardKt.Card(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), RoundedShapes.rounded(20.0F),
                        resolveTextColors(ColorResolver.colorOf(ColorSchemeKeyTokens.PrimaryContainer, composerImpl, 0), composerImpl), null, null,
                        (Function3) ComposableLambdaKt.rememberComposableLambda(289697811, true, new RowContentLambda(0, snapshot, showRenameDialog, canEditSnapshot), composerImpl, 54),
                        composerImpl, 196614, 24);
                composerImpl.endReplaceGroup();
            }
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 20.0F), composerImpl, 0);
            CounterScreenParts.sectionHeading("Monitoring Snapshot", "Current local position prepared for read-only oversight.", null, composerImpl, 54, 4);
            // The snapshot card receives the newest check, today's transactions and the two counts
            // computed above.
            CardKt.Card(CounterScreensKit.spacedFillWidth(emptyModifier, 8.0F, composerImpl, emptyModifier, 1.0F), RoundedShapes.rounded(20.0F), null,
                    null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(572715648, true, new SnapshotListLambda(latestCheck, todayTransactions, confirmedCount, pendingCount), composerImpl, 54),
                    composerImpl, 196614, 28);
            Modifier accessRowModifier = CounterScreensKit.spacedFillWidth(emptyModifier, 22.0F, composerImpl, emptyModifier, 1.0F);
            MeasurePolicy accessRowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int accessRowKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap accessRowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier accessRowMaterialized = ComposedModifierKt.materializeModifier(composerImpl, accessRowModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, accessRowMeasure);
            NodeUpdates.set(composerImpl, setLocalMap, accessRowLocalMap);
            CounterScreensKit.setKeyHashAndUpdate(accessRowKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(composerImpl, setModifier, accessRowMaterialized);
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy textColumnMeasure = ColumnKt.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int textColumnKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap textColumnLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposedModifierKt.materializeModifier(composerImpl, weight);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, textColumnMeasure);
            NodeUpdates.set(composerImpl, setLocalMap, textColumnLocalMap);
            CounterScreensKit.setKeyHashAndUpdate(textColumnKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(composerImpl, setModifier, textColumnMaterialized);
            TextComponent.text("Monitoring Access", null, 0L, TextUnitKt.getSp(19), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null,
                    composerImpl, 1597446, 0, 262062);
            long fontSize = TextUnitKt.getSp(12);
            TextComponent.text("Read-only permissions are stored and audited locally.", null,
                    ColorResolver.colorOf(ColorSchemeKeyTokens.OnSurfaceVariant, composerImpl, 0), fontSize, null, 0L, null, 0L, 0, false,
                    0, 0, null, composerImpl, 24582, 0, 262122);
            composerImpl.endNode();
            // The add-access button appears only when canManage is true. Its click lambda is
            // remembered and is rebuilt only when the showAddDialog state object changes.
            if (canManage) {
                composerImpl.startReplaceGroup(-98177066);
                boolean changedAddDialog = composerImpl.changed(showAddDialog);
                Object openAddDialog = composerImpl.rememberedValue();
                if (changedAddDialog || openAddDialog == empty) {
                    openAddDialog = new StateSetterLambda(showAddDialog, 4);
                    composerImpl.updateRememberedValue(openAddDialog);
                }
                ButtonComponent.textButton((Function0) openAddDialog, null, false, null, null, null, CounterScreenParts.addAccessButtonLabel,
                        composerImpl, 805306368, 510);
            } else {
                composerImpl.startReplaceGroup(1244727568);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 8.0F), composerImpl, 0);
            // With no grants, an empty-state card stands in for the list.
            if (accounts.isEmpty()) {
                composerImpl.startReplaceGroup(-1507156349);
                CardKt.Card(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), RoundedShapes.rounded(16.0F), null, null, null,
                        CounterScreenParts.emptyAccountsCard, composerImpl, 196614, 28);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1506818666);
                // Rows are emitted in list order without keys, so remembered select lambdas belong
                // to positions. changedInstance rebuilds a row's lambda when a different account
                // object arrives at that position.
                for (MonitoringGrantRecord account : (List<MonitoringGrantRecord>) accounts) {
                    boolean changedAccount = composerImpl.changedInstance(account);
                    Object onSelect = composerImpl.rememberedValue();
                    if (changedAccount || onSelect == empty) {
                        onSelect = new AccountSelectLambda(account, 25, selectedAccount);
                        composerImpl.updateRememberedValue(onSelect);
                    }
                    // dirty >> 3 & 0x70 moves canManage's bits (256 or 128) down to 32 or 16, the
                    // editable slot of AccountRow, so AccountRow skips its own changed() check for
                    // editable.
                    AccountRow(account, canManage, (Function0) onSelect, composerImpl, dirty >> 3 & 0x70);
                    SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 8.0F), composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
            }
            CardKt.Card(CounterScreensKit.spacedFillWidth(emptyModifier, 20.0F, composerImpl, emptyModifier, 1.0F), RoundedShapes.rounded(20.0F),
                    resolveTextColors(ColorResolver.colorOf(ColorSchemeKeyTokens.SurfaceContainerHigh, composerImpl, 0), composerImpl), null,
                    null, CounterScreenParts.monitoringInfoCard, composerImpl, 196614, 24);
            SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 34.0F), composerImpl, 0);
            composerImpl.endNode();
            // Both the dismiss lambda and the confirm lambda of the add dialog are remembered; the
            // confirm lambda wraps onAddAccess together with the dialog flag.
            if ((Boolean) showAddDialog.getValue()) {
                composerImpl.startReplaceGroup(1350471103);
                boolean changedAddDialog = composerImpl.changed(showAddDialog);
                Object dismissAddDialog = composerImpl.rememberedValue();
                if (changedAddDialog || dismissAddDialog == empty) {
                    dismissAddDialog = new StateSetterLambda(showAddDialog, 5);
                    composerImpl.updateRememberedValue(dismissAddDialog);
                }
                Function0 onDismiss = (Function0) dismissAddDialog;
                // callbackChanged reads onAddAccess's three bits, which equal 8388608 when
                // changedInstance reported a new callback instance. The confirm lambda is rebuilt
                // then, or when the flag's state object changes.
                boolean callbackChanged = (dirty & 0x1c00000) == 8388608;
                boolean changedConfirm = composerImpl.changed(showAddDialog) | callbackChanged;
                Object confirmAddDialog = composerImpl.rememberedValue();
                if (changedConfirm || confirmAddDialog == empty) {
                    confirmAddDialog = new NoticeLambda(onAddAccess, 18, showAddDialog);
                    composerImpl.updateRememberedValue(confirmAddDialog);
                }
                ConfirmationSheet(onDismiss, (Function2) confirmAddDialog, composerImpl, 0);
            } else {
                composerImpl.startReplaceGroup(1342092330);
            }
            composerImpl.endReplaceGroup();
            if ((Boolean) showRenameDialog.getValue()) {
                composerImpl.startReplaceGroup(1350757295);
                // The name field is keyed on the current shop name: rememberSaveable resets it
                // from the factory whenever the profile's shopName changes, and a null profile
                // keys it on null.
                Object[] renameKeys = {snapshot != null ? snapshot.shopName : null};
                boolean changedState = composerImpl.changedInstance(state);
                Object initialName = composerImpl.rememberedValue();
                if (changedState || initialName == empty) {
                    initialName = new SnapshotNameLambda(13, state);
                    composerImpl.updateRememberedValue(initialName);
                }
                MutableState nameField = (MutableState) RememberSaveableKt.rememberSaveable(renameKeys, null, null, (Function0<Object>) initialName, composerImpl, 0, 6);
                boolean changedRenameDialog = composerImpl.changed(showRenameDialog);
                Object dismissRenameDialog = composerImpl.rememberedValue();
                if (changedRenameDialog || dismissRenameDialog == empty) {
                    dismissRenameDialog = new StateSetterLambda(showRenameDialog, 6);
                    composerImpl.updateRememberedValue(dismissRenameDialog);
                }
                IconPainter.alertDialog((Function0) dismissRenameDialog,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(739041058, true, new CapturedTriple(onRenameSnapshot, nameField, showRenameDialog), composerImpl, 54), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1037034016, true, new DialogLambda(showRenameDialog, 4), composerImpl, 54), CounterScreenParts.labelDialogTitle,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(593820669, true, new DialogLambda(nameField, 5), composerImpl, 54), null, 0L, 0L, 0L, 0L, null,
                        composerImpl, 1772592, 0, 16276);
            } else {
                composerImpl.startReplaceGroup(1342092330);
            }
            composerImpl.endReplaceGroup();
            // A non-null selection opens the account dialog, whose confirm lambda gets
            // onAccountAction, the selected account and the selection state. clearSelection is
            // remembered only once, because selectedAccount is the same remembered object for as
            // long as the screen stays in composition.
            MonitoringGrantRecord selected = (MonitoringGrantRecord) selectedAccount.getValue();
            if (selected == null) {
                composerImpl.startReplaceGroup(1351745264);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(1351745265);
                Object clearSelection = composerImpl.rememberedValue();
                if (clearSelection == empty) {
                    clearSelection = new StateSetterLambda(selectedAccount, 10);
                    composerImpl.updateRememberedValue(clearSelection);
                }
                IconPainter.alertDialog((Function0) clearSelection,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1378985761, true, new CapturedTriple(onAccountAction, selected, selectedAccount), composerImpl, 54), null,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(-1482281955, true, new DialogLambda(selectedAccount, 6), composerImpl, 54), CounterScreenParts.accountDialogTitle,
                        (Function2) ComposableLambdaKt.rememberComposableLambda(510257402, true, new MessageLambda(18, selected), composerImpl, 54), null, 0L, 0L, 0L, 0L, null,
                        composerImpl, 1772598, 0, 16276);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MonitoringRestart(contentPadding, state, canManage, canEditSnapshot, checks, transactions,
                    onRenameSnapshot, onAddAccess, onAccountAction, onDismissMessage, i));
        }
    }

    // Parked in pending/src/main/java/unnamed/CounterScreens.2.java: ActionButtonWrapper, IconActionButton (an AndroidView holder copy over AndroidViewState, which exists nowhere; nothing in the tree calls them).

    public static final void SectionTitle(String title, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1235044547);
        // Shows title at 19 sp in semibold. Callers here pass 6, for which i & 3 is 2, so
        // shouldExecute gets false and the title is redrawn only when the composer is not
        // skipping.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            TextComponent.text(title, null, 0L, TextUnitKt.getSp(19), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    1597446, 0, 262062);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TitleLambda(i, 12, title));
        }
    }

    /**
     * Shows a 13 sp label in OnSurfaceVariant and a semibold 13 sp value at opposite ends of a
     * full-width row with 4 of vertical padding, with both aligned to the top.
     */
    public static final void DetailLabelRow(String label, String value, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1632474546);
        int dirty = i | (composerImpl.changed(value) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier rowModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 4.0F, 1);
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getTop(), composerImpl, 6);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowMeasure);
            NodeUpdates.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            NodeUpdates.setKeyHash(composerImpl, keyHash, NodeSetters.SET_KEY_HASH);
            NodeUpdates.apply(composerImpl, NodeSetters.UPDATE_NODE);
            NodeUpdates.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
            long fontSize = TextUnitKt.getSp(13);
            TextComponent.text(label, null, ColorResolver.colorOf(ColorSchemeKeyTokens.OnSurfaceVariant, composerImpl, 0), fontSize, null,
                    0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262122);
            TextComponent.text(value, null, 0L, TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty >> 3 & 0xe | 0x186000, 0, 262062);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new DetailLambda(i, 2, label, value));
        }
    }

    /**
     * Shows the settings screen: a header, a tab row and a single scrolling body for the selected
     * tab. Tab 0 shows a verification card for each MobileNetwork value, and any other tab edits
     * four warning amounts and saves them through settingsStore.
     */
    public static final void TransactionSettingsScreen(PaddingValues contentPadding, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1953197118);
        int dirty = i | (composerImpl.changed(contentPadding) ? 4 : 2);
        if (composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // LocalContext is consumed, so the screen recomposes when a different context is
            // provided, and the router and store below are rebuilt for it.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changedContext = composerImpl.changed(context);
            Object rememberedResolver = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The SIM router and the settings store are rebuilt only when the context object
            // changes. Remembered slots are matched by position, so the order of these remember
            // blocks must not change between compositions.
            if (changedContext || rememberedResolver == empty) {
                rememberedResolver = new UssdSimRouter(context);
                composerImpl.updateRememberedValue(rememberedResolver);
            }
            UssdSimRouter simRouteResolver = (UssdSimRouter) rememberedResolver;
            boolean changedContextForStore = composerImpl.changed(context);
            Object rememberedStore = composerImpl.rememberedValue();
            if (changedContextForStore || rememberedStore == empty) {
                rememberedStore = new WarningSettingsStore(context);
                composerImpl.updateRememberedValue(rememberedStore);
            }
            WarningSettingsStore settingsStore = (WarningSettingsStore) rememberedStore;
            Object rememberedRefresh = composerImpl.rememberedValue();
            if (rememberedRefresh == empty) {
                // refreshCounter starts at 0 with structural equality, so writing the same number
                // again triggers no recomposition; the network loop reads it once per network.
                rememberedRefresh = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedRefresh);
            }
            MutableState refreshCounter = (MutableState) rememberedRefresh;
            Object[] cashInInputs = new Object[0];
            boolean changedStoreCashIn = composerImpl.changedInstance(settingsStore);
            Object cashInFactory = composerImpl.rememberedValue();
            if (changedStoreCashIn || cashInFactory == empty) {
                cashInFactory = new SettingValueLambda(settingsStore, 2);
                composerImpl.updateRememberedValue(cashInFactory);
            }
            // Each warning field starts from a SettingValueLambda over the store. A newer factory,
            // made when the store instance changes, is ignored by rememberSaveable while a value
            // already exists, so the fields keep what the user typed.
            MutableState cashInWarning = (MutableState) RememberSaveableKt.rememberSaveable(cashInInputs, null, null, (Function0<Object>) cashInFactory, composerImpl, 0, 6);
            Object[] cashOutInputs = new Object[0];
            boolean changedStoreCashOut = composerImpl.changedInstance(settingsStore);
            Object cashOutFactory = composerImpl.rememberedValue();
            if (changedStoreCashOut || cashOutFactory == empty) {
                cashOutFactory = new SettingValueLambda(settingsStore, 3);
                composerImpl.updateRememberedValue(cashOutFactory);
            }
            MutableState cashOutWarning = (MutableState) RememberSaveableKt.rememberSaveable(cashOutInputs, null, null, (Function0<Object>) cashOutFactory, composerImpl, 0, 6);
            Object[] airtimeInputs = new Object[0];
            boolean changedStoreAirtime = composerImpl.changedInstance(settingsStore);
            Object airtimeFactory = composerImpl.rememberedValue();
            if (changedStoreAirtime || airtimeFactory == empty) {
                airtimeFactory = new SettingValueLambda(settingsStore, 4);
                composerImpl.updateRememberedValue(airtimeFactory);
            }
            MutableState airtimeWarning = (MutableState) RememberSaveableKt.rememberSaveable(airtimeInputs, null, null, (Function0<Object>) airtimeFactory, composerImpl, 0, 6);
            Object[] payToAgentInputs = new Object[0];
            boolean changedStorePayToAgent = composerImpl.changedInstance(settingsStore);
            Object payToAgentFactory = composerImpl.rememberedValue();
            if (changedStorePayToAgent || payToAgentFactory == empty) {
                payToAgentFactory = new SettingValueLambda(settingsStore, 5);
                composerImpl.updateRememberedValue(payToAgentFactory);
            }
            MutableState payToAgentWarning = (MutableState) RememberSaveableKt.rememberSaveable(payToAgentInputs, null, null, (Function0<Object>) payToAgentFactory, composerImpl, 0, 6);
            Object[] tabInputs = new Object[0];
            Object tabFactory = composerImpl.rememberedValue();
            if (tabFactory == empty) {
                tabFactory = new ValueFactoryLambda(8);
                composerImpl.updateRememberedValue(tabFactory);
            }
            // selectedTab is saveable, so the chosen tab survives a configuration change; 0
            // selects routing and any other value selects the warnings.
            MutableState selectedTab = (MutableState) RememberSaveableKt.rememberSaveable(tabInputs, null, null, (Function0<Object>) tabFactory, composerImpl, 48, 6);
            Modifier screenModifier = WindowInsetsPadding_androidKt.imePadding(PaddingKt.padding(SizeModifiers.FILL_MAX_SIZE, contentPadding));
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int keyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, screenModifier);
                Function0 constructor = NodeSetters.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Function2 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdates.set(composerImpl, setMeasurePolicy, columnMeasure);
            Function2 setLocalMap = NodeSetters.SET_LOCAL_MAP;
            NodeUpdates.set(composerImpl, setLocalMap, localMap);
            Integer keyHashValue = keyHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.setKeyHash(composerImpl, keyHashValue, setKeyHash);
            Function1 updateNode = NodeSetters.UPDATE_NODE;
            NodeUpdates.apply(composerImpl, updateNode);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composerImpl, setModifier, materialized);
            Modifier emptyModifier = Modifier.Companion;
            Modifier headerModifier = PaddingModifiers.symmetric(emptyModifier, 18.0F, 16.0F);
            MeasurePolicy headerMeasure = ColumnKt.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int headerKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap headerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, headerMeasure);
            NodeUpdates.set(composerImpl, setLocalMap, headerLocalMap);
            CounterScreensKit.setKeyHashAndUpdate(headerKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(composerImpl, setModifier, headerMaterialized);
            ScreenHeaders.header("Transaction settings", "Configure routing and counter safeguards.", "USSD & limits", null, null,
                    null, composerImpl, 438, 56);
            composerImpl.endNode();
            int tabIndex = ((Number) selectedTab.getValue()).intValue();
            CompositionLocal localScheme = ColorResolver.LOCAL_SCHEME;
            long tabRowColor = ColorResolver.colorOf(ColorSchemeKeyTokens.SurfaceContainer, composerImpl, 0);
            ComposableLambda tabs = ComposableLambdaKt.rememberComposableLambda(932289484, true, new DialogLambda(selectedTab, 20), composerImpl, 54);
            State tabState = selectedTab;
            // The tab row receives the current index and a tabs lambda that captures the
            // selectedTab state.
            CounterScreenParts.tabRow(tabIndex, tabRowColor, (Function2) tabs, composerImpl, 0);
            // The tab body sits in a movable group keyed by the selected tab. Switching tabs
            // replaces the body's group, so the scroll state remembered inside it starts again
            // from the top.
            composerImpl.startMovableGroup(1066525761, ((Number) tabState.getValue()).intValue());
            Modifier contentModifier = PaddingModifiers.padding(ScrollKt.verticalScroll(new LayoutWeightElement(1.0F, true),
                    ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), 18.0F);
            MeasurePolicy contentMeasure = ColumnKt.columnMeasurePolicy(topArrangement, start, composerImpl, 0);
            int contentKeyHash = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(composerImpl, contentModifier);
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdates.set(composerImpl, setMeasurePolicy, contentMeasure);
            NodeUpdates.set(composerImpl, setLocalMap, contentLocalMap);
            CounterScreensKit.setKeyHashAndUpdate(contentKeyHash, composerImpl, setKeyHash, composerImpl, updateNode);
            NodeUpdates.set(composerImpl, setModifier, contentMaterialized);
            if (((Number) tabState.getValue()).intValue() == 0) {
                CounterScreensKit.startGroupWithSpacer(composerImpl, -834353357, emptyModifier, 20.0F, composerImpl);
                SectionTitle("Operator SIM routing", composerImpl, 6);
                TextComponent.text("Assign the physical Agent/EVD SIM that owns each operator. WondersTech now verifies the Android call account before dialing; ambiguous SIM routing is blocked rather than guessed.",
                        null, ColorResolver.colorOf(ColorSchemeKeyTokens.OnSurfaceVariant, composerImpl, 0), TextUnitKt.getSp(12), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 24582, 0, 262122);
                SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 5.0F), composerImpl, 0);
                TextComponent.text("Built-in operator profile: GH-2026.10-MTN3-TELECEL3-AT3. If a menu/control cannot be identified safely, automation stops for manual continuation.",
                        null, ColorResolver.colorOf(ColorSchemeKeyTokens.OnSurfaceVariant, composerImpl, 0), TextUnitKt.getSp(11), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 24576, 0, 262122);
                SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 10.0F), composerImpl, 0);
                // Produces one card per MobileNetwork value in declaration order. The verification
                // below runs again on every composition of this tab, not just once.
                for (MobileNetwork mobileNetwork : MobileNetwork.values()) {
                    // Read so the rows are recomposed when a permission request completes.
                    ((Number) refreshCounter.getValue()).intValue();
                    SimRoute simSlot = simRouteResolver.getSimSelection(mobileNetwork);
                    context.getClass();
                    String slotLabel = simSlot.displayName;
                    SimVerification checkResult;
                    // An unset route skips every permission and SIM lookup and reports Not
                    // configured.
                    if (simSlot != SimRoute.NOT_SET) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        List permissions = CollectionsKt.createListBuilder();
                        permissions.add("android.permission.CALL_PHONE");
                        permissions.add("android.permission.READ_PHONE_STATE");
                        // CALL_PHONE and READ_PHONE_STATE are always required, and
                        // READ_PHONE_NUMBERS is added from API 31. On API 30 two permissions are
                        // checked; on 31 or later, three.
                        if (sdkInt >= 31) {
                            permissions.add("android.permission.READ_PHONE_NUMBERS");
                        }
                        List requiredPermissions = CollectionsKt.build(permissions);
                        ArrayList missingPermissions = new ArrayList<>();
                        ListIterator permissionIterator = requiredPermissions.listIterator(0);
                        while (true) {
                            ListIterator builderIterator = permissionIterator;
                            if (!builderIterator.hasNext()) {
                                break;
                            }
                            Object permission = builderIterator.next();
                            // checkSelfPermission returns 0 (PERMISSION_GRANTED) for a granted
                            // permission. Anything else goes into the not-granted list, and a
                            // single not-granted permission is enough to skip verification.
                            if (ContextCompat.checkSelfPermission(context, (String) permission) != 0) {
                                missingPermissions.add(permission);
                            }
                        }
                        if (missingPermissions.isEmpty()) {
                            try {
                                SubscriptionInfo info = SimAccountHelper.findSubscriptionInfo(context, simSlot);
                                // Verification fails when no active subscription is found for the
                                // slot, or when Android gives no phone account handle for it; the
                                // route counts as verified only when both exist.
                                if (info == null) {
                                    String noSubscription = "No active subscription detected in " + slotLabel;
                                    checkResult = new SimVerification(false, noSubscription, null);
                                } else if (SimAccountHelper.findPhoneAccountHandle(context, simSlot) == null) {
                                    String unverified = "Android could not verify the call account for " + slotLabel;
                                    checkResult = new SimVerification(false, unverified, null);
                                } else {
                                    // The carrier name is appended after a bullet only when it is
                                    // non-blank: for slot label X and carrier Y the text reads
                                    // Verified X • Y, and without a usable carrier just Verified
                                    // X.
                                    CharSequence carrierName = info.getCarrierName();
                                    String carrier = null;
                                    if (carrierName != null) {
                                        String name = carrierName.toString();
                                        if (name != null && !StringsKt.isBlank(name)) {
                                            carrier = name;
                                        }
                                    }
                                    StringBuilder builder = new StringBuilder();
                                    builder.append("Verified " + slotLabel);
                                    if (carrier != null) {
                                        builder.append(" \u2022 ".concat(carrier));
                                    }
                                    checkResult = new SimVerification(true, builder.toString(), null);
                                }
                            } catch (SecurityException e) {
                                checkResult = new SimVerification(false, "Grant Phone/SIM permission to verify this route", null);
                            } catch (Throwable e) {
                                checkResult = new SimVerification(false, "SIM verification unavailable on this handset", null);
                            }
                        } else {
                            checkResult = new SimVerification(false, "Allow Phone access for calls, SIM status and SIM call-account information, then retry.", null);
                        }
                    } else {
                        checkResult = new SimVerification(false, "Not configured", null);
                    }
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                    RoundedCornerShape rowShape = RoundedShapes.rounded(16.0F);
                    CompositionLocal rowScheme = ColorResolver.LOCAL_SCHEME;
                    // Each card's lambda gets the route, the router, the network, the verification
                    // result and the refresh counter. The border is the Outline color at 70%
                    // alpha.
                    CardKt.Card(rowModifier, rowShape, resolveTextColors(ColorResolver.colorOf(ColorSchemeKeyTokens.SurfaceContainer, composerImpl, 0), composerImpl),
                            null, createBorder(1.0F, ColorValue.withAlpha(0.7F, ColorResolver.colorOf(ColorSchemeKeyTokens.Outline, composerImpl, 0))),
                            (Function3) ComposableLambdaKt.rememberComposableLambda(1726788636, true, new SimRowLambda(simSlot, simRouteResolver, mobileNetwork, checkResult, refreshCounter), composerImpl, 54),
                            composerImpl, 196614, 8);
                    SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 10.0F), composerImpl, 0);
                }
                composerImpl.endReplaceGroup();
            } else {
                CounterScreensKit.startGroupWithSpacer(composerImpl, -831470264, emptyModifier, 10.0F, composerImpl);
                SectionTitle("Abnormal transaction warnings", composerImpl, 6);
                TextComponent.text("These do not block a transaction. WondersTech asks for confirmation when an entered amount reaches or exceeds the configured value.",
                        null, ColorResolver.colorOf(ColorSchemeKeyTokens.OnSurfaceVariant, composerImpl, 0), TextUnitKt.getSp(12), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composerImpl, 24582, 0, 262122);
                SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 10.0F), composerImpl, 0);
                // Each field's change lambda is remembered per state object and rebuilt only when
                // that state object changes, so typing does not create a new lambda.
                String cashInValue = (String) cashInWarning.getValue();
                boolean changedCashIn = composerImpl.changed(cashInWarning);
                Object onCashInChange = composerImpl.rememberedValue();
                if (changedCashIn || onCashInChange == empty) {
                    onCashInChange = new TextUpdateLambda(cashInWarning, 21);
                    composerImpl.updateRememberedValue(onCashInChange);
                }
                WarningField("Cash In warning", cashInValue, (Function1) onCashInChange, composerImpl, 6);
                SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 10.0F), composerImpl, 0);
                String cashOutValue = (String) cashOutWarning.getValue();
                boolean changedCashOut = composerImpl.changed(cashOutWarning);
                Object onCashOutChange = composerImpl.rememberedValue();
                if (changedCashOut || onCashOutChange == empty) {
                    onCashOutChange = new TextUpdateLambda(cashOutWarning, 22);
                    composerImpl.updateRememberedValue(onCashOutChange);
                }
                WarningField("Cash Out warning", cashOutValue, (Function1) onCashOutChange, composerImpl, 6);
                SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 10.0F), composerImpl, 0);
                String airtimeValue = (String) airtimeWarning.getValue();
                boolean changedAirtime = composerImpl.changed(airtimeWarning);
                Object onAirtimeChange = composerImpl.rememberedValue();
                if (changedAirtime || onAirtimeChange == empty) {
                    onAirtimeChange = new TextUpdateLambda(airtimeWarning, 23);
                    composerImpl.updateRememberedValue(onAirtimeChange);
                }
                WarningField("Airtime warning", airtimeValue, (Function1) onAirtimeChange, composerImpl, 6);
                SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 10.0F), composerImpl, 0);
                String payToAgentValue = (String) payToAgentWarning.getValue();
                boolean changedPayToAgent = composerImpl.changed(payToAgentWarning);
                Object onPayToAgentChange = composerImpl.rememberedValue();
                if (changedPayToAgent || onPayToAgentChange == empty) {
                    onPayToAgentChange = new TextUpdateLambda(payToAgentWarning, 24);
                    composerImpl.updateRememberedValue(onPayToAgentChange);
                }
                WarningField("Pay to Agent warning", payToAgentValue, (Function1) onPayToAgentChange, composerImpl, 6);
                SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 12.0F), composerImpl, 0);
                // The save lambda is rebuilt when the store, any of the four warning state objects
                // or the context changes. The state objects themselves, not their current text,
                // are handed to ActionHandler2.
                boolean changedSave = composerImpl.changedInstance(settingsStore) | composerImpl.changed(cashInWarning)
                        | composerImpl.changed(cashOutWarning) | composerImpl.changed(airtimeWarning) | composerImpl.changed(payToAgentWarning)
                        | composerImpl.changedInstance(context);
                Object onSave = composerImpl.rememberedValue();
                if (changedSave || onSave == empty) {
                    ActionHandler2 saveAction = new ActionHandler2(settingsStore, cashInWarning, cashOutWarning, airtimeWarning,
                            payToAgentWarning, context, 5);
                    composerImpl.updateRememberedValue(saveAction);
                    onSave = saveAction;
                }
                ButtonComponent.filledButton((Function0) onSave, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), false, null, null, null,
                        null, null, CounterScreenParts.saveButtonContent, composerImpl, 805306416, 508);
                SpacerKt.Spacer(SizeModifiers.height(emptyModifier, 24.0F), composerImpl, 0);
                composerImpl.endReplaceGroup();
            }
            // The groups close in reverse order of opening: first the tab body's node, then the
            // group opened for the selected tab, then the screen column.
            composerImpl.endNode();
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new SettingsLambda(contentPadding, i));
        }
    }

    /**
     * Shows one warning-amount field, full width with 14 rounded corners, with label as its label
     * content. value and onValueChange come from the caller's saveable state and its change
     * lambda.
     */
    public static final void WarningField(String label, String value, Function1 onValueChange, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1658563120);
        int dirty = i | (composerImpl.changed(value) ? 32 : 16) | (composerImpl.changedInstance(onValueChange) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier fieldModifier = SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F);
            RoundedCornerShape shape = RoundedShapes.rounded(14.0F);
            ComposableLambda labelContent = ComposableLambdaKt.rememberComposableLambda(-929905430, true, new TitleLambda(label, 11), composerImpl, 54);
            // shifted moves value's bits (32 or 16) and onValueChange's bits (256 or 128) down by
            // three, into the first and second argument slots of warningField.
            int shifted = dirty >> 3;
            // A single-line decimal field with a "GHS" prefix (the first commit's KeyboardSpec(9, ...)
            // is KeyboardType.Decimal).
            CounterScreenParts.warningField(value, onValueChange, fieldModifier, (Function2) labelContent, shape, composerImpl,
                    shifted & 0xe | shifted & 0x70);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LambdaInvoker(label, value, onValueChange, i, 1));
        }
    }

    // Commits the new data only if nobody else wrote the record since it was read.
    public static final boolean compareAndSetState(SnapshotStateList.StateListStateRecord timedState, int expectedModification, PersistentList data, boolean structural) {
        boolean applied;
        synchronized (StateLock) {
            int modification = timedState.getModification$runtime_release();
            // On a match, the list is replaced and the modification count rises by one; for
            // example, expected 5 and found 5 leaves 6. A structural write also adds one to the
            // structural change count that getStateVersion reads. On a mismatch the record is left
            // untouched, and false makes runAtomically retry.
            if (modification == expectedModification) {
                timedState.setList$runtime_release(data);
                applied = true;
                if (structural) {
                    timedState.setStructuralChange$runtime_release(timedState.getStructuralChange$runtime_release() + 1);
                }
                timedState.setModification$runtime_release(modification + 1);
            } else {
                applied = false;
            }
        }
        return applied;
    }

    // 16L is the "unspecified" color value; unspecified entries fall back to the scheme defaults.
    public static CardColors resolveTextColors(long containerColor, Composer composer) {
        long contentColor = ColorResolver.contentColorFor(containerColor, composer, 0);
        // disabledContainerColor is always 16L here, so the disabled container always comes from
        // the scheme's default card colors. The other three colors use the computed value unless
        // it happens to equal 16L.
        long disabledContainerColor = 16L;
        long disabledContentColor = ColorValue.withAlpha(0.38F, contentColor);
        CompositionLocal localScheme = ColorResolver.LOCAL_SCHEME;
        // consume reads the color scheme from the composition local, which subscribes the caller
        // to scheme changes; defaultCardColors then returns the set cached on that scheme.
        CardColors defaults = defaultCardColors((ColorScheme) ((Composer) composer).consume(localScheme));
        long container = containerColor != 16L ? containerColor : CounterScreenParts.containerColor(defaults);
        long content = contentColor == 16L ? CounterScreenParts.contentColor(defaults) : contentColor;
        long disabledContainer = disabledContainerColor == 16L ? CounterScreenParts.disabledContainerColor(defaults) : disabledContainerColor;
        long disabledContent = disabledContentColor == 16L ? CounterScreenParts.disabledContentColor(defaults) : disabledContentColor;
        return CounterScreenParts.cardColors(container, content, disabledContainer, disabledContent);
    }

    public static CardElevation createElevation(float elevation, int defaultsMask) {
        // Bit 0 of defaultsMask replaces the given elevation with 0. The dashboard passes 62,
        // whose bit 0 is clear, so its elevation of 2 is kept.
        float resolvedElevation = (defaultsMask & 1) != 0 ? 0.0F : elevation;
        float defaultElevation = DesignTokens.defaultElevation;
        float pressedElevation = DesignTokens.pressedElevation;
        // The real CardElevation also takes focused, hovered, dragged and disabled levels.
        return CounterScreenParts.cardElevation(resolvedElevation, pressedElevation, defaultElevation, DesignTokens.hoveredElevation,
                DesignTokens.draggedElevation, defaultElevation);
    }

    /**
     * material3 CheckboxDefaults.colors (ColorScheme.defaultCheckboxColors, CheckboxTokens roles). Built on the first call and stored on the scheme. Later calls with the same scheme object
     * return that instance, and a different scheme builds its own. Disabled entries are role
     * colors at 38% alpha, and several entries are fully transparent.
     */
    public static CheckboxColors defaultToggleColors(Composer composer) {
        CompositionLocal localScheme = ColorResolver.LOCAL_SCHEME;
        ColorScheme scheme = (ColorScheme) ((Composer) composer).consume(localScheme);
        CheckboxColors cached = scheme.getDefaultCheckboxColorsCached$material3_release();
        if (cached == null) {
            long transparent;
            ColorSchemeKeyTokens accentRole;
            ColorSchemeKeyTokens disabledRole;
            // The twelve colors, in order: OnPrimary, transparent, Primary, transparent, OnSurface
            // at 38%, transparent, OnSurface at 38%, Primary, OnSurfaceVariant, then three more
            // OnSurface at 38%. The assignments inside the argument list set transparent,
            // accentRole and disabledRole before their later uses in the same call.
            CheckboxColors built = CounterScreenParts.checkboxColors(ColorResolver.fromRole(scheme, ColorSchemeKeyTokens.OnPrimary),
                    transparent = 0L, ColorResolver.fromRole(scheme, accentRole = ColorSchemeKeyTokens.Primary), transparent,
                    ColorValue.withAlpha(0.38F, ColorResolver.fromRole(scheme, disabledRole = ColorSchemeKeyTokens.OnSurface)), transparent,
                    ColorValue.withAlpha(0.38F, ColorResolver.fromRole(scheme, disabledRole)), ColorResolver.fromRole(scheme, accentRole),
                    ColorResolver.fromRole(scheme, ColorSchemeKeyTokens.OnSurfaceVariant), ColorValue.withAlpha(0.38F, ColorResolver.fromRole(scheme, disabledRole)),
                    ColorValue.withAlpha(0.38F, ColorResolver.fromRole(scheme, ColorSchemeKeyTokens.OnSurface)),
                    ColorValue.withAlpha(0.38F, ColorResolver.fromRole(scheme, disabledRole)));
            scheme.setDefaultCheckboxColorsCached$material3_release(built);
            return built;
        }
        return cached;
    }

    /**
     * Orders nulls first. The same reference, including two nulls, gives 0; a null first argument
     * gives -1 and a null second argument gives 1; otherwise compareTo decides. For example,
     * (null, 5) gives -1.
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
     * Checks only the upper end, and allows equality so that an exclusive end index may equal the
     * size. toIndex 3 with size 3 passes, while toIndex 4 throws with toIndex (4) is greater than
     * size (3).
     */
    public static final void checkSubRange(int i, int i2) {
        if (i <= i2) {
            return;
        }
        throw new IndexOutOfBoundsException("toIndex (" + i + ") is greater than size (" + i2 + ")");
    }

    // Evaluates a calculator expression; returns the result with two decimals, or reports why it cannot.
    public static String evaluateExpression(String expression) {
        expression.getClass();
        int length = expression.length();
        // The length must be between 1 and 240 characters, counted before normalisation; an empty
        // string or one of 241 characters gets the length message.
        if (1 <= length && length < 241) {
            // Commas are removed wherever they appear, and the multiplication and division signs
            // become * and /, so 1,200×3 reaches the parser as 1200*3 and 1,5 reaches it as 15.
            String normalized = StringsKt.replace(expression, ",", "", false).replace('\u00d7', '*');
            normalized.getClass();
            String input = normalized.replace('\u00f7', '/');
            input.getClass();
            ExpressionParser parser = new ExpressionParser();
            parser.input = input;
            BigDecimal decimal = parser.parseExpression();
            parser.skipWhitespace();
            // The parser must have consumed the whole input once trailing whitespace is skipped;
            // any characters left over raise Check the calculation.
            if (parser.position == input.length()) {
                // A magnitude up to and including 90000000000000 is accepted. The result is
                // rounded half up to two decimals and printed without an exponent, so 2.345 gives
                // 2.35, -2.345 gives -2.35 and 10 gives 10.00.
                if (decimal.abs().compareTo(new BigDecimal("90000000000000")) <= 0) {
                    String result = decimal.setScale(2, RoundingMode.HALF_UP).toPlainString();
                    result.getClass();
                    return result;
                }
                // The success path always returns non-null text; the failures throw.
                throw new IllegalArgumentException("Result is too large.");
            }
            throw new IllegalArgumentException("Check the calculation.");
        }
        throw new IllegalArgumentException("Enter a calculation of up to 240 characters.");
    }

    /**
     * Builds default card colors from the scheme once and stores them on it, so later calls with
     * the same scheme return the stored set. The container comes from
     * DesignTokens.cardContainerRole and the content is its matching content color. The disabled
     * container is the disabled role color at disabledContainerOpacity, composited over the
     * container, and disabled content is the content color at 38% alpha.
     */
    public static CardColors defaultCardColors(ColorScheme scheme) {
        CardColors cached = scheme.getDefaultCardColorsCached$material3_release();
        if (cached == null) {
            ColorSchemeKeyTokens containerRole = DesignTokens.cardContainerRole;
            long container = ColorResolver.fromRole(scheme, containerRole);
            long content = ColorResolver.contentFor(scheme, ColorResolver.fromRole(scheme, containerRole));
            long disabledRoleColor = ColorResolver.fromRole(scheme, DesignTokens.disabledContainerRole);
            long disabledContainer = CounterScreenParts.compositeOver(ColorValue.withAlpha(DesignTokens.disabledContainerOpacity, disabledRoleColor),
                    ColorResolver.fromRole(scheme, containerRole));
            long disabledContent = ColorValue.withAlpha(0.38F, ColorResolver.contentFor(scheme, ColorResolver.fromRole(scheme, containerRole)));
            CardColors built = CounterScreenParts.cardColors(container, content, disabledContainer, disabledContent);
            scheme.setDefaultCardColorsCached$material3_release(built);
            return built;
        }
        return cached;
    }
}
