/*
 * Reads the calculator's arithmetic from input, starting at position: + and - over * and /, a
 * postfix % (divides its operand by 100), unary signs, parentheses and decimal numbers, as
 * BigDecimal. CounterScreens.evaluateExpression sets input (commas dropped, x and / signs already
 * turned into * and /), calls parseExpression, skips trailing whitespace and checks that position
 * reached the end of the input. Malformed input and division by zero fail with
 * "Check the calculation.".
 */
package unnamed;

import java.math.BigDecimal;
import java.math.MathContext;

public final class ExpressionParser {
    public String input = "";
    public int position;

    public final void skipWhitespace() {
        while (this.position < this.input.length() && Character.isWhitespace(this.input.charAt(this.position))) {
            this.position++;
        }
    }

    // Sums and differences of terms, left to right.
    public final BigDecimal parseExpression() {
        BigDecimal value = parseTerm();
        while (true) {
            skipWhitespace();
            if (accept('+')) {
                value = value.add(parseTerm());
            } else if (accept('-')) {
                value = value.subtract(parseTerm());
            } else {
                return value;
            }
        }
    }

    // Products and quotients of factors, left to right.
    public final BigDecimal parseTerm() {
        BigDecimal value = parseFactor();
        while (true) {
            skipWhitespace();
            if (accept('*')) {
                value = value.multiply(parseFactor());
            } else if (accept('/')) {
                BigDecimal divisor = parseFactor();
                if (divisor.signum() == 0) {
                    throw new IllegalArgumentException("Check the calculation.");
                }
                value = value.divide(divisor, MathContext.DECIMAL128);
            } else {
                return value;
            }
        }
    }

    // A signed operand, then any number of % signs.
    public final BigDecimal parseFactor() {
        skipWhitespace();
        if (accept('-')) {
            return parseFactor().negate();
        }
        if (accept('+')) {
            return parseFactor();
        }
        BigDecimal value = parsePrimary();
        while (true) {
            skipWhitespace();
            if (!accept('%')) {
                return value;
            }
            value = value.divide(BigDecimal.valueOf(100L));
        }
    }

    // A parenthesised expression or a decimal number.
    public final BigDecimal parsePrimary() {
        skipWhitespace();
        if (accept('(')) {
            BigDecimal value = parseExpression();
            skipWhitespace();
            if (!accept(')')) {
                throw new IllegalArgumentException("Check the calculation.");
            }
            return value;
        }
        int start = this.position;
        while (this.position < this.input.length()) {
            char c = this.input.charAt(this.position);
            if (!Character.isDigit(c) && c != '.') {
                break;
            }
            this.position++;
        }
        String number = this.input.substring(start, this.position);
        try {
            return new BigDecimal(number);
        } catch (NumberFormatException e) {
            // Covers an empty operand ("2+", "()") as well as "1.2.3" or a lone ".".
            throw new IllegalArgumentException("Check the calculation.");
        }
    }

    private boolean accept(char c) {
        if (this.position < this.input.length() && this.input.charAt(this.position) == c) {
            this.position++;
            return true;
        }
        return false;
    }
}
