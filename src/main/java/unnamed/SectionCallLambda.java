package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** Restart block of AuthScreens.showTitledSection: calls it again with the same arguments. */
public final class SectionCallLambda implements Function2<Composer, Integer, Unit> {
    private final BrandMark role;
    private final String title;
    private final String subtitle;
    private final Function3 content;
    private final int changed;
    private final int kind;

    public SectionCallLambda(BrandMark role, String title, String subtitle, Function3 content, int changed, int kind) {
        this.role = role;
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AuthScreens.showTitledSection(role, title, subtitle, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
