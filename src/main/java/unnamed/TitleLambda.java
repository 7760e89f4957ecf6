package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambdas around a title text, by kind: 11 = the label of a WarningField text field;
 * 12 = restart lambda of CounterScreens.SectionTitle.
 */
public final class TitleLambda implements Function2 {
    private final int changed;
    private final int kind;
    private final String title;

    public TitleLambda(int changed, int kind, String title) {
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
}
