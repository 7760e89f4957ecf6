/*
 * The root composable content MainActivity installs in its ComposeView. It is built from the
 * objects MainActivity.appContent takes and, invoked with the composer and its change bits,
 * forwards them there.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.ixratec.momo.MainActivity;
import com.ixratec.momo.MoMoApplication;

import kotlin.jvm.functions.Function2;

public final class MainContent implements Function2 {
    /** The lambda class's case index; MainActivity builds it with 3. */
    public final int kind;
    public final AccessibilityPrefs accessibilityPrefs;
    public final MainActivity activity;
    public final ActionSet actionSet;
    public final MonitoringViewModel monitoring;
    public final TransactionStore transactionStore;
    public final SettingsViewModel settings;
    public final ReportViewModel calendar;
    public final StatusViewModel status;
    public final Repository receiptRecords;
    public final MoMoApplication application;

    public MainContent(AccessibilityPrefs accessibilityPrefs, MainActivity activity, ActionSet actionSet,
            MonitoringViewModel monitoring, TransactionStore transactionStore, SettingsViewModel settings,
            ReportViewModel calendar, StatusViewModel status, Repository receiptRecords, MoMoApplication application,
            int kind) {
        this.kind = kind;
        this.accessibilityPrefs = accessibilityPrefs;
        this.activity = activity;
        this.actionSet = actionSet;
        this.monitoring = monitoring;
        this.transactionStore = transactionStore;
        this.settings = settings;
        this.calendar = calendar;
        this.status = status;
        this.receiptRecords = receiptRecords;
        this.application = application;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return MainActivity.appContent(this.accessibilityPrefs, this.activity, this.actionSet, this.monitoring,
                this.transactionStore, this.settings, this.calendar, this.status, this.receiptRecords,
                this.application, (Composer) obj, ((Integer) obj2).intValue());
    }
}
