/*
 * Renders the confirmation text for a bulk action on selected records. The message depends on
 * whether the action marks them succeeded or cancels and voids them, and it always ends with the
 * count of ineligible records.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmBulkActionDialog implements Function2 {
    public final boolean markSucceeded;
    public final int ineligibleCount;

    /**
     * The parameter order is the reverse of the field order: the count comes first.
     */
    public ConfirmBulkActionDialog(int ineligibleCount, boolean markSucceeded) {
        this.markSucceeded = markSucceeded;
        this.ineligibleCount = ineligibleCount;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        boolean changed = (intValue & 3) != 2;
        int forceFlag = intValue & 1;
        Composer composer2 = (Composer) composer;
        if (composer2.shouldExecute(changed, forceFlag)) {
            // Picks the base sentence from the action type; both texts describe what happens to
            // eligible records only.
            String str = this.markSucceeded ? "Confirm the eligible transactions succeeded. Profit stays editable." : "Pending attempts become cancelled. Completed records become voided. Their history is retained.";
            StringBuilder sb = new StringBuilder(str);
            sb.append(" ");
            // Example: markSucceeded true and count 3 give "Confirm the eligible transactions
            // succeeded. Profit stays editable. 3 ineligible selected record(s) will be left
            // unchanged." A count of 0 still appends the sentence.
            sb.append(this.ineligibleCount);
            sb.append(" ineligible selected record(s) will be left unchanged.");
            ActionBarButton.render(sb.toString(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
