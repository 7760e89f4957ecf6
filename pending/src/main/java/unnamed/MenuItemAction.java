/*
 * Implements a three-argument callback that draws one fixed button label through
 * ActionBar.ActionBarButton, with the label and its styling chosen by the index stored at
 * construction. Each call unboxes the third argument as an int of change flags and derives a
 * changed bit from it. It then asks the ComposerImpl, through shouldExecute, whether to draw, and
 * calls skipCurrentGroup when it should not. Every path returns UnitValue.INSTANCE, so the caller
 * gets no data back, only the effect on the composer. The arguments must be a scope of the case's
 * type, a ComposerImpl and an Integer, or a cast or unboxing throws before anything is drawn.
 */
package unnamed;

// Groups many label lambdas into one class; the index picks which label is drawn.
public final class MenuItemAction implements TriFunction {
    /**
     * Fixed at construction and read once per invoke to pick a case; values 0 to 28 have their own
     * branch, and any other value, negative or larger, falls to the default branch.
     */
    public final int index;

    /**
     * Accepts any int without checking, so an out-of-range index is not rejected here; new
     * MenuItemAction(40), for example, only shows its effect at draw time by drawing the default
     * label.
     */
    public MenuItemAction(int index) {
        super();
        this.index = index;
    }

    /**
     * Runs exactly one case per call because every case ends in its own return, so nothing falls
     * through, and the shared changed local below starts false on each call and is set at most
     * once.
     */
    @Override
    public final Object invoke(
        Object scope,
        Object composerObject,
        Object changedFlags
    ) {
        // Fetched once before the switch so that every branch returns the same singleton; the
        // result says nothing about whether the button was drawn or skipped.
        UnitValue unit = UnitValue.INSTANCE;
        // Set when the incoming change flags say the group may not be skipped.
        boolean changed = false;
        // Dispatches on the stored index rather than on any argument, so identical arguments
        // produce different labels in different instances.
        switch (this.index) {
            case 0: {
                // The cast throws ClassCastException if the first argument is not an ActionScope;
                // beyond this the scope is only used for the null check below.
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                // Unboxing throws NullPointerException on a null third argument, and the cast
                // throws ClassCastException if it is not an Integer.
                int intValue = ((Integer) changedFlags).intValue();
                // Dereferencing the scope makes a null scope throw NullPointerException here,
                // before the composer is touched.
                actionScope.getClass();
                // Masking with 17 keeps only bits 0 and 4, and the result equals 16 only when bit
                // 4 is set and bit 0 is clear. For flags 16 the masked value is 16, so changed
                // stays false; for 17, 1 or 0 it is not 16, so changed becomes true.
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                // The composer must be a ComposerImpl at run time; the Composer-typed local only
                // serves as a step between the two casts.
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Passes only bit 0 of the flags, so the first argument is always 0 or 1; flags 16
                // give shouldExecute(0, false) and flags 3 give shouldExecute(1, true), since 3 &
                // 17 is 1.
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    // Across the plain cases only the label varies. The other arguments stay zero,
                    // null or false, the same composerImpl is passed on, and the trailing integers
                    // stay 6, 0 and 262142.
                    ActionBar.ActionBarButton("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false; the button call is not made at all
                    // on this path.
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 1 draws the payment-check label. With flags 18 the mask gives 16, so changed
            // stays false and shouldExecute receives (0, false).
            case 1: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Check this payment", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 2 draws the separate-checkout label. Flags 20 also mask to 16, which shows
            // that bits other than 0 and 4 never affect changed.
            case 2: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Start a separate checkout", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 3 differs from index 2 only in its label text. Flags 21 mask to 17, so changed
            // is true and bit 0 passes 1.
            case 3: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Start checkout", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 4 draws the title-case cancel label, while index 22 draws an upper-case one
            // with otherwise identical arguments.
            case 4: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 5 draws the membership-check label. Flags 0 mask to 0, not 16, so an all-clear
            // flags value always sets changed.
            case 5: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Check membership", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 6 draws a continue label; as in every case, the scope is only null-checked and
            // never read for content.
            case 6: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Continue to Mobile Money", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 7 draws the verify label. Flags 32 mask to 0, so changed is true while bit 0
            // passes 0, giving shouldExecute(0, true).
            case 7: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Verify payment", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 8 draws the recent-attempts label. Flags 48 mask to 16 because bit 5 is
            // dropped, so changed stays false.
            case 8: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Recent payment attempts", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 9 draws the copy label. Flags 19 mask to 17, so changed is true and the first
            // shouldExecute argument is 1.
            case 9: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Copy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Indices 10 to 12 are the only ones that pass a TextUnits.sp size as the fourth
            // argument, and they alone pass 24582 and 262126 where the plain cases pass 6 and
            // 262142.
            case 10: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    // The three symbol keys step up in size: 17 here, 19 for index 11 and 21 for
                    // index 12.
                    ActionBar.ActionBarButton("ANS", null, 0L, TextUnits.sp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262126);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 11 draws a percent sign at size 19 and is otherwise identical to index 10,
            // including its trailing integers.
            case 11: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("%", null, 0L, TextUnits.sp(19), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262126);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 12 draws the backspace symbol at the largest of the three sizes, 21.
            case 12: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("⌫", null, 0L, TextUnits.sp(21), null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24582, 0, 262126);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Indices 13 and 19 draw the same title-case done label with identical arguments, so
            // either gives the same output; the default branch draws an upper-case variant.
            case 13: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 14 draws the keypad label. Flags 1 mask to 1, so changed is true and
            // shouldExecute receives (1, true).
            case 14: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Keypad", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 15 draws the clear-history label using the plain argument set.
            case 15: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Clear account history", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Indices 16 to 18 cast the scope to ListScope instead of ActionScope, so for these
            // the first argument must be a ListScope or the cast throws ClassCastException; the
            // flag logic is unchanged.
            case 16: {
                ListScope listScope = (ListScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                listScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    // Draws an empty-state message through the same button call that the action
                    // labels use.
                    ActionBar.ActionBarButton("No calculations for this account yet.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            case 17: {
                ListScope listScope = (ListScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                listScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    // Passes TextFonts.emphasis as the fifth argument, the only case that does,
                    // and with it the trailing integers 1572870 and 262078.
                    ActionBar.ActionBarButton("Earlier device history", null, 0L, 0L, TextFonts.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1572870, 0, 262078);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            case 18: {
                ListScope listScope = (ListScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                listScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    // Reads ColorTokens.token through consume and casts the result to ThemeStyles,
                    // so any other type throws ClassCastException. Its value goes in as the
                    // fourteenth argument and the last integer becomes 131070. The read happens
                    // only when shouldExecute returns true, because it sits inside this branch.
                    ActionBar.ActionBarButton("Saved before separate account histories. Shared on this device.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((ThemeStyles) composerImpl.consume(ColorTokens.token)).value, composerImpl, 6, 0, 131070);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Returns to ActionScope, and index 19 repeats index 13 argument for argument.
            case 19: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Done", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 20 draws the upper-case add-field label with the plain argument set.
            case 20: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("+ ADD FIELD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 21 draws the upper-case save label.
            case 21: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("SAVE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 22 is the upper-case counterpart of index 4.
            case 22: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("CANCEL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 23 draws the USSD label with the plain argument set.
            case 23: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("USSD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Indices 24 and 25 draw the up and down arrows with the plain arguments; unlike the
            // symbol keys at 10 to 12, they pass no size.
            case 24: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("↑", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 25 mirrors index 24 but draws the down arrow.
            case 25: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("↓", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 26 draws the upper-case rename label.
            case 26: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("RENAME", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // The label contains an ampersand, which is passed to the button call as plain text.
            case 27: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Load & Edit Balances", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Index 28 repeats index 0 exactly, so both draw the close label.
            case 28: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
            // Catches every index outside 0 to 28, such as 29, 100 or -1, and draws the upper-case
            // done label; it still requires an ActionScope as the first argument.
            default: {
                ActionScope actionScope = (ActionScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedFlags).intValue();
                actionScope.getClass();
                if ((intValue & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, changed)) {
                    ActionBar.ActionBarButton("DONE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipCurrentGroup();
                }
                return unit;

            }
        }
    }
}
