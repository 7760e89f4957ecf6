/*
 * Renders a check-history screen section from one of three variants selected by kind. Kind 1 draws
 * a full-width card whose content is a new kind 0 instance built from the same captured values.
 * Kind 0 lays out a column holding a header, an action button, a horizontally scrolling row of
 * date filter chips, a count summary, an empty-list message when needed, and a weighted lazy list.
 * The chips and the summary share the filter, start and end MutableState objects, so selecting a
 * chip updates the range that the summary reads. Any other kind passes its fields to
 * DateRangeContent.render.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

/**
 * Renders the balance check history for a selected date range; the kind selects
 * the inner content, the card wrapping it, or the date range content.
 */
public final class ChecksScreenContent implements Function2 {
   /**
    * Kind 0 calls this to turn epoch milliseconds into the date text in the summary; kinds 1 and 2
    * only pass it on.
    */
   public final Function1 optionsMap;
   public final Object content;
   /**
    * In kinds 0 and 1 this is the ArrayList of checks whose size feeds the summary; in kind 2 it
    * is a Long handed to DateRangeContent.render.
    */
   public final Serializable items;
   public final Object dateFilter;
   public final Object startDate;
   public final Object endDate;
   public final Object rangeDate;
   public final Object customDate;
   /**
    * Kinds 0 and 1 hold a LinkedHashMap here that goes to the list content; kind 2 holds a
    * Function2.
    */
   public final Object balanceProvider;
   /**
    * Captured by each chip's FilterSelectAction as the reference time for computing the selected
    * range.
    */
   public final long anchorMillis;
   public final int kind;

   @Override
   public final Object invoke(Object scope, Object flags) {
      // Kind 2, the only value the second constructor sets, falls to the default branch, so the
      // placement of default before case 1 makes no difference.
      switch (kind) {
         case 0: {
            ComposableFunctionValue action = (ComposableFunctionValue) content;
            ArrayList list = (ArrayList) items;
            LinkedHashMap map = (LinkedHashMap) balanceProvider;
            MutableState filter = (MutableState) dateFilter;
            MutableState start = (MutableState) startDate;
            MutableState end = (MutableState) endDate;
            MutableState range = (MutableState) rangeDate;
            MutableState custom = (MutableState) customDate;
            int changedFlags = (Integer) flags;
            // The low two bits of the changed flags equal 2 only when skipping is possible;
            // shouldExecute uses this together with bit 0 to decide whether to recompose or jump
            // to the group end.
            boolean changed = (changedFlags & 3) != 2;
            Composer composer = (Composer) scope;
            if (composer.shouldExecute(changedFlags & 1, changed)) {
               // The column node is built in a fixed order: start a reusable node, create or reuse
               // it, then set policy, locals, hash (only if changed), apply the update and set the
               // modifier.
               Modifier columnModifier = PaddingModifiers.paddingAll(LayoutUtils.chain(SizeModifiers.FILL_WIDTH, new ModifierElement(4)), 20.0F);
               ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(LayoutUtils.TOP_ARRANGEMENT, Alignments.COLUMN_ALIGN, composer, 0);
               int columnHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap columnLocals = composer.currentLocalMap();
               Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
               NodeFactory factory = NodeSetters.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
               NodeUpdates.set(composer, setPolicy, columnPolicy);
               NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
               NodeUpdates.set(composer, setLocals, columnLocals);
               Integer hashValue = columnHash;
               NodeSetter setHash = NodeSetters.SET_HASH;
               NodeUpdates.setIfChanged(composer, hashValue, setHash);
               NodeUpdate update = NodeSetters.UPDATE;
               NodeUpdates.apply(composer, update);
               NodeSetter setModifier = NodeSetters.SET_MODIFIER;
               NodeUpdates.set(composer, setModifier, columnMaterialized);
               AppComponents.sectionHeader("Check history", "Actual balances recorded at each opening, normal and closing check.",
                     null, null, null, null, composer, 54, 60);
               UiSupport.textButton(action, null, false, null, null, null, CollectionUtils.BUTTON_CONTENT, composer, 805306368, 510);
               BaseModifier base = BaseModifier.INSTANCE;
               // fillMaxWidth with 1.0 fills the row to the full width, and the remembered scroll
               // state keeps the chips scrollable when they do not fit.
               Modifier rowModifier = CollectionUtils.horizontalScroll(SizeModifiers.fillMaxWidth(base, 1.0F), CollectionUtils.rememberScroll(composer), false);
               RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(0)), Alignments.ROW_ALIGN, composer, 6);
               int rowHash = Long.hashCode(composer.compoundKeyHash);
               LocalMap rowLocals = composer.currentLocalMap();
               Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }
               NodeUpdates.set(composer, setPolicy, rowPolicy);
               NodeUpdates.set(composer, setLocals, rowLocals);
               NodeHelpers.setHashAndApply(rowHash, composer, setHash, composer, update);
               NodeUpdates.set(composer, setModifier, rowMaterialized);
               // This replace group encloses the chip loop and is closed by the end(false) after
               // the loop, before end(true) closes the row node.
               composer.startReplaceGroup(-1703003537);
               // One filter chip per date range option.
               Iterator iterator = CollectionUtils.listOf(new ValuePair[]{new ValuePair("ALL", "All dates"), new ValuePair("TODAY", "Today"),
                     new ValuePair("WEEK", "Last 7 days"), new ValuePair("MONTH", "This month"),
                     new ValuePair("CUSTOM", "Custom")}).iterator();
               EmptyMarker empty;
               while (true) {
                  boolean hasNext = iterator.hasNext();
                  // Captured on every pass so that the value is still available after the loop,
                  // where the list content remember step compares against it.
                  empty = ComposerDefaults.EMPTY;
                  if (!hasNext) {
                     break;
                  }
                  ValuePair option = (ValuePair) iterator.next();
                  String key = (String) option.first;
                  String label = (String) option.second;
                  // A chip is selected when the filter state's string equals its key, for example
                  // "WEEK" for the "Last 7 days" chip.
                  boolean selected = UiSupport.areEqual((String) filter.getValue(), key);
                  boolean keysChanged = composer.changed(key) | composer.changed(filter) | composer.changed(start);
                  long anchor = this.anchorMillis;
                  boolean anyChanged = keysChanged | composer.changedLong(anchor) | composer.changed(end);
                  Object remembered = composer.rememberedValue();
                  // The click action is rebuilt whenever key, filter, start, anchor or end
                  // changed, or on first composition when nothing is remembered yet; otherwise the
                  // cached instance is reused.
                  if (anyChanged || remembered == empty) {
                     FilterSelectAction select = new FilterSelectAction(key, anchor, range, filter, start, end);
                     composer.updateRememberedValue(select);
                     remembered = select;
                  }
                  Chips.filterChip(selected, (ComposableFunctionValue) remembered, CollectionUtils.composableLambda(2098727300, new TextContent(label, 2), composer),
                        null, false, null, null, null, null, composer, 384, 4088);
               }
               composer.end(false);
               composer.end(true);
               String summary;
               // For the ALL filter the summary shows only the count, for example 3 checks gives
               // "3 checks · All dates · Ghana time".
               if (UiSupport.areEqual((String) filter.getValue(), "ALL")) {
                  summary = list.size() + " checks \u00b7 All dates \u00b7 Ghana time";
               } else {
                  int size = list.size();
                  Long from = ((Number) start.getValue()).longValue();
                  Function1 formatter = this.optionsMap;
                  Object fromText = formatter.invoke(from);
                  // One millisecond is subtracted from the end value, so the range end is treated
                  // as exclusive and the text shows the last instant inside the range.
                  Object toText = formatter.invoke(((Number) end.getValue()).longValue() - 1L);
                  summary = size + " checks \u00b7 " + fromText + " \u2013 " + toText + " \u00b7 Ghana time";
               }
               TextStyle style = ((Typography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).labelStyle;
               TextComponents.text(summary, PaddingModifiers.paddingSymmetric(base, 0.0F, 10.0F, 1), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0,
                     131068);
               // Distinct group keys separate the branch with the empty-list message from the
               // branch without it; the end(false) below closes either one.
               if (list.isEmpty()) {
                  composer.startReplaceGroup(1821621428);
                  TextComponents.text("No saved balance checks for these dates.", null, 0L, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 6, 0, 262142);
               } else {
                  composer.startReplaceGroup(632633566);
               }
               composer.end(false);
               WeightModifier weight = new WeightModifier(1.0F, true);
               SpacedArrangement spacing = new SpacedArrangement(10.0F, new SpacingAlignment(0));
               // The list content lambda is recreated only when the list or map instance changes,
               // or on first composition.
               boolean listChanged = composer.changedInstance(list) | composer.changedInstance(map);
               Object listContent = composer.rememberedValue();
               if (listChanged || listContent == empty) {
                  listContent = new ListContent(list, map, custom, 7);
                  composer.updateRememberedValue(listContent);
               }
               AppComponents.lazyList(weight, null, null, spacing, null, null, false, null, (Function1) listContent, composer, 24576, 494);
               // Closes the column node opened at the start of this branch.
               composer.end(true);
               return Unit.INSTANCE;
            }
            // Reached when shouldExecute declined, so the previous output of this group is kept.
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
         }
         default: {
            DateRangeContent.render((Long) content, (Long) items, anchorMillis, (Function2) balanceProvider, optionsMap, (DateRangeOptions) dateFilter, (DateRangeState) startDate, (DateRangeStyle) endDate, (DateRangeLabels) rangeDate, (DateRangeHandler) customDate, (ComposeScope) scope, ComposeFlags.updateChangedFlags(1));
            return Unit.INSTANCE;
         }
         case 1: {
            ComposableFunctionValue action = (ComposableFunctionValue) content;
            ArrayList list = (ArrayList) items;
            LinkedHashMap map = (LinkedHashMap) balanceProvider;
            MutableState filter = (MutableState) dateFilter;
            MutableState start = (MutableState) startDate;
            MutableState end = (MutableState) endDate;
            MutableState range = (MutableState) rangeDate;
            MutableState custom = (MutableState) customDate;
            int changedFlags = (Integer) flags;
            boolean changed = (changedFlags & 3) != 2;
            Composer composer = (Composer) scope;
            if (composer.shouldExecute(changedFlags & 1, changed)) {
               // The card's content is a kind 0 instance built from the same captured values,
               // wrapped in a composable lambda under a fixed key.
               CardComponents.card(SizeModifiers.FILL_WIDTH, null, 0L, 0L, 0.0F, 0.0F, null,
                     CollectionUtils.composableLambda(187548666,
                           new ChecksScreenContent(action, list, this.optionsMap, map, filter, start, this.anchorMillis, end, range, custom, 0), composer),
                     composer, 12582918, 126);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }


   /**
    * Used for kinds 0 and 1 and keeps the given kind.
    */
   public ChecksScreenContent(
         ComposableFunctionValue content,
         ArrayList items,
         Function1 optionsMap,
         LinkedHashMap balanceProvider,
         MutableState dateFilter,
         MutableState startDate,
         long anchorMillis,
         MutableState endDate,
         MutableState rangeDate,
         MutableState customDate,
         int kind) {
      this.kind = kind;
      this.content = content;
      this.items = items;
      this.optionsMap = optionsMap;
      this.balanceProvider = balanceProvider;
      this.dateFilter = dateFilter;
      this.startDate = startDate;
      this.anchorMillis = anchorMillis;
      this.endDate = endDate;
      this.rangeDate = rangeDate;
      this.customDate = customDate;
   }

   /**
    * Always sets kind to 2 whatever argument is passed, so these instances render through
    * DateRangeContent.
    */
   public ChecksScreenContent(
         Long content,
         Long items,
         long anchorMillis,
         Function2 balanceProvider,
         Function1 optionsMap,
         DateRangeOptions dateFilter,
         DateRangeState startDate,
         DateRangeStyle endDate,
         DateRangeLabels rangeDate,
         DateRangeHandler customDate,
         int kind) {
      this.kind = 2;
      this.content = content;
      this.items = items;
      this.anchorMillis = anchorMillis;
      this.balanceProvider = balanceProvider;
      this.optionsMap = optionsMap;
      this.dateFilter = dateFilter;
      this.startDate = startDate;
      this.endDate = endDate;
      this.rangeDate = rangeDate;
      this.customDate = customDate;
   }
}
