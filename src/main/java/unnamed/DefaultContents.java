package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The default content SettingsUiKt.contentHost builds its ContentHolder from: it draws nothing. */
public final class DefaultContents {
    public static final Function3 DEFAULT_CONTENT = (scope, composer, changed) -> Unit.INSTANCE;

    private DefaultContents() {
    }
}
