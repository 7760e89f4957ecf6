package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Obfuscated name of the composer's empty-slot marker (Composer.Companion.getEmpty()).
 */
public final class h30 {
    public static final Object a = Composer.Companion.getEmpty();

    private h30() {
    }
}
