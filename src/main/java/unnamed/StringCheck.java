package unnamed;

import kotlin.text.StringsKt;

/** Obfuscated name for kotlin.text.StringsKt members used by the decompiled code. */
public final class StringCheck {
    private StringCheck() {
    }

    /** StringsKt.endsWith(text, suffix, ignoreCase = false). */
    public static boolean endsWith(String text, String suffix) {
        return StringsKt.endsWith(text, suffix, false);
    }

    /** StringsKt.trim(CharSequence). */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
