/*
 * Static helpers for a Compose-based Android screen layer: row and column position calculators,
 * modifier builders, three composable screens, tab permission routing, Bundle packing, and a few
 * coroutine and reflection utilities. The composable functions share one protocol. Each opens a
 * restart group on the CompositionComposer and reads remembered slots in a fixed order. Each wraps
 * conditional branches in replace groups that are always closed by end(false). On every exit path,
 * each ends the restart group and attaches a restart block that carries the call's arguments. Tab
 * selection runs through hasPermission and defaultTab, which map permission strings in the
 * session's set to ScreenTab values, and through selectTab, selectTabAndSave and showAccessDenied,
 * which update two route states or show an error toast. Shared state is limited to the static
 * final fields built once in the static initializer and the reflection handles that isDebugLayout
 * caches on AutofillView.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixratec.momo.MoMoApplication;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import sun.misc.Unsafe;

/**
 * Every member is static, so the class works as a namespace; being abstract, it cannot be
 * instantiated directly.
 */
public abstract class ComposeHelpers2 {

    /**
     * A shared zero-length array lets callers that need an empty continuation array reuse it
     * instead of allocating; a zero-length array has no elements that could be changed.
     */
    public static final Continuation[] EMPTY_CONTINUATIONS;
    public static final SentinelPool sentinelPoolB;
    public static final SentinelPool sentinelPoolC;
    public static final ZeroSizeAllocator zeroSizeAllocator;
    public static final ColorScheme2 defaultLockE;
    public static final ColorScheme2 defaultLockF;
    public static final ColorScheme2 defaultLockG;
    /**
     * cachedLambda1 through cachedLambda28 are composable bodies built once at class load, each
     * pairing a fixed integer with a body object; cachedLambda2 is the one UpdateBanner passes
     * into its alert dialog.
     */
    public static final ComposableFunction cachedLambda1;
    public static final ComposableFunction cachedLambda2;
    public static final ComposableFunction cachedLambda3;
    public static final ComposableFunction cachedLambda4;
    public static final ComposableFunction cachedLambda5;
    public static final ComposableFunction cachedLambda6;
    public static final ComposableFunction cachedLambda7;
    public static final ComposableFunction cachedLambda8;
    public static final ComposableFunction cachedLambda9;
    public static final ComposableFunction cachedLambda10;
    public static final ComposableFunction cachedLambda11;
    public static final ComposableFunction cachedLambda12;
    public static final ComposableFunction cachedLambda13;
    public static final ComposableFunction cachedLambda14;
    public static final ComposableFunction cachedLambda15;
    public static final ComposableFunction cachedLambda16;
    public static final ComposableFunction cachedLambda17;
    public static final ComposableFunction cachedLambda18;
    public static final ComposableFunction cachedLambda19;
    public static final ComposableFunction cachedLambda20;
    public static final ComposableFunction cachedLambda21;
    public static final ComposableFunction cachedLambda22;
    public static final ComposableFunction cachedLambda23;
    public static final ComposableFunction cachedLambda24;
    public static final ComposableFunction cachedLambda25;
    public static final ComposableFunction cachedLambda26;
    public static final ComposableFunction cachedLambda27;
    public static final ComposableFunction cachedLambda28;
    public static final ContextCache emptyContextHolder;
    public static final BooleanValue nonMutableState;
    public static final LayoutHolder defaultLayoutCache;
    /**
     * EMPTY_STACK_TRACE and EMPTY_STACK_TRACE_2 are created as two distinct empty arrays, so an
     * identity comparison between them is false even though both are empty.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final DispatcherHolder defaultDispatcher;
    /**
     * Built once with the label NO_VALUE, so every reference to this field sees the same instance.
     */
    public static final SentinelValue NO_VALUE_SENTINEL;
    public static final StackTraceElement[] EMPTY_STACK_TRACE_2;
    public static final PointerIconValue largeBufferPool;

    /**
     * Stores value in a ring-buffer slot. The long index is first truncated to int and then masked
     * with length - 1: for a length-8 array, index 11 writes slot 11 & 7 = 3, and index -1 writes
     * slot 7. With a length that is not a power of two, the mask skips some slots, so callers must
     * keep that length rule.
     */
    public static final void setArrayElement(Object[] array, long index, Object value) {
        // The array length is a power of two, so masking wraps the index
        array[(int) index & (array.length - 1)] = value;
    }

    /**
     * Builds a debug name for a continuation without letting a failing toString escape.
     * StateHolder instances supply their own text. Any other continuation becomes its string form,
     * an @ and its identity hash in hex. A null continuation gives null@0 on the first attempt,
     * because string concatenation prints null and the identity hash of null is 0.
     */
    public static final String safeToString(Continuation continuation) {
        if (continuation instanceof StateHolder) {
            return ((StateHolder) continuation).toString();
        }
        Object result;
        try {
            result = continuation + "@" + identityHex(continuation);
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        // When ResultExtractor finds an exception in the result, the text is rebuilt from the
        // class name instead of toString, for example SomeTask@1f; otherwise the concatenated
        // string is returned as is.
        return (String) (ResultExtractor.exceptionOf(result) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@').append(identityHex(continuation)).toString() : result);
    }

    static {
        // Runs once, when the class is first used; each static final field is assigned exactly
        // once here, in the same order the fields are declared.
        Continuation[] continuations = new Continuation[0];
        EMPTY_CONTINUATIONS = continuations;
        sentinelPoolB = new SentinelPool(3);
        sentinelPoolC = new SentinelPool(2);
        zeroSizeAllocator = new ZeroSizeAllocator();
        defaultLockE = new ColorScheme2(22);
        defaultLockF = new ColorScheme2(24);
        defaultLockG = new ColorScheme2(23);
        cachedLambda1 = new ComposableFunction(1938263235, new DialogButtonAction(26), false);
        cachedLambda2 = new ComposableFunction(1523123848, new LabelComposable(14), false);
        cachedLambda3 = new ComposableFunction(-1571120048, new ContentLambda(), false);
        cachedLambda4 = new ComposableFunction(-1455401925, new ActionButtonContent(26), false);
        cachedLambda5 = new ComposableFunction(-729910207, new ActionButtonSpec(2), false);
        cachedLambda6 = new ComposableFunction(-1719907060, new ActionButtonSpec(3), false);
        cachedLambda7 = new ComposableFunction(-1974934205, new ActionButtonSpec(4), false);
        cachedLambda8 = new ComposableFunction(1077973832, new WorkflowMenuAction(25), false);
        cachedLambda9 = new ComposableFunction(1974205002, new WorkflowMenuAction(26), false);
        cachedLambda10 = new ComposableFunction(299637215, new ScreenTextLambda(17), false);
        cachedLambda11 = new ComposableFunction(-172360194, new ScreenTextLambda(18), false);
        cachedLambda12 = new ComposableFunction(-263576864, new ScreenTextLambda(19), false);
        cachedLambda13 = new ComposableFunction(831249569, new ScreenTextLambda(20), false);
        cachedLambda14 = new ComposableFunction(-1449622952, new ToolbarActionContent(12), false);
        cachedLambda15 = new ComposableFunction(357192756, new ToolbarActionContent(13), false);
        cachedLambda16 = new ComposableFunction(-1186111701, new ToolbarActionContent(14), false);
        cachedLambda17 = new ComposableFunction(-1808362806, new ToolbarActionContent(15), false);
        cachedLambda18 = new ComposableFunction(1313022401, new ToolbarActionContent(16), false);
        cachedLambda19 = new ComposableFunction(-1430320474, new ToolbarActionContent(17), false);
        cachedLambda20 = new ComposableFunction(2113613725, new ToolbarActionContent(18), false);
        cachedLambda21 = new ComposableFunction(1159249346, new ToolbarActionContent(19), false);
        cachedLambda22 = new ComposableFunction(-961300415, new ToolbarActionContent(20), false);
        cachedLambda23 = new ComposableFunction(1348385426, new ToolbarActionContent(21), false);
        cachedLambda24 = new ComposableFunction(-1311955283, new ScreenTextLambda(21), false);
        cachedLambda25 = new ComposableFunction(-1173330178, new ToolbarActionContent(22), false);
        cachedLambda26 = new ComposableFunction(796102735, new ToolbarActionContent(23), false);
        cachedLambda27 = new ComposableFunction(-1845229206, new ScreenTextLambda(22), false);
        cachedLambda28 = new ComposableFunction(493591177, new ScreenTextLambda(23), false);
        // ContextCache starts with a null first argument and a DefaultContextProvider, and every
        // user of emptyContextHolder shares this one instance.
        emptyContextHolder = new ContextCache(null, new DefaultContextProvider());
        nonMutableState = new BooleanValue(false);
        defaultLayoutCache = new LayoutHolder(15);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        defaultDispatcher = new DispatcherHolder(2);
        NO_VALUE_SENTINEL = new SentinelValue("NO_VALUE", 1);
        EMPTY_STACK_TRACE_2 = new StackTraceElement[0];
        largeBufferPool = new PointerIconValue(1022);
    }

    // Places the items with equal gaps between them and none at the edges
    public static void spaceBetween(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        // With no items there is nothing to place, so outPositions is left as it was.
        if (sizes.length == 0) {
            return;
        }
        // Works in three steps: sum the sizes, spread the leftover space evenly over the gaps
        // between neighbours, then walk the items writing each start. Example: totalSize 100 and
        // sizes {10, 20, 30} use 60, leaving 40 over two gaps, so gap is 20 and the starts are 0,
        // 30 and 70, with the last item ending at 100.
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Float division keeps the fraction, so rounding happens per position rather than per gap:
        // totalSize 10 and sizes {1, 1, 1} give a gap of 3.5 and starts 0, 5 (4.5 rounded up) and
        // 9. Math.max stops a single item from dividing by zero and makes gap the whole leftover
        // space. If the sizes exceed totalSize, the gap is negative and the items overlap.
        float gap = (float) (totalSize - consumed) / Math.max(sizes.length - 1, 1);
        // A lone item in reversed mode starts after the full leftover gap, so it sits at the far
        // end: totalSize 100 and one size 30 give start 70, while the non-reversed case starts it
        // at 0.
        float position = (reversed && sizes.length == 1) ? gap : 0.0f;
        if (!reversed) {
            int count = sizes.length;
            int outIndex = 0;
            while (index < count) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(position);
                position += size + gap;
                index++;
                outIndex++;
            }
            return;
        }
        // Reversed mode walks from the last item, so the last item starts at 0 and the first one
        // ends at totalSize. With totalSize 100 and sizes {10, 20, 30}, index 2 starts at 0, index
        // 1 at 50 and index 0 at 90. Each start is still written at its own index.
        for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; reverseIndex--) {
            int size = sizes[reverseIndex];
            outPositions[reverseIndex] = Math.round(position);
            position += size + gap;
        }
    }

    // Places the items with equal gaps before, between and after them
    public static void spaceAround(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        // Unlike spaceBetween, the leftover space is split into one more share than there are
        // items, giving a gap before the first item, between each pair and after the last.
        // Example: totalSize 100 and sizes {10, 20} leave 70, so the gap is about 23.33; the
        // starts are 23 and 57 (56.67 rounded), and the second item ends at 77, leaving 23 at the
        // end.
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // The divisor is length + 1, so it is never zero; for an empty sizes array it is 1 and the
        // loops below write nothing, so no early return is needed.
        float gap = (float) (totalSize - consumed) / (sizes.length + 1);
        float position = gap;
        if (!reversed) {
            int count = sizes.length;
            int outIndex = 0;
            for (int index = 0; index < count; index++) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(position);
                position += size + gap;
                outIndex++;
            }
            return;
        }
        // Reversed mode gives the first computed start to the last index, mirroring the layout
        // while keeping the equal edge gaps.
        int reverseIndex = sizes.length - 1;
        while (-1 < reverseIndex) {
            int size = sizes[reverseIndex];
            outPositions[reverseIndex] = Math.round(position);
            position += size + gap;
            reverseIndex--;
        }
    }

    /**
     * Appends an OnEventModifier holding function1 after the existing chain; then keeps the
     * receiver's elements first, so modifiers already on the chain come before the new one.
     */
    public static final Modifier mapUpdates(Modifier modifier, Function1 function1) {
        return modifier.then(new OnEventModifier(function1));
    }

    /**
     * Writes a checked copy of progress into progresses[index] and returns 1 if it was usable, 0
     * otherwise. Values inside [0, 1] pass through, and values that clamping would move by more
     * than about 1e-6 are replaced with NaN. Examples: 0.4 stores 0.4 and returns 1; 1.0000005 is
     * within tolerance, so 1.0 is stored and 1 returned; 1.2 and -0.5 store NaN and return 0.
     */
    public static final int clampProgress(float progress, float[] progresses, int index) {
        float clamped = 0.0F;
        // Written as !(progress < 0) so a NaN input is copied through instead of becoming 0; NaN
        // then fails both the > 1 test and the tolerance test, so NaN is stored and 0 is returned.
        if (!(progress < 0.0F)) {
            clamped = progress;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        // The tolerance absorbs float rounding just outside the range: -0.0000001 clamps to 0 with
        // a difference of 1e-7, so 0 is kept rather than rejected.
        if (Math.abs(clamped - progress) > 1.05e-06f) {
            clamped = Float.NaN;
        }
        // progresses must have a slot at index; an out-of-range index throws
        // ArrayIndexOutOfBoundsException before any value is returned.
        progresses[index] = clamped;
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    /**
     * Composable that shows an update dialog when update information is available. It reads the
     * update client from the application object and collects its update flow as state. It returns
     * early while no UpdateInfo is present or the client has no update URL. Otherwise it remembers
     * a set of dialog states and registers a lifecycle effect. When showDialog is true, it renders
     * an alert dialog whose buttons share those remembered states.
     */
    public static final void UpdateBanner(int changed, ComposeScope scope) {
        CompositionComposer composer = (CompositionComposer) scope;
        composer.startRestartGroup(-451440050);
        // When the composer allows skipping, the else branch bypasses the whole body through
        // skipToGroupEnd, so none of the remembered slots below are read on that pass.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The application context is cast to the app's own Application subclass; an
            // Application of any other type throws ClassCastException here.
            Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext)).getApplicationContext();
            AppUpdateChecker updateClient = ((MoMoApplication) applicationContext).getUpdateClient();
            // collectAsState turns updateFlow into composition state, so each new value leads to
            // recomposition; the value can be null, which is checked just below.
            UpdateInfo updateInfo = (UpdateInfo) CoroutineStarter.collectAsState(updateClient.updateFlow, composer).getValue();
            if (updateInfo == null) {
                // Each early return must end the restart group itself, because the shared end at
                // the bottom is not reached; the restart block records changed and a tag that
                // differs from the other exits.
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new ComposeHelpers(changed, 1);
                    return;
                }
                return;
            }
            long versionCode = updateInfo.versionCode;
            if (!updateClient.hasUpdateUrl()) {
                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new ComposeHelpers(changed, 2);
                    return;
                }
                return;
            }
            // Keying on versionCode means a different version recomputes isUpdateNewer, while a
            // recomposition with the same version keeps whatever value showDialog was last set to.
            boolean versionChanged = composer.changedLong(versionCode);
            Object dialogValue = composer.rememberedValue();
            ColorScheme2 empty = EmptyComposerKey.empty;
            if (versionChanged || dialogValue == empty) {
                dialogValue = Coroutines.mutableStateOf(updateClient.isUpdateNewer(updateInfo));
                composer.updateRememberedValue(dialogValue);
            }
            MutableState showDialog = (MutableState) dialogValue;
            // The busy, message, error and detail states are created once and are not reset by a
            // version change, unlike showDialog and resultState.
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                busyValue = Coroutines.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busyState = (MutableState) busyValue;
            Object messageValue = composer.rememberedValue();
            if (messageValue == empty) {
                messageValue = Coroutines.mutableStateOf("");
                composer.updateRememberedValue(messageValue);
            }
            MutableState messageState = (MutableState) messageValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = Coroutines.mutableStateOf(null);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            Object detailValue = composer.rememberedValue();
            if (detailValue == empty) {
                detailValue = Coroutines.mutableStateOf("");
                composer.updateRememberedValue(detailValue);
            }
            MutableState detailState = (MutableState) detailValue;
            // A second changedLong call is needed because each changed check consumes its own
            // slot; resultState is recreated as null whenever the version changes.
            boolean resultKeyChanged = composer.changedLong(versionCode);
            Object resultValue = composer.rememberedValue();
            if (resultKeyChanged || resultValue == empty) {
                resultValue = Coroutines.mutableStateOf(null);
                composer.updateRememberedValue(resultValue);
            }
            MutableState resultState = (MutableState) resultValue;
            Object successValue = composer.rememberedValue();
            if (successValue == empty) {
                // The two TextSyncLambda callbacks get the message and detail states in opposite
                // order, with tags 0 and 1, and are passed to rememberLauncher as its first and
                // second function arguments.
                successValue = new TextSyncLambda(detailState, messageState, 0);
                composer.updateRememberedValue(successValue);
            }
            Function1 onSuccess = (Function1) successValue;
            Object failureValue = composer.rememberedValue();
            if (failureValue == empty) {
                failureValue = new TextSyncLambda(messageState, detailState, 1);
                composer.updateRememberedValue(failureValue);
            }
            Function2 launcher = WatchHelpers.rememberLauncher(onSuccess, (Function1) failureValue, composer);
            // The lifecycle comes from the LocalLifecycleOwner composition local, so the effect
            // follows whichever owner hosts this composable.
            Lifecycle lifecycle = ((LifecycleOwner) composer.consume(LifecycleLocals.LocalLifecycleOwner)).getLifecycle();
            Long versionKey = versionCode;
            // The non-short-circuit | is required: every changed call must run on every pass so
            // the slot sequence stays the same, whereas with || a true first check would skip the
            // rest and shift the later slots.
            boolean effectChanged = composer.changed(showDialog) | composer.changedInstance(updateClient) | composer.changed(updateInfo)
                    | composer.changedInstance(lifecycle);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                // The effect object is rebuilt only when one of its four captured inputs changes,
                // so lifecycleEffect otherwise sees the same instance.
                UpdateCheckEffect updateCheckEffect = new UpdateCheckEffect(lifecycle, updateClient, updateInfo, showDialog, 0);
                composer.updateRememberedValue(updateCheckEffect);
                effectValue = updateCheckEffect;
            }
            // The boxed versionKey is passed as a key, tying the effect to the current version.
            CoroutineLauncher.lifecycleEffect(lifecycle, versionKey, (Function1) effectValue, composer);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope is created once and reused across recompositions; the
                // confirm button lambda receives it.
                scopeValue = CoroutineLauncher.createCompositionScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            // Both branches open a replace group with its own key and share the end(false) below,
            // so the group tree stays balanced whichever branch runs.
            if ((Boolean) showDialog.getValue()) {
                composer.startReplaceGroup(-42153127);
                boolean dismissChanged = composer.changedInstance(updateClient) | composer.changed(updateInfo) | composer.changed(showDialog);
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged || dismissValue == empty) {
                    // Rebuilt when the client, the info or the showDialog state changes, so
                    // dismissing always captures the current update.
                    dismissValue = new DeferUpdateAction(busyState, updateClient, updateInfo, showDialog);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                // The confirm button captures every remembered state plus the launcher and the
                // scope, while the dismiss and title lambdas capture smaller subsets of the same
                // states.
                ComposableFunction confirmButton = CollectionUtils.rememberLambda(-1902832252,
                        new UpdateConfirmButton(coroutineScope, launcher, resultState, busyState, messageState, detailState, errorState,
                                updateClient, updateInfo),
                        composer);
                ComposableFunction dismissButton = CollectionUtils.rememberLambda(1957629446,
                        new DialogButtonLambda(updateClient, updateInfo, showDialog, busyState, 3), composer);
                ComposableFunction title = CollectionUtils.rememberLambda(-841612599,
                        new ComposableContentLambda(updateInfo, busyState, errorState, detailState, messageState, 6), composer);
                // cachedLambda2 fills one of the dialog slots; the literal integers at the end are
                // passed through to alertDialog unchanged.
                WorkerTarget.alertDialog(onDismiss, confirmButton, null, dismissButton, cachedLambda2, title, null, 0L, 0L, 0L, 0L, null,
                        composer, 1772592, 0, 16276);
            } else {
                composer.startReplaceGroup(-1308472364);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit ends the restart group and records a restart block tagged 3, alongside
        // the two early exits above, which use tags 1 and 2.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ComposeHelpers(changed, 3);
        }
    }

    // Postpones the update reminder for this version by one day
    public static final void deferUpdate(AppUpdateChecker updateClient, UpdateInfo updateInfo, MutableState showDialog) {
        // Records which version was deferred and a reminder time 86,400,000 ms (24 hours) after
        // now; for now = 1,000,000 ms, remindAt is 87,400,000. Both keys are written in one edit
        // so they change together.
        updateClient.prefs.edit().putLong("deferredVersion", updateInfo.versionCode)
                .putLong("remindAt", System.currentTimeMillis() + 86400000L).apply();
        showDialog.setValue(Boolean.FALSE);
    }

    /**
     * Composable list of transactions with a date filter, a date range picker and a detail view.
     * It sorts the input and keeps the records whose timestamps fall in the selected range, unless
     * the filter is ALL. It then maps each record id to its successor in the sorted order and
     * hands everything to a scaffolded screen. The picker and detail dialogs are drawn only when
     * their states call for them.
     */
    public static final void TransactionHistory(List transactions, Function0 onBack, ComposeScope scope, int changed) {
        CompositionComposer composer = (CompositionComposer) scope;
        composer.startRestartGroup(-476151864);
        // The parameter's change bits are 4 when the transactions list instance changed and 2 when
        // it did not, merged with the bits passed in by the caller.
        int dirty = (composer.changedInstance(transactions) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Object selectedValue = composer.rememberedValue();
            ColorScheme2 empty = EmptyComposerKey.empty;
            if (selectedValue == empty) {
                selectedValue = Coroutines.mutableStateOf(null);
                composer.updateRememberedValue(selectedValue);
            }
            MutableState selectedState = (MutableState) selectedValue;
            // Records are sorted by the key that SelectorLambda(10) extracts; both the filter and
            // the successor map are built from this sorted order.
            SelectorLambda selector = new SelectorLambda(10);
            Iterable sorted = CollectionsHelper.sortedWith(transactions, new SelectorComparator(0, selector));
            long now = System.currentTimeMillis();
            // Floors now to the start of its day in epoch milliseconds, which is midnight UTC
            // rather than local midnight. Example: now = 90,000,000 leaves a remainder of
            // 3,600,000, so startOfDay is 86,400,000.
            long startOfDay = now - now % 86400000L;
            Object[] filterInputs = new Object[0];
            Object filterInit = composer.rememberedValue();
            if (filterInit == empty) {
                filterInit = new DefaultFilterLambda(12);
                composer.updateRememberedValue(filterInit);
            }
            // Filter, from and to are kept through rememberSaveable; from and to take their
            // initial values from DayBoundLambda instances built with startOfDay, with tags 0 and
            // 1.
            MutableState filterState = (MutableState) SaveableHelpers.rememberSaveable(filterInputs, (Function0) filterInit, composer, 48);
            Object[] fromInputs = new Object[0];
            // The init lambdas are rebuilt when startOfDay differs from the last pass, for example
            // after midnight UTC, so the saveable call is handed bounds for the new day.
            boolean fromDayChanged = composer.changedLong(startOfDay);
            Object fromInit = composer.rememberedValue();
            if (fromDayChanged || fromInit == empty) {
                fromInit = new DayBoundLambda(0, startOfDay);
                composer.updateRememberedValue(fromInit);
            }
            MutableState fromState = (MutableState) SaveableHelpers.rememberSaveable(fromInputs, (Function0) fromInit, composer, 0);
            Object[] toInputs = new Object[0];
            boolean toDayChanged = composer.changedLong(startOfDay);
            Object toInit = composer.rememberedValue();
            if (toDayChanged || toInit == empty) {
                toInit = new DayBoundLambda(1, startOfDay);
                composer.updateRememberedValue(toInit);
            }
            MutableState toState = (MutableState) SaveableHelpers.rememberSaveable(toInputs, (Function0) toInit, composer, 0);
            Object pickerValue = composer.rememberedValue();
            if (pickerValue == empty) {
                pickerValue = Coroutines.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pickerValue);
            }
            MutableState showPicker = (MutableState) pickerValue;
            ArrayList filtered = new ArrayList<>();
            // A record is kept when the filter is ALL, or when its timestamp lies in the half-open
            // range from inclusive to to exclusive. With from 86,400,000 and to 172,800,000, a
            // record at 86,400,000 is kept and one at 172,800,000 is dropped.
            for (Object item : sorted) {
                TransactionRecord record = (TransactionRecord) item;
                if (!Equality.areEqual((String) filterState.getValue(), "ALL")
                        && (record.timestamp < ((Number) fromState.getValue()).longValue()
                        || record.timestamp >= ((Number) toState.getValue()).longValue())) {
                    continue;
                }
                filtered.add(item);
            }
            // Pairs each record with the one that follows it in the sorted list
            Iterator iterator = sorted.iterator();
            // Successors come from the full sorted list, not the filtered one, so a visible
            // record's next entry may be hidden by the filter. For sorted records A, B and C, the
            // pairs are (A, B) and (B, C), and C gets no entry.
            Iterable pairs;
            if (!iterator.hasNext()) {
                // Zero records give an empty iterable, and a single record gives an empty list,
                // because the loop needs a second element to form a pair.
                pairs = EmptyIterable.instance;
            } else {
                ArrayList pairList = new ArrayList<>();
                Object previous = iterator.next();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    pairList.add(new KeyValuePair(previous, next));
                    previous = next;
                }
                pairs = pairList;
            }
            int capacity = MapSizing.mapCapacity(CollectionUtils.sizeOrDefault(pairs));
            // The map is presized from the pair count, with a floor of 16.
            int initialCapacity = capacity < 16 ? 16 : capacity;
            LinkedHashMap nextById = new LinkedHashMap<>(initialCapacity);
            for (KeyValuePair pair : (Iterable<KeyValuePair>) pairs) {
                // Keyed by record id; if two records share an id, the later pair overwrites the
                // earlier one in the LinkedHashMap.
                nextById.put(((TransactionRecord) pair.first).id, pair.second);
            }
            Object rowKeyValue = composer.rememberedValue();
            if (rowKeyValue == empty) {
                rowKeyValue = new RowKeyLambda(29);
                composer.updateRememberedValue(rowKeyValue);
            }
            Function1 rowKey = (Function1) rowKeyValue;
            ScreenPadding padding = new ScreenPadding(3);
            TransactionListContent content = new TransactionListContent(onBack, filtered, rowKey, nextById, filterState, fromState,
                    startOfDay, toState, showPicker, selectedState, 1);
            StateValue toValue = toState;
            // The list content captures filtered, nextById and all of the states; the trailing
            // integers are passed to scaffoldScreen unchanged.
            ScreenLayouts.scaffoldScreen(onBack, padding, CollectionUtils.rememberLambda(1332217823, content, composer), composer, 438, 0);
            if ((Boolean) showPicker.getValue()) {
                composer.startReplaceGroup(1239489345);
                // The picker starts at the from bound and ends at to minus one day, because to is
                // exclusive: to = 172,800,000 gives an end day starting at 86,400,000, the last
                // day the filter includes.
                DateRangeState rangeState = DateRangePickers.rememberDateRangeState(((Number) fromState.getValue()).longValue(),
                        ((Number) toValue.getValue()).longValue() - 86400000L, composer);
                Object pickerDismissValue = composer.rememberedValue();
                if (pickerDismissValue == empty) {
                    pickerDismissValue = new StateResetLambda(showPicker, 22);
                    composer.updateRememberedValue(pickerDismissValue);
                }
                DatePickers.datePickerDialog((Function0) pickerDismissValue,
                        CollectionUtils.rememberLambda(1264399029,
                                new ComposableContentLambda(rangeState, fromState, toValue, filterState, showPicker, 8), composer),
                        null, CollectionUtils.rememberLambda(-523470793, new DismissButtonLambda(showPicker, 18), composer), null, null,
                        null, CollectionUtils.rememberLambda(-1325936244, new DateRangeContent(rangeState, 0), composer), composer,
                        100666422);
            } else {
                composer.startReplaceGroup(1236073114);
            }
            // Closes whichever picker replace group was opened above.
            composer.end(false);
            TransactionRecord selected = (TransactionRecord) selectedState.getValue();
            // Separate replace-group keys mark whether a record is selected, and both paths close
            // at the end(false) below.
            if (selected == null) {
                composer.startReplaceGroup(1240083831);
            } else {
                composer.startReplaceGroup(1240083832);
                // next is null for the last record in sorted order, or when the map has no entry
                // for the id; transactionDetail receives it as is.
                TransactionRecord next = (TransactionRecord) nextById.get(selected.id);
                Object closeValue = composer.rememberedValue();
                if (closeValue == empty) {
                    closeValue = new StateResetLambda(selectedState, 20);
                    composer.updateRememberedValue(closeValue);
                }
                CoroutineLauncher.transactionDetail(selected, next, (Function0) closeValue, null, composer, 3456);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the caller's changed bits, tag 8 and both arguments, so the
            // function can run again with the same inputs.
            scopeUpdate.updateBlock = new TransactionListRestart(changed, 8, transactions, onBack);
        }
    }

    /**
     * Wraps a new Paint created with flag bits 7; each call returns a separate Paint.
     */
    public static final PaintHolder createPaint() {
        return new PaintHolder(new Paint(7));
    }

    /**
     * Composable root screen. It resolves the selected tab against the session's permissions and
     * keeps saveable route and dialog-flag states. It shows the USSD and prompt dialogs when their
     * flags are set and installs a back handler for tabs that are not pinned. It lays out a
     * scaffold whose top bar, bottom bar and content lambdas receive the models, callbacks and
     * shared states. The remembered slots are read in a fixed order on every executed pass.
     */
    public static final void MainScreen(TransactionsModel transactionsModel, AccountsModel accountsModel, MonitoringModel monitoringModel,
            MonitoringActions monitoringActions, ReportsModel reportsModel, ReconciliationModel reconciliationModel, List records,
            AuditModel auditModel, AuditActions auditActions, AppDataModel appDataModel, UssdRunner ussdRunner, SessionState session,
            SessionActions sessionActions, ThemeMode themeMode, LayoutMode layoutMode, long timestamp, Function1 onTransactionAction,
            Function1 onMenuAction, Function1 onSessionAction, ComposeScope scope, int changed) {
        CompositionComposer composer = (CompositionComposer) scope;
        composer.startRestartGroup(-871122639);
        // Change bits are built two per parameter: the higher bit when the composer reports a
        // change, the lower one when it does not. dirty covers the parameters up to appDataModel,
        // and dirtySession covers the rest plus a fixed constant.
        int dirtyModels = changed | (composer.changedInstance(transactionsModel) ? 4 : 2) | (composer.changedInstance(accountsModel) ? 32 : 16);
        int dirtyMonitoring = dirtyModels | (composer.changedInstance(monitoringModel) ? 256 : 128);
        int dirtyMonitoringActions = dirtyMonitoring | (composer.changedInstance(monitoringActions) ? 2048 : 1024);
        int dirtyReports = dirtyMonitoringActions | (composer.changedInstance(reportsModel) ? 16384 : 8192);
        int dirtyReconciliation = dirtyReports | (composer.changedInstance(reconciliationModel) ? 131072 : 65536);
        int dirtyRecords = dirtyReconciliation | (composer.changedInstance(records) ? 1048576 : 524288);
        int dirtyAudit = dirtyRecords | (composer.changedInstance(auditModel) ? 8388608 : 4194304);
        int dirty = dirtyAudit | (composer.changedInstance(auditActions) ? 67108864 : 33554432)
                | (composer.changed(appDataModel) ? 536870912 : 268435456);
        int dirtySession = 0x248 | (composer.changedInstance(ussdRunner) ? 4 : 2) | (composer.changedInstance(session) ? 32 : 16)
                | (composer.changedInstance(sessionActions) ? 256 : 128) | (composer.changedInt(themeMode.ordinal()) ? 2048 : 1024)
                | (composer.changedInt(layoutMode.ordinal()) ? 16384 : 8192) | (composer.changedLong(timestamp) ? 131072 : 65536)
                | (composer.changedInstance(onTransactionAction) ? 1048576 : 524288)
                | (composer.changedInstance(onMenuAction) ? 8388608 : 4194304)
                | (composer.changedInstance(onSessionAction) ? 67108864 : 33554432);
        // Starts true and is cleared when the bottom of the IME inset is zero or less; the bottom
        // bar lambda receives the flag.
        boolean keyboardVisible = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x2492493 & dirtySession) != 38347922)) {
            Object[] tabInputs = new Object[0];
            Object tabInit = composer.rememberedValue();
            ColorScheme2 empty = EmptyComposerKey.empty;
            if (tabInit == empty) {
                tabInit = new SaveableInitLambda(12);
                composer.updateRememberedValue(tabInit);
            }
            // selectedTab holds the current route string and previousTab the route that was
            // current before it; both are saveable and seeded by SaveableInitLambda tags 12 and
            // 13.
            MutableState selectedTab = (MutableState) SaveableHelpers.rememberSaveable(tabInputs, (Function0) tabInit, composer, 48);
            Object[] previousInputs = new Object[0];
            Object previousInit = composer.rememberedValue();
            if (previousInit == empty) {
                previousInit = new SaveableInitLambda(13);
                composer.updateRememberedValue(previousInit);
            }
            MutableState previousTab = (MutableState) SaveableHelpers.rememberSaveable(previousInputs, (Function0) previousInit, composer, 48);
            String tabRoute = (String) selectedTab.getValue();
            ScreenTab requestedTab = ColorScheme2.tabForRoute(tabRoute);
            Set permissions = session.permissions;
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            RememberedState rememberedState = Coroutines.rememberState(composer);
            DensityInfo density = (DensityInfo) composer.consume(PlatformLocals.localDensity);
            WeakHashMap insetsHolders = InsetsRegistry.holders;
            if (WindowInsetsHolder.current(composer).imeInsets.getInsets().bottom <= 0) {
                keyboardVisible = false;
            }
            ScreenTab currentTab;
            // If the session may not open the tab for the stored route, defaultTab is displayed
            // instead; selectedTab itself is not changed in this function.
            if (hasPermission(requestedTab, permissions)) {
                currentTab = requestedTab;
            } else {
                currentTab = defaultTab(permissions);
            }
            UserAccount user = session.user;
            Function1 ussdAction = null;
            String userId = user != null ? user.id : null;
            String currentRoute = (String) selectedTab.getValue();
            // All four changed calls run on every pass because of the non-short-circuit |, and the
            // effect object is rebuilt when any of them reports a change.
            boolean syncChanged = composer.changedInstance(permissions) | composer.changedInt(requestedTab.ordinal())
                    | composer.changed(selectedTab) | composer.changed(previousTab);
            Object syncEffect = composer.rememberedValue();
            if (syncChanged || syncEffect == empty) {
                syncEffect = new TabSyncEffect(requestedTab, permissions, selectedTab, previousTab, null);
                composer.updateRememberedValue(syncEffect);
            }
            // The user id, the permission set and the current route string are passed as the
            // effect's keys, along with the TabSyncEffect that captures both route states.
            CoroutineLauncher.launchedEffect(userId, permissions, currentRoute, (Function2) syncEffect, composer);
            Object pendingValue = composer.rememberedValue();
            if (pendingValue == empty) {
                pendingValue = Coroutines.mutableStateOf(null);
                composer.updateRememberedValue(pendingValue);
            }
            // pendingPrompt is remembered once and shared by the USSD launcher and the main
            // content; the pendingPrompt helper reads it back cast to PendingPrompt.
            MutableState pendingPrompt = (MutableState) pendingValue;
            Object[] ussdInputs = new Object[0];
            Object ussdInit = composer.rememberedValue();
            if (ussdInit == empty) {
                ussdInit = new SaveableInitLambda(14);
                composer.updateRememberedValue(ussdInit);
            }
            MutableState showUssd = (MutableState) SaveableHelpers.rememberSaveable(ussdInputs, (Function0) ussdInit, composer, 48);
            // When the USSD flag is set the dialog is shown, but its action is non-null only if
            // the session holds RUN_USSD; otherwise ussdDialog receives null.
            if ((Boolean) showUssd.getValue()) {
                composer.startReplaceGroup(369856376);
                if (permissions.contains("RUN_USSD")) {
                    composer.startReplaceGroup(-1419291920);
                    // The launcher captures the context and both route states, so it is rebuilt
                    // when any of them or the permission set changes.
                    boolean ussdChanged = composer.changedInstance(permissions) | composer.changedInstance(context)
                            | composer.changed(selectedTab) | composer.changed(previousTab);
                    Object ussdValue = composer.rememberedValue();
                    if (ussdChanged || ussdValue == empty) {
                        ussdValue = new UssdLauncherLambda(pendingPrompt, permissions, context, selectedTab, previousTab, 6);
                        composer.updateRememberedValue(ussdValue);
                    }
                    ussdAction = (Function1) ussdValue;
                } else {
                    composer.startReplaceGroup(-1419222388);
                }
                composer.end(false);
                boolean hideUssdChanged = composer.changed(showUssd);
                Object hideUssdValue = composer.rememberedValue();
                if (hideUssdChanged || hideUssdValue == empty) {
                    // HideFlagLambda with tag 2 is bound to showUssd and is rebuilt only when that
                    // state object changes.
                    hideUssdValue = new HideFlagLambda(showUssd, 2);
                    composer.updateRememberedValue(hideUssdValue);
                }
                UssdDialogs.ussdDialog(0, composer, (Function0) hideUssdValue, ussdAction);
            } else {
                composer.startReplaceGroup(-1433801935);
            }
            composer.end(false);
            Object[] promptInputs = new Object[0];
            Object promptInit = composer.rememberedValue();
            if (promptInit == empty) {
                promptInit = new SaveableInitLambda(15);
                composer.updateRememberedValue(promptInit);
            }
            MutableState showPrompt = (MutableState) SaveableHelpers.rememberSaveable(promptInputs, (Function0) promptInit, composer, 48);
            // The prompt dialog follows the same pattern: its content lambda is remembered once,
            // and its close lambda is bound to showPrompt with tag 3.
            if ((Boolean) showPrompt.getValue()) {
                composer.startReplaceGroup(369866203);
                Object contentValue = composer.rememberedValue();
                if (contentValue == empty) {
                    contentValue = new PromptContentLambda(8);
                    composer.updateRememberedValue(contentValue);
                }
                Function2 promptContent = (Function2) contentValue;
                boolean hidePromptChanged = composer.changed(showPrompt);
                Object hidePromptValue = composer.rememberedValue();
                if (hidePromptChanged || hidePromptValue == empty) {
                    hidePromptValue = new HideFlagLambda(showPrompt, 3);
                    composer.updateRememberedValue(hidePromptValue);
                }
                Function0 onClose = (Function0) hidePromptValue;
                ScreenLayouts.showDialog(DefaultPrompts.instance, promptContent, onClose, composer, 54);
            } else {
                // The empty else branches at this level share one replace-group key, and each is
                // closed by its own end(false).
                composer.startReplaceGroup(-1433801935);
            }
            composer.end(false);
            StatusBarEffects.applyStatusBar(0, composer);
            // Tabs that are not pinned get an enabled back handler built from previousTab and
            // selectedTab; pinned tabs get none.
            if (!currentTab.pinned) {
                composer.startReplaceGroup(369871125);
                boolean backChanged = composer.changed(selectedTab) | composer.changed(previousTab);
                Object backValue = composer.rememberedValue();
                if (backChanged || backValue == empty) {
                    backValue = new BackToTabLambda(previousTab, selectedTab, 0);
                    composer.updateRememberedValue(backValue);
                }
                BackHandlers.backHandler(true, (Function0) backValue, composer, 0);
            } else {
                composer.startReplaceGroup(-1433801935);
            }
            composer.end(false);
            // The scaffold fills the screen with a transparent container and takes its content
            // color from the theme colors local; the top bar, bottom bar and content are
            // remembered lambdas with fixed keys.
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            long containerColor = ColorValues.transparent;
            long contentColor = ((ColorPalette) composer.consume(ThemeLocals.localColors)).contentColor;
            SaveableHelpers.scaffold(fillMaxSize,
                    CollectionUtils.rememberLambda(1906090733, new MainTopBar(currentTab, selectedTab, previousTab, showUssd, showPrompt,
                            onMenuAction, session, reconciliationModel, permissions, context, 0), composer),
                    CollectionUtils.rememberLambda(-1154812276,
                            new MainBottomBar(keyboardVisible, permissions, currentTab, context, selectedTab, previousTab, 0), composer),
                    null, null, 0, containerColor, contentColor, null,
                    CollectionUtils.rememberLambda(-1608520190,
                            new MainScreenContent(rememberedState, currentTab, layoutMode, transactionsModel, records, permissions, context,
                                    selectedTab, previousTab, reconciliationModel, session, ussdRunner, accountsModel, reportsModel,
                                    timestamp, onTransactionAction, themeMode, onMenuAction, onSessionAction, sessionActions,
                                    monitoringModel, monitoringActions, auditModel, auditActions, appDataModel, pendingPrompt),
                            composer),
                    composer, 806879670);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores every argument and the caller's changed bits, so the screen
            // can be called again with the same inputs.
            scopeUpdate.updateBlock = new MainScreenRestart(transactionsModel, accountsModel, monitoringModel, monitoringActions,
                    reportsModel, reconciliationModel, records, auditModel, auditActions, appDataModel, ussdRunner, session,
                    sessionActions, themeMode, layoutMode, timestamp, onTransactionAction, onMenuAction, onSessionAction, changed);
        }
    }

    public static final void showAccessDenied(Context context, ScreenTab screenTab) {
        // The toast text is "Your account cannot open" followed by the tab label and a period,
        // shown at error level.
        TransactionParser.showStatusToast(context, StringHelpers.concat("Your account cannot open ", screenTab.label, "."), StatusLevel.ERROR);
    }

    public static final PendingPrompt pendingPrompt(MutableState state) {
        // Unchecked cast of the state's value: a value of another type throws ClassCastException,
        // and null comes back as null.
        return (PendingPrompt) state.getValue();
    }

    public static final void updateSearchState(MutableState tabFilter, MutableState searchQuery) {
        // First copies the route in tabFilter into searchQuery, then keeps that route in tabFilter
        // only if its tab is pinned, otherwise setting tabFilter to more. So a pinned route leaves
        // both states equal, while an unpinned route leaves searchQuery holding it and tabFilter
        // holding more.
        searchQuery.setValue((String) tabFilter.getValue());
        String route = (String) searchQuery.getValue();
        tabFilter.setValue(ColorScheme2.tabForRoute(route).pinned ? (String) searchQuery.getValue() : "more");
    }

    public static final void selectTab(ScreenTab tab, MutableState selected, MutableState lastSelectedTab, Context context, Set permissions) {
        // A denied tab shows the access toast and leaves both states unchanged.
        if (!hasPermission(tab, permissions)) {
            showAccessDenied(context, tab);
            return;
        }
        // The old selection must be copied into lastSelectedTab before selected is overwritten;
        // otherwise both would end up holding the new route.
        lastSelectedTab.setValue((String) selected.getValue());
        selected.setValue(tab.route);
    }

    public static final void selectTabAndSave(ScreenTab tab, MutableState selected, MutableState lastSelectedTab, Context context,
            Set permissions) {
        boolean allowed = hasPermission(tab, permissions);
        String route = tab.route;
        if (!allowed) {
            showAccessDenied(context, tab);
            return;
        }
        // Unlike selectTab, both states receive the new route, so afterwards the previous route
        // equals the current one.
        selected.setValue(route);
        lastSelectedTab.setValue(route);
    }

    /**
     * Packs key-value pairs into a Bundle sized to the pair count, choosing the typed put method
     * from each value's runtime type. Keys must be Strings, since each first element is cast to
     * String. A later pair with the same key replaces the earlier value. Unsupported types are
     * reported through Errors.throwIllegalArgument.
     */
    public static final Bundle bundleOf(KeyValuePair... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (KeyValuePair pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                // A null value is stored with putString, which records the key with a null value.
                bundle.putString(key, null);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Byte) {
                bundle.putByte(key, ((Number) value).byteValue());
            } else if (value instanceof Character) {
                bundle.putChar(key, (Character) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, ((Number) value).doubleValue());
            } else if (value instanceof Float) {
                bundle.putFloat(key, ((Number) value).floatValue());
            } else if (value instanceof Integer) {
                bundle.putInt(key, ((Number) value).intValue());
            } else if (value instanceof Long) {
                bundle.putLong(key, ((Number) value).longValue());
            } else if (value instanceof Short) {
                bundle.putShort(key, ((Number) value).shortValue());
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof CharSequence) {
                bundle.putCharSequence(key, (CharSequence) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof boolean[]) {
                bundle.putBooleanArray(key, (boolean[]) value);
            } else if (value instanceof byte[]) {
                bundle.putByteArray(key, (byte[]) value);
            } else if (value instanceof char[]) {
                bundle.putCharArray(key, (char[]) value);
            } else if (value instanceof double[]) {
                bundle.putDoubleArray(key, (double[]) value);
            } else if (value instanceof float[]) {
                bundle.putFloatArray(key, (float[]) value);
            } else if (value instanceof int[]) {
                bundle.putIntArray(key, (int[]) value);
            } else if (value instanceof long[]) {
                bundle.putLongArray(key, (long[]) value);
            } else if (value instanceof short[]) {
                bundle.putShortArray(key, (short[]) value);
            } else if (value instanceof Object[]) {
                Class<?> componentType = value.getClass().getComponentType();
                if (Parcelable.class.isAssignableFrom(componentType)) {
                    bundle.putParcelableArray(key, (Parcelable[]) value);
                } else if (String.class.isAssignableFrom(componentType)) {
                    bundle.putStringArray(key, (String[]) value);
                } else if (CharSequence.class.isAssignableFrom(componentType)) {
                    bundle.putCharSequenceArray(key, (CharSequence[]) value);
                } else {
                    // An object array whose component type is not Serializable is rejected.
                    if (!Serializable.class.isAssignableFrom(componentType)) {
                        Errors.throwIllegalArgument("Illegal value array type ", componentType.getCanonicalName(), " for key \"", key, 34);
                        return null;
                    }
                    bundle.putSerializable(key, (Serializable) value);
                }
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else if (value instanceof IBinder) {
                bundle.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                bundle.putSize(key, (Size) value);
            } else {
                if (!(value instanceof SizeF)) {
                    Errors.throwIllegalArgument("Illegal value type ", value.getClass().getCanonicalName(), " for key \"", key, 34);
                    return null;
                }
                bundle.putSizeF(key, (SizeF) value);
            }
        }
        return bundle;
    }

    /**
     * Maps each ScreenTab to the permission string that unlocks it, by ordinal; ordinals 4 and 10
     * need no permission. Because the switch uses ordinal positions, reordering the ScreenTab
     * constants changes which permission each tab requires. Example: the tab at ordinal 1 is
     * allowed only when the set contains RUN_USSD.
     */
    public static final boolean hasPermission(ScreenTab screenTab, Set set) {
        switch (screenTab.ordinal()) {
            case 0:
                return set.contains("VIEW_DASHBOARD");
            case 1:
                return set.contains("RUN_USSD");
            case 2:
                return set.contains("VIEW_RECONCILIATION");
            case 3:
                return set.contains("VIEW_REPORTS");
            case 4:
                return true;
            case 5:
                return set.contains("VIEW_ACCOUNTS");
            case 6:
                return set.contains("VIEW_MONITORING");
            case 7:
                return set.contains("VIEW_AUDIT");
            case 8:
                return set.contains("VIEW_APP_DATA");
            case 9:
                return set.contains("MANAGE_TRANSACTION_SETTINGS");
            case 10:
                return true;
            default:
                // An ordinal outside 0 to 10 reaches Errors.throwNoWhenBranch.
                Errors.throwNoWhenBranch();
                return false;
        }
    }

    /**
     * Builds a LaunchModifier and appends it to modifier. Bit 0x10 of defaults sets launchOptions
     * to null. The target is passed through as given, including null, and the third constructor
     * argument is false here, unlike in launchFlowDefault.
     */
    public static Modifier launchFlow(Modifier modifier, Listener2 listener2, LaunchTarget launchTarget, boolean enabled,
            LaunchOptions launchOptions, Function0 onClick, int defaults) {
        LaunchOptions options = (defaults & 0x10) != 0 ? null : launchOptions;
        Modifier element;
        if (launchTarget != null) {
            element = new LaunchModifier(listener2, launchTarget, false, enabled, null, options, onClick);
        } else if (launchTarget == null) {
            element = new LaunchModifier(listener2, null, false, enabled, null, options, onClick);
        } else {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            element = listener2 != null
                    ? FlowFactory.withIndication(companion, listener2, launchTarget)
                            .then(new LaunchModifier(listener2, null, false, enabled, null, options, onClick))
                    : TransactionReportKt.withHandler(companion, new LaunchLambda(launchTarget, enabled, options, onClick));
        }
        return modifier.then(element);
    }

    public static Modifier launchFlowDefault(Modifier modifier, boolean enabled, String label, Function0 onClick, int defaults) {
        // Bit 1 of defaults forces enabled to true and bit 2 sets the label to null; for defaults
        // = 3, the call uses enabled true and a null label whatever was passed.
        boolean resolvedEnabled = (defaults & 1) != 0 ? true : enabled;
        String resolvedLabel = (defaults & 2) != 0 ? null : label;
        return modifier.then(new LaunchModifier(null, null, true, resolvedEnabled, resolvedLabel, null, onClick));
    }

    /**
     * Closes closeable after a block that may have failed, and does nothing for a null closeable.
     * With no pending throwable, an exception from close propagates to the caller. With one, any
     * Throwable from close is attached to it as suppressed and swallowed, so th is not replaced.
     */
    public static final void closeWithSuppressed(final Closeable closeable, Throwable th) throws IOException {
        if (closeable != null) {
            if (th == null) {
                closeable.close();
            } else {
                try {
                    closeable.close();
                } catch (Throwable th2) {
                    ThrowableHelpers.addSuppressed(th, th2);
                }
            }
        }
    }

    /**
     * Starts an AutoBackupTask undispatched inside a ScopedTask built from the caller's
     * continuation and its context. If the task suspends, the suspension marker is returned so the
     * caller suspends too. If the task finishes right away, its value is discarded and
     * Unit.INSTANCE is returned.
     */
    public static final Object runCoroutine(Continuation continuation, BackupParams backupParams, BackupContext backupContext,
            BackupSource[] backupSources) {
        AutoBackupTask task = new AutoBackupTask(null, backupParams, backupContext, backupSources);
        ScopedTask scopedTask = new ScopedTask(continuation, continuation.getContext());
        Object result = UndispatchedStarter.startUndispatched(scopedTask, scopedTask, task);
        if (result == CoroutineState.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static final Copyable copyAll(Copyable copyable) {
        // The loop bound comes from the empty copy's size, and each element i of the source is
        // written with set(value, index) into the same position.
        Copyable copy = copyable.emptyCopy();
        int size = copy.size();
        for (int i = 0; i < size; i++) {
            copy.set(copyable.get(i), i);
        }
        return copy;
    }

    public static final ScreenTab defaultTab(Set set) {
        // Picks the first permitted tab in a fixed priority: Transactions, then Reconciliation,
        // then Reports, else More. A set with VIEW_REPORTS and VIEW_RECONCILIATION gives
        // Reconciliation, and an empty set gives More.
        if (set.contains("RUN_USSD")) {
            return ScreenTab.Transactions;
        }
        if (set.contains("VIEW_RECONCILIATION")) {
            return ScreenTab.Reconciliation;
        }
        if (set.contains("VIEW_REPORTS")) {
            return ScreenTab.Reports;
        }
        return ScreenTab.More;
    }

    public static final Modifier withOnEvent(Modifier modifier, FormState formState) {
        // Appends a FormStateModifier for formState after the existing chain.
        return modifier.then(new FormStateModifier(formState));
    }

    public static final String identityHex(Object obj) {
        // Gives the identity hash in lowercase hex, independent of any overridden hashCode; an
        // identity hash of 255 gives ff, and null gives 0.
        return Integer.toHexString(System.identityHashCode(obj));
    }

    // Reads the "debug.layout" system property through reflection
    public static boolean isDebugLayout() {
        // The SystemProperties class and its getBoolean method are looked up once and cached in
        // static fields on AutofillView, so later calls skip the lookup. Any exception, including
        // a missing class or method, makes the result false, and a failed lookup leaves the cache
        // null, so the next call tries again.
        Boolean bool;
        try {
            if (AutofillView.cachedSystemPropertiesClass == null) {
                AutofillView.cachedSystemPropertiesClass = Class.forName("android.os.SystemProperties");
            }
            if (AutofillView.cachedGetBooleanMethod == null) {
                Class cls = AutofillView.cachedSystemPropertiesClass;
                AutofillView.cachedGetBooleanMethod = cls != null ? cls.getDeclaredMethod("getBoolean", String.class, Boolean.TYPE) : null;
            }
            Method method = AutofillView.cachedGetBooleanMethod;
            if (method != null) {
                Object invoke = method.invoke(null, "debug.layout", Boolean.FALSE);
                // A non-Boolean return is treated as null, and only Boolean.TRUE yields true.
                bool = invoke instanceof Boolean ? (Boolean) invoke : null;
            } else {
                bool = null;
            }
            return Equality.areEqual(bool, Boolean.TRUE);
        } catch (Exception e) {
            return false;
        }
    }

    // Claims the reusable continuation stored in the holder, or creates a new one
    public static final ReusableContinuation claimContinuation(Continuation continuation) {
        // A continuation that is not a StateHolder has no slot to claim from, so a new
        // ReusableContinuation with first argument 1 is returned.
        if (!(continuation instanceof StateHolder)) {
            return new ReusableContinuation(1, continuation);
        }
        StateHolder holder = (StateHolder) continuation;
        SentinelValue claimedMarker = CounterScreens.ReusableClaimedSlotType;
        long stateOffset = StateHolder.stateOffset;
        Unsafe unsafe;
        ReusableContinuation reset;
        ReusableContinuation claimed;
        // Reads the holder's state slot through Unsafe at stateOffset until it can be claimed. A
        // null slot means there is nothing to reuse, so the claimed marker is written and no
        // instance is taken. A ReusableContinuation is swapped for the marker with
        // compare-and-swap. The marker itself or a Throwable sends the loop round again, and
        // anything else is reported as an inconsistent state.
        claim:
        while (true) {
            unsafe = UnsafeHolder.UNSAFE;
            Object state = unsafe.getObjectVolatile(holder, stateOffset);
            reset = null;
            if (state == null) {
                unsafe.putObjectVolatile(holder, stateOffset, claimedMarker);
                claimed = null;
                break;
            }
            if (state instanceof ReusableContinuation) {
                // The CAS is retried while the slot still holds the same instance; once the slot
                // changes, the outer loop re-reads it and classifies it again.
                do {
                    unsafe = UnsafeHolder.UNSAFE;
                    if (unsafe.compareAndSwapObject(holder, StateHolder.stateOffset, state, claimedMarker)) {
                        claimed = (ReusableContinuation) state;
                        break claim;
                    }
                } while (unsafe.getObjectVolatile(holder, stateOffset) == state);
                continue;
            }
            if (state != claimedMarker && !(state instanceof Throwable)) {
                Errors.throwIllegalState(state, "Inconsistent state ");
                return null;
            }
        }
        // A claimed instance whose result is a CompletedContinuation with a non-null
        // idempotentResume is detached and not reused; otherwise its flags and result are reset to
        // an active state and it is returned.
        if (claimed != null) {
            long resultOffset = ReusableContinuation.resultOffset;
            Object result = unsafe.getObjectVolatile(claimed, resultOffset);
            if (result instanceof CompletedContinuation && ((CompletedContinuation) result).idempotentResume != null) {
                claimed.detachChild();
            } else {
                unsafe.putIntVolatile(claimed, ReusableContinuation.flagsOffset, 536870911);
                unsafe.putObjectVolatile(claimed, resultOffset, ActiveStatus.INSTANCE);
                reset = claimed;
            }
            if (reset != null) {
                return reset;
            }
        }
        // Reached when no instance was claimed or the claimed one was detached; the new
        // continuation is built with first argument 2 instead of 1.
        return new ReusableContinuation(2, continuation);
    }

    public static final Modifier withNoDispatch(Modifier modifier) {
        // Same as mapUpdates, with a ModifierLambda tagged 3 as the callback.
        return mapUpdates(modifier, new ModifierLambda(3));
    }

    public static final boolean isNavigationKey(KeyEvent keyEvent) {
        // True for the Select, Enter, numeric-keypad Enter and Space keys, compared through
        // KeyActions.keysEqual on the id taken from the event; any other key gives false.
        long keyEventId = CounterScreens.keyEventId(keyEvent);
        int keyMarker = KeyActions.companionMarker;
        return KeyActions.keysEqual(keyEventId, KeyActions.selectKey) || KeyActions.keysEqual(keyEventId, KeyActions.enterKey)
                || KeyActions.keysEqual(keyEventId, KeyActions.numPadEnterKey) || KeyActions.keysEqual(keyEventId, KeyActions.spaceKey);
    }

    public static final Modifier onEachEvent(Modifier modifier, Function1 function1) {
        // Appends an OnEachEventModifier holding function1 after the existing chain.
        return modifier.then(new OnEachEventModifier(function1));
    }

    // Centers the items as one block
    public static void spaceCentered(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        // Places the items back to back with no gaps, starting at half the leftover space.
        // Example: totalSize 100 and sizes {10, 20} start at 35 and 45; reversed, index 1 starts
        // at 35 and index 0 at 55. An odd leftover rounds up at the half: totalSize 11 and one
        // size 4 start at 4 (3.5 rounded). If the items exceed totalSize, the start is negative,
        // and an empty array writes nothing.
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        float position = (totalSize - consumed) / 2.0f;
        if (!reversed) {
            int count = sizes.length;
            int outIndex = 0;
            for (int index = 0; index < count; index++) {
                int size = sizes[index];
                outPositions[outIndex] = Math.round(position);
                position += size;
                outIndex++;
            }
            return;
        }
        for (int reverseIndex = sizes.length - 1; -1 < reverseIndex; reverseIndex--) {
            int size = sizes[reverseIndex];
            outPositions[reverseIndex] = Math.round(position);
            position += size;
        }
    }
}
