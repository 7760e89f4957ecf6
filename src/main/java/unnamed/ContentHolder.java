package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Holder of the content composable that SettingsUiKt.contentHost provides through its
 * composition local (a copy of foundation 1.9's text context-menu provider, not in foundation
 * 1.8.2). It keeps the content it is given.
 */
public final class ContentHolder {
    public Function3 content;

    public ContentHolder(Function3 content) {
        this.content = content;
    }
}
