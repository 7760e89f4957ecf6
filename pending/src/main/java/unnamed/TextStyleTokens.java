/*
 * Defines thirty fixed text styles as static constants. Each style has a font family, a line
 * height, a font size, letter spacing and a weight, and sizes and spacings are packed sp text-unit
 * longs. The static initializer fills them in order, and many styles copy the family or weight of
 * an earlier style instead of looking it up again. All thirty share one family. Weights are
 * regular for styles 1–9 and 13, medium for 10–12, 14–24 and 28, and bold for 25–27, 29 and 30.
 */
package unnamed;

public abstract class TextStyleTokens {
    /**
     * Style 1 is 16 sp text on a 24 sp line, with 0.5 sp letter spacing and regular weight; its
     * family is the one every other style copies.
     */
    public static final TypefaceFamily style1FontFamily;
    /**
     * Every long here is a packed text unit whose type bits sit under the 0xff00000000 mask used
     * in the static block, so read and combine these values through the text-unit helpers, not as
     * plain numbers.
     */
    public static final long style1LineHeight;
    public static final long style1FontSize;
    public static final long style1LetterSpacing;
    public static final TextWeight style1FontWeight;
    /**
     * Style 2 is 14 sp on a 20 sp line, with 0.2 sp spacing and regular weight.
     */
    public static final TypefaceFamily style2FontFamily;
    public static final long style2LineHeight;
    public static final long style2FontSize;
    public static final long style2LetterSpacing;
    public static final TextWeight style2FontWeight;
    /**
     * Style 3 is 12 sp on a 16 sp line, with 0.4 sp spacing and regular weight.
     */
    public static final TypefaceFamily style3FontFamily;
    public static final long style3LineHeight;
    public static final long style3FontSize;
    public static final long style3LetterSpacing;
    public static final TextWeight style3FontWeight;
    /**
     * Style 4 is the largest at 57 sp on a 64 sp line, and its -0.2 sp spacing is the only
     * negative spacing of the thirty.
     */
    public static final TypefaceFamily style4FontFamily;
    public static final long style4LineHeight;
    public static final long style4FontSize;
    public static final long style4LetterSpacing;
    public static final TextWeight style4FontWeight;
    /**
     * Style 5 is 45 sp on a 52 sp line, with zero spacing and regular weight.
     */
    public static final TypefaceFamily style5FontFamily;
    public static final long style5LineHeight;
    public static final long style5FontSize;
    public static final long style5LetterSpacing;
    public static final TextWeight style5FontWeight;
    /**
     * Style 6 is 36 sp on a 44 sp line, with zero spacing and regular weight.
     */
    public static final TypefaceFamily style6FontFamily;
    public static final long style6LineHeight;
    public static final long style6FontSize;
    public static final long style6LetterSpacing;
    public static final TextWeight style6FontWeight;
    /**
     * Style 7 is 32 sp on a 40 sp line, with zero spacing and regular weight.
     */
    public static final TypefaceFamily style7FontFamily;
    public static final long style7LineHeight;
    public static final long style7FontSize;
    public static final long style7LetterSpacing;
    public static final TextWeight style7FontWeight;
    /**
     * Style 8 is 28 sp on a 36 sp line, with zero spacing and regular weight.
     */
    public static final TypefaceFamily style8FontFamily;
    public static final long style8LineHeight;
    public static final long style8FontSize;
    public static final long style8LetterSpacing;
    public static final TextWeight style8FontWeight;
    /**
     * Style 9 is 24 sp on a 32 sp line, with zero spacing and regular weight; style 13 copies its
     * weight.
     */
    public static final TypefaceFamily style9FontFamily;
    public static final long style9LineHeight;
    public static final long style9FontSize;
    public static final long style9LetterSpacing;
    public static final TextWeight style9FontWeight;
    /**
     * Style 10 is 14 sp on a 20 sp line, with 0.1 sp spacing, and it is the first style with
     * medium weight.
     */
    public static final TypefaceFamily style10FontFamily;
    public static final long style10LineHeight;
    public static final long style10FontSize;
    public static final long style10LetterSpacing;
    public static final TextWeight style10FontWeight;
    /**
     * Style 11 is 12 sp on a 16 sp line, with 0.5 sp spacing and medium weight.
     */
    public static final TypefaceFamily style11FontFamily;
    public static final long style11LineHeight;
    public static final long style11FontSize;
    public static final long style11LetterSpacing;
    public static final TextWeight style11FontWeight;
    /**
     * Style 12 is 11 sp on a 16 sp line, with 0.5 sp spacing and medium weight; style 14 copies
     * its weight.
     */
    public static final TypefaceFamily style12FontFamily;
    public static final long style12LineHeight;
    public static final long style12FontSize;
    public static final long style12LetterSpacing;
    public static final TextWeight style12FontWeight;
    /**
     * Style 13 is 22 sp on a 28 sp line, with zero spacing and regular weight taken from style 9.
     */
    public static final TypefaceFamily style13FontFamily;
    public static final long style13LineHeight;
    public static final long style13FontSize;
    public static final long style13LetterSpacing;
    public static final TextWeight style13FontWeight;
    /**
     * Style 14 is 16 sp on a 24 sp line, with 0.2 sp spacing and medium weight.
     */
    public static final TypefaceFamily style14FontFamily;
    public static final long style14LineHeight;
    public static final long style14FontSize;
    public static final long style14LetterSpacing;
    public static final TextWeight style14FontWeight;
    /**
     * Style 15 is 14 sp on a 20 sp line, with 0.1 sp spacing and medium weight.
     */
    public static final TypefaceFamily style15FontFamily;
    public static final long style15LineHeight;
    public static final long style15FontSize;
    public static final long style15LetterSpacing;
    public static final TextWeight style15FontWeight;
    /**
     * Style 16 is 16 sp on a 24 sp line, with 0.15 sp spacing and medium weight.
     */
    public static final TypefaceFamily style16FontFamily;
    public static final long style16LineHeight;
    public static final long style16FontSize;
    public static final long style16LetterSpacing;
    public static final TextWeight style16FontWeight;
    /**
     * Style 17 is 14 sp on a 20 sp line, with 0.25 sp spacing and medium weight.
     */
    public static final TypefaceFamily style17FontFamily;
    public static final long style17LineHeight;
    public static final long style17FontSize;
    public static final long style17LetterSpacing;
    public static final TextWeight style17FontWeight;
    /**
     * Style 18 is 12 sp on a 16 sp line, with 0.4 sp spacing and medium weight.
     */
    public static final TypefaceFamily style18FontFamily;
    public static final long style18LineHeight;
    public static final long style18FontSize;
    public static final long style18LetterSpacing;
    public static final TextWeight style18FontWeight;
    /**
     * Styles 19 to 24 repeat the sizes and line heights of styles 4 to 9 in medium weight, all
     * with zero spacing. Style 19 is 57 sp on a 64 sp line, without style 4's negative spacing.
     */
    public static final TypefaceFamily style19FontFamily;
    public static final long style19LineHeight;
    public static final long style19FontSize;
    public static final long style19LetterSpacing;
    public static final TextWeight style19FontWeight;
    /**
     * Style 20 is 45 sp on a 52 sp line, with zero spacing and medium weight.
     */
    public static final TypefaceFamily style20FontFamily;
    public static final long style20LineHeight;
    public static final long style20FontSize;
    public static final long style20LetterSpacing;
    public static final TextWeight style20FontWeight;
    /**
     * Style 21 is 36 sp on a 44 sp line, with zero spacing and medium weight.
     */
    public static final TypefaceFamily style21FontFamily;
    public static final long style21LineHeight;
    public static final long style21FontSize;
    public static final long style21LetterSpacing;
    public static final TextWeight style21FontWeight;
    /**
     * Style 22 is 32 sp on a 40 sp line, with zero spacing and medium weight.
     */
    public static final TypefaceFamily style22FontFamily;
    public static final long style22LineHeight;
    public static final long style22FontSize;
    public static final long style22LetterSpacing;
    public static final TextWeight style22FontWeight;
    /**
     * Style 23 is 28 sp on a 36 sp line, with zero spacing and medium weight.
     */
    public static final TypefaceFamily style23FontFamily;
    public static final long style23LineHeight;
    public static final long style23FontSize;
    public static final long style23LetterSpacing;
    public static final TextWeight style23FontWeight;
    /**
     * Style 24 is 24 sp on a 32 sp line, with zero spacing and medium weight; style 28 copies its
     * weight.
     */
    public static final TypefaceFamily style24FontFamily;
    public static final long style24LineHeight;
    public static final long style24FontSize;
    public static final long style24LetterSpacing;
    public static final TextWeight style24FontWeight;
    /**
     * Style 25 has style 10's metrics (14 sp on 20 sp, 0.1 sp spacing) and is the first style with
     * bold weight.
     */
    public static final TypefaceFamily style25FontFamily;
    public static final long style25LineHeight;
    public static final long style25FontSize;
    public static final long style25LetterSpacing;
    public static final TextWeight style25FontWeight;
    /**
     * Style 26 has style 11's metrics (12 sp on 16 sp, 0.5 sp spacing) in bold.
     */
    public static final TypefaceFamily style26FontFamily;
    public static final long style26LineHeight;
    public static final long style26FontSize;
    public static final long style26LetterSpacing;
    public static final TextWeight style26FontWeight;
    /**
     * Style 27 has style 12's metrics (11 sp on 16 sp, 0.5 sp spacing) in bold; style 29 copies
     * its weight.
     */
    public static final TypefaceFamily style27FontFamily;
    public static final long style27LineHeight;
    public static final long style27FontSize;
    public static final long style27LetterSpacing;
    public static final TextWeight style27FontWeight;
    /**
     * Style 28 has style 13's metrics (22 sp on 28 sp, zero spacing) but medium weight taken from
     * style 24.
     */
    public static final TypefaceFamily style28FontFamily;
    public static final long style28LineHeight;
    public static final long style28FontSize;
    public static final long style28LetterSpacing;
    public static final TextWeight style28FontWeight;
    /**
     * Style 29 has style 16's metrics (16 sp on 24 sp, 0.15 sp spacing) in bold.
     */
    public static final TypefaceFamily style29FontFamily;
    public static final long style29LineHeight;
    public static final long style29FontSize;
    public static final long style29LetterSpacing;
    public static final TextWeight style29FontWeight;
    /**
     * Style 30 has style 15's metrics (14 sp on 20 sp, 0.1 sp spacing) in bold.
     */
    public static final TypefaceFamily style30FontFamily;
    public static final long style30LineHeight;
    public static final long style30FontSize;
    public static final long style30LetterSpacing;
    public static final TextWeight style30FontWeight;

    static {
        TextWeight boldWeight = TextWeights.bold;
        // Every later FontFamily assignment copies the one before it, so this single lookup sets
        // the family of all thirty styles.
        style1FontFamily = TypefaceFamilies.defaultFamily;
        // Line heights are built from doubles and font sizes from ints. Both become packed sp
        // values; for example, 24 over 16 gives this style a 1.5 line-to-size ratio.
        style1LineHeight = TextUnits.spFromDouble(24.0);
        style1FontSize = TextUnits.spFromInt(16);
        style1LetterSpacing = TextUnits.spFromDouble(0.5);
        style1FontWeight = TextWeights.regular;
        // This copy compiles only because style1FontFamily is already definitely assigned above.
        // Moving a copy above the assignment it reads makes the static block fail to compile.
        style2FontFamily = style1FontFamily;
        style2LineHeight = TextUnits.spFromDouble(20.0);
        style2FontSize = TextUnits.spFromInt(14);
        style2LetterSpacing = TextUnits.spFromDouble(0.2);
        // Weights chain from the previous style too, so changing style 1's weight also changes
        // styles 2 to 9 and 13.
        style2FontWeight = style1FontWeight;
        style3FontFamily = style2FontFamily;
        style3LineHeight = TextUnits.spFromDouble(16.0);
        style3FontSize = TextUnits.spFromInt(12);
        style3LetterSpacing = TextUnits.spFromDouble(0.4);
        style3FontWeight = style2FontWeight;
        style4FontFamily = style3FontFamily;
        style4LineHeight = TextUnits.spFromDouble(64.0);
        style4FontSize = TextUnits.spFromInt(57);
        // Style 4's spacing starts as +0.2 sp here and is negated below, which gives -0.2 sp.
        long baseSpacing = TextUnits.spFromDouble(0.2);
        TextUnitKind[] unitKinds = TextUnitHelper.TYPES;
        // The mask keeps only the unit-type bits of the packed value, so the negated number can be
        // packed back with the same unit.
        long unitType = baseSpacing & 0xff00000000L;
        // A zero type means Unspecified, and the negation is refused through Checks.fail before
        // any packing happens.
        if (unitType == 0L) {
            Checks.fail("Cannot perform operation for Unspecified type.");
        }
        // negated spacing value, keeping the unit type bits
        style4LetterSpacing = TextUnits.pack(-TextUnitHelper.getValue(baseSpacing), unitType);
        style4FontWeight = style3FontWeight;
        style5FontFamily = style4FontFamily;
        style5LineHeight = TextUnits.spFromDouble(52.0);
        style5FontSize = TextUnits.spFromInt(45);
        style5LetterSpacing = TextUnits.spFromDouble(0.0);
        style5FontWeight = style4FontWeight;
        style6FontFamily = style5FontFamily;
        style6LineHeight = TextUnits.spFromDouble(44.0);
        style6FontSize = TextUnits.spFromInt(36);
        style6LetterSpacing = TextUnits.spFromDouble(0.0);
        style6FontWeight = style5FontWeight;
        style7FontFamily = style6FontFamily;
        style7LineHeight = TextUnits.spFromDouble(40.0);
        style7FontSize = TextUnits.spFromInt(32);
        style7LetterSpacing = TextUnits.spFromDouble(0.0);
        style7FontWeight = style6FontWeight;
        style8FontFamily = style7FontFamily;
        style8LineHeight = TextUnits.spFromDouble(36.0);
        style8FontSize = TextUnits.spFromInt(28);
        style8LetterSpacing = TextUnits.spFromDouble(0.0);
        style8FontWeight = style7FontWeight;
        style9FontFamily = style8FontFamily;
        style9LineHeight = TextUnits.spFromDouble(32.0);
        style9FontSize = TextUnits.spFromInt(24);
        style9LetterSpacing = TextUnits.spFromDouble(0.0);
        style9FontWeight = style8FontWeight;
        style10FontFamily = style9FontFamily;
        style10LineHeight = TextUnits.spFromDouble(20.0);
        style10FontSize = TextUnits.spFromInt(14);
        style10LetterSpacing = TextUnits.spFromDouble(0.1);
        // A new weight starts a chain here: styles 11, 12, 14 to 24 and 28 all end up with this
        // medium value.
        style10FontWeight = TextWeights.medium;
        style11FontFamily = style10FontFamily;
        style11LineHeight = TextUnits.spFromDouble(16.0);
        style11FontSize = TextUnits.spFromInt(12);
        style11LetterSpacing = TextUnits.spFromDouble(0.5);
        style11FontWeight = style10FontWeight;
        style12FontFamily = style11FontFamily;
        style12LineHeight = TextUnits.spFromDouble(16.0);
        style12FontSize = TextUnits.spFromInt(11);
        style12LetterSpacing = TextUnits.spFromDouble(0.5);
        style12FontWeight = style11FontWeight;
        style13FontFamily = style12FontFamily;
        style13LineHeight = TextUnits.spFromDouble(28.0);
        style13FontSize = TextUnits.spFromInt(22);
        style13LetterSpacing = TextUnits.spFromDouble(0.0);
        // This copies regular weight from style 9, not medium from style 12, so the chain breaks
        // at style 13.
        style13FontWeight = style9FontWeight;
        style14FontFamily = style13FontFamily;
        style14LineHeight = TextUnits.spFromDouble(24.0);
        style14FontSize = TextUnits.spFromInt(16);
        style14LetterSpacing = TextUnits.spFromDouble(0.2);
        // This copies medium from style 12 and skips over style 13's regular weight.
        style14FontWeight = style12FontWeight;
        style15FontFamily = style14FontFamily;
        style15LineHeight = TextUnits.spFromDouble(20.0);
        style15FontSize = TextUnits.spFromInt(14);
        style15LetterSpacing = TextUnits.spFromDouble(0.1);
        style15FontWeight = style14FontWeight;
        style16FontFamily = style15FontFamily;
        style16LineHeight = TextUnits.spFromDouble(24.0);
        style16FontSize = TextUnits.spFromInt(16);
        style16LetterSpacing = TextUnits.spFromDouble(0.15);
        style16FontWeight = style15FontWeight;
        style17FontFamily = style16FontFamily;
        style17LineHeight = TextUnits.spFromDouble(20.0);
        style17FontSize = TextUnits.spFromInt(14);
        style17LetterSpacing = TextUnits.spFromDouble(0.25);
        style17FontWeight = style16FontWeight;
        style18FontFamily = style17FontFamily;
        style18LineHeight = TextUnits.spFromDouble(16.0);
        style18FontSize = TextUnits.spFromInt(12);
        style18LetterSpacing = TextUnits.spFromDouble(0.4);
        style18FontWeight = style17FontWeight;
        style19FontFamily = style18FontFamily;
        style19LineHeight = TextUnits.spFromDouble(64.0);
        style19FontSize = TextUnits.spFromInt(57);
        // Zero spacing is built with spFromInt(0) here, whereas styles 5 to 9 use
        // spFromDouble(0.0).
        style19LetterSpacing = TextUnits.spFromInt(0);
        style19FontWeight = style18FontWeight;
        style20FontFamily = style19FontFamily;
        style20LineHeight = TextUnits.spFromDouble(52.0);
        style20FontSize = TextUnits.spFromInt(45);
        style20LetterSpacing = TextUnits.spFromInt(0);
        style20FontWeight = style19FontWeight;
        style21FontFamily = style20FontFamily;
        style21LineHeight = TextUnits.spFromDouble(44.0);
        style21FontSize = TextUnits.spFromInt(36);
        style21LetterSpacing = TextUnits.spFromInt(0);
        style21FontWeight = style20FontWeight;
        style22FontFamily = style21FontFamily;
        style22LineHeight = TextUnits.spFromDouble(40.0);
        style22FontSize = TextUnits.spFromInt(32);
        style22LetterSpacing = TextUnits.spFromInt(0);
        style22FontWeight = style21FontWeight;
        style23FontFamily = style22FontFamily;
        style23LineHeight = TextUnits.spFromDouble(36.0);
        style23FontSize = TextUnits.spFromInt(28);
        style23LetterSpacing = TextUnits.spFromInt(0);
        style23FontWeight = style22FontWeight;
        style24FontFamily = style23FontFamily;
        style24LineHeight = TextUnits.spFromDouble(32.0);
        style24FontSize = TextUnits.spFromInt(24);
        style24LetterSpacing = TextUnits.spFromInt(0);
        style24FontWeight = style23FontWeight;
        style25FontFamily = style24FontFamily;
        style25LineHeight = TextUnits.spFromDouble(20.0);
        style25FontSize = TextUnits.spFromInt(14);
        style25LetterSpacing = TextUnits.spFromDouble(0.1);
        // Bold is looked up here, and styles 26, 27, 29 and 30 inherit it through the chain.
        style25FontWeight = TextWeights.bold;
        style26FontFamily = style25FontFamily;
        style26LineHeight = TextUnits.spFromDouble(16.0);
        style26FontSize = TextUnits.spFromInt(12);
        style26LetterSpacing = TextUnits.spFromDouble(0.5);
        style26FontWeight = style25FontWeight;
        style27FontFamily = style26FontFamily;
        style27LineHeight = TextUnits.spFromDouble(16.0);
        style27FontSize = TextUnits.spFromInt(11);
        style27LetterSpacing = TextUnits.spFromDouble(0.5);
        style27FontWeight = style26FontWeight;
        style28FontFamily = style27FontFamily;
        style28LineHeight = TextUnits.spFromDouble(28.0);
        style28FontSize = TextUnits.spFromInt(22);
        style28LetterSpacing = TextUnits.spFromInt(0);
        // This copies medium from style 24, so style 28 breaks the bold run of styles 25 to 27.
        style28FontWeight = style24FontWeight;
        style29FontFamily = style28FontFamily;
        style29LineHeight = TextUnits.spFromDouble(24.0);
        style29FontSize = TextUnits.spFromInt(16);
        style29LetterSpacing = TextUnits.spFromDouble(0.15);
        // This returns to bold by copying style 27, and style 30 then copies style 29.
        style29FontWeight = style27FontWeight;
        style30FontFamily = style29FontFamily;
        style30LineHeight = TextUnits.spFromDouble(20.0);
        style30FontSize = TextUnits.spFromInt(14);
        style30LetterSpacing = TextUnits.spFromDouble(0.1);
        style30FontWeight = style29FontWeight;
    }
}
