/*
 * Maps one input by kind: kinds 0 and 1 read the input as a Number and return null, and any other
 * kind builds an lz.
 */
package unnamed;

public final class ValueMapper implements vr0 {
    public static final ValueMapper UNIT_MAPPER = new ValueMapper(1);
    public static final ValueMapper AMOUNT_MAPPER = new ValueMapper(2);
    public static final ValueMapper NULL_MAPPER = new ValueMapper(0);
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.kind;
        switch (i) {
            // Both first cases call intValue only for its cast, so a non-Number input throws
            // ClassCastException and any Number yields null; UNIT_MAPPER and NULL_MAPPER therefore
            // behave alike.
            case 0:
                ((Number) obj).intValue();
                return null;
            case 1:
                ((Number) obj).intValue();
                return null;
            default:
                lz orAmount;
                // Boolean.FALSE gives an lz holding lz.g; any other input must be an Integer for
                // qy1.k.
                if (hz0.u(obj, Boolean.FALSE)) {
                    long unspecified = lz.g;
                    orAmount = new lz(unspecified);
                } else {
                    long value = qy1.k((Integer) obj);
                    orAmount = new lz(value);
                }
                return orAmount;
        }
    }
}
