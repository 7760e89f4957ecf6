package unnamed;

import androidx.compose.runtime.Composer;

/**
 * The composer's empty-slot marker: rememberedValue() returns it while a slot holds nothing yet.
 */
public final class EmptyComposerKey {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private EmptyComposerKey() {
    }
}
