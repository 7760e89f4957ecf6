package unnamed;

import kotlin.Unit;

/** UnitValue.INSTANCE is kotlin.Unit.INSTANCE under another name (see UnitResult). */
public final class UnitValue {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private UnitValue() {
    }
}
