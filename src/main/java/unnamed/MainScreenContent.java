/*
 * Holds nineteen captured values in final fields and forwards them, unchanged, on every invoke.
 * The first argument is cast to Composer and the second is unboxed from Integer. The call's result
 * is returned as is. The object keeps no other state.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.ixratec.momo.MainActivity;

import kotlin.jvm.functions.Function2;

/**
 * Composable content that MainActivity installs under LOCAL_CREDENTIALS and LOCAL_CLOUD_SYNC. It
 * is built from the nineteen objects MainActivity.mainScreenContent takes and, invoked with the
 * composer and its change bits, forwards them there to fill the main screen. (The other lambda
 * that shared this name, built from fourteen values around a MainScreenAction, stands in
 * MainScreenContent.2.java.)
 */
public final class MainScreenContent implements Function2 {
    public final ActionSet actionSet;
    public final MonitoringViewModel monitoring;
    public final TransactionStore transactionStore;
    public final ReportViewModel calendar;
    public final Repository receiptRecords;
    public final MainActivity activity;
    public final ThemeMode themeMode;
    public final BrandMark brandViewStyle;
    /**
     * Typed as MutableState, so the called content can write this value back. The plain State
     * fields are read-only through their type.
     */
    public final MutableState sessionTimeoutState;
    public final AccessibilityPrefs accessibilityPrefs;
    public final MutableState themeModeState;
    public final MutableState brandState;
    public final State actionSetState;
    public final State monitoringState;
    public final State transactionState;
    public final State settingsState;
    public final State calendarState;
    public final State statusState;
    public final State uiState;

    /**
     * The parameter order matches the order invoke forwards in, and a reorder must change both.
     */
    public MainScreenContent(ActionSet actionSet, MonitoringViewModel monitoring, TransactionStore transactionStore,
            ReportViewModel calendar, Repository receiptRecords, MainActivity activity, ThemeMode themeMode,
            BrandMark brandViewStyle, MutableState sessionTimeoutState, AccessibilityPrefs accessibilityPrefs,
            MutableState themeModeState, MutableState brandState, State actionSetState, State monitoringState,
            State transactionState, State settingsState, State calendarState, State statusState, State uiState) {
        this.actionSet = actionSet;
        this.monitoring = monitoring;
        this.transactionStore = transactionStore;
        this.calendar = calendar;
        this.receiptRecords = receiptRecords;
        this.activity = activity;
        this.themeMode = themeMode;
        this.brandViewStyle = brandViewStyle;
        this.sessionTimeoutState = sessionTimeoutState;
        this.accessibilityPrefs = accessibilityPrefs;
        this.themeModeState = themeModeState;
        this.brandState = brandState;
        this.actionSetState = actionSetState;
        this.monitoringState = monitoringState;
        this.transactionState = transactionState;
        this.settingsState = settingsState;
        this.calendarState = calendarState;
        this.statusState = statusState;
        this.uiState = uiState;
    }

    /**
     * A non-Composer first argument fails with a ClassCastException, and a null second argument
     * fails with a NullPointerException on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MainActivity.mainScreenContent(this.actionSet, this.monitoring, this.transactionStore, this.calendar,
                this.receiptRecords, this.activity, this.themeMode, this.brandViewStyle, this.sessionTimeoutState,
                this.accessibilityPrefs, this.themeModeState, this.brandState, this.actionSetState,
                this.monitoringState, this.transactionState, this.settingsState, this.calendarState,
                this.statusState, this.uiState, (Composer) obj, ((Integer) obj2).intValue());
    }
}
