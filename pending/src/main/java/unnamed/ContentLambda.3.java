/*
 * Parked part of ContentLambda (src/main/java/unnamed/ContentLambda.java), moved out
 * because nothing in the tree constructs kinds 0-3 and many of their types exist nowhere
 * (AccountInfo, ItemLambda, ListItemKt (= material3 DropdownMenuItem), FilterState, FilterRow,
 * RowWeight, ScrollMetrics, TabLambda, TabLabelLambda, TabIconLambda, NavItem, AppColors, Palette,
 * CarrierNetwork, RouteCheckResult, RouteSelectionLambda, ...): the class header with TriFunction,
 * the four constructors and invoke(arg0, arg1, arg2), lines as they stood.
 */
/*
 * Renders one of four pieces of UI from a single TriFunction class, chosen by the kind each
 * constructor fixes: a list of account items, a pair of entity and action filter pickers, a row of
 * navigation tab items, and a card showing a carrier network's SIM route status above a SIM
 * picker. Each constructor puts its five captured values into the shared first to fifth slots, and
 * invoke casts them back for its branch, so the slot assignments and the casts must stay in step.
 * Every branch reads a flags integer to decide whether to draw or skip. Each branch opens and
 * closes layout nodes and groups in strict pairs, and caches click handlers as remembered values
 * that are rebuilt only when their inputs change.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ContentLambda implements TriFunction, kotlin.jvm.functions.Function2 {
    /**
     * Kind 0: accounts go to first and options to second, and the three states fill third, fourth
     * and fifth in argument order. Invoke reads them back from exactly these slots, and any other
     * slot would fail its cast.
     */
    public ContentLambda(List accounts, MutableValue firstState, MutableValue secondState, MutableValue thirdState, List options) {
        this.kind = 0;
        this.first = accounts;
        this.third = firstState;
        this.fourth = secondState;
        this.fifth = thirdState;
        this.second = options;
    }

    /**
     * Kind 1: the slots follow argument order from first to fifth, and each options list is
     * followed by the click handler that goes with it.
     */
    public ContentLambda(FilterState filterState, ArrayList entityOptions, ClickHandler onEntitySelected, ArrayList actionOptions, ClickHandler onActionSelected) {
        this.kind = 1;
        this.first = filterState;
        this.second = entityOptions;
        this.third = onEntitySelected;
        this.fourth = actionOptions;
        this.fifth = onActionSelected;
    }

    /**
     * Kind 3, handled by invoke's default branch: the state is stored in third, and the network
     * and check result in fourth and fifth, which is not argument order.
     */
    public ContentLambda(SimRoute simRoute, UssdSimRouter router, CarrierNetwork network, RouteCheckResult checkResult, MutableValue state) {
        this.kind = 3;
        this.first = simRoute;
        this.second = router;
        this.fourth = network;
        this.fifth = checkResult;
        this.third = state;
    }

    /**
     * Kind 2: the allowed set is stored first and the context last, so the slots do not follow the
     * argument order.
     */
    public ContentLambda(ScreenType current, MutableValue firstState, MutableValue secondState, Context context, Set allowed) {
        this.kind = 2;
        this.first = allowed;
        this.second = current;
        this.fifth = context;
        this.third = firstState;
        this.fourth = secondState;
    }

    /**
     * Receives a scope or metrics object, the composer handle and a flags integer. It always
     * returns the unit value, whether it drew its branch or skipped the group.
     */
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        int kind = this.kind;
        // These are the shared constants: the empty modifier that starts every modifier chain, the
        // sentinel marking a slot with no remembered value yet, and the unit result.
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        EmptySentinel empty = ComposerDefaults.EMPTY;
        UnitValue unit = UnitValue.INSTANCE;
        Object third = this.third;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    Iterable accounts = (List) first;
                    MutableValue firstState = (MutableValue) third;
                    MutableValue secondState = (MutableValue) fourth;
                    MutableValue thirdState = (MutableValue) fifth;
                    List options = (List) second;
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposerHandle handle = (ComposerHandle) arg1;
                    int flags = (Integer) arg2;
                    // Throws NullPointerException when the scope is null. The scope is not used
                    // otherwise in this branch.
                    scope.getClass();
                    // Only bits 0 and 4 are tested, so flags 16 gives false while 0, 1 or 17 give
                    // true. Bit 0 alone is also passed to shouldExecute.
                    boolean changed = (flags & 0x11) != 16;
                    ComposerState composer = (ComposerState) handle;
                    // When shouldExecute returns false, nothing is drawn and the composer skips to
                    // the end of the group.
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // One list item is emitted per account, in list order. An empty list draws
                        // nothing and still returns normally.
                        for (AccountInfo account : (Iterable<AccountInfo>) accounts) {
                            // Each item's content wraps the account together with the shared
                            // options list under a fixed lambda key.
                            RememberedLambda content = AsyncLauncher.rememberLambda(851227062, new ItemLambda(account, 0, options), composer);
                            // The non-short-circuit | makes every changed check run on each pass,
                            // even after an earlier one has returned true.
                            boolean invalid = composer.changed(firstState) | composer.changed(account) | composer.changed(secondState) | composer.changed(thirdState);
                            Object remembered = composer.rememberedValue();
                            // The click task from the previous pass is reused unless an input
                            // changed or nothing was stored yet. In that case a new task is built
                            // over the account and the three states and saved for later passes.
                            if (invalid || remembered == empty) {
                                remembered = new ActionStateTask(account, firstState, secondState, thirdState);
                                composer.updateRememberedValue(remembered);
                            }
                            // The remembered task is passed as the item's click slot, and the
                            // remaining arguments are null, false or fixed integers.
                            ListItemKt.render(content, (ContentSlot) remembered, null, false, null, null, composer, 6, 508);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    FilterState filterState = (FilterState) first;
                    ArrayList entityOptions = (ArrayList) second;
                    ClickHandler onEntitySelected = (ClickHandler) third;
                    ArrayList actionOptions = (ArrayList) fourth;
                    ClickHandler onActionSelected = (ClickHandler) fifth;
                    ScrollMetrics metrics = (ScrollMetrics) arg0;
                    ComposerHandle handle = (ComposerHandle) arg1;
                    int flags = (Integer) arg2;
                    // Throws NullPointerException when the metrics are null.
                    metrics.getClass();
                    // If the caller left bits 1 and 2 clear, they are filled in here: 4 when the
                    // metrics changed, 2 when they did not.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerState) handle).changed(metrics) ? 4 : 2;
                    }
                    // Example: flags 16 with unchanged metrics becomes 18, which makes changed
                    // false. Flags 0 becomes 2, and 2 & 0x13 is 2, so changed is true.
                    boolean changed = (flags & 0x13) != 18;
                    ComposerState composer = (ComposerState) handle;
                    if (composer.shouldExecute(flags & 1, changed)) {
                        // The threshold scales with density. At density 2.0 it is 600, so a size
                        // of 720 compares at or above zero and takes the row branch, while 480
                        // takes the column branch.
                        int comparison = Ratio.compare(metrics.size(), ((DensityInfo) composer.consume(LocalValues.LOCAL_DENSITY)).getDensity() * 300.0F);
                        // These labels replace a filter value of "ALL".
                        String allActions = "All actions";
                        String allTypes = "All types";
                        // Wide layouts show both filters side by side
                        if (comparison >= 0) {
                            // Each branch opens its own replace group with a different key, so the
                            // row and column layouts are kept in separate groups.
                            composer.startReplaceGroup(345823995);
                            // The row's modifier is the empty modifier with a fill weight of 1.0.
                            ElementModifier rowModifier = DimensionUtils.fillWeight(emptyModifier, 1.0F);
                            // The measure policy spaces children 8 apart with START_BIAS alignment
                            // and is remembered across passes.
                            RowPolicy policy = RowLayout.rememberPolicy(new SpacedArrangement(8.0F, new SpacingAlignment(0)), Alignments.START_BIAS, composer, 6);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.getCurrentCompositionLocalMap();
                            ElementModifier materialized = LayoutSupport.resolveModifier(composer, rowModifier);
                            UiNode.COMPANION.getClass();
                            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            // A node is created from the constructor only while the composer is
                            // inserting; otherwise the existing node is reused. In both cases the
                            // setters below push the current policy, locals, key hash and modifier
                            // onto it.
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
                            NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH);
                            NodeUpdater.apply(composer, NodeSetters.APPLY);
                            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                            // The filter strings are read once here and used for both labels.
                            String entity = filterState.entityFilter;
                            String action = filterState.actionFilter;
                            // An entity filter equal to "ALL" is shown as "All types", and any
                            // other value is shown through SettingsUiKt.displayName.
                            String entityLabel = !Util.areEqual(entity, "ALL") ? SettingsUiKt.displayName(filterState.entityFilter) : allTypes;
                            if (!(1.0F > 0.0)) {
                                ArgumentChecks.fail("invalid weight; must be greater than zero");
                            }
                            // The weight expression clamps to Float.MAX_VALUE, which leaves 1.0
                            // unchanged, so both pickers get the same weight. This branch passes
                            // true for the boolean argument, where the column branch passes false.
                            FilterRow.show("Entity", entityLabel, entityOptions, onEntitySelected,
                                    new RowWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), true, composer, 196614, 0);
                            // The action label follows the same rule as the entity label, falling
                            // back to "All actions".
                            String actionLabel = !Util.areEqual(action, "ALL") ? SettingsUiKt.displayName(action) : allActions;
                            if (!(1.0F > 0.0)) {
                                ArgumentChecks.fail("invalid weight; must be greater than zero");
                            }
                            FilterRow.show("Action", actionLabel, actionOptions, onActionSelected,
                                    new RowWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), true, composer, 196614, 0);
                            // The first endGroup closes the row node started above and the second
                            // closes the replace group. Removing either one leaves the groups
                            // unbalanced.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        } else {
                            // This is the narrow layout: a column with the same 8 spacing, built
                            // on the plain empty modifier instead of a weighted one.
                            composer.startReplaceGroup(345838952);
                            ColumnPolicy policy = ColumnLayout.rememberPolicy(new SpacedArrangement(8.0F, new SpacingAlignment(0)), Alignments.START_FRACTION, composer, 6);
                            int keyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap localMap = composer.getCurrentCompositionLocalMap();
                            ElementModifier materialized = LayoutSupport.resolveModifier(composer, emptyModifier);
                            UiNode.COMPANION.getClass();
                            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(constructor);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, policy);
                            NodeUpdater.set(composer, NodeSetters.SET_LOCAL_MAP, localMap);
                            NodeUpdater.setKeyHash(composer, keyHash, NodeSetters.SET_KEY_HASH);
                            NodeUpdater.apply(composer, NodeSetters.APPLY);
                            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
                            String entity = filterState.entityFilter;
                            String action = filterState.actionFilter;
                            // Each picker gets its own fill-weight modifier instead of a
                            // RowWeight, along with different trailing integers. The labels use
                            // the same "ALL" rule as in the row branch.
                            FilterRow.show("Entity", !Util.areEqual(entity, "ALL") ? SettingsUiKt.displayName(filterState.entityFilter) : allTypes, entityOptions, onEntitySelected, DimensionUtils.fillWeight(emptyModifier, 1.0F), false, composer,
                                    24582, 32);
                            FilterRow.show("Action", !Util.areEqual(action, "ALL") ? SettingsUiKt.displayName(action) : allActions, actionOptions, onActionSelected, DimensionUtils.fillWeight(emptyModifier, 1.0F), false, composer,
                                    24582, 32);
                            // As in the row branch, the node is closed first and then the replace
                            // group.
                            composer.endGroup(true);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    Set allowed = (Set) first;
                    ScreenType current = (ScreenType) second;
                    Context context = (Context) fifth;
                    MutableValue firstState = (MutableValue) third;
                    MutableValue secondState = (MutableValue) fourth;
                    ActionScope scope = (ActionScope) arg0;
                    ComposerHandle handle = (ComposerHandle) arg1;
                    int flags = (Integer) arg2;
                    // Throws NullPointerException when the action scope is null.
                    scope.getClass();
                    // The same flag completion as the filter branch, but based on whether the
                    // action scope changed.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerState) handle).changed(scope) ? 4 : 2;
                    }
                    // This uses the same mask and value 18 as the filter branch, so flags 16 with
                    // an unchanged scope skips drawing.
                    boolean changed = (flags & 0x13) != 18;
                    int force = flags & 1;
                    ComposerState composer = (ComposerState) handle;
                    if (composer.shouldExecute(force, changed)) {
                        ScreenType.Companion.getClass();
                        // Candidate tabs are the ScreenType constants marked visibleInTabs, in
                        // declaration order.
                        ScreenType[] screenTypes = ScreenType.values();
                        ArrayList tabTypes = new ArrayList<>();
                        for (ScreenType type : screenTypes) {
                            if (type.visibleInTabs) {
                                tabTypes.add(type);
                            }
                        }
                        // A second pass keeps only the tabs that ScreenAccess allows for the given
                        // set and keeps their order. Each kept tab becomes one navigation item,
                        // and if none pass, no item is drawn.
                        ArrayList permitted = new ArrayList<>();
                        int size = tabTypes.size();
                        int index = 0;
                        while (index < size) {
                            Object item = tabTypes.get(index);
                            index++;
                            if (ScreenAccess.isAllowed((ScreenType) item, allowed)) {
                                permitted.add(item);
                            }
                        }
                        int count = permitted.size();
                        int position = 0;
                        while (position < count) {
                            Object item = permitted.get(position);
                            position++;
                            ScreenType tab = (ScreenType) item;
                            boolean selected;
                            // Screens outside the tab bar select the "More" tab
                            if (current.visibleInTabs ? current == tab : tab == ScreenType.More) {
                                selected = true;
                            } else {
                                selected = false;
                            }
                            // The click handler depends on the allowed set and context by
                            // identity, on both states, and on the tab's ordinal. A change in any
                            // of them rebuilds it, and | keeps all five checks running.
                            boolean invalid = composer.changedInstance(allowed) | composer.changedInstance(context) | composer.changed(firstState) | composer.changed(secondState) | composer.changedInt(tab.ordinal());
                            Object remembered = composer.rememberedValue();
                            Object onClick;
                            MutableValue keptState;
                            Set keptAllowed;
                            if (!invalid && remembered != empty) {
                                onClick = remembered;
                                keptState = firstState;
                                keptAllowed = allowed;
                            } else {
                                // The new handler captures the tab, the allowed set, the context
                                // and both states, and is stored so later passes can reuse it.
                                onClick = new TabLambda(tab, keptAllowed = allowed, context, keptState = firstState, secondState, 3);
                                composer.updateRememberedValue(onClick);
                            }
                            ContentSlot onClickSlot = (ContentSlot) onClick;
                            // The label and icon contents are remembered lambdas over the tab, and
                            // the icon also receives the selected flag computed above.
                            RememberedLambda labelContent = AsyncLauncher.rememberLambda(26478120, new TabLabelLambda(19, tab), composer);
                            RememberedLambda iconContent = AsyncLauncher.rememberLambda(-690347195, new TabIconLambda(tab, selected), composer);
                            LocalKey colorsKey = Palette.LOCAL_COLORS;
                            // Selected icon and text use primary, the indicator uses tertiary, and
                            // unselected icon and text use surface. The disabled colors start as
                            // UNSPECIFIED and go through the same fallback check.
                            long selectedIcon = ((AppColors) composer.consume(colorsKey)).primary;
                            long selectedText = ((AppColors) composer.consume(colorsKey)).primary;
                            long indicator = ((AppColors) composer.consume(colorsKey)).tertiary;
                            long unselectedIcon = ((AppColors) composer.consume(colorsKey)).surface;
                            long unselectedText = ((AppColors) composer.consume(colorsKey)).surface;
                            long disabled = ColorValues.UNSPECIFIED;
                            AppColors colors = (AppColors) composer.consume(colorsKey);
                            NavItemColors defaults = colors.navItemColors;
                            // Default item colors are built once per AppColors object and cached
                            // on it, so later tabs and passes reuse them. The disabled defaults
                            // are surface and outline at 0.38 alpha.
                            if (defaults == null) {
                                ColorRole surfaceRole;
                                ColorRole outlineRole;
                                defaults = new NavItemColors(Palette.resolve(colors, ColorRoles.PRIMARY), Palette.resolve(colors, ColorRoles.SECONDARY), Palette.resolve(colors, ColorRoles.TERTIARY),
                                        Palette.resolve(colors, surfaceRole = ColorRoles.SURFACE), Palette.resolve(colors, outlineRole = ColorRoles.OUTLINE), ColorValues.withAlpha(0.38F, Palette.resolve(colors, surfaceRole)),
                                        ColorValues.withAlpha(0.38F, Palette.resolve(colors, outlineRole)));
                                colors.navItemColors = defaults;
                            }
                            // 16 encodes an unspecified color; fall back to the defaults
                            if (selectedIcon == 16L) {
                                selectedIcon = defaults.selectedIconColor;
                            }
                            // Each remaining color follows the selected-icon rule: the explicit
                            // value is kept unless it equals 16, otherwise the matching default is
                            // used.
                            long resolvedSelectedText = selectedText != 16L ? selectedText : defaults.selectedTextColor;
                            long resolvedIndicator = indicator != 16L ? indicator : defaults.indicatorColor;
                            long resolvedUnselectedIcon = unselectedIcon != 16L ? unselectedIcon : defaults.unselectedIconColor;
                            long resolvedUnselectedText = unselectedText != 16L ? unselectedText : defaults.unselectedTextColor;
                            long resolvedDisabledIcon = disabled != 16L ? disabled : defaults.disabledIconColor;
                            long resolvedDisabledText = disabled != 16L ? disabled : defaults.disabledTextColor;
                            // Only bits 1 to 3 of the incoming flags (flags & 0xe) are passed on,
                            // combined with a fixed mask.
                            NavItem.render(scope, selected, onClickSlot, labelContent, null, false, iconContent, new NavItemColors(selectedIcon, resolvedSelectedText, resolvedIndicator, resolvedUnselectedIcon, resolvedUnselectedText, resolvedDisabledIcon, resolvedDisabledText), composer,
                                    flags & 0xe | 0xd80c00);
                            allowed = keptAllowed;
                            firstState = keptState;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    SimRoute simRoute = (SimRoute) first;
                    UssdSimRouter router = (UssdSimRouter) second;
                    CarrierNetwork network = (CarrierNetwork) fourth;
                    RouteCheckResult checkResult = (RouteCheckResult) fifth;
                    MutableValue state = (MutableValue) third;
                    LayoutScope scope = (LayoutScope) arg0;
                    ComposerHandle handle = (ComposerHandle) arg1;
                    int flags = (Integer) arg2;
                    // Throws NullPointerException when the scope is null.
                    scope.getClass();
                    // This is the same test as the account branch: changed is false only when bit
                    // 4 is set and bit 0 is clear, as with flags 16.
                    boolean changed = (flags & 0x11) != 16;
                    int force = flags & 1;
                    ComposerState composer = (ComposerState) handle;
                    if (composer.shouldExecute(force, changed)) {
                        // The outer column is padded by 14. It holds the status row, the spacer
                        // and the SIM picker, and the last endGroup of this branch closes it.
                        ElementModifier padded = Util.padding(emptyModifier, 14.0F);
                        StackArrangement arrangement = Arrangements.ALIGNMENT;
                        HorizontalAlign alignment = Alignments.START_FRACTION;
                        ColumnPolicy outerPolicy = ColumnLayout.rememberPolicy(arrangement, alignment, composer, 0);
                        int outerKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap outerLocals = composer.getCurrentCompositionLocalMap();
                        ElementModifier outerModifier = LayoutSupport.resolveModifier(composer, padded);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                        // Three nodes are opened in nesting order: the outer column, the row and
                        // the inner text column. Each one goes through the same create-or-reuse
                        // step and setter sequence.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdater.set(composer, setPolicy, outerPolicy);
                        NodeSetter setLocals = NodeSetters.SET_LOCAL_MAP;
                        NodeUpdater.set(composer, setLocals, outerLocals);
                        Integer keyHash = outerKeyHash;
                        NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdater.setKeyHash(composer, keyHash, setKeyHash);
                        NodeAction applyAction = NodeSetters.APPLY;
                        NodeUpdater.apply(composer, applyAction);
                        NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdater.set(composer, setModifier, outerModifier);
                        // The row has a fill weight of 1 and places its children with the CENTER
                        // arrangement and CENTER_BIAS alignment.
                        ElementModifier rowModifier = DimensionUtils.fillWeight(emptyModifier, 1.0F);
                        RowPolicy rowPolicy = RowLayout.rememberPolicy(Arrangements.CENTER, Alignments.CENTER_BIAS, composer, 54);
                        int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        ElementModifier rowMaterialized = LayoutSupport.resolveModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, rowPolicy);
                        NodeUpdater.set(composer, setLocals, rowLocals);
                        // This call receives the key hash setter and the apply action, which the
                        // outer column passes separately.
                        Outlined.setKeyHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyAction);
                        NodeUpdater.set(composer, setModifier, rowMaterialized);
                        // The text column's modifier is a RowWeight of 1.0 instead of a
                        // fill-weight modifier.
                        RowWeight weight = new RowWeight(1.0F, true);
                        ColumnPolicy textPolicy = ColumnLayout.rememberPolicy(arrangement, alignment, composer, 0);
                        int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap textLocals = composer.getCurrentCompositionLocalMap();
                        ElementModifier textModifier = LayoutSupport.resolveModifier(composer, weight);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setPolicy, textPolicy);
                        NodeUpdater.set(composer, setLocals, textLocals);
                        Outlined.setKeyHashAndApply(textKeyHash, composer, setKeyHash, composer, applyAction);
                        NodeUpdater.set(composer, setModifier, textModifier);
                        // The network label is drawn at 17 sp in medium weight, and the status
                        // line below it at 12 sp.
                        String networkLabel = network.label;
                        TextWeight medium = TextWeight.MEDIUM;
                        ActionBarButton.label(networkLabel, null, 0L, TextUnits.sp(17), medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0,
                                262062);
                        SimRoute notSet = SimRoute.NOT_SET;
                        // An unset route shows "Not configured" without reading checkResult.
                        // checkResult is read only when the route is set.
                        String status = simRoute == notSet ? "Not configured" : checkResult.message;
                        long statusSize = TextUnits.sp(12);
                        long statusColor;
                        // Unset routes and failed checks both use mutedText, and a successful
                        // check uses primary. Each case has its own replace group with its own
                        // key, closed right after the color is read.
                        if (simRoute == notSet) {
                            composer.startReplaceGroup(662341777);
                            statusColor = ((AppColors) composer.consume(Palette.LOCAL_COLORS)).mutedText;
                            composer.endGroup(false);
                        } else if (checkResult.success) {
                            composer.startReplaceGroup(662344595);
                            statusColor = ((AppColors) composer.consume(Palette.LOCAL_COLORS)).primary;
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(662347089);
                            statusColor = ((AppColors) composer.consume(Palette.LOCAL_COLORS)).mutedText;
                            composer.endGroup(false);
                        }
                        ActionBarButton.label(status, null, statusColor, statusSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // These two calls close the inner text column and then the row, so the
                        // spacer and picker that follow go into the outer column.
                        composer.endGroup(true);
                        composer.endGroup(true);
                        Spacing.spacer(composer, DimensionUtils.padding(emptyModifier, 8.0F));
                        String selectedTitle = simRoute.title;
                        // The picker options list every SimRoute, NOT_SET included, in declaration
                        // order as key and title pairs. The shown selection is the current route's
                        // title.
                        SimRoute[] routes = SimRoute.values();
                        ArrayList options = new ArrayList<>(routes.length);
                        for (SimRoute route : routes) {
                            String key = route.key;
                            String title = route.title;
                            options.add(new KeyValuePair(key, title));
                        }
                        // The selection handler is rebuilt when the router instance or the
                        // network's ordinal changes. It captures the router, the network and the
                        // state.
                        boolean invalid = composer.changedInstance(router) | composer.changedInt(network.ordinal());
                        Object remembered = composer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new RouteSelectionLambda(router, network, state, 20);
                            composer.updateRememberedValue(remembered);
                        }
                        FilterRow.show("SIM", selectedTitle, options, (ClickHandler) remembered, DimensionUtils.fillWeight(emptyModifier, 1.0F), false, composer, 24582, 32);
                        // Closes the outer column opened at the start of this branch.
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
