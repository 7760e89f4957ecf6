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

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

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

public abstract class UssdCounterKt {

    public static final int SPACING_SMALL;
    public static final int SPACING_MEDIUM;
    public static final int SPACING_LARGE;
    public static final int SPACING_XSMALL;
    public static final int SPACING_XLARGE = 15;

    static {
        SPACING_SMALL = 9;
        SPACING_MEDIUM = 6;
        SPACING_LARGE = 10;
        SPACING_XSMALL = 5;
    }

    /**
     * This is a clickable card at least 48 dp tall with 14 dp rounded corners, showing the icon
     * and title. The body is skipped when the composer reports nothing relevant changed, and the
     * update block re-invokes it with the same arguments.
     */
    public static final void showActionCard(String buttonTitle, String subtitle, int iconRes, Callback0 on, boolean onClick, UiModifier modifier, UiComposer uiComposer, int changed) {
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(-490610221);
        int dirty = changed | (composer.changedInt(iconRes) ? 256 : 128) | (composer.changedInstance(on) ? 2048 : 1024)
                | (composer.changedBoolean(onClick) ? 16384 : 8192) | (composer.changed(modifier) ? 131072 : 65536);
        // The masks here must match the bits set on the line above. Moving a parameter shifts its
        // bits.
        if (composer.shouldExecute(dirty & 1, (0x12483 & dirty) != 74882)) {
            CoreUtils.button(on, SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), onClick, Shapes.rounded(14.0F), null, null,
                    new FixedPadding(12.0F, 8.0F, 12.0F, 8.0F),
                    Lists.composableLambda(-806256607, new TitleLambda(iconRes, 2, buttonTitle), composer), composer,
                    dirty >> 9 & 0xe | 0x30c00000 | dirty >> 6 & 0x380, 368);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new DelegatingLambda(buttonTitle, subtitle, iconRes, on, onClick, modifier, changed);
        }
    }

    /**
     * This is the main counter screen: form state, permission and effect wiring, a column of cards
     * and buttons, and the dialogs drawn after it. The order of rememberedValue calls defines the
     * slot layout. Adding, removing or reordering one changes which slot every later call reads.
     */
    public static final void showCounterScreen(ContentPadding contentPadding, boolean customUssdEnabled, boolean embedded,
            Callback2 onResult, BackupContext onRecord, int selectedTab, Callback0 onOpenRecords, Callback0 onOpenSettings,
            Callback0 onOpenHelp, Callback0 onOpenAutomation, Callback1 onExit, CounterPreset preset,
            Callback0 onPresetHandled, UiComposer uiComposer, int changed) {
        UiComposerImpl composer = (UiComposerImpl) uiComposer;
        composer.startRestartGroup(723423458);
        int dirty = changed | (composer.changed(contentPadding) ? 4 : 2) | (composer.changedBoolean(customUssdEnabled) ? 32 : 16)
                | (composer.changedInstance(onResult) ? 2048 : 1024) | (composer.changedInstance(onRecord) ? 16384 : 8192)
                | (composer.changedInstance(onOpenAutomation) ? 536870912 : 268435456);
        // The 32/16 pair records whether preset changed, and it is read back through dirty1 & 0x70
        // further down. The 4/2 pair does the same for onExit.
        int dirty1 = (composer.changedInstance(onExit) ? 4 : 2) | 0x180 | (composer.changed(preset) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x10002413) != 268444690 || (dirty1 & 0x93) != 146)) {
            // Each remember block reads the next slot and fills it only when the slot is EMPTY.
            // Blocks that also test changed() rebuild the value when their key changes, even if
            // the slot is filled.
            Object exitPromptValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (exitPromptValue == empty) {
                exitPromptValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(exitPromptValue);
            }
            MutableBox showExitPrompt = (MutableBox) exitPromptValue;
            // The prompt is drawn only when requested and when an exit handler exists.
            if ((Boolean) showExitPrompt.getValue() && onExit != null) {
                composer.startReplaceGroup(-574734430);
                Object dismissExit = composer.rememberedValue();
                if (dismissExit == empty) {
                    dismissExit = new ResetFlagLambda(showExitPrompt, 2);
                    composer.updateRememberedValue(dismissExit);
                }
                PromptDialogs.confirmExit(dirty1 << 3 & 0x70 | 6, composer, (Callback0) dismissExit, onExit);
                composer.endReplaceGroup();
            } else {
                // An empty group keeps the group structure the same shape whichever branch runs.
                // The same empty-group key is reused for every optional block that is absent.
                composer.startReplaceGroup(-643270752);
                composer.endReplaceGroup();
            }
            LocalKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
            Context prefsContext = (Context) composer.consume(localContext);
            boolean prefsContextChanged = composer.changed(prefsContext);
            Object consentPrefsValue = composer.rememberedValue();
            if (prefsContextChanged || consentPrefsValue == empty) {
                consentPrefsValue = prefsContext.getSharedPreferences("custom_ussd_consent", 0);
                composer.updateRememberedValue(consentPrefsValue);
            }
            SharedPreferences consentPrefs = (SharedPreferences) consentPrefsValue;
            Object consentValue = composer.rememberedValue();
            // Consent is seeded from preferences only when the slot is empty. A new context
            // rebuilds consentPrefs but not this state.
            if (consentValue == empty) {
                consentValue = StateFactory.mutableStateOf(consentPrefs.getBoolean("accepted_v1", false));
                composer.updateRememberedValue(consentValue);
            }
            MutableBox consentAccepted = (MutableBox) consentValue;
            Context context = (Context) composer.consume(localContext);
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = ConnectionHelper.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            TaskScope scope = (TaskScope) scopeValue;
            Object launchingValue = composer.rememberedValue();
            if (launchingValue == empty) {
                launchingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(launchingValue);
            }
            MutableBox launching = (MutableBox) launchingValue;
            FocusController focusController = (FocusController) composer.consume(UiLocals.FOCUS_CONTROLLER);
            Object focusTargetValue = composer.rememberedValue();
            if (focusTargetValue == empty) {
                focusTargetValue = new FormState();
                composer.updateRememberedValue(focusTargetValue);
            }
            FormState focusTarget = (FormState) focusTargetValue;
            boolean resolverContextChanged = composer.changed(context);
            Object resolverValue = composer.rememberedValue();
            if (resolverContextChanged || resolverValue == empty) {
                resolverValue = new SimResolver(context);
                composer.updateRememberedValue(resolverValue);
            }
            SimResolver simResolver = (SimResolver) resolverValue;
            boolean storeContextChanged = composer.changed(context);
            Object storeValue = composer.rememberedValue();
            if (storeContextChanged || storeValue == empty) {
                storeValue = new CustomUssdStore(context);
                composer.updateRememberedValue(storeValue);
            }
            CustomUssdStore customStore = (CustomUssdStore) storeValue;
            boolean numbersContextChanged = composer.changed(context);
            Object numbersValue = composer.rememberedValue();
            if (numbersContextChanged || numbersValue == empty) {
                numbersValue = new SavedNumbersBatch(context);
                composer.updateRememberedValue(numbersValue);
            }
            SavedNumbersBatch savedNumbers = (SavedNumbersBatch) numbersValue;
            boolean settingsContextChanged = composer.changed(context);
            Object settingsValue = composer.rememberedValue();
            if (settingsContextChanged || settingsValue == empty) {
                settingsValue = new PrefsHolder(context);
                composer.updateRememberedValue(settingsValue);
            }
            PrefsHolder settings = (PrefsHolder) settingsValue;
            Object amountInit = composer.rememberedValue();
            if (amountInit == empty) {
                // Initializers are remembered so that rememberSaveable gets the same instance on
                // each pass. The saveable boxes survive recreation, while the plain mutableStateOf
                // boxes do not.
                amountInit = new SavedInitializers(27);
                composer.updateRememberedValue(amountInit);
            }
            MutableBox amount = (MutableBox) CompositionLocals.rememberSaveable(new Object[0], (Callback0) amountInit, composer, 48);
            Object amountErrorInit = composer.rememberedValue();
            if (amountErrorInit == empty) {
                amountErrorInit = new SavedInitializers(28);
                composer.updateRememberedValue(amountErrorInit);
            }
            MutableBox amountError = (MutableBox) CompositionLocals.rememberSaveable(new Object[0], (Callback0) amountErrorInit, composer, 48);
            Object phoneErrorInit = composer.rememberedValue();
            if (phoneErrorInit == empty) {
                phoneErrorInit = new SavedInitializers(29);
                composer.updateRememberedValue(phoneErrorInit);
            }
            MutableBox phoneError = (MutableBox) CompositionLocals.rememberSaveable(new Object[0], (Callback0) phoneErrorInit, composer, 48);
            Object phoneInit = composer.rememberedValue();
            if (phoneInit == empty) {
                phoneInit = new CounterInitializers(0);
                composer.updateRememberedValue(phoneInit);
            }
            MutableBox phone = (MutableBox) CompositionLocals.rememberSaveable(new Object[0], (Callback0) phoneInit, composer, 48);
            Object undoInit = composer.rememberedValue();
            if (undoInit == empty) {
                undoInit = new SavedInitializers(25);
                composer.updateRememberedValue(undoInit);
            }
            MutableBox undoHistory = (MutableBox) CompositionLocals.rememberSaveable(new Object[0], (Callback0) undoInit, composer, 48);
            Object redoInit = composer.rememberedValue();
            if (redoInit == empty) {
                redoInit = new SavedInitializers(26);
                composer.updateRememberedValue(redoInit);
            }
            MutableBox redoHistory = (MutableBox) CompositionLocals.rememberSaveable(new Object[0], (Callback0) redoInit, composer, 48);
            Object networkKeyInit = composer.rememberedValue();
            if (networkKeyInit == empty) {
                networkKeyInit = new CounterInitializers(1);
                composer.updateRememberedValue(networkKeyInit);
            }
            MutableBox networkKey = (MutableBox) CompositionLocals.rememberSaveable(new Object[0], (Callback0) networkKeyInit, composer, 48);
            Object statusInit = composer.rememberedValue();
            if (statusInit == empty) {
                statusInit = new CounterInitializers(2);
                composer.updateRememberedValue(statusInit);
            }
            MutableBox sessionStatus = (MutableBox) CompositionLocals.rememberSaveable(new Object[0], (Callback0) statusInit, composer, 48);
            Object phoneFocusedValue = composer.rememberedValue();
            if (phoneFocusedValue == empty) {
                phoneFocusedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(phoneFocusedValue);
            }
            MutableBox phoneFocused = (MutableBox) phoneFocusedValue;
            Object moreActionsValue = composer.rememberedValue();
            if (moreActionsValue == empty) {
                moreActionsValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(moreActionsValue);
            }
            MutableBox showMoreActions = (MutableBox) moreActionsValue;
            Object customUssdInit = composer.rememberedValue();
            if (customUssdInit == empty) {
                customUssdInit = new CounterInitializers(4);
                composer.updateRememberedValue(customUssdInit);
            }
            MutableBox showCustomUssd = (MutableBox) CompositionLocals.rememberSaveable(new Object[0], (Callback0) customUssdInit, composer, 48);
            Object pendingRequestValue = composer.rememberedValue();
            // presetId stays null unless preset is non-null. It keys the preset effect, so a null
            // preset keys that effect on null.
            String presetId = null;
            if (pendingRequestValue == empty) {
                pendingRequestValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingRequestValue);
            }
            MutableBox pendingRequest = (MutableBox) pendingRequestValue;
            Object pendingWarningValue = composer.rememberedValue();
            if (pendingWarningValue == empty) {
                pendingWarningValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingWarningValue);
            }
            MutableBox pendingWarning = (MutableBox) pendingWarningValue;
            Object disclosureValue = composer.rememberedValue();
            if (disclosureValue == empty) {
                disclosureValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(disclosureValue);
            }
            MutableBox showDisclosure = (MutableBox) disclosureValue;
            Object resumeValue = composer.rememberedValue();
            if (resumeValue == empty) {
                resumeValue = StateFactory.mutableStateOf(0);
                composer.updateRememberedValue(resumeValue);
            }
            ReadableBox resumeCount = (MutableBox) resumeValue;
            LifecycleHost lifecycleHost = (LifecycleHost) composer.consume(LifecycleLocals.OWNER);
            boolean lifecycleChanged = composer.changedInstance(lifecycleHost);
            Object lifecycleCallback = composer.rememberedValue();
            if (lifecycleChanged || lifecycleCallback == empty) {
                lifecycleCallback = new BoundCallbacks(lifecycleHost, 20, resumeCount);
                composer.updateRememberedValue(lifecycleCallback);
            }
            ConnectionHelper.disposableEffect(lifecycleHost, (Callback1) lifecycleCallback, composer);
            // Automation status is re-read whenever resumeCount changes, not on every
            // recomposition.
            boolean resumeChanged = composer.changedInt(((Number) resumeCount.getValue()).intValue());
            Object automationValue = composer.rememberedValue();
            if (resumeChanged || automationValue == empty) {
                automationValue = UssdSessions.isServiceEnabled(context);
                composer.updateRememberedValue(automationValue);
            }
            boolean automationEnabled = (Boolean) automationValue;
            String key = (String) networkKey.getValue();
            MobileNetwork network = MobileNetworkParser.parse(key);
            String currentKey = (String) networkKey.getValue();
            int resumes = ((Number) resumeCount.getValue()).intValue();
            boolean keyChanged = composer.changed(currentKey);
            // The changed() checks are joined with a non-short-circuit `|` so that every call runs
            // on every pass. Each call consumes a slot in order, and skipping one with `||` would
            // make later reads compare against the wrong slot. The same holds for every
            // invalidation chain in this method.
            boolean statusInvalid = composer.changedInt(resumes) | keyChanged;
            Object simStatusValue = composer.rememberedValue();
            // SIM status is refreshed on a new resume count or a new network key.
            if (statusInvalid || simStatusValue == empty) {
                simStatusValue = simResolver.statusFor(network);
                composer.updateRememberedValue(simStatusValue);
            }
            SimStatus simStatus = (SimStatus) simStatusValue;
            boolean focused = (Boolean) phoneFocused.getValue();
            List suggestions;
            if (focused) {
                int length = ((String) phone.getValue()).length();
                // Suggestions need focus and a phone value of 5 to 10 characters. '02412'
                // searches, while an empty or 11-character value does not.
                if (5 <= length && length < 11) {
                    suggestions = SavedNumbersBatch.findMatches(savedNumbers, (String) phone.getValue());
                } else {
                    suggestions = EmptyItems.INSTANCE;
                }
            } else {
                suggestions = EmptyItems.INSTANCE;
            }
            PermissionContract contract = new PermissionContract(1);
            boolean resultInvalid = composer.changedInstance(context) | composer.changedInstance(simResolver)
                    | composer.changedInstance(scope) | composer.changedInstance(onResult)
                    | composer.changedInstance(savedNumbers) | composer.changed(sessionStatus)
                    | composer.changedInstance(onRecord);
            Object resultHandler = composer.rememberedValue();
            if (resultInvalid || resultHandler == empty) {
                resultHandler = new PermissionResultHandler(context, pendingRequest, simResolver, scope, launching, onResult,
                        savedNumbers, sessionStatus, onRecord, 2);
                composer.updateRememberedValue(resultHandler);
            }
            ReportLambda permissionLauncher = Lists.rememberLauncher(contract, (Callback1) resultHandler, composer, 0);
            Object presetKeyValue = composer.rememberedValue();
            if (presetKeyValue == empty) {
                presetKeyValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(presetKeyValue);
            }
            MutableBox presetKey = (MutableBox) presetKeyValue;
            Object handledInit = composer.rememberedValue();
            if (handledInit == empty) {
                handledInit = new CounterInitializers(5);
                composer.updateRememberedValue(handledInit);
            }
            MutableBox handledPreset = (MutableBox) CompositionLocals.rememberSaveable(new Object[0], (Callback0) handledInit, composer, 48);
            if (preset != null) {
                presetId = preset.id;
            }
            // dirty1 holds 32 in these bits when preset changed and 16 when it did not. So
            // presetBits == 32 forces both preset effects to be rebuilt for a new preset.
            int presetBits = dirty1 & 0x70;
            boolean presetInvalid = presetBits == 32 | composer.changed(handledPreset) | composer.changed(amount)
                    | composer.changed(phone) | composer.changed(undoHistory) | composer.changed(redoHistory)
                    | composer.changed(networkKey) | composer.changed(sessionStatus);
            Object presetEffect = composer.rememberedValue();
            if (presetInvalid || presetEffect == empty) {
                presetEffect = new PresetEffect(preset, handledPreset, amount, phone, undoHistory, redoHistory, networkKey,
                        sessionStatus, presetKey, null);
                composer.updateRememberedValue(presetEffect);
            }
            // This effect restarts whenever presetId changes.
            ConnectionHelper.launchedEffect(composer, (Callback2) presetEffect, presetId);
            // The run effect restarts when any of these four values changes, not only when the
            // preset changes.
            Object[] runKeys = {(String) presetKey.getValue(), (String) networkKey.getValue(), (String) amount.getValue(),
                    (String) phone.getValue()};
            boolean runInvalid = presetBits == 32 | composer.changedInt(network.ordinal()) | composer.changed(handledPreset)
                    | composer.changed(amount) | composer.changed(phone) | composer.changed(networkKey)
                    | composer.changed(amountError) | composer.changed(phoneError) | composer.changedInstance(context)
                    | composer.changedInstance(simResolver) | composer.changedInstance(settings)
                    | composer.changedInstance(scope) | composer.changedInstance(onResult)
                    | composer.changedInstance(savedNumbers) | composer.changed(sessionStatus)
                    | composer.changedInstance(onRecord) | composer.changedInstance(permissionLauncher);
            Object runEffect = composer.rememberedValue();
            if (runInvalid || runEffect == empty) {
                runEffect = new PresetRunEffect(preset, network, onPresetHandled, presetKey, handledPreset, amount, phone,
                        networkKey, focusTarget, simResolver, launching, amountError, phoneError, context, settings,
                        pendingWarning, permissionLauncher, showDisclosure, scope, onResult, savedNumbers, sessionStatus,
                        onRecord, pendingRequest, null);
                composer.updateRememberedValue(runEffect);
            }
            ConnectionHelper.launchedEffectKeys(runKeys, (Callback2) runEffect, composer);
            UiModifier columnModifier = Layouts.paddingSymmetric(
                    Lists.verticalScroll(CounterContent.safeInsets(Layouts.padding(SizeModifiers.fillMaxSize(), contentPadding)),
                            Lists.rememberScrollState(composer)), 20.0F, 20.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(12.0F, new ArrangementAlign(0)),
                    Strings.CENTERED, composer, 6);
            // A node is emitted in this order: start the node, create it when inserting or reuse
            // it otherwise, then set policy, locals, key hash, init hook and modifier. This column
            // is closed by the endNode after the spacer, and each row below has its own endNode.
            int columnHash = Long.hashCode(ComposeKeys.currentKeyHash(composer));
            LocalsMap columnLocals = composer.currentLocals();
            UiModifier columnMaterialized = ModifierUtils.materialize(composer, columnModifier);
            NodeFactory factory = NodeSetters.FACTORY;
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = NodeSetters.SET_POLICY;
            NodeUpdates.set(composer, setPolicy, columnPolicy);
            NodeUpdater setLocals = NodeSetters.SET_LOCALS;
            NodeUpdates.set(composer, setLocals, columnLocals);
            Integer columnHashValue = columnHash;
            NodeUpdater setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdates.setKeyHash(composer, columnHashValue, setKeyHash);
            NodeHook initHook = NodeSetters.INIT_HOOK;
            NodeUpdates.runHook(composer, initHook);
            NodeUpdater setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdates.set(composer, setModifier, columnMaterialized);
            Headers.screenHeader("Transact", "Your daily counter, ready when you are.", "Acme Counter", null, null, null,
                    composer, 438, 56);
            boolean automationInvalid = composer.changedBoolean(automationEnabled) | composer.changedInstance(settings)
                    | composer.changedInstance(context) | (dirty & 0x70000000) == 536870912;
            Object automationAction = composer.rememberedValue();
            if (automationInvalid || automationAction == empty) {
                automationAction = new AutomationCardAction(automationEnabled, settings, context, onOpenAutomation, showDisclosure);
                composer.updateRememberedValue(automationAction);
            }
            Callback0 onAutomationClick = (Callback0) automationAction;
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier automationModifier = SizeModifiers.fillWidth(root);
            LocalKey localPalette = ThemeLocals.PALETTE;
            Layouts.clickableCard(onAutomationClick, automationModifier, false, null,
                    CardStyles.cardColors(((Palette) composer.consume(localPalette)).highlightContainer, composer), null,
                    CardStyles.border(1.0F, ((Palette) composer.consume(localPalette)).outline),
                    Lists.composableLambda(1906064141, new AutomationCardContent(automationEnabled, simStatus, network), composer),
                    composer, 100663344, 172);
            Layouts.card(SizeModifiers.fillWidth(root), null,
                    CardStyles.cardColors(((Palette) composer.consume(localPalette)).surface, composer), null,
                    CardStyles.border(1.0F, ((Palette) composer.consume(localPalette)).outline),
                    Lists.composableLambda(-143401535, new TransactionFormContent(amount, phone, undoHistory, redoHistory,
                            amountError, phoneError, sessionStatus, focusController, launching, focusTarget, networkKey,
                            suggestions, phoneFocused, network), composer), composer, 196614, 10);
            // Exit needs a handler and no launch in progress.
            boolean exitEnabled = !showFlag(launching) && onExit != null;
            UiModifier exitModifier = SizeModifiers.fillWidth(root);
            Object exitAction = composer.rememberedValue();
            if (exitAction == empty) {
                exitAction = new FlagSetters(showExitPrompt, 27);
                composer.updateRememberedValue(exitAction);
            }
            CoreUtils.button((Callback0) exitAction, exitModifier, exitEnabled, null, null, null, null,
                    CounterContent.exitButtonContent, composer, 805306422, 504);
            LocalKey localTypography = LocalContentColors.CURRENT;
            Texts.text("Choose a transaction", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    ((ContentColors) composer.consume(localTypography)).titleStyle, composer, 6, 0, 131070);
            UiModifier firstRowModifier = SizeModifiers.fillWidth(root);
            SpacedArrangement firstRowArrangement = new SpacedArrangement(12.0F, new ArrangementAlign(0));
            VerticalAlign top = Strings.TOP;
            RowPolicy firstRowPolicy = RowPolicies.rowPolicy(firstRowArrangement, top, composer, 6);
            int firstRowHash = Long.hashCode(ComposeKeys.currentKeyHash(composer));
            LocalsMap firstRowLocals = composer.currentLocals();
            UiModifier firstRowMaterialized = ModifierUtils.materialize(composer, firstRowModifier);
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, firstRowPolicy);
            NodeUpdates.set(composer, setLocals, firstRowLocals);
            DateFormatter.applyKeyHash(firstRowHash, composer, setKeyHash, composer, initHook);
            NodeUpdates.set(composer, setModifier, firstRowMaterialized);
            boolean cashInInvalid = composer.changedInt(network.ordinal()) | composer.changed(amountError)
                    | composer.changed(amount) | composer.changed(phoneError) | composer.changed(phone)
                    | composer.changedInstance(context) | composer.changedInstance(simResolver)
                    | composer.changedInstance(settings) | composer.changedInstance(scope)
                    | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                    | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                    | composer.changedInstance(permissionLauncher);
            Object cashInAction = composer.rememberedValue();
            if (cashInInvalid || cashInAction == empty) {
                cashInAction = new QuickActionHandler(network, focusTarget, simResolver, launching, amount, amountError, phone,
                        phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure, scope, onResult,
                        savedNumbers, sessionStatus, onRecord, pendingRequest, 0);
                composer.updateRememberedValue(cashInAction);
            }
            Callback0 onCashIn = (Callback0) cashInAction;
            // Every action button is disabled while launching is true.
            boolean cashInEnabled = !showFlag(launching);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            showActionCard("Cash In", "Deposit to wallet", R.drawable.ic_counter_in, onCashIn, cashInEnabled,
                    RowScopeImpl.weight(rowScope, root, 1.0F), composer, 54);
            boolean cashOutInvalid = composer.changedInt(network.ordinal()) | composer.changed(amountError)
                    | composer.changed(amount) | composer.changed(phoneError) | composer.changed(phone)
                    | composer.changedInstance(context) | composer.changedInstance(simResolver)
                    | composer.changedInstance(settings) | composer.changedInstance(scope)
                    | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                    | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                    | composer.changedInstance(permissionLauncher);
            Object cashOutAction = composer.rememberedValue();
            if (cashOutInvalid || cashOutAction == empty) {
                QuickActionHandler handler = new QuickActionHandler(network, focusTarget, simResolver, launching, amount,
                        amountError, phone, phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure,
                        scope, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest, 1);
                composer.updateRememberedValue(handler);
                cashOutAction = handler;
            }
            showActionCard("Cash Out", "Withdraw from wallet", R.drawable.ic_counter_out, (Callback0) cashOutAction,
                    !showFlag(launching), RowScopeImpl.weight(rowScope, root, 1.0F), composer, 54);
            composer.endNode();
            UiModifier secondRowModifier = SizeModifiers.fillWidth(root);
            RowPolicy secondRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new ArrangementAlign(0)), top,
                    composer, 6);
            int secondRowHash = Long.hashCode(ComposeKeys.currentKeyHash(composer));
            LocalsMap secondRowLocals = composer.currentLocals();
            UiModifier secondRowMaterialized = ModifierUtils.materialize(composer, secondRowModifier);
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, secondRowPolicy);
            NodeUpdates.set(composer, setLocals, secondRowLocals);
            DateFormatter.applyKeyHash(secondRowHash, composer, setKeyHash, composer, initHook);
            NodeUpdates.set(composer, setModifier, secondRowMaterialized);
            boolean airtimeInvalid = composer.changedInt(network.ordinal()) | composer.changed(amountError)
                    | composer.changed(amount) | composer.changed(phoneError) | composer.changed(phone)
                    | composer.changedInstance(context) | composer.changedInstance(simResolver)
                    | composer.changedInstance(settings) | composer.changedInstance(scope)
                    | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                    | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                    | composer.changedInstance(permissionLauncher);
            Object airtimeAction = composer.rememberedValue();
            if (airtimeInvalid || airtimeAction == empty) {
                airtimeAction = new QuickActionHandler(network, focusTarget, simResolver, launching, amount, amountError, phone,
                        phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure, scope, onResult,
                        savedNumbers, sessionStatus, onRecord, pendingRequest, 2);
                composer.updateRememberedValue(airtimeAction);
            }
            showActionCard("Sell Airtime", "Top up a number", R.drawable.ic_counter_phone, (Callback0) airtimeAction,
                    !showFlag(launching), RowScopeImpl.weight(rowScope, root, 1.0F), composer, 54);
            boolean payAgentInvalid = composer.changedInt(network.ordinal()) | composer.changed(amountError)
                    | composer.changed(amount) | composer.changed(phoneError) | composer.changed(phone)
                    | composer.changedInstance(context) | composer.changedInstance(simResolver)
                    | composer.changedInstance(settings) | composer.changedInstance(scope)
                    | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                    | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                    | composer.changedInstance(permissionLauncher);
            Object payAgentAction = composer.rememberedValue();
            if (payAgentInvalid || payAgentAction == empty) {
                QuickActionHandler handler = new QuickActionHandler(network, focusTarget, simResolver, launching, amount,
                        amountError, phone, phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure,
                        scope, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest, 3);
                composer.updateRememberedValue(handler);
                payAgentAction = handler;
            }
            showActionCard("Pay Agent", "Transfer to an agent", R.drawable.ic_counter_pay, (Callback0) payAgentAction,
                    !showFlag(launching), RowScopeImpl.weight(rowScope, root, 1.0F), composer, 54);
            composer.endNode();
            boolean customEnabled = !showFlag(launching);
            UiModifier customModifier = SizeModifiers.heightIn(SizeModifiers.fillWidth(root), 56.0F, 0.0F, 2);
            DpValue customShape = Shapes.rounded(14.0F);
            boolean customInvalid = composer.changedInstance(focusController) | composer.changed(showCustomUssd);
            Object customAction = composer.rememberedValue();
            if (customInvalid || customAction == empty) {
                customAction = new FocusClearingAction(focusController, 4, showCustomUssd);
                composer.updateRememberedValue(customAction);
            }
            CoreUtils.button((Callback0) customAction, customModifier, customEnabled, customShape, null, null, null,
                    CounterContent.customUssdButtonContent, composer, 805306416, 496);
            UiModifier thirdRowModifier = SizeModifiers.fillWidth(root);
            RowPolicy thirdRowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(12.0F, new ArrangementAlign(0)), top,
                    composer, 6);
            int thirdRowHash = Long.hashCode(ComposeKeys.currentKeyHash(composer));
            LocalsMap thirdRowLocals = composer.currentLocals();
            UiModifier thirdRowMaterialized = ModifierUtils.materialize(composer, thirdRowModifier);
            composer.startNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, setPolicy, thirdRowPolicy);
            NodeUpdates.set(composer, setLocals, thirdRowLocals);
            DateFormatter.applyKeyHash(thirdRowHash, composer, setKeyHash, composer, initHook);
            NodeUpdates.set(composer, setModifier, thirdRowMaterialized);
            boolean tokenEnabled = !showFlag(launching);
            UiModifier tokenModifier = RowScopeImpl.weight(rowScope, root, 1.0F);
            boolean tokenInvalid = composer.changedInt(network.ordinal()) | composer.changed(amountError)
                    | composer.changed(amount) | composer.changed(phoneError) | composer.changed(phone)
                    | composer.changedInstance(context) | composer.changedInstance(simResolver)
                    | composer.changedInstance(settings) | composer.changedInstance(scope)
                    | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                    | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                    | composer.changedInstance(permissionLauncher);
            Object tokenAction = composer.rememberedValue();
            if (tokenInvalid || tokenAction == empty) {
                tokenAction = new QuickActionHandler(network, focusTarget, simResolver, launching, amount, amountError, phone,
                        phoneError, context, settings, pendingWarning, permissionLauncher, showDisclosure, scope, onResult,
                        savedNumbers, sessionStatus, onRecord, pendingRequest, 4);
                composer.updateRememberedValue(tokenAction);
            }
            CoreUtils.button((Callback0) tokenAction, tokenModifier, tokenEnabled, null, null, null, null,
                    CounterContent.tokenCashOutContent, composer, 805306368, 504);
            boolean walletEnabled = !showFlag(launching);
            UiModifier walletModifier = RowScopeImpl.weight(rowScope, root, 1.0F);
            boolean walletInvalid = composer.changedInstance(scope) | composer.changedInstance(context)
                    | composer.changedInt(network.ordinal()) | composer.changed(amountError) | composer.changed(amount)
                    | composer.changed(phoneError) | composer.changed(phone) | composer.changedInstance(simResolver)
                    | composer.changedInstance(settings) | composer.changedInstance(onResult)
                    | composer.changedInstance(savedNumbers) | composer.changed(sessionStatus)
                    | composer.changedInstance(onRecord) | composer.changedInstance(permissionLauncher);
            Object walletAction = composer.rememberedValue();
            if (walletInvalid || walletAction == empty) {
                walletAction = new QuickActionHandler(scope, context, network, focusTarget, simResolver, launching, amount,
                        amountError, phone, phoneError, settings, pendingWarning, permissionLauncher, showDisclosure, onResult,
                        savedNumbers, sessionStatus, onRecord, pendingRequest);
                composer.updateRememberedValue(walletAction);
            }
            CoreUtils.button((Callback0) walletAction, walletModifier, walletEnabled, null, null, null, null,
                    CounterContent.walletActionContent, composer, 805306368, 504);
            composer.endNode();
            boolean moreEnabled = !showFlag(launching);
            UiModifier moreModifier = SizeModifiers.fillWidth(root);
            boolean moreInvalid = composer.changedInt(network.ordinal()) | composer.changed(amount)
                    | composer.changedInstance(context) | composer.changedInstance(simResolver);
            Object moreAction = composer.rememberedValue();
            if (moreInvalid || moreAction == empty) {
                moreAction = new MoreActionsOpener(network, simResolver, amount, context, showMoreActions);
                composer.updateRememberedValue(moreAction);
            }
            CoreUtils.button((Callback0) moreAction, moreModifier, moreEnabled, null, null, null, null,
                    CounterContent.moreActionsContent, composer, 805306416, 504);
            // The caption switches to a progress line while launching.
            String notice = showFlag(launching) ? "Preparing your transaction\u2026"
                    : "A launched session stays pending until its result is verified. Review uncertain results in Records.";
            TextAppearance captionStyle = ((ContentColors) composer.consume(localTypography)).captionStyle;
            Texts.text(notice, null, ((Palette) composer.consume(localPalette)).mutedText, 0L, null, 0L, null, 0L, 0, false,
                    0, 0, captionStyle, composer, 0, 0, 131066);
            CompositionLocals.spacer(composer, SizeModifiers.height(root, 4.0F));
            composer.endNode();
            // The dialogs follow the closed column, so they are not its children.
            if ((Boolean) showMoreActions.getValue()) {
                composer.startReplaceGroup(-609712446);
                String amountValue = (String) amount.getValue();
                Object dismissMenu = composer.rememberedValue();
                if (dismissMenu == empty) {
                    dismissMenu = new FlagSetters(showMoreActions, 28);
                    composer.updateRememberedValue(dismissMenu);
                }
                Callback0 onDismissMenu = (Callback0) dismissMenu;
                boolean menuInvalid = composer.changedInt(network.ordinal()) | composer.changed(amountError)
                        | composer.changed(amount) | composer.changed(phoneError) | composer.changed(phone)
                        | composer.changedInstance(context) | composer.changedInstance(simResolver)
                        | composer.changedInstance(settings) | composer.changedInstance(scope)
                        | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                        | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                        | composer.changedInstance(permissionLauncher);
                Object menuHandler = composer.rememberedValue();
                if (menuInvalid || menuHandler == empty) {
                    menuHandler = new MenuActionHandler(showMoreActions, network, focusTarget, simResolver, launching, amount,
                            amountError, phone, phoneError, context, settings, pendingWarning, permissionLauncher,
                            showDisclosure, scope, onResult, savedNumbers, sessionStatus, onRecord, pendingRequest);
                    composer.updateRememberedValue(menuHandler);
                }
                ActionDialogs.menu(onDismissMenu, (Callback1) menuHandler, network, amountValue, composer, 6);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-643270752);
                composer.endReplaceGroup();
            }
            if ((Boolean) showCustomUssd.getValue()) {
                composer.startReplaceGroup(-609487293);
                boolean consent = (Boolean) consentAccepted.getValue();
                boolean customChanged = composer.changed(showCustomUssd);
                Object dismissCustom = composer.rememberedValue();
                if (customChanged || dismissCustom == empty) {
                    dismissCustom = new FlagSetters(showCustomUssd, 29);
                    composer.updateRememberedValue(dismissCustom);
                }
                Callback0 onDismissCustom = (Callback0) dismissCustom;
                boolean submitChanged = composer.changed(amountError) | composer.changed(amount)
                        | composer.changed(phoneError) | composer.changed(phone) | composer.changedInstance(context)
                        | composer.changed(showCustomUssd) | composer.changedInstance(settings)
                        | composer.changedInstance(simResolver) | composer.changedInstance(scope)
                        | composer.changedInstance(onResult) | composer.changedInstance(savedNumbers)
                        | composer.changed(sessionStatus) | composer.changedInstance(onRecord)
                        | composer.changedInstance(permissionLauncher);
                boolean submitInvalid = composer.changedInt(network.ordinal()) | submitChanged;
                Object submitHandler = composer.rememberedValue();
                if (submitInvalid || submitHandler == empty) {
                    CustomUssdSubmitHandler handler = new CustomUssdSubmitHandler(consentAccepted, network, launching, amount,
                            amountError, phone, phoneError, context, showCustomUssd, settings, permissionLauncher,
                            showDisclosure, simResolver, scope, onResult, savedNumbers, sessionStatus, onRecord,
                            pendingRequest);
                    composer.updateRememberedValue(handler);
                    submitHandler = handler;
                }
                Callback1 onSubmit = (Callback1) submitHandler;
                boolean contextChanged = composer.changedInstance(context);
                Object contextCallback = composer.rememberedValue();
                if (contextChanged || contextCallback == empty) {
                    contextCallback = new ContextCallback(context);
                    composer.updateRememberedValue(contextCallback);
                }
                Callback1 onContext = (Callback1) (CallbackRef) contextCallback;
                boolean prefsChanged = composer.changedInstance(consentPrefs);
                Object consentCallback = composer.rememberedValue();
                if (prefsChanged || consentCallback == empty) {
                    consentCallback = new BoundCallbacks(consentPrefs, 19, consentAccepted);
                    composer.updateRememberedValue(consentCallback);
                }
                CustomUssdDialogs.show(customStore, onDismissCustom, onSubmit, onContext, customUssdEnabled, consent,
                        (Callback1) consentCallback, composer, 8 | dirty << 9 & 0xe000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-643270752);
                composer.endReplaceGroup();
            }
            // A non-null pendingWarning means submitTransaction stopped at the amount limit.
            // Confirming goes through WarningConfirmContent.
            WarningState warning = (WarningState) pendingWarning.getValue();
            if (warning == null) {
                // The two branch keys differ by one, so the composer treats the present and absent
                // dialog as different groups.
                composer.startReplaceGroup(-608979762);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-608979761);
                Object dismissWarning = composer.rememberedValue();
                if (dismissWarning == empty) {
                    dismissWarning = new ResetFlagLambda(pendingWarning, 0);
                    composer.updateRememberedValue(dismissWarning);
                }
                Callback0 onDismissWarning = (Callback0) dismissWarning;
                ComposableBlock confirmButton = Lists.composableLambda(1880524337,
                        new WarningConfirmContent(warning, scope, savedNumbers, onResult, onRecord, permissionLauncher,
                                sessionStatus, pendingWarning, showDisclosure, launching, pendingRequest, settings,
                                simResolver, context), composer);
                ComposableBlock dismissButton = Lists.composableLambda(-1863199121, new ClickLambda(pendingWarning, 16), composer);
                ComposableBlock icon = CounterContent.warningIcon;
                ComposableBlock title = Lists.composableLambda(1111150284, new WarningTitle(2, warning), composer);
                Dialogs.alert(onDismissWarning, confirmButton, null, dismissButton, icon, title, null, 0L, 0L, 0L, 0L, null,
                        composer, 1772598, 0, 16276);
                composer.endReplaceGroup();
            }
            if ((Boolean) showDisclosure.getValue()) {
                composer.startReplaceGroup(-608147070);
                Object dismissDisclosure = composer.rememberedValue();
                if (dismissDisclosure == empty) {
                    dismissDisclosure = new ResetFlagLambda(showDisclosure, 1);
                    composer.updateRememberedValue(dismissDisclosure);
                }
                Dialogs.alert((Callback0) dismissDisclosure,
                        Lists.composableLambda(1684391150, new DisclosureConfirmContent(settings, context, showDisclosure, 19), composer),
                        null, Lists.composableLambda(2067064620, new ClickLambda(showDisclosure, 17), composer),
                        CounterContent.disclosureIcon, CounterContent.disclosureTitle, null, 0L, 0L, 0L, 0L, null, composer,
                        1772598, 0, 16276);
            } else {
                // This else branch opens a group that the shared endReplaceGroup after the if
                // closes. The true branch relies on that same call, so each branch must open
                // exactly one group.
                composer.startReplaceGroup(-643270752);
            }
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda re-runs this screen with the same arguments and the original changed
        // bits.
        ScopeUpdate restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new CounterScreenRestart(contentPadding, customUssdEnabled, embedded, onResult, onRecord,
                    selectedTab, onOpenRecords, onOpenSettings, onOpenHelp, onOpenAutomation, onExit, preset,
                    onPresetHandled, changed));
        }
    }

    /**
     * This is the other-operator text field. It shows the error state and a trailing icon while
     * the second box is non-null, and it is disabled while the third box is true. Both branches
     * open and close a group, so the slot layout stays the same.
     */
    public static final void showOperatorField(MutableBox selectedNetwork$delegate, MutableBox otherOperatorNetwork$delegate, MutableBox otherOperatorError$delegate, FormState visualTransformation, UiModifier modifier, UiComposerImpl composer) {
        String value = (String) selectedNetwork$delegate.getValue();
        UiModifier modifier2 = SizeModifiers.fillMaxWidth(modifier, 1.0F);
        boolean isError = (String) otherOperatorNetwork$delegate.getValue() != null;
        ComposableBlock trailingIcon;
        if ((String) otherOperatorNetwork$delegate.getValue() != null) {
            composer.startReplaceGroup(1709585732);
            trailingIcon = Lists.composableLambda(470516747, new ClickLambda(otherOperatorNetwork$delegate, 19), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(1457587000);
            composer.end(false);
            trailingIcon = null;
        }
        boolean enabled = !showFlag(otherOperatorError$delegate);
        TextAppearance textStyle = ((ContentColors) composer.consume(LocalContentColors.CURRENT)).bodyStyle;
        Strings inputStyle = Strings.PLAIN_INPUT;
        KeyboardSpec keyboardOptions = new KeyboardSpec(9, 6, 115);
        Object focusNext = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (focusNext == empty) {
            focusNext = new Validator(visualTransformation, 7);
            composer.updateRememberedValue(focusNext);
        }
        Callback1 onNext = (Callback1) focusNext;
        ValidationResult keyboardActions = new ValidationResult(null, onNext, 59);
        DpValue shape = Shapes.rounded(12.0F);
        // The handler is rebuilt when either box changes, so it never writes into an old box.
        boolean invalidate = composer.changed(selectedNetwork$delegate) | composer.changed(otherOperatorNetwork$delegate);
        Object onValueChange = composer.rememberedValue();
        if (invalidate || onValueChange == empty) {
            onValueChange = new ValueChangeLambda(selectedNetwork$delegate, otherOperatorNetwork$delegate, 9);
            composer.updateRememberedValue(onValueChange);
        }
        ChangeLog.outlinedField(value, (Callback1) onValueChange, modifier2, enabled, textStyle, CounterContent.operatorLabel,
                CounterContent.operatorPlaceholder, null, null, trailingIcon, isError, inputStyle, keyboardOptions,
                keyboardActions, true, 0, 0, shape, null, composer, 14155776, 12804096, 6033168);
    }

    /**
     * This is the phone field inside a box that records its own size, plus a suggestion dropdown
     * under it. The box node started here is closed by end(true) at the end, after the dropdown
     * group.
     */
    public static final void showRecipientField(FormState focusTarget, FocusController focusController, MutableBox phone,
            MutableBox undoHistory, MutableBox redoHistory, MutableBox phoneError, MutableBox secondaryError,
            MutableBox sessionStatus, List suggestions, MutableBox phoneFocused, MutableBox launching, UiModifier modifier,
            UiComposerImpl composer) {
        Integer zero = 0;
        Object heightValue = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (heightValue == empty) {
            heightValue = StateFactory.mutableStateOf(zero);
            composer.updateRememberedValue(heightValue);
        }
        MutableBox fieldHeight = (MutableBox) heightValue;
        Object widthValue = composer.rememberedValue();
        if (widthValue == empty) {
            widthValue = StateFactory.mutableStateOf(zero);
            composer.updateRememberedValue(widthValue);
        }
        MutableBox fieldWidth = (MutableBox) widthValue;
        UiModifier fullWidth = SizeModifiers.fillMaxWidth(modifier, 1.0F);
        Object sizeListener = composer.rememberedValue();
        if (sizeListener == empty) {
            sizeListener = new ValueChangeLambda(fieldHeight, fieldWidth, 8);
            composer.updateRememberedValue(sizeListener);
        }
        // Height and width are stored on each size change. The height places the dropdown and the
        // width goes to the suggestion items.
        UiModifier boxModifier = LayoutModifiers.onSizeChanged(fullWidth, (Callback1) sizeListener);
        MeasureSpec measureSpec = BoxPolicies.boxPolicy(Strings.TOP_START, false);
        int keyHash = Long.hashCode(composer.compoundKeyHash);
        LocalsMap locals = composer.localsSnapshot();
        UiModifier materialized = ModifierUtils.materialize(composer, boxModifier);
        NodeFactory factory = NodeSetters.FACTORY;
        composer.startNode();
        if (composer.inserting) {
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
        UiModifier focusable = CounterContent.withFocusTarget(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F), focusTarget);
        Object focusWatcher = composer.rememberedValue();
        if (focusWatcher == empty) {
            focusWatcher = new FocusWatchers(phoneFocused, 19);
            composer.updateRememberedValue(focusWatcher);
        }
        UiModifier fieldModifier = ConnectionHelper.onFocusChanged(focusable, (Callback1) focusWatcher);
        boolean isError = (String) phoneError.getValue() != null;
        ComposableBlock errorIcon;
        if ((String) phoneError.getValue() != null) {
            composer.startReplaceGroup(-1416057544);
            errorIcon = Lists.composableLambda(1844217396, new ClickLambda(phoneError, 18), composer);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-948075005);
            composer.end(false);
            errorIcon = null;
        }
        TextAppearance textStyle = ((ContentColors) composer.consume(LocalContentColors.CURRENT)).titleStyle;
        Strings inputStyle = Strings.PHONE_INPUT;
        boolean enabled = !showFlag(launching);
        KeyboardSpec keyboardOptions = new KeyboardSpec(4, 7, 115);
        boolean focusChanged = composer.changedInstance(focusController);
        Object onDone = composer.rememberedValue();
        if (focusChanged || onDone == empty) {
            onDone = new FocusActions(16, focusController);
            composer.updateRememberedValue(onDone);
        }
        Callback1 onDoneAction = (Callback1) onDone;
        ValidationResult keyboardActions = new ValidationResult(onDoneAction, null, 62);
        DpValue shape = Shapes.rounded(12.0F);
        // The handler is rebuilt if any of the boxes it writes changes.
        boolean invalidate = composer.changed(phone) | composer.changed(undoHistory) | composer.changed(redoHistory)
                | composer.changed(phoneError) | composer.changed(secondaryError) | composer.changed(sessionStatus);
        Object onValueChange = composer.rememberedValue();
        if (invalidate || onValueChange == empty) {
            onValueChange = new PhoneChangeHandlers(phone, undoHistory, redoHistory, phoneError, secondaryError, sessionStatus, 1);
            composer.updateRememberedValue(onValueChange);
        }
        ChangeLog.outlinedField(value, (Callback1) onValueChange, fieldModifier, enabled, textStyle, CounterContent.phoneLabel,
                CounterContent.phonePlaceholder, null, null, errorIcon, isError, inputStyle, keyboardOptions, keyboardActions,
                true, 0, 0, shape, null, composer, 14155776, 12804096, 6033168);
        // The dropdown exists only while suggestions is non-empty.
        if (!suggestions.isEmpty()) {
            composer.startReplaceGroup(-1416035094);
            // Only the low 32 bits carry the measured field height, and the high 32 bits stay
            // zero. The mask also keeps a negative int from filling the high word. A height of 140
            // gives 0x000000000000008C.
            long offset = ((Number) fieldHeight.getValue()).intValue() & 0xffffffffL;
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
                onDismiss = new CounterInitializers(3);
                composer.updateRememberedValue(onDismiss);
            }
            Popups.dropdown(offset, (Callback0) onDismiss, new PopupSpec(8, false),
                    Lists.composableLambda(2076793954, new SuggestionItems(suggestions, phone, undoHistory, redoHistory,
                            secondaryError, sessionStatus, focusController, fieldWidth, phoneFocused, 7), composer),
                    composer, 28038);
        } else {
            composer.startReplaceGroup(-970546904);
        }
        // This closes whichever group the branch above started.
        composer.end(false);
        // This closes the box node started above.
        composer.end(true);
    }

    public static final boolean showFlag(MutableBox flag) {
        return (Boolean) flag.getValue();
    }

    public static final void setFlag(MutableBox flag, boolean value) {
        flag.setValue(value);
    }

    public static final void checkSimAndStart(SimResolver simResolver, Context context, TaskScope phoneSearchTask, MutableBox amountError$delegate, Callback2 updateResult, SavedNumbersBatch savedNumbersBatch, MutableBox customFlowResult$delegate, BackupContext onShowSnackbar, UssdRequest request) {
        // CUSTOM requests skip the operator/SIM check entirely and go straight to the automation
        // and in-flight checks.
        if (request.action != UssdAction.CUSTOM) {
            MobileNetwork network = request.network;
            String operator = network.label;
            SimStatus simStatus = simResolver.statusFor(network);
            String simLabel = simStatus.label;
            SimCheck check;
            checked: {
                // NOT_SET means no SIM is chosen for this network, so nothing else is checked.
                if (simStatus == SimStatus.NOT_SET) {
                    check = new SimCheck(operator.concat(" operator is not configured."), false);
                } else {
                    SubscriptionInfo subscription = simResolver.subscriptionFor(simStatus);
                    if (subscription == null) {
                        check = new SimCheck(DateFormatter.concat3("No active SIM is detected in ", simLabel, "."), false);
                    } else {
                        CharSequence carrierName = subscription.getCarrierName();
                        String carrier;
                        if (carrierName != null) {
                            carrier = carrierName.toString();
                        } else {
                            carrier = null;
                        }
                        // A null carrier name is treated as blank. A blank name skips the
                        // carrier-compatibility test, but the binding check below still runs.
                        String actual = StringUtils.trim(carrier == null ? "" : carrier).toString();
                        if (!StringUtils.isBlank(actual)) {
                            String lower = actual.toLowerCase(Locale.ROOT);
                            Pattern pattern = Pattern.compile("[^a-z0-9]+");
                            // 'Net-Co. Mobile!' becomes 'net co mobile' after this and the trim.
                            String cleaned = pattern.matcher(lower).replaceAll(" ");
                            String normalized = StringUtils.trim(cleaned).toString();
                            boolean carrierCompatible;
                            // If only punctuation remained, the carrier is accepted as compatible.
                            if (!StringUtils.isBlank(normalized)) {
                                int ordinal = network.ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            // Any network ordinal past 2 stops here without
                                            // starting and without a message.
                                            Logger.noWhenBranch();
                                            return;
                                        }
                                        // 'at' must be a whole word, so a name such as 'data' does
                                        // not count.
                                        Pattern atPattern = Pattern.compile("(^|\\s)at($|\\s)");
                                        if (atPattern.matcher(normalized).find() || StringUtils.contains(normalized, "airteltigo", false)
                                                || StringUtils.contains(normalized, "airtel", false) && StringUtils.contains(normalized, "tigo", false)) {
                                            carrierCompatible = true;
                                        } else {
                                            carrierCompatible = false;
                                        }
                                    } else if (StringUtils.contains(normalized, "telecel", false) || StringUtils.contains(normalized, "vodafone", false)) {
                                        carrierCompatible = true;
                                    } else {
                                        carrierCompatible = false;
                                    }
                                } else {
                                    carrierCompatible = StringUtils.contains(normalized, "mtn", false);
                                }
                            } else {
                                carrierCompatible = true;
                            }
                            if (!carrierCompatible) {
                                check = new SimCheck(Builders.startBuilder(operator, " is mapped to ", simLabel, ", but Android reports that SIM as '", actual)
                                        .append("'. Correct the operator/SIM mapping before running USSD.").toString(),
                                        false);
                                break checked;
                            }
                        }
                        // Integer.MIN_VALUE is the never-bound sentinel under 'network_sub_id.'
                        // plus network.key. On first use the current SIM is bound and the check
                        // passes. Later, any other subscription id fails until the mapping is
                        // redone. With stored id 3 and current id 5, the check fails.
                        int subId = simResolver.prefs.getInt("network_sub_id.".concat(network.key), Integer.MIN_VALUE);
                        if (subId == Integer.MIN_VALUE) {
                            simResolver.bind(network);
                            StringBuilder sb = new StringBuilder(DateFormatter.concat3(operator, " bound to ", simLabel));
                            if (!StringUtils.isBlank(actual)) {
                                sb.append(" \u2022 ".concat(actual));
                            }
                            check = new SimCheck(sb.toString(), true);
                        } else if (subId != subscription.getSubscriptionId()) {
                            check = new SimCheck("The SIM in " + simLabel + " changed since " + operator
                                    + " was configured. Re-select the operator/SIM mapping before running USSD.", false);
                        } else {
                            StringBuilder sb = new StringBuilder(DateFormatter.concat3(operator, " verified on ", simLabel));
                            if (!StringUtils.isBlank(actual)) {
                                sb.append(" \u2022 ".concat(actual));
                            }
                            check = new SimCheck(sb.toString(), true);
                        }
                    }
                }
            }
            // A failed check shows its message and stops before the automation check.
            if (!check.ok) {
                showError(context, check.message);
                return;
            }
        }
        // Only plans with scripted steps need the accessibility service. A plan with no steps
        // continues without it.
        if (!request.plan.steps.isEmpty() && !UssdSessions.isServiceEnabled(context)) {
            Strings.showToast(context, "Enable Acme USSD Automation, then return and try again.", StatusLevel.ERROR);
            context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(268435456));
            return;
        }
        // amountError$delegate is read as an in-flight flag here. A call made while it is true
        // returns without launching. It is set before the launch, so a second tap in between
        // already sees it.
        if (showFlag(amountError$delegate)) {
            return;
        }
        amountError$delegate.setValue(Boolean.TRUE);
        ConnectionHelper.launch(phoneSearchTask, null, new StringFormatter4(context, request, updateResult, savedNumbersBatch, customFlowResult$delegate, onShowSnackbar, amountError$delegate, null), 3);
    }

    /**
     * This only acts when the value really changes. The previous value is pushed onto the first
     * list, the second list is emptied, and then the new value is stored. Setting the same value
     * leaves all three boxes untouched.
     */
    public static final void setInputValue(MutableBox current, MutableBox recipientError$delegate, MutableBox isPrompting$delegate, String value) {
        if (!CoreUtils.areEqual(value, (String) current.getValue())) {
            // The history passes through distinct, so a value already in it is not added twice.
            // With history [a, b] and current a, typing c leaves two entries, not three.
            recipientError$delegate.setValue(CollectionUtils.distinct(CollectionUtils.plus((List) recipientError$delegate.getValue(), (String) current.getValue())));
            isPrompting$delegate.setValue(EmptyItems.INSTANCE);
            current.setValue(value);
        }
    }

    /**
     * This runs the pre-flight gates in order. First the accessibility service, when the plan has
     * steps. Then the runtime phone permissions, and then checkSimAndStart.
     */
    public static final void requestPermissionsAndStart(Context context, PrefsHolder prefs, ReportLambda customPermissionLauncher, MutableBox accessibilityDisclosureAccepted$delegate, SimResolver simResolver, TaskScope phoneSearchTask, MutableBox amountError$delegate, Callback2 updateResult, SavedNumbersBatch savedNumbersBatch, MutableBox customFlowResult$delegate, BackupContext onShowSnackbar, MutableBox backgroundRequestRunning$delegate, UssdRequest request) {
        if (!request.plan.steps.isEmpty() && !UssdSessions.isServiceEnabled(context)) {
            // If the disclosure was already accepted, the user is sent to the accessibility
            // settings. Otherwise the disclosure flag is raised and the method stops. Nothing is
            // started in either case.
            if (prefs.prefs.getBoolean("accessibility_disclosure_accepted", false)) {
                Strings.showToast(context, "Enable Acme USSD Automation, then return and try again.", StatusLevel.ERROR);
                context.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(268435456));
                return;
            }
            accessibilityDisclosureAccepted$delegate.setValue(Boolean.TRUE);
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        GrowableList permissions = Lists.newListBuilder();
        permissions.add("android.permission.CALL_PHONE");
        permissions.add("android.permission.READ_PHONE_STATE");
        // READ_PHONE_NUMBERS is only requested from API 31 on.
        if (sdkInt >= 31) {
            permissions.add("android.permission.READ_PHONE_NUMBERS");
        }
        GrowableList required = Lists.buildList(permissions);
        ArrayList missing = new ArrayList<>();
        ListIterator iterator = required.listIterator(0);
        while (true) {
            GrowableListIterator it = (GrowableListIterator) iterator;
            if (!it.hasNext()) {
                break;
            }
            Object permission = it.next();
            // checkPermission returns 0 for a granted permission, so any other value counts as
            // missing.
            if (CompositionLocals.checkPermission(context, (String) permission) != 0) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            checkSimAndStart(simResolver, context, phoneSearchTask, amountError$delegate, updateResult, savedNumbersBatch, customFlowResult$delegate, onShowSnackbar, request);
            return;
        }
        // The request is stored before the launcher opens, so it is already in place when the
        // permission result comes back. It is not started here.
        backgroundRequestRunning$delegate.setValue(request);
        customPermissionLauncher.launch(missing.toArray(new String[0]));
    }

    public static final void submitTransaction(MobileNetwork selectedNetwork, FormState phoneNumberValidator, SimResolver simResolver, MutableBox phone$delegate, MutableBox amountError$delegate, MutableBox recipientError$delegate, MutableBox showRiskDialog$delegate, MutableBox pendingTransaction$delegate, Context context, PrefsHolder prefs, MutableBox isPrompting$delegate, ReportLambda customPermissionLauncher, MutableBox pendingAction$delegate, TaskScope scope, Callback2 updateResult, SavedNumbersBatch savedNumbersBatch, MutableBox customFlowResult$delegate, BackupContext onShowSnackbar, MutableBox backgroundRequestRunning$delegate, UssdAction action, UssdPlan customOptions) {
        boolean isNumberRequired = action.needsAmount;
        // phone$delegate is read as a busy flag here. While it is true nothing is validated or
        // started.
        if (showFlag(phone$delegate)) {
            return;
        }
        String operator = action.label;
        boolean recipientRequired = action.needsRecipient;
        MobileNetwork telecel = MobileNetwork.TELECEL;
        String amountMessage;
        // An amount is required when the action needs one. TOKEN_CASH_OUT is the exception: it
        // needs one only on the network compared here.
        if (isNumberRequired && (action != UssdAction.TOKEN_CASH_OUT || selectedNetwork == telecel)) {
            String value = (String) amountError$delegate.getValue();
            // Both the format pattern and a minor-unit value above zero are required.
            if (!MoneyFormat.AMOUNT_PATTERN.matches(value) || MoneyFormat.toMinor((String) amountError$delegate.getValue()) <= 0L) {
                amountMessage = "Enter an amount greater than zero.";
            } else {
                amountMessage = null;
            }
        } else {
            amountMessage = null;
        }
        // Both error messages are written before either is acted on, so the form can show both at
        // once.
        recipientError$delegate.setValue(amountMessage);
        String recipientMessage;
        if (recipientRequired) {
            // This requires exactly ten digits with a leading 0. '0123456789' passes, while
            // '123456789' and '01234567890' do not.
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
        // This continues only when both messages are null. Otherwise it falls through to the
        // joined error toast at the end.
        if ((String) recipientError$delegate.getValue() == null && (String) pendingTransaction$delegate.getValue() == null) {
            String networkLabel = selectedNetwork.label;
            int ordinal = action.ordinal();
            MobileNetwork mtn = MobileNetwork.MTN;
            String unsupported;
            // Action ordinal 1 runs on one network only, and ordinals 3 and 5 are refused on one
            // network. Everything else passes this check, though an action can still fail later
            // with a null plan.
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
            SimStatus simStatus = simResolver.statusFor(selectedNetwork);
            if (simStatus == SimStatus.NOT_SET) {
                showError(context, networkLabel.concat(" operator is not set. Configure it in More > USSD & SIM Setup."));
                return;
            }
            // This is the same amount rule as the validation above. It yields the minor-unit value
            // used in the request and in the warning-limit check.
            boolean amountRequired = isNumberRequired && (action != UssdAction.TOKEN_CASH_OUT || selectedNetwork == telecel);
            long amountMinor;
            if (amountRequired) {
                amountMinor = MoneyFormat.toMinor((String) amountError$delegate.getValue());
            } else {
                amountMinor = 0L;
            }
            if (amountRequired && amountMinor <= 0L) {
                showError(context, "Enter a valid amount.");
                return;
            }
            String normalizedPhone = NumberRules.normalize((String) showRiskDialog$delegate.getValue());
            if (recipientRequired && StringUtils.isBlank(normalizedPhone)) {
                showError(context, "Enter a phone number.");
                return;
            }
            // The length is checked on the normalized number, not on the raw text.
            if (recipientRequired && normalizedPhone.length() != 10) {
                showError(context, "Enter a 10-digit phone number.");
                return;
            }
            UssdPlan plan;
            // A supplied plan replaces the whole built-in table below.
            if (customOptions == null) {
                String value = (String) amountError$delegate.getValue();
                StringBuilder builder = DateFormatter.newBuilder(value);
                int length = normalizedPhone.length();
                // Only the digit characters of the normalized phone are appended.
                for (int index = 0; index < length; index++) {
                    char charAt = normalizedPhone.charAt(index);
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt);
                    }
                }
                String digits = builder.toString();
                String amountText = StringUtils.trim(value).toString();
                // Plans are picked by action ordinal, then by network ordinal. A null plan means
                // the pair is not configured, and it is reported after the switch. Ordinals 4 and
                // 7 always give null here.
                switch (action.ordinal()) {
                    case 0: {
                        int networkOrdinal = selectedNetwork.ordinal();
                        if (networkOrdinal != 0) {
                            if (networkOrdinal != 1) {
                                if (networkOrdinal == 2) {
                                    List steps = Lists.listOf(new String[]{"1", "1", digits, amountText});
                                    plan = new UssdPlan("*110#", steps,
                                            "AT Cash In details entered. Enter your PIN yourself.", true, null, 40);
                                    break;
                                }
                                // An unknown network ordinal returns without any toast.
                                Logger.noWhenBranch();
                                return;
                            }
                            List steps = Lists.listOf(new String[]{"1", digits, amountText});
                            plan = new UssdPlan("*110#", steps,
                                    "Telecel Cash In details entered. Enter the Operator ID yourself.", true, null, 40);
                            break;
                        }
                        List steps = Lists.listOf(new String[]{"3", "1", digits, digits, amountText});
                        plan = new UssdPlan("*171#", steps,
                                "Cash In details entered. Continue on the MTN MM PIN screen yourself.", true, null, 40);
                        break;
                    }
                    case 1:
                        if (selectedNetwork == mtn) {
                            List steps = Lists.listOf(new String[]{"2", "1", digits, digits, amountText});
                            plan = new UssdPlan("*171#", steps,
                                    "Cash Out details entered. Continue on the MTN MM PIN screen yourself.", true, null, 40);
                            break;
                        }
                        // Ordinal 1 has a plan on one network only. Elsewhere the null plan is
                        // reported after the switch.
                        plan = null;
                        break;
                    case 2: {
                        int networkOrdinal = selectedNetwork.ordinal();
                        if (networkOrdinal != 0) {
                            if (networkOrdinal != 1) {
                                if (networkOrdinal == 2) {
                                    List steps = Lists.listOf(new String[]{"5", "1", digits, amountText});
                                    plan = new UssdPlan("*110#", steps,
                                            "AT Airtime details entered. Enter your PIN yourself.", false, null, 56);
                                    break;
                                }
                                Logger.noWhenBranch();
                                return;
                            }
                            List steps = Lists.listOf(new String[]{"3", "1", digits, digits, amountText});
                            plan = new UssdPlan("*110#", steps,
                                    "Telecel Airtime details entered. Enter the Operator ID yourself.", false, null, 56);
                            break;
                        }
                        // This network's airtime flow gets two marker steps, one with the amount
                        // in minor units and one with the trimmed amount text. They come ahead of
                        // the phone digits, which appear twice.
                        ArrayList steps = Lists.arrayListOf(new String[]{"5", "1", "@WT_AIRTIME_CHOICE:" + MoneyFormat.toMinor(amountText),
                                DateFormatter.concat2("@WT_AIRTIME_AMOUNT:", StringUtils.trim(amountText).toString()), digits, digits});
                        plan = new UssdPlan("*171#", steps,
                                "Airtime details entered. Continue on the PIN screen yourself.", true, null, 40);
                        break;
                    }
                    case 3: {
                        int networkOrdinal = selectedNetwork.ordinal();
                        if (networkOrdinal != 0) {
                            if (networkOrdinal != 1) {
                                if (networkOrdinal == 2) {
                                    List steps = Lists.listOf(new String[]{"1", "4", "1", digits, amountText});
                                    plan = new UssdPlan("*110#", steps,
                                            "AT Pay to Agent details entered. Choose Normal or Commission yourself.", false,
                                            null, 56);
                                    break;
                                }
                                Logger.noWhenBranch();
                                return;
                            }
                            plan = null;
                            break;
                        }
                        List steps = Lists.listOf(new String[]{"1", "1", digits, digits, amountText});
                        plan = new UssdPlan("*171#", steps,
                                "Pay To Agent details entered. Enter the Reference manually and continue yourself.", true,
                                null, 40);
                        break;
                    }
                    case 4:
                    case 7:
                        plan = null;
                        break;
                    case 5: {
                        int networkOrdinal = selectedNetwork.ordinal();
                        if (networkOrdinal != 0) {
                            if (networkOrdinal != 1) {
                                if (networkOrdinal == 2) {
                                    List steps = Lists.listOf(new String[]{"6", "6"});
                                    plan = new UssdPlan("*110#", steps, "AT Commission menu opened. Continue manually.", false,
                                            null, 56);
                                    break;
                                }
                                Logger.noWhenBranch();
                                return;
                            }
                            plan = null;
                            break;
                        }
                        List steps = Lists.listOf(new String[]{"7", "2"});
                        plan = new UssdPlan("*171#", steps, "MTN Commissions menu opened. Continue manually.", false, null, 56);
                        break;
                    }
                    case 6: {
                        int networkOrdinal = selectedNetwork.ordinal();
                        if (networkOrdinal != 0) {
                            if (networkOrdinal != 1) {
                                if (networkOrdinal == 2) {
                                    List steps = Lists.listOf(new String[]{"6", "1", "1"});
                                    plan = new UssdPlan("*110#", steps,
                                            "AT Normal wallet balance selected. Enter your PIN yourself.", false, null, 56);
                                    break;
                                }
                                Logger.noWhenBranch();
                                return;
                            }
                            List steps = Lists.listOf(new String[]{"7", "1"});
                            plan = new UssdPlan("*110#", steps,
                                    "Telecel Show Balance selected. Enter the Operator ID yourself.", false, null, 56);
                            break;
                        }
                        List steps = Lists.listOf(new String[]{"7", "1"});
                        plan = new UssdPlan("*171#", steps, "MTN Check Balance selected. Enter your MM PIN yourself.", false,
                                null, 56);
                        break;
                    }
                    default:
                        Logger.noWhenBranch();
                        return;
                }
            } else {
                plan = customOptions;
            }
            if (plan == null) {
                showError(context, operator + " is not configured for " + networkLabel + " yet.");
                return;
            }
            UssdRequestInput input;
            // Only these five actions carry a UssdRequestInput with provider, amount and phone.
            // Other actions go out with null input.
            if (ArrayCopy.setOf(new UssdAction[]{UssdAction.CASH_IN, UssdAction.CASH_OUT, UssdAction.TOKEN_CASH_OUT,
                    UssdAction.AIRTIME_TRANSFER, UssdAction.PAY_TO_AGENT}).contains(action)) {
                String actionKey = action.key;
                int networkOrdinal = selectedNetwork.ordinal();
                String provider;
                if (networkOrdinal != 0) {
                    if (networkOrdinal != 1) {
                        if (networkOrdinal != 2) {
                            Logger.noWhenBranch();
                            return;
                        }
                        provider = "AT_MONEY";
                    } else {
                        provider = "TELECEL_CASH";
                    }
                } else {
                    provider = "MTN_MOMO";
                }
                // Actions without a recipient record an empty phone.
                String phone = recipientRequired ? normalizedPhone : "";
                String simLabel = simStatus.label;
                String sessionHint = Builders.startBuilder("USSD ", operator, " attempt; network=", networkLabel, "; sim=").append(simLabel)
                        .append("; profile=GH-2026.10-MTN3-TELECEL3-AT3; awaiting verification.").toString();
                input = new UssdRequestInput(actionKey, null, provider, amountMinor, phone, sessionHint, null, 134);
            } else {
                input = null;
            }
            UssdRequest request = new UssdRequest(action, selectedNetwork, plan, simStatus, input);
            int actionOrdinal = action.ordinal();
            long limit;
            // Action ordinal 0 reads the cash-in key and ordinals 1 and 4 share the cash-out key.
            // Ordinal 2 reads the airtime key (default 10000) and ordinal 3 the merchant key. All
            // others get 0.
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
            // A limit of 0 or below disables the warning. The comparison is inclusive: with the
            // default 200000, an amount of exactly 200000 minor units warns. Actions without a
            // required amount have amountMinor 0, so they never warn while the limit is positive.
            if (limit > 0L && amountMinor >= limit) {
                try {
                    ToneGenerator generator = new ToneGenerator(5, 90);
                    generator.startTone(28, 520);
                    // The stop callback is posted to the main looper 650 ms later, 130 ms after
                    // the 520 ms tone ends.
                    Looper mainLooper = Looper.getMainLooper();
                    new Handler(mainLooper).postDelayed(new ToneStopLambda(11, generator), 650L);
                } catch (Throwable ignored) {
                    // The warning tone is best effort.
                }
                Strings.showToast(context, "Amount reached the configured warning limit. Verify before continuing.",
                        StatusLevel.WARNING);
                // Storing the WarningState opens the warning dialog instead of starting. The
                // request is not sent from here.
                isPrompting$delegate.setValue(new WarningState(request, amountMinor, limit));
                return;
            }
            requestPermissionsAndStart(context, prefs, customPermissionLauncher, pendingAction$delegate, simResolver, scope, phone$delegate, updateResult, savedNumbersBatch, customFlowResult$delegate, onShowSnackbar, backgroundRequestRunning$delegate, request);
            return;
        }
        // This is reached only when validation failed. Null messages are dropped before joining
        // with a space.
        showError(context,
                CollectionUtils.joinToString(ArrayCopy.listOfNotNull(new String[]{(String) recipientError$delegate.getValue(), (String) pendingTransaction$delegate.getValue()}), " ", null, null,
                        null, 62));
        // Focus returns to the phone field only for a recipient error. An amount error alone
        // leaves focus where it is.
        if ((String) pendingTransaction$delegate.getValue() != null) {
            FormState.requestFocus(phoneNumberValidator);
        }
    }

    public static final void showError(Context context, String message) {
        Strings.showToast(context, message, StatusLevel.ERROR);
    }

    /**
     * This validates in order: six coupon digits, a ten-digit phone starting with 0, a name of 1
     * to 80 characters after trimming, an ID type from the generated list, and an ID number of 1
     * to 80 characters after trimming. Control characters are rejected in the untrimmed name and
     * ID. Each failure reports through Logger.illegalArgument and returns null. The plan carries
     * the trimmed name and ID and a SHA-256 of the coupon.
     */
    public static UssdPlan buildCustomerIdRequest(String coupon, String phone, String printedName, String idType, String idNumber) throws IOException,
            NoSuchAlgorithmException {
        Pattern pattern = Pattern.compile("[0-9]{6}");
        if (pattern.matcher(coupon).matches()) {
            Pattern pattern2 = Pattern.compile("0[0-9]{9}");
            if (pattern2.matcher(phone).matches()) {
                int length = StringUtils.trim(printedName).toString().length();
                if (1 <= length && length < 81) {
                    // i is shared: it stays 0 through the name loop and is then used by the ID
                    // loop.
                    int i = 0;
                    for (int index = 0; index < printedName.length(); index++) {
                        if (Character.isISOControl(printedName.charAt(index))) {
                            Logger.illegalArgument("Enter the customer name (up to 80 characters).");
                            return null;
                        }
                    }
                    // The accepted ID types are the decimal strings of this range, starting at
                    // '1'.
                    NumberProgression range = new NumberRange(1, 7, 1);
                    ArrayList idTypes = new ArrayList<>(Lists.collectionSizeOrDefault(range));
                    Iterator iterator = range.iterator();
                    while (true) {
                        NumberIterator it = (NumberIterator) iterator;
                        if (!it.hasMore) {
                            break;
                        }
                        idTypes.add(String.valueOf(it.nextInt()));
                    }
                    if (idTypes.contains(idType)) {
                        int idLength = StringUtils.trim(idNumber).toString().length();
                        if (1 <= idLength && idLength < 81) {
                            for (; i < idNumber.length(); i++) {
                                if (Character.isISOControl(idNumber.charAt(i))) {
                                    Logger.illegalArgument("Enter an ID number of up to 80 characters.");
                                    return null;
                                }
                            }
                            return new UssdPlan("*110#",
                                    Lists.listOf(new String[]{"1", "2", coupon, phone, StringUtils.trim(printedName).toString(), idType, StringUtils.trim(idNumber).toString()}),
                                    "Customer ID entered. Enter your PIN yourself, check the confirmation SMS, then mark the record completed or failed in Records.",
                                    false, sha256Hex(coupon), 8);
                        }
                        Logger.illegalArgument("Enter an ID number of up to 80 characters.");
                        return null;
                    }
                    Logger.illegalArgument("Select a customer ID type.");
                    return null;
                }
                Logger.illegalArgument("Enter the customer name (up to 80 characters).");
                return null;
            }
            Logger.illegalArgument("Enter a ten-digit customer mobile number starting with 0.");
            return null;
        }
        Logger.illegalArgument("Enter exactly six coupon digits.");
        return null;
    }

    /**
     * This overwrites outFile with the whole stream. Disk writes are allowed under StrictMode only
     * for this call, and the old policy is restored in finally. The input stream is left open. On
     * IOException it returns false, and a partly written file may remain.
     */
    public static boolean copyStreamToFile(File outFile, InputStream is) {
        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(outFile, false);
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
     * This returns the expected prompt fragments for one screen of a network/action flow.
     * attemptNumber is a zero-based screen index. Past the last screen, or for an action with no
     * flow, the result is empty. Network ordinals past 2 return null. Fragments are lowercase and
     * are normalized again in matchesPrompts.
     */
    public static List getPromptSteps(MobileNetwork network, UssdAction action, int attemptNumber) {
        int ordinal = network.ordinal();
        EmptyItems empty = EmptyItems.INSTANCE;
        List steps;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Logger.noWhenBranch();
                    return null;
                }
                int actionOrdinal = action.ordinal();
                if (actionOrdinal == 0) {
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"welcome to atmoney", "agent transactions"}),
                            Lists.listOf(new String[]{"deposit money", "cash in", "transfer"}),
                            Lists.listOf(new String[]{"enter recipient", "number"}), Lists.listOfOne("enter amount")});
                } else if (actionOrdinal == 2) {
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"welcome to atmoney", "airtime data"}),
                            Lists.listOf(new String[]{"sell airtime", "buy airtime"}),
                            Lists.listOf(new String[]{"enter customer", "number"}), Lists.listOfOne("enter amount")});
                } else if (actionOrdinal == 3) {
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"welcome to atmoney", "agent transactions"}),
                            Lists.listOf(new String[]{"deposit money", "transfer", "dealer agent"}),
                            Lists.listOf(new String[]{"to agent phone number", "to agent nickname"}),
                            Lists.listOf(new String[]{"enter agent", "number"}), Lists.listOfOne("enter amount")});
                } else if (actionOrdinal == 4) {
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"welcome to atmoney", "agent transactions"}),
                            Lists.listOf(new String[]{"withdraw money", "coupon", "code"}),
                            Lists.listOf(new String[]{"enter 6 digit", "withdrawal", "coupon"}),
                            Lists.listOfOne("enter customer mobile number"), Lists.listOfOne("enter customer name"),
                            Lists.listOf(new String[]{"select customer id", "type"}), Lists.listOfOne("enter id number")});
                } else if (actionOrdinal == 5) {
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"welcome to atmoney", "my account"}),
                            Lists.listOf(new String[]{"check wallet balance", "commission"})});
                } else if (actionOrdinal == 6) {
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"welcome to atmoney", "my account"}),
                            Lists.listOf(new String[]{"check wallet balance", "commission"}),
                            Lists.listOf(new String[]{"normal", "commission"})});
                } else {
                    steps = empty;
                }
            } else {
                int actionOrdinal = action.ordinal();
                if (actionOrdinal == 0) {
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"deposit", "agent transactions", "airtime or data sales"}),
                            Lists.listOfOne("enter phone no"), Lists.listOfOne("enter amount")});
                } else if (actionOrdinal == 2) {
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"airtime or data sales", "my account"}),
                            Lists.listOf(new String[]{"airtime or data sales", "airtime sales"}), Lists.listOfOne("enter phone number"),
                            Lists.listOfOne("re enter phone number"), Lists.listOfOne("enter amount")});
                } else if (actionOrdinal == 4) {
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"deposit", "agent transactions", "airtime or data sales"}),
                            Lists.listOf(new String[]{"agent transactions", "redeem voucher"}), Lists.listOfOne("enter voucher code"),
                            Lists.listOf(new String[]{"enter last 4 digit", "requester", "phone number"}), Lists.listOfOne("enter amount")});
                } else if (actionOrdinal == 6) {
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"deposit", "my account"}),
                            Lists.listOf(new String[]{"my account", "show balance"})});
                } else {
                    steps = empty;
                }
            }
        } else {
            switch (action.ordinal()) {
                case 0:
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"mainmenuagent", "cash in"}),
                            Lists.listOf(new String[]{"cash in", "mobile money user"}), Lists.listOfOne("enter mobile number"),
                            Lists.listOfOne("repeat mobile number"), Lists.listOfOne("amount")});
                    break;
                case 1:
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"mainmenuagent", "cash out"}),
                            Lists.listOf(new String[]{"cash out", "mobile money user"}), Lists.listOfOne("enter mobile number"),
                            Lists.listOfOne("repeat mobile number"), Lists.listOfOne("amount")});
                    break;
                case 2:
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"mainmenuagent", "airtime", "bundles"}),
                            Lists.listOf(new String[]{"airtime", "bundles", "sell airtime"}), Lists.listOfOne("select amount"),
                            Lists.listOfOne("enter amount"), Lists.listOfOne("enter mobile number"), Lists.listOfOne("repeat mobile number")});
                    break;
                case 3:
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"mainmenuagent", "pay to"}),
                            Lists.listOf(new String[]{"pay to", "agent"}), Lists.listOfOne("enter mobile number"),
                            Lists.listOfOne("repeat mobile number"), Lists.listOfOne("amount")});
                    break;
                case 4:
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"mainmenuagent", "cash out"}),
                            Lists.listOf(new String[]{"cash out", "from token"}), Lists.listOfOne("enter token"),
                            Lists.listOf(new String[]{"select id type", "national id card", "passport", "driving license",
                                    "nhis", "voter id"}), Lists.listOfOne("enter id number")});
                    break;
                case 5:
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"mainmenuagent", "my wallet"}),
                            Lists.listOf(new String[]{"my wallet", "commissions"})});
                    break;
                case 6:
                    steps = Lists.listOf(new List[]{Lists.listOf(new String[]{"mainmenuagent", "my wallet"}),
                            Lists.listOf(new String[]{"my wallet", "check balance"})});
                    break;
                default:
                    steps = empty;
                    break;
            }
        }
        // An index out of range, negative included, gives the empty list instead of throwing.
        List step = (List) CollectionUtils.getOrNull(attemptNumber, steps);
        if (step == null) {
            return empty;
        }
        return step;
    }

    /**
     * The real parent is returned first. A detached view falls back to a ViewParent stored under
     * R.id.view_tree_disjoint_parent. Any other tag value gives null.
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
     * The high word is fixed at 1, because 4294967296 is 1 << 32, and the low word holds the raw
     * float bits. Narrowing to float drops precision, so 0.1 packs the same as 0.1f.
     */
    public static final long packDouble(double value) {
        return packFloatPair((float) value, 4294967296L);
    }

    /**
     * This packs the same way as packDouble. The int is widened to float first, so values above
     * 2^24 can round: 16777217 packs the same as 16777216. packInt(1) gives 0x000000013F800000.
     */
    public static final long packInt(int value) {
        return packFloatPair(value, 4294967296L);
    }

    /**
     * This creates an empty file in the cache directory with a name tied to this process and
     * thread, trying up to 100 suffixes. createNewFile is atomic, so two callers cannot both claim
     * the same name. It returns null when there is no cache directory or every attempt fails.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, DateFormatter.concat(prefix, i));
            try {
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * This maps the whole content read-only. Both the descriptor and the stream are closed on
     * return, and the mapping stays usable after the channel closes. A null descriptor or any
     * IOException gives null.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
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
     * This puts USSD screen text and expected prompt fragments into one comparable form. It
     * lowercases, turns '&' into 'and', turns punctuation runs into single spaces and drops polite
     * words. It also reads input/provide/type as enter and unifies phone and amount phrasings.
     * 'Kindly Input Amount & PIN' becomes 'enter amount and pin'. Each step works on the previous
     * step's output, so reordering them changes results.
     */
    public static String normalizeInstruction(String instruction) {
        String lower = instruction.toLowerCase(Locale.ROOT);
        // '&' is replaced before the non-alphanumeric sweep, which would otherwise turn it into a
        // bare space and lose the word.
        String withAnd = StringReplace.replace(lower, "&", " and ", false);
        Pattern pattern = Pattern.compile("[^a-z0-9]+");
        String cleaned = pattern.matcher(withAnd).replaceAll(" ");
        Pattern pattern1 = Pattern.compile("\\s+");
        String collapsed = pattern1.matcher(cleaned).replaceAll(" ");
        String trimmed = StringUtils.trim(collapsed).toString();
        // This runs after lowercasing and trimming, so a leading 'please' goes with its following
        // space. The \b keeps 'displease' untouched.
        Pattern pattern2 = Pattern.compile("\\b(?:please|kindly)\\s+");
        String withoutPolite = pattern2.matcher(trimmed).replaceAll("");
        Pattern pattern3 = Pattern.compile("\\b(?:input|provide|type)\\b");
        String withEnter = pattern3.matcher(withoutPolite).replaceAll("enter");
        // This runs before the plain phone rewrite below, so a repeat prompt is not first
        // collapsed into an ordinary phone prompt. 'Re-enter Phone No.' reaches here as 're enter
        // phone no' and becomes 'repeat phone number'.
        Pattern pattern4 = Pattern.compile("\\b(?:re enter|reenter|repeat|confirm) (?:the |your )?(?:recipient |customer )?(?:mobile|phone|telephone)(?: number| no)?\\b");
        String withRepeat = pattern4.matcher(withEnter).replaceAll("repeat phone number");
        String withPhone = new TextPattern("\\b(?:enter )?(?:the |your )?(?:recipient |customer )?(?:mobile|phone|telephone) (?:number|no)\\b")
                .replace(new TextTransforms(13), withRepeat);
        // Any currency suffix is dropped: 'enter your amount in ghs' becomes 'enter amount'.
        Pattern pattern5 = Pattern.compile("\\benter (?:the |your )?amount(?: in (?:ghs|ghc))?\\b");
        String withAmount = pattern5.matcher(withPhone).replaceAll("enter amount");
        // Whitespace is collapsed and trimmed once more after the rewrites, so the result has
        // single spaces and no spaces at either end.
        Pattern pattern6 = Pattern.compile("\\s+");
        String result = pattern6.matcher(withAmount).replaceAll(" ");
        return StringUtils.trim(result).toString();
    }

    public static final long packFloatPair(float v1, long v2) {
        // `&` binds tighter than `|`, so this is v2 | (bits & 0xffffffffL). The mask stops a
        // negative float from sign-extending into the high word. -1.0f has raw bits 0xBF800000,
        // which without the mask would widen to 0xFFFFFFFFBF800000 and wipe out v2. The low 32
        // bits of v2 must be zero, or they merge with the float bits.
        return v2 | Float.floatToRawIntBits(v1) & 0xffffffffL;
    }

    /**
     * This decides whether a screen text is the one expected for the current step. PIN and
     * confirmation screens always return false. An empty prompt list returns true for any other
     * text. Otherwise every expected fragment, normalized the same way, must appear in the
     * normalized text as whole space-bounded words.
     */
    public static boolean matchesPrompts(String text, List prompts) {
        if (!PinPromptDetector.isPinPrompt(text) && !PinPromptDetector.isConfirmPrompt(text)) {
            if (!prompts.isEmpty()) {
                String normalized = normalizeInstruction(text);
                split: {
                    if (!prompts.isEmpty()) {
                        Iterator iterator = prompts.iterator();
                        String prompt;
                        do {
                            if (!iterator.hasNext()) {
                                break split;
                            }
                            prompt = (String) iterator.next();
                        } while (!Lists.listOf(new String[]{"enter recipient", "enter customer"}).contains(prompt));
                        // Split recipient prompts are matched as one phone number prompt.
                        if (prompts.contains("number")) {
                            ArrayList kept = new ArrayList<>();
                            Iterator iterator1 = prompts.iterator();
                            while (iterator1.hasNext()) {
                                Object item = iterator1.next();
                                String part = (String) item;
                                if (!Lists.listOf(new String[]{"enter recipient", "enter customer", "number"}).contains(part)) {
                                    kept.add(item);
                                }
                            }
                            // The split fragments are dropped and one 'enter phone number' is
                            // appended at the end. ['enter recipient', 'number'] becomes ['enter
                            // phone number']. Fragments outside that set keep their order. This
                            // only happens when 'number' is present together with one of the two
                            // heads.
                            prompts = CollectionUtils.plus(kept, "enter phone number");
                        }
                    }
                }
                if (!prompts.isEmpty()) {
                    Iterator iterator = prompts.iterator();
                    boolean matched;
                    do {
                        if (!iterator.hasNext()) {
                            // Running out of fragments means every one of them matched.
                            return true;
                        }
                        // Expected fragments are normalized too, so a fragment such as 're enter
                        // phone number' is compared as 'repeat phone number'.
                        String expected = normalizeInstruction((String) iterator.next());
                        boolean repeatPhone = StringUtils.contains(normalized, "repeat phone number", false);
                        // A plain 'enter phone number' step refuses a screen that asks to repeat
                        // the number. That way the first-entry step does not match the repeat
                        // screen.
                        if (CoreUtils.areEqual(expected, "enter phone number") && repeatPhone) {
                            matched = false;
                        } else {
                            String quoted = Pattern.quote(expected);
                            // The match is anchored to the start, the end or a space. So 'amount'
                            // does not match inside 'enter amounts'.
                            Pattern pattern = Pattern.compile("(?:^| )" + quoted + "(?: |$)");
                            matched = pattern.matcher(normalized).find();
                        }
                    } while (matched);
                    // This is reached on the first fragment that fails to match.
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * The voucher must be 1 to 32 digits and the requester part exactly four digits. The amount
     * must be above zero and match AMOUNT_PATTERN. The amount step carries MoneyFormat.format of
     * the minor value, not the text as typed. The plan carries a SHA-256 of the voucher.
     */
    public static UssdPlan buildVoucherRequest(String voucherCode, String requesterLastFour, String amount) throws IOException, NoSuchAlgorithmException {
        int length = voucherCode.length();
        if (1 <= length && length < 33) {
            int i = 0;
            for (int index = 0; index < voucherCode.length(); index++) {
                if (!Character.isDigit(voucherCode.charAt(index))) {
                    Logger.illegalArgument("Enter a numeric voucher code of up to 32 digits.");
                    return null;
                }
            }
            if (requesterLastFour.length() == 4) {
                for (; i < requesterLastFour.length(); i++) {
                    if (!Character.isDigit(requesterLastFour.charAt(i))) {
                        Logger.illegalArgument("Enter exactly the requester's last four phone digits.");
                        return null;
                    }
                }
                // toMinor runs before the pattern check, and both must pass.
                long amountMinor = MoneyFormat.toMinor(amount);
                if (amountMinor > 0L && MoneyFormat.AMOUNT_PATTERN.matches(amount)) {
                    return new UssdPlan("*110#", Lists.listOf(new String[]{"2", "6", voucherCode, requesterLastFour, MoneyFormat.format(amountMinor)}),
                            "Voucher details entered. Enter Operator ID and confirm the withdrawal yourself. The final result will be monitored.",
                            true, sha256Hex(voucherCode), 8);
                }
                Logger.illegalArgument("Enter a valid withdrawal amount.");
                return null;
            }
            Logger.illegalArgument("Enter exactly the requester's last four phone digits.");
            return null;
        }
        Logger.illegalArgument("Enter a numeric voucher code of up to 32 digits.");
        return null;
    }

    /**
     * A new MessageDigest is taken per call, since an instance holds state between updates. The
     * input is hashed as UTF-8, and the 32-byte digest is joined into a string by the transform.
     */
    public static String sha256Hex(String value) throws IOException, NoSuchAlgorithmException {
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        byte[] bytes = value.getBytes(TextCharsets.UTF_8);
        byte[] digest = instance.digest(bytes);
        return ArrayCopy.joinBytes(digest, new TextTransforms(14));
    }

    /**
     * This only serves one network; any other fails before the inputs are read. The token must be
     * 1 to 32 digits, the key one of '1' to '5', and the ID 1 to 80 characters after trimming with
     * no control characters. The plan carries a SHA-256 of the token.
     */
    public static UssdPlan buildTokenRequest(MobileNetwork network, String tokenNumber, String tokenKey, String nationalIdNumberNumber) throws IOException, NoSuchAlgorithmException {
        if (network == MobileNetwork.MTN) {
            int length = tokenNumber.length();
            if (1 <= length && length < 33) {
                int i = 0;
                for (int index = 0; index < tokenNumber.length(); index++) {
                    if (!Character.isDigit(tokenNumber.charAt(index))) {
                        Logger.illegalArgument("Enter a numeric token of up to 32 digits.");
                        return null;
                    }
                }
                if (Lists.listOf(new String[]{"1", "2", "3", "4", "5"}).contains(tokenKey)) {
                    int idLength = StringUtils.trim(nationalIdNumberNumber).toString().length();
                    if (1 <= idLength && idLength < 81) {
                        for (; i < nationalIdNumberNumber.length(); i++) {
                            if (Character.isISOControl(nationalIdNumberNumber.charAt(i))) {
                                Logger.illegalArgument("Enter an ID number of up to 80 characters.");
                                return null;
                            }
                        }
                        return new UssdPlan("*171#", Lists.listOf(new String[]{"2", "2", tokenNumber, tokenKey, StringUtils.trim(nationalIdNumberNumber).toString()}),
                                "Token and ID details entered. Enter the secret code and MM PIN yourself. The final result will be monitored.",
                                true, sha256Hex(tokenNumber), 8);
                    }
                    Logger.illegalArgument("Enter an ID number of up to 80 characters.");
                    return null;
                }
                Logger.illegalArgument("Select an ID type.");
                return null;
            }
            Logger.illegalArgument("Enter a numeric token of up to 32 digits.");
            return null;
        }
        Logger.illegalArgument("Token withdrawal is currently configured for MTN only.");
        return null;
    }

    /**
     * The '+' goes only between entries: appending 'a' and then 'b' to an empty builder gives
     * 'a+b'. An empty text after a non-empty builder still adds the '+'.
     */
    public static final void appendSeparated(StringBuilder builder, String text) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(text);
    }
}
