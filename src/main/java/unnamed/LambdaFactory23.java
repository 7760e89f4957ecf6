/*
 * Chooses one of twenty-nine fixed labels by the variant set at construction and passes it to
 * ActionBarButton.text during a composition pass. invoke takes the scope, the composer and an
 * Integer change mask, and never reads the scope. Every branch follows the same steps: cast the
 * composer, unbox the mask, and ask shouldExecute whether to run. It then either emits the label
 * or calls skipToGroupEnd, and in both cases returns the shared value Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LambdaFactory23 implements Function3 {
    /**
     * Picks the branch in invoke; any value outside 0 to 28, negatives included, lands in the
     * default branch.
     */
    public final int variant;

    public LambdaFactory23(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        int variant = this.variant;
        // Returned on every path, emitted or skipped, so a caller cannot tell from the result
        // which path ran.
        Unit unit = Unit.INSTANCE;
        // Each variant renders one fixed button label, or skips when nothing changed.
        switch(variant) {
            // Variant 0 matches variant 14 exactly, label and arguments alike, so the two indices
            // render the same thing.
            case 0: {
                // A value that is not a Composer throws ClassCastException here; a null passes the
                // cast.
                Composer composer = (Composer)composerObject;
                // Unboxing throws NullPointerException when changedObject is null, and the cast
                // throws ClassCastException when it is not an Integer.
                int changed = (int)(((Integer)changedObject));
                // Worked example: changed = 16 gives a first argument of 0 and a second of false,
                // and changed = 17 gives 1 and true. changed = 0 gives 0 and true, because 0 & 17
                // is 0, not 16.
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // The last three numbers here are 6, 0 and 0x3FFFE. Every variant except 1 to
                    // 4 passes these same values, so any change to them must be repeated in each
                    // branch.
                    ActionBarButton.text("Business email sign-in / new device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    // Returning here means skipToGroupEnd runs only when shouldExecute answers false.
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variants 1 to 4 form their own group. They pass TextUnitKt.getSp(10) where the others pass 0L
            // as the fourth argument, and 0x6006 and 0x3FFEE where the others pass 6 and 0x3FFFE.
            case 1: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    // Variants 2, 3 and 4 share this exact argument list, so editing TextUnitKt.getSp(10)
                    // only here would make this variant alone diverge.
                    ActionBarButton.text("EDIT NAME & USERNAME", null, 0L, TextUnitKt.getSp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3FFEE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Differs from variants 1, 3 and 4 only in its label.
            case 2: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                // With changed = 1, the first argument is 1 and 1 & 17 is 1, not 16, so the second
                // argument is true.
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("CHANGE MY PASSWORD", null, 0L, TextUnitKt.getSp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3FFEE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Like 1, 2 and 4, this variant takes the TextUnitKt.getSp(10) argument list, and a mask of 16
            // still takes the skipToGroupEnd path.
            case 3: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("EDIT PERMISSIONS", null, 0L, TextUnitKt.getSp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3FFEE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variant 4 is the last of the TextUnitKt.getSp(10) group; from variant 5 onward the plain
            // argument list returns.
            case 4: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("RESET PASSWORD", null, 0L, TextUnitKt.getSp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0x6006, 0, 0x3FFEE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variant 5 and variant 20 both save, but one is upper case and the other sentence
            // case, so they are different strings.
            case 5: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("SAVE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variant 6's label appears nowhere else in the switch.
            case 6: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("ROLE DEFAULTS", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Upper-case CANCEL appears at 7, 10 and 12 with identical arguments, while
            // sentence-case Cancel appears at 19, 21, 25 and in the default branch.
            case 7: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("CANCEL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variant 8 holds the only sign-in label; its sign-out counterpart is variant 16.
            case 8: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("SIGN IN", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variant 9 shows the bare verb, while 13 and 17 carry longer account-creation labels
            // with the same plain arguments.
            case 9: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("CREATE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Repeats variant 7 exactly, so either index gives the same output.
            case 10: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("CANCEL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variant 11's RESET is separate from variant 4's RESET PASSWORD, which also uses
            // different arguments.
            case 11: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                // A mask of 33 gives a first argument of 1, and 33 & 17 is 1, so the second is
                // true.
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("RESET", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Third copy of upper-case CANCEL, after 7 and 10; editing one copy does not change
            // the others.
            case 12: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("CANCEL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variants 13 and 17 both create accounts but with different labels and the same plain
            // argument list.
            case 13: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("CREATE OWNER ACCOUNT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Copy of variant 0; a label change here does not carry over to index 0.
            case 14: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Business email sign-in / new device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Uses the plain argument list, unlike the password labels at 2 and 4, which take the
            // TextUnitKt.getSp(10) list.
            case 15: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("SET NEW PASSWORD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Pairs with the sign-in label at variant 8.
            case 16: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                // changed = 48 gives 48 & 17 = 16 and 48 & 1 = 0, so both arguments match those
                // for a mask of 16.
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("SIGN OUT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Same argument list as variant 13, with a different label.
            case 17: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("CREATE USER ACCOUNT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variants 18 to 28 use sentence case; 18 reads Save changes, while 20 reads only
            // Save.
            case 18: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Save changes", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Sentence-case Cancel here is identical to 21, 25 and the default branch.
            case 19: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                // A mask of 1 gives a first argument of 1 and a second of true, since 1 & 17 is 1.
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variant 20 shares its wording with variant 5 but differs in case.
            case 20: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Second sentence-case Cancel, identical to 19.
            case 21: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variant 22 holds the only Later label.
            case 22: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Later", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variants 23 and 28 both concern turning backups on, but show different text.
            case 23: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Set up automatic backups", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variant 24's label appears only here.
            case 24: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Restore backup", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Third sentence-case Cancel; the default branch renders the same string.
            case 25: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                // changed = 18 gives a first argument of 0, and 18 & 17 is 16, so the second is
                // false too.
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // The export label is unique to variant 26.
            case 26: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Export latest automatic backup", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variant 27 is the opposite action to variant 28's enable label.
            case 27: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Disable automatic backups", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Variant 28 is the last explicit case; any larger index falls to the default branch.
            case 28: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Enable and back up", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            // Catches every variant not listed, negatives and 29 upward included, and renders
            // sentence-case Cancel rather than throwing.
            default: {
                Composer composer = (Composer)composerObject;
                int changed = (int)(((Integer)changedObject));
                if(composer.shouldExecute((changed & 17) != 16, changed & 1)) {
                    ActionBarButton.text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 0x3FFFE);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
