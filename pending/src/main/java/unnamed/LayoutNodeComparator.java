package unnamed;

public final class LayoutNodeComparator extends BaseFunction implements BinaryFunction {
    public static final LayoutNodeComparator FIRST_NON_NULL = new LayoutNodeComparator(2, 0);
    public static final LayoutNodeComparator FLOAT_COMPARATOR = new LayoutNodeComparator(2, 1);
    public final int id;

    public LayoutNodeComparator(int arity, int id) {
        this.id = id;
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                // Returns obj unless it is null, so the result is null only when both arguments
                // are null.
                return obj == null ? obj2 : obj;
            default: {
                // Orders nodes by their float sort property; a missing value counts as 0.
                UiNode node = (UiNode) obj;
                UiNode node2 = (UiNode) obj2;
                Object zero = 0.0F;
                NodeConfig config = node.config;
                PropertyKey key = NodeProperties.sortIndex;
                Object value = config.values.get(key);
                float floatValue = ((Number) (value == null ? zero : value)).floatValue();
                Object value2 = node2.config.values.get(key);
                // Float.compare puts -0.0 before 0.0 and NaN after every other value. A value that
                // is not a Number throws ClassCastException.
                return Float.compare(floatValue, ((Number) (value2 != null ? value2 : zero)).floatValue());
            }
        }
    }
}
