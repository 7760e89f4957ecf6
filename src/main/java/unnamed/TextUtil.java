package unnamed;

/** Three-part string concatenation as the decompiled code calls it. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
