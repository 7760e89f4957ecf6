package unnamed;

/**
 * Shared string-building steps: appends the last value and the closing character, and returns the
 * text.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String finishWithInt(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
