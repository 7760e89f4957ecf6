package unnamed;

/** R8's outlined string concatenations. */
public final class Outlined {
    private Outlined() {
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
