/*
 * A single-method contract that turns a ColorPair into a ColorResult.
 */
package unnamed;

public interface Converter {
    ColorResult convert(ColorPair pair);
}
