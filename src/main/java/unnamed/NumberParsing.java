package unnamed;

import kotlin.text.StringsKt;

/** Obfuscated name for kotlin.text.StringsKt.toLongOrNull. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static Long parseNumber(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
