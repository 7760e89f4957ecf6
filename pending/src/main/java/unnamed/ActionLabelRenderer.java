/*
 * Renders one fixed action label, chosen by the index given at construction, as the content of a
 * composable slot. invoke takes the composer and a flags integer, and decides from the flags
 * whether this slot must run. It then either skips the whole group or emits text through
 * ActionBarButton.text. Cases 7 and 12 instead build a padded column node holding a semi-bold
 * title, a 4-unit spacer and a 12sp explanatory paragraph. Each instance holds only its index, so
 * one class serves every label and the switch picks the branch on each call.
 */
package unnamed;

public final /* synthetic */ class ActionLabelRenderer implements TriFunction {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 each map to their own label, and every
     * other value, negative ones included, falls to the default branch.
     */
    public final /* synthetic */ int index;

    /**
     * Stores the branch selector with no range check, so an out-of-range value only shows up later
     * as the default label.
     */
    public /* synthetic */ ActionLabelRenderer(int i) {
        this.index = i;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerImpl composer = (ComposerImpl) obj2;
        int idx = (Integer) obj3;
        // Starts false so that only the flag test in the chosen branch can turn it true; every
        // branch recomputes it from the same flags before use.
        boolean z = false;
        // Every branch opens with the same flag test, so any change to the skip rule has to be
        // made in all thirty branches alike.
        switch (this.index) {
            case 0:
                // Masks bits 0 and 4, since 17 is binary 10001, and z stays false only when bit 4
                // is set and bit 0 is clear. For example, flags 16 give 16 & 17 = 16, so z is
                // false. Flags 17 give 17 and flags 0 give 0, so z is true in both of those cases.
                if ((idx & 17) != 16) {
                    z = true;
                }
                // The low bit and z go to shouldExecute. When it answers false, skipToGroupEnd
                // passes over this slot's group, so no text is emitted in this call.
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The integers 6, 0 and 262142 are the same in every plain-label branch. They
                    // change only where more of the optional arguments are filled in, as in cases
                    // 6, 7, 12, 27 and the default.
                    ActionBarButton.text("Accounts & Debt", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 1:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Renders the same label with the same arguments as case 4.
                    ActionBarButton.text("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 2:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Cases 2 and 3 pass identical text and arguments, so either index draws the
                    // same thing on screen.
                    ActionBarButton.text("Save completed record", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 3:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Save completed record", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 4:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 5:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Edit Shop Name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 6:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Unlike the plain labels, this call passes an 18-unit padding modifier and
                    // the muted text colour read from LocalStrings through composer.consume. Its
                    // trailing integers change to 54 and 262136 along with them.
                    ActionBarButton.text("No one has been granted monitoring access.", Paddings.padding(BaseModifier.INSTANCE, 18.0f), ((Strings) composer.consume(LocalStrings.local)).mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                    break;
                }
            case 7:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Builds a column with 16 units of padding. Every value the node needs is
                    // computed before startNode, so the setters below can apply them in one pass.
                    Modifier modifier = BaseModifier.INSTANCE;
                    Modifier padding = Paddings.padding(modifier, 16.0f);
                    LayoutPolicy measurePolicy = ColumnLayouts.measurePolicy(IconSet.top, TransactionResultHelper.start, composer, 0);
                    // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and low
                    // halves; for example, a key of 0x100000002 gives 1 ^ 2 = 3.
                    int hashCode = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap = composer.currentLocalMap();
                    // Resolves the padding modifier against this composer here, before the
                    // setModifier setter further down attaches the result.
                    Modifier materialized = Layout2.materializeModifier(composer, padding);
                    NodeUpdater nodeUpdater = NodeKeys.nodeFactory;
                    // Emit the column layout node and apply its properties
                    composer.startNode();
                    // While inserting, a fresh node is built from the factory. Otherwise the node
                    // already at this position is reused, and the setters that follow update it in
                    // place.
                    if (composer.inserting) {
                        composer.createNode(nodeUpdater);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(composer, NodeKeys.setMeasurePolicy, measurePolicy);
                    NodeSetters.set(composer, NodeKeys.setLocalMap, localMap);
                    NodeSetters.setKeyHash(composer, hashCode, NodeKeys.setCompositeKeyHash);
                    NodeSetters.run(composer, NodeKeys.applyOnAttach);
                    NodeSetters.set(composer, NodeKeys.setModifier, materialized);
                    // Everything emitted between startNode and end becomes a child of the column,
                    // stacked in call order: the semi-bold title, a spacer 4 units high, then the
                    // smaller body text.
                    ActionBarButton.text("Security rule", null, 0L, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    UssdSessionHelper.spacer(composer, DimensionUtils.height(modifier, 4.0f));
                    long fontSize = TextUnits.sp(12);
                    // The body text is sized at 12sp and coloured with mutedTextColor, and its
                    // trailing integers change to 24582 and 262122 along with those two filled
                    // arguments.
                    ActionBarButton.text("Monitoring access is read-only by design. A manager who can view balances, transactions, checks, debtors and reports does not automatically gain permission to edit financial records.", null, ((Strings) composer.consume(LocalStrings.local)).mutedTextColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // Pairs with the startNode above; a branch that opens a node has to close it
                    // before its break.
                    composer.end(true);
                    break;
                }
            case 8:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 9:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Cases 9, 11 and 15 all render "Cancel" with identical arguments, just as
                    // cases 1 and 4 both render "Close".
                    ActionBarButton.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 10:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Revoke", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 11:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 12:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Builds the same padded column as case 7. It differs only in the title, the
                    // body text and in using bodyTextColor rather than mutedTextColor for the
                    // paragraph.
                    Modifier modifier2 = BaseModifier.INSTANCE;
                    Modifier padding2 = Paddings.padding(modifier2, 16.0f);
                    LayoutPolicy measurePolicy2 = ColumnLayouts.measurePolicy(IconSet.top, TransactionResultHelper.start, composer, 0);
                    int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                    LocalValueMap localMap2 = composer.currentLocalMap();
                    Modifier materialized2 = Layout2.materializeModifier(composer, padding2);
                    NodeUpdater nodeUpdater2 = NodeKeys.nodeFactory;
                    // Emit the column layout node and apply its properties
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeUpdater2);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(composer, NodeKeys.setMeasurePolicy, measurePolicy2);
                    NodeSetters.set(composer, NodeKeys.setLocalMap, localMap2);
                    NodeSetters.setKeyHash(composer, hashCode2, NodeKeys.setCompositeKeyHash);
                    NodeSetters.run(composer, NodeKeys.applyOnAttach);
                    NodeSetters.set(composer, NodeKeys.setModifier, materialized2);
                    ActionBarButton.text("Business cloud access", null, 0L, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262078);
                    UssdSessionHelper.spacer(composer, DimensionUtils.height(modifier2, 4.0f));
                    long fontSize2 = TextUnits.sp(12);
                    ActionBarButton.text("Link your verified owner account under More → Business cloud to upload branch records and view them in the online dashboard. These monitoring profiles remain local to this device.", null, ((Strings) composer.consume(LocalStrings.local)).bodyTextColor, fontSize2, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    // Closes the column node begun by startNode in this branch, matching case 7.
                    composer.end(true);
                    break;
                }
            case 13:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Revoke Access", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 14:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Grant Access", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 15:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 16:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("+ Grant", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 17:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Lock", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 18:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Sign out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 19:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("DONE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 20:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Custom date range", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 21:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("VOID COMPLETED TRANSACTION", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 22:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Mark completed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 23:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Cancel attempt", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 24:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Reset filters", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 25:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Select / clear page", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 26:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Not completed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            case 27:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Uses the same empty-state styling as case 6: 18-unit padding and the muted
                    // colour, with trailing integers 54 and 262136.
                    ActionBarButton.text("No transactions match these filters.", Paddings.padding(BaseModifier.INSTANCE, 18.0f), ((Strings) composer.consume(LocalStrings.local)).mutedTextColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                    break;
                }
            case 28:
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    ActionBarButton.text("Apply range", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    break;
                }
            default:
                // Reached by index 29 and above, and by any negative index.
                if ((idx & 17) != 16) {
                    z = true;
                }
                if (!composer.shouldExecute(idx & 1, z)) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The only single-label branch with its own font size, 11sp, and its trailing
                    // integers change to 24582 and 262126 with it.
                    ActionBarButton.text("‹ PREVIOUS", null, 0L, TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                    break;
                }
        }
        // Every path, whether skipped or rendered, ends here with Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
