/*
 * Composable content with two variants that together draw a notifications dialog. Variant 0 places
 * a surface with a maximum width of 680 and the theme's dialog shape. The surface's body is a copy
 * of this object switched to variant 1. Any other variant emits a padded column: a title row with
 * a button for onOpenLatest, a caption, and dropdowns bound to typeFilter and dateFilter. Next
 * comes a scrollable column of reminder and notification cards, ending in an empty-state or status
 * line. Last is a full-width footer button for onFooterAction. Variant 0 passes every field to
 * variant 1 unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NotificationFilterContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the outer surface, and every other value draws the
     * dialog body.
     */
    public final int variant;
    public final ComposableFunctionValue onFooterAction;
    public final ComposableFunctionValue onOpenLatest;
    public final MutableState typeFilter;
    public final MutableState dateFilter;
    public final boolean remindersEnabled;
    public final int pendingCount;
    public final ComposableFunctionValue onReview;
    public final int missingProfitCount;
    public final List dueChecks;
    public final ArrayList notifications;
    public final String statusMessage;
    public final ComposableFunctionValue onOpenChecks;
    public final String itemLabel;
    public final Function1 onAction;

    public NotificationFilterContent(ComposableFunctionValue onFooterAction, ComposableFunctionValue onOpenLatest, MutableState typeFilter, MutableState dateFilter, boolean remindersEnabled, int pendingCount, ComposableFunctionValue onReview, int missingProfitCount, List dueChecks, ArrayList notifications, String statusMessage, ComposableFunctionValue onOpenChecks, String itemLabel, Function1 onAction, int variant) {
        this.variant = variant;
        this.onFooterAction = onFooterAction;
        this.onOpenLatest = onOpenLatest;
        this.typeFilter = typeFilter;
        this.dateFilter = dateFilter;
        this.remindersEnabled = remindersEnabled;
        this.pendingCount = pendingCount;
        this.onReview = onReview;
        this.missingProfitCount = missingProfitCount;
        this.dueChecks = dueChecks;
        this.notifications = notifications;
        this.statusMessage = statusMessage;
        this.onOpenChecks = onOpenChecks;
        this.itemLabel = itemLabel;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch (variant) {
            case 0:
                {
                    ComposeScope composeScope = (ComposeScope) obj;
                    int intValue = (Integer) obj2;
                    // The low two bits of the second argument carry change flags. When they equal
                    // 2, shouldRender may report nothing to draw, and the else branch then skips
                    // the whole group.
                    boolean changed = (intValue & 3) != 2;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldRender(intValue & 1, changed)) {
                        // Width is first limited by maxWidth 680 and then filled, and height wraps
                        // the content. The content lambda rebuilds this object with variant 1, so
                        // the body below renders inside the surface.
                        SurfaceComponent.surface(SizeModifiers.wrapContentHeight(SizeModifiers.fillWidth(SizeModifiers.maxWidth(companion, 680.0F), 1.0F)), ((ShapeTheme) composer.readLocal(ShapeThemeKeys.KEY)).dialogShape, 0L, 0L, 0.0F, 0.0F, null,
                                CollectionUtils.composableLambda(1745670974,
                                new NotificationFilterContent(this.onFooterAction, this.onOpenLatest, this.typeFilter, this.dateFilter, this.remindersEnabled, this.pendingCount, this.onReview, this.missingProfitCount, this.dueChecks, this.notifications,
                                this.statusMessage, onOpenChecks, this.itemLabel, this.onAction, 1), composer), composer, 12582918, 124);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    ComposeScope composeScope = (ComposeScope) obj;
                    int intValue = (Integer) obj2;
                    boolean changed = (intValue & 3) != 2;
                    int changedBit = intValue & 1;
                    Composer composer = (Composer) composeScope;
                    if (composer.shouldRender(changedBit, changed)) {
                        // Outer column: padding of 20 on every side, 12 between children, children
                        // aligned to the start.
                        Modifier padded = PaddingModifiers.padding(companion, 20.0F);
                        SpacedArrangement spacing = new SpacedArrangement(12.0F, new SpacingAlignment(0));
                        HorizontalAlignment start = Alignments.start;
                        ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(spacing, start, composer, 6);
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalMap locals = composer.currentLocals();
                        Modifier columnModifier = TransactionReportKt.materializeModifier(composer, padded);
                        ComposeUiNode.INSTANCE.getClass();
                        NodeFactory nodeFactory = ColumnLayoutKeys.nodeFactory;
                        // Each layout node follows the same sequence. startNode comes first. The
                        // node is created when inserting and reused otherwise. Then come measure
                        // policy, locals, compound key, attach action and modifier. The row and
                        // scroll column below repeat this sequence, and each needs a matching
                        // endGroup(true).
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        NodeSetter setMeasurePolicy = ColumnLayoutKeys.setMeasurePolicy;
                        ComposeNodeKt.set(composer, setMeasurePolicy, columnPolicy);
                        NodeSetter setLocals = ColumnLayoutKeys.setLocals;
                        ComposeNodeKt.set(composer, setLocals, locals);
                        Integer keyValue = keyHash;
                        NodeSetter setCompoundKey = ColumnLayoutKeys.setCompoundKey;
                        ComposeNodeKt.setKey(composer, keyValue, setCompoundKey);
                        NodeAttachAction onAttach = ColumnLayoutKeys.onAttach;
                        ComposeNodeKt.attach(composer, onAttach);
                        NodeSetter setModifier = ColumnLayoutKeys.setModifier;
                        ComposeNodeKt.set(composer, setModifier, columnModifier);
                        Modifier headerModifier = SizeModifiers.fillWidth(companion, 1.0F);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        // The header row spans the full width and centres its children vertically.
                        RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.horizontalStart, centerVertically, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.compoundKey);
                        LocalMap rowLocals = composer.currentLocals();
                        Modifier rowModifier = TransactionReportKt.materializeModifier(composer, headerModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeKt.set(composer, setMeasurePolicy, rowPolicy);
                        ComposeNodeKt.set(composer, setLocals, rowLocals);
                        IdUtils.applyCompoundKey(rowKeyHash, composer, setCompoundKey, composer, onAttach);
                        ComposeNodeKt.set(composer, setModifier, rowModifier);
                        LocalKey typographyKey = ThemeColors.TYPOGRAPHY;
                        TextStyleSpec titleStyle = ((ThemeTypography) composer.readLocal(typographyKey)).title;
                        // A weight of 1 with fill lets the title take the row's spare width, which
                        // leaves the button at the row's end.
                        TextComponent.text("Notifications", new LayoutWeight(1.0F, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                                6, 0, 131068);
                        ComposableFunction headerContent = CollectionUtils.headerButtonContent;
                        ButtonComponent.button(this.onOpenLatest, null, false, null, null, null, headerContent, composer, 805306368, 510);
                        // Closes the header row; the caption and dropdowns after it belong to the
                        // outer column.
                        composer.endGroup(true);
                        TextComponent.text("Times shown in Ghana time. Counter reminders show current work.", null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, ((ThemeTypography) composer.readLocal(typographyKey)).caption, composer, 6, 0, 131070);
                        MutableState typeFilter = this.typeFilter;
                        // The stored code picks the label: "READ" gives "Read cloud", while "ALL"
                        // and any unknown code fall to "All notifications". A null value would
                        // throw NullPointerException in the string switch.
                        String value = (String) typeFilter.getValue();
                        String typeLabel;
                        switch (value) {
                            case "UNREAD":
                                typeLabel = "Unread cloud";
                                break;
                            case "READ":
                                typeLabel = "Read cloud";
                                break;
                            case "CLOUD":
                                typeLabel = "Cloud inbox";
                                break;
                            case "COUNTER":
                                typeLabel = "Counter reminders";
                                break;
                            default:
                                typeLabel = "All notifications";
                                break;
                        }
                        // The option codes match the switch cases above, so every option offered
                        // maps back to its own label.
                        List typeOptions = CollectionUtils.listOf(new RoleOption[]{new RoleOption("ALL", "All notifications"),
                                new RoleOption("UNREAD", "Unread cloud"), new RoleOption("READ", "Read cloud"),
                                new RoleOption("COUNTER", "Counter reminders"), new RoleOption("CLOUD", "Cloud inbox")});
                        // On first composition rememberedValue returns the EMPTY marker, so a
                        // StateUpdater over typeFilter is built once and stored. Later passes get
                        // that same instance back, which gives the dropdown a stable callback.
                        Object typeSetter = composer.rememberedValue();
                        EmptyComposerKey empty = ComposerConstants.EMPTY;
                        if (typeSetter == empty) {
                            typeSetter = new StateUpdater(typeFilter, 10);
                            composer.updateRememberedValue(typeSetter);
                        }
                        CoroutineStarter.dropdown("Show", typeLabel, typeOptions, (Function1) typeSetter, SizeModifiers.fillWidth(companion, 1.0F), composer, 28038);
                        MutableState dateFilter = this.dateFilter;
                        String dateValue = (String) dateFilter.getValue();
                        // "TODAY" shows "Today", "WEEK" shows "Last 7 days", and any other value
                        // shows "All dates".
                        String dateLabel = ButtonComponent.areEqual(dateValue, "TODAY") ? "Today"
                                : ButtonComponent.areEqual(dateValue, "WEEK") ? "Last 7 days" : "All dates";
                        List dateOptions = CollectionUtils.listOf(new RoleOption[]{new RoleOption("ALL", "All dates"), new RoleOption("TODAY", "Today"),
                                new RoleOption("WEEK", "Last 7 days")});
                        // Remembered values are read by position, so this second lookup must stay
                        // after the first. Reordering them, or making either one conditional,
                        // would hand a dropdown the wrong setter.
                        Object dateSetter = composer.rememberedValue();
                        if (dateSetter == empty) {
                            dateSetter = new StateUpdater(dateFilter, 11);
                            composer.updateRememberedValue(dateSetter);
                        }
                        CoroutineStarter.dropdown("Cloud dates", dateLabel, dateOptions, (Function1) dateSetter, SizeModifiers.fillWidth(companion, 1.0F), composer, 28038);
                        // The list column takes weight 1, so it fills the height left between the
                        // dropdowns and the footer button, and it scrolls when its cards overflow.
                        Modifier scrollModifier = CollectionUtils.verticalScroll(new LayoutWeight(1.0F, true), CollectionUtils.rememberScrollState(composer), true);
                        ColumnMeasurePolicy listPolicy = ColumnLayout.measurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(0)), start, composer, 6);
                        int listKeyHash = Long.hashCode(composer.compoundKey);
                        LocalMap listLocals = composer.currentLocals();
                        Modifier listModifier = TransactionReportKt.materializeModifier(composer, scrollModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.reuseNode();
                        }
                        ComposeNodeKt.set(composer, setMeasurePolicy, listPolicy);
                        ComposeNodeKt.set(composer, setLocals, listLocals);
                        IdUtils.applyCompoundKey(listKeyHash, composer, setCompoundKey, composer, onAttach);
                        ComposeNodeKt.set(composer, setModifier, listModifier);
                        boolean remindersEnabled = this.remindersEnabled;
                        int pendingCount = this.pendingCount;
                        ComposableFunctionValue onReview = this.onReview;
                        // Each conditional opens a group in both branches, so every path keeps
                        // startGroup and endGroup balanced; the empty branches all share one key.
                        if (remindersEnabled && pendingCount > 0) {
                            composer.startGroup(1853292514);
                            // Example: a pendingCount of 3 yields "3 records await confirmation.
                            // …". A count of 0, or reminders turned off, shows no card.
                            SyncStatus.reminderCard("Confirm transaction results",
                                    pendingCount
                                    + " records await confirmation. Check their network result before marking them completed or cancelled.",
                                    "Review records", onReview, composer, 390);
                        } else {
                            composer.startGroup(1609305368);
                        }
                        composer.endGroup(false);
                        int missingProfitCount = this.missingProfitCount;
                        if (remindersEnabled && missingProfitCount > 0) {
                            composer.startGroup(1853299980);
                            // This card also uses onReview, so the confirmation card and the
                            // profit card open the same action.
                            SyncStatus.reminderCard("Review cash-in profit",
                                    missingProfitCount
                                    + " completed cash-ins have no profit recorded. Add profit, or save an empty profit to confirm that no profit was earned.",
                                    "Review profit", onReview, composer, 390);
                        } else {
                            composer.startGroup(1609305368);
                        }
                        composer.endGroup(false);
                        List dueChecks = this.dueChecks;
                        // With reminders on, each entry in dueChecks gives one card, and all of
                        // them open onOpenChecks. "OPENING" and "CLOSING" get their own text, and
                        // any other entry gets the generic text. An empty list gives no cards.
                        if (remindersEnabled) {
                            composer.startGroup(1617959111);
                            for (String check : (List<String>) dueChecks) {
                                SyncStatus.reminderCard("Balance check due",
                                        ButtonComponent.areEqual(check, "OPENING") ? "Record your opening actual balances."
                                        : ButtonComponent.areEqual(check, "CLOSING") ? "Record your closing actual balances."
                                        : "Record your scheduled actual balance check.", "Open checks", onOpenChecks, composer, 390);
                            }
                        } else {
                            composer.startGroup(1609305368);
                        }
                        composer.endGroup(false);
                        composer.startGroup(1853317248);
                        ArrayList notifications = this.notifications;
                        int size = notifications.size();
                        // Highlighted notifications use highlightColor from AppSettings and the
                        // rest use defaultColor. Each card body is WalletScreenContent variant 0
                        // with the item, itemLabel and onAction.
                        for (int index = 0; index < size; index++) {
                            NotificationItem item = (NotificationItem) notifications.get(index);
                            long color;
                            if (item.highlighted) {
                                composer.startGroup(353367982);
                                color = ((AppSettings) composer.readLocal(LocalContentColor.KEY)).highlightColor;
                            } else {
                                composer.startGroup(353369611);
                                color = ((AppSettings) composer.readLocal(LocalContentColor.KEY)).defaultColor;
                            }
                            composer.endGroup(false);
                            PaddingModifiers.card(null, null, CounterScreens.cardColors(color, composer), null, null,
                                    CollectionUtils.composableLambda(-628650295, new WalletScreenContent(item, this.itemLabel, this.onAction, 0), composer), composer, 196608, 27);
                        }
                        composer.endGroup(false);
                        // && binds tighter than ||, so the caught-up text appears only when
                        // notifications is empty and either reminders are off or there are no
                        // pending, missing-profit or due-check items. Example: reminders off,
                        // pendingCount 5 and no notifications still shows the text, because those
                        // reminder cards were hidden.
                        if (remindersEnabled && (pendingCount != 0 || missingProfitCount != 0 || !dueChecks.isEmpty()) || !notifications.isEmpty()) {
                            composer.startGroup(1609305368);
                        } else {
                            composer.startGroup(1853353394);
                            TextComponent.text("You're all caught up.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((ThemeTypography) composer.readLocal(ThemeColors.TYPOGRAPHY)).body, composer, 6, 0, 131070);
                        }
                        composer.endGroup(false);
                        String statusMessage = this.statusMessage;
                        // A non-blank statusMessage is drawn in errorColor as the last entry of
                        // the scroll column.
                        if (!StringUtils.isBlank(statusMessage)) {
                            composer.startGroup(1853357051);
                            TextComponent.text(statusMessage, null, ((AppSettings) composer.readLocal(LocalContentColor.KEY)).errorColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                                    262138);
                        } else {
                            composer.startGroup(1609305368);
                        }
                        composer.endGroup(false);
                        // Closes the scroll column; the footer button is a sibling outside it, so
                        // it does not scroll with the list.
                        composer.endGroup(true);
                        Modifier footerModifier = SizeModifiers.fillWidth(companion, 1.0F);
                        ComposableFunction footerContent = CollectionUtils.footerButtonContent;
                        ButtonComponent.button(this.onFooterAction, footerModifier, false, null, null, null, footerContent, composer, 805306416, 508);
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
