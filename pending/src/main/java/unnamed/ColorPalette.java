/*
 * Names colour tokens by mapping each one to a RawColors tone. Some tokens alias an earlier token
 * instead of a tone, so they always share its value.
 */
package unnamed;

public abstract class ColorPalette {
    public static final long colorToken01 = RawColors.tone18;
    public static final long colorToken02 = RawColors.tone04;
    public static final long colorToken03 = RawColors.tone05;
    public static final long colorToken04 = RawColors.tone16;
    public static final long colorToken05 = RawColors.tone27;
    public static final long colorToken06 = RawColors.tone09;
    public static final long colorToken07 = RawColors.tone07;
    public static final long colorToken08 = RawColors.tone02;
    public static final long colorToken09 = RawColors.tone01;
    public static final long colorToken10 = RawColors.tone24;
    public static final long colorToken11 = RawColors.tone23;
    /**
     * An alias must stay below its target. Static fields initialise from top to bottom, and a
     * qualified reference to a field declared further down compiles but reads 0 if that field is
     * not a compile-time constant.
     */
    public static final long colorToken12 = ColorPalette.colorToken11;
    public static final long colorToken13 = RawColors.tone25;
    public static final long colorToken14 = RawColors.tone30;
    public static final long colorToken15 = RawColors.tone29;
    public static final long colorToken16 = ColorPalette.colorToken15;
    public static final long colorToken17 = RawColors.tone31;
    /**
     * Resolves to tone07 through colorToken07.
     */
    public static final long colorToken18 = ColorPalette.colorToken07;
    public static final long colorToken19 = RawColors.tone19;
    public static final long colorToken20 = RawColors.tone36;
    public static final long colorToken21 = RawColors.tone35;
    public static final long colorToken22 = ColorPalette.colorToken21;
    public static final long colorToken23 = RawColors.tone37;
    public static final long colorToken24 = RawColors.tone20;
    public static final long colorToken25 = RawColors.tone21;
    public static final long colorToken26 = RawColors.tone26;
    public static final long colorToken27 = RawColors.tone28;
    public static final long colorToken28 = ColorPalette.colorToken27;
    /**
     * Resolves to tone27 through colorToken05.
     */
    public static final long colorToken29 = ColorPalette.colorToken05;
    public static final long colorToken30 = RawColors.tone06;
    public static final long colorToken31 = RawColors.tone32;
    public static final long colorToken32 = RawColors.tone34;
    public static final long colorToken33 = ColorPalette.colorToken32;
    public static final long colorToken34 = RawColors.tone33;
    /**
     * colorToken35 and colorToken36 form a chain, 36 to 35 to 01, so both end at tone18; moving
     * either above colorToken01 would break the chain.
     */
    public static final long colorToken35 = ColorPalette.colorToken01;
    public static final long colorToken36 = ColorPalette.colorToken35;
    public static final long colorToken37 = RawColors.tone15;
    public static final long colorToken38 = RawColors.tone14;
    public static final long colorToken39 = RawColors.tone13;
    public static final long colorToken40 = RawColors.tone17;
    public static final long colorToken41 = RawColors.tone08;
    public static final long colorToken42 = RawColors.tone12;
    public static final long colorToken43 = RawColors.tone22;
    public static final long colorToken44 = RawColors.tone38;
    public static final long colorToken45 = RawColors.tone40;
    /**
     * Same value as colorToken45, which is tone40.
     */
    public static final long colorToken46 = ColorPalette.colorToken45;
    public static final long colorToken47 = RawColors.tone39;
}
