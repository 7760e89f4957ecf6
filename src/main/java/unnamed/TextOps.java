package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/** Kotlin text functions under other names, handing on to kotlin.text.StringsKt. */
public final class TextOps {
    private TextOps() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    /** Kotlin's isBlank: empty or whitespace only. */
    public static boolean isEmpty(String text) {
        return StringsKt.isBlank(text);
    }

    public static List split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
