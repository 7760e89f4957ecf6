/*
 * Each instance performs one fixed conversion, chosen by the kind code given at construction. The
 * conversions are unrelated: reading permission override rows from a database session, cleaning
 * USSD text, formatting a byte as hex, rewording a matched phone prompt, and packing or unpacking
 * pairs of 32-bit values in a single long. The input must have the type its case casts to, or a
 * ClassCastException is thrown. Every packed type keeps its first component in the high 32 bits
 * and its second in the low 32 bits.
 */
package unnamed;

import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Rect;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixratec.momo.ussd.UssdAutomationService;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ValueConverter implements Function1 {
    /**
     * Values 0 to 25 have their own case. Any other value returns the input cast to MutableState.
     */
    public final int kind;

    public ValueConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        return switch (this.kind) {
            case 0 -> {
                SQLiteConnection session = (SQLiteConnection) input;
                // Ordering by userId, then permissionKey, keeps each user's overrides next to each
                // other in the returned list.
                SQLiteStatement statement = session.prepare("SELECT * FROM user_permission_overrides ORDER BY userId, permissionKey");
                ArrayList list;
                try {
                    // Column positions are looked up once, before the loop, so each row is read by
                    // index.
                    int userIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "userId");
                    int permissionKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "permissionKey");
                    int grantedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "granted");
                    int updatedAtIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int updatedByIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedBy");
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
                String matched = ((MatchResult) input).getValue();
                // Returns "enter phone number" when the matched text starts with "enter ", and
                // "phone number" otherwise.
                yield (!matched.startsWith("enter ") ? "" : "enter ").concat("phone number");
            }
            case 4 -> String.format("%02x",
                    Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) input).byteValue() & 0xff)}, 1));
            case 5 -> new AnimationVector1D(((Float) input).floatValue());
            case 6 -> new AnimationVector1D(((Integer) input).intValue());
            // The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
            case 7 -> (int) ((AnimationVector1D) input).getValue();
            case 8 -> new AnimationVector1D(VectorBoxes.dpValue(input));
            case 9 -> VectorBoxes.dp(((AnimationVector1D) input).getValue());
            case 10 -> {
                long packed = VectorBoxes.dpOffsetPacked(input);
                // The arithmetic shift brings down the high word for the first float. The mask
                // isolates the low word for the second float.
                yield new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            case 11 -> {
                AnimationVector2D vector = (AnimationVector2D) input;
                // The mask keeps the second component's sign bit out of the upper half. For
                // example, 1.0f (0x3F800000) and -1.0f (0xBF800000) pack to 0x3F800000BF800000.
                long packed = (long) Float.floatToRawIntBits(vector.getV1()) << 32 | Float.floatToRawIntBits(vector.getV2()) & 0xffffffffL;
                yield VectorBoxes.dpOffset(packed);
            }
            case 12 -> {
                long packed = VectorBoxes.sizePacked(input);
                yield new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            case 13 -> {
                AnimationVector2D vector = (AnimationVector2D) input;
                long packed = (long) Float.floatToRawIntBits(vector.getV1()) << 32 | Float.floatToRawIntBits(vector.getV2()) & 0xffffffffL;
                yield VectorBoxes.size(packed);
            }
            case 14 -> {
                long packed = VectorBoxes.offsetPacked(input);
                yield new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)),
                        Float.intBitsToFloat((int) (packed & 0xffffffffL)));
            }
            case 15 -> {
                AnimationVector2D vector = (AnimationVector2D) input;
                long packed = (long) Float.floatToRawIntBits(vector.getV1()) << 32 | Float.floatToRawIntBits(vector.getV2()) & 0xffffffffL;
                yield VectorBoxes.offset(packed);
            }
            case 16 -> {
                long packed = VectorBoxes.intOffsetPacked(input);
                // The arithmetic shift keeps a negative first coordinate negative. Both ints then
                // widen to float components.
                yield new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
            case 17 -> {
                AnimationVector2D vector = (AnimationVector2D) input;
                // Math.round rounds half up, so 2.5 gives 3 and -2.5 gives -2, before packing as
                // two ints.
                long packed = (long) Math.round(vector.getV1()) << 32 | Math.round(vector.getV2()) & 0xffffffffL;
                yield VectorBoxes.intOffset(packed);
            }
            case 18 -> {
                long packed = VectorBoxes.intSizePacked(input);
                yield new AnimationVector2D((int) (packed >> 32), (int) (packed & 0xffffffffL));
            }
            case 19 -> {
                AnimationVector2D vector = (AnimationVector2D) input;
                // Negative components are clamped to zero.
                int roundedFirst = Math.round(vector.getV1());
                int first = roundedFirst < 0 ? 0 : roundedFirst;
                int roundedSecond = Math.round(vector.getV2());
                int second = roundedSecond >= 0 ? roundedSecond : 0;
                // For example, (-1.4, 3.6) rounds to (-1, 4), clamps to (0, 4), and packs to the
                // long value 4.
                yield VectorBoxes.intSize((long) first << 32 | second & 0xffffffffL);
            }
            case 20 -> {
                Rect bounds = (Rect) input;
                yield new AnimationVector4D(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom());
            }
            case 21 -> {
                AnimationVector4D vector = (AnimationVector4D) input;
                yield new Rect(vector.getV1(), vector.getV2(), vector.getV3(), vector.getV4());
            }
            case 22 -> ((AnimationVector1D) input).getValue();
            case 23 -> ((Triple) input).getFirst();
            case 24 -> ((Triple) input).getSecond();
            case 25 -> ((Triple) input).getThird();
            default -> (MutableState) input;
        };
    }
}
