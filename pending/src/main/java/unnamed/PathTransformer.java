/*
 * Receiver callback whose behaviour depends on kind. Kinds 0 and 2 pass the em1 in x to dm1.h at
 * (z, y). Kind 1 centres it in a z by y box. Any other kind reads the text range z..y from the
 * receiver, builds its selection path, moves it down by the receiver's f and hands it with the o9
 * in x to o9.a. Every kind returns aj2.a.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathTransformer implements wn0 {
    public final int kind;
    public final int z;
    public final Object x;
    public final int y;

    /**
     * Always builds kind 1, the centring case; the other constructor takes kind explicitly.
     */
    public PathTransformer(int i, int i2, em1 placeable) {
        this.kind = 1;
        this.z = i;
        this.x = placeable;
        this.y = i2;
    }

    @Override
    public final Object i(Object receiver) {
        switch (this.kind) {
            case 0: {
                dm1.h((dm1) receiver, (em1) this.x, this.z, this.y);
                return aj2.a;
            }
            case 1: {
                em1 placeable = (em1) this.x;
                // Centres by half the spare room: a box 100 wide with a placeable 60 wide gives
                // (100 - 60) / 2 = 20.0, passed through k71.L; the height works the same way.
                dm1.h((dm1) receiver, placeable, k71.L((this.z - placeable.e) / 2.0F), k71.L((this.y - placeable.f) / 2.0F));
                return aj2.a;
            }
            case 2: {
                dm1.h((dm1) receiver, (em1) this.x, this.z, this.y);
                return aj2.a;
            }
            default: {
                o9 path = (o9) this.x;
                aj1 $this$drawBehind = (aj1) receiver;
                j9 multiParagraph = $this$drawBehind.a;
                // z and y go through d() before use as text offsets.
                int start = $this$drawBehind.d(this.z);
                int end = $this$drawBehind.d(this.y);
                CharSequence text = multiParagraph.e;
                // Checked against the text: start 5 with end 3, or end 12 on text of length 10,
                // both reach ht0.a with the values in the message.
                if (start < 0 || start > end || end > text.length()) {
                    ht0.a("start(" + start + ") or end(" + end + ") is out of range [0.." + text.length() + "], or start > end!");
                }
                Path selectionPath = new Path();
                hb2 paragraphLayout = multiParagraph.d;
                paragraphLayout.f.getSelectionPath(start, end, selectionPath);

                int rawPadding = paragraphLayout.h;
                // The offset h moves the path down only when it is non-zero and the path has
                // something in it.
                if (rawPadding != 0 && !selectionPath.isEmpty()) {
                    selectionPath.offset(0.0F, rawPadding);
                }

                o9 selectionPathObj = new o9(selectionPath);
                // Packs the (0, top) offset into one long: x in the high 32 bits, y in the low 32 bits.
                long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits($this$drawBehind.f) & 0xffffffffL;
                Matrix matrix = selectionPathObj.d;
                // The matrix is created on first use or reset, so no earlier translation carries
                // over into this one.
                if (matrix == null) {
                    selectionPathObj.d = new Matrix();
                } else {
                    matrix.reset();
                }

                Matrix matrix1 = selectionPathObj.d;
                matrix1.getClass();
                // Unpacks the pair into a translation of 0 on x and the receiver's f on y.
                matrix1.setTranslate(Float.intBitsToFloat((int) (topLeft >> 32)), Float.intBitsToFloat((int) (topLeft & 0xffffffffL)));

                Matrix rawMatrix = selectionPathObj.d;
                rawMatrix.getClass();
                // Transforms selectionPath in place, and that is the path inside selectionPathObj.
                selectionPath.transform(rawMatrix);

                // Both the target o9 and the moved selection path go to o9.a.
                o9.a(path, selectionPathObj);
                return aj2.a;
            }
        }
    }

    public PathTransformer(Object obj, int i, int i2, int i3) {
        this.kind = i3;
        this.x = obj;
        this.z = i;
        this.y = i2;
    }
}
