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
/** Body card content of AuthScreens.showTitledSection: title, subtitle and the form. */
public final class SectionCardContent implements Function3 {
    private final String title;
    private final String subtitle;
    private final Function3 content;

    public SectionCardContent(String title, String subtitle, Function3 content) {
        this.title = title;
        this.subtitle = subtitle;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        AuthForms.sectionCard(title, subtitle, content, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
