/*
 * Static helpers: a joins list elements into one string, with its options chosen by a bit mask. b
 * and c always throw NoSuchElementException and UnsupportedOperationException carrying the
 * message.
 */
package unnamed;

import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.functions.Function1;

public abstract class g41 {
    // Mask bits: 1 = default separator, 2 = no prefix, 4 = no postfix, 32 = no transform.
    public static String a(List list, String separator, Function1 transform, int i) {
        if ((i & 1) != 0) {
            separator = ", ";
        }
        // With bits 2 and 4 clear, the result is wrapped in "[\n\t" and "\n]". For ["a", "b"], i =
        // 1 gives "[\n\ta, b\n]" and i = 7 gives "a, b".
        String prefix = (i & 2) != 0 ? "" : "[\n\t";
        String postfix = (i & 4) != 0 ? "" : "\n]";
        if ((i & 32) != 0) {
            transform = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        int i2 = 0;
        for (Object obj : list) {
            i2++;
            // The separator goes before every element except the first, so an empty list yields
            // only prefix plus postfix.
            if (i2 > 1) {
                sb.append(separator);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(obj));
            } else if (obj == null || obj instanceof CharSequence) {
                sb.append((CharSequence) obj);
            } else {
                if (obj instanceof Character) {
                    sb.append(((Character) obj).charValue());
                } else {
                    sb.append((CharSequence) obj.toString());
                }
            }
        }
        sb.append(postfix);
        return sb.toString();
    }

    public static final Void b(String s) {
        throw new NoSuchElementException(s);
    }

    public static final void c(String s) {
        throw new UnsupportedOperationException(s);
    }
}
