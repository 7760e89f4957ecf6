/*
 * Compose UI for a calculator shown in a dialog and bound to an AccountCredentials entry. HistoryPanel
 * reads the target from a composition local: when the target is absent it paints an icon through
 * IconPainter wired to onEntryClick, and otherwise it hands off to HistoryEntryContent.
 * HistoryEntryContent remembers a state store, the entry's CalculatorState, the saved history list
 * and several boolean holders, previews and formats the result, and passes all of it to the dialog
 * content. handleInputEdit and handleKeyPress turn text edits and key presses into a new state.
 * Both route through publishState, which updates and saves only on a real change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.material3.Shapes;
import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.TextRangeKt;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.SecureFlagPolicy;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CalculatorUi {
    /**
     * Composition locals read by consume: HistoryPanel reads LOCAL_CREDENTIALS (the signed-in
     * account's credentials, or null), HistoryEntryContent reads LOCAL_CLOUD_SYNC (the cloud sync
     * action); MainActivity provides both.
     */
    public static final ProvidableCompositionLocal LOCAL_CREDENTIALS = CompositionLocalKt.staticCompositionLocalOf(new LocalFactory(14));
    public static final ProvidableCompositionLocal LOCAL_CLOUD_SYNC = CompositionLocalKt.staticCompositionLocalOf(new LocalFactory(15));

    public static final void HistoryPanel(Map history, Function2 onKeyboardPress, Function0 onEntryClick, Composer content, int $changed) {
        // getClass serves as a null check, throwing before any composer group is opened.
        history.getClass();
        onKeyboardPress.getClass();
        onEntryClick.getClass();

        Composer content2 = (Composer) content;
        content2.startRestartGroup(1024592336);

        // Each parameter owns a three-bit slot in $changed. When the caller left a slot empty, the
        // composer's comparison fills it with 4 for changed or 2 for unchanged, shifted into that
        // parameter's position.
        int flags = $changed;
        if (($changed & 0x6) == 0) {
            flags |= content2.changed(history) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            flags |= content2.changed(onKeyboardPress) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            flags |= content2.changed(onEntryClick) ? 256 : 128;
        }

        // When all three parameters are known unchanged, their slots read 2, 16 and 128, which
        // total 146, so the second argument becomes false and the body may be skipped.
        if (content2.shouldExecute((flags & 147) != 146, flags & 1)) {
            AccountCredentials target = (AccountCredentials) content2.consume(LOCAL_CREDENTIALS);
            if (target == null) {
                content2.startReplaceGroup(-702095377);
                IconPainter.alertDialog(
                    onEntryClick,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(
                        1030071437,
                        true,
                        new ContentLambda(8, onEntryClick),
                        content2,
                        54
                    ),
                    null,
                    null,
                    (Function2) DashboardBuilder.primaryIcon,
                    (Function2) DashboardBuilder.secondaryIcon,
                    null,
                    0L, 0L, 0L, 0L, null,
                    content2,
                    flags >> 6 & 0xE | 0x1B0030,
                    0, 16284
                );
                // Group starts and ends must pair up, so the early-return path closes its group
                // and registers its own restart block, marked with a final 0 instead of 1.
                content2.endReplaceGroup();

                ScopeUpdateScope scope = content2.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new HistoryPanelUpdate(
                        history, onKeyboardPress, onEntryClick, $changed, 0
                    ));
                }
                return;
            }

            content2.startReplaceGroup(-706257902);
            content2.endReplaceGroup();
            content2.startMovableGroup(1085741623, target);
            // Shifting left by 3 moves each slot one position along, because HistoryEntryContent
            // takes the target as an extra first parameter. For example, the history slot in bits
            // 1-3 lands in bits 4-6, and 0x1FF0 keeps exactly the three shifted slots.
            HistoryEntryContent(target, history, onKeyboardPress, onEntryClick, content2, flags << 3 & 0x1FF0);
            content2.endMovableGroup();
        } else {
            content2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = content2.endRestartGroup();
        if (scope == null) {
            return;
        }

        scope.updateScope(new HistoryPanelUpdate(
            history, onKeyboardPress, onEntryClick, $changed, 1
        ));
    }

    public static final void HistoryRow(HistoryEntry entry, Function0 onEntryClick, Composer content, int $changed) {
        Composer content2 = (Composer) content;
        content2.startRestartGroup(-1126254824);

        // Both parameters are compared on every call, whatever bits the caller already supplied.
        int flags = $changed
            | (content2.changed(entry) ? 4 : 2)
            | (content2.changed(onEntryClick) ? 32 : 16);

        // 19 masks bit 0 plus both slots; 18 (2 + 16) means both parameters are unchanged.
        if (content2.shouldExecute((flags & 19) != 18, flags & 1)) {
            long color = StyledText.rowColor(content2, 0);
            Shape typography = ((Shapes) content2.consume(ShapesKt.getLocalShapes())).getSmall();

            // HistoryRowLambda is built with two arguments for the text content and with three for
            // the restart block below.
            HistoryRowLambda content3 = new HistoryRowLambda(entry, onEntryClick);
            StyledText.show(
                null,
                typography,
                color,
                0L,
                0f,
                0f,
                null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(-131123811, true, content3, content2, 54),
                content2,
                0xC00000,
                121
            );
        } else {
            content2.skipToGroupEnd();
        }

        ScopeUpdateScope scope = content2.endRestartGroup();
        if (scope == null) {
            return;
        }

        scope.updateScope(new HistoryRowLambda(entry, onEntryClick, $changed));
    }

    public static final void HistoryEntryContent(AccountCredentials historyEntry, Map entries, Function2 onKeyboardPress, Function0 onEntryClick, Composer content, int $changed) {
        Composer content2 = (Composer) content;
        content2.startRestartGroup(-687672774);

        int flags = $changed;
        if (($changed & 0x6) == 0) {
            flags |= content2.changed(historyEntry) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            flags |= content2.changed(entries) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            flags |= content2.changed(onKeyboardPress) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            flags |= content2.changed(onEntryClick) ? 2048 : 1024;
        }

        // 1170 is 2 + 16 + 128 + 1024, meaning all four parameters are unchanged; only then may
        // the body be skipped.
        if (content2.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            Context context = (Context) content2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean changed = content2.changed(context);
            Object value = content2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered values are read from positional slots, so these blocks must keep their
            // order. An empty marker means first composition, and the store is rebuilt whenever
            // the Context changes.
            if (changed || value == empty) {
                value = new CalculatorStateStore(context);
                content2.updateRememberedValue(value);
            }
            CalculatorStateStore stateStore = (CalculatorStateStore) value;

            // A slot value of 4 means historyEntry changed, so the entry's state is reloaded when
            // either the entry or the store changes.
            int entryFlags = flags & 14;
            changed = entryFlags == 4 | content2.changed(stateStore);
            value = content2.rememberedValue();
            if (changed || value == empty) {
                value = SnapshotStateKt.mutableStateOf(stateStore.loadState(historyEntry), SnapshotStateKt.structuralEqualityPolicy());
                content2.updateRememberedValue(value);
            }
            MutableState stateHolder = (MutableState) value;

            changed = content2.changed(stateStore);
            value = content2.rememberedValue();
            // The saved history is re-read only when the store changes, not when the entry
            // changes.
            if (changed || value == empty) {
                // Restores the saved history, keeping only well-formed entries.
                Object loaded;
                try {
                    String stored = stateStore.preferences.getString("entries", "[]");
                    JSONArray array = new JSONArray(stored);
                    List builder = CollectionsKt.createListBuilder();
                    // At most 100 array items are read; later ones are ignored, and items that are
                    // not JSON objects are skipped.
                    int count = Math.min(array.length(), 100);
                    for (int index = 0; index < count; index++) {
                        JSONObject object = array.optJSONObject(index);
                        if (object != null) {
                            String expression = object.optString("expression");
                            String result = object.optString("result");
                            int length = expression.length();
                            // Expressions must be 1 to 240 characters, the same 240 limit that
                            // handleInputEdit enforces.
                            if (1 <= length && length < 241) {
                                // The result must have an optional minus, 1 to 14 integer digits
                                // and exactly two decimals: "-1234.50" passes, "12.5" does not.
                                Pattern pattern = Pattern.compile("-?\\d{1,14}\\.\\d{2}");
                                if (pattern.matcher(result).matches()) {
                                    // An entry without a time gets 0.
                                    long time = object.optLong("time", 0L);
                                    builder.add(new HistoryEntry(time, expression, result));
                                }
                            }
                        }
                    }
                    loaded = CollectionsKt.build(builder);
                } catch (Throwable e) {
                    loaded = new Result.Failure(e);
                }
                // Any failure, such as malformed JSON, yields the empty list instead of breaking
                // composition.
                value = (List) (loaded instanceof Result.Failure ? CollectionsKt.emptyList() : loaded);
                content2.updateRememberedValue(value);
            }
            List historyEntries = (List) value;

            Function2 keyboardHandler = (Function2) content2.consume(LOCAL_CLOUD_SYNC);
            value = content2.rememberedValue();
            // The coroutine scope is created once and kept for the life of this slot.
            if (value == empty) {
                value = new CompositionScopedCoroutineScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, content2));
                content2.updateRememberedValue(value);
            }
            CompositionScopedCoroutineScopeCanceller coroutineScope = (CompositionScopedCoroutineScopeCanceller) value;
            ClipboardManager service = (ClipboardManager) content2.consume(CompositionLocalsKt.getLocalClipboardManager());

            value = content2.rememberedValue();
            if (value == empty) {
                value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                content2.updateRememberedValue(value);
            }
            MutableState skipEdit = (MutableState) value;

            value = content2.rememberedValue();
            if (value == empty) {
                value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                content2.updateRememberedValue(value);
            }
            MutableState editFocused = (MutableState) value;

            value = content2.rememberedValue();
            if (value == empty) {
                value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                content2.updateRememberedValue(value);
            }
            MutableState skipNextEffect = (MutableState) value;

            // The effect is rebuilt when the store, the entry or the state holder changes, and
            // launchEffect receives the current instance.
            changed = content2.changed(stateStore) | entryFlags == 4 | content2.changed(stateHolder);
            value = content2.rememberedValue();
            if (changed || value == empty) {
                value = new ActionStateTask((Object) stateStore, (Object) historyEntry, (Object) skipNextEffect, (Object) stateHolder, 3);
                content2.updateRememberedValue(value);
            }

            EffectsKt.SideEffect((Function0) value, content2, 0);

            String text = ((CalculatorState) stateHolder.getValue()).expression.text;
            long range = TextRangeKt.TextRange(
                ((CalculatorState) stateHolder.getValue()).expression.selectionStart,
                ((CalculatorState) stateHolder.getValue()).expression.selectionEnd
            );
            TextFieldValue editState = InputEdits.of(text, range);

            CalculatorState current = (CalculatorState) stateHolder.getValue();
            CalculatorExpression expression = current.expression;
            String result;
            // An evaluated state reuses its stored result; otherwise a live preview is computed
            // from the expression text.
            if (current.evaluated) {
                result = current.result;
            } else {
                boolean blank = StringsKt.isBlank(expression.text);
                Object fallback = "";
                if (blank) {
                    result = "";
                } else {
                    Object evaluated;
                    try {
                        // Trailing operators are trimmed before evaluating, so "12×" previews the
                        // value of "12". Any evaluation failure falls back to an empty result.
                        evaluated = CounterScreens.evaluateExpression(StringsKt.trimEnd(StringsKt.trim((CharSequence) expression.text).toString(), '+', '-', '\u00d7', '\u00f7'));
                    } catch (Throwable e) {
                        evaluated = new Result.Failure(e);
                    }
                    result = (String) (!(evaluated instanceof Result.Failure) ? evaluated : fallback);
                }
            }

            ((CalculatorState) stateHolder.getValue()).getResult();
            String currentText = ((CalculatorState) stateHolder.getValue()).expression.text;
            boolean resultChanged = content2.changed(result);
            changed = content2.changed(currentText) | resultChanged;
            value = content2.rememberedValue();
            if (changed || value == empty) {
                String formatted;
                // A blank result for a non-blank expression is shown as an em dash.
                if (StringsKt.isBlank(result) && !StringsKt.isBlank(((CalculatorState) stateHolder.getValue()).expression.text)) {
                    formatted = "\u2014";
                } else {
                    Object formatResult;
                    try {
                        // Locale.US fixes the separators, so "1234.5" formats as "1,234.50". Text
                        // that BigDecimal cannot parse, including an empty result for an empty
                        // expression, shows "0.00".
                        Locale locale = Locale.US;
                        DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
                        formatResult = new DecimalFormat("#,##0.00", symbols).format(new BigDecimal(result));
                    } catch (Throwable e) {
                        formatResult = new Result.Failure(e);
                    }
                    formatted = (String) (formatResult instanceof Result.Failure ? null : formatResult);
                    if (formatted == null) {
                        formatted = "0.00";
                    }
                }
                value = formatted;
                content2.updateRememberedValue(value);
            }
            String formattedResult = (String) value;

            value = content2.rememberedValue();
            if (value == empty) {
                value = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                content2.updateRememberedValue(value);
            }
            MutableState auxiliaryFlag = (MutableState) value;

            // onEntryClick's slot in bits 10-12 is shifted right by 9 into bits 1-3, the
            // first-parameter position of the dialog call.
            AndroidDialog_androidKt.Dialog(
                onEntryClick,
                new DialogProperties(true, true, SecureFlagPolicy.Inherit, false, false),
                (Function2) ComposableLambdaKt.rememberComposableLambda(
                    -921805231,
                    true,
                    new CalculatorContentContinuation(
                        stateHolder, stateStore, historyEntry, historyEntries, result, entries, skipEdit, service,
                        editState, formattedResult, skipNextEffect, coroutineScope, keyboardHandler, onKeyboardPress,
                        onEntryClick, context, editFocused, auxiliaryFlag
                    ),
                    content2,
                    54
                ),
                content2,
                flags >> 9 & 0xE | 0x1B0,
                0
            );
        } else {
            content2.skipToGroupEnd();
        }

        ScopeUpdateScope tail = content2.endRestartGroup();
        if (tail == null) {
            return;
        }

        tail.updateScope(new HistoryEntryContentUpdate(
            historyEntry, entries, onKeyboardPress, onEntryClick, $changed
        ));
    }

    public static final void handleInputEdit(MutableState skipEdit, MutableState state, CalculatorStateStore stateStore, AccountCredentials historyEntry, TextFieldValue edit) {
        AnnotatedString textEdit = edit.getAnnotatedString();
        // When skipEdit is false, an edit whose text matches the current expression is ignored, so
        // selection-only moves are dropped.
        if (!((Boolean) skipEdit.getValue()).booleanValue()
            && Intrinsics.areEqual(textEdit.getText(), ((CalculatorState) state.getValue()).expression.text)) {
            return;
        }

        CalculatorState currentState = (CalculatorState) state.getValue();
        String inputText = textEdit.getText();
        // The selection is packed as the start in the high 32 bits and the end in the low 32 bits.
        int rawStart = (int) (InputEdits.selection(edit) >> 32);
        int rawEnd = (int) (InputEdits.selection(edit) & 0xFFFFFFFFL);

        long zeroRange = TextRangeKt.TextRange(0);
        inputText.getClass();

        CalculatorExpression expression = currentState.expression;
        // The Unicode minus becomes an ASCII '-' and commas are stripped before the 240-character
        // length check.
        String normalizedText = inputText.replace('\u2212', '-');
        normalizedText.getClass();
        String plainText = StringsKt.replace(normalizedText, ",", "", false);

        CalculatorState nextState;
        // Over-long input keeps the old expression and only records a message in the copied state.
        if (plainText.length() > 240) {
            nextState = CalculatorState.copy$default(
                currentState,
                null,
                null,
                "Keep the calculation within 240 characters.",
                false,
                null,
                null,
                null,
                123
            );
        } else {
            normalizedText = inputText.replace('\u2212', '-');
            normalizedText.getClass();

            String limitedText = StringsKt.take(
                StringsKt.replace(normalizedText, ",", "", false),
                240
            );

            // Each cursor is remapped by cleaning the text before it. For example, "1,234" with
            // the cursor at 5 cleans to "1234", which moves the cursor to 4.
            String rawBeforeSelection = StringsKt.take(
                inputText,
                RangesKt.coerceIn(rawStart, 0, inputText.length())
            );
            rawBeforeSelection = rawBeforeSelection.replace('\u2212', '-');
            rawBeforeSelection.getClass();

            int newStart = StringsKt.take(
                StringsKt.replace(rawBeforeSelection, ",", "", false),
                240
            ).length();

            String rawBeforeSelectionEnd = StringsKt.take(
                inputText,
                RangesKt.coerceIn(rawEnd, 0, inputText.length())
            );
            rawBeforeSelectionEnd = rawBeforeSelectionEnd.replace('\u2212', '-');
            rawBeforeSelectionEnd.getClass();

            int newEnd = StringsKt.take(
                StringsKt.replace(rawBeforeSelectionEnd, ",", "", false),
                240
            ).length();

            CalculatorExpression updatedExpression = new CalculatorExpression(newStart, newEnd, limitedText);
            if (!updatedExpression.equals(expression)) {
                // When only the selection changed, the state is copied with the new expression; a
                // text change goes through withExpression.
                if (limitedText.equals(expression.text)) {
                    nextState = CalculatorState.copy$default(
                        currentState,
                        updatedExpression,
                        null,
                        null,
                        false,
                        null,
                        null,
                        null,
                        118
                    );
                } else {
                    nextState = currentState.withExpression(updatedExpression);
                }
            } else {
                nextState = currentState;
            }
        }

        // A text change is saved through publishState; otherwise the state is only set in memory
        // without saving.
        if (!Intrinsics.areEqual(
            textEdit.getText(),
            ((CalculatorState) state.getValue()).expression.text
        )) {
            publishState(stateStore, historyEntry, state, nextState);
            return;
        }
        state.setValue(nextState);
    }

    public static final void handleKeyPress(
        MutableState state,
        CalculatorStateStore stateStore,
        AccountCredentials messageState,
        String key
    ) {
        CalculatorState currentState = (CalculatorState) state.getValue();
        boolean evaluated = currentState.evaluated;
        String result = currentState.result;
        // After an evaluation, the next key starts from a fresh or result-based expression instead
        // of editing the old one.
        boolean shouldStartNewExpression = evaluated;
        CalculatorExpression currentExpression = currentState.expression;

        CalculatorState updatedState;

        switch (key) {
            case "=":
                updatedState = CalculatorState.evaluate(currentState);
                publishState(stateStore, messageState, state, updatedState);
                return;

            case "AC":
                updatedState = currentState.withExpression(new CalculatorExpression("", 0, 6, 0));
                publishState(stateStore, messageState, state, updatedState);
                return;

            // Backspace deletes the selection, or the character before the cursor. At position 0
            // with no selection, the expression is unchanged.
            case "\u232B": {
                CalculatorExpression expression = currentExpression;
                int rawSelectionStart = expression.selectionStart;
                int rawSelectionEnd = expression.selectionEnd;
                int selectionStart = Math.min(rawSelectionStart, rawSelectionEnd);
                String expressionText = expression.text;

                // The selection ends are ordered and clamped into the text, so a reversed or
                // out-of-range selection cannot break the substring calls.
                selectionStart = RangesKt.coerceIn(selectionStart, 0, expressionText.length());
                int selectionEnd = RangesKt.coerceIn(
                    Math.max(rawSelectionStart, rawSelectionEnd),
                    selectionStart,
                    expressionText.length()
                );

                if (selectionStart != selectionEnd) {
                    String remainingText = StringsKt.removeRange((CharSequence) expressionText, selectionStart, selectionEnd).toString();
                    expression = new CalculatorExpression(remainingText, selectionStart, 4, 0);
                } else if (selectionStart > 0) {
                    String remainingText = StringsKt.removeRange((CharSequence) expressionText, selectionStart - 1, selectionStart).toString();
                    expression = new CalculatorExpression(remainingText, selectionStart - 1, 4, 0);
                }

                updatedState = currentState.withExpression(expression);
                publishState(stateStore, messageState, state, updatedState);
                return;
            }

            case "\u00B1": {
                // ± pressed right after an evaluation acts on the previous result rather than the
                // evaluated expression.
                CalculatorExpression workingExpression = shouldStartNewExpression
                    ? new CalculatorExpression(result, 0, 6, 0)
                    : currentExpression;

                CalculatorExpression expression = workingExpression;
                int rawSelectionStart = expression.selectionStart;
                int rawSelectionEnd = expression.selectionEnd;
                int selectionStart = Math.min(rawSelectionStart, rawSelectionEnd);
                String expressionText = expression.text;

                selectionStart = RangesKt.coerceIn(selectionStart, 0, expressionText.length());
                int selectionEnd = RangesKt.coerceIn(
                    Math.max(rawSelectionStart, rawSelectionEnd),
                    selectionStart,
                    expressionText.length()
                );

                // A non-empty selection is replaced by "-(" + selection + ")".
                if (selectionStart != selectionEnd) {
                    String selection = expressionText.substring(selectionStart, selectionEnd);
                    expression = SettingsUiKt.insertIntoSelection(
                        expression,
                        "-(" + selection + ")"
                    );
                } else {
                    // Find the start of the number or parenthesised group left of the cursor.
                    int numberStart = selectionStart;

                    // A trailing percent sign belongs to the operand being signed.
                    if (numberStart > 0 && expressionText.charAt(numberStart - 1) == '%') {
                        numberStart -= 1;
                    }

                    int depth = 0;
                    // A closing parenthesis is matched by counting depth back to its opening one.
                    // For "2×(3+4)" with the cursor at the end, numberStart lands on the '('.
                    if (numberStart > 0 && expressionText.charAt(numberStart - 1) == ')') {
                        for (int index = numberStart - 1; index >= 0; index--) {
                            char current = expressionText.charAt(index);
                            if (current == ')') {
                                depth += 1;
                            } else if (current == '(') {
                                depth -= 1;
                                if (depth == 0) {
                                    numberStart = index;
                                    break;
                                }
                            }
                        }
                    }

                    // numberStart then extends left over digits and dots.
                    while (numberStart > 0) {
                        char previous = expressionText.charAt(numberStart - 1);
                        if (!Character.isDigit(previous) && previous != '.') {
                            break;
                        }
                        numberStart -= 1;
                    }

                    int numberEnd = selectionEnd;
                    while (numberEnd < expressionText.length()) {
                        char next = expressionText.charAt(numberEnd);
                        if (!Character.isDigit(next) && next != '.') {
                            break;
                        }
                        numberEnd += 1;
                    }

                    // A minus counts as a sign only at the text start or after an operator or '('.
                    // In "2×-3", the minus before 3 is removed, giving "2×3".
                    boolean alreadySigned = numberStart > 0
                        && expressionText.charAt(numberStart - 1) == '-'
                        && (
                            numberStart == 1
                                || StringsKt.contains(
                                    "+-\u00D7\u00F7*/",
                                    expressionText.charAt(numberStart - 2),
                                    false
                                )
                                || expressionText.charAt(numberStart - 2) == '('
                        );

                    if (alreadySigned) {
                        String unsigned = StringsKt.removeRange((CharSequence) expressionText, numberStart - 1, numberStart).toString();
                        // Removing the sign moves the cursor back one position, never below 0.
                        expression = new CalculatorExpression(
                            unsigned,
                            Math.max(0, rawSelectionStart - 1),
                            4,
                            0
                        );
                    } else if (expressionText.length() != 240) {
                        String left = expressionText.substring(0, numberStart);
                        String number = expressionText.substring(numberStart);
                        expression = new CalculatorExpression(
                            left + "-" + number,
                            rawSelectionStart + 1,
                            4,
                            0
                        );
                    }
                }

                updatedState = currentState.withExpression(expression);
                publishState(stateStore, messageState, state, updatedState);
                return;
            }
        }

        // After an evaluation, an operator key continues from the previous result, while any other
        // key starts an empty expression.
        CalculatorExpression baseExpression = shouldStartNewExpression
            ? (
                CollectionsKt.listOf(new String[] {"+", "-", "\u00d7", "\u00f7", "%"}).contains(key)
                    ? new CalculatorExpression(result, 0, 6, 0)
                    : new CalculatorExpression("", 0, 6, 0)
            )
            : currentExpression;

        // "ANS" inserts the previous answer; an empty insert leaves the state unchanged.
        String appendText = key.equals("ANS") ? currentState.getResult() : key;
        updatedState = currentState;
        if (appendText.length() != 0) {
            updatedState = currentState.withExpression(SettingsUiKt.insertIntoSelection(baseExpression, appendText));
        }

        publishState(stateStore, messageState, state, updatedState);
    }

    public static final void publishState(CalculatorStateStore stateStore, AccountCredentials messageState, MutableState state, CalculatorState currentState) {
        // The state is saved only when it differs by equals, so repeated identical states cause no
        // writes.
        if (!currentState.equals((CalculatorState) state.getValue())) {
            state.setValue(currentState);
            stateStore.saveState(messageState, currentState);
        }
    }
}
