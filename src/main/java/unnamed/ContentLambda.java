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

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch of invoke. Only the constructors set it, to 0, 1, 2 or 3, and kind 3
     * reaches the default branch.
     */
    public final int kind;
    /**
     * The five Object slots carry different types per kind, so a slot's meaning is known only
     * together with kind. For example, first holds the account list for kind 0 but the
     * allowed-screen set for kind 2.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object fifth;
    public final Object third;

    /**
     * Kind 8: the "OK" button of the dialog CalculatorUi.HistoryPanel shows when no account is
     * signed in; it calls onClick (the panel's close action). Invoked as a two-argument
     * composable (composer, changed).
     */
    public ContentLambda(int kind, kotlin.jvm.functions.Function0 onClick) {
        this.kind = kind;
        this.first = onClick;
        this.second = null;
        this.third = null;
        this.fourth = null;
        this.fifth = null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            HomeForms.textButton("OK", true, (kotlin.jvm.functions.Function0) this.first, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    // Parked in pending/src/main/java/unnamed/ContentLambda.3.java: the TriFunction side, kinds
    // 0-3 (account items, audit filter pickers, tab items, SIM route card) with their constructors
    // and invoke(scope, composer, flags) (nothing in the tree constructs them).
}
