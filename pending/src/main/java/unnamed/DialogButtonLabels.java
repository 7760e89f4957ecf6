/*
 * Renders one fixed text label inside a composable slot, picked by the index given at
 * construction, so one class serves as the content for many buttons and headings. composeContent
 * casts its three untyped arguments to a scope, a composer and an int of change flags. It then
 * decides whether the label must be drawn, and either calls TextComponent.render with the label or
 * asks the composer to skip the group. Indexes 0 to 27 and the default share one shape, index 28
 * adds padding and a colour, and every branch returns Unit.INSTANCE.
 */
package unnamed;

public final class DialogButtonLabels implements BackupContext {
    /**
     * Chooses the label in composeContent, and being final it makes one instance always render the
     * same text. Values 0 to 28 have their own branch; any other value, negative ones included,
     * falls to the default "Save" branch.
     */
    public final int index;

    public DialogButtonLabels(int index) {
        this.index = index;
    }

    /**
     * Takes the scope, composer and flags as Object to fit the BackupContext shape. A wrong
     * runtime type in any argument fails with ClassCastException, and a null flags value fails
     * when it is unboxed.
     */
    @Override
    public final Object composeContent(Object layoutScope, Object scope, Object changed) {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        // Starts false and is set true by a branch only when the flags do not show the content
        // unchanged, so no branch relies on a value left by another.
        boolean dirty = false;
        // Each branch repeats the same cast, null check and flag test; only the label differs,
        // apart from index 28.
        switch (index) {
            // Index 0 draws "Export latest automatic backup".
            case 0: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                // getClass() is called only so that a null scope throws NullPointerException; its
                // result is discarded.
                rowScope.getClass();
                // Mask 17 keeps bits 0 and 4, and the content counts as possibly changed unless
                // bit 4 is set and bit 0 is clear. Flags 16 give 16 & 17 = 16, so dirty stays
                // false, while flags 17 or 0 give 17 or 0 and set dirty.
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                // Bit 0 of the flags and the dirty result go to shouldRender. With flags 16 it
                // receives 0 and false; with flags 17 it receives 1 and true.
                if (composer.shouldRender(flags & 1, dirty)) {
                    // Only the label, the composer and the trailing integers carry values; every
                    // other argument is passed as null, 0 or false.
                    TextComponent.render("Export latest automatic backup", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // When shouldRender returns false no text call is made, so each path ends with
                    // exactly one of render or skipGroup.
                    composer.skipGroup();
                }
                break;
            }
            // Index 1 draws "Disable automatic backups". Flags 18 give 18 & 17 = 16, so dirty
            // stays false and shouldRender gets 0 and false.
            case 1: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Disable automatic backups", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 2 draws "Enable and back up". Flags 19 give 19 & 17 = 17, so dirty is set and
            // shouldRender gets 1 and true.
            case 2: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Enable and back up", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 3 draws "Cancel", the same text as indexes 8 and 25. Flags 2 give 2 & 17 = 0,
            // which differs from 16, so dirty is set while bit 0 is 0.
            case 3: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 4 draws "Close", as do indexes 13 and 15. Flags 48 give 48 & 17 = 16, so dirty
            // stays false and shouldRender gets 0 and false.
            case 4: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 5 draws "Check this payment". Flags 1 give 1 & 17 = 1, so dirty is set and
            // shouldRender gets 1 and true.
            case 5: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Check this payment", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 6 draws "Start a separate checkout". Flags 20 give 20 & 17 = 16, so dirty
            // stays false.
            case 6: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Start a separate checkout", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 7 draws "Start checkout". Flags 32 give 32 & 17 = 0, so dirty is set although
            // bit 0 is clear.
            case 7: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Start checkout", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 8 repeats the "Cancel" text of index 3 under its own index. Flags 49 give 49 &
            // 17 = 17, so dirty is set and bit 0 is 1.
            case 8: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 9 draws "Check membership". Flags 24 give 24 & 17 = 16, so dirty stays false
            // and shouldRender gets 0 and false.
            case 9: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Check membership", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 10 draws "Continue to Mobile Money". Flags 3 give 3 & 17 = 1, so dirty is set
            // and shouldRender gets 1 and true.
            case 10: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Continue to Mobile Money", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 11 draws "Verify payment". Flags 21 give 21 & 17 = 17, so dirty is set.
            case 11: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Verify payment", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 12 draws "Recent payment attempts". Flags 50 give 50 & 17 = 16, so dirty stays
            // false.
            case 12: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Recent payment attempts", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 13 draws "Close" again, matching indexes 4 and 15. Flags 6 give 6 & 17 = 0, so
            // dirty is set with bit 0 at 0.
            case 13: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 14 draws "Load & Edit Balances". Flags 22 give 22 & 17 = 16, so dirty stays
            // false.
            case 14: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Load & Edit Balances", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 15 is the third "Close" label. Flags 23 give 23 & 17 = 17, so dirty is set and
            // shouldRender gets 1 and true.
            case 15: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 16 draws upper-case "DONE". Flags 80 give 80 & 17 = 16, so dirty stays false.
            case 16: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("DONE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 17 draws "+ ADD FIELD". Flags 5 give 5 & 17 = 1, so dirty is set and bit 0 is
            // 1.
            case 17: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("+ ADD FIELD", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 18 draws upper-case "SAVE", a different string from the default branch's
            // "Save". Flags 26 give 26 & 17 = 16, so dirty stays false.
            case 18: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("SAVE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 19 draws upper-case "CANCEL", a different string from the "Cancel" of indexes
            // 3, 8 and 25. Flags 25 give 25 & 17 = 17, so dirty is set.
            case 19: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("CANCEL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 20 draws the single up-arrow character U+2191. Flags 64 give 64 & 17 = 0, so
            // dirty is set while bit 0 is 0.
            case 20: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("\u2191", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 21 draws the single down-arrow character U+2193. Flags 65 give 65 & 17 = 1, so
            // dirty is set and shouldRender gets 1 and true.
            case 21: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("\u2193", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 22 draws "RENAME". Flags 112 give 112 & 17 = 16, so dirty stays false.
            case 22: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("RENAME", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 23 draws "Back to checking". Flags 33 give 33 & 17 = 1, so dirty is set.
            case 23: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Back to checking", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 24 draws "Apply dates". Flags 34 give 34 & 17 = 0, so dirty is set with bit 0
            // at 0.
            case 24: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Apply dates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 25 is the last "Cancel" label, shared with indexes 3 and 8. Flags 7 give 7 &
            // 17 = 1, so dirty is set.
            case 25: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 26 draws "Clear balances". Flags 4 give 4 & 17 = 0, so dirty is set.
            case 26: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Clear balances", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 27 draws "Manage Accounts & Debt", the last of the plain-label branches. Flags
            // 16 leave dirty false, as traced at index 0.
            case 27: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Manage Accounts & Debt", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Index 28 is the only branch that takes a ColumnScope and draws styled text, "No
            // saved checks yet.".
            case 28: {
                // A scope that is not a ColumnScope throws ClassCastException here, where every
                // other branch casts to LayoutScope.
                ColumnScope columnScope = (ColumnScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                columnScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    // Passes padding of 18 on the companion modifier and the hintColor of the
                    // AppSettings read from the composer under LocalContentColor.KEY, and its
                    // trailing integers differ from those of the other branches.
                    TextComponent.render("No saved checks yet.", PaddingModifiers.padding(ModifierCompanion.INSTANCE, 18.0f), ((AppSettings) composer.readLocal(LocalContentColor.KEY)).hintColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                } else {
                    composer.skipGroup();
                }
                break;
            }
            // Any index without its own branch, such as 29 or -1, draws "Save".
            default: {
                LayoutScope rowScope = (LayoutScope) layoutScope;
                ComposeScope composeScope = (ComposeScope) scope;
                int flags = (Integer) changed;
                rowScope.getClass();
                if ((flags & 17) != 16) {
                    dirty = true;
                }
                Composer composer = (Composer) composeScope;
                if (composer.shouldRender(flags & 1, dirty)) {
                    TextComponent.render("Save", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipGroup();
                }
                break;
            }
        }
        // Unit.INSTANCE is returned for every index once the chosen branch breaks out of the
        // switch.
        return unit;
    }
}
