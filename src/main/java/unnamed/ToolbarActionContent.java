/*
 * Compose content lambdas for labeled UI items, packed into one Function3 whose index picks the
 * content. Each invoke reads the change flags from the third argument and the composer from the
 * second, asks the composer whether the group must run, and then either emits its content or skips
 * the group. Most branches emit one fixed text label; four emit an icon, a vertical spacer and a
 * label, and two take a text style from the theme typography.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.ixratec.momo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToolbarActionContent implements Function3 {
    /**
     * Set once at construction and never changed; it picks which of the thirty branches each
     * invoke runs.
     */
    public final int index;

    /**
     * No range check is made: any int is accepted, and values outside 0 to 28 fall through to the
     * default branch.
     */
    public ToolbarActionContent(int i) {
        this.index = i;
    }

    /**
     * obj is never read. obj2 must be a ComposerImpl and obj3 an Integer. A null obj3 fails on
     * unboxing and a wrong type fails on the cast. Every branch returns the shared
     * Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int index = this.index;
        // The bare Modifier companion is the starting point for the padding chain in branch 2 and
        // the size and height chains in branches 16 to 19.
        Modifier.Companion modifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Each index draws one label; the group is skipped when the change flags say nothing changed.
        switch (index) {
            // Worked flag check: for changed 16, (16 & 0x11) is 16, so shouldExecute gets false
            // and the composer decides from its own skipping state; for changed 17 or 1 the result
            // is not 16, so the first argument is true and the label is emitted.
            case 0: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    // Only the text and composer are given; the trailing 6, 0 and 262142 are the
                    // same values passed by most other single-label branches.
                    TextComponent.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // On skip the group is left as it is, so the label emitted on an earlier run
                    // stays in place.
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Same flag test and skip path as branch 0, with only the text changed; branches 0 to
            // 15 differ from one another only in text, style or modifier.
            case 1: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Edit", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // The only plain-label branch with a modifier: 12 of padding around the no-match
            // message, and it passes 54 and 262140 where the other label branches pass 6 and
            // 262142.
            case 2: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("No saved numbers match.", PaddingModifiers.padding(modifier, 12.0F), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composer, 54, 0, 262140);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // This branch only draws the text; nothing here clears any saved numbers.
            case 3: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Clear all saved numbers", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Branches 4 and 5 draw the Previous and Next labels with identical parameters apart
            // from the text.
            case 4: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Previous", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Next label, paired with branch 4 only by index; reordering the cases would swap
            // which index a caller gets.
            case 5: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Next", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Close also appears at 8 and 24; the three branches produce the same output, so any
            // of those indices gives an identical label.
            case 6: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Draws a single character in the theme's headlineSmall style, read from
            // LocalTypography through composer.consume on each run that is not skipped; the last
            // mask is 131070 here, as in branch 16, where a style is passed.
            case 7: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("\u2709", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(ThemeColors.LocalTypography)).getHeadlineSmall(), composer, 6, 0, 131070);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Same Close label and parameters as branches 6 and 24.
            case 8: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Confirmation label for starting Cash In; this content only renders text and handles
            // no clicks.
            case 9: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Confirm & start Cash In", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Repeats branch 0's Cancel label exactly.
            case 10: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Also identical to branch 0, so indices 0, 10 and 11 all map to the same Cancel
            // output.
            case 11: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Short Clear label, separate from the longer text of branch 3.
            case 12: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Clear", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Undo and Redo sit at 13 and 14 on the same single-label path.
            case 13: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Undo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 14: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Redo", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Label only; recording a transaction is not done in this branch.
            case 15: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Record manual transaction", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Emits three children in order: a 20-wide icon from ic_nav_transact with a null
            // content description, a 10-high spacer, and the label in the labelMedium style taken
            // from the theme.
            case 16: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    IconButton.icon(IconPainter.load(R.drawable.ic_nav_transact, composer), null, SizeModifiers.size(modifier, 20.0F), 0L, composer, 440, 8);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 10.0F), composer, 0);
                    TextComponent.Text("Custom USSD", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.consume(ThemeColors.LocalTypography)).getLabelMedium(), composer, 6, 0, 131070);
                } else {
                    // The icon branches skip with skipToGroupEnd, while the single-label branches
                    // call skipCurrentGroup.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Branches 17 to 19 use an 18-wide icon and an 8-high spacer, smaller than branch 16's
            // 20 and 10, and leave the label in the default style.
            case 17: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    IconButton.icon(IconPainter.load(R.drawable.ic_nav_reconcile, composer), null, SizeModifiers.size(modifier, 18.0F), 0L, composer, 440, 8);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                    TextComponent.Text("Balance", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same layout as branch 17, with the ic_counter_pay icon and the Commission label.
            case 18: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    IconButton.icon(IconPainter.load(R.drawable.ic_counter_pay, composer), null, SizeModifiers.size(modifier, 18.0F), 0L, composer, 440, 8);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                    TextComponent.Text("Commission", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Same layout again with the ic_counter_out icon; the slash in the label is plain
            // text.
            case 19: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    IconButton.icon(IconPainter.load(R.drawable.ic_counter_out, composer), null, SizeModifiers.size(modifier, 18.0F), 0L, composer, 440, 8);
                    SpacerKt.Spacer(SizeModifiers.height(modifier, 8.0F), composer, 0);
                    TextComponent.Text("Voucher / token", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Upper-case CONTINUE and CANCEL at 20 and 21 are separate strings from the mixed-case
            // labels elsewhere, so editing one does not change the other.
            case 20: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("CONTINUE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            case 21: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("CANCEL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Longer confirmation label with a dash character; same flags and skip path as the
            // other text branches.
            case 22: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("I UNDERSTAND \u2014 CONTINUE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Declining counterpart to branch 22, drawn the same way.
            case 23: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("NOT NOW", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Third Close label, identical to branches 6 and 8.
            case 24: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Close", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Check now label; any checking runs outside this lambda.
            case 25: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Check now", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Continue installation label, plain text in the default style.
            case 26: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Continue installation", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Upper-case label for saving the warning limits.
            case 27: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("SAVE WARNING LIMITS", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Last numbered branch; 28 is the highest index with its own case.
            case 28: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Update from website", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
            // Reached for index 29 and above and for every negative index, so an out-of-range
            // index still draws Save workflow; this branch passes 0 where the numbered label
            // branches pass 6.
            default: {
                int changed = (Integer) obj3;
                Composer composer = (Composer) obj2;
                if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
                    TextComponent.Text("Save workflow", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipCurrentGroup();
                }
                return unit;
            }
        }
    }
}
