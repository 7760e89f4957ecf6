/*
 * Converts colors between ARGB integers and the CAM16 appearance model, storing six floats: hue in
 * degrees, chroma, lightness J, a value 1.7·J/(0.007·J+1), and two log-scaled coordinates along
 * the cosine and sine of the hue. fromArgb and fromJch both read ViewingConditions.DEFAULT, while
 * toArgb takes the conditions as a parameter, so undoing fromArgb means passing DEFAULT to toArgb.
 * toArgb runs the forward steps backwards and hands the final XYZ triple to
 * ColorConverter.fromXyz.
 */
package unnamed;

import android.graphics.Color;

public final class Cam16Color {
    public final float brightness;
    public final float chroma;
    public final float colorfulness;
    public final float hue;
    public final float lightness;
    public final float saturation;

    public Cam16Color(float f, float f2, float f3, float f4, float f5, float f6) {
        this.hue = f;
        this.chroma = f2;
        this.lightness = f3;
        this.brightness = f4;
        this.colorfulness = f5;
        this.saturation = f6;
    }

    public static Cam16Color fromArgb(int i) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float fLinearize = ColorMath.linearize(Color.red(i));
        float fLinearize2 = ColorMath.linearize(Color.green(i));
        float fLinearize3 = ColorMath.linearize(Color.blue(i));
        // Linear RGB to XYZ.
        float[][] fArr2 = ColorMath.matrixRgb;
        float f = fArr2[0][0] * fLinearize + fArr2[0][1] * fLinearize2 + fArr2[0][2] * fLinearize3;
        float f2 = fArr2[1][0] * fLinearize + fArr2[1][1] * fLinearize2 + fArr2[1][2] * fLinearize3;
        float f3 = fArr2[2][0] * fLinearize + fArr2[2][1] * fLinearize2 + fArr2[2][2] * fLinearize3;
        // XYZ to cone responses.
        float[][] fArr3 = ColorMath.matrixCone;
        float f4 = fArr3[0][0] * f + fArr3[0][1] * f2 + fArr3[0][2] * f3;
        float f5 = fArr3[1][0] * f + fArr3[1][1] * f2 + fArr3[1][2] * f3;
        float f6 = fArr3[2][0] * f + fArr3[2][1] * f2 + fArr3[2][2] * f3;
        // Each cone response is scaled by its whitePoint factor before adaptation; toArgb divides
        // by the same factors.
        float f7 = viewingConditions.whitePoint[0] * f4;
        float f8 = viewingConditions.whitePoint[1] * f5;
        float f9 = viewingConditions.whitePoint[2] * f6;
        float f10 = viewingConditions.fl;
        // Math.abs keeps the pow base non-negative and Math.signum restores the sign below, so the
        // compressed response 400·x/(x+27.13) is odd-symmetric and stays under 400 in magnitude.
        float fPow = (float) Math.pow(Math.abs(f7) * f10 / 100.0d, 0.42d);
        float fPow2 = (float) Math.pow(Math.abs(f8) * f10 / 100.0d, 0.42d);
        float fPow3 = (float) Math.pow(Math.abs(f9) * f10 / 100.0d, 0.42d);
        float fSignum = Math.signum(f7) * 400.0f * fPow / (fPow + 27.13f);
        float fSignum2 = Math.signum(f8) * 400.0f * fPow2 / (fPow2 + 27.13f);
        float fSignum3 = Math.signum(f9) * 400.0f * fPow3 / (fPow3 + 27.13f);
        double d = fSignum3;
        // f11 and f12 are the two opponent axes, f14 is the term that later divides the chroma
        // magnitude, and f15 is the achromatic response that sets lightness.
        float f11 = (float) (fSignum2 * -12.0d + fSignum * 11.0d + d) / 11.0f;
        float f12 = (float) (fSignum + fSignum2 - d * 2.0d) / 9.0f;
        float f13 = fSignum2 * 20.0f;
        float f14 = (21.0f * fSignum3 + (fSignum * 20.0f + f13)) / 20.0f;
        float f15 = (fSignum * 40.0f + f13 + fSignum3) / 20.0f;
        float fAtan2 = (float) Math.atan2(f12, f11) * 180.0f / 3.1415927f;
        // atan2 returns -180..180, so -30 becomes 330; this keeps the hue in [0,360).
        if (fAtan2 < 0.0f) {
            fAtan2 += 360.0f;
        } else if (fAtan2 >= 360.0f) {
            fAtan2 -= 360.0f;
        }
        float f16 = 3.1415927f * fAtan2 / 180.0f;
        // J = 100·(A·nbb/aw)^(c·z), so an achromatic response equal to aw/nbb gives exactly 100.
        float fPow4 = (float) Math.pow(f15 * viewingConditions.nbb / viewingConditions.aw, viewingConditions.z * viewingConditions.c) * 100.0f;
        Math.sqrt(fPow4 / 100.0f);
        float f17 = viewingConditions.aw + 4.0f;
        // Hues below 20.14 degrees are shifted by 360 before the eccentricity term cos(h+2
        // rad)+3.8 is taken, e.g. 10 is evaluated as 370; sqrt(a²+b²) is then divided by
        // f14+0.305.
        float fCos = (float) (Math.cos((fAtan2 < 20.14d ? 360.0f + fAtan2 : fAtan2) * 3.141592653589793d / 180.0d + 2.0d) + 3.8d) * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(f12 * f12 + f11 * f11) / (f14 + 0.305f);
        float fPow5 = (float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d) * (float) Math.pow(fCos, 0.9d);
        // Chroma is the hue-dependent factor times sqrt(J/100), so a J of 0 gives chroma 0
        // whatever the hue.
        float fSqrt2 = fPow5 * (float) Math.sqrt(fPow4 / 100.0d);
        Math.sqrt(fPow5 * viewingConditions.c / f17);
        // flRoot·chroma is compressed as ln(1+0.0228·x)/0.0228, since 43.85965 is 1/0.0228.
        float fLog = (float) Math.log(viewingConditions.flRoot * fSqrt2 * 0.0228f + 1.0f) * 43.85965f;
        double d2 = f16;
        // Arguments follow the constructor order hue, chroma, lightness; the fourth value maps J
        // of 100 to 1.7·100/(0.7+1) = 100.
        return new Cam16Color(fAtan2, fSqrt2, fPow4, 1.7f * fPow4 / (0.007f * fPow4 + 1.0f), fLog * (float) Math.cos(d2), fLog * (float) Math.sin(d2));
    }

    /**
     * Builds the same six values from lightness f, chroma f2 and hue f3 in degrees, repeating the
     * last steps of fromArgb; the hue is stored as given, without wrapping into [0,360).
     */
    public static Cam16Color fromJch(float f, float f2, float f3) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float f4 = viewingConditions.c;
        double d = f / 100.0d;
        Math.sqrt(d);
        float f5 = viewingConditions.aw + 4.0f;
        float f6 = viewingConditions.flRoot * f2;
        Math.sqrt(f2 / (float) Math.sqrt(d) * viewingConditions.c / f5);
        float fLog = (float) Math.log(f6 * 0.0228d + 1.0d) * 43.85965f;
        double f7 = 3.1415927f * f3 / 180.0f;
        return new Cam16Color(f3, f2, f, 1.7f * f / (0.007f * f + 1.0f), fLog * (float) Math.cos(f7), fLog * (float) Math.sin(f7));
    }

    public final int toArgb(ViewingConditions viewingConditions) {
        float fSqrt;
        // A zero chroma or lightness sets the hue factor to 0, giving a gray, and avoids dividing
        // by sqrt(0).
        if (this.chroma != 0.0d && this.lightness != 0.0d) {
            fSqrt = this.chroma / ((float) Math.sqrt(this.lightness / 100.0d));
        } else {
            fSqrt = 0.0f;
        }
        // Undoes the forward chroma step by dividing out (1.64-0.29^n)^0.73 and raising the result
        // to 1/0.9.
        float fPow = (float) Math.pow(fSqrt / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d), 1.1111111111111112d);
        double f = this.hue * 3.1415927f / 180.0f;
        float fCos = (float) (Math.cos(2.0d + f) + 3.8d) * 0.25f;
        // Inverts the lightness formula to recover the achromatic response, which f3 then divides
        // by nbb.
        float fPow2 = viewingConditions.aw * (float) Math.pow(this.lightness / 100.0d, 1.0d / viewingConditions.c / viewingConditions.z);
        float f2 = fCos * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float f3 = fPow2 / viewingConditions.nbb;
        float fSin = (float) Math.sin(f);
        float fCos2 = (float) Math.cos(f);
        // Solves the forward chroma relation for the opponent magnitude; f5 and f6 split it along
        // the hue's cosine and sine.
        float f4 = (0.305f + f3) * 23.0f * fPow / (fPow * 108.0f * fSin + (11.0f * fPow * fCos2 + f2 * 23.0f));
        float f5 = fCos2 * f4;
        float f6 = f4 * fSin;
        float f7 = f3 * 460.0f;
        // These three lines combine the achromatic term with the two opponent components into
        // compressed cone responses, each divided by 1403.
        float f8 = (288.0f * f6 + (451.0f * f5 + f7)) / 1403.0f;
        float f9 = (f7 - 891.0f * f5 - 261.0f * f6) / 1403.0f;
        float f10 = (f7 - f5 * 220.0f - f6 * 6300.0f) / 1403.0f;
        float f11 = 100.0f / viewingConditions.fl;
        // Inverts 400·x/(x+27.13) and the 0.42 power (2.380952 is 1/0.42); a magnitude above 400
        // makes the base negative, and max clamps it to 0 because pow of a negative base with this
        // exponent returns NaN.
        float fSignum = Math.signum(f8) * f11 * (float) Math.pow((float) Math.max(0.0d, Math.abs(f8) * 27.13d / (400.0d - Math.abs(f8))), 2.380952380952381d);
        float fSignum2 = Math.signum(f9) * f11 * (float) Math.pow((float) Math.max(0.0d, Math.abs(f9) * 27.13d / (400.0d - Math.abs(f9))), 2.380952380952381d);
        float fSignum3 = Math.signum(f10) * f11 * (float) Math.pow((float) Math.max(0.0d, Math.abs(f10) * 27.13d / (400.0d - Math.abs(f10))), 2.380952380952381d);
        float f12 = fSignum / viewingConditions.whitePoint[0];
        float f13 = fSignum2 / viewingConditions.whitePoint[1];
        float f14 = fSignum3 / viewingConditions.whitePoint[2];
        // Removes the whitePoint scaling and maps through matrixInverse to the XYZ triple that
        // ColorConverter.fromXyz packs into an int.
        float[][] fArr = ColorMath.matrixInverse;
        return ColorConverter.fromXyz(fArr[0][0] * f12 + fArr[0][1] * f13 + fArr[0][2] * f14, fArr[1][0] * f12 + fArr[1][1] * f13 + fArr[1][2] * f14, fArr[2][0] * f12 + fArr[2][1] * f13 + fArr[2][2] * f14);
    }
}
