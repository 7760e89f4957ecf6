/*
 * Holds static helpers that each build a message and throw, plus one instance type serving four
 * interfaces. The instance's cancel does nothing, it reports no string-length support, returns
 * floats unchanged and maps doubles through a transfer curve picked by mode. Mode 2 encodes and
 * mode 3 decodes with a built-in power curve, modes 4 to 7 hand off to TransferCurves with
 * standard or extended parameters, and every other mode, including DEFAULT_MODE, returns the input
 * unchanged.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class Logger implements CancelHandle, ValueTransform, FloatEasing, DoubleTransfer {
    public static final int DEFAULT_MODE = 0;
    public final int mode;

    public Logger(int mode) {
        this.mode = mode;
    }

    public static void throwUnchecked() {
        throw new UnreachableError();
    }

    public static void throwIllegalArgument(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    /**
     * The message puts the text first and the value after it, so (5, "bad: ") gives "bad: 5".
     */
    public static void throwIllegalStateWithValue(Object obj, String str) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).toString().toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwIllegalArgumentWithLong(String str, long j2, Object obj) {
        String sb = new StringBuilder(str).append(j2).append(obj).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwIllegalArgumentWithPair(String str, Object obj, Object obj2) {
        String sb = new StringBuilder(str).append(obj).append(obj2).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    /**
     * The int is appended as a character, so 65 adds "A" after the three values.
     */
    public static void throwIllegalArgumentWithChar(String str, Object obj, Object obj2, Object obj3, int i2) {
        throw new IllegalArgumentException(new StringBuilder(str).append(obj).append(obj2).append(obj3).append((char) i2).toString());
    }

    public static void throwIllegalArgumentWithQuad(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        String sb = new StringBuilder(str).append(obj).append(obj2).append(obj3).append(obj4).toString();
        throw new IllegalArgumentException(sb.toString());
    }

    public static void throwRuntimeWithCause(String str, Object obj, Throwable th) {
        throw new RuntimeException(new StringBuilder(str).append(obj).toString(), th);
    }

    /**
     * Appends the index to the caller's builder, so that builder is left changed when the
     * exception is thrown.
     */
    public static void throwIndexOutOfBoundsAt(StringBuilder sb, int i2) {
        sb.append(i2);
        String sb2 = sb.toString();
        throw new IndexOutOfBoundsException(sb2);
    }

    public static void throwUnchecked2() {
        throw new UnreachableError();
    }

    public static void throwIllegalStateWithSuffix(Object obj, String str) {
        String sb = new StringBuilder(str).append(obj).toString();
        throw new IllegalStateException(sb);
    }

    public static void throwIllegalArgumentMessage(String str) {
        throw new IllegalArgumentException(str);
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void throwIllegalStateWithPrefix(Object obj, String str) {
        String sb = new StringBuilder(str).append(obj).toString().toString();
        throw new IllegalStateException(sb);
    }

    public static void throwIllegalStateMessage(String str) {
        throw new IllegalStateException(str);
    }

    @Override
    public boolean getSupportsStrLen() {
        return false;
    }

    @Override
    public float applyIdentity(float f) {
        return f;
    }

    @Override
    public void cancel() {
    }

    @Override
    public double easingFunction(double d) {
        switch (this.mode) {
            case 2:
                // sRGB-style encoding: linear segment near zero, power curve above
                double abs = Math.abs(d);
                // Example: -0.001 is below the threshold, so it becomes 0.001 / 0.0774 ≈ 0.0129,
                // and copySign restores the sign to give -0.0129, keeping negative inputs
                // symmetric.
                return Math.copySign(abs >= 0.0031308049535603718d ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : abs / 0.07739938080495357d, d);
            case 3:
                // inverse of the encoding above
                double abs2 = Math.abs(d);
                // Example: 0.5 is above 0.04045, so it maps to (0.9479 × 0.5 + 0.0521)^2.4 ≈
                // 0.526^2.4 ≈ 0.214.
                return Math.copySign(abs2 >= 0.04045d ? Math.pow((0.9478672985781991d * abs2) + 0.05213270142180095d, 2.4d) : abs2 * 0.07739938080495357d, d);
            case 4:
                // Modes 4 and 5 are an encode/decode pair on the standard parameters, and 6 and 7
                // are the same pair on the extended parameters.
                float[] curveTable = TransferCurves.coefficients;
                return TransferCurves.encode(TransferCurves.standardParams, d);
            case 5:
                float[] curveTable2 = TransferCurves.coefficients;
                return TransferCurves.decode(TransferCurves.standardParams, d);
            case 6:
                float[] curveTable3 = TransferCurves.coefficients;
                return TransferCurves.encodeExtended(TransferCurves.extendedParams, d);
            case 7:
                float[] curveTable4 = TransferCurves.coefficients;
                return TransferCurves.decodeExtended(TransferCurves.extendedParams, d);
            // Modes 0, 1 and any unknown value fall through to identity.
            default:
                return d;
        }
    }
}
