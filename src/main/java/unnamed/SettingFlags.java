/*
 * Holds two process-wide boolean flags, each a MutableState that starts as false. Each flag is
 * exposed under two field names that point to the same state object, and the second flag is
 * written through setSecondFlag.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public abstract class SettingFlags {
    public static final MutableState firstFlagState;
    public static final MutableState firstFlag;
    public static final MutableState secondFlagState;
    public static final MutableState secondFlag;

    static {
        Boolean initial = Boolean.FALSE;
        MutableState firstState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        firstFlagState = firstState;
        firstFlag = firstState;
        MutableState secondState = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
        secondFlagState = secondState;
        secondFlag = secondState;
    }

    public static void setSecondFlag(boolean value) {
        MutableState state = secondFlagState;
        state.setValue(Boolean.valueOf(value));
    }
}
