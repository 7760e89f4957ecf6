/*
 * Builds two Compose dialogs: one shows a confirmed transaction and lets the user record a profit
 * and note, and one checks for app updates. It also holds standalone helpers for text layout,
 * text-style defaults, vector painters and system properties. Each composable opens a restart
 * group, compares its parameters with the composer to set change bits, and keeps its state in
 * remembered slots read in a fixed order. It then hands lambdas over that shared state to a common
 * alert dialog and registers a restart block so the composer can call it again with the same
 * arguments. The profit dialog's confirm action calls submitProfit, which launches a background
 * job that updates the shared saving and error state.
 */
package unnamed;

import android.content.Context;
import android.graphics.Path;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixratec.momo.MoMoApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;

/**
 * Holds only static members; nothing here keeps state outside the composer's remembered slots.
 */
public abstract class TransactionUiKt {
    /**
     * Shows a transaction in an alert dialog with an optional profit and note entry. It renders
     * nothing for unconfirmed transactions and for the two check types. The transaction id and
     * reference key the saving flag and error message, so switching to another transaction resets
     * them. The confirm button, dismiss button, title and body are lambdas that share the profit
     * text, note text, saving flag, error message and coroutine scope.
     */
    public static final void transactionDetailsDialog(ReconcileState transaction, String description, ContentSlot onDismiss, ContentSlot onAction, ToggleSlot saveProfit, ClickHandler onSaved, ComposeScope composeScope, int changed) {
        String provider = transaction.provider;
        String reference = transaction.reference;
        long transactionId = transaction.id;
        String type = transaction.type;
        String status = transaction.status;
        ComposerCore composer = (ComposerCore) composeScope;
        composer.beginRestartGroup(-469302908);
        // change flags: three bits per parameter
        int dirty;
        // Each parameter gets a 3-bit group in dirty: 4 when the composer reports the value
        // changed, 2 when it is the same. A group the caller has already filled in is kept as is.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transaction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(description) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(saveProfit) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSaved) ? 131072 : 65536;
        }
        // The mask keeps bit 0 and the "same" bit of all six groups. The body is skipped only when
        // every parameter is marked same and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12493) != 74898)) {
            composer.beginDefaults();
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Returns early without drawing, but the restart group must still be closed and a
            // restart block registered so later recompositions can show the dialog once the status
            // changes.
            if (!status.equals("CONFIRMED") || CollectionHelpers.setOf(new String[]{"USSD_BALANCE_CHECK", "USSD_COMMISSION_CHECK"}).contains(type)) {
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new DetailsDialogRestart(transaction, description, onDismiss, onAction, saveProfit, onSaved, changed, 0);
                    return;
                }
                return;
            }
            // Code from here on runs only when status is CONFIRMED and type is neither check type.
            PlatformService platformService = (PlatformService) composer.consume(CompositionLocals.localPlatformService);
            boolean isConfirmed = status.equals("CONFIRMED");
            boolean isFailed = status.equals("FAILED");
            boolean isBalanceCheck = CollectionHelpers.setOf(new String[]{"USSD_BALANCE_CHECK", "USSD_COMMISSION_CHECK"}).contains(type);
            boolean canRecordProfit = saveProfit != null && !isBalanceCheck;
            Object[] profitKeys = {transaction.savedProfit, transaction.profitStatus, transaction.profitUpdatedAt, transactionId, reference};
            // transactionBits is the transaction's change group. A value of 4 means the
            // transaction changed, so the init lambdas below are rebuilt for the new object.
            int transactionBits = dirty & 0xe;
            int transactionChanged = transactionBits == 4 ? 1 : 0;
            Object profitInit = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.empty;
            if (transactionChanged != 0 || profitInit == empty) {
                profitInit = new TransactionTextInit(transaction, 0);
                composer.updateRememberedValue(profitInit);
            }
            // The profit field's text is stored with the profit fields, id and reference as keys.
            // The initial text comes from TransactionTextInit in mode 0, and the note below uses
            // mode 1.
            MutableValue profitInput = (MutableValue) SaveableState.rememberSaved(profitKeys, (ContentSlot) profitInit, composer, 0);
            Object[] noteKeys = {transactionId, reference};
            int noteChanged = transactionBits == 4 ? 1 : 0;
            Object noteInit = composer.rememberedValue();
            if (noteChanged != 0 || noteInit == empty) {
                noteInit = new TransactionTextInit(transaction, 1);
                composer.updateRememberedValue(noteInit);
            }
            MutableValue noteInput = (MutableValue) SaveableState.rememberSaved(noteKeys, (ContentSlot) noteInit, composer, 0);
            // The non-short-circuit | makes both changed calls run on every pass, so the
            // composer's slot positions stay the same whether or not the id changed.
            boolean keysChanged = composer.changedLong(transactionId) | composer.changed(reference);
            Object savingState = composer.rememberedValue();
            if (keysChanged || savingState == empty) {
                savingState = ComposableLambdaFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(savingState);
            }
            MutableValue isSaving = (MutableValue) savingState;
            boolean idChanged = composer.changedLong(transactionId);
            // Same ordering reason as above. Both comparisons must always run so later remembered
            // slots line up.
            boolean errorKeysChanged = composer.changed(reference) | idChanged;
            Object errorState = composer.rememberedValue();
            if (errorKeysChanged || errorState == empty) {
                errorState = ComposableLambdaFactory.mutableValueOf(null);
                composer.updateRememberedValue(errorState);
            }
            MutableValue errorMessage = (MutableValue) errorState;
            Object scope = composer.rememberedValue();
            // The coroutine scope is remembered once, not keyed, so jobs launched for one
            // transaction share the scope with later ones in the same composition.
            if (scope == empty) {
                scope = CoroutineUtils.rememberScope(composer);
                composer.updateRememberedValue(scope);
            }
            TaskScope coroutineScope = (TaskScope) scope;
            String profitText = (String) profitInput.getValue();
            // profit in minor units (two decimal places)
            Long profitMinor;
            // A blank entry means zero profit. Otherwise the text must match the profit pattern,
            // or profitMinor is null, which the confirm path treats as invalid.
            if (StringChecks.isBlank(profitText)) {
                profitMinor = 0L;
            } else if (AmountPatterns.profitPattern.matches(profitText)) {
                Object parsed;
                try {
                    // Scales to two decimals without rounding, then moves the point. For example,
                    // "12.5" becomes 12.50, then 1250. "1.234" throws because rounding would be
                    // needed, and a value too large for a long also throws from longValueExact.
                    parsed = new BigDecimal(profitText).setScale(2, RoundingMode.UNNECESSARY).movePointRight(2).longValueExact();
                } catch (Throwable failure) {
                    parsed = new FailureResult(failure);
                }
                // Any failure in the parse becomes null rather than propagating. Negative results
                // are rejected as well, so only non-negative minor units reach the confirm button.
                profitMinor = (Long) (parsed instanceof FailureResult ? null : parsed);
                if (profitMinor == null || profitMinor.longValue() < 0L) {
                    profitMinor = null;
                }
            } else {
                profitMinor = null;
            }
            boolean confirmedState = isConfirmed || Equality.same(status, "CONFIRMED");
            String statusTitle = isConfirmed ? "Transaction completed"
                    : isFailed ? "Transaction failed"
                    : status.equals("CANCELLED") ? "Transaction cancelled"
                    : status.equals("VOIDED") ? "Transaction voided" : "Awaiting confirmation";
            String typeLabel;
            // For custom USSD the stored label is used. A label matching "OTHER", a null label or
            // a blank label all fall back to "Custom USSD".
            if (type.equals("USSD_CUSTOM")) {
                typeLabel = transaction.label;
                if (TextCompare.matches(typeLabel, "OTHER")) {
                    typeLabel = null;
                }
                if (typeLabel == null) {
                    typeLabel = "";
                }
                if (StringChecks.isBlank(typeLabel)) {
                    typeLabel = "Custom USSD";
                }
            } else if (type.equals("AIRTIME_TRANSFER")) {
                typeLabel = "Airtime transfer";
            } else {
                TransactionTypes transactionTypes = TransactionTypes.instance;
                typeLabel = TransactionTypes.displayName(type);
            }
            boolean isCustom = type.equals("USSD_CUSTOM");
            String networkLabel = "Network not identified";
            // Custom USSD names the SIM network from the provider code. The switch on hashCode is
            // always confirmed with equals, so a hash collision cannot pick the wrong label.
            // Unknown providers keep "Network not identified".
            if (isCustom) {
                int hashCode = provider.hashCode();
                if (hashCode != 490021842) {
                    if (hashCode != 616488060) {
                        if (hashCode == 1647731092 && provider.equals("AT_MONEY")) {
                            networkLabel = "AirtelTigo SIM";
                        }
                    } else if (provider.equals("MTN_MOMO")) {
                        networkLabel = "MTN SIM";
                    }
                } else if (provider.equals("TELECEL_CASH")) {
                    networkLabel = "Telecel SIM";
                }
            } else {
                // Other types use the display name, keeping the default text when that name is
                // blank.
                NetworkNames networkNames = NetworkNames.instance;
                String providerName = NetworkNames.displayName(provider);
                if (!StringChecks.isBlank(providerName)) {
                    networkLabel = providerName;
                }
            }
            // The dismiss lambda is rebuilt when the saving-state object changes or onDismiss's
            // change group is 256 (changed), so it never calls a stale callback.
            boolean dismissChanged = composer.changed(isSaving) | (dirty & 0x380) == 256;
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged || dismissAction == empty) {
                dismissAction = new StateLambda(onDismiss, isSaving, 13);
                composer.updateRememberedValue(dismissAction);
            }
            // Passes the dismiss action, a confirm button that submits the profit, a dismiss
            // button, a title from statusTitle and a body with the details and input fields. The
            // trailing integers are the composer's change and default masks for alertDialog's
            // parameters.
            IconPainter.alertDialog((ContentSlot) dismissAction,
                    ComposableLambdaFactory.create(785404710,
                    new ProfitConfirmButton(canRecordProfit, confirmedState, saveProfit, isSaving, profitMinor, errorMessage, coroutineScope, transaction, noteInput, onSaved, onDismiss, isConfirmed),
                    composer), null, ComposableLambdaFactory.create(-88260892, new ProfitDismissButton(canRecordProfit, onDismiss, onAction, isSaving), composer), ComposableLambdaFactory.create(-961926494, new TextLambda(statusTitle, 17), composer),
                    ComposableLambdaFactory.create(748724353,
                    new TransactionDetailsContent(isConfirmed, isFailed, description, transaction, platformService, canRecordProfit, isBalanceCheck, confirmedState, profitMinor, profitInput, errorMessage, noteInput, saveProfit, isSaving, coroutineScope, onSaved, onAction, typeLabel, networkLabel),
                    composer), null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
        } else {
            // Skipping leaves the previously emitted dialog in place.
            composer.skipToGroupEnd();
        }
        // This block receives 1 as its last argument, while the early-return path above passes 0.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new DetailsDialogRestart(transaction, description, onDismiss, onAction, saveProfit, onSaved, changed, 1);
        }
    }

    /**
     * Unboxes the stored Boolean. A state holding null would throw here, which is why the saving
     * flag is always created with FALSE.
     */
    public static final boolean readFlag(MutableValue mutableValue) {
        return ((Boolean) mutableValue.getValue()).booleanValue();
    }

    /**
     * Runs the confirm action. It does nothing when profit recording is off, there is no save
     * callback, or a save is already running; this last check prevents double submission. A
     * SUCCESS outcome needs a parsed profit, so an invalid entry sets an error message instead of
     * saving. Other outcomes may go ahead with a null profit.
     */
    public static final void submitProfit(boolean canRecordProfit, ToggleSlot toggleSlot, Long profitMinor, TaskScope coroutineScope, MutableValue isSaving, MutableValue errorMessage, ReconcileState reconcileState, ClickHandler clickHandler, MutableValue noteInput, ReconcileOutcome outcome) {
        if (!canRecordProfit || toggleSlot == null || readFlag(isSaving)) {
            return;
        }
        if (outcome == ReconcileOutcome.SUCCESS && profitMinor == null) {
            errorMessage.setValue("Enter a valid profit with up to two decimal places, or leave it empty for zero.");
        } else {
            // The saving flag is set and the old error cleared before launching, so the UI shows
            // progress at once. SubmitProfitJob receives both states to update when it finishes.
            isSaving.setValue(true);
            errorMessage.setValue(null);
            CoroutineUtils.launchTask(coroutineScope, null, new SubmitProfitJob(toggleSlot, reconcileState, outcome, profitMinor, clickHandler, noteInput, errorMessage, isSaving, null), 3);
        }
    }

    /**
     * Shows the update-check dialog. The update client is taken from the application once and
     * remembered, and its update state is collected as a value. Several remembered states track
     * busy, the pending release, status text, details visibility and a prompt. Only contentSlot is
     * a parameter, so one change group decides whether the body runs.
     */
    public static final void checkForUpdates(ContentSlot contentSlot, ComposeScope composeScope, int changed) {
        ComposerCore composer = (ComposerCore) composeScope;
        composer.beginRestartGroup(271401738);
        int dirty = (composer.changedInstance(contentSlot) ? 4 : 2) | changed;
        // dirty & 3 equal to 2 means contentSlot is unchanged and bit 0 is clear, which is the
        // only case where skipping is allowed.
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.beginReplaceGroup(-2094794152);
            composer.endGroup(false);
            Object client = composer.rememberedValue();
            EmptyMarker empty = ComposerKeys.empty;
            if (client == empty) {
                Context applicationContext = context.getApplicationContext();
                // The application context must be the app's own application class, or this cast
                // throws. It runs only on the first composition because the client is remembered
                // afterwards.
                client = ((MoMoApplication) applicationContext).getUpdateClient();
                composer.updateRememberedValue(client);
            }
            UpdateClient updateClient = (UpdateClient) client;
            ValueReader updateInfo = IconPainter.collectAsValue(updateClient.updateState, composer);
            Object scope = composer.rememberedValue();
            if (scope == empty) {
                scope = CoroutineUtils.rememberScope(composer);
                composer.updateRememberedValue(scope);
            }
            TaskScope coroutineScope = (TaskScope) scope;
            Object busyState = composer.rememberedValue();
            if (busyState == empty) {
                busyState = ComposableLambdaFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(busyState);
            }
            MutableValue isBusy = (MutableValue) busyState;
            DialogConfig release = (DialogConfig) updateInfo.getValue();
            // The pending-release slot is keyed on the release's versionCode, or null when there
            // is no release. A new version therefore clears any pending release chosen for an
            // older one.
            boolean releaseChanged = composer.changed(release != null ? Long.valueOf(release.versionCode) : null);
            Object pendingState = composer.rememberedValue();
            if (releaseChanged || pendingState == empty) {
                pendingState = ComposableLambdaFactory.mutableValueOf(null);
                composer.updateRememberedValue(pendingState);
            }
            MutableValue pendingRelease = (MutableValue) pendingState;
            // These states are remembered with no key, so they survive new releases and last for
            // the dialog's whole time in the composition.
            Object messageState = composer.rememberedValue();
            if (messageState == empty) {
                messageState = ComposableLambdaFactory.mutableValueOf(null);
                composer.updateRememberedValue(messageState);
            }
            MutableValue statusMessage = (MutableValue) messageState;
            Object detailsState = composer.rememberedValue();
            if (detailsState == empty) {
                detailsState = ComposableLambdaFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(detailsState);
            }
            MutableValue showDetails = (MutableValue) detailsState;
            Object promptState = composer.rememberedValue();
            if (promptState == empty) {
                promptState = ComposableLambdaFactory.mutableValueOf(Boolean.FALSE);
                composer.updateRememberedValue(promptState);
            }
            MutableValue showPrompt = (MutableValue) promptState;
            Object textState = composer.rememberedValue();
            if (textState == empty) {
                textState = ComposableLambdaFactory.mutableValueOf("");
                composer.updateRememberedValue(textState);
            }
            MutableValue promptText = (MutableValue) textState;
            // Two setters over the same prompt text and visibility states, told apart by their
            // tags 11 and 12. Both are remembered once and passed together to rememberUpdateState.
            Object firstSetter = composer.rememberedValue();
            if (firstSetter == empty) {
                firstSetter = new StateSetterLambda(promptText, showPrompt, 11);
                composer.updateRememberedValue(firstSetter);
            }
            ClickHandler clickHandler = (ClickHandler) firstSetter;
            Object secondSetter = composer.rememberedValue();
            if (secondSetter == empty) {
                secondSetter = new StateSetterLambda(promptText, showPrompt, 12);
                composer.updateRememberedValue(secondSetter);
            }
            CoroutineFunction rememberUpdateState = ChatScreenUtils.rememberUpdateState(clickHandler, (ClickHandler) secondSetter, composer);
            // A changed contentSlot rebuilds the dismiss lambda so it calls the current callback
            // with the same busy state.
            int contentChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object dismissAction = composer.rememberedValue();
            if (contentChanged != 0 || dismissAction == empty) {
                dismissAction = new StateLambda(contentSlot, isBusy, 14);
                composer.updateRememberedValue(dismissAction);
            }
            // The confirm button and body get the update client, scope and all the shared states.
            // The title is the fixed updateTitle content.
            IconPainter.alertDialog((ContentSlot) dismissAction, ComposableLambdaFactory.create(-364770388, new CheckLambda(contentSlot, isBusy, 6), composer), null, null, IconSet.updateTitle,
                    ComposableLambdaFactory.create(951105415, new UpdateCheckLambda(updateClient, coroutineScope, pendingRelease, isBusy, promptText, showPrompt, showDetails, updateInfo, rememberUpdateState, statusMessage, 5), composer), null, 0L, 0L, 0L, 0L,
                    null, composer, 1769520, 0, 16284);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Tag 22 selects which composable RestartLambda calls again with the same contentSlot
            // and flags.
            restartScope.updateBlock = new RestartLambda(changed, 22, contentSlot);
        }
    }

    /**
     * Draws an icon button whose click acts on the selection host taken from the composition. It
     * has no parameters of its own, so only the caller's flags decide whether the body may be
     * skipped.
     */
    public static final void renderPlaceholder(int changed, ComposeScope composeScope) {
        ComposerCore composer = (ComposerCore) composeScope;
        composer.beginRestartGroup(-950154478);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            SelectionHost selectionHost = (SelectionHost) composer.consume(CompositionLocals.localSelectionHost);
            boolean hostChanged = composer.changedInstance(selectionHost);
            Object clickAction = composer.rememberedValue();
            // The click lambda holds the host it was built with, so it must be rebuilt whenever a
            // different host instance is supplied.
            if (hostChanged || clickAction == ComposerKeys.empty) {
                clickAction = new SettingsRowLambda(3, selectionHost);
                composer.updateRememberedValue(clickAction);
            }
            // Passes null or false for the optional button settings and a fixed settings icon as
            // the content. 805306368 and 510 are the change and default masks for iconButton.
            BalanceSource.iconButton((ContentSlot) clickAction, null, false, null, null, null, SettingsUiKt.SettingsIconLambda31, composer, 805306368, 510);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PlaceholderLambda(changed);
        }
    }

    /**
     * Builds a StaticLayout over charSequence from index 0 to end. Arguments are checked first:
     * end must lie within 0..length, and maxLines, width and ellipsizedWidth must not be negative.
     * Setters that need newer Android versions are applied only when the running SDK has them, so
     * the same call works on older devices.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int end, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            ArgumentChecks.reportInvalid("invalid start value");
        }
        int length = charSequence.length();
        if (end < 0 || end > length) {
            ArgumentChecks.reportInvalid("invalid end value");
        }
        if (maxLines < 0) {
            ArgumentChecks.reportInvalid("invalid maxLines value");
        }
        if (width < 0) {
            ArgumentChecks.reportInvalid("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            ArgumentChecks.reportInvalid("invalid ellipsizedWidth value");
        }
        // The start index is always 0, so only the prefix up to end is laid out.
        StaticLayout.Builder builderObtain = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
        builderObtain.setTextDirection(textDirectionHeuristic);
        builderObtain.setAlignment(alignment);
        builderObtain.setMaxLines(maxLines);
        builderObtain.setEllipsize(truncateAt);
        builderObtain.setEllipsizedWidth(ellipsizedWidth);
        // An extra spacing of 0 and a multiplier of 1.0 give plain line spacing. Null indents
        // clear any per-line indents.
        builderObtain.setLineSpacing(0.0f, 1.0f);
        builderObtain.setIncludePad(includePad);
        builderObtain.setBreakStrategy(breakStrategy);
        builderObtain.setHyphenationFrequency(hyphenationFrequency);
        builderObtain.setIndents(null, null);
        int sdkInt = Build.VERSION.SDK_INT;
        // Each block matches the API level at which the setter appeared. On older versions the
        // justification, fallback spacing and line-break settings are silently left at the
        // platform defaults.
        if (sdkInt >= 26) {
            StaticLayoutApi26.setJustificationMode(builderObtain, justificationMode);
        }
        if (sdkInt >= 28) {
            StaticLayoutApi28.setUseLineSpacingFromFallbacks(builderObtain);
        }
        if (sdkInt >= 33) {
            AndroidCompat.setLineBreakConfig(builderObtain, lineBreakStyle, lineBreakWordStyle);
        }
        if (sdkInt >= 35) {
            StaticLayoutApi35.configure(builderObtain);
        }
        return builderObtain.build();
    }

    /**
     * Reads a long system property. If it is unset, or a SecurityException blocks the read, the
     * default is returned without checking it against the range. A set but non-numeric value, or a
     * value outside min..max, throws IllegalStateException naming the property and the value.
     */
    public static long getSystemPropertyLong(String str, long defaultValue, long min, long max) {
        int processorCount = SystemPropertyDefaults.processorCount;
        String value = null;
        try {
            value = System.getProperty(str);
        } catch (SecurityException unused) {
        }
        if (value == null) {
            return defaultValue;
        }
        Long parsed = NumberParsing.toLongOrNull(value);
        if (parsed == null) {
            String message = ("System property '" + str + "' has unrecognized value '" + value + "'").toString();
            throw new IllegalStateException(message);
        }
        long longValue = parsed;
        // Both bounds are inclusive. With min 1 and max 10, "10" is accepted and "0" or "11"
        // throws.
        if (min <= longValue && longValue <= max) {
            return longValue;
        }
        // The message reads like "System property 'p' should be in range 1..10, but is '0'".
        StringBuilder sb = new StringBuilder("System property '");
        sb.append(str);
        sb.append("' should be in range ");
        sb.append(min);
        TextBuilders.appendRange(sb, "..", max, ", but is '");
        String message = sb.append(longValue).append('\'').toString().toString();
        throw new IllegalStateException(message);
    }

    /**
     * Reads an int property whose minimum is 1. The maximum is Integer.MAX_VALUE when bit 8 of
     * flags is set and 2097150 otherwise. Either maximum fits in an int, so the cast never loses a
     * value that passed the range check.
     */
    public static int getSystemPropertyInt(int defaultValue, int flags, String str) {
        return (int) getSystemPropertyLong(str, defaultValue, 1L, (flags & 8) != 0 ? Integer.MAX_VALUE : 2097150);
    }

    /**
     * Copies a group node's children into vectorBuilder in the same order, building a PathBuilder
     * for each path and a VectorBuilder for each nested group. Nested groups are filled by
     * recursion before they are inserted, so the depth of the call stack follows the group
     * nesting. Children of any other type are ignored.
     */
    public static final void buildVectorNodes(VectorBuilder vectorBuilder, GroupNode groupNode) {
        ArrayList children = groupNode.children;
        int size = children.size();
        for (int i = 0; i < size; i++) {
            VectorNode vectorNode = (VectorNode) children.get(i);
            if (vectorNode instanceof PathNode) {
                PathBuilder pathBuilder = new PathBuilder();
                PathNode pathNode = (PathNode) vectorNode;
                pathBuilder.pathData = pathNode.pathData;
                // Each property change also sets the matching dirty flag (path data, stroke, trim)
                // and invalidates, so the builder recomputes only those parts of the path when it
                // is next drawn.
                pathBuilder.pathDataDirty = true;
                pathBuilder.invalidate();
                int fillType = pathNode.fillType;
                // A fillType of 1 means even-odd filling; any other value gives non-zero winding.
                pathBuilder.path.androidPath.setFillType(fillType == 1 ? Path.FillType.EVEN_ODD : Path.FillType.WINDING);
                pathBuilder.invalidate();
                pathBuilder.invalidate();
                pathBuilder.fill = pathNode.fill;
                pathBuilder.invalidate();
                pathBuilder.fillAlpha = pathNode.fillAlpha;
                pathBuilder.invalidate();
                pathBuilder.stroke = pathNode.stroke;
                pathBuilder.invalidate();
                pathBuilder.strokeAlpha = pathNode.strokeAlpha;
                pathBuilder.invalidate();
                pathBuilder.strokeWidth = pathNode.strokeWidth;
                pathBuilder.strokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.strokeCap = pathNode.strokeCap;
                pathBuilder.strokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.strokeJoin = pathNode.strokeJoin;
                pathBuilder.strokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.strokeMiter = pathNode.strokeMiter;
                pathBuilder.strokeDirty = true;
                pathBuilder.invalidate();
                pathBuilder.trimStart = pathNode.trimStart;
                pathBuilder.trimDirty = true;
                pathBuilder.invalidate();
                pathBuilder.trimEnd = pathNode.trimEnd;
                pathBuilder.trimDirty = true;
                pathBuilder.invalidate();
                pathBuilder.trimOffset = pathNode.trimOffset;
                pathBuilder.trimDirty = true;
                pathBuilder.invalidate();
                // Inserting at the source index keeps drawing order the same as in the group node,
                // so later children draw on top.
                vectorBuilder.insertAt(i, pathBuilder);
            } else if (vectorNode instanceof GroupNode) {
                VectorBuilder childBuilder = new VectorBuilder();
                GroupNode childGroup = (GroupNode) vectorNode;
                childBuilder.name = childGroup.name;
                childBuilder.invalidate();
                childBuilder.rotation = childGroup.rotation;
                // Every transform field sets matrixDirty, so the group's matrix is rebuilt from
                // rotation, scale, translation and pivot together.
                childBuilder.matrixDirty = true;
                childBuilder.invalidate();
                childBuilder.scaleX = childGroup.scaleX;
                childBuilder.matrixDirty = true;
                childBuilder.invalidate();
                childBuilder.scaleY = childGroup.scaleY;
                childBuilder.matrixDirty = true;
                childBuilder.invalidate();
                childBuilder.translateX = childGroup.translateX;
                childBuilder.matrixDirty = true;
                childBuilder.invalidate();
                childBuilder.translateY = childGroup.translateY;
                childBuilder.matrixDirty = true;
                childBuilder.invalidate();
                childBuilder.pivotX = childGroup.pivotX;
                childBuilder.matrixDirty = true;
                childBuilder.invalidate();
                childBuilder.pivotY = childGroup.pivotY;
                childBuilder.matrixDirty = true;
                childBuilder.invalidate();
                childBuilder.clipPathData = childGroup.clipPathData;
                childBuilder.clipDirty = true;
                childBuilder.invalidate();
                // The child group is filled before it is attached, so the parent never holds a
                // half-built group.
                buildVectorNodes(childBuilder, childGroup);
                vectorBuilder.insertAt(i, childBuilder);
            }
        }
    }

    /**
     * True when the parser's current tag has the named attribute in the Android resource
     * namespace, whatever its value.
     */
    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public static final boolean isKeyCode(int keyCode, KeyEvent keyEvent) {
        // Compares keyCode with the upper 32 bits of the long returned for the event.
        return ((int) (SettingsUiKt.SettingsIconLambda14(keyEvent) >> 32)) == keyCode;
    }

    /**
     * Returns a remembered VectorImagePainter for vectorSpec. It is rebuilt only when the spec's
     * generation id or the screen density changes. Building converts the default size to pixels
     * and copies the node tree. It also sets size, auto-mirror, tint filter, viewport and name on
     * the new painter.
     */
    public static final VectorImagePainter createVectorPainter(VectorSpec vectorSpec, ComposeScope composeScope) {
        LocalKey densityLocal = CompositionLocals.localDensity;
        ComposerCore composer = (ComposerCore) composeScope;
        DensityScale density = (DensityScale) composer.consume(densityLocal);
        float generation = vectorSpec.generationId;
        float densityValue = density.density();
        long generationBits = Float.floatToRawIntBits(generation);
        // key packs the generation and the density into one long
        boolean changed = composer.changedLong(Float.floatToRawIntBits(densityValue) & 0xffffffffL | generationBits << 32);
        Object painter = composer.rememberedValue();
        if (changed || painter == ComposerKeys.empty) {
            VectorBuilder vectorBuilder = new VectorBuilder();
            buildVectorNodes(vectorBuilder, vectorSpec.root);
            float defaultWidth = vectorSpec.defaultWidth;
            float defaultHeight = vectorSpec.defaultHeight;
            float widthPx = density.toPx(defaultWidth);
            float heightPx = density.toPx(defaultHeight);
            // Packs the pixel width into the high half and the pixel height into the low half. For
            // example, a 24×24 default at density 2 gives 48×48.
            long intrinsicSize = (long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xffffffffL;
            float viewportWidth = vectorSpec.viewportWidth;
            float viewportHeight = vectorSpec.viewportHeight;
            // A NaN viewport dimension falls back to the matching intrinsic pixel size. In the
            // example, a NaN viewport becomes 48×48.
            float resolvedWidth = Float.isNaN(viewportWidth) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : viewportWidth;
            float resolvedHeight = Float.isNaN(viewportHeight) ? Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL)) : viewportHeight;
            long viewportSize = (long) Float.floatToRawIntBits(resolvedWidth) << 32 | 0xffffffffL & Float.floatToRawIntBits(resolvedHeight);
            VectorImagePainter vectorPainter = new VectorImagePainter(vectorBuilder);
            String str = vectorSpec.name;
            long tintColor = vectorSpec.tintColor;
            int tintBlendMode = vectorSpec.tintBlendMode;
            // A tint colour of 16 is treated as no tint, so no colour filter is set. Any other
            // value is paired with the spec's blend mode.
            ColorFilterValue colorFilterValue = tintColor != 16L ? new ColorFilterValue(tintBlendMode, tintColor) : null;
            boolean autoMirror = vectorSpec.autoMirror;
            OffsetValue size = new OffsetValue(intrinsicSize);
            vectorPainter.size.setValue(size);
            vectorPainter.autoMirror.setValue(autoMirror);
            VectorRenderer renderer = vectorPainter.renderer;
            renderer.tintFilter.setValue(colorFilterValue);
            renderer.viewportSize.setValue(new OffsetValue(viewportSize));
            renderer.name = str;
            // Only a newly built painter is stored, so an unchanged key returns the same instance
            // and keeps its state.
            composer.updateRememberedValue(vectorPainter);
            painter = vectorPainter;
        }
        return (VectorImagePainter) painter;
    }

    /**
     * Returns a copy of resolvedStyle with every unspecified span and paragraph field replaced by
     * a concrete default. Auto text direction is resolved against layoutDirectionValue. The
     * platform style is carried over unchanged.
     */
    public static final ResolvedStyle mergeTextStyle(ResolvedStyle resolvedStyle, LayoutDirectionValue layoutDirectionValue) {
        Object companion = ResolvedStyle.companion;
        SpanStyleData colors = resolvedStyle.spanStyle;
        ColorValue defaultForeground = ColorDefaults.defaultForeground;
        ColorValue foreground = colors.foreground;
        ColorValue resolvedForeground = foreground.equals(ForegroundDefaults.unspecified) ? ColorDefaults.defaultForeground : foreground;
        long fontSize = colors.fontSize;
        UnitKind[] unitKinds = UnitKinds.values;
        // the unit type sits in the high bits; zero means unspecified
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? ColorDefaults.defaultFontSize : fontSize;
        WeightValue fontWeight = colors.fontWeight;
        WeightValue resolvedWeight = fontWeight == null ? WeightValue.normal : fontWeight;
        FontWeightValue fontStyle = colors.fontStyle;
        // A missing fontStyle becomes 0 and a missing fontSynthesis becomes 65535, both wrapped in
        // fresh value objects.
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        FontWeightValue fontWeightValue = new FontWeightValue(fontStyleValue);
        FontStyleValue fontSynthesis = colors.fontSynthesis;
        int synthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        FontStyleValue fontStyleValue2 = new FontStyleValue(synthesisValue);
        TextDecorationValue fontFamily = colors.fontFamily;
        TextDecorationValue textDecorationValue = fontFamily == null ? TextDecorationValue.defaultFamily : fontFamily;
        String featureSettings = colors.fontFeatureSettings;
        String str = featureSettings == null ? "" : featureSettings;
        long letterSpacing = colors.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? ColorDefaults.defaultLetterSpacing : letterSpacing;
        FloatValue baselineShift = colors.baselineShift;
        float fallbackShift = 0.0F;
        float shift;
        if (baselineShift != null) {
            shift = baselineShift.value;
        } else {
            shift = 0.0F;
        }
        // A null baseline shift is already 0. A shift that holds NaN also becomes 0.
        float resolvedShift = !Float.isNaN(shift) ? shift : fallbackShift;
        FloatValue floatValue = new FloatValue(resolvedShift);
        TextAlignValue geometricTransform = colors.geometricTransform;
        TextAlignValue textAlignValue = geometricTransform == null ? TextAlignValue.none : geometricTransform;
        LocaleListValue localeList = colors.localeList;
        if (localeList == null) {
            LocaleListValue emptyLocales = LocaleListValue.empty;
            // With no locale list on the style, the current list from Log2.instance is used.
            localeList = Log2.instance.current();
        }
        long background = colors.background;
        // A background of 16 counts as unspecified and takes the default background.
        long resolvedBackground = background == 16L ? ColorDefaults.defaultBackground : background;
        TextDirectionValue decoration = colors.decoration;
        TextDirectionValue textDirectionValue = decoration == null ? TextDirectionValue.none : decoration;
        TextIndentValue shadow = colors.shadow;
        TextIndentValue textIndentValue = shadow == null ? TextIndentValue.none : shadow;
        ShadowValue shadowValue = colors.platformStyle;
        ShadowHolder drawStyle = colors.drawStyle;
        ShadowHolder shadowHolder = drawStyle == null ? ShadowDefaults.fill : drawStyle;
        SpanStyleData spanStyleData = new SpanStyleData(resolvedForeground, resolvedFontSize, resolvedWeight, fontWeightValue, fontStyleValue2, textDecorationValue, str, resolvedLetterSpacing, floatValue, textAlignValue, localeList, resolvedBackground, textDirectionValue, textIndentValue, shadowValue, shadowHolder);
        ParagraphStyleData paragraphStyleData = resolvedStyle.paragraphStyle;
        int unspecifiedValue = ParagraphDefaults.unspecifiedValue;
        int textAlign = paragraphStyleData.textAlign;
        int directionFallback = 5;
        // A textAlign of 0 is replaced by 5.
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraphStyleData.textDirection;
        // Direction 3 resolves to 4 for layout ordinal 0 and 5 for ordinal 1. Direction 0 resolves
        // to 1 and 2 the same way. Any other ordinal reaches noMatch and returns null.
        if (textDirection == 3) {
            int ordinal = layoutDirectionValue.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    WhenBranches.noMatch();
                    return null;
                }
            } else {
                directionFallback = 4;
            }
            textDirection = directionFallback;
        } else if (textDirection == 0) {
            int ordinal = layoutDirectionValue.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    WhenBranches.noMatch();
                    return null;
                }
                directionFallback = 2;
                textDirection = directionFallback;
            }
        }
        long lineHeight = paragraphStyleData.lineHeight;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphDefaults.defaultLineHeight : lineHeight;
        ParagraphIndent indent = paragraphStyleData.indent;
        ParagraphIndent resolvedIndent = indent == null ? ParagraphIndent.none : indent;
        TextIndentSpec textIndentSpec = paragraphStyleData.platformStyle;
        LineHeightStyleValue lineHeightStyle = paragraphStyleData.lineHeightStyle;
        int lineBreak = paragraphStyleData.lineBreak;
        // A lineBreak or hyphens of 0 means unspecified. lineBreak takes the shared default, and
        // hyphens becomes 1.
        int resolvedLineBreak = lineBreak == 0 ? LineHeightDefaults.defaultLineBreak : lineBreak;
        int hyphens = paragraphStyleData.hyphens;
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        MotionValue motion = paragraphStyleData.motion;
        MotionValue resolvedMotion = motion == null ? MotionValue.standard : motion;
        // textIndentSpec and lineHeightStyle are copied as they are, even when null. Every other
        // paragraph field has been resolved above.
        ParagraphStyleData paragraphStyleData2 = new ParagraphStyleData(textAlign, textDirection, resolvedLineHeight, resolvedIndent, textIndentSpec, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        PlatformConfig platformConfig = resolvedStyle.platformStyle;
        return new ResolvedStyle(spanStyleData, paragraphStyleData2, platformConfig);
    }
}
