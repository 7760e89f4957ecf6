package unnamed;

import kotlin.Unit;

/** kotlin.Unit.INSTANCE under the name some decompiled lambdas return it by (as UnitResult). */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private VoidResult() {
    }
}
