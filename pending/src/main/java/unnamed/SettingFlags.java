/*
 * Holds two process-wide boolean flags, each a CounterState that starts as false. Each flag is
 * exposed under two field names that point to the same state object, and the second flag is
 * written through setSecondFlag.
 */
package unnamed;

public abstract class SettingFlags {
    public static final CounterState firstFlagState;
    public static final CounterState firstFlag;
    public static final CounterState secondFlagState;
    public static final CounterState secondFlag;

    static {
        Boolean initial = Boolean.FALSE;
        CounterState firstState = StateFactory.create(initial);
        firstFlagState = firstState;
        firstFlag = firstState;
        CounterState secondState = StateFactory.create(initial);
        secondFlagState = secondState;
        secondFlag = secondState;
    }

    public static void setSecondFlag(boolean value) {
        CounterState state = secondFlagState;
        state.setValue(null, Boolean.valueOf(value));
    }
}
