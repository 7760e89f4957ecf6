/*
 * Each instance performs one fixed conversion, chosen by the kind code given at construction. The
 * conversions are unrelated: reading permission override rows from a database session, cleaning
 * USSD text, formatting a byte as hex, rewording a matched phone prompt, and packing or unpacking
 * pairs of 32-bit values in a single long. The input must have the type its case casts to, or a
 * ClassCastException is thrown. Every packed type keeps its first component in the high 32 bits
 * and its second in the low 32 bits.
 */
package unnamed;

import com.ixratec.momo.ussd.UssdAutomationService;

import java.util.ArrayList;
import java.util.Arrays;

public final class ValueConverter implements ClickHandler {
    /**
     * Values 0 to 25 have their own case. Any other value returns the input cast to StateHolder.
     */
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object input) {
        return switch (this.kind) {
            case 0 -> {
                DatabaseSession session = (DatabaseSession) input;
                // Ordering by userId, then permissionKey, keeps each user's overrides next to each
                // other in the returned list.
                PreparedQuery statement = session.prepare("SELECT * FROM user_permission_overrides ORDER BY userId, permissionKey");
                ArrayList list;
                try {
                    // Column positions are looked up once, before the loop, so each row is read by
                    // index.
                    int userIdIndex = StatementColumns.columnIndex(statement, "userId");
                    int permissionKeyIndex = StatementColumns.columnIndex(statement, "permissionKey");
                    int grantedIndex = StatementColumns.columnIndex(statement, "granted");
                    int updatedAtIndex = StatementColumns.columnIndex(statement, "updatedAt");
                    int updatedByIndex = StatementColumns.columnIndex(statement, "updatedBy");
                    list = new ArrayList<>();
                    while (statement.step()) {
                        String userId = statement.getText(userIdIndex);
                        String permissionKey = statement.getText(permissionKeyIndex);
                        // Any nonzero stored value counts as granted.
                        boolean granted = (int) statement.getLong(grantedIndex) != 0;
                        long updatedAt = statement.getLong(updatedAtIndex);
                        String updatedBy = statement.getText(updatedByIndex);
                        list.add(new PermissionOverride(updatedAt, userId, permissionKey, updatedBy, granted));
                    }
                } finally {
                    // The finally block closes the statement even if a column lookup or row read
                    // throws. In that case the partly filled list is dropped.
                    statement.close();
                }
                yield list;
            }
            case 1 -> UssdAutomationService.cleanUssdText((CharSequence) input);
            // Masking with 0xff maps the signed byte to 0..255 before formatting. For example,
            // byte -16 becomes 240 and prints as "f0" with no sign.
            case 2 -> String.format("%02x",
                    Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) input).byteValue() & 0xff)}, 1));
            case 3 -> {
                String matched = ((MatchResultHolder) input).match.group();
                // Returns "enter phone number" when the matched text starts with "enter ", and
                // "phone number" otherwise.
                yield (!matched.startsWith("enter ") ? "" : "enter ").concat("phone number");
            }
            case 4 -> String.format("%02x",
                    Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) input).byteValue() & 0xff)}, 1));
            case 5 -> new Vector1(((Float) input).floatValue());
            case 6 -> new Vector1(((Integer) input).intValue());
            // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
            case 7 -> (int) ((Vector1) input).value;
            case 8 -> new Vector1(((DpValue) input).value);
            case 9 -> new DpValue(((Vector1) input).value);
            case 10 -> {
                DpPoint point = (DpPoint) input;
                // The arithmetic shift brings down the high word for the first float. The mask
                // isolates the low word for the second float.
                yield new Vector2(Float.intBitsToFloat((int) (point.packed >> 32)),
                        Float.intBitsToFloat((int) (point.packed & 0xffffffffL)));
            }
            case 11 -> {
                Vector2 vector = (Vector2) input;
                // The mask keeps the second component's sign bit out of the upper half. For
                // example, 1.0f (0x3F800000) and -1.0f (0xBF800000) pack to 0x3F800000BF800000.
                long packed = (long) Float.floatToRawIntBits(vector.v1) << 32 | Float.floatToRawIntBits(vector.v2) & 0xffffffffL;
                yield new DpPoint(packed);
            }
            case 12 -> {
                FloatSize size = (FloatSize) input;
                yield new Vector2(Float.intBitsToFloat((int) (size.packed >> 32)),
                        Float.intBitsToFloat((int) (size.packed & 0xffffffffL)));
            }
            case 13 -> {
                Vector2 vector = (Vector2) input;
                long packed = (long) Float.floatToRawIntBits(vector.v1) << 32 | Float.floatToRawIntBits(vector.v2) & 0xffffffffL;
                yield new FloatSize(packed);
            }
            case 14 -> {
                FloatPoint point = (FloatPoint) input;
                yield new Vector2(Float.intBitsToFloat((int) (point.packed >> 32)),
                        Float.intBitsToFloat((int) (point.packed & 0xffffffffL)));
            }
            case 15 -> {
                Vector2 vector = (Vector2) input;
                long packed = (long) Float.floatToRawIntBits(vector.v1) << 32 | Float.floatToRawIntBits(vector.v2) & 0xffffffffL;
                yield new FloatPoint(packed);
            }
            case 16 -> {
                long packed = ((IntPoint) input).packed;
                // The arithmetic shift keeps a negative first coordinate negative. Both ints then
                // widen to float components.
                yield new Vector2((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
            case 17 -> {
                Vector2 vector = (Vector2) input;
                // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2, before packing as
                // two ints.
                long packed = (long) Math.round(vector.v1) << 32 | Math.round(vector.v2) & 0xffffffffL;
                yield new IntPoint(packed);
            }
            case 18 -> {
                long packed = ((IntDimensions) input).packed;
                yield new Vector2((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
            case 19 -> {
                Vector2 vector = (Vector2) input;
                // Negative components are clamped to zero.
                int roundedFirst = Math.round(vector.v1);
                int first = roundedFirst < 0 ? 0 : roundedFirst;
                int roundedSecond = Math.round(vector.v2);
                int second = roundedSecond >= 0 ? roundedSecond : 0;
                // For example, (-1.4, 3.6) rounds to (-1, 4), clamps to (0, 4), and packs to the
                // long value 4.
                yield new IntDimensions((long) first << 32 | second & 0xffffffffL);
            }
            case 20 -> {
                Bounds bounds = (Bounds) input;
                yield new Vector4(bounds.left, bounds.top, bounds.right, bounds.bottom);
            }
            case 21 -> {
                Vector4 vector = (Vector4) input;
                yield new Bounds(vector.v1, vector.v2, vector.v3, vector.v4);
            }
            case 22 -> ((Vector1) input).value;
            case 23 -> ((Selection) input).first;
            case 24 -> ((Selection) input).second;
            case 25 -> ((Selection) input).third;
            default -> (StateHolder) input;
        };
    }
}
