/*
 * Holds up to nine captured values and a mode number, and when invoked with a composer and a
 * change-flags integer it emits the UI for that mode. Each constructor fixes the mode and fills
 * the untyped slots first to ninth in its own order. invoke casts the slots back according to the
 * mode, so a slot's meaning depends on which constructor built the object. Modes 0, 1 and 3 reuse
 * a remembered click handler unless an input changed, then emit a text button. Mode 2 lays out a
 * scrolling calculator panel with a keypad, result targets and a history list. Modes 4 and the
 * default emit a card, and modes 5 and 6 hand everything to another render function.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixratec.momo.MainActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Every field is final and set once in a constructor, so an instance's mode and captured values
 * never change after construction.
 */
public final class CalculatorScreen implements Callback2 {
    /**
     * Selects the branch that invoke runs. The typed constructors fix it to 0, 1, 2, 3 or 5. Only
     * the generic constructor can give 4, 6 or any other value, and any other value falls to the
     * default branch.
     */
    public final int mode;
    /**
     * invoke casts each slot back to a type that depends on the mode. For example, mode 2 expects
     * the target map in first and the SharedPreferences in seventh. A mismatch shows up as a
     * ClassCastException at invoke time, which the catch rethrows.
     */
    public final Object first;
    public final Object second;
    public final Object eighth;
    public final Object ninth;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Builds a mode 1 instance. The scope goes to first, the session store to seventh, the number
     * to eighth and the context to ninth, with the five state holders in second to sixth.
     */
    public CalculatorScreen(SessionStore sessionStore, TaskScope scope, StateHolder second, StateHolder third, StateHolder fourth, StateHolder fifth, StateHolder sixth, Context context, Integer number) {
        this.mode = 1;
        this.first = scope;
        this.seventh = sessionStore;
        this.eighth = number;
        this.ninth = context;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Builds a mode 3 instance. Unlike mode 1, eighth and ninth hold two more state holders rather
     * than a number and a context, giving seven states in all.
     */
    public CalculatorScreen(SessionStore sessionStore, TaskScope scope, StateHolder second, StateHolder third, StateHolder fourth, StateHolder fifth, StateHolder sixth, StateHolder eighth, StateHolder ninth) {
        this.mode = 3;
        this.first = scope;
        this.seventh = sessionStore;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Builds a mode 5 instance whose slots are passed to ChangeLog.render in invoke. The callback
     * lands in ninth and the palette in seventh, not in parameter order.
     */
    public CalculatorScreen(Long first, Long second, Callback2 callback, CalendarSource calendarSource, YearSpan yearSpan, DateLabelFormatter formatter, DateFilter dateFilter, DatePalette palette, FormState formState, int unusedMode) {
        this.mode = 5;
        this.first = first;
        this.second = second;
        this.ninth = callback;
        this.third = calendarSource;
        this.fourth = yearSpan;
        this.fifth = formatter;
        this.sixth = dateFilter;
        this.seventh = palette;
        this.eighth = formState;
    }

    /**
     * Builds a mode 0 instance. The update checker and update info take seventh and eighth, and
     * the callback goes to ninth.
     */
    public CalculatorScreen(TaskScope scope, Callback2 callback, StateHolder second, StateHolder third, StateHolder fourth, StateHolder fifth, StateHolder sixth, AppUpdateChecker appUpdateChecker, UpdateInfo updateInfo) {
        this.mode = 0;
        this.first = scope;
        this.second = second;
        this.seventh = appUpdateChecker;
        this.eighth = updateInfo;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.ninth = callback;
    }

    /**
     * Stores every argument as given, including the mode, and is the only constructor that can
     * yield modes 4, 6 or the default branch. Callers must place values in the slot order that the
     * chosen branch casts to.
     */
    public CalculatorScreen(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Object eighth, Object ninth, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
    }

    /**
     * Builds a mode 2 instance. The target map goes to first, the preferences to seventh, the
     * close action to eighth and the use-result callback to ninth.
     */
    public CalculatorScreen(Map map, SharedPreferences sharedPreferences, StateHolder second, StateHolder third, StateHolder fourth, StateHolder fifth, Callback2 callback, Action action, StateHolder sixth) {
        this.mode = 2;
        this.first = map;
        this.seventh = sharedPreferences;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.ninth = callback;
        this.eighth = action;
        this.sixth = sixth;
    }

    /**
     * Takes the composer as obj and the change flags as obj2. Every branch except 6 returns the
     * shared unit value, while mode 6 returns whatever renderAppContent returns.
     */
    @Override // unnamed.Callback2
    public final Object invoke(Object obj, Object obj2) {
        // The try covers the whole switch. A ClassCastException from a slot cast, a JSONException
        // from reading the history array, or anything else thrown is passed to sneakyThrow and
        // rethrown as is.
        try {
            // Looked up once for all branches. emptyKey is what each rememberedValue result is
            // compared with, to tell an empty remember slot from a stored handler.
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            EmptyComposerKey emptyKey = ComposerDefaults.EMPTY;
            UnitResult unit = UnitResult.INSTANCE;
            switch (this.mode) {
                case 0: {
                    TaskScope scope = (TaskScope) this.first;
                    StateHolder secondState = (StateHolder) this.second;
                    AppUpdateChecker appUpdateChecker = (AppUpdateChecker) this.seventh;
                    UpdateInfo updateInfo = (UpdateInfo) this.eighth;
                    Callback2 callback = (Callback2) this.ninth;
                    StateHolder busyState = (StateHolder) this.third;
                    StateHolder fourthState = (StateHolder) this.fourth;
                    StateHolder fifthState = (StateHolder) this.fifth;
                    StateHolder sixthState = (StateHolder) this.sixth;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    // shouldRun is false only when the low two bits are exactly 2. For example,
                    // changed = 6 gives 6 & 3 = 2, so false, while changed = 1 gives 1, so true.
                    // Bit 0 is passed to shouldCompose separately.
                    boolean shouldRun = (changed & 3) != 2;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    // When shouldCompose refuses, only skipToGroupEnd runs, so on that pass no
                    // handler is compared, built or emitted.
                    if (composerImpl.shouldCompose(changed & 1, shouldRun)) {
                        // The button is enabled only while the third slot's boolean is false. A
                        // true value there disables it.
                        boolean enabled = !(Boolean) busyState.getValue();
                        // Uses | rather than || so every comparison runs on each pass, even after
                        // an earlier one has already reported a change.
                        boolean inputsChanged = composerImpl.changedInstance(scope) | composerImpl.changed(secondState) | composerImpl.changedInstance(appUpdateChecker) | composerImpl.changed(updateInfo) | composerImpl.changed(callback);
                        Object remembered = composerImpl.rememberedValue();
                        // The handler is rebuilt when any compared input changed, or on the first
                        // pass when the slot still holds emptyKey. The fourth to sixth state
                        // holders are not compared, so a reused handler keeps the holders it first
                        // captured.
                        if (inputsChanged || remembered == emptyKey) {
                            remembered = new ClickHandler(scope, callback, busyState, fourthState, fifthState, sixthState, secondState, appUpdateChecker, updateInfo);
                            composerImpl.updateRememberedValue(remembered);
                        }
                        ButtonComponent.textButton((Action) remembered, null, enabled, null, null, null, ComposeUtils.composableLambda(-1922198463, new LabelContent(secondState, 4), composerImpl), composerImpl, 805306368, 506);
                    } else {
                        // The skip path emits nothing new for this pass and returns unit like the
                        // compose path.
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
                case 1: {
                    TaskScope scope = (TaskScope) this.first;
                    SessionStore sessionStore = (SessionStore) this.seventh;
                    Integer number = (Integer) this.eighth;
                    Context context = (Context) this.ninth;
                    StateHolder secondState = (StateHolder) this.second;
                    StateHolder thirdState = (StateHolder) this.third;
                    StateHolder fourthState = (StateHolder) this.fourth;
                    StateHolder fifthState = (StateHolder) this.fifth;
                    StateHolder sixthState = (StateHolder) this.sixth;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(changed & 1, shouldRun)) {
                        // The number is compared with changed and the scope, store and context
                        // with changedInstance. None of the five state holders is compared.
                        boolean inputsChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(sessionStore) | composerImpl.changed(number) | composerImpl.changedInstance(context);
                        Object remembered = composerImpl.rememberedValue();
                        if (inputsChanged || remembered == emptyKey) {
                            ClickHandler handler = new ClickHandler(sessionStore, scope, secondState, thirdState, fourthState, fifthState, sixthState, context, number);
                            composerImpl.updateRememberedValue(handler);
                            remembered = handler;
                        }
                        // Unlike mode 0, the third argument is the constant false and the label is
                        // the shared default content, so nothing emitted here reads a state value.
                        ButtonComponent.textButton((Action) remembered, null, false, null, null, null, ButtonComponent.defaultContent, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
                case 2: {
                    Map targets = (Map) this.first;
                    SharedPreferences preferences = (SharedPreferences) this.seventh;
                    StateHolder expressionState = (StateHolder) this.second;
                    StateHolder resultState = (StateHolder) this.third;
                    StateHolder errorState = (StateHolder) this.fourth;
                    StateHolder historyState = (StateHolder) this.fifth;
                    Callback2 onUseResult = (Callback2) this.ninth;
                    Action onClose = (Action) this.eighth;
                    StateHolder showHistoryState = (StateHolder) this.sixth;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(changed & 1, shouldRun)) {
                        // The panel fills the width, is capped at 560 in height and scrolls
                        // vertically, so the keypad, target buttons and history list stay
                        // reachable when together they exceed the cap.
                        UiModifier columnModifier = ComposeUtils.verticalScroll(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, 560.0f, 1), ComposeUtils.rememberScrollState(composerImpl), true);
                        // The column's measure policy is built from a 10-unit spec and start
                        // alignment.
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(new CornerSpec(10.0f, new ElevationSpec(0)), AlignmentValues.columnStart, composerImpl, 6);
                        int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                        LocalValuesMap locals = composerImpl.currentLocals();
                        UiModifier materialized = TransactionReportKt.materialize(composerImpl, columnModifier);
                        NodeFactory factory = ComposeNodeFields.CONSTRUCTOR;
                        // Opens the column node. A node is created while inserting and the
                        // existing one is reused otherwise, then its measure policy, locals, key
                        // hash and modifier are applied before any child is emitted.
                        // endGroup(true) near the end of this branch closes it.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeNodeKt.set(composerImpl, ComposeNodeFields.SET_MEASURE_POLICY, columnPolicy);
                        ComposeNodeKt.set(composerImpl, ComposeNodeFields.SET_LOCALS, locals);
                        ComposeNodeKt.setKeyHash(composerImpl, hashCode, ComposeNodeFields.SET_KEY_HASH);
                        ComposeNodeKt.update(composerImpl, ComposeNodeFields.UPDATE_NODE);
                        ComposeNodeKt.set(composerImpl, ComposeNodeFields.SET_MODIFIER, materialized);
                        CompositionKey colorsKey = ColorSchemeLocal.LOCAL;
                        // The card color, and later the error color, come from the colors
                        // composition local, so they follow whatever scheme is provided above this
                        // point.
                        long cardColor = ((AppColors) composerImpl.consume(colorsKey)).cardColor;
                        Color2.surface(null, ((AppShapes) composerImpl.consume(ShapesLocal.LOCAL)).large, cardColor, 0L, 0.0f, 0.0f, null, ComposeUtils.composableLambda(-1140937870, new CalculatorDisplay(preferences, expressionState, resultState, errorState, historyState, 7), composerImpl), composerImpl, 12582912, 121);
                        // Both paths open exactly one replace group for the endGroup below to
                        // close. The blank path opens an empty one, and the other shows the error
                        // text in the error color.
                        if (StringUtils.isBlank((String) errorState.getValue())) {
                            composerImpl.startReplaceGroup(-1345462891);
                        } else {
                            composerImpl.startReplaceGroup(1896353313);
                            TextKt.text((String) errorState.getValue(), null, ((AppColors) composerImpl.consume(colorsKey)).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262138);
                        }
                        composerImpl.endGroup(false);
                        composerImpl.startReplaceGroup(1896361202);
                        // Keypad rows
                        Iterator rows = ComposeUtils.listOf(new List[]{ComposeUtils.listOf(new String[]{"C", "(", ")", "⌫"}), ComposeUtils.listOf(new String[]{"7", "8", "9", "÷"}), ComposeUtils.listOf(new String[]{"4", "5", "6", "×"}), ComposeUtils.listOf(new String[]{"1", "2", "3", "-"}), ComposeUtils.listOf(new String[]{"0", ".", "=", "+"})}).iterator();
                        while (rows.hasNext()) {
                            Iterable keys = (List) rows.next();
                            UiModifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                            // Each row is its own node, opened and configured the same way as the
                            // column, with a 6-unit spec and the rowCenter alignment.
                            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new CornerSpec(6.0f, new ElevationSpec(0)), AlignmentValues.rowCenter, composerImpl, 6);
                            int rowHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                            LocalValuesMap rowLocals = composerImpl.currentLocals();
                            UiModifier rowMaterialized = TransactionReportKt.materialize(composerImpl, rowModifier);
                            NodeFactory rowFactory = ComposeNodeFields.CONSTRUCTOR;
                            composerImpl.startReusableNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(rowFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            ComposeNodeKt.set(composerImpl, ComposeNodeFields.SET_MEASURE_POLICY, rowPolicy);
                            ComposeNodeKt.set(composerImpl, ComposeNodeFields.SET_LOCALS, rowLocals);
                            ComposeNodeKt.setKeyHash(composerImpl, rowHashCode, ComposeNodeFields.SET_KEY_HASH);
                            ComposeNodeKt.update(composerImpl, ComposeNodeFields.UPDATE_NODE);
                            ComposeNodeKt.set(composerImpl, ComposeNodeFields.SET_MODIFIER, rowMaterialized);
                            composerImpl.startReplaceGroup(-888738963);
                            for (String key : (Iterable<String>) keys) {
                                // Each key's handler is remembered at its own position. It is
                                // rebuilt only when the key text or the preferences instance
                                // changes, and the state holders it captures are not compared.
                                boolean keyChanged = composerImpl.changed(key) | composerImpl.changedInstance(preferences);
                                Object remembered = composerImpl.rememberedValue();
                                if (keyChanged || remembered == emptyKey) {
                                    remembered = new KeypadKeyHandler(key, expressionState, resultState, errorState, preferences, historyState);
                                    composerImpl.updateRememberedValue(remembered);
                                }
                                Action onKeyClick = (Action) remembered;
                                // = is drawn with the primary button and every other key with the
                                // secondary one. The two branches use distinct group keys, so a
                                // key never reuses slots laid out for the other style.
                                if (ButtonComponent.areEqual(key, "=")) {
                                    composerImpl.startReplaceGroup(480791863);
                                    float f = 1.0f;
                                    if (!(f > 0.0d)) {
                                        Logger.error("invalid weight; must be greater than zero");
                                    }
                                    // Every key gets weight 1 and a minimum height of 48, so the
                                    // four keys of a row split its width equally.
                                    UiModifier keyModifier = SizeModifiers.heightIn(new WeightModifier(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, true), 48.0f, 0.0f, 2);
                                    ContentPadding padding = new ContentPadding(0.0f, 0.0f, 0.0f, 0.0f);
                                    ButtonComponent.primaryButton(onKeyClick, keyModifier, false, ((AppShapes) composerImpl.consume(ShapesLocal.LOCAL)).medium, null, null, null, padding, ComposeUtils.composableLambda(2094477753, new DetailLabelRow(key, 2), composerImpl), composerImpl, 817889280, 372);
                                    composerImpl.endGroup(false);
                                } else {
                                    composerImpl.startReplaceGroup(480989023);
                                    float f2 = 1.0f;
                                    if (!(f2 > 0.0d)) {
                                        Logger.error("invalid weight; must be greater than zero");
                                    }
                                    UiModifier keyModifier = SizeModifiers.heightIn(new WeightModifier(f2 > Float.MAX_VALUE ? Float.MAX_VALUE : f2, true), 48.0f, 0.0f, 2);
                                    ContentPadding padding = new ContentPadding(0.0f, 0.0f, 0.0f, 0.0f);
                                    ButtonComponent.secondaryButton(onKeyClick, keyModifier, false, ((AppShapes) composerImpl.consume(ShapesLocal.LOCAL)).medium, null, null, padding, ComposeUtils.composableLambda(1375572334, new DetailLabelRow(key, 3), composerImpl), composerImpl, 817889280);
                                    composerImpl.endGroup(false);
                                }
                            }
                            // Closes the per-key group, then endGroup(true) closes this row's node
                            // opened by startReusableNode.
                            composerImpl.endGroup(false);
                            composerImpl.endGroup(true);
                        }
                        composerImpl.endGroup(false);
                        // The target block appears only when there is a non-blank result and at
                        // least one target. With an empty map nothing is shown, even for a valid
                        // result.
                        if ((!StringUtils.isBlank((String) resultState.getValue())) && (!targets.isEmpty())) {
                            composerImpl.startReplaceGroup(-1341162261);
                            TextKt.text("Use result", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocal.LOCAL)).labelStyle, composerImpl, 6, 0, 131070);
                            // Emits one wide button per target entry. The entry key goes to the
                            // click handler and the entry value becomes the button label.
                            for (Map.Entry entry : (Set<Map.Entry>) targets.entrySet()) {
                                String key = (String) entry.getKey();
                                String label = (String) entry.getValue();
                                // The result is read again for each entry. For example, -4 starts
                                // with '-', so every target button is disabled, while 4 leaves
                                // them all enabled.
                                String result = (String) resultState.getValue();
                                // Negative results cannot be used
                                boolean enabled = !(result.length() > 0 && TextHelpers.charEquals(result.charAt(0), '-', false));
                                UiModifier buttonModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                                // The handler is rebuilt when the callback, the entry key or the
                                // close action changes. The result state it captures is not
                                // compared.
                                boolean inputsChanged = composerImpl.changed(onUseResult) | composerImpl.changed(key) | composerImpl.changed(onClose);
                                Object remembered = composerImpl.rememberedValue();
                                if (inputsChanged || remembered == emptyKey) {
                                    UseResultHandler handler = new UseResultHandler(onUseResult, key, onClose, resultState, 3);
                                    composerImpl.updateRememberedValue(handler);
                                    remembered = handler;
                                }
                                ButtonComponent.wideButton((Action) remembered, buttonModifier, enabled, null, null, null, null, ComposeUtils.composableLambda(-1234950866, new DetailLabelRow(label, 4), composerImpl), composerImpl, 805306416, 504);
                            }
                        } else {
                            composerImpl.startReplaceGroup(-1345462891);
                        }
                        composerImpl.endGroup(false);
                        // Remembered with no compared inputs, so the toggle handler is built once,
                        // on the first pass, and then reused.
                        Object toggleAction = composerImpl.rememberedValue();
                        if (toggleAction == emptyKey) {
                            toggleAction = new NoopLambda(showHistoryState, 18);
                            composerImpl.updateRememberedValue(toggleAction);
                        }
                        // The toggle's label lambda captures both the show-history flag and the
                        // history array state.
                        ButtonComponent.textButton((Action) toggleAction, null, false, null, null, null, ComposeUtils.composableLambda(100806800, new ClearLambda2(showHistoryState, historyState, 1), composerImpl), composerImpl, 805306374, 510);
                        // When the flag is true, the placeholder text appears only for an empty
                        // array. One surface is then emitted per item, in array order from index
                        // 0.
                        if ((Boolean) showHistoryState.getValue()) {
                            composerImpl.startReplaceGroup(-1340659565);
                            if (((JSONArray) historyState.getValue()).length() == 0) {
                                composerImpl.startReplaceGroup(1896416068);
                                TextKt.text("Your calculations will appear here.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(TypographyLocal.LOCAL)).bodyStyle, composerImpl, 6, 0, 131070);
                            } else {
                                composerImpl.startReplaceGroup(-1345462891);
                            }
                            composerImpl.endGroup(false);
                            // The length is read once, so the loop covers the items present at
                            // that moment. getJSONObject throws JSONException if an element is not
                            // an object, and that reaches the catch below.
                            int length = ((JSONArray) historyState.getValue()).length();
                            int index = 0;
                            while (index < length) {
                                JSONObject historyItem = ((JSONArray) historyState.getValue()).getJSONObject(index);
                                long historyColor = ((AppColors) composerImpl.consume(ColorSchemeLocal.LOCAL)).historyColor;
                                CornerShape shape = ((AppShapes) composerImpl.consume(ShapesLocal.LOCAL)).medium;
                                // Each history entry's content captures the item together with the
                                // expression, result and error states.
                                ScreenLambda content = new ScreenLambda(historyItem, expressionState, resultState, errorState, 5);
                                Color2.surface(null, shape, historyColor, 0L, 0.0f, 0.0f, null, ComposeUtils.composableLambda(1473574813, content, composerImpl), composerImpl, 12582912, 121);
                                index++;
                            }
                        } else {
                            composerImpl.startReplaceGroup(-1345462891);
                        }
                        // Closes the history group, then endGroup(true) closes the column node
                        // opened at the top of this branch.
                        composerImpl.endGroup(false);
                        composerImpl.endGroup(true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
                case 3: {
                    TaskScope scope = (TaskScope) this.first;
                    SessionStore sessionStore = (SessionStore) this.seventh;
                    StateHolder secondState = (StateHolder) this.second;
                    StateHolder thirdState = (StateHolder) this.third;
                    StateHolder fourthState = (StateHolder) this.fourth;
                    StateHolder fifthState = (StateHolder) this.fifth;
                    StateHolder sixthState = (StateHolder) this.sixth;
                    StateHolder eighthState = (StateHolder) this.eighth;
                    StateHolder ninthState = (StateHolder) this.ninth;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(changed & 1, shouldRun)) {
                        // Only the scope and session store are compared. The seven state holders
                        // are captured when the handler is built and are not compared afterwards.
                        boolean inputsChanged = composerImpl.changedInstance(scope) | composerImpl.changedInstance(sessionStore);
                        Object remembered = composerImpl.rememberedValue();
                        if (inputsChanged || remembered == emptyKey) {
                            SaveHandler handler = new SaveHandler(sessionStore, scope, secondState, thirdState, fourthState, fifthState, sixthState, eighthState, ninthState);
                            composerImpl.updateRememberedValue(handler);
                            remembered = handler;
                        }
                        // The label is the fixed TextHelpers.actionLabel content, and the third
                        // argument is false as in mode 1.
                        ButtonComponent.textButton((Action) remembered, null, false, null, null, null, TextHelpers.actionLabel, composerImpl, 805306368, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
                case 4: {
                    ApiClient apiClient = (ApiClient) this.first;
                    StateHolder secondState = (StateHolder) this.second;
                    StateHolder thirdState = (StateHolder) this.third;
                    StateHolder fourthState = (StateHolder) this.fourth;
                    StateHolder fifthState = (StateHolder) this.fifth;
                    StateHolder sixthState = (StateHolder) this.sixth;
                    BackupOperation operation = (BackupOperation) this.seventh;
                    Action action = (Action) this.eighth;
                    StateHolder ninthState = (StateHolder) this.ninth;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(changed & 1, shouldRun)) {
                        // The card fills the width inside safe padding, is capped at 760 in
                        // height, and has 24-unit rounded corners and the scheme's surface color.
                        // Its content lambda receives the values of all nine slots.
                        CardLayout.card(SizeModifiers.heightIn(InsetsModifiers.safePadding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f)), 0.0f, 760.0f, 1), RoundedShapes.of(24.0f), ColorUtils.cardColors(((AppColors) composerImpl.consume(ColorSchemeLocal.LOCAL)).surfaceColor, composerImpl), null, null, ComposeUtils.composableLambda(-500816527, new WorkflowEditorLambda(apiClient, secondState, thirdState, fourthState, fifthState, sixthState, operation, action, ninthState), composerImpl), composerImpl, 196608, 24);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
                case 5: {
                    Long firstValue = (Long) this.first;
                    Long secondValue = (Long) this.second;
                    Callback2 callback = (Callback2) this.ninth;
                    CalendarSource calendarSource = (CalendarSource) this.third;
                    YearSpan yearSpan = (YearSpan) this.fourth;
                    DateLabelFormatter formatter = (DateLabelFormatter) this.fifth;
                    DateFilter dateFilter = (DateFilter) this.sixth;
                    DatePalette palette = (DatePalette) this.seventh;
                    FormState formState = (FormState) this.eighth;
                    UiComposer composer = (UiComposer) obj;
                    // No skip check runs in this branch. The flags passed on come from
                    // updateChangedFlags(1) rather than from obj2.
                    ChangeLog.render(firstValue, secondValue, callback, calendarSource, yearSpan, formatter, dateFilter, palette, formState, composer, ProviderFactory2.updateChangedFlags(1));
                    return unit;
                }
                case 6:
                    // Passes the nine slots in order, plus the composer and the raw change flags,
                    // and returns renderAppContent's own result instead of the shared unit.
                    return MainActivity.renderAppContent((AppState) this.first, (MainActivity) this.second, (LedgerHost) this.third, (NavState) this.fourth, (DisplaySettings) this.fifth, (SecurityState) this.sixth, (BackupService) this.seventh, (AuthService) this.eighth, (RecordSource) this.ninth, (UiComposer) obj, ((Integer) obj2).intValue());
                default: {
                    // Any mode other than 0 to 6 lands here. The list, editor state and state
                    // holders go to a card built with default arguments.
                    List list = (List) this.first;
                    StateHolder secondState = (StateHolder) this.second;
                    StateHolder thirdState = (StateHolder) this.third;
                    StateHolder fourthState = (StateHolder) this.fourth;
                    StateHolder fifthState = (StateHolder) this.fifth;
                    StateHolder sixthState = (StateHolder) this.sixth;
                    EditorState editorState = (EditorState) this.seventh;
                    StateHolder eighthState = (StateHolder) this.eighth;
                    StateHolder ninthState = (StateHolder) this.ninth;
                    UiComposer composer = (UiComposer) obj;
                    int changed = (Integer) obj2;
                    boolean shouldRun = (changed & 3) != 2;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (composerImpl.shouldCompose(changed & 1, shouldRun)) {
                        CardLayout.card(null, null, null, null, null, ComposeUtils.composableLambda(-687065260, new WorkflowEditorLambda(list, secondState, thirdState, fourthState, fifthState, sixthState, editorState, eighthState, ninthState), composerImpl), composerImpl, 196608, 31);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws before it can return, so this throw only ends the catch block in
            // a form the language accepts.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time. The original throwable is therefore
        // thrown as is, with its type and stack trace and no wrapper.
        throw (T) thrown;
    }
}
