/*
 * Renders one labeled button per instance, with the label picked by the integer fixed at
 * construction. invoke receives a receiver scope, a composer and a boxed int of change flags. It
 * casts each one and asks the composer through shouldExecute whether the body must run. It then
 * either emits a single Button or calls skipToGroupEnd, and every path returns Unit.INSTANCE.
 * Ids 0 to 28 each have their own branch, id 23 draws a colored message under a BuildScope instead
 * of a MenuScope, and any other id falls through to the default label.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Instances are immutable because the only field is final and set once, so the label an instance
 * draws never changes after construction.
 */
public final class ActionHandler implements Function3 {
    /**
     * Selects the switch branch in invoke: values 0 to 28 pick a specific label, and every other
     * value, including negatives, lands in the default branch that draws Refresh.
     */
    public final int classId;

    /**
     * Stores the id without a range check, so an out-of-range id is accepted here and only shows
     * up later as the default Refresh button.
     */
    public ActionHandler(int i) {
        this.classId = i;
    }

    /**
     * Argument order matters: obj is the receiver scope, obj2 the composer and obj3 the boxed
     * flags. A wrong type in any slot throws ClassCastException, and a null obj3 throws
     * NullPointerException when unboxed. The flags feed shouldExecute twice: the low bit is the
     * first argument, and the second is true unless masking with 17 leaves exactly 16. So flags 16
     * give (0, false), flags 17 give (1, true) and flags 0 give (0, true).
     */
    @Override // unnamed.ComposableFunction3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The composer arrives typed as ComposeScope and is cast to Composer at each use, so the
        // object passed in must be a Composer.
        Composer composeScope = (Composer) obj2;
        // Every branch repeats the same shape, so a change to the flag test or the skip path has
        // to be made in all thirty branches to keep them consistent.
        switch (this.classId) {
            case 0:
                // Unboxing comes before the scope cast, so a null flags argument fails first even
                // when the receiver is also of the wrong type.
                int intValue = (Integer) obj3;
                ((RowScope) obj).getClass();
                // When shouldExecute returns false, the else branch calls skipToGroupEnd and no
                // Button call is made during this invocation.
                if (((Composer) composeScope).shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    // Every MenuScope branch passes the same trailing arguments 6, 0 and 262142,
                    // with null in the slot where id 23 passes a color, so only the label string
                    // differs.
                    ActionBarButton.render("Back to checking", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                // The result is always the shared Unit.INSTANCE, so a caller cannot tell from
                // it whether a button was emitted or skipped.
                return Unit.INSTANCE;
            // Id 1 renders Apply dates, and apart from the label the branch is identical to id 0.
            case 1:
                // Each branch declares its own differently named local because all cases of a Java
                // switch statement share one scope, so reusing a name would be a duplicate
                // declaration.
                int intValue2 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    ActionBarButton.render("Apply dates", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 2 and id 6 render the same Cancel label through identical code, so the two ids
            // produce the same button.
            case 2:
                int intValue3 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    ActionBarButton.render("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 3 renders Clear balances, which is a different label from id 10's plain Clear.
            case 3:
                int intValue4 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    ActionBarButton.render("Clear balances", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 4 renders Manage Accounts & Debt, with the ampersand passed as part of the
            // literal.
            case 4:
                int intValue5 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    ActionBarButton.render("Manage Accounts & Debt", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 5 renders Save, which is a different label from id 28's Save business name.
            case 5:
                int intValue6 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    ActionBarButton.render("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 6 duplicates id 2 and renders Cancel again.
            case 6:
                int intValue7 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    ActionBarButton.render("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 7 renders Keep editing.
            case 7:
                int intValue8 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    ActionBarButton.render("Keep editing", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 8 renders Load Last Balances to Edit, the only label written in title case apart
            // from id 4.
            case 8:
                int intValue9 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    ActionBarButton.render("Load Last Balances to Edit", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 9 renders Fields.
            case 9:
                int intValue10 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    ActionBarButton.render("Fields", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 10 renders Clear.
            case 10:
                int intValue11 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue11 & 17) != 16, intValue11 & 1)) {
                    ActionBarButton.render("Clear", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 11 and id 18 both render Remove device through identical code.
            case 11:
                int intValue12 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue12 & 17) != 16, intValue12 & 1)) {
                    ActionBarButton.render("Remove device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 12 renders Refresh branches, which is a different label from the plain Refresh
            // drawn by the default branch.
            case 12:
                int intValue13 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue13 & 17) != 16, intValue13 & 1)) {
                    ActionBarButton.render("Refresh branches", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 13 renders Keep device.
            case 13:
                int intValue14 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue14 & 17) != 16, intValue14 & 1)) {
                    ActionBarButton.render("Keep device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 14 renders Archive selected branch, which is a different label from id 21's
            // Archive branch.
            case 14:
                int intValue15 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue15 & 17) != 16, intValue15 & 1)) {
                    ActionBarButton.render("Archive selected branch", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 15 renders Create branch.
            case 15:
                int intValue16 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    ActionBarButton.render("Create branch", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 16 renders Link this device.
            case 16:
                int intValue17 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    ActionBarButton.render("Link this device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 17 renders Refresh devices.
            case 17:
                int intValue18 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    ActionBarButton.render("Refresh devices", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 18 duplicates id 11 and renders Remove device.
            case 18:
                int intValue19 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    ActionBarButton.render("Remove device", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 19 renders Privacy policy.
            case 19:
                int intValue20 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    ActionBarButton.render("Privacy policy", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 20 renders Delete account.
            case 20:
                int intValue21 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue21 & 17) != 16, intValue21 & 1)) {
                    ActionBarButton.render("Delete account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 21 renders Archive branch.
            case 21:
                int intValue22 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue22 & 17) != 16, intValue22 & 1)) {
                    ActionBarButton.render("Archive branch", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 22 renders Keep branch.
            case 22:
                int intValue23 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue23 & 17) != 16, intValue23 & 1)) {
                    ActionBarButton.render("Keep branch", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 23 is the only branch whose receiver is cast to BuildScope, so it throws
            // ClassCastException when the receiver is not a BuildScope.
            case 23:
                int intValue24 = (Integer) obj3;
                ((ColumnScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue24 & 17) != 16, intValue24 & 1)) {
                    // Unlike the other branches, this one reads a text style from
                    // LocalTypography through the composer and passes it in the style slot the
                    // others leave null. It also passes 131070 where the others pass 262142, and consume
                    // is called only when shouldExecute returns true.
                    ActionBarButton.render("Cloud is unavailable in this build. Your records remain on this device.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) ((Composer) composeScope).consume(ThemeColors.LocalTypography)).getBodyMedium(), (Composer) composeScope, 6, 0, 131070);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 24 renders Sync records now.
            case 24:
                int intValue25 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue25 & 17) != 16, intValue25 & 1)) {
                    ActionBarButton.render("Sync records now", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 25 renders Email and password / new account, with the slash passed as part of the
            // literal.
            case 25:
                int intValue26 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue26 & 17) != 16, intValue26 & 1)) {
                    ActionBarButton.render("Email and password / new account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 26 renders Email sign-in code.
            case 26:
                int intValue27 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    ActionBarButton.render("Email sign-in code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 27 renders Verify and sign in.
            case 27:
                int intValue28 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue28 & 17) != 16, intValue28 & 1)) {
                    ActionBarButton.render("Verify and sign in", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Id 28 renders Save business name and is the highest id with its own branch.
            case 28:
                int intValue29 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue29 & 17) != 16, intValue29 & 1)) {
                    ActionBarButton.render("Save business name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Catches every id not matched above, from 29 upward as well as negatives, and renders
            // Refresh, so a new id needs its own case or it will show Refresh.
            default:
                int intValue30 = (Integer) obj3;
                ((RowScope) obj).getClass();
                if (((Composer) composeScope).shouldExecute((intValue30 & 17) != 16, intValue30 & 1)) {
                    ActionBarButton.render("Refresh", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composeScope, 6, 0, 262142);
                } else {
                    ((Composer) composeScope).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
