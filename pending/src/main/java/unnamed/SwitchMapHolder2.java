/*
 * Holds a lookup table from enum ordinal to switch case number, filled once when the class loads.
 */
package unnamed;

public abstract class SwitchMapHolder2 {
    // Ordinal-to-case tables used by switches over enum values
    public static final int[] $SwitchMap$unnamed$DualState;

    static {
        int[] dualStateMap = new int[DualState.values().length];
        try {
            dualStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            dualStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] triStateMap = new int[TriState.values().length];
        try {
            triStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // The published table is the TriState-sized one, mapping ordinals 0, 1 and 2 to cases 1, 2
        // and 3; any slot not set stays 0.
        $SwitchMap$unnamed$DualState = triStateMap;
    }
}
