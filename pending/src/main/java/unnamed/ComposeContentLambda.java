/*
 * Bundles nine composable bodies behind one three-argument function, picked by the variant passed
 * to the constructor, with first and second holding the values each body captured. Most variants
 * treat the arguments as a layout scope, the composer and a flags integer, emit layout nodes and
 * text, and return Unit. Variants 5 and 7 instead build and return a Modifier, and variant 6
 * treats its arguments as a font spec and a span range and sets a typeface span. Every body casts
 * its captured values to the types it expects, so each variant must be constructed with matching
 * objects.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class ComposeContentLambda implements Function3 {
    /**
     * Selects the body that invoke runs: 0 to 7 have their own cases, and any other value falls to
     * the default role-label body.
     */
    public final int variant;
    public final Object first;
    public final Object second;

    /**
     * Arguments come in the order first captured value, variant, second captured value; the fields
     * store them by role.
     */
    public ComposeContentLambda(Object obj, int i, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue;
        int intValue2;
        boolean z = true;
        switch (this.variant) {
            case 0:
                final String str = (String) this.first;
                final SavedState savedState = (SavedState) this.second;
                ColumnScope columnScope = (ColumnScope) obj;
                ComposeScope composeScope = (ComposeScope) obj2;
                intValue2 = ((Integer) obj3).intValue();
                // getClass throws NullPointerException for a null scope before any composer work
                // starts.
                columnScope.getClass();
                // Bits 0 and 4 of the flags decide z: 16 gives 16 & 17 = 16 and z false, while 0
                // or 17 keep z true. Bit 0 alone is passed separately to shouldSkip.
                if ((intValue2 & 17) == 16) {
                    z = false;
                }
                int i = intValue2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composeScope;
                // A true result emits the content; a false one calls skipToGroupEnd so the
                // composer steps over this group. Here the text reads Saving… while str matches
                // savedState.value, and Mark read otherwise.
                if (composerImpl.shouldSkip(i, z)) {
                    TextComponent.text(Strings.equal(str, savedState.value) ? "Saving…" : "Mark read", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders one LedgerEvent as a card, with the captured map supplying labels for its
            // actor and device.
            case 1:
                final LedgerEvent ledgerEvent = (LedgerEvent) this.first;
                final Map map = (Map) this.second;
                BoxScope boxScope = (BoxScope) obj;
                ComposeScope composeScope2 = (ComposeScope) obj2;
                intValue2 = ((Integer) obj3).intValue();
                boxScope.getClass();
                if ((intValue2 & 17) == 16) {
                    z = false;
                }
                int i2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composeScope2;
                if (composerImpl2.shouldSkip(i2, z)) {
                    ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                    // The outer card column is padded by 14, and its node stays open until the
                    // last endNode(true) of this case.
                    Modifier paddedModifier = PaddingModifiers.padding(modifierCompanion2, 14.0f);
                    ArrangementVertical arrangementVertical = ComposeHelpers2.zeroSizeAllocator;
                    AlignmentValue startAlignment = TransactionParser.START_VERTICAL_BIAS;
                    ColumnMeasurePolicy columnPolicy = PlatformParagraphStyle.rememberMeasurePolicy(arrangementVertical, startAlignment, composerImpl2, 0);
                    int keyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                    LocalMap locals = composerImpl2.currentLocalMap();
                    Modifier materialized = TransactionReportKt.materialize(composerImpl2, paddedModifier);
                    NodeFactory constructor = NodeSetters.CONSTRUCTOR;
                    composerImpl2.startNode();
                    // When the composer is inserting, a new node is built from the constructor
                    // factory; otherwise the node already in the slot is reused. The setters below
                    // then apply the measure policy, locals, compound key hash, init step and
                    // materialized modifier to that node.
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                    Updater.set(composerImpl2, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocals = NodeSetters.SET_LOCALS;
                    Updater.set(composerImpl2, setLocals, locals);
                    // The key hash is boxed and set through setKeyHash here, while the inner nodes
                    // pass the raw int to IdUtils.applyKeyHash together with init.
                    Integer boxedKeyHash = keyHash;
                    NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                    Updater.setKeyHash(composerImpl2, boxedKeyHash, setKeyHash);
                    NodeInit init = NodeSetters.INIT;
                    Updater.applyInit(composerImpl2, init);
                    NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                    Updater.set(composerImpl2, setModifier, materialized);
                    // Header row.
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                    SharedToken rowArrangement = ComposeHelpers2.rowArrangement;
                    RowMeasurePolicy rowPolicy = RowColumnMeasures.rowLayoutClone(rowArrangement, TransactionParser.CENTER_VERTICAL, composerImpl2, 54);
                    int rowKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                    LocalMap rowLocals = composerImpl2.currentLocalMap();
                    Modifier rowMaterialized = TransactionReportKt.materialize(composerImpl2, rowModifier);
                    composerImpl2.startNode();
                    // The same create-or-reuse step is repeated for each of the four nodes this
                    // case opens.
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    Updater.set(composerImpl2, setMeasurePolicy, rowPolicy);
                    Updater.set(composerImpl2, setLocals, rowLocals);
                    IdUtils.applyKeyHash(rowKeyHash, composerImpl2, setKeyHash, composerImpl2, init);
                    Updater.set(composerImpl2, setModifier, rowMaterialized);
                    // Weighted text column inside the header row.
                    LayoutWeight weight = new LayoutWeight(1.0f, true);
                    ColumnMeasurePolicy innerPolicy = PlatformParagraphStyle.rememberMeasurePolicy(arrangementVertical, startAlignment, composerImpl2, 0);
                    int innerKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                    LocalMap innerLocals = composerImpl2.currentLocalMap();
                    Modifier innerMaterialized = TransactionReportKt.materialize(composerImpl2, weight);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    Updater.set(composerImpl2, setMeasurePolicy, innerPolicy);
                    Updater.set(composerImpl2, setLocals, innerLocals);
                    IdUtils.applyKeyHash(innerKeyHash, composerImpl2, setKeyHash, composerImpl2, init);
                    Updater.set(composerImpl2, setModifier, innerMaterialized);
                    String status = ledgerEvent.status;
                    String detail = ledgerEvent.detail;
                    String reason = ledgerEvent.reason;
                    String label = SyncStatus.label(status);
                    TextWeight medium = TextWeight.MEDIUM;
                    // The status label, in medium weight, heads the weighted column.
                    TextComponent.text(label, null, 0L, 0L, medium, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 1572864, 0, 262078);
                    long j = ledgerEvent.timestamp;
                    Locale locale = Locale.getDefault();
                    // SimpleDateFormat in the default locale gives a two-digit day, short month
                    // name and four-digit year, then a 12-hour time with an AM/PM marker. The
                    // result is shown muted at 11 sp.
                    String formatted = IdUtils.formatDate(j, new SimpleDateFormat("dd MMM yyyy • hh:mm a", locale));
                    long textUnit = TextUnits.sp(11);
                    CompositionKey compositionKey = LocalContentColor.KEY;
                    TextComponent.text(formatted, null, ((AppSettings) composerImpl2.consume(compositionKey)).mutedColor, textUnit, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 24576, 0, 262122);
                    // Closes the weighted column, so the description label that follows becomes
                    // the header row's second child instead of a line under the timestamp.
                    composerImpl2.endNode(true);
                    String label2 = SyncStatus.label(ledgerEvent.description);
                    long textUnit2 = TextUnits.sp(10);
                    // The description label is accent coloured, 10 sp and medium weight.
                    TextComponent.text(label2, null, ((AppSettings) composerImpl2.consume(compositionKey)).accentColor, textUnit2, medium, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 1597440, 0, 262058);
                    // Closes the header row; the reason, detail and footer below go back into the
                    // outer column.
                    composerImpl2.endNode(true);
                    // The reason block appears only for a non-blank reason: a 7-unit spacer, then
                    // Reason: followed by the text at 12 sp. spacerHeight receives its own key,
                    // the else branch starts a replaceable group under another key, and
                    // endNode(false) follows either branch.
                    if (!StringUtils.isBlank(reason)) {
                        IdUtils.spacerHeight(composerImpl2, -616790174, modifierCompanion2, 7.0f, composerImpl2);
                        TextComponent.text("Reason: ".concat(reason), null, 0L, TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 24576, 0, 262126);
                    } else {
                        composerImpl2.startReplaceableGroup(-631453825);
                    }
                    composerImpl2.endNode(false);
                    // Detail follows the same pattern with a 4-unit spacer, rendering
                    // PaddingModifiers.formatDetail of the detail muted at 11 sp.
                    if (!StringUtils.isBlank(detail)) {
                        IdUtils.spacerHeight(composerImpl2, -616621162, modifierCompanion2, 4.0f, composerImpl2);
                        String detailText = PaddingModifiers.formatDetail(detail);
                        long textUnit3 = TextUnits.sp(11);
                        TextComponent.text(detailText, null, ((AppSettings) composerImpl2.consume(compositionKey)).mutedColor, textUnit3, null, 0L, null, 0L, 0, false, 2, 0, null, composerImpl2, 24576, 24576, 245738);
                    } else {
                        composerImpl2.startReplaceableGroup(-631453825);
                    }
                    composerImpl2.endNode(false);
                    // Footer row with actor and device.
                    Modifier footerModifier = IdUtils.spacedFillWidth(modifierCompanion2, 7.0f, composerImpl2, modifierCompanion2, 1.0f);
                    RowMeasurePolicy footerPolicy = RowColumnMeasures.rowLayoutClone(rowArrangement, TransactionParser.TOP_VERTICAL, composerImpl2, 6);
                    int footerKeyHash = Long.hashCode(composerImpl2.compoundKeyHash);
                    LocalMap footerLocals = composerImpl2.currentLocalMap();
                    Modifier footerMaterialized = TransactionReportKt.materialize(composerImpl2, footerModifier);
                    composerImpl2.startNode();
                    if (composerImpl2.inserting) {
                        composerImpl2.createNode(constructor);
                    } else {
                        composerImpl2.useNode();
                    }
                    Updater.set(composerImpl2, setMeasurePolicy, footerPolicy);
                    Updater.set(composerImpl2, setLocals, footerLocals);
                    IdUtils.applyKeyHash(footerKeyHash, composerImpl2, setKeyHash, composerImpl2, init);
                    Updater.set(composerImpl2, setModifier, footerMaterialized);
                    // Actor and device text come from PaddingModifiers.lookupLabel, which is given
                    // the captured map, the key name and the event's own value.
                    String t = PaddingModifiers.lookupLabel(map, "actor", ledgerEvent.actor);
                    long textUnit4 = TextUnits.sp(10);
                    TextComponent.text(t, null, ((AppSettings) composerImpl2.consume(compositionKey)).mutedColor, textUnit4, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 24576, 0, 262122);
                    String t2 = PaddingModifiers.lookupLabel(map, "device", ledgerEvent.device);
                    long textUnit5 = TextUnits.sp(10);
                    TextComponent.text(t2, null, ((AppSettings) composerImpl2.consume(compositionKey)).mutedColor, textUnit5, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 24576, 0, 262122);
                    // Two closes: first the footer row, then the outer card column opened at the
                    // start of this case.
                    composerImpl2.endNode(true);
                    composerImpl2.endNode(true);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Signed-in summary: a highlighted Signed in caption, the display name bold at 17
                // sp, the handle with the role label, a 4-unit spacer and a permission count.
                final ResultUnit resultUnit = (ResultUnit) this.first;
                final Set set = (Set) this.second;
                BoxScope boxScope2 = (BoxScope) obj;
                ComposeScope composeScope3 = (ComposeScope) obj2;
                intValue2 = ((Integer) obj3).intValue();
                boxScope2.getClass();
                if ((intValue2 & 17) == 16) {
                    z = false;
                }
                int i6 = intValue2 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composeScope3;
                if (composerImpl3.shouldSkip(i6, z)) {
                    ModifierCompanion modifierCompanion3 = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier2 = PaddingModifiers.padding(modifierCompanion3, 14.0f);
                    ColumnMeasurePolicy columnPolicy2 = PlatformParagraphStyle.rememberMeasurePolicy(ComposeHelpers2.zeroSizeAllocator, TransactionParser.START_VERTICAL_BIAS, composerImpl3, 0);
                    int keyHash2 = Long.hashCode(composerImpl3.compoundKeyHash);
                    LocalMap locals2 = composerImpl3.currentLocalMap();
                    Modifier materialized2 = TransactionReportKt.materialize(composerImpl3, paddedModifier2);
                    NodeFactory constructor2 = NodeSetters.CONSTRUCTOR;
                    composerImpl3.startNode();
                    if (composerImpl3.inserting) {
                        composerImpl3.createNode(constructor2);
                    } else {
                        composerImpl3.useNode();
                    }
                    Updater.set(composerImpl3, NodeSetters.SET_MEASURE_POLICY, columnPolicy2);
                    Updater.set(composerImpl3, NodeSetters.SET_LOCALS, locals2);
                    Updater.setKeyHash(composerImpl3, keyHash2, NodeSetters.SET_KEY_HASH);
                    Updater.applyInit(composerImpl3, NodeSetters.INIT);
                    Updater.set(composerImpl3, NodeSetters.SET_MODIFIER, materialized2);
                    long j2 = TextUnits.sp(11);
                    CompositionKey compositionKey2 = LocalContentColor.KEY;
                    TextComponent.text("Signed in", null, ((AppSettings) composerImpl3.consume(compositionKey2)).highlightColor, j2, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 24582, 0, 262122);
                    TextComponent.text(resultUnit.displayName, null, 0L, TextUnits.sp(17), TextWeight.BOLD, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 1597440, 0, 262062);
                    String str3 = resultUnit.handle;
                    List list = RoleNames.KNOWN_ROLES;
                    // Reads as @ plus the handle, a bullet, then RoleNames.roleLabel of the role.
                    TextComponent.text("@" + str3 + " • " + RoleNames.roleLabel(resultUnit.role), null, 0L, TextUnits.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 24576, 0, 262126);
                    SpacerKt.spacer(composerImpl3, SizeModifiers.height(modifierCompanion3, 4.0f));
                    // The count is the size of the captured set, so three entries show 3
                    // permissions active.
                    String str5 = set.size() + " permissions active";
                    long j5 = TextUnits.sp(11);
                    TextComponent.text(str5, null, ((AppSettings) composerImpl3.consume(compositionKey2)).highlightColor, j5, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 24576, 0, 262122);
                    composerImpl3.endNode(true);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Fills a reusable ListBuilder through the captured content function.
            case 3:
                final Function1 content = (Function1) this.first;
                final ListUtilsHolder listUtilsHolder = (ListUtilsHolder) this.second;
                BoxScope boxScope3 = (BoxScope) obj;
                ComposeScope composeScope4 = (ComposeScope) obj2;
                intValue = ((Integer) obj3).intValue();
                // This body reads no scope, but the same flag test decides between emitting and
                // skipping.
                if ((intValue & 17) == 16) {
                    z = false;
                }
                int i7 = intValue & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composeScope4;
                if (composerImpl4.shouldSkip(i7, z)) {
                    // The ListBuilder is remembered, so one instance lives across recompositions.
                    // EMPTY marks a slot with nothing stored yet, and only then is a builder
                    // created and stored.
                    Object rememberedValue = composerImpl4.rememberedValue();
                    if (rememberedValue == ComposerCompanion.EMPTY) {
                        rememberedValue = new ListBuilder();
                        composerImpl4.updateRememberedValue(rememberedValue);
                    }
                    ListBuilder listBuilder = (ListBuilder) rememberedValue;
                    // Clearing first keeps entries from an earlier pass out of the list before
                    // content refills it and the builder emits against listUtilsHolder.
                    listBuilder.items.clear();
                    content.invoke(listBuilder);
                    listBuilder.add(listUtilsHolder, composerImpl4, 0);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Renders a title, then per-group totals of TransactionRecord lists keyed by group
            // name.
            case 4:
                final String str6 = (String) this.first;
                final Map map2 = (Map) this.second;
                BoxScope boxScope4 = (BoxScope) obj;
                ComposeScope composeScope5 = (ComposeScope) obj2;
                intValue2 = ((Integer) obj3).intValue();
                boxScope4.getClass();
                if ((intValue2 & 17) == 16) {
                    z = false;
                }
                int i8 = intValue2 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composeScope5;
                if (composerImpl5.shouldSkip(i8, z)) {
                    ModifierCompanion modifierCompanion4 = ModifierCompanion.INSTANCE;
                    Modifier paddedModifier3 = PaddingModifiers.padding(modifierCompanion4, 16.0f);
                    ColumnMeasurePolicy columnPolicy3 = PlatformParagraphStyle.rememberMeasurePolicy(ComposeHelpers2.zeroSizeAllocator, TransactionParser.START_VERTICAL_BIAS, composerImpl5, 0);
                    int keyHash3 = Long.hashCode(composerImpl5.compoundKeyHash);
                    LocalMap locals3 = composerImpl5.currentLocalMap();
                    Modifier materialized3 = TransactionReportKt.materialize(composerImpl5, paddedModifier3);
                    NodeFactory constructor3 = NodeSetters.CONSTRUCTOR;
                    composerImpl5.startNode();
                    if (composerImpl5.inserting) {
                        composerImpl5.createNode(constructor3);
                    } else {
                        composerImpl5.useNode();
                    }
                    Updater.set(composerImpl5, NodeSetters.SET_MEASURE_POLICY, columnPolicy3);
                    Updater.set(composerImpl5, NodeSetters.SET_LOCALS, locals3);
                    Updater.setKeyHash(composerImpl5, keyHash3, NodeSetters.SET_KEY_HASH);
                    Updater.applyInit(composerImpl5, NodeSetters.INIT);
                    Updater.set(composerImpl5, NodeSetters.SET_MODIFIER, materialized3);
                    // The title line uses the theme's title style; it is followed by one summary
                    // card and one profit line per group of the captured map.
                    TextComponent.text(str6, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeTypography) composerImpl5.consume(ThemeColors.TYPOGRAPHY)).titleStyle, composerImpl5, 0, 0, 131070);
                    // This group wraps the loop, so its varying number of cards is closed by the
                    // endNode(false) after it.
                    composerImpl5.startReplaceableGroup(151572523);
                    // Entries are visited in the order ListUtils.sortedBy gives with the SortKey
                    // comparator. Keys are group names, and values are lists of TransactionRecord.
                    for (Map.Entry entry : (List<Map.Entry>) ListUtils.sortedBy((Iterable) map2.entrySet(), new SortKey(21))) {
                        String str7 = (String) entry.getKey();
                        final List list2 = (List) entry.getValue();
                        if (StringUtils.isBlank(str7)) {
                            str7 = "Unspecified";
                        }
                        // size is the record count shown before the amount on the summary card.
                        final int size = list2.size();
                        MoneyFormatter moneyFormatter = MoneyFormat.FORMATTER;
                        Iterator amountIterator = list2.iterator();
                        long profitTotal = 0L;
                        long amountTotal = 0L;
                        // Totals are sums of minor units held in a long: records of 1500 and 2500
                        // give amountTotal 4000 and a subtitle of 2 · MoneyFormat.format(4000).
                        while (amountIterator.hasNext()) {
                            amountTotal += ((TransactionRecord) amountIterator.next()).amountMinor;
                        }
                        TransactionReportKt.SummaryCard(str7, size + " · " + MoneyFormat.format(amountTotal), composerImpl5, 0);
                        // The list is walked a second time for profit, which is formatted the same
                        // way and shown in the accent colour with the body style.
                        Iterator profitIterator = list2.iterator();
                        while (profitIterator.hasNext()) {
                            profitTotal += ((TransactionRecord) profitIterator.next()).profitMinor;
                        }
                        final String str9 = "Profit ".concat(MoneyFormat.format(profitTotal));
                        TextStyle textStyle = ((ThemeTypography) composerImpl5.consume(ThemeColors.TYPOGRAPHY)).bodyStyle;
                        TextComponent.text(str9, null, ((AppSettings) composerImpl5.consume(LocalContentColor.KEY)).accentColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composerImpl5, 0, 0, 131066);
                    }
                    // Closes the group around the loop, then the padded column.
                    composerImpl5.endNode(false);
                    composerImpl5.endNode(true);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                // Builds a Modifier from remembered state and returns whatever modifierFactory
                // makes of the final ScopeBlock.
                final LayoutBlock layoutBlock = (LayoutBlock) this.first;
                final Function1 modifierFactory = (Function1) this.second;
                Modifier modifier = (Modifier) obj;
                ComposeScope composeScope6 = (ComposeScope) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl6 = (ComposerImpl) composeScope6;
                composerImpl6.startReplaceableGroup(759876635);
                Object rememberedValue2 = composerImpl6.rememberedValue();
                if (rememberedValue2 == ComposerCompanion.EMPTY) {
                    // derivedStateOf over layoutBlock is created once and kept in the slot, so
                    // later passes read the same State.
                    rememberedValue2 = DerivedStates.derivedStateOf(layoutBlock);
                    composerImpl6.updateRememberedValue(rememberedValue2);
                }
                State state = (State) rememberedValue2;
                Object rememberedValue3 = composerImpl6.rememberedValue();
                // The ObserverCallback is built once, from the derived value at that moment,
                // DistanceDefaults.SPEC and a DistanceMath holding DEFAULT_VALUE.
                if (rememberedValue3 == ComposerCompanion.EMPTY) {
                    DistanceMath distanceMath = (DistanceMath) state.getValue();
                    long j9 = distanceMath.packed;
                    DistanceUnit distanceUnit = DistanceDefaults.SPEC;
                    long defaultValue = DistanceDefaults.DEFAULT_VALUE;
                    DistanceMath distanceMath2 = new DistanceMath(defaultValue);
                    rememberedValue3 = new ObserverCallback(distanceMath, distanceUnit, distanceMath2, 8);
                    composerImpl6.updateRememberedValue(rememberedValue3);
                }
                ObserverCallback observerCallback = (ObserverCallback) rememberedValue3;
                boolean changed = composerImpl6.changedInstance(observerCallback);
                Object rememberedValue4 = composerImpl6.rememberedValue();
                // The continuation is rebuilt when the callback instance differs from the last
                // pass or nothing is stored yet. It is then passed to launchEffect keyed on
                // Unit.INSTANCE.
                if (changed || rememberedValue4 == ComposerCompanion.EMPTY) {
                    rememberedValue4 = new SuspendTaskContinuation(state, observerCallback, null, 21);
                    composerImpl6.updateRememberedValue(rememberedValue4);
                }
                CoroutineLauncher.launchEffect(composerImpl6, (Function2) rememberedValue4, Unit.INSTANCE);
                ObservedValue current = observerCallback.current;
                boolean changed2 = composerImpl6.changed(current);
                Object rememberedValue5 = composerImpl6.rememberedValue();
                // A new ScopeBlock is made only when observerCallback.current has changed, so
                // modifierFactory sees the same block while that value holds.
                if (changed2 || rememberedValue5 == ComposerCompanion.EMPTY) {
                    rememberedValue5 = new ScopeBlock(current, 2);
                    composerImpl6.updateRememberedValue(rememberedValue5);
                }
                Modifier modifier2 = (Modifier) modifierFactory.invoke((LayoutBlock) rememberedValue5);
                // Closes the replaceable group started at the top of this case before returning.
                composerImpl6.endNode(false);
                return modifier2;
            case 6:
                Spannable spannable = (Spannable) this.first;
                TextCache textCache = (TextCache) this.second;
                // Here the three arguments are a FontSpec and the start and end of the span range,
                // not a scope, a composer and flags.
                FontSpec fontSpec = (FontSpec) obj;
                int spanStart = (Integer) obj2;
                int spanEnd = (Integer) obj3;
                FontFamilyRef family = fontSpec.family;
                TextWeight weight2 = fontSpec.weight;
                // Missing font fields fall back before resolution: weight to TextWeight.DEFAULT,
                // style to 0 and synthesis to 65535.
                TextWeight resolvedWeight = weight2 == null ? TextWeight.DEFAULT : weight2;
                FontStyleValue d = fontSpec.style;
                int i10 = d != null ? d.value : 0;
                FontSynthesis e = fontSpec.synthesis;
                int i11 = e != null ? e.value : 65535;
                TypefaceCache typefaceCache = (TypefaceCache) textCache.resolverState;
                // Resolution goes through the resolver held by the TypefaceCache inside
                // textCache's resolverState.
                TypefaceResult result = ((TypefaceResolver) typefaceCache.resolver).resolve(family, resolvedWeight, i10, i11);
                Typeface typeface;
                // A non-null result supplies its own value as the Typeface. The other branch
                // records a TypefaceLink chained to the previous lastResult and takes the typeface
                // from it.
                if (!(result instanceof TypefaceResult)) {
                    TypefaceLink previous = typefaceCache.lastResult;
                    Object resolved = (typefaceCache.lastResult = new TypefaceLink(result, previous)).typeface;
                    typeface = (Typeface) resolved;
                } else {
                    typeface = (Typeface) result.value;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of
                // the range does not take on the typeface.
                spannable.setSpan(new TypefaceSpan(1, typeface), spanStart, spanEnd, 33);
                return Unit.INSTANCE;
            // Returns a pointer-input Modifier wired to listener2 and the latest updatedHandler.
            case 7:
                final Function1 updatedHandler = (Function1) this.first;
                final Listener2 listener2 = (Listener2) this.second;
                Modifier modifier3 = (Modifier) obj;
                ComposeScope composeScope7 = (ComposeScope) obj2;
                ((Integer) obj3).intValue();
                ComposerImpl composerImpl7 = (ComposerImpl) composeScope7;
                composerImpl7.startReplaceableGroup(-102778667);
                Object rememberedValue6 = composerImpl7.rememberedValue();
                if (rememberedValue6 == ComposerCompanion.EMPTY) {
                    // The coroutine scope, and below it a MutableState starting at null, are each
                    // created once and held in the slot table.
                    rememberedValue6 = CoroutineLauncher.rememberScope(composerImpl7);
                    composerImpl7.updateRememberedValue(rememberedValue6);
                }
                CoroutineScope coroutineScope = (CoroutineScope) rememberedValue6;
                Object rememberedValue7 = composerImpl7.rememberedValue();
                if (rememberedValue7 == ComposerCompanion.EMPTY) {
                    rememberedValue7 = Coroutines.mutableStateOf(null);
                    composerImpl7.updateRememberedValue(rememberedValue7);
                }
                MutableState mutableState = (MutableState) rememberedValue7;
                // The handler goes through rememberUpdatedState, so PointerHandler keeps the
                // returned state rather than the captured function.
                MutableState rememberUpdatedState = Coroutines.rememberUpdatedState(updatedHandler, composerImpl7);
                boolean changed3 = composerImpl7.changed(listener2);
                Object rememberedValue8 = composerImpl7.rememberedValue();
                // CarrierRecordLookup over the mutable state and listener2 is rebuilt when
                // listener2 changes, then handed to CoroutineLauncher.observe together with
                // listener2.
                if (changed3 || rememberedValue8 == ComposerCompanion.EMPTY) {
                    rememberedValue8 = new CarrierRecordLookup(mutableState, 14, listener2);
                    composerImpl7.updateRememberedValue(rememberedValue8);
                }
                CoroutineLauncher.observe(listener2, (Function1) rememberedValue8, composerImpl7);
                // The bitwise OR runs all three change checks on every pass, whatever the earlier
                // ones return.
                boolean changed4 = composerImpl7.changedInstance(coroutineScope) | composerImpl7.changed(listener2) | composerImpl7.changed(rememberUpdatedState);
                Object rememberedValue9 = composerImpl7.rememberedValue();
                if (changed4 || rememberedValue9 == ComposerCompanion.EMPTY) {
                    rememberedValue9 = new PointerHandler(coroutineScope, mutableState, listener2, rememberUpdatedState);
                    composerImpl7.updateRememberedValue(rememberedValue9);
                }
                // pointerInput is keyed on listener2, with the PointerHandler as its event
                // handler.
                Modifier pointerInput = PointerModifiers.pointerInput(ModifierCompanion.INSTANCE, listener2, (PointerInputEventHandler) rememberedValue9);
                composerImpl7.endNode(false);
                return pointerInput;
            default:
                // Shows the label of the first RoleOption, in list order, whose id equals the
                // state's current string.
                List list3 = (List) this.first;
                final State mutableState2 = (MutableState) this.second;
                ColumnScope columnScope2 = (ColumnScope) obj;
                ComposeScope composeScope8 = (ComposeScope) obj2;
                intValue = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if ((intValue & 17) == 16) {
                    z = false;
                }
                ComposerImpl composerImpl8 = (ComposerImpl) composeScope8;
                if (composerImpl8.shouldSkip(intValue & 1, z)) {
                    Object match = null;
                    for (Object candidate : list3) {
                        if (Strings.equal(((RoleOption) candidate).id, (String) mutableState2.getValue())) {
                            match = candidate;
                            break;
                        }
                    }
                    RoleOption roleOption = (RoleOption) match;
                    String value;
                    // When no option matches, or the matching option has a null label, the text
                    // falls back to Select ID type.
                    if (roleOption == null || (value = (String) roleOption.label) == null) {
                        value = "Select ID type";
                    }
                    TextComponent.text(value, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 0, 0, 262142);
                    // This path returns before skipToGroupEnd, which runs only when shouldSkip is
                    // false.
                    return Unit.INSTANCE;
                }
                composerImpl8.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
