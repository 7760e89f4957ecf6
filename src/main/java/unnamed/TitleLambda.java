package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * Composable lambdas around a title text, by kind: 11 = the label of a WarningField text field;
 * 12 = restart lambda of CounterScreens.SectionTitle; 2 = the content of a counter action card
 * (UssdCounterKt.showActionCard, a Button's RowScope content: the first value is the icon's
 * drawable id there).
 */
public final class TitleLambda extends Lambda implements Function2, Function3 {
    private final int changed;
    private final int kind;
    private final String title;

    // The arity Kotlin checks before it calls the lambda (a ComposableLambda's block): three
    // values for kind 2's RowScope content, two for the others.
    public TitleLambda(int changed, int kind, String title) {
        super(kind == 2 ? 3 : 2);
        this.changed = changed;
        this.kind = kind;
        this.title = title;
    }

    public TitleLambda(String title, int kind) {
        this(0, kind, title);
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer c = (Composer) composer;
        switch (kind) {
            case 11: {
                int flags = (Integer) changedFlags;
                if (c.shouldExecute((flags & 3) != 2, flags & 1)) {
                    TextComponent.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 262142);
                } else {
                    c.skipToGroupEnd();
                }
                break;
            }
            default:
                CounterScreens.SectionTitle(title, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }

    /** Kind 2 as a Button's content (RowScope, Composer, changed): the action card's icon and title. */
    @Override
    public Object invoke(Object rowScope, Object composer, Object changedFlags) {
        CounterForms.actionCardTitle(changed, title, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
