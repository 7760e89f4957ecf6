/*
 * Renders one fixed text label, or in two cases a small padded column holding a heading and an
 * explanatory paragraph, chosen by the integer kind given at construction. invoke casts its second
 * argument to a ComposeScope and its third to an Integer of flags, then asks the scope's
 * shouldCompose whether to draw. If it may draw, the branch calls TextComponent.render; if not, it
 * calls skipToGroupEnd. Every branch returns UnitValue.INSTANCE, so the result carries no data and
 * the only effect is the calls made on the scope. Because kind is final, repeated invocations of
 * one instance always pick the same branch.
 */
package unnamed;

/**
 * One class covers thirty switch branches: kinds 0 to 28 and a default. Several kinds render
 * identical text. Kinds 4, 5, 10, 16 and 19 all show "Close", and kinds 2, 7, 24 and 26 show
 * "Cancel". Kinds 3 and 6 show "Import", and kinds 17 and 18 show "Save completed record". Editing
 * one of these branches leaves its twins unchanged.
 */
public final class LabelRenderer implements TriFunction {
    // Selects which label this instance renders.
    public final int kind;

    /**
     * No range check is made here or in invoke. Kind 29, any negative value and any value above 29
     * all fall through to the default branch and render "Grant Access".
     */
    public LabelRenderer(int kind) {
        this.kind = kind;
    }

    /**
     * The caller must pass a ComposeScope as obj2 and an Integer as obj3. Other types make the
     * casts throw ClassCastException, and a null obj3 throws NullPointerException when it is
     * unboxed to int.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Every branch opens with the same guard. Bit 0 of the flags is passed as the first
        // argument of shouldCompose. The second argument is false only when bit 4 is set and bit 0
        // is clear. For flags 16, 16 & 0x11 is 16, so false is passed; for flags 17 the masked
        // value is 17 and for 0 it is 0, so true is passed in both cases.
        switch (this.kind) {
            case 0:
                ComposeScope composables = (ComposeScope) obj2;
                int intValue = (Integer) obj3;
                if (composables.shouldCompose(intValue & 1, (intValue & 0x11) != 16)) {
                    // Among the plain one-label branches, the label text is the only argument that
                    // changes. The remaining arguments are nulls, zeros, false, the scope and the
                    // integers 6, 0 and 0x3FFFE, copied unchanged into each such branch.
                    TextComponent.render("+ Phone", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables, 6, 0, 0x3FFFE);
                } else {
                    // When shouldCompose returns false, this call takes the place of the render
                    // call. As a result, each invocation makes exactly one of the two calls on the
                    // scope.
                    composables.skipToGroupEnd();
                }
                // All thirty branches return this same shared value, so a caller cannot tell from
                // the result which label was drawn or whether drawing was skipped.
                return UnitValue.INSTANCE;
            case 1:
                ComposeScope composables2 = (ComposeScope) obj2;
                int intValue2 = (Integer) obj3;
                if (composables2.shouldCompose(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    TextComponent.render("+ Amount", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables2, 6, 0, 0x3FFFE);
                } else {
                    composables2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 2:
                ComposeScope composables3 = (ComposeScope) obj2;
                int intValue3 = (Integer) obj3;
                if (composables3.shouldCompose(intValue3 & 1, (intValue3 & 0x11) != 16)) {
                    TextComponent.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables3, 6, 0, 0x3FFFE);
                } else {
                    composables3.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 3:
                ComposeScope composables4 = (ComposeScope) obj2;
                int intValue4 = (Integer) obj3;
                if (composables4.shouldCompose(intValue4 & 1, (intValue4 & 0x11) != 16)) {
                    // Kind 6 renders the same "Import" label with identical arguments, so the two
                    // kinds produce the same output.
                    TextComponent.render("Import", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables4, 6, 0, 0x3FFFE);
                } else {
                    composables4.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 4:
                ComposeScope composables5 = (ComposeScope) obj2;
                int intValue5 = (Integer) obj3;
                if (composables5.shouldCompose(intValue5 & 1, (intValue5 & 0x11) != 16)) {
                    TextComponent.render("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables5, 6, 0, 0x3FFFE);
                } else {
                    composables5.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 5:
                ComposeScope composables6 = (ComposeScope) obj2;
                int intValue6 = (Integer) obj3;
                if (composables6.shouldCompose(intValue6 & 1, (intValue6 & 0x11) != 16)) {
                    // This branch is identical to kind 4, argument for argument.
                    TextComponent.render("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables6, 6, 0, 0x3FFFE);
                } else {
                    composables6.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 6:
                ComposeScope composables7 = (ComposeScope) obj2;
                int intValue7 = (Integer) obj3;
                if (composables7.shouldCompose(intValue7 & 1, (intValue7 & 0x11) != 16)) {
                    TextComponent.render("Import", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables7, 6, 0, 0x3FFFE);
                } else {
                    composables7.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 7:
                ComposeScope composables8 = (ComposeScope) obj2;
                int intValue8 = (Integer) obj3;
                if (composables8.shouldCompose(intValue8 & 1, (intValue8 & 0x11) != 16)) {
                    TextComponent.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables8, 6, 0, 0x3FFFE);
                } else {
                    composables8.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 8:
                ComposeScope composables9 = (ComposeScope) obj2;
                int intValue9 = (Integer) obj3;
                if (composables9.shouldCompose(intValue9 & 1, (intValue9 & 0x11) != 16)) {
                    // Unlike the plain labels, the third argument is dangerColor, taken from the
                    // object the scope returns for LocalContentColor.key. The trailing integer is
                    // 0x3FFFA rather than 0x3FFFE. readLocal's result must be an AppSettings,
                    // otherwise the cast throws.
                    TextComponent.render("Delete", null, ((AppSettings) composables9.readLocal(LocalContentColor.key)).dangerColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables9, 6, 0, 0x3FFFA);
                } else {
                    composables9.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 9:
                ComposeScope composables10 = (ComposeScope) obj2;
                int intValue10 = (Integer) obj3;
                if (composables10.shouldCompose(intValue10 & 1, (intValue10 & 0x11) != 16)) {
                    TextComponent.render("Keep", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables10, 6, 0, 0x3FFFE);
                } else {
                    composables10.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 10:
                ComposeScope composables11 = (ComposeScope) obj2;
                int intValue11 = (Integer) obj3;
                if (composables11.shouldCompose(intValue11 & 1, (intValue11 & 0x11) != 16)) {
                    TextComponent.render("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables11, 6, 0, 0x3FFFE);
                } else {
                    composables11.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 11:
                ComposeScope composables12 = (ComposeScope) obj2;
                int intValue12 = (Integer) obj3;
                if (composables12.shouldCompose(intValue12 & 1, (intValue12 & 0x11) != 16)) {
                    // The text is passed exactly as written, in capitals. Nothing in this branch
                    // changes its case.
                    TextComponent.render("REVIEW IN REPORTS", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables12, 6, 0, 0x3FFFE);
                } else {
                    composables12.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 12:
                ComposeScope composables13 = (ComposeScope) obj2;
                int intValue13 = (Integer) obj3;
                if (composables13.shouldCompose(intValue13 & 1, (intValue13 & 0x11) != 16)) {
                    // This is the only one-label branch that passes a font, FontFamilies.action,
                    // as the fifth argument. It also passes 0x180006 and 0x3FFBE in place of the
                    // plain 6 and 0x3FFFE. The column headings in kinds 22 and 27 use that same
                    // integer pair together with FontFamilies.heading.
                    TextComponent.render("Run USSD Transaction", null, 0L, 0L, FontFamilies.action, 0L, null, 0L, 0, false, 0, 0, null, composables13, 0x180006, 0, 0x3FFBE);
                } else {
                    composables13.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 13:
                ComposeScope composables14 = (ComposeScope) obj2;
                int intValue14 = (Integer) obj3;
                if (composables14.shouldCompose(intValue14 & 1, (intValue14 & 0x11) != 16)) {
                    TextComponent.render("Reconcile / Check Balances", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables14, 6, 0, 0x3FFFE);
                } else {
                    composables14.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 14:
                ComposeScope composables15 = (ComposeScope) obj2;
                int intValue15 = (Integer) obj3;
                if (composables15.shouldCompose(intValue15 & 1, (intValue15 & 0x11) != 16)) {
                    TextComponent.render("Accounts & Debt", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables15, 6, 0, 0x3FFFE);
                } else {
                    composables15.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 15:
                ComposeScope composables16 = (ComposeScope) obj2;
                int intValue16 = (Integer) obj3;
                if (composables16.shouldCompose(intValue16 & 1, (intValue16 & 0x11) != 16)) {
                    // The label starts with the single-angle quotation character, not a less-than
                    // sign.
                    TextComponent.render("‹ Back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables16, 6, 0, 0x3FFFE);
                } else {
                    composables16.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 16:
                ComposeScope composables17 = (ComposeScope) obj2;
                int intValue17 = (Integer) obj3;
                if (composables17.shouldCompose(intValue17 & 1, (intValue17 & 0x11) != 16)) {
                    TextComponent.render("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables17, 6, 0, 0x3FFFE);
                } else {
                    composables17.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 17:
                ComposeScope composables18 = (ComposeScope) obj2;
                int intValue18 = (Integer) obj3;
                if (composables18.shouldCompose(intValue18 & 1, (intValue18 & 0x11) != 16)) {
                    TextComponent.render("Save completed record", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables18, 6, 0, 0x3FFFE);
                } else {
                    composables18.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 18:
                ComposeScope composables19 = (ComposeScope) obj2;
                int intValue19 = (Integer) obj3;
                if (composables19.shouldCompose(intValue19 & 1, (intValue19 & 0x11) != 16)) {
                    // Kinds 17 and 18 render identical text with identical arguments.
                    TextComponent.render("Save completed record", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables19, 6, 0, 0x3FFFE);
                } else {
                    composables19.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 19:
                ComposeScope composables20 = (ComposeScope) obj2;
                int intValue20 = (Integer) obj3;
                if (composables20.shouldCompose(intValue20 & 1, (intValue20 & 0x11) != 16)) {
                    TextComponent.render("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables20, 6, 0, 0x3FFFE);
                } else {
                    composables20.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 20:
                ComposeScope composables21 = (ComposeScope) obj2;
                int intValue21 = (Integer) obj3;
                if (composables21.shouldCompose(intValue21 & 1, (intValue21 & 0x11) != 16)) {
                    TextComponent.render("Edit Shop Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables21, 6, 0, 0x3FFFE);
                } else {
                    composables21.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 21:
                ComposeScope composables22 = (ComposeScope) obj2;
                int intValue22 = (Integer) obj3;
                if (composables22.shouldCompose(intValue22 & 1, (intValue22 & 0x11) != 16)) {
                    // Kind 21 wraps the empty modifier in 18.0f of padding and passes it as the
                    // second argument, with mutedColor from the scope's AppSettings as the third.
                    // The integers change to 54 and 0x3FFF8 to go with these two supplied
                    // arguments.
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    AppSettings appSettings = (AppSettings) composables22.readLocal(LocalContentColor.key);
                    TextComponent.render("No one has been granted monitoring access.", PaddingModifiers.padding(modifier, 18.0f), appSettings.mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables22, 54, 0, 0x3FFF8);
                } else {
                    composables22.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 22:
                ComposeScope composables23 = (ComposeScope) obj2;
                int intValue23 = (Integer) obj3;
                if (composables23.shouldCompose(intValue23 & 1, (intValue23 & 0x11) != 16)) {
                    // Kind 22 builds a column node itself rather than calling a single render. It
                    // computes five values before startNode: a 16.0f padding modifier, a column
                    // policy from top arrangement and start alignment, a hash of the compound key,
                    // the current locals, and the modifier materialized from the padding.
                    UiModifier padded = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f);
                    ColumnPolicy policy = ProvideKt.columnPolicy(Arrangements.top, Alignments.start, composables23, 0);
                    // Long.hashCode folds the 64-bit key into 32 bits as (int)(key ^ (key >>>
                    // 32)). For example, a key of 0x100000002 gives 2 ^ 1 = 3.
                    int hashCode = Long.hashCode(composables23.compoundKey);
                    LocalsMap locals = composables23.currentLocals();
                    UiModifier contentModifier = TransactionReportKt.materialize(composables23, padded);
                    ModifierKey nodeFactory = ColumnLayoutKeys.factory;
                    // Reuse the existing column node unless the composition is inserting a new one.
                    composables23.startNode();
                    if (composables23.inserting) {
                        composables23.createNode(nodeFactory);
                    } else {
                        composables23.useNode();
                    }
                    // These calls are issued only after createNode or useNode has run. They set
                    // the policy, then the locals, then the key hash, then run the initializer,
                    // and finally set the modifier.
                    ComposeNodeKt.set(composables23, ColumnLayoutKeys.setPolicy, policy);
                    ComposeNodeKt.set(composables23, ColumnLayoutKeys.setLocals, locals);
                    ComposeNodeKt.setHash(composables23, hashCode, ColumnLayoutKeys.setKeyHash);
                    ComposeNodeKt.runInitializer(composables23, ColumnLayoutKeys.initializer);
                    ComposeNodeKt.set(composables23, ColumnLayoutKeys.setModifier, contentModifier);
                    // The heading, spacer and body text are rendered after the node setup and
                    // before end(true), so their calls fall between the column's start and end.
                    TextComponent.render("Security rule", null, 0L, 0L, FontFamilies.heading, 0L, null, 0L, 0, false, 0, 0, null, composables23, 0x180006, 0, 0x3FFBE);
                    // This leaves a 4.0f-high gap between the heading and the body text.
                    SpacerKt.spacer(composables23, SizeModifiers.height(EmptyModifier.INSTANCE, 4.0f));
                    // The 12 passed to fontSize becomes the long fourth argument of the body
                    // render. That call also passes 24582 and 0x3FFEA in place of the plain
                    // integers.
                    long textSize = UssdCounterKt.fontSize(12);
                    AppSettings appSettings2 = (AppSettings) composables23.readLocal(LocalContentColor.key);
                    TextComponent.render("Monitoring access is read-only by design. A manager who can view balances, transactions, checks, debtors and reports does not automatically gain permission to edit financial records.", null, appSettings2.mutedColor, textSize, null, 0L, null, 0L, 0, false, 0, 0, null, composables23, 24582, 0, 0x3FFEA);
                    // This pairs with the startNode call above. Every path that takes this branch
                    // past the guard reaches it, because no early return sits between the two.
                    composables23.end(true);
                } else {
                    composables23.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 23:
                ComposeScope composables24 = (ComposeScope) obj2;
                int intValue24 = (Integer) obj3;
                if (composables24.shouldCompose(intValue24 & 1, (intValue24 & 0x11) != 16)) {
                    TextComponent.render("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables24, 6, 0, 0x3FFFE);
                } else {
                    composables24.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 24:
                ComposeScope composables25 = (ComposeScope) obj2;
                int intValue25 = (Integer) obj3;
                if (composables25.shouldCompose(intValue25 & 1, (intValue25 & 0x11) != 16)) {
                    TextComponent.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables25, 6, 0, 0x3FFFE);
                } else {
                    composables25.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 25:
                ComposeScope composables26 = (ComposeScope) obj2;
                int intValue26 = (Integer) obj3;
                if (composables26.shouldCompose(intValue26 & 1, (intValue26 & 0x11) != 16)) {
                    TextComponent.render("Revoke", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables26, 6, 0, 0x3FFFE);
                } else {
                    composables26.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 26:
                ComposeScope composables27 = (ComposeScope) obj2;
                int intValue27 = (Integer) obj3;
                if (composables27.shouldCompose(intValue27 & 1, (intValue27 & 0x11) != 16)) {
                    TextComponent.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables27, 6, 0, 0x3FFFE);
                } else {
                    composables27.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 27:
                ComposeScope composables28 = (ComposeScope) obj2;
                int intValue28 = (Integer) obj3;
                if (composables28.shouldCompose(intValue28 & 1, (intValue28 & 0x11) != 16)) {
                    // Kind 27 repeats the column construction of kind 22 step for step. It differs
                    // only in the heading text, the body text and the use of infoColor instead of
                    // mutedColor. A change to the column setup has to be made in both branches.
                    UiModifier padded2 = PaddingModifiers.padding(EmptyModifier.INSTANCE, 16.0f);
                    ColumnPolicy policy2 = ProvideKt.columnPolicy(Arrangements.top, Alignments.start, composables28, 0);
                    int hashCode2 = Long.hashCode(composables28.compoundKey);
                    LocalsMap locals2 = composables28.currentLocals();
                    UiModifier contentModifier2 = TransactionReportKt.materialize(composables28, padded2);
                    ModifierKey nodeFactory2 = ColumnLayoutKeys.factory;
                    // Reuse the existing column node unless the composition is inserting a new one.
                    composables28.startNode();
                    if (composables28.inserting) {
                        composables28.createNode(nodeFactory2);
                    } else {
                        composables28.useNode();
                    }
                    ComposeNodeKt.set(composables28, ColumnLayoutKeys.setPolicy, policy2);
                    ComposeNodeKt.set(composables28, ColumnLayoutKeys.setLocals, locals2);
                    ComposeNodeKt.setHash(composables28, hashCode2, ColumnLayoutKeys.setKeyHash);
                    ComposeNodeKt.runInitializer(composables28, ColumnLayoutKeys.initializer);
                    ComposeNodeKt.set(composables28, ColumnLayoutKeys.setModifier, contentModifier2);
                    TextComponent.render("Business cloud access", null, 0L, 0L, FontFamilies.heading, 0L, null, 0L, 0, false, 0, 0, null, composables28, 0x180006, 0, 0x3FFBE);
                    SpacerKt.spacer(composables28, SizeModifiers.height(EmptyModifier.INSTANCE, 4.0f));
                    long textSize2 = UssdCounterKt.fontSize(12);
                    AppSettings appSettings3 = (AppSettings) composables28.readLocal(LocalContentColor.key);
                    // The body colour is infoColor here, where kind 22 uses mutedColor. The size
                    // and the trailing integers are the same as in kind 22.
                    TextComponent.render("Link your verified owner account under More → Business cloud to upload branch records and view them in the online dashboard. These monitoring profiles remain local to this device.", null, appSettings3.infoColor, textSize2, null, 0L, null, 0L, 0, false, 0, 0, null, composables28, 24582, 0, 0x3FFEA);
                    composables28.end(true);
                } else {
                    composables28.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            case 28:
                ComposeScope composables29 = (ComposeScope) obj2;
                int intValue29 = (Integer) obj3;
                if (composables29.shouldCompose(intValue29 & 1, (intValue29 & 0x11) != 16)) {
                    // Kind 28 reads "Revoke Access", while kind 25 reads only "Revoke". The two
                    // are separate labels, not duplicates.
                    TextComponent.render("Revoke Access", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables29, 6, 0, 0x3FFFE);
                } else {
                    composables29.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            default:
                ComposeScope composables30 = (ComposeScope) obj2;
                int intValue30 = (Integer) obj3;
                if (composables30.shouldCompose(intValue30 & 1, (intValue30 & 0x11) != 16)) {
                    // This branch is reached for kind 29 and for every value outside 0 to 28.
                    TextComponent.render("Grant Access", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composables30, 6, 0, 0x3FFFE);
                } else {
                    composables30.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
