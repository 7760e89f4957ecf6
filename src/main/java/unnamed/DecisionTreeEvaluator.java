package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Intrinsics.areEqual under the name the first commit calls it by (CacheKey, PaymentScreen).
 */
public final class DecisionTreeEvaluator {
    private DecisionTreeEvaluator() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
