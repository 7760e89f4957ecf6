/*
 * Builds a Jetpack Compose counter screen that turns an amount, a customer number and a chosen
 * action into a UssdRequest for the selected mobile network. Before a request launches in a
 * composition-scoped coroutine, it passes validation, an amount warning limit, the accessibility
 * automation check, runtime phone permissions and a SIM-to-network binding check. Screen state
 * lives in remembered and saveable MutableState objects. Button lambdas hand these states to
 * submitTransaction, which calls requestPermissionsAndStart, which calls checkSimAndStart; the
 * permission result handler and the warning dialog re-enter that chain partway through. Static
 * helpers build validated step plans for voucher, token and customer-ID withdrawals, normalize and
 * match menu prompt text, and hash identifiers with SHA-256. A few unrelated utilities copy
 * streams to files, create and memory-map font files, pack float bits into longs and look up a
 * view's parent.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.telephony.SubscriptionInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnRemeasuredModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.ixratec.momo.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Groups the screen's composables and helpers as static methods; the class is abstract, so it
 * cannot be instantiated directly.
 */
public abstract class UssdCounterKt {

    public static final int SPACING_SMALL;
    public static final int SPACING_MEDIUM;
    public static final int SPACING_LARGE;
    public static final int SPACING_XSMALL;
    public static final int SPACING_XLARGE = 15;

    static {
        // These spacing values are assigned in the static initializer rather than inline, so,
        // unlike SPACING_XLARGE, they are not compile-time constants: other classes read them at
        // run time instead of inlining the numbers.
        SPACING_SMALL = 9;
        SPACING_MEDIUM = 6;
        SPACING_LARGE = 10;
        SPACING_XSMALL = 5;
    }

    /**
     * Draws one action button: a filled button at least 48 high with 14 rounded corners and 12/8
     * content padding, whose content is a TitleLambda built from iconRes and buttonTitle. The
     * Function0 named on is the click handler. The boolean named onClick goes into the slot where
     * every other filledButton call in this class passes its enabled flag, and the callers here
     * pass !showFlag(launching) into it.
     */
    public static final void showActionCard(String buttonTitle, String subtitle, int iconRes, Function0 on, boolean onClick, Modifier modifier, Composer uiComposer, int changed) {
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(-490610221);
        // Each checked parameter adds a two-bit change state to dirty, one value when the composer
        // reports a change and another when it does not, OR-ed onto the bits the caller passed in
        // changed.
        int dirty = changed | (composer.changed(iconRes) ? 256 : 128) | (composer.changedInstance(on) ? 2048 : 1024)
                | (composer.changed(onClick) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // The body runs unless the masked dirty bits equal the all-unchanged pattern; bit 0 of
        // dirty, which the restart lambda sets, lets the composer force a run.
        if (composer.shouldExecute((0x12483 & dirty) != 74882, dirty & 1)) {
            // rememberComposableLambda wraps the title content under a fixed key, so the same
            // lambda instance is reused across recompositions. The trailing int arguments repack
            // dirty bits into the slots filledButton expects, so they must be recomputed if
            // filledButton's parameter order changes.
            ButtonComponent.filledButton(on, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), onClick, RoundedShapes.rounded(14.0F), null, null, null, CounterForms.contentPadding(12.0F, 8.0F, 12.0F, 8.0F), (Function3) ComposableLambdaKt.rememberComposableLambda(-806256607, true, new TitleLambda(iconRes, 2, buttonTitle), composer, 54), composer, dirty >> 9 & 0xe | 0x30c00000 | dirty >> 6 & 0x380, 368);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read during this call can trigger
        // recomposition. Otherwise the registered lambda reruns showActionCard with the same
        // arguments and passes changed | 1 through updateChangedFlags, so the rerun is not
        // skipped.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) (c, ch) -> { showActionCard(buttonTitle, subtitle, iconRes, on, onClick, modifier, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Composes the whole counter screen. It creates and remembers every piece of screen state,
     * then emits a scrolling column with the header, automation card, form card, exit button and
     * action buttons. It then composes the exit, voucher, custom-code, amount-warning and
     * accessibility-disclosure dialogs when their flags are set. Each action button's lambda calls
     * submitTransaction with the same bundle of states and differs only in the UssdAction and the
     * optional plan. Lambdas are remembered and rebuilt only when a captured value changes, so any
     * new capture must also be added to the matching invalidation expression.
     */
    public static final void showCounterScreen(PaddingValues contentPadding, boolean customUssdEnabled, boolean embedded,
            Function2 onResult, Function3 onRecord, int selectedTab, Function0 onOpenRecords, Function0 onOpenSettings,
            Function0 onOpenHelp, Function0 onOpenAutomation, Function1 onExit, CounterPreset preset,
            Function0 onPresetHandled, Composer uiComposer, int changed) {
        Composer composer = (Composer) uiComposer;
        composer.startRestartGroup(723423458);
        int dirty = changed | (composer.changed(contentPadding) ? 4 : 2) | (composer.changed(customUssdEnabled) ? 32 : 16)
                | (composer.changedInstance(onResult) ? 2048 : 1024) | (composer.changedInstance(onRecord) ? 16384 : 8192)
                | (composer.changedInstance(onOpenAutomation) ? 536870912 : 268435456);
        // A second dirty word tracks onExit and preset with their own change checks; the 0x180
        // constant is OR-ed in unconditionally.
        int dirty1 = (composer.changedInstance(onExit) ? 4 : 2) | 0x180 | (composer.changed(preset) ? 32 : 16);
        // The body is skipped only when both dirty words match their unchanged patterns and no
        // forced run is pending.
        if (composer.shouldExecute((dirty & 0x10002413) != 268444690 || (dirty1 & 0x93) != 146, dirty & 1)) {
            // The exit prompt flag uses plain remember rather than rememberSaveable, so an open
            // exit confirmation does not survive activity recreation.
            Object exitPromptValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (exitPromptValue == empty) {
                exitPromptValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(exitPromptValue);
            }
            MutableState showExitPrompt = (MutableState) exitPromptValue;
            // The confirmation appears only when the prompt flag is set and an onExit callback
            // exists. The dismiss lambda just lowers the flag, and onExit is handed to
            // ManualRecordDialog unchanged. Both branches open and close a replace group with
            // their own key, which keeps the slot table aligned whichever branch runs.
            if ((Boolean) showExitPrompt.getValue() && onExit != null) {
                composer.startReplaceGroup(-574734430);
                Object dismissExit = composer.rememberedValue();
                if (dismissExit == empty) {
                    dismissExit = (Function0) () -> { showExitPrompt.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                    composer.updateRememberedValue(dismissExit);
                }
                TransactionReportContent.ManualRecordDialog((Function0) dismissExit, onExit, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-643270752);
                composer.endReplaceGroup();
            }
            // The consent preferences are fetched again whenever the LocalContext instance
            // changes, but the consentAccepted state below is seeded only once, from the first
            // instance.
            ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
            Context prefsContext = (Context) composer.consume(localContext);
            boolean prefsContextChanged = composer.changed(prefsContext);
            Object consentPrefsValue = composer.rememberedValue();
            if (prefsContextChanged || consentPrefsValue == empty) {
                consentPrefsValue = prefsContext.getSharedPreferences("custom_ussd_consent", 0);
                composer.updateRememberedValue(consentPrefsValue);
            }
            SharedPreferences consentPrefs = (SharedPreferences) consentPrefsValue;
            Object consentValue = composer.rememberedValue();
            if (consentValue == empty) {
                // Seeds consentAccepted from the stored "accepted_v1" flag. Later changes come
                // through the consent callback in the custom-code dialog, which writes the
                // preference and updates this state together, so the two stay in step.
                consentValue = SnapshotStateKt.mutableStateOf(consentPrefs.getBoolean("accepted_v1", false), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(consentValue);
            }
            MutableState consentAccepted = (MutableState) consentValue;
            Context context = (Context) composer.consume(localContext);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                // The coroutine scope belongs to this composition and is cancelled when the screen
                // leaves it, and that cancellation reaches the coroutines checkSimAndStart
                // launches in it.
                scopeValue = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeValue).getCoroutineScope();
            Object launchingValue = composer.rememberedValue();
            if (launchingValue == empty) {
                launchingValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(launchingValue);
            }
            // launching is the screen's single busy flag. checkSimAndStart raises it before it
            // launches a request, and submitTransaction returns early while it is set. Every
            // action button, the exit button and the custom-code button are disabled by it.
            MutableState launching = (MutableState) launchingValue;
            FocusManager focusController = (FocusManager) composer.consume(CompositionLocalsKt.getLocalFocusManager());
            Object focusTargetValue = composer.rememberedValue();
            if (focusTargetValue == empty) {
                focusTargetValue = new FocusRequester();
                composer.updateRememberedValue(focusTargetValue);
            }
            // focusTarget is the FocusRequester that submitTransaction focuses after a
            // phone-number validation error, and showRecipientField attaches it to the phone text
            // field.
            FocusRequester focusTarget = (FocusRequester) focusTargetValue;
            // The four helper objects below are each rebuilt when the LocalContext instance
            // changes, so none of them is kept past a context change.
            boolean resolverContextChanged = composer.changed(context);
            Object resolverValue = composer.rememberedValue();
            if (resolverContextChanged || resolverValue == empty) {
                resolverValue = new UssdSimRouter(context);
                composer.updateRememberedValue(resolverValue);
            }
            UssdSimRouter simResolver = (UssdSimRouter) resolverValue;
            boolean storeContextChanged = composer.changed(context);
            Object storeValue = composer.rememberedValue();
            if (storeContextChanged || storeValue == empty) {
                storeValue = new UssdStore(context);
                composer.updateRememberedValue(storeValue);
            }
            UssdStore customStore = (UssdStore) storeValue;
            boolean numbersContextChanged = composer.changed(context);
            Object numbersValue = composer.rememberedValue();
            if (numbersContextChanged || numbersValue == empty) {
                numbersValue = new ClientNumberStore(context);
                composer.updateRememberedValue(numbersValue);
            }
            ClientNumberStore savedNumbers = (ClientNumberStore) numbersValue;
            boolean settingsContextChanged = composer.changed(context);
            Object settingsValue = composer.rememberedValue();
            if (settingsContextChanged || settingsValue == empty) {
                settingsValue = new AccessibilityPrefs(context);
                composer.updateRememberedValue(settingsValue);
            }
            AccessibilityPrefs settings = (AccessibilityPrefs) settingsValue;
            Object amountInit = composer.rememberedValue();
            if (amountInit == empty) {
                amountInit = (Function0) () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(amountInit);
            }
            // rememberSaveable with no inputs and a remembered initializer keeps the amount across
            // configuration changes and saved-state restoration; the initializer runs only when no
            // saved value exists. The amount and phone text start empty, and their error states
            // start null.
            MutableState amount = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) amountInit, composer, 48, 6);
            Object amountErrorInit = composer.rememberedValue();
            if (amountErrorInit == empty) {
                amountErrorInit = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(amountErrorInit);
            }
            MutableState amountError = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) amountErrorInit, composer, 48, 6);
            Object phoneErrorInit = composer.rememberedValue();
            if (phoneErrorInit == empty) {
                phoneErrorInit = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(phoneErrorInit);
            }
            MutableState phoneError = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) phoneErrorInit, composer, 48, 6);
            Object phoneInit = composer.rememberedValue();
            if (phoneInit == empty) {
                phoneInit = (Function0) () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(phoneInit);
            }
            MutableState phone = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) phoneInit, composer, 48, 6);
            Object undoInit = composer.rememberedValue();
            if (undoInit == empty) {
                undoInit = (Function0) () -> SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(undoInit);
            }
            // Undo and redo histories are lists of earlier phone values maintained by
            // setInputValue: an edit appends the old value to undoHistory and empties redoHistory.
            MutableState undoHistory = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) undoInit, composer, 48, 6);
            Object redoInit = composer.rememberedValue();
            if (redoInit == empty) {
                redoInit = (Function0) () -> SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(redoInit);
            }
            MutableState redoHistory = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) redoInit, composer, 48, 6);
            Object networkKeyInit = composer.rememberedValue();
            if (networkKeyInit == empty) {
                networkKeyInit = (Function0) () -> SnapshotStateKt.mutableStateOf(MobileNetwork.MTN.code, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(networkKeyInit);
            }
            // The selected network is stored as its code string so that it can be saved; it starts
            // at the code of the default MobileNetwork constant and is turned back into an enum
            // with MobileNetwork.fromKey on each composition.
            MutableState networkKey = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) networkKeyInit, composer, 48, 6);
            Object statusInit = composer.rememberedValue();
            if (statusInit == empty) {
                statusInit = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(statusInit);
            }
            // sessionStatus is cleared whenever the phone number is edited or a suggestion is
            // picked, and it is passed on through checkSimAndStart to the request launch.
            MutableState sessionStatus = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) statusInit, composer, 48, 6);
            Object phoneFocusedValue = composer.rememberedValue();
            if (phoneFocusedValue == empty) {
                phoneFocusedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(phoneFocusedValue);
            }
            // phoneFocused and showMoreActions use plain remember, so a focused field or an open
            // voucher dialog is not restored after recreation, unlike showCustomUssd below, which
            // is saveable.
            MutableState phoneFocused = (MutableState) phoneFocusedValue;
            Object moreActionsValue = composer.rememberedValue();
            if (moreActionsValue == empty) {
                moreActionsValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(moreActionsValue);
            }
            MutableState showMoreActions = (MutableState) moreActionsValue;
            Object customUssdInit = composer.rememberedValue();
            if (customUssdInit == empty) {
                customUssdInit = (Function0) () -> SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(customUssdInit);
            }
            MutableState showCustomUssd = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) customUssdInit, composer, 48, 6);
            Object pendingRequestValue = composer.rememberedValue();
            String presetId = null;
            if (pendingRequestValue == empty) {
                pendingRequestValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingRequestValue);
            }
            // pendingRequest parks a UssdRequest while the system permission dialog is open, and
            // the permission result handler reads and clears it. Because it is not saveable, a
            // request parked before the activity is recreated is lost, and the result handler then
            // does nothing.
            MutableState pendingRequest = (MutableState) pendingRequestValue;
            Object pendingWarningValue = composer.rememberedValue();
            if (pendingWarningValue == empty) {
                pendingWarningValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(pendingWarningValue);
            }
            // pendingWarning holds a WarningState after submitTransaction stops at the amount
            // warning limit. While it is non-null the warning dialog is shown, and the dialog's
            // Continue button resumes the stored request.
            MutableState pendingWarning = (MutableState) pendingWarningValue;
            Object disclosureValue = composer.rememberedValue();
            if (disclosureValue == empty) {
                disclosureValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(disclosureValue);
            }
            MutableState showDisclosure = (MutableState) disclosureValue;
            Object resumeValue = composer.rememberedValue();
            if (resumeValue == empty) {
                resumeValue = SnapshotStateKt.mutableStateOf(0, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(resumeValue);
            }
            // resumeCount counts ON_RESUME events. Its value serves only as an invalidation key,
            // so the accessibility-service check and the SIM selection are recomputed when the
            // user returns to the screen, for example from system settings.
            State resumeCount = (MutableState) resumeValue;
            LifecycleOwner lifecycleHost = (LifecycleOwner) composer.consume(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            boolean lifecycleChanged = composer.changedInstance(lifecycleHost);
            Object lifecycleCallback = composer.rememberedValue();
            if (lifecycleChanged || lifecycleCallback == empty) {
                // The observer bumps resumeCount on each ON_RESUME and is removed in the effect's
                // dispose. When the LifecycleOwner key changes, the old observer is unregistered
                // before a new one is added.
                lifecycleCallback = (Function1) effectScope -> { androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> { if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) { ((MutableState) resumeCount).setValue(((Number) resumeCount.getValue()).intValue() + 1); } }; lifecycleHost.getLifecycle().addObserver(observer); return (androidx.compose.runtime.DisposableEffectResult) () -> lifecycleHost.getLifecycle().removeObserver(observer); };
                composer.updateRememberedValue(lifecycleCallback);
            }
            EffectsKt.DisposableEffect(lifecycleHost, (Function1) lifecycleCallback, composer, 0);
            boolean resumeChanged = composer.changed(((Number) resumeCount.getValue()).intValue());
            Object automationValue = composer.rememberedValue();
            if (resumeChanged || automationValue == empty) {
                // The service check reruns only when resumeCount changes, so enabling the service
                // in settings is picked up on the next resume rather than on every recomposition.
                automationValue = UssdSessionHelper.isAccessibilityServiceEnabled(context);
                composer.updateRememberedValue(automationValue);
            }
            boolean automationEnabled = (Boolean) automationValue;
            String key = (String) networkKey.getValue();
            MobileNetwork network = MobileNetwork.fromKey(key);
            String currentKey = (String) networkKey.getValue();
            int resumes = ((Number) resumeCount.getValue()).intValue();
            boolean keyChanged = composer.changed(currentKey);
            boolean statusInvalid = composer.changed(resumes) | keyChanged;
            Object simStatusValue = composer.rememberedValue();
            if (statusInvalid || simStatusValue == empty) {
                // The SIM choice for the network is recomputed when the network key or the resume
                // count changes, so a mapping changed while the app was paused is seen after the
                // next resume.
                simStatusValue = simResolver.getSimSelection(network);
                composer.updateRememberedValue(simStatusValue);
            }
            SimRoute simStatus = (SimRoute) simStatusValue;
            boolean focused = (Boolean) phoneFocused.getValue();
            List suggestions;
            if (focused) {
                int length = ((String) phone.getValue()).length();
                // Saved-number suggestions are looked up only while the phone field has focus and
                // holds 5 to 10 characters. For example, "02441" (length 5) calls
                // savedNumbers.suggest with 5 as its second argument. An empty field or an
                // 11-character entry gets an empty list, and showRecipientField then draws no
                // dropdown.
                if (5 <= length && length < 11) {
                    suggestions = savedNumbers.suggest((String) phone.getValue(), 5);
                } else {
                    suggestions = CollectionsKt.emptyList();
                }
            } else {
                suggestions = CollectionsKt.emptyList();
            }
            ActivityResultContracts.RequestMultiplePermissions contract = new ActivityResultContracts.RequestMultiplePermissions();
            boolean resultInvalid = composer.changedInstance(context) | composer.changedInstance(simResolver)
                    | composer.changedInstance(scope) | composer.changedInstance(onResult)
                    | composer.changedInstance(savedNumbers) | composer.changed(sessionStatus)
                    | composer.changedInstance(onRecord);
            Object resultHandler = composer.rememberedValue();
            if (resultInvalid || resultHandler == empty) {
                // The handler takes pendingRequest and clears it first, so a second result cannot
                // replay the same request. If no value in the result map is false, the request
                // continues directly at checkSimAndStart, skipping the disclosure step of
                // requestPermissionsAndStart. If any permission was denied, the handler shows an
                // error and the request is discarded.
                resultHandler = (Function1) results -> { UssdRequest request = (UssdRequest) pendingRequest.getValue(); pendingRequest.setValue(null); if (request != null) { if (!((java.util.Map<String, Boolean>) results).containsValue(Boolean.FALSE)) { checkSimAndStart(simResolver, context, scope, launching, onResult, savedNumbers, sessionStatus, onRecord, request); } else { showError(context, "Allow Phone access for calls, SIM status and SIM call-account information, then retry."); } } return Unit.INSTANCE; };
                composer.updateRememberedValue(resultHandler);
            }
            // rememberLauncherForActivityResult keeps the launcher registered for this composition
            // and delivers each result to the handler most recently passed in.
            ManagedActivityResultLauncher permissionLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(contract, (Function1) resultHandler, composer, 0);
            Object presetKeyValue = composer.rememberedValue();
            if (presetKeyValue == empty) {
                presetKeyValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(presetKeyValue);
            }
            MutableState presetKey = (MutableState) presetKeyValue;
            Object handledInit = composer.rememberedValue();
            if (handledInit == empty) {
                handledInit = (Function0) () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(handledInit);
            }
            // handledPreset survives recreation through rememberSaveable while presetKey does not;
            // both are shared by the two CounterForms preset effects below.
            MutableState handledPreset = (MutableState) RememberSaveableKt.rememberSaveable(new Object[0], null, null, (Function0<Object>) handledInit, composer, 48, 6);
            if (preset != null) {
                presetId = preset.id;
            }
            // presetBits isolates the preset slot of dirty1. It equals 32 exactly when
            // composer.changed(preset) was true, because that check contributes 32 on a change and
            // 16 otherwise.
            int presetBits = dirty1 & 0x70;
            boolean presetInvalid = presetBits == 32 | composer.changed(handledPreset) | composer.changed(amount)
                    | composer.changed(phone) | composer.changed(undoHistory) | composer.changed(redoHistory)
                    | composer.changed(networkKey) | composer.changed(sessionStatus);
            Object presetEffect = composer.rememberedValue();
            if (presetInvalid || presetEffect == empty) {
                presetEffect = CounterForms.presetEffect(preset, handledPreset, amount, phone, undoHistory, redoHistory, sessionStatus, presetKey);
                composer.updateRememberedValue(presetEffect);
            }
            // Keyed on the preset id, this effect restarts when a preset with a different id
            // arrives; a null preset gives a null key.
            EffectsKt.LaunchedEffect(presetId, (Function2) presetEffect, composer, 0);
            // Keying the run effect on presetKey, the network code, the amount and the phone
            // restarts it, with the freshly remembered lambda, whenever any of these four values
            // changes.
            Object[] runKeys = {(String) presetKey.getValue(), (String) networkKey.getValue(), (String) amount.getValue(),
                    (String) phone.getValue()};
            boolean runInvalid = presetBits == 32 | composer.changed(network.ordinal()) | composer.changed(handledPreset)
                    | composer.changed(amount) | composer.changed(phone) | composer.changed(networkKey)
                    | composer.changed(amountError) | composer.changed(phoneError) | composer.changedInstance(context)
                    | composer.changedInstance(simResolver) | composer.changedInstance(settings)
                    | composer.changedInstance(scope) | composer.changedInstance(onResult)
                    | composer.changedInstance(savedNumbers) | composer.changed(sessionStatus)
                    | composer.changedInstance(onRecord) | composer.changedInstance(permissionLauncher);
            Object runEffect = composer.rememberedValue();
            if (runInvalid || runEffect == empty) {
                // The run callback submits the preset's own action with no custom plan through the
                // same submitTransaction path as a button press, so presets get the same
                // validation, warning limit and permission checks. It does nothing when preset is
                // null.
                runEffect = CounterForms.presetRunEffect(preset, network, onPresetHandled, presetKey, handledPreset, () -> { if (preset != null) { submitTransaction(network, focusTarget, simResolver, launching, amount, amountError, phone, phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure, scope, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest, preset.action, null); } return Unit.INSTANCE; }, focusTarget);
                composer.updateRememberedValue(runEffect);
            }
            EffectsKt.LaunchedEffect(runKeys, (Function2) runEffect, composer, 0);
            // Modifiers apply from outer to inner: fill the screen, apply the caller's content
            // padding, then the safe-drawing insets, then vertical scrolling. The 20/20 padding
            // from PaddingModifiers.symmetric comes last, so it sits inside the scrolled content
            // rather than around the viewport.
            Modifier columnModifier = PaddingModifiers.symmetric(
                    ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.safeDrawingPadding(PaddingKt.padding(SizeModifiers.fillMaxSize(), contentPadding)), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20.0F, 20.0F);
            // Column children are centered horizontally and separated by 12 units through
            // SpacedArrangement.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(0)),
                    Alignment.Companion.getCenterHorizontally(), composer, 6);
            // The column is emitted by hand. The compound key hash, the current composition locals
            // and the materialized modifier are read first. startNode then creates a node on first
            // composition or reuses the existing one. The setters apply the measure policy,
            // locals, key hash, init hook and modifier in that order. Each startNode here must be
            // matched by exactly one endNode; the column's endNode comes after the notice spacer.
            int columnHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            Function0 factory = NodeSetters.FACTORY;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeSetters.SET_POLICY;
            NodeUpdates.set(composer, setPolicy, columnPolicy);
            Function2 setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.setKeyHash(composer, columnHashValue, setKeyHash);
            Function1 initHook = NodeSetters.INIT_HOOK;
            NodeUpdates.runHook(composer, initHook);
            Function2 setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, columnMaterialized);
            ScreenHeaders.header("Transact", "Your daily counter, ready when you are.", "Acme Counter", null, null, null,
                    composer, 438, 56);
            // The guard is rebuilt when the enabled flag, settings, context or onOpenAutomation
            // change. The last test reads onOpenAutomation's change bits straight from dirty,
            // where the changed case set 536870912.
            boolean automationInvalid = composer.changed(automationEnabled) | composer.changedInstance(settings)
                    | composer.changedInstance(context) | (dirty & 0x70000000) == 536870912;
            Object automationAction = composer.rememberedValue();
            if (automationInvalid || automationAction == empty) {
                automationAction = new AccessibilityGuard(automationEnabled, settings, context, onOpenAutomation, showDisclosure);
                composer.updateRememberedValue(automationAction);
            }
            Function0 onAutomationClick = (Function0) automationAction;
            Modifier.Companion root = Modifier.Companion;
            Modifier automationModifier = SizeModifiers.fillWidth(root);
            ProvidableCompositionLocal localPalette = ColorResolver.LOCAL_SCHEME;
            // The status card is clickable through the AccessibilityGuard action and shows the
            // automation state, SIM status and network; its colors and border come from the
            // current ColorScheme roles.
            CardKt.Card(onAutomationClick, automationModifier, false, null, CardStyles.colors(ColorResolver.fromRole((ColorScheme) composer.consume(localPalette), ColorSchemeKeyTokens.PrimaryContainer), composer), null, CardStyles.border(1.0F, ColorResolver.fromRole((ColorScheme) composer.consume(localPalette), ColorSchemeKeyTokens.Outline)), null, (Function3) ComposableLambdaKt.rememberComposableLambda(1906064141, true, (Function3) (columnScope, c, ch) -> { CounterForms.automationCard(automationEnabled, simStatus, network, (Composer) c, 0); return Unit.INSTANCE; }, composer, 54), composer, 100663344, 172);
            CardKt.Card(SizeModifiers.fillWidth(root), null, CardStyles.colors(ColorResolver.fromRole((ColorScheme) composer.consume(localPalette), ColorSchemeKeyTokens.Surface), composer), null, CardStyles.border(1.0F, ColorResolver.fromRole((ColorScheme) composer.consume(localPalette), ColorSchemeKeyTokens.Outline)), (Function3) ComposableLambdaKt.rememberComposableLambda(-143401535, true, (Function3) (columnScope, c, ch) -> { CounterForms.transactionForm(amount, phone, undoHistory, redoHistory, amountError, phoneError, sessionStatus, focusController, launching, focusTarget, networkKey, suggestions, phoneFocused, network, (Composer) c, 0, 0); return Unit.INSTANCE; }, composer, 54), composer, 196614, 10);
            // Exit is disabled while a request is launching and when the caller supplied no
            // onExit, so the prompt can only open when the dialog has a callback to hand on.
            boolean exitEnabled = !showFlag(launching) && onExit != null;
            Modifier exitModifier = SizeModifiers.fillWidth(root);
            Object exitAction = composer.rememberedValue();
            if (exitAction == empty) {
                exitAction = (Function0) () -> { showExitPrompt.setValue(Boolean.TRUE); return Unit.INSTANCE; };
                composer.updateRememberedValue(exitAction);
            }
            // The exit click only raises showExitPrompt, which opens the confirmation dialog
            // composed near the top of this method.
            ButtonComponent.filledButton((Function0) exitAction, exitModifier, exitEnabled, null, null, null, null, null, (Function3) CounterContent.exitButtonContent, composer, 805306422, 504);
            ProvidableCompositionLocal localTypography = ThemeColors.LOCAL_TYPOGRAPHY;
            TextComponent.text("Choose a transaction", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((Typography) composer.consume(localTypography)).getTitleMedium(), composer, 6, 0, 131070);
            // The first row holds Cash In and Cash Out. It is emitted by hand like the column and
            // reuses the same factory and setter functions.
            Modifier firstRowModifier = SizeModifiers.fillWidth(root);
            SpacedArrangement firstRowArrangement = new SpacedArrangement(12.0F, new SpacingAlignment(0));
            Alignment.Vertical top = Alignment.Companion.getTop();
            MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(firstRowArrangement, top, composer, 6);
            int firstRowHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap firstRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier firstRowMaterialized = ComposedModifierKt.materializeModifier(composer, firstRowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, firstRowPolicy);
            NodeUpdates.set(composer, setLocals, firstRowLocals);
            NodeUpdates.setKeyHash(composer, firstRowHash, setKeyHash);
            NodeUpdates.initNode(composer, initHook);
            NodeUpdates.set(composer, setModifier, firstRowMaterialized);
            // Each action lambda captures the whole state bundle, so its invalidation expression
            // lists every captured value that can change; without a key, an old lambda would keep
            // a stale network or stale state objects after recomposition.
            boolean cashInInvalid = composer.changed(network.ordinal()) | composer.changed(amountError)
                    | composer.changed(amount) | composer.changed(phoneError) | composer.changed(phone)
                    | composer.changedInstance(context) | composer.changedInstance(simResolver)
                    | composer.changedInstance(settings) | composer.changedInstance(scope)
                    | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                    | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                    | composer.changedInstance(permissionLauncher);
            Object cashInAction = composer.rememberedValue();
            if (cashInInvalid || cashInAction == empty) {
                cashInAction = (Function0) () -> { submitTransaction(network, focusTarget, simResolver, launching, amount, amountError, phone, phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure, scope, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest, UssdAction.CASH_IN, null); return Unit.INSTANCE; };
                composer.updateRememberedValue(cashInAction);
            }
            Function0 onCashIn = (Function0) cashInAction;
            boolean cashInEnabled = !showFlag(launching);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both row buttons get weight 1 with fill, so they split the row width equally
            // whatever their text length.
            showActionCard("Cash In", "Deposit to wallet", R.drawable.ic_counter_in, onCashIn, cashInEnabled,
                    rowScope.weight(root, 1.0F, true), composer, 54);
            boolean cashOutInvalid = composer.changed(network.ordinal()) | composer.changed(amountError)
                    | composer.changed(amount) | composer.changed(phoneError) | composer.changed(phone)
                    | composer.changedInstance(context) | composer.changedInstance(simResolver)
                    | composer.changedInstance(settings) | composer.changedInstance(scope)
                    | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                    | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                    | composer.changedInstance(permissionLauncher);
            Object cashOutAction = composer.rememberedValue();
            if (cashOutInvalid || cashOutAction == empty) {
                Function0 handler = (Function0) () -> { submitTransaction(network, focusTarget, simResolver, launching, amount, amountError, phone, phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure, scope, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest, UssdAction.CASH_OUT, null); return Unit.INSTANCE; };
                composer.updateRememberedValue(handler);
                cashOutAction = handler;
            }
            showActionCard("Cash Out", "Withdraw from wallet", R.drawable.ic_counter_out, (Function0) cashOutAction,
                    !showFlag(launching), rowScope.weight(root, 1.0F, true), composer, 54);
            // Closes the first row's node; the second row is opened next with its own startNode.
            composer.endNode();
            Modifier secondRowModifier = SizeModifiers.fillWidth(root);
            MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(0)), top,
                    composer, 6);
            int secondRowHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap secondRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier secondRowMaterialized = ComposedModifierKt.materializeModifier(composer, secondRowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, secondRowPolicy);
            NodeUpdates.set(composer, setLocals, secondRowLocals);
            NodeUpdates.setKeyHash(composer, secondRowHash, setKeyHash);
            NodeUpdates.initNode(composer, initHook);
            NodeUpdates.set(composer, setModifier, secondRowMaterialized);
            // Airtime and Pay Agent share the second row and use the same invalidation set as the
            // first row's actions.
            boolean airtimeInvalid = composer.changed(network.ordinal()) | composer.changed(amountError)
                    | composer.changed(amount) | composer.changed(phoneError) | composer.changed(phone)
                    | composer.changedInstance(context) | composer.changedInstance(simResolver)
                    | composer.changedInstance(settings) | composer.changedInstance(scope)
                    | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                    | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                    | composer.changedInstance(permissionLauncher);
            Object airtimeAction = composer.rememberedValue();
            if (airtimeInvalid || airtimeAction == empty) {
                airtimeAction = (Function0) () -> { submitTransaction(network, focusTarget, simResolver, launching, amount, amountError, phone, phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure, scope, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest, UssdAction.AIRTIME_TRANSFER, null); return Unit.INSTANCE; };
                composer.updateRememberedValue(airtimeAction);
            }
            showActionCard("Sell Airtime", "Top up a number", R.drawable.ic_counter_phone, (Function0) airtimeAction,
                    !showFlag(launching), rowScope.weight(root, 1.0F, true), composer, 54);
            boolean payAgentInvalid = composer.changed(network.ordinal()) | composer.changed(amountError)
                    | composer.changed(amount) | composer.changed(phoneError) | composer.changed(phone)
                    | composer.changedInstance(context) | composer.changedInstance(simResolver)
                    | composer.changedInstance(settings) | composer.changedInstance(scope)
                    | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                    | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                    | composer.changedInstance(permissionLauncher);
            Object payAgentAction = composer.rememberedValue();
            if (payAgentInvalid || payAgentAction == empty) {
                Function0 handler = (Function0) () -> { submitTransaction(network, focusTarget, simResolver, launching, amount, amountError, phone, phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure, scope, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest, UssdAction.PAY_TO_AGENT, null); return Unit.INSTANCE; };
                composer.updateRememberedValue(handler);
                payAgentAction = handler;
            }
            showActionCard("Pay Agent", "Transfer to an agent", R.drawable.ic_counter_pay, (Function0) payAgentAction,
                    !showFlag(launching), rowScope.weight(root, 1.0F, true), composer, 54);
            composer.endNode();
            // The custom-code button clears focus before it opens the dialog; in
            // showRecipientField, losing focus also lowers phoneFocused, which empties the
            // suggestions.
            boolean customEnabled = !showFlag(launching);
            Modifier customModifier = SizeModifiers.heightIn(SizeModifiers.fillWidth(root), 56.0F, 0.0F, 2);
            RoundedCornerShape customShape = RoundedShapes.rounded(14.0F);
            // The lambda captures only focusController and the showCustomUssd state, so these are
            // its only invalidation keys.
            boolean customInvalid = composer.changedInstance(focusController) | composer.changed(showCustomUssd);
            Object customAction = composer.rememberedValue();
            if (customInvalid || customAction == empty) {
                customAction = (Function0) () -> { focusController.clearFocus(false); showCustomUssd.setValue(Boolean.TRUE); return Unit.INSTANCE; };
                composer.updateRememberedValue(customAction);
            }
            ButtonComponent.filledButton((Function0) customAction, customModifier, customEnabled, customShape, null, null, null, null, (Function3) CounterContent.customUssdButtonContent, composer, 805306416, 496);
            Modifier thirdRowModifier = SizeModifiers.fillWidth(root);
            MeasurePolicy thirdRowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(0)), top,
                    composer, 6);
            int thirdRowHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap thirdRowLocals = composer.getCurrentCompositionLocalMap();
            Modifier thirdRowMaterialized = ComposedModifierKt.materializeModifier(composer, thirdRowModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, thirdRowPolicy);
            NodeUpdates.set(composer, setLocals, thirdRowLocals);
            NodeUpdates.setKeyHash(composer, thirdRowHash, setKeyHash);
            NodeUpdates.initNode(composer, initHook);
            NodeUpdates.set(composer, setModifier, thirdRowMaterialized);
            boolean tokenEnabled = !showFlag(launching);
            Modifier tokenModifier = rowScope.weight(root, 1.0F, true);
            boolean tokenInvalid = composer.changed(network.ordinal()) | composer.changed(amountError)
                    | composer.changed(amount) | composer.changed(phoneError) | composer.changed(phone)
                    | composer.changedInstance(context) | composer.changedInstance(simResolver)
                    | composer.changedInstance(settings) | composer.changedInstance(scope)
                    | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                    | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                    | composer.changedInstance(permissionLauncher);
            Object tokenAction = composer.rememberedValue();
            if (tokenInvalid || tokenAction == empty) {
                // This left third-row button submits UssdAction.COMMISSION with no custom plan.
                tokenAction = (Function0) () -> { submitTransaction(network, focusTarget, simResolver, launching, amount, amountError, phone, phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure, scope, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest, UssdAction.COMMISSION, null); return Unit.INSTANCE; };
                composer.updateRememberedValue(tokenAction);
            }
            ButtonComponent.filledButton((Function0) tokenAction, tokenModifier, tokenEnabled, null, null, null, null, null, (Function3) CounterContent.tokenCashOutContent, composer, 805306368, 504);
            boolean walletEnabled = !showFlag(launching);
            Modifier walletModifier = rowScope.weight(root, 1.0F, true);
            boolean walletInvalid = composer.changedInstance(scope) | composer.changedInstance(context)
                    | composer.changed(network.ordinal()) | composer.changed(amountError) | composer.changed(amount)
                    | composer.changed(phoneError) | composer.changed(phone) | composer.changedInstance(simResolver)
                    | composer.changedInstance(settings) | composer.changedInstance(onResult)
                    | composer.changedInstance(savedNumbers) | composer.changed(sessionStatus)
                    | composer.changedInstance(onRecord) | composer.changedInstance(permissionLauncher);
            Object walletAction = composer.rememberedValue();
            if (walletInvalid || walletAction == empty) {
                // The right third-row button submits UssdAction.BALANCE with no custom plan.
                walletAction = (Function0) () -> { submitTransaction(network, focusTarget, simResolver, launching, amount, amountError, phone, phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure, scope, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest, UssdAction.BALANCE, null); return Unit.INSTANCE; };
                composer.updateRememberedValue(walletAction);
            }
            ButtonComponent.filledButton((Function0) walletAction, walletModifier, walletEnabled, null, null, null, null, null, (Function3) CounterContent.walletActionContent, composer, 805306368, 504);
            composer.endNode();
            boolean moreEnabled = !showFlag(launching);
            Modifier moreModifier = SizeModifiers.fillWidth(root);
            boolean moreInvalid = composer.changed(network.ordinal()) | composer.changed(amount)
                    | composer.changedInstance(context) | composer.changedInstance(simResolver);
            Object moreAction = composer.rememberedValue();
            if (moreInvalid || moreAction == empty) {
                // The more button only opens the voucher dialog; the withdrawal itself is
                // submitted from that dialog's handler.
                moreAction = (Function0) () -> { showMoreActions.setValue(Boolean.TRUE); return Unit.INSTANCE; };
                composer.updateRememberedValue(moreAction);
            }
            ButtonComponent.filledButton((Function0) moreAction, moreModifier, moreEnabled, null, null, null, null, null, (Function3) CounterContent.moreActionsContent, composer, 805306416, 504);
            // While a request is launching, the caption switches to a progress notice; otherwise
            // it reminds the user that launched sessions stay pending until they are verified.
            String notice = showFlag(launching) ? "Preparing your transaction\u2026"
                    : "A launched session stays pending until its result is verified. Review uncertain results in Records.";
            TextStyle captionStyle = ((Typography) composer.consume(localTypography)).getBodySmall();
            TextComponent.text(notice, null, ColorResolver.fromRole((ColorScheme) composer.consume(localPalette), ColorSchemeKeyTokens.OnSurfaceVariant), 0L, null, 0L, null, 0L, 0, false,
                    0, 0, captionStyle, composer, 0, 0, 131066);
            SpacerKt.Spacer(SizeModifiers.height(root, 4.0F), composer, 0);
            // Closes the outer column. The dialogs below are composed after it, outside the
            // scrolling layout.
            composer.endNode();
            if ((Boolean) showMoreActions.getValue()) {
                composer.startReplaceGroup(-609712446);
                String amountValue = (String) amount.getValue();
                Object dismissMenu = composer.rememberedValue();
                if (dismissMenu == empty) {
                    dismissMenu = (Function0) () -> { showMoreActions.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                    composer.updateRememberedValue(dismissMenu);
                }
                Function0 onDismissMenu = (Function0) dismissMenu;
                boolean menuInvalid = composer.changed(network.ordinal()) | composer.changed(amountError)
                        | composer.changed(amount) | composer.changed(phoneError) | composer.changed(phone)
                        | composer.changedInstance(context) | composer.changedInstance(simResolver)
                        | composer.changedInstance(settings) | composer.changedInstance(scope)
                        | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                        | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                        | composer.changedInstance(permissionLauncher);
                Object menuHandler = composer.rememberedValue();
                if (menuInvalid || menuHandler == empty) {
                    // The handler closes the dialog first, then submits UssdAction.TOKEN_CASH_OUT
                    // with the plan the dialog built. submitTransaction then skips its own plan
                    // table and uses that plan as it is, and it demands a valid amount for this
                    // action on only one network.
                    menuHandler = (Function1) plan -> { showMoreActions.setValue(Boolean.FALSE); submitTransaction(network, focusTarget, simResolver, launching, amount, amountError, phone, phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure, scope, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest, UssdAction.TOKEN_CASH_OUT, (UssdPlan) plan); return Unit.INSTANCE; };
                    composer.updateRememberedValue(menuHandler);
                }
                CounterForms.voucherTokenDialog(onDismissMenu, (Function1) menuHandler, network, amountValue, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-643270752);
                composer.endReplaceGroup();
            }
            if ((Boolean) showCustomUssd.getValue()) {
                composer.startReplaceGroup(-609487293);
                // The consent value is read at composition time and handed to the dialog together
                // with customUssdEnabled and the callback that stores a new choice.
                boolean consent = (Boolean) consentAccepted.getValue();
                boolean customChanged = composer.changed(showCustomUssd);
                Object dismissCustom = composer.rememberedValue();
                if (customChanged || dismissCustom == empty) {
                    dismissCustom = (Function0) () -> { showCustomUssd.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                    composer.updateRememberedValue(dismissCustom);
                }
                Function0 onDismissCustom = (Function0) dismissCustom;
                boolean submitChanged = composer.changed(amountError) | composer.changed(amount)
                        | composer.changed(phoneError) | composer.changed(phone) | composer.changedInstance(context)
                        | composer.changed(showCustomUssd) | composer.changedInstance(settings)
                        | composer.changedInstance(simResolver) | composer.changedInstance(scope)
                        | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                        | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                        | composer.changedInstance(permissionLauncher);
                boolean submitInvalid = composer.changed(network.ordinal()) | submitChanged;
                Object submitHandler = composer.rememberedValue();
                if (submitInvalid || submitHandler == empty) {
                    // The chosen workflow (a UssdEntry) runs through UssdRunWorkflow (the first commit's
                    // CustomUssdSubmitHandler here, same arguments) with the counter's amount and customer number;
                    // consentAccepted is its enabled flag, showCustomUssd its submitting flag.
                    Function1 handler = new UssdRunWorkflow(consentAccepted, network, launching, amount, amountError, phone, phoneError, context, showCustomUssd, settings, permissionLauncher,
                            showDisclosure, simResolver, scope, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest);
                    // The workflow handler is rebuilt when the network or any captured state or
                    // callback changes, and is remembered otherwise.
                    composer.updateRememberedValue(handler);
                    submitHandler = handler;
                }
                Function1 onSubmit = (Function1) submitHandler;
                boolean contextChanged = composer.changedInstance(context);
                Object contextCallback = composer.rememberedValue();
                if (contextChanged || contextCallback == empty) {
                    // Error messages raised inside the dialog are shown through showError with the
                    // current context.
                    contextCallback = (Function1) message -> { showError(context, (String) message); return Unit.INSTANCE; };
                    composer.updateRememberedValue(contextCallback);
                }
                Function1 onContext = (Function1) contextCallback;
                boolean prefsChanged = composer.changedInstance(consentPrefs);
                Object consentCallback = composer.rememberedValue();
                if (prefsChanged || consentCallback == empty) {
                    // A consent choice is written to "accepted_v1" with apply(), which saves
                    // asynchronously, and consentAccepted is updated at once, so the open dialog
                    // reflects the choice without waiting for the write.
                    consentCallback = (Function1) accepted -> { consentPrefs.edit().putBoolean("accepted_v1", (Boolean) accepted).apply(); consentAccepted.setValue(accepted); return Unit.INSTANCE; };
                    composer.updateRememberedValue(consentCallback);
                }
                CounterForms.customUssdDialog(customStore, onDismissCustom, onSubmit, onContext, customUssdEnabled, consent, (Function1) consentCallback, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-643270752);
                composer.endReplaceGroup();
            }
            WarningState warning = (WarningState) pendingWarning.getValue();
            if (warning == null) {
                composer.startReplaceGroup(-608979762);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-608979761);
                Object dismissWarning = composer.rememberedValue();
                if (dismissWarning == empty) {
                    dismissWarning = (Function0) () -> { pendingWarning.setValue(null); return Unit.INSTANCE; };
                    composer.updateRememberedValue(dismissWarning);
                }
                Function0 onDismissWarning = (Function0) dismissWarning;
                // Continue clears the warning and calls requestPermissionsAndStart directly with
                // the stored request, bypassing submitTransaction. Validation and the limit check
                // are not rerun, so the request goes ahead with the values it was built from, even
                // if the form changed while the dialog was open.
                Function2 confirmButton = (Function2) ComposableLambdaKt.rememberComposableLambda(1880524337, true,
                        (Function2) (c, ch) -> { CounterForms.dialogButton(() -> { pendingWarning.setValue(null); requestPermissionsAndStart(context, settings, permissionLauncher, showDisclosure, simResolver, scope, launching, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest, warning.request); return Unit.INSTANCE; }, (Function3) CounterContent.continueLabel, (Composer) c, 0); return Unit.INSTANCE; }, composer, 54);
                // Cancel only clears the warning, and the parked request is dropped with it.
                Function2 dismissButton = (Function2) ComposableLambdaKt.rememberComposableLambda(-1863199121, true, (Function2) (c, ch) -> { CounterForms.dialogButton(() -> { pendingWarning.setValue(null); return Unit.INSTANCE; }, (Function3) CounterContent.cancelLabel, (Composer) c, 0); return Unit.INSTANCE; }, composer, 54);
                Function2 icon = (Function2) CounterContent.warningIcon;
                // The title is rendered from the WarningState, which carries the request, the
                // amount in minor units and the limit it reached.
                Function2 title = (Function2) ComposableLambdaKt.rememberComposableLambda(1111150284, true, (Function2) (c, ch) -> { CounterForms.warningText(warning, (Composer) c, 0); return Unit.INSTANCE; }, composer, 54);
                IconPainter.alertDialog(onDismissWarning, confirmButton, null, dismissButton, icon, title, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.endReplaceGroup();
            }
            if ((Boolean) showDisclosure.getValue()) {
                composer.startReplaceGroup(-608147070);
                Object dismissDisclosure = composer.rememberedValue();
                if (dismissDisclosure == empty) {
                    dismissDisclosure = (Function0) () -> { showDisclosure.setValue(Boolean.FALSE); return Unit.INSTANCE; };
                    composer.updateRememberedValue(dismissDisclosure);
                }
                // Accepting the disclosure stores "accessibility_disclosure_accepted" and opens
                // the accessibility settings; from then on, requestPermissionsAndStart sends the
                // user straight to settings instead of showing this dialog. Not now only closes
                // the dialog, so it appears again on the next request that needs automation.
                IconPainter.alertDialog((Function0) dismissDisclosure, (Function2) ComposableLambdaKt.rememberComposableLambda(1684391150, true, (Function2) (c, ch) -> { CounterForms.dialogButton(() -> { settings.prefs.edit().putBoolean("accessibility_disclosure_accepted", true).apply(); showDisclosure.setValue(Boolean.FALSE); CounterForms.openAccessibilitySettings(context); return Unit.INSTANCE; }, (Function3) CounterContent.understandLabel, (Composer) c, 0); return Unit.INSTANCE; }, composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(2067064620, true, (Function2) (c, ch) -> { CounterForms.dialogButton(() -> { showDisclosure.setValue(Boolean.FALSE); return Unit.INSTANCE; }, (Function3) CounterContent.notNowLabel, (Composer) c, 0); return Unit.INSTANCE; }, composer, 54), (Function2) CounterContent.disclosureIcon, (Function2) CounterContent.disclosureTitle, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
            } else {
                composer.startReplaceGroup(-643270752);
            }
            // This single endReplaceGroup closes whichever replace group the if or else branch
            // opened just above.
            composer.endReplaceGroup();
        } else {
            // Nothing tracked changed, so the composer reuses the previous output of the whole
            // screen.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((Function2) (c, ch) -> { showCounterScreen(contentPadding, customUssdEnabled, embedded, onResult, onRecord, selectedTab, onOpenRecords, onOpenSettings, onOpenHelp, onOpenAutomation, onExit, preset, onPresetHandled, (Composer) c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Draws the operator text field. selectedNetwork$delegate holds the text.
     * otherOperatorNetwork$delegate holds an error message; when that message is non-null, the
     * field is marked as an error and shows the error icon. otherOperatorError$delegate disables
     * the field while it is true. The FocusRequester named visualTransformation receives focus
     * when the keyboard's Next action fires.
     */
    public static final void showOperatorField(MutableState selectedNetwork$delegate, MutableState otherOperatorNetwork$delegate, MutableState otherOperatorError$delegate, FocusRequester visualTransformation, Modifier modifier, Composer composer) {
        String value = (String) selectedNetwork$delegate.getValue();
        Modifier modifier2 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
        boolean isError = (String) otherOperatorNetwork$delegate.getValue() != null;
        Function2 trailingIcon;
        if ((String) otherOperatorNetwork$delegate.getValue() != null) {
            composer.startReplaceGroup(1709585732);
            trailingIcon = (Function2) ComposableLambdaKt.rememberComposableLambda(470516747, true, (Function2) (c, ch) -> { CounterForms.errorIcon((Composer) c, 0); return Unit.INSTANCE; }, composer, 54);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1457587000);
            composer.endReplaceGroup();
            trailingIcon = null;
        }
        // The field accepts input only while the flag state is false.
        boolean enabled = !showFlag(otherOperatorError$delegate);
        TextStyle textStyle = ((Typography) composer.consume(ThemeColors.LOCAL_TYPOGRAPHY)).getBodyMedium();
        VisualTransformation inputStyle = VisualTransformation.Companion.getNone();
        androidx.compose.foundation.text.KeyboardOptions keyboardOptions = CounterForms.keyboardOptions(9, 6);
        Object focusNext = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (focusNext == empty) {
            focusNext = (Function1) actionScope -> { CounterForms.requestFocus(visualTransformation); return Unit.INSTANCE; };
            composer.updateRememberedValue(focusNext);
        }
        Function1 onNext = (Function1) focusNext;
        androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(null, null, onNext, null, null, null);
        RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
        boolean invalidate = composer.changed(selectedNetwork$delegate) | composer.changed(otherOperatorNetwork$delegate);
        Object onValueChange = composer.rememberedValue();
        if (invalidate || onValueChange == empty) {
            // Typing writes the new text and clears the error in one step, so an error lasts only
            // until the next edit; the lambda is rebuilt when either state object changes.
            onValueChange = (Function1) text -> { selectedNetwork$delegate.setValue(text); otherOperatorNetwork$delegate.setValue(null); return Unit.INSTANCE; };
            composer.updateRememberedValue(onValueChange);
        }
        CounterForms.outlinedField(value, (Function1) onValueChange, modifier2, enabled, textStyle, (Function2) CounterContent.operatorLabel, (Function2) CounterContent.operatorPlaceholder, trailingIcon, isError, keyboardOptions, keyboardActions, shape, composer, 0, 0);
    }

    /**
     * Draws the phone field inside a Box that tracks its own measured size. When suggestions is
     * non-empty, it also draws a dropdown offset by the field's height. Edits and picked
     * suggestions go through setInputValue, so undo and redo history stay consistent. Both paths
     * clear sessionStatus and the secondary error.
     */
    public static final void showRecipientField(FocusRequester focusTarget, FocusManager focusController, MutableState phone,
            MutableState undoHistory, MutableState redoHistory, MutableState phoneError, MutableState secondaryError,
            MutableState sessionStatus, List suggestions, MutableState phoneFocused, MutableState launching, Modifier modifier,
            Composer composer) {
        Integer zero = 0;
        Object heightValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (heightValue == empty) {
            heightValue = SnapshotStateKt.mutableStateOf(zero, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(heightValue);
        }
        MutableState fieldHeight = (MutableState) heightValue;
        Object widthValue = composer.rememberedValue();
        if (widthValue == empty) {
            widthValue = SnapshotStateKt.mutableStateOf(zero, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(widthValue);
        }
        MutableState fieldWidth = (MutableState) widthValue;
        Modifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
        Object sizeListener = composer.rememberedValue();
        if (sizeListener == empty) {
            // The size listener stores the measured height and width: the height offsets the
            // dropdown and the width is handed to the suggestion list. Both stay 0 until the first
            // measurement.
            sizeListener = (Function1) size -> { fieldHeight.setValue(CounterForms.sizeHeight(size)); fieldWidth.setValue(CounterForms.sizeWidth(size)); return Unit.INSTANCE; };
            composer.updateRememberedValue(sizeListener);
        }
        Modifier boxModifier = OnRemeasuredModifierKt.onSizeChanged(fullWidth, (Function1) sizeListener);
        // The Box is emitted by hand with top-start alignment, using the same startNode/endNode
        // pairing as the screen column, and is closed at the end of this method.
        MeasurePolicy measureSpec = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
        Modifier materialized = ComposedModifierKt.materializeModifier(composer, boxModifier);
        Function0 factory = NodeSetters.FACTORY;
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdates.set(composer, NodeSetters.SET_POLICY, measureSpec);
        NodeUpdates.set(composer, NodeSetters.SET_LOCALS, locals);
        NodeUpdates.setKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH);
        NodeUpdates.runHook(composer, NodeSetters.INIT_HOOK);
        NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, materialized);
        String value = (String) phone.getValue();
        // focusTarget is attached to the text field itself, so requestFocus from submitTransaction
        // lands in this field.
        Modifier focusable = CounterContent.withFocusTarget(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0F), focusTarget);
        Object focusWatcher = composer.rememberedValue();
        if (focusWatcher == empty) {
            // phoneFocused mirrors every focus event, and showCounterScreen reads it to decide
            // whether to look up suggestions.
            focusWatcher = (Function1) focusState -> { phoneFocused.setValue(((androidx.compose.ui.focus.FocusState) focusState).isFocused()); return Unit.INSTANCE; };
            composer.updateRememberedValue(focusWatcher);
        }
        Modifier fieldModifier = FocusChangedModifierKt.onFocusChanged(focusable, (Function1) focusWatcher);
        boolean isError = (String) phoneError.getValue() != null;
        Function2 errorIcon;
        if ((String) phoneError.getValue() != null) {
            composer.startReplaceGroup(-1416057544);
            errorIcon = (Function2) ComposableLambdaKt.rememberComposableLambda(1844217396, true, (Function2) (c, ch) -> { CounterForms.errorIcon((Composer) c, 0); return Unit.INSTANCE; }, composer, 54);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-948075005);
            composer.endReplaceGroup();
            errorIcon = null;
        }
        TextStyle textStyle = ((Typography) composer.consume(ThemeColors.LOCAL_TYPOGRAPHY)).getTitleMedium();
        VisualTransformation inputStyle = VisualTransformation.Companion.getNone();
        boolean enabled = !showFlag(launching);
        androidx.compose.foundation.text.KeyboardOptions keyboardOptions = CounterForms.keyboardOptions(4, 7);
        boolean focusChanged = composer.changedInstance(focusController);
        Object onDone = composer.rememberedValue();
        if (focusChanged || onDone == empty) {
            // The Done action clears focus, which lowers phoneFocused through the focus listener
            // and so empties the suggestions.
            onDone = (Function1) actionScope -> { focusController.clearFocus(false); return Unit.INSTANCE; };
            composer.updateRememberedValue(onDone);
        }
        Function1 onDoneAction = (Function1) onDone;
        androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(onDoneAction, null, null, null, null, null);
        RoundedCornerShape shape = RoundedShapes.rounded(12.0F);
        boolean invalidate = composer.changed(phone) | composer.changed(undoHistory) | composer.changed(redoHistory)
                | composer.changed(phoneError) | composer.changed(secondaryError) | composer.changed(sessionStatus);
        Object onValueChange = composer.rememberedValue();
        if (invalidate || onValueChange == empty) {
            // Each edit records the previous number for undo, then clears both error states and
            // sessionStatus, so messages from an earlier attempt disappear as soon as the number
            // changes. The errors are cleared even when setInputValue sees an unchanged value.
            onValueChange = (Function1) text -> { setInputValue(phone, undoHistory, redoHistory, (String) text); phoneError.setValue(null); secondaryError.setValue(null); sessionStatus.setValue(null); return Unit.INSTANCE; };
            composer.updateRememberedValue(onValueChange);
        }
        CounterForms.outlinedField(value, (Function1) onValueChange, fieldModifier, enabled, textStyle, (Function2) CounterContent.phoneLabel, (Function2) CounterContent.phonePlaceholder, errorIcon, isError, keyboardOptions, keyboardActions, shape, composer, 0, 0);
        if (!suggestions.isEmpty()) {
            composer.startReplaceGroup(-1416035094);
            // Masking to the low 32 bits and casting back leaves the measured height unchanged; it
            // becomes the first argument of CounterForms.dropdown.
            long offset = ((Number) fieldHeight.getValue()).intValue() & 0xffffffffL;
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                // The dismiss callback does nothing, so the dropdown goes away only when
                // suggestions becomes empty, for example when focus leaves the field or the text
                // length falls outside 5 to 10.
                onDismiss = (Function0) () -> Unit.INSTANCE;
                composer.updateRememberedValue(onDismiss);
            }
            // Picking a suggestion stores it through setInputValue like an edit, clears the
            // secondary error and sessionStatus, then lowers phoneFocused and clears focus, so the
            // list closes at once.
            CounterForms.dropdown((int) offset, (Function0) onDismiss, false, (Function2) ComposableLambdaKt.rememberComposableLambda(2076793954, true, (Function2) (c, ch) -> { CounterForms.suggestionList(suggestions, ((Number) fieldWidth.getValue()).intValue(), number -> { setInputValue(phone, undoHistory, redoHistory, number); secondaryError.setValue(null); sessionStatus.setValue(null); phoneFocused.setValue(Boolean.FALSE); focusController.clearFocus(false); return Unit.INSTANCE; }, (Composer) c, 0); return Unit.INSTANCE; }, composer, 54), composer, 0);
        } else {
            composer.startReplaceGroup(-970546904);
        }
        composer.endReplaceGroup();
        composer.endNode();
    }

    /**
     * The state must hold a non-null Boolean, since unboxing null throws a NullPointerException.
     */
    public static final boolean showFlag(MutableState flag) {
        return (Boolean) flag.getValue();
    }

    public static final void setFlag(MutableState flag, boolean value) {
        flag.setValue(value);
    }

    /**
     * The last gate before a request launches. Every action except CUSTOM must pass a SIM check. A
     * plan with automated steps needs the accessibility service. The launching flag blocks a
     * second launch. Callers in this class pass the launching flag as amountError$delegate,
     * sessionStatus as customFlowResult$delegate and the composition scope as phoneSearchTask.
     */
    public static final void checkSimAndStart(UssdSimRouter simResolver, Context context, CoroutineScope phoneSearchTask, MutableState amountError$delegate, Function2 updateResult, ClientNumberStore savedNumbersBatch, MutableState customFlowResult$delegate, Function3 onShowSnackbar, UssdRequest request) {
        if (request.action != UssdAction.CUSTOM) {
            MobileNetwork network = request.network;
            String operator = network.label;
            SimRoute simStatus = simResolver.getSimSelection(network);
            String simLabel = simStatus.displayName;
            SimVerification check;
            // The labeled block lets a carrier mismatch leave early with its failure already in
            // check, skipping the subscription-id comparison.
            checked: {
                if (simStatus == SimRoute.NOT_SET) {
                    // A network with no SIM mapping fails at once, with a message that starts with
                    // the network's label.
                    check = new SimVerification(false, operator.concat(" operator is not configured."), null);
                } else {
                    SubscriptionInfo subscription = simResolver.findSubscriptionInfo(simStatus);
                    if (subscription == null) {
                        check = new SimVerification(false, "No active SIM is detected in " + simLabel + ".", null);
                    } else {
                        CharSequence carrierName = subscription.getCarrierName();
                        String carrier;
                        if (carrierName != null) {
                            carrier = carrierName.toString();
                        } else {
                            carrier = null;
                        }
                        // A null carrier name becomes an empty string before trimming; a blank
                        // result skips the carrier comparison and goes straight to the
                        // subscription-id check.
                        String actual = StringsKt.trim((CharSequence) carrier == null ? "" : carrier).toString();
                        if (!StringsKt.isBlank(actual)) {
                            String lower = actual.toLowerCase(Locale.ROOT);
                            Pattern pattern = Pattern.compile("[^a-z0-9]+");
                            // Lower-casing and turning each run of non-alphanumeric characters
                            // into one space makes matching ignore punctuation: "Foo-Bar 4G"
                            // becomes "foo bar 4g".
                            String cleaned = pattern.matcher(lower).replaceAll(" ");
                            String normalized = StringsKt.trim((CharSequence) cleaned).toString();
                            boolean carrierCompatible;
                            // A name that normalizes to nothing, such as one made only of
                            // punctuation, counts as compatible; only a non-blank normalized name
                            // can cause a mismatch.
                            if (!StringsKt.isBlank(normalized)) {
                                // Network ordinal 0 needs the single substring tested in its
                                // branch. Ordinal 1 accepts either of two substrings. Ordinal 2
                                // accepts a standalone "at" token, the joined spelling, or both
                                // halves present. Any other ordinal throws
                                // NoWhenBranchMatchedException.
                                int ordinal = network.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        // The pattern needs "at" bounded by spaces or string ends,
                                        // so "at" inside a word does not count: "at" and "foo at"
                                        // match, while "flat" and "data" do not.
                                        Pattern atPattern = Pattern.compile("(^|\\s)at($|\\s)");
                                        if (atPattern.matcher(normalized).find() || StringsKt.contains(normalized, "airteltigo", false)
                                                || StringsKt.contains(normalized, "airtel", false) && StringsKt.contains(normalized, "tigo", false)) {
                                            carrierCompatible = true;
                                        } else {
                                            carrierCompatible = false;
                                        }
                                    } else if (StringsKt.contains(normalized, "telecel", false) || StringsKt.contains(normalized, "vodafone", false)) {
                                        carrierCompatible = true;
                                    } else {
                                        carrierCompatible = false;
                                    }
                                } else {
                                    carrierCompatible = StringsKt.contains(normalized, "mtn", false);
                                }
                            } else {
                                carrierCompatible = true;
                            }
                            if (!carrierCompatible) {
                                // The message quotes the carrier name as Android reports it,
                                // trimmed but not normalized, so the user sees the name the device
                                // shows.
                                check = new SimVerification(false, new StringBuilder(operator).append(" is mapped to ").append(simLabel).append(", but Android reports that SIM as '").append(actual)
                                        .append("'. Correct the operator/SIM mapping before running USSD.").toString(), null);
                                break checked;
                            }
                        }
                        // Subscription ids are stored per network code under "network_sub_id."
                        // followed by the code, and Integer.MIN_VALUE means nothing is bound yet.
                        // On the first successful check, simResolver.saveSubscriptionInfo binds
                        // the network. Later checks fail when the SIM in that slot reports a
                        // different subscription id.
                        int subId = simResolver.prefs.getInt("network_sub_id.".concat(network.code), Integer.MIN_VALUE);
                        if (subId == Integer.MIN_VALUE) {
                            simResolver.saveSubscriptionInfo(network);
                            StringBuilder sb = new StringBuilder(operator + " bound to " + simLabel);
                            if (!StringsKt.isBlank(actual)) {
                                sb.append(" \u2022 ".concat(actual));
                            }
                            check = new SimVerification(true, sb.toString(), null);
                        } else if (subId != subscription.getSubscriptionId()) {
                            check = new SimVerification(false, "The SIM in " + simLabel + " changed since " + operator
                                    + " was configured. Re-select the operator/SIM mapping before running USSD.", null);
                        } else {
                            StringBuilder sb = new StringBuilder(operator + " verified on " + simLabel);
                            if (!StringsKt.isBlank(actual)) {
                                sb.append(" \u2022 ".concat(actual));
                            }
                            check = new SimVerification(true, sb.toString(), null);
                        }
                    }
                }
            }
            // Only failed checks are reported here; the success text built above is not shown by
            // this method.
            if (!check.valid) {
                showError(context, check.message);
                return;
            }
        }
        // Automated steps need the accessibility service. When it is off, an error message
        // appears, the system accessibility settings open and nothing launches. Plans with no
        // steps skip this check.
        if (!request.plan.steps.isEmpty() && !UssdSessionHelper.isAccessibilityServiceEnabled(context)) {
            StatusMessagesKt.showStatusMessage(context, "Enable Acme USSD Automation, then return and try again.", StatusLevel.ERROR);
            context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(268435456));
            return;
        }
        // Returning while launching is set keeps a double tap from starting two sessions. The flag
        // is raised before the coroutine is launched, so a second tap sees it; launchRequest
        // receives the same flag.
        if (showFlag(amountError$delegate)) {
            return;
        }
        amountError$delegate.setValue(Boolean.TRUE);
        BuildersKt.launch(phoneSearchTask, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, CounterForms.launchRequest(context, request, updateResult, savedNumbersBatch, customFlowResult$delegate, amountError$delegate));
    }

    /**
     * Records the old value for undo before replacing it; callers pass phone, undoHistory and
     * redoHistory in that order. An equal value changes nothing. Otherwise the old value is
     * appended to the undo list with duplicates removed, the redo list is emptied and the new
     * value is stored. For example, current "024", undo ["02"] and value "0244" give undo ["02",
     * "024"], redo [] and current "0244". If undo were ["024", "02"], it would stay unchanged,
     * because distinct keeps the first occurrence.
     */
    public static final void setInputValue(MutableState current, MutableState recipientError$delegate, MutableState isPrompting$delegate, String value) {
        if (!Intrinsics.areEqual(value, (String) current.getValue())) {
            recipientError$delegate.setValue(CollectionsKt.distinct(CollectionsKt.plus((List) recipientError$delegate.getValue(), (String) current.getValue())));
            isPrompting$delegate.setValue(CollectionsKt.emptyList());
            current.setValue(value);
        }
    }

    /**
     * The second gate, called from submitTransaction and from the warning dialog's Continue. A
     * plan with steps first needs the accessibility service: if the disclosure was accepted
     * before, the user goes straight to settings; otherwise the disclosure dialog is raised
     * through accessibilityDisclosureAccepted$delegate. Next come the phone permissions. When all
     * are granted, the request continues in checkSimAndStart. Otherwise it is parked in
     * backgroundRequestRunning$delegate and the system permission dialog opens.
     */
    public static final void requestPermissionsAndStart(Context context, AccessibilityPrefs prefs, ManagedActivityResultLauncher customPermissionLauncher, MutableState accessibilityDisclosureAccepted$delegate, UssdSimRouter simResolver, CoroutineScope phoneSearchTask, MutableState amountError$delegate, Function2 updateResult, ClientNumberStore savedNumbersBatch, MutableState customFlowResult$delegate, Function3 onShowSnackbar, MutableState backgroundRequestRunning$delegate, UssdRequest request) {
        if (!request.plan.steps.isEmpty() && !UssdSessionHelper.isAccessibilityServiceEnabled(context)) {
            if (prefs.prefs.getBoolean("accessibility_disclosure_accepted", false)) {
                StatusMessagesKt.showStatusMessage(context, "Enable Acme USSD Automation, then return and try again.", StatusLevel.ERROR);
                context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(268435456));
                return;
            }
            accessibilityDisclosureAccepted$delegate.setValue(Boolean.TRUE);
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        List permissions = CollectionsKt.createListBuilder();
        permissions.add("android.permission.CALL_PHONE");
        permissions.add("android.permission.READ_PHONE_STATE");
        // READ_PHONE_NUMBERS is requested only on API level 31 and above; older versions get the
        // two-permission list.
        if (sdkInt >= 31) {
            permissions.add("android.permission.READ_PHONE_NUMBERS");
        }
        List required = CollectionsKt.build(permissions);
        ArrayList missing = new ArrayList<>();
        ListIterator iterator = required.listIterator(0);
        while (true) {
            ListIterator it = (ListIterator) iterator;
            if (!it.hasNext()) {
                break;
            }
            Object permission = it.next();
            // checkSelfPermission returns PERMISSION_GRANTED, which is 0, for a granted
            // permission, so any other value marks the permission as missing.
            if (ContextCompat.checkSelfPermission(context, (String) permission) != 0) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            checkSimAndStart(simResolver, context, phoneSearchTask, amountError$delegate, updateResult, savedNumbersBatch, customFlowResult$delegate, onShowSnackbar, request);
            return;
        }
        // The request must be parked before the launch, because the launcher's result handler
        // learns which request to resume only from pendingRequest; only the missing permissions
        // are requested.
        backgroundRequestRunning$delegate.setValue(request);
        customPermissionLauncher.launch(missing.toArray(new String[0]));
    }

    /**
     * Validates the form and builds the UssdRequest for one action, then either stops at the
     * amount warning or hands the request to requestPermissionsAndStart. In this class, callers
     * pass launching as phone$delegate, the amount text as amountError$delegate and the phone text
     * as showRiskDialog$delegate. The amount and phone error states go in as
     * recipientError$delegate and pendingTransaction$delegate. pendingWarning goes in as
     * isPrompting$delegate, showDisclosure as pendingAction$delegate and pendingRequest as
     * backgroundRequestRunning$delegate. A non-null customOptions replaces the built plan.
     */
    public static final void submitTransaction(MobileNetwork selectedNetwork, FocusRequester phoneNumberValidator, UssdSimRouter simResolver, MutableState phone$delegate, MutableState amountError$delegate, MutableState recipientError$delegate, MutableState showRiskDialog$delegate, MutableState pendingTransaction$delegate, Context context, AccessibilityPrefs prefs, MutableState isPrompting$delegate, ManagedActivityResultLauncher customPermissionLauncher, MutableState pendingAction$delegate, CoroutineScope scope, Function2 updateResult, ClientNumberStore savedNumbersBatch, MutableState customFlowResult$delegate, Function3 onShowSnackbar, MutableState backgroundRequestRunning$delegate, UssdAction action, UssdPlan customOptions) {
        boolean isNumberRequired = action.needsAmount;
        if (showFlag(phone$delegate)) {
            return;
        }
        String operator = action.label;
        boolean recipientRequired = action.needsRecipient;
        MobileNetwork telecel = MobileNetwork.TELECEL;
        String amountMessage;
        // An amount is required when the action needs one, except TOKEN_CASH_OUT, which requires
        // it only on the network held in telecel. A valid amount matches
        // CurrencyUtils.amountPattern and parses to more than zero.
        if (isNumberRequired && (action != UssdAction.TOKEN_CASH_OUT || selectedNetwork == telecel)) {
            String value = (String) amountError$delegate.getValue();
            if (!CurrencyUtils.amountPattern.matches(value) || CurrencyUtils.parseCents((String) amountError$delegate.getValue()) <= 0L) {
                amountMessage = "Enter an amount greater than zero.";
            } else {
                amountMessage = null;
            }
        } else {
            amountMessage = null;
        }
        // Both error messages are written to state before either is checked, so the form shows
        // every problem at once rather than only the first.
        recipientError$delegate.setValue(amountMessage);
        String recipientMessage;
        if (recipientRequired) {
            // A valid number is exactly "0" followed by nine digits, with no spaces or other
            // characters.
            Pattern pattern = Pattern.compile("0[0-9]{9}");
            String value = (String) showRiskDialog$delegate.getValue();
            if (!pattern.matcher(value).matches()) {
                recipientMessage = "Enter a valid 10-digit number starting with 0.";
            } else {
                recipientMessage = null;
            }
        } else {
            recipientMessage = null;
        }
        pendingTransaction$delegate.setValue(recipientMessage);
        // The request is built only when both error states are null; otherwise control falls
        // through to the combined error message at the end.
        if ((String) recipientError$delegate.getValue() == null && (String) pendingTransaction$delegate.getValue() == null) {
            String networkLabel = selectedNetwork.label;
            int ordinal = action.ordinal();
            MobileNetwork mtn = MobileNetwork.MTN;
            String unsupported;
            // Unsupported action/network pairs stop here. Action ordinal 1 runs only on the
            // network held in mtn. Ordinals 3 and 5 are refused on the network held in telecel.
            // Every other combination goes on to the SIM and plan checks.
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4 && ordinal == 5 && selectedNetwork == telecel) {
                            unsupported = "Commission is currently configured for MTN and AT only.";
                        } else {
                            unsupported = null;
                        }
                    } else if (selectedNetwork == telecel) {
                        unsupported = "Pay to Agent is currently configured for MTN and AT only.";
                    } else {
                        unsupported = null;
                    }
                } else {
                    unsupported = null;
                }
            } else if (selectedNetwork != mtn) {
                unsupported = "Cash Out is currently configured for MTN only.";
            } else {
                unsupported = null;
            }
            if (unsupported != null) {
                showError(context, unsupported);
                return;
            }
            SimRoute simStatus = simResolver.getSimSelection(selectedNetwork);
            // With no SIM mapping for the network, the request stops with a pointer to the setup
            // screen; checkSimAndStart later repeats a fuller SIM check.
            if (simStatus == SimRoute.NOT_SET) {
                showError(context, networkLabel.concat(" operator is not set. Configure it in More > USSD & SIM Setup."));
                return;
            }
            // This uses the same condition as the amount validation above, so amountMinor is 0
            // whenever no amount is needed, which also keeps such actions below any positive
            // warning limit.
            boolean amountRequired = isNumberRequired && (action != UssdAction.TOKEN_CASH_OUT || selectedNetwork == telecel);
            long amountMinor;
            if (amountRequired) {
                amountMinor = CurrencyUtils.parseCents((String) amountError$delegate.getValue());
            } else {
                amountMinor = 0L;
            }
            if (amountRequired && amountMinor <= 0L) {
                showError(context, "Enter a valid amount.");
                return;
            }
            // PhoneNumbers.searchDigits may return null, which becomes "" here; the blank and
            // length checks then apply to the cleaned number rather than the raw text.
            String normalizedPhone = java.util.Objects.toString(PhoneNumbers.searchDigits((String) showRiskDialog$delegate.getValue()), "");
            if (recipientRequired && StringsKt.isBlank(normalizedPhone)) {
                showError(context, "Enter a phone number.");
                return;
            }
            // A cleaned number that is not blank but has the wrong length fails here with its own
            // message, for example nine digits.
            if (recipientRequired && normalizedPhone.length() != 10) {
                showError(context, "Enter a 10-digit phone number.");
                return;
            }
            UssdPlan plan;
            if (customOptions == null) {
                String value = (String) amountError$delegate.getValue();
                StringBuilder builder = new StringBuilder();
                int length = normalizedPhone.length();
                // The cleaned number is filtered once more down to digit characters, so the plan
                // steps carry digits only.
                for (int index = 0; index < length; index++) {
                    char charAt = normalizedPhone.charAt(index);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                String digits = builder.toString();
                // The amount goes into the steps as trimmed text, not as the parsed minor value,
                // so "12.50 " is sent as "12.50".
                String amountText = StringsKt.trim((CharSequence) value).toString();
                // The plan table is indexed first by action ordinal, then by network ordinal. Each
                // entry sets the dial code, the menu steps in order, the hint shown after the
                // automated part, and two flags that differ between entries. For example, action
                // ordinal 0 on network ordinal 0, with number d and amount "20", gives the steps
                // "3", "1", d, d, "20" on *171#, entering the number twice.
                switch (action.ordinal()) {
                    case 0: {
                        int networkOrdinal = selectedNetwork.ordinal();
                        if (networkOrdinal != 0) {
                            if (networkOrdinal != 1) {
                                if (networkOrdinal == 2) {
                                    // For action 0 on network ordinal 2, the number is entered
                                    // once, after two menu choices.
                                    List steps = CollectionsKt.listOf(new String[]{"1", "1", digits, amountText});
                                    plan = new UssdPlan("*110#", steps,
                                            "AT Cash In details entered. Enter your PIN yourself.", false, true, null);
                                    break;
                                }
                                throw new NoWhenBranchMatchedException();
                            }
                            List steps = CollectionsKt.listOf(new String[]{"1", digits, amountText});
                            plan = new UssdPlan("*110#", steps,
                                    "Telecel Cash In details entered. Enter the Operator ID yourself.", false, true, null);
                            break;
                        }
                        List steps = CollectionsKt.listOf(new String[]{"3", "1", digits, digits, amountText});
                        plan = new UssdPlan("*171#", steps,
                                "Cash In details entered. Continue on the MTN MM PIN screen yourself.", false, true, null);
                        break;
                    }
                    case 1:
                        if (selectedNetwork == mtn) {
                            List steps = CollectionsKt.listOf(new String[]{"2", "1", digits, digits, amountText});
                            plan = new UssdPlan("*171#", steps,
                                    "Cash Out details entered. Continue on the MTN MM PIN screen yourself.", false, true, null);
                            break;
                        }
                        // Action ordinal 1 has a plan only on the network in mtn. Other networks
                        // were already refused above, so this null only leads to the
                        // not-configured message.
                        plan = null;
                        break;
                    case 2: {
                        int networkOrdinal = selectedNetwork.ordinal();
                        if (networkOrdinal != 0) {
                            if (networkOrdinal != 1) {
                                if (networkOrdinal == 2) {
                                    List steps = CollectionsKt.listOf(new String[]{"5", "1", digits, amountText});
                                    plan = new UssdPlan("*110#", steps,
                                            "AT Airtime details entered. Enter your PIN yourself.", false, false, null);
                                    break;
                                }
                                throw new NoWhenBranchMatchedException();
                            }
                            List steps = CollectionsKt.listOf(new String[]{"3", "1", digits, digits, amountText});
                            plan = new UssdPlan("*110#", steps,
                                    "Telecel Airtime details entered. Enter the Operator ID yourself.", false, false, null);
                            break;
                        }
                        // On network ordinal 0, the airtime steps include two marker steps before
                        // the number, which is entered twice; one marker carries the parsed minor
                        // value and the other the trimmed amount text. This list is built with
                        // arrayListOf, unlike the listOf steps elsewhere.
                        ArrayList steps = CollectionsKt.arrayListOf(new String[]{"5", "1", "@WT_AIRTIME_CHOICE:" + CurrencyUtils.parseCents(amountText),
                                "@WT_AIRTIME_AMOUNT:" + (StringsKt.trim((CharSequence) amountText).toString()), digits, digits});
                        plan = new UssdPlan("*171#", steps,
                                "Airtime details entered. Continue on the PIN screen yourself.", false, true, null);
                        break;
                    }
                    case 3: {
                        int networkOrdinal = selectedNetwork.ordinal();
                        if (networkOrdinal != 0) {
                            if (networkOrdinal != 1) {
                                if (networkOrdinal == 2) {
                                    List steps = CollectionsKt.listOf(new String[]{"1", "4", "1", digits, amountText});
                                    plan = new UssdPlan("*110#", steps,
                                            "AT Pay to Agent details entered. Choose Normal or Commission yourself.", false, false, null);
                                    break;
                                }
                                throw new NoWhenBranchMatchedException();
                            }
                            plan = null;
                            break;
                        }
                        List steps = CollectionsKt.listOf(new String[]{"1", "1", digits, digits, amountText});
                        plan = new UssdPlan("*171#", steps,
                                "Pay To Agent details entered. Enter the Reference manually and continue yourself.", false, true, null);
                        break;
                    }
                    // Ordinals 4 and 7 have no built plan: they either arrive with customOptions
                    // or end with the not-configured message.
                    case 4:
                    case 7:
                        plan = null;
                        break;
                    case 5: {
                        int networkOrdinal = selectedNetwork.ordinal();
                        if (networkOrdinal != 0) {
                            if (networkOrdinal != 1) {
                                if (networkOrdinal == 2) {
                                    List steps = CollectionsKt.listOf(new String[]{"6", "6"});
                                    plan = new UssdPlan("*110#", steps, "AT Commission menu opened. Continue manually.", false, false, null);
                                    break;
                                }
                                throw new NoWhenBranchMatchedException();
                            }
                            plan = null;
                            break;
                        }
                        List steps = CollectionsKt.listOf(new String[]{"7", "2"});
                        plan = new UssdPlan("*171#", steps, "MTN Commissions menu opened. Continue manually.", false, false, null);
                        break;
                    }
                    case 6: {
                        int networkOrdinal = selectedNetwork.ordinal();
                        if (networkOrdinal != 0) {
                            if (networkOrdinal != 1) {
                                if (networkOrdinal == 2) {
                                    List steps = CollectionsKt.listOf(new String[]{"6", "1", "1"});
                                    plan = new UssdPlan("*110#", steps,
                                            "AT Normal wallet balance selected. Enter your PIN yourself.", false, false, null);
                                    break;
                                }
                                throw new NoWhenBranchMatchedException();
                            }
                            List steps = CollectionsKt.listOf(new String[]{"7", "1"});
                            plan = new UssdPlan("*110#", steps,
                                    "Telecel Show Balance selected. Enter the Operator ID yourself.", false, false, null);
                            break;
                        }
                        List steps = CollectionsKt.listOf(new String[]{"7", "1"});
                        plan = new UssdPlan("*171#", steps, "MTN Check Balance selected. Enter your MM PIN yourself.", false, false, null);
                        break;
                    }
                    default:
                        // Any action ordinal outside 0 to 7 throws NoWhenBranchMatchedException.
                        throw new NoWhenBranchMatchedException();
                }
            } else {
                plan = customOptions;
            }
            // A null plan stops here, with the action label and the network label in the message.
            if (plan == null) {
                showError(context, operator + " is not configured for " + networkLabel + " yet.");
                return;
            }
            RequestData input;
            // Only the five actions in this set get RequestData; other actions launch with null
            // input. The provider tag depends only on the network ordinal, and the recipient is
            // blank when the action needs none.
            if (SetsKt.setOf(new UssdAction[]{UssdAction.CASH_IN, UssdAction.CASH_OUT, UssdAction.TOKEN_CASH_OUT,
                    UssdAction.AIRTIME_TRANSFER, UssdAction.PAY_TO_AGENT}).contains(action)) {
                String actionKey = action.key;
                int networkOrdinal = selectedNetwork.ordinal();
                String provider;
                if (networkOrdinal != 0) {
                    if (networkOrdinal != 1) {
                        if (networkOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        provider = "AT_MONEY";
                    } else {
                        provider = "TELECEL_CASH";
                    }
                } else {
                    provider = "MTN_MOMO";
                }
                String phone = recipientRequired ? normalizedPhone : "";
                String simLabel = simStatus.displayName;
                String sessionHint = new StringBuilder("USSD ").append(operator).append(" attempt; network=").append(networkLabel).append("; sim=").append(simLabel)
                        .append("; profile=GH-2026.10-MTN3-TELECEL3-AT3; awaiting verification.").toString();
                // RequestData stores the amount in minor units together with the action key,
                // provider, phone and a free-text hint for the pending session; the last two
                // arguments are fixed values.
                input = new RequestData(actionKey, provider, amountMinor, phone, sessionHint, "", -1);
            } else {
                input = null;
            }
            UssdRequest request = new UssdRequest(action, selectedNetwork, plan, simStatus, input);
            int actionOrdinal = action.ordinal();
            long limit;
            // The warning limit comes from preferences, in minor units, chosen by action ordinal.
            // Ordinal 0 reads the cash-in key, 1 and 4 share the cash-out key, 2 reads the airtime
            // key with a lower default, and 3 reads the merchant key. Every other ordinal gets 0,
            // which disables the warning. For example, airtime of 10000 minor units against the
            // default 10000 triggers the warning; 9999 does not.
            if (actionOrdinal != 0) {
                if (actionOrdinal != 1) {
                    if (actionOrdinal == 2) {
                        limit = prefs.prefs.getLong("warning_airtime_minor", 10000L);
                    } else if (actionOrdinal == 3) {
                        limit = prefs.prefs.getLong("warning_merchant_minor", 200000L);
                    } else if (actionOrdinal != 4) {
                        limit = 0L;
                    } else {
                        limit = prefs.prefs.getLong("warning_cash_out_minor", 200000L);
                    }
                } else {
                    limit = prefs.prefs.getLong("warning_cash_out_minor", 200000L);
                }
            } else {
                limit = prefs.prefs.getLong("warning_cash_in_minor", 200000L);
            }
            // A stored limit of 0 or less also disables the warning, whatever the amount.
            if (limit > 0L && amountMinor >= limit) {
                try {
                    // The tone is released 650 ms later on the main looper, after its 520 ms
                    // duration has ended, so the generator is not freed while it is still playing.
                    ToneGenerator generator = new ToneGenerator(5, 90);
                    generator.startTone(28, 520);
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).postDelayed((Runnable) generator::release, 650L);
                } catch (Throwable ignored) {
                    // The warning tone is best effort.
                }
                StatusMessagesKt.showStatusMessage(context, "Amount reached the configured warning limit. Verify before continuing.",
                        StatusLevel.WARNING);
                // The request is parked in the warning state and the method returns; nothing else
                // runs until the user presses Continue in the warning dialog.
                isPrompting$delegate.setValue(new WarningState(request, amountMinor, limit));
                return;
            }
            // Below the limit, the request goes straight to the accessibility and permission
            // checks.
            requestPermissionsAndStart(context, prefs, customPermissionLauncher, pendingAction$delegate, simResolver, scope, phone$delegate, updateResult, savedNumbersBatch, customFlowResult$delegate, onShowSnackbar, backgroundRequestRunning$delegate, request);
            return;
        }
        // listOfNotNull drops the absent errors and joins the rest with single spaces. A bad
        // amount and a bad number together show "Enter an amount greater than zero. Enter a valid
        // 10-digit number starting with 0." as one message.
        showError(context,
                CollectionsKt.joinToString(CollectionsKt.listOfNotNull(new String[]{(String) recipientError$delegate.getValue(), (String) pendingTransaction$delegate.getValue()}), " ", "", "",
                        -1, "...", null));
        // Focus moves to the phone field only when there is a phone error; an amount-only error
        // leaves focus where it was.
        if ((String) pendingTransaction$delegate.getValue() != null) {
            CounterForms.requestFocus(phoneNumberValidator);
        }
    }

    /**
     * A shared shortcut used by the validation and SIM checks, showing the message at
     * StatusLevel.ERROR.
     */
    public static final void showError(Context context, String message) {
        StatusMessagesKt.showStatusMessage(context, message, StatusLevel.ERROR);
    }

    /**
     * Validates the customer-ID withdrawal fields and builds its plan, throwing
     * IllegalArgumentException with a user-facing message at the first failing field. The checks
     * run in order: a six-digit coupon, a ten-digit number starting with 0, a name of 1 to 80
     * characters after trimming, an ID type from "1" to "7", and an ID number of 1 to 80
     * characters after trimming. The steps carry the trimmed name and ID number. The coupon's
     * SHA-256 hex is passed as the plan's last argument.
     */
    public static UssdPlan buildCustomerIdRequest(String coupon, String phone, String printedName, String idType, String idNumber) throws IOException,
            NoSuchAlgorithmException {
        Pattern pattern = Pattern.compile("[0-9]{6}");
        if (pattern.matcher(coupon).matches()) {
            Pattern pattern2 = Pattern.compile("0[0-9]{9}");
            if (pattern2.matcher(phone).matches()) {
                int length = StringsKt.trim((CharSequence) printedName).toString().length();
                if (1 <= length && length < 81) {
                    int i = 0;
                    for (int index = 0; index < printedName.length(); index++) {
                        // Control characters are searched in the untrimmed name, so "Ann" followed
                        // by a tab is rejected even though its trimmed length is 3.
                        if (Character.isISOControl(printedName.charAt(index))) {
                            throw new IllegalArgumentException("Enter the customer name (up to 80 characters).");
                        }
                    }
                    // IntRange(1, 7) is inclusive, so the accepted ID types are the strings "1"
                    // through "7"; "0" and "8" are rejected.
                    IntRange range = new IntRange(1, 7);
                    ArrayList idTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
                    Iterator iterator = range.iterator();
                    while (true) {
                        IntIterator it = (IntIterator) iterator;
                        if (!it.hasNext()) {
                            break;
                        }
                        idTypes.add(String.valueOf(it.nextInt()));
                    }
                    if (idTypes.contains(idType)) {
                        int idLength = StringsKt.trim((CharSequence) idNumber).toString().length();
                        if (1 <= idLength && idLength < 81) {
                            // This loop reuses i, which is still 0 because the name loop used its
                            // own index variable.
                            for (; i < idNumber.length(); i++) {
                                if (Character.isISOControl(idNumber.charAt(i))) {
                                    throw new IllegalArgumentException("Enter an ID number of up to 80 characters.");
                                }
                            }
                            return new UssdPlan("*110#",
                                    CollectionsKt.listOf(new String[]{"1", "2", coupon, phone, StringsKt.trim((CharSequence) printedName).toString(), idType, StringsKt.trim((CharSequence) idNumber).toString()}),
                                    "Customer ID entered. Enter your PIN yourself, check the confirmation SMS, then mark the record completed or failed in Records.", false, false, sha256Hex(coupon));
                        }
                        throw new IllegalArgumentException("Enter an ID number of up to 80 characters.");
                    }
                    throw new IllegalArgumentException("Select a customer ID type.");
                }
                throw new IllegalArgumentException("Enter the customer name (up to 80 characters).");
            }
            throw new IllegalArgumentException("Enter a ten-digit customer mobile number starting with 0.");
        }
        throw new IllegalArgumentException("Enter exactly six coupon digits.");
    }

    /**
     * Copies is into outFile, overwriting any existing contents, and reports success as a boolean.
     * Disk writes are allowed under StrictMode for the copy, and the previous policy is restored
     * in finally, also on failure. The output stream is closed here with close errors ignored; the
     * input stream is left for the caller to close.
     */
    public static boolean copyStreamToFile(File outFile, InputStream is) {
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outFile, false);
            // Copies 1024 bytes at a time. read returns -1 at the end of the stream, and a short
            // read writes only the bytes actually read.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = is.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            // A failure is logged under the TypefaceCompatUtil tag and reported as false rather
            // than thrown.
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                }
            }
            StrictMode.setThreadPolicy(old);
        }
    }

    /**
     * Returns the expected prompt phrases for one screen of a network/action menu flow. The outer
     * list holds one entry per screen, in order, and each entry lists phrases that screen's text
     * should contain; attemptNumber picks the screen. Unknown combinations use an empty flow. An
     * index outside the list, including a negative one, yields an empty list, which matchesPrompts
     * treats as matching any text that is neither a PIN prompt nor terminal.
     */
    public static List getPromptSteps(MobileNetwork network, UssdAction action, int attemptNumber) {
        int ordinal = network.ordinal();
        List empty = CollectionsKt.emptyList();
        List steps;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                int actionOrdinal = action.ordinal();
                if (actionOrdinal == 0) {
                    // A screen that splits a phrase, such as "enter recipient" plus "number", is
                    // merged back into one phone-number phrase by matchesPrompts.
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"welcome to atmoney", "agent transactions"}),
                            CollectionsKt.listOf(new String[]{"deposit money", "cash in", "transfer"}),
                            CollectionsKt.listOf(new String[]{"enter recipient", "number"}), CollectionsKt.listOf("enter amount")});
                } else if (actionOrdinal == 2) {
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"welcome to atmoney", "airtime data"}),
                            CollectionsKt.listOf(new String[]{"sell airtime", "buy airtime"}),
                            CollectionsKt.listOf(new String[]{"enter customer", "number"}), CollectionsKt.listOf("enter amount")});
                } else if (actionOrdinal == 3) {
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"welcome to atmoney", "agent transactions"}),
                            CollectionsKt.listOf(new String[]{"deposit money", "transfer", "dealer agent"}),
                            CollectionsKt.listOf(new String[]{"to agent phone number", "to agent nickname"}),
                            CollectionsKt.listOf(new String[]{"enter agent", "number"}), CollectionsKt.listOf("enter amount")});
                } else if (actionOrdinal == 4) {
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"welcome to atmoney", "agent transactions"}),
                            CollectionsKt.listOf(new String[]{"withdraw money", "coupon", "code"}),
                            CollectionsKt.listOf(new String[]{"enter 6 digit", "withdrawal", "coupon"}),
                            CollectionsKt.listOf("enter customer mobile number"), CollectionsKt.listOf("enter customer name"),
                            CollectionsKt.listOf(new String[]{"select customer id", "type"}), CollectionsKt.listOf("enter id number")});
                } else if (actionOrdinal == 5) {
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"welcome to atmoney", "my account"}),
                            CollectionsKt.listOf(new String[]{"check wallet balance", "commission"})});
                } else if (actionOrdinal == 6) {
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"welcome to atmoney", "my account"}),
                            CollectionsKt.listOf(new String[]{"check wallet balance", "commission"}),
                            CollectionsKt.listOf(new String[]{"normal", "commission"})});
                } else {
                    steps = empty;
                }
            } else {
                int actionOrdinal = action.ordinal();
                if (actionOrdinal == 0) {
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"deposit", "agent transactions", "airtime or data sales"}),
                            CollectionsKt.listOf("enter phone no"), CollectionsKt.listOf("enter amount")});
                } else if (actionOrdinal == 2) {
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"airtime or data sales", "my account"}),
                            CollectionsKt.listOf(new String[]{"airtime or data sales", "airtime sales"}), CollectionsKt.listOf("enter phone number"),
                            CollectionsKt.listOf("re enter phone number"), CollectionsKt.listOf("enter amount")});
                } else if (actionOrdinal == 4) {
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"deposit", "agent transactions", "airtime or data sales"}),
                            CollectionsKt.listOf(new String[]{"agent transactions", "redeem voucher"}), CollectionsKt.listOf("enter voucher code"),
                            CollectionsKt.listOf(new String[]{"enter last 4 digit", "requester", "phone number"}), CollectionsKt.listOf("enter amount")});
                } else if (actionOrdinal == 6) {
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"deposit", "my account"}),
                            CollectionsKt.listOf(new String[]{"my account", "show balance"})});
                } else {
                    steps = empty;
                }
            }
        } else {
            switch (action.ordinal()) {
                case 0:
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"mainmenuagent", "cash in"}),
                            CollectionsKt.listOf(new String[]{"cash in", "mobile money user"}), CollectionsKt.listOf("enter mobile number"),
                            CollectionsKt.listOf("repeat mobile number"), CollectionsKt.listOf("amount")});
                    break;
                case 1:
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"mainmenuagent", "cash out"}),
                            CollectionsKt.listOf(new String[]{"cash out", "mobile money user"}), CollectionsKt.listOf("enter mobile number"),
                            CollectionsKt.listOf("repeat mobile number"), CollectionsKt.listOf("amount")});
                    break;
                case 2:
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"mainmenuagent", "airtime", "bundles"}),
                            CollectionsKt.listOf(new String[]{"airtime", "bundles", "sell airtime"}), CollectionsKt.listOf("select amount"),
                            CollectionsKt.listOf("enter amount"), CollectionsKt.listOf("enter mobile number"), CollectionsKt.listOf("repeat mobile number")});
                    break;
                case 3:
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"mainmenuagent", "pay to"}),
                            CollectionsKt.listOf(new String[]{"pay to", "agent"}), CollectionsKt.listOf("enter mobile number"),
                            CollectionsKt.listOf("repeat mobile number"), CollectionsKt.listOf("amount")});
                    break;
                case 4:
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"mainmenuagent", "cash out"}),
                            CollectionsKt.listOf(new String[]{"cash out", "from token"}), CollectionsKt.listOf("enter token"),
                            CollectionsKt.listOf(new String[]{"select id type", "national id card", "passport", "driving license",
                                    "nhis", "voter id"}), CollectionsKt.listOf("enter id number")});
                    break;
                case 5:
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"mainmenuagent", "my wallet"}),
                            CollectionsKt.listOf(new String[]{"my wallet", "commissions"})});
                    break;
                case 6:
                    steps = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"mainmenuagent", "my wallet"}),
                            CollectionsKt.listOf(new String[]{"my wallet", "check balance"})});
                    break;
                default:
                    steps = empty;
                    break;
            }
        }
        // getOrNull returns null for an index below 0 or past the end, so no index throws here.
        // For example, attempt 1 of action ordinal 0 on network ordinal 1 returns the single
        // phrase "enter phone no".
        List step = (List) CollectionsKt.getOrNull(steps, attemptNumber);
        if (step == null) {
            return empty;
        }
        return step;
    }

    /**
     * Returns the view's real parent when it has one. A detached view falls back to a ViewParent
     * stored under the view_tree_disjoint_parent tag, and anything else, including a missing tag,
     * gives null.
     */
    public static final ViewParent findDisjointParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            return parent;
        }
        Object tag = view.getTag(R.id.view_tree_disjoint_parent);
        if (tag instanceof ViewParent) {
            return (ViewParent) tag;
        }
        return null;
    }

    /**
     * The double is narrowed to float first, so precision beyond float is lost. The high 32 bits
     * of the result are 1, since 4294967296 is 2^32, and the low 32 bits hold the float's raw
     * bits.
     */
    public static final long packDouble(double value) {
        return packFloatPair((float) value, 4294967296L);
    }

    /**
     * The int is converted to float before packing, so values larger than 2^24 in magnitude may
     * round. packInt(1) gives 0x13F800000, because 1.0f has the raw bits 0x3F800000.
     */
    public static final long packInt(int value) {
        return packFloatPair(value, 4294967296L);
    }

    /**
     * Creates an empty, uniquely named file in the cache directory, or returns null. The name
     * combines the process id, the thread id and a counter from 0 to 99. createNewFile fails when
     * the name already exists, so the loop moves on to the next counter, and an IOException on one
     * name is skipped the same way. After 100 failures, or when there is no cache directory, the
     * result is null.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, prefix + i);
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        // try-with-resources closes the descriptor and the stream. The returned mapping stays
        // valid after its channel closes, as FileChannel.map specifies. A null descriptor or any
        // IOException gives null.
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Reduces a menu line to a canonical form for matching. The text is lower-cased, "&" becomes
     * "and", punctuation becomes spaces and polite words are dropped. "input", "provide" and
     * "type" are read as "enter", and common phone and amount phrasings are rewritten to fixed
     * phrases. For example, "Please Enter the Amount in GHS:" becomes "please enter the amount in
     * ghs", then "enter the amount in ghs", then "enter amount".
     */
    public static String normalizeInstruction(String instruction) {
        String lower = instruction.toLowerCase(Locale.ROOT);
        String withAnd = StringsKt.replace(lower, "&", " and ", false);
        Pattern pattern = Pattern.compile("[^a-z0-9]+");
        // This also turns apostrophes and non-ASCII letters into spaces: "recipient's" becomes
        // "recipient s".
        String cleaned = pattern.matcher(withAnd).replaceAll(" ");
        Pattern pattern1 = Pattern.compile("\\s+");
        String collapsed = pattern1.matcher(cleaned).replaceAll(" ");
        String trimmed = StringsKt.trim((CharSequence) collapsed).toString();
        // This runs after trimming and collapsing, so "please" or "kindly" followed by a space is
        // removed wherever it starts a word.
        Pattern pattern2 = Pattern.compile("\\b(?:please|kindly)\\s+");
        String withoutPolite = pattern2.matcher(trimmed).replaceAll("");
        Pattern pattern3 = Pattern.compile("\\b(?:input|provide|type)\\b");
        String withEnter = pattern3.matcher(withoutPolite).replaceAll("enter");
        // The repeat rewrite runs before the plain phone rewrite, so a repeated-entry request is
        // marked first: "Re-enter phone no" becomes "re enter phone no" and then "repeat phone
        // number".
        Pattern pattern4 = Pattern.compile("\\b(?:re enter|reenter|repeat|confirm) (?:the |your )?(?:recipient |customer )?(?:mobile|phone|telephone)(?: number| no)?\\b");
        String withRepeat = pattern4.matcher(withEnter).replaceAll("repeat phone number");
        // The remaining phone phrasings are replaced by the result of CounterForms.phoneRewrite(),
        // which receives each match.
        String withPhone = new Regex("\\b(?:enter )?(?:the |your )?(?:recipient |customer )?(?:mobile|phone|telephone) (?:number|no)\\b")
                .replace(withRepeat, CounterForms.phoneRewrite());
        Pattern pattern5 = Pattern.compile("\\benter (?:the |your )?amount(?: in (?:ghs|ghc))?\\b");
        String withAmount = pattern5.matcher(withPhone).replaceAll("enter amount");
        // The rewrites can leave double spaces, so whitespace is collapsed and trimmed once more.
        Pattern pattern6 = Pattern.compile("\\s+");
        String result = pattern6.matcher(withAmount).replaceAll(" ");
        return StringsKt.trim((CharSequence) result).toString();
    }

    /**
     * Puts a float's raw bits in the low 32 bits of v2. & binds tighter than |, and the mask stops
     * a negative float's bits from sign-extending into the high word when the int widens to long.
     * For example, -1.0f has raw bits 0xBF800000; unmasked, it would widen to 0xFFFFFFFFBF800000
     * and overwrite v2's high bits.
     */
    public static final long packFloatPair(float v1, long v2) {
        return v2 | Float.floatToRawIntBits(v1) & 0xffffffffL;
    }

    /**
     * Decides whether screen text looks like the expected screen. PIN prompts and terminal screens
     * never match, and an empty expectation matches any other text. Otherwise every expected
     * phrase, after normalization, must appear as a whole-word run in the normalized text; the
     * first missing phrase returns false.
     */
    public static boolean matchesPrompts(String text, List prompts) {
        if (!PinPromptDetector.isPinPrompt(text) && !PromptClassifier.isTerminal(text)) {
            if (!prompts.isEmpty()) {
                String normalized = normalizeInstruction(text);
                split: {
                    // When the expectation holds "enter recipient" or "enter customer" and also
                    // the bare "number", those pieces are dropped and "enter phone number" is
                    // appended. ["enter recipient", "number"] becomes ["enter phone number"], and
                    // any other phrases keep their order ahead of it.
                    if (!prompts.isEmpty()) {
                        Iterator iterator = prompts.iterator();
                        String prompt;
                        do {
                            if (!iterator.hasNext()) {
                                break split;
                            }
                            prompt = (String) iterator.next();
                        } while (!CollectionsKt.listOf(new String[]{"enter recipient", "enter customer"}).contains(prompt));
                        // Split recipient prompts are matched as one phone number prompt.
                        if (prompts.contains("number")) {
                            ArrayList kept = new ArrayList<>();
                            Iterator iterator1 = prompts.iterator();
                            while (iterator1.hasNext()) {
                                Object item = iterator1.next();
                                String part = (String) item;
                                if (!CollectionsKt.listOf(new String[]{"enter recipient", "enter customer", "number"}).contains(part)) {
                                    kept.add(item);
                                }
                            }
                            prompts = CollectionsKt.plus(kept, "enter phone number");
                        }
                    }
                }
                if (!prompts.isEmpty()) {
                    Iterator iterator = prompts.iterator();
                    boolean matched;
                    do {
                        if (!iterator.hasNext()) {
                            return true;
                        }
                        String expected = normalizeInstruction((String) iterator.next());
                        // An expected first-entry phone phrase is refused on a screen that asks to
                        // repeat the number, so the repeat screen is not mistaken for the first
                        // entry.
                        boolean repeatPhone = StringsKt.contains(normalized, "repeat phone number", false);
                        if (Intrinsics.areEqual(expected, "enter phone number") && repeatPhone) {
                            matched = false;
                        } else {
                            String quoted = Pattern.quote(expected);
                            // Pattern.quote makes the phrase literal, and the space-or-boundary
                            // anchors require whole words: "enter amount" matches "enter amount
                            // now" but not "reenter amountx".
                            Pattern pattern = Pattern.compile("(?:^| )" + quoted + "(?: |$)");
                            matched = pattern.matcher(normalized).find();
                        }
                    } while (matched);
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Validates the voucher withdrawal fields and builds its plan, throwing
     * IllegalArgumentException at the first bad field. The checks are a code of 1 to 32 digits,
     * exactly four requester digits, and an amount that matches CurrencyUtils.amountPattern and
     * parses above zero. The step amount is re-rendered from the parsed value with
     * centsToDecimalString, not copied from the raw input. The voucher code's SHA-256 hex is the
     * plan's last argument.
     */
    public static UssdPlan buildVoucherRequest(String voucherCode, String requesterLastFour, String amount) throws IOException, NoSuchAlgorithmException {
        int length = voucherCode.length();
        if (1 <= length && length < 33) {
            int i = 0;
            for (int index = 0; index < voucherCode.length(); index++) {
                // Character.isDigit also accepts digits from other Unicode scripts, not only 0-9.
                if (!Character.isDigit(voucherCode.charAt(index))) {
                    throw new IllegalArgumentException("Enter a numeric voucher code of up to 32 digits.");
                }
            }
            if (requesterLastFour.length() == 4) {
                for (; i < requesterLastFour.length(); i++) {
                    if (!Character.isDigit(requesterLastFour.charAt(i))) {
                        throw new IllegalArgumentException("Enter exactly the requester's last four phone digits.");
                    }
                }
                long amountMinor = CurrencyUtils.parseCents(amount);
                // parseCents runs before the pattern test, because && evaluates left to right; an
                // amount must pass both tests.
                if (amountMinor > 0L && CurrencyUtils.amountPattern.matches(amount)) {
                    return new UssdPlan("*110#", CollectionsKt.listOf(new String[]{"2", "6", voucherCode, requesterLastFour, CurrencyUtils.centsToDecimalString(amountMinor)}),
                            "Voucher details entered. Enter Operator ID and confirm the withdrawal yourself. The final result will be monitored.", false, true, sha256Hex(voucherCode));
                }
                throw new IllegalArgumentException("Enter a valid withdrawal amount.");
            }
            throw new IllegalArgumentException("Enter exactly the requester's last four phone digits.");
        }
        throw new IllegalArgumentException("Enter a numeric voucher code of up to 32 digits.");
    }

    /**
     * Hashes the UTF-8 bytes of value with SHA-256 and returns 64 lowercase hex characters. Each
     * byte is formatted with %02x, and Formatter treats a negative Byte as unsigned, so -1 becomes
     * "ff".
     */
    public static String sha256Hex(String value) throws IOException, NoSuchAlgorithmException {
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        byte[] digest = instance.digest(bytes);
        return ArraysKt.joinToString(digest, "", "", "", -1, "...", (Function1<Byte, CharSequence>) b -> String.format("%02x", b));
    }

    /**
     * Validates the token withdrawal fields and builds its plan. Only the one MobileNetwork
     * constant compared first is accepted; any other network throws at once. The checks that
     * follow are a token of 1 to 32 digits, an ID type from "1" to "5", and an ID number of 1 to
     * 80 trimmed characters with no control characters anywhere. The token's SHA-256 hex is the
     * plan's last argument.
     */
    public static UssdPlan buildTokenRequest(MobileNetwork network, String tokenNumber, String tokenKey, String nationalIdNumberNumber) throws IOException, NoSuchAlgorithmException {
        if (network == MobileNetwork.MTN) {
            int length = tokenNumber.length();
            if (1 <= length && length < 33) {
                int i = 0;
                for (int index = 0; index < tokenNumber.length(); index++) {
                    if (!Character.isDigit(tokenNumber.charAt(index))) {
                        throw new IllegalArgumentException("Enter a numeric token of up to 32 digits.");
                    }
                }
                if (CollectionsKt.listOf(new String[]{"1", "2", "3", "4", "5"}).contains(tokenKey)) {
                    int idLength = StringsKt.trim((CharSequence) nationalIdNumberNumber).toString().length();
                    if (1 <= idLength && idLength < 81) {
                        // i is still 0 here, because the token loop used its own index.
                        for (; i < nationalIdNumberNumber.length(); i++) {
                            if (Character.isISOControl(nationalIdNumberNumber.charAt(i))) {
                                throw new IllegalArgumentException("Enter an ID number of up to 80 characters.");
                            }
                        }
                        return new UssdPlan("*171#", CollectionsKt.listOf(new String[]{"2", "2", tokenNumber, tokenKey, StringsKt.trim((CharSequence) nationalIdNumberNumber).toString()}),
                                "Token and ID details entered. Enter the secret code and MM PIN yourself. The final result will be monitored.", false, true, sha256Hex(tokenNumber));
                    }
                    throw new IllegalArgumentException("Enter an ID number of up to 80 characters.");
                }
                throw new IllegalArgumentException("Select an ID type.");
            }
            throw new IllegalArgumentException("Enter a numeric token of up to 32 digits.");
        }
        throw new IllegalArgumentException("Token withdrawal is currently configured for MTN only.");
    }

    /**
     * Joins parts with '+': appending "a" to an empty builder gives "a", and then "b" gives "a+b".
     * A builder that already holds text always gets the separator, even when text is empty.
     */
    public static final void appendSeparated(StringBuilder builder, String text) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(text);
    }
}
