/*
 * Two-argument functions chosen by id: id 0 returns its first argument unless it is null, then the
 * second, and any other id compares two semantics nodes by their traversal index property.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LayoutNodeComparator extends Lambda implements Function2 {
    /**
     * Both shared instances use arity 2 to match Function2.
     */
    public static final LayoutNodeComparator FIRST_NON_NULL = new LayoutNodeComparator(2, 0);
    public static final LayoutNodeComparator FLOAT_COMPARATOR = new LayoutNodeComparator(2, 1);
    public final int id;

    public LayoutNodeComparator(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Two null arguments give null.
                return obj == null ? obj2 : obj;
            default: {
                // Orders nodes by their float sort property; a missing value counts as 0.
                SemanticsNode node = (SemanticsNode) obj;
                SemanticsNode node2 = (SemanticsNode) obj2;
                Object zero = 0.0F;
                SemanticsConfiguration config = node.getUnmergedConfig$ui_release();
                SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getTraversalIndex();
                Object value = config.getProps$ui_release().get(key);
                // The stored value is cast to Number; indexes 1.5 and none compare as 1.5 against
                // 0, a positive result, so the first node sorts after.
                float floatValue = ((Number) (value == null ? zero : value)).floatValue();
                Object value2 = node2.getUnmergedConfig$ui_release().getProps$ui_release().get(key);
                // Float.compare puts -0.0 before 0.0 and NaN after every other value, keeping the
                // order total.
                return Float.compare(floatValue, ((Number) (value2 != null ? value2 : zero)).floatValue());
            }
        }
    }
}
