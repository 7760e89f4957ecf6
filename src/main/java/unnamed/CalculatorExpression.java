package unnamed;

/**
 * The calculator's expression text with its selection (start and end may be reversed). When
 * built from text alone the cursor sits at the end of the text, and an omitted selection end
 * equals the start: the defaults mask says which of the two were omitted (2 start, 4 end).
 */
public final class CalculatorExpression {
    public final String text;
    public final int selectionStart;
    public final int selectionEnd;

    public CalculatorExpression(int selectionStart, int selectionEnd, String text) {
        this.text = text;
        this.selectionStart = selectionStart;
        this.selectionEnd = selectionEnd;
    }

    public CalculatorExpression(String text, int selectionStart, int defaults, int unused) {
        this((defaults & 2) != 0 ? text.length() : selectionStart,
                (defaults & 4) != 0 ? ((defaults & 2) != 0 ? text.length() : selectionStart) : unused, text);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalculatorExpression)) {
            return false;
        }
        CalculatorExpression other = (CalculatorExpression) obj;
        return this.text.equals(other.text) && this.selectionStart == other.selectionStart
                && this.selectionEnd == other.selectionEnd;
    }

    @Override
    public int hashCode() {
        return (this.text.hashCode() * 31 + this.selectionStart) * 31 + this.selectionEnd;
    }

    @Override
    public String toString() {
        return "CalculatorExpression(text=" + this.text + ", selectionStart=" + this.selectionStart
                + ", selectionEnd=" + this.selectionEnd + ")";
    }
}
