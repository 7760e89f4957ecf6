/*
 * Maps each w61 constant's ordinal to a case number from 1 to 7 for switch statements over w61. A
 * constant missing at runtime raises NoSuchFieldError, which is caught, so its slot stays 0 and
 * matches no case.
 */
package unnamed;

public abstract class LifecycleEventSwitchMap {

    public static final int[] $SwitchMap$unnamed$w61;

    static {
        int[] ordinals = new int[w61.values().length];
        try {
            ordinals[w61.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[w61.ON_START.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[w61.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[w61.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[w61.ON_PAUSE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[w61.ON_RESUME.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[w61.ON_ANY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$w61 = ordinals;
    }
}
