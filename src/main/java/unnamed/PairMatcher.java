/*
 * Holds two values; matches holds when both arguments equal them, in order.
 */
package unnamed;

public interface PairMatcher {
    Object first();

    default boolean matches(Object obj, Object obj2) {
        return obj.equals(first()) && obj2.equals(second());
    }

    Object second();
}
