package unnamed;

import kotlin.text.StringsKt;

/** Renamed kotlin.text.StringsKt.replace(text, "\n", replacement, ignoreCase = false). */
public final class Whitespace {
    private Whitespace() {
    }

    public static String collapse(String text, String replacement) {
        return StringsKt.replace(text, "\n", replacement, false);
    }
}
