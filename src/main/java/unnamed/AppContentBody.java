/*
 * The content MainActivity's root body places inside ThemeHost.setTheme. It carries the captured
 * objects, including the theme mode, brand and timeout states, and forwards them with the
 * composer and its change bits to MainActivity.themedContent, the session-dependent body.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import com.ixratec.momo.MainActivity;
import com.ixratec.momo.MoMoApplication;

import kotlin.jvm.functions.Function2;

public final class AppContentBody implements Function2 {
    public final MainActivity activity;
    public final BrandMark brandViewStyle;
    public final boolean darkTheme;
    public final AccessibilityPrefs accessibilityPrefs;
    public final MutableState themeModeState;
    public final ActionSet actionSet;
    public final MonitoringViewModel monitoring;
    public final TransactionStore transactionStore;
    public final SettingsViewModel settings;
    public final ReportViewModel calendar;
    public final StatusViewModel status;
    public final Repository receiptRecords;
    public final MoMoApplication application;
    public final ThemeMode themeMode;
    public final MutableState sessionTimeoutState;
    public final MutableState brandState;

    public AppContentBody(MainActivity activity, BrandMark brandViewStyle, boolean darkTheme,
            AccessibilityPrefs accessibilityPrefs, MutableState themeModeState, ActionSet actionSet,
            MonitoringViewModel monitoring, TransactionStore transactionStore, SettingsViewModel settings,
            ReportViewModel calendar, StatusViewModel status, Repository receiptRecords, MoMoApplication application,
            ThemeMode themeMode, MutableState sessionTimeoutState, MutableState brandState) {
        this.activity = activity;
        this.brandViewStyle = brandViewStyle;
        this.darkTheme = darkTheme;
        this.accessibilityPrefs = accessibilityPrefs;
        this.themeModeState = themeModeState;
        this.actionSet = actionSet;
        this.monitoring = monitoring;
        this.transactionStore = transactionStore;
        this.settings = settings;
        this.calendar = calendar;
        this.status = status;
        this.receiptRecords = receiptRecords;
        this.application = application;
        this.themeMode = themeMode;
        this.sessionTimeoutState = sessionTimeoutState;
        this.brandState = brandState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MainActivity.themedContent(this.activity, this.brandViewStyle, this.darkTheme,
                this.accessibilityPrefs, this.themeModeState, this.actionSet, this.monitoring,
                this.transactionStore, this.settings, this.calendar, this.status, this.receiptRecords,
                this.application, this.themeMode, this.sessionTimeoutState, this.brandState, (Composer) obj,
                ((Integer) obj2).intValue());
    }
}
