/*
 * The app's Application. It builds, on first use, the objects the activity and the background
 * work share: the Room database, the session store and the repositories over them. Each one is
 * held by a kotlin.Lazy, so it is built once, thread-safely, and only when first asked for.
 */
package com.ixratec.momo;

import android.app.Application;

import com.ixratec.momo.data.local.MoMoDatabase;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import unnamed.AccountSessionPrefs;
import unnamed.ApiClient;
import unnamed.AppStartupWorker;
import unnamed.AppUpdateChecker;
import unnamed.AuditLogStore;
import unnamed.CheckFieldManager;
import unnamed.CloudBusinessRename;
import unnamed.CounterScreens;
import unnamed.DeviceIdentityRepository;
import unnamed.LedgerService;
import unnamed.LegacyChecksMigrator;
import unnamed.PermissionManager;
import unnamed.ShopProfileRepository;
import unnamed.TransactionRecorder;
import unnamed.UserAccountManager;

public final class MoMoApplication extends Application {
    private final Lazy database = LazyKt.lazy(() -> j(this));
    private final Lazy accountSessionStore = LazyKt.lazy(() -> c(this));
    private final Lazy identityRepository = LazyKt.lazy(() -> new DeviceIdentityRepository(getDatabase()));
    private final Lazy permissionRepository = LazyKt.lazy(
            () -> new PermissionManager(getDatabase(), getAccountSessionStore()));
    private final Lazy updateClient = LazyKt.lazy(() -> new AppUpdateChecker(this));
    // A rename goes through the business cloud once the owner signed in there; the fetched business
    // name is blank.
    private final Lazy monitoringRepository = LazyKt.lazy(() -> new ShopProfileRepository(getDatabase(),
            getIdentityRepository(), getPermissionRepository(), new CloudBusinessRename(getBusinessCloudClient()),
            continuation -> ""));
    private final Lazy auditRepository = LazyKt.lazy(() -> new AuditLogStore(getDatabase(), getIdentityRepository()));
    private final Lazy debtRepository = LazyKt.lazy(
            () -> new LedgerService(getDatabase(), getIdentityRepository(), getPermissionRepository()));
    private final Lazy checkRepository = LazyKt.lazy(
            () -> new CheckFieldManager(getDatabase(), getIdentityRepository(), getPermissionRepository()));
    private final Lazy legacyCheckImporter = LazyKt.lazy(
            () -> new LegacyChecksMigrator(this, getCheckRepository(), getDebtRepository()));
    private final Lazy businessCloudClient = LazyKt.lazy(
            () -> new ApiClient(this, getDatabase(), getPermissionRepository()));
    private final Lazy transactionRepository = LazyKt.lazy(() -> new TransactionRecorder(getDatabase(),
            getIdentityRepository(), getPermissionRepository(), this));
    private final Lazy authRepository = LazyKt.lazy(() -> new UserAccountManager(getDatabase(),
            getIdentityRepository(), getAccountSessionStore(), getPermissionRepository()));

    private final CoroutineScope appScope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    /**
     * Starts the background loops for the life of the process: the hourly update check, and every
     * two minutes the outbox and the automatic backup upload (AppStartupWorker).
     */
    @Override
    public void onCreate() {
        super.onCreate();
        AppStartupWorker worker = new AppStartupWorker(this);
        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> worker.checkForUpdatesPeriodically((Continuation) continuation));
        BuildersKt.launch(appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> worker.syncPeriodically((Continuation) continuation));
    }

    /** The Room database, opened on first use. */
    public static MoMoDatabase j(MoMoApplication app) {
        return MoMoDatabase.create(app);
    }

    /** The signed-in account's session preferences. */
    public static AccountSessionPrefs c(MoMoApplication app) {
        return new AccountSessionPrefs(app);
    }

    public final MoMoDatabase getDatabase() {
        return (MoMoDatabase) database.getValue();
    }

    public final AccountSessionPrefs getAccountSessionStore() {
        return (AccountSessionPrefs) accountSessionStore.getValue();
    }

    /** This installation's business/branch/device identity row. */
    public final DeviceIdentityRepository getIdentityRepository() {
        return (DeviceIdentityRepository) identityRepository.getValue();
    }

    /** The signed-in user and what that user may do. */
    public final PermissionManager getPermissionRepository() {
        return (PermissionManager) permissionRepository.getValue();
    }

    /** Local accounts: owner setup, sign-in with lockout, users and permissions. */
    public final UserAccountManager getAuthRepository() {
        return (UserAccountManager) authRepository.getValue();
    }

    /** Checks the update feed and downloads, verifies and installs a newer build. */
    public final AppUpdateChecker getUpdateClient() {
        return (AppUpdateChecker) updateClient.getValue();
    }

    /** The shop profile and the monitoring grants. */
    public final ShopProfileRepository getMonitoringRepository() {
        return (ShopProfileRepository) monitoringRepository.getValue();
    }

    /** The audit trail. */
    public final AuditLogStore getAuditRepository() {
        return (AuditLogStore) auditRepository.getValue();
    }

    /** The debtor/creditor ledger: accounts, records, settlements, write-offs, reversals. */
    public final LedgerService getDebtRepository() {
        return (LedgerService) debtRepository.getValue();
    }

    /** Custom check fields and the opening/closing balance checks. */
    public final CheckFieldManager getCheckRepository() {
        return (CheckFieldManager) checkRepository.getValue();
    }

    /** The one-time import of balance checks kept by older versions in SharedPreferences. */
    public final LegacyChecksMigrator getLegacyCheckImporter() {
        return (LegacyChecksMigrator) legacyCheckImporter.getValue();
    }

    /** The business cloud client: owner sign-in, device link, sync and membership licence. */
    public final ApiClient getBusinessCloudClient() {
        return (ApiClient) businessCloudClient.getValue();
    }

    /** Transactions: manual records, USSD attempts, carrier evidence, status changes, the list. */
    public final TransactionRecorder getTransactionRepository() {
        return (TransactionRecorder) transactionRepository.getValue();
    }

    private final ScheduledExecutorService cloudSyncExecutor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> cloudSync;

    /**
     * Starts the business cloud sync (MainActivity.onStart): one run of the client's sync now, and
     * the periodic job (CloudSyncService, every 15 minutes) scheduled unless it is already. A run
     * still going is replaced. A failed run waits for the next one.
     */
    public final synchronized void startCloudSync() {
        stopCloudSync();
        CounterScreens.scheduleCloudSync(this, false);
        ApiClient client = getBusinessCloudClient();
        cloudSync = cloudSyncExecutor.schedule(() -> {
            try {
                client.getSyncRepository().sync();
            } catch (Exception e) {
                // Nothing to do: the next run retries.
            }
        }, 0L, TimeUnit.MILLISECONDS);
    }

    /** Cancels the sync run started in the foreground (MainActivity.onStop); the job stays scheduled. */
    public final synchronized void stopCloudSync() {
        if (cloudSync != null) {
            cloudSync.cancel(true);
            cloudSync = null;
        }
    }
}
