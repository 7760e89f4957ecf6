package unnamed;

import kotlin.Unit;

/** UnitResult.INSTANCE is kotlin.Unit.INSTANCE under another name. */
public final class UnitResult {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitResult() {
    }
}
