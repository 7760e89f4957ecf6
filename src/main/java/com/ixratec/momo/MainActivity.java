/*
 * Hosts the app's single Compose screen and ties it to a background lock. onCreate sets up
 * edge-to-edge system bars and resolves eight view models through the activity's ViewModelStore,
 * each built from repositories obtained from MoMoApplication. It then installs one composable tree
 * made of the private onCreate$lambda$... bodies, which the public static methods forward to. That
 * tree restores theme, brand style and lock timeout settings and picks a dark or light theme. It
 * then shows a login screen, a required password change screen or the main screen, depending on
 * the session in authViewModel's state. onStop records when a signed-in user leaves; onStart
 * compares that with the stored lock timeout and asks authViewModel to reload when it has passed.
 */
package com.ixratec.momo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import unnamed.AccessibilityPrefs;
import unnamed.AccessibilityPrefsKt;
import unnamed.AccountCredentials;
import unnamed.AppIdentity;
import unnamed.AccountSessionPrefs;
import unnamed.ActionSet;
import unnamed.ActivityEffect;
import unnamed.ActivityScope;
import unnamed.AppContentBody;
import unnamed.AppStartAction;
import unnamed.ApiClient;
import unnamed.AuditLogStore;
import unnamed.AuthScreens;
import unnamed.AuthUiState;
import unnamed.BrandMark;
import unnamed.CalculatorUi;
import unnamed.CheckFieldManager;
import unnamed.Checks;
import unnamed.ClickAdapter;
import unnamed.DeviceIdentityRepository;
import unnamed.HomeUiState;
import unnamed.LedgerService;
import unnamed.LegacyChecksMigrator;
import unnamed.LoginLocal;
import unnamed.LoginWithCloud;
import unnamed.MainActivityCallback;
import unnamed.MainContent;
import unnamed.MainScreenContent;
import unnamed.MoMoComposeHelpers;
import unnamed.MonitoringUiState;
import unnamed.MonitoringViewModel;
import unnamed.NoArgLambda;
import unnamed.Pager;
import unnamed.PreferenceStateLoader;
import unnamed.ReportsUiState;
import unnamed.ReferenceArity2;
import unnamed.ReferenceArity4;
import unnamed.RepoFactory;
import unnamed.RepoState;
import unnamed.ReportViewModel;
import unnamed.Repository;
import unnamed.RepositoryEffect;
import unnamed.SearchLambda;
import unnamed.SettingsUiKt;
import unnamed.SettingsViewModel;
import unnamed.ShopProfileRepository;
import unnamed.StatusViewModel;
import unnamed.ThemeHost;
import unnamed.ThemeMode;
import unnamed.TransactionRecorder;
import unnamed.TransactionRepositoryFactory;
import unnamed.TransactionReviewViewModel;
import unnamed.TransactionStore;
import unnamed.TransactionSummary;
import unnamed.UserAccountManager;
import unnamed.UserAccount;
import unnamed.ViewModelResolver;

public final class MainActivity extends ComponentActivity {

    /**
     * Session preferences from MoMoApplication, assigned early in onCreate. onStop writes the
     * "backgrounded_at" entry into it, and onStart reads and then removes that entry. The
     * composable bodies read "last_username" and the lock timeout through it. It is null until
     * onCreate assigns it, which onStart and onStop check before use.
     */
    public AccountSessionPrefs accountSessionStore;
    /**
     * Resolved in onCreate under the default ViewModelProvider key, so a recreated activity gets
     * the same instance back from its ViewModelStore. Every login, owner creation, password,
     * message and logout callback is bound to it. onStart runs its lock check only when both this
     * and accountSessionStore are set.
     */
    public TransactionReviewViewModel authViewModel;

    /**
     * Forwards to the theme-mode initializer, which normalises the stored "theme_mode" string
     * through getTabSet and keeps the resulting mode's key, not the raw text.
     */
    public static MutableState themeModeStateOf(AccessibilityPrefs accessibilityPrefs) {
        return onCreate$lambda$40$lambda$1$lambda$0(accessibilityPrefs);
    }

    /**
     * Forwards to onCreate$lambda$40, the root composable body, which takes the same objects
     * MainContent is built from in onCreate.
     */
    public static Unit appContent(AccessibilityPrefs accessibilityPrefs, MainActivity activity, ActionSet actionSet,
            MonitoringViewModel monitoring, TransactionStore transactionStore, SettingsViewModel settings,
            ReportViewModel calendar, StatusViewModel status, Repository receiptRecords, MoMoApplication application,
            Composer composer, int changed) {
        return onCreate$lambda$40(accessibilityPrefs, activity, actionSet, monitoring, transactionStore, settings,
                calendar, status, receiptRecords, application, composer, changed);
    }

    /**
     * Forwards to onCreate$lambda$40$lambda$39$lambda$38, the main screen body, with the nineteen
     * objects MainScreenContent is built from; its State arguments are read there to fill
     * the main screen.
     */
    public static Unit mainScreenContent(ActionSet actionSet, MonitoringViewModel monitoring,
            TransactionStore transactionStore, ReportViewModel calendar, Repository receiptRecords,
            MainActivity activity, ThemeMode themeMode, BrandMark brandViewStyle, MutableState sessionTimeoutState,
            AccessibilityPrefs accessibilityPrefs, MutableState themeModeState, MutableState brandState,
            State actionSetState, State monitoringState, State transactionState,
            State settingsState, State calendarState, State statusState, State uiState,
            Composer composer, int changed) {
        return onCreate$lambda$40$lambda$39$lambda$38(actionSet, monitoring, transactionStore, calendar,
                receiptRecords, activity, themeMode, brandViewStyle, sessionTimeoutState, accessibilityPrefs,
                themeModeState, brandState, actionSetState, monitoringState, transactionState, settingsState,
                calendarState, statusState, uiState, composer, changed);
    }

    /**
     * Persists a new background lock timeout and then mirrors it into the composed state, keeping
     * the preference onStart reads and the value shown on screen in step.
     */
    public static Unit onSessionTimeoutChanged(MainActivity activity, MutableState sessionTimeoutState,
            long timeoutMillis) {
        return onCreate$lambda$40$lambda$39$lambda$38$lambda$33$lambda$32(activity, sessionTimeoutState,
                timeoutMillis);
    }

    /**
     * Forwards to the brand style initializer, which keeps the style's key as a plain string so
     * rememberSaveable can store it without a custom saver.
     */
    public static MutableState brandViewStyleStateOf(AccessibilityPrefs accessibilityPrefs) {
        return onCreate$lambda$40$lambda$5$lambda$4(accessibilityPrefs);
    }

    /**
     * Forwards to onCreate$lambda$40$lambda$39, the session-dependent body placed inside
     * ThemeHost.setTheme, with the objects AppContentBody is built from.
     */
    public static Unit themedContent(MainActivity activity, BrandMark brandViewStyle, boolean darkTheme,
            AccessibilityPrefs accessibilityPrefs, MutableState themeModeState, ActionSet actionSet,
            MonitoringViewModel monitoring, TransactionStore transactionStore, SettingsViewModel settings,
            ReportViewModel calendar, StatusViewModel status, Repository receiptRecords, MoMoApplication application,
            ThemeMode themeMode, MutableState sessionTimeoutState, MutableState brandState, Composer composer,
            int changed) {
        return onCreate$lambda$40$lambda$39(activity, brandViewStyle, darkTheme, accessibilityPrefs, themeModeState,
                actionSet, monitoring, transactionStore, settings, calendar, status, receiptRecords, application,
                themeMode, sessionTimeoutState, brandState, composer, changed);
    }

    /**
     * Login submit entry; the identifier and password are routed to a cloud or local login by
     * onCreate$lambda$40$lambda$39$lambda$16$lambda$15.
     */
    public static Unit onLogin(MainActivity activity, String usernameOrId, String password) {
        return onCreate$lambda$40$lambda$39$lambda$16$lambda$15(activity, usernameOrId, password);
    }

    /**
     * Saves the chosen theme mode and updates the composed key, so the root body applies it on its
     * next recomposition.
     */
    public static Unit onThemeModeChanged(AccessibilityPrefs accessibilityPrefs, MutableState themeModeState,
            ThemeMode mode) {
        return onCreate$lambda$40$lambda$39$lambda$38$lambda$35$lambda$34(accessibilityPrefs, themeModeState, mode);
    }

    /**
     * Saves the chosen brand style under "brand_view_style" and updates the composed key in the
     * same call.
     */
    public static Unit onBrandViewStyleChanged(AccessibilityPrefs accessibilityPrefs, MutableState brandState,
            BrandMark style) {
        return onCreate$lambda$40$lambda$39$lambda$38$lambda$37$lambda$36(accessibilityPrefs, brandState, style);
    }

    /**
     * Seeds the timeout state from getBackgroundLockTimeoutMs. It dereferences
     * accountSessionStore, so it throws if it runs before onCreate has assigned that field.
     */
    public static MutableState sessionTimeoutStateOf(MainActivity activity) {
        return onCreate$lambda$40$lambda$9$lambda$8(activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Edge-to-edge system bars
        // The status bar gets colours 0 and 0 while the navigation bar gets the light and dark
        // scrims; both bars detect dark mode from the resources' night-mode bits (the library's
        // default detector).
        SystemBarStyle statusBarStyle = SystemBarStyle.Companion.auto(0, 0);
        SystemBarStyle navigationBarStyle = SystemBarStyle.Companion.auto(EdgeToEdge.getDefaultLightScrim(),
                EdgeToEdge.getDefaultDarkScrim());
        // The detector is evaluated against the decor view's resources once for each bar, and the
        // implementation is chosen by API level, inside EdgeToEdge.enable.
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);

        // Every repository used below comes from MoMoApplication getters; the same application
        // object is later captured by MainContent for the cloud sync action.
        MoMoApplication app = (MoMoApplication) getApplication();
        // A new AccessibilityPrefs is created on every onCreate. The composable body remembers its
        // state initializers keyed on this instance, while rememberSaveable restores the saved
        // keys across recreation.
        AccessibilityPrefs accessibilityPrefs = new AccessibilityPrefs(this);
        accountSessionStore = app.getAccountSessionStore();

        UserAccountManager authRepository = app.getAuthRepository();
        // The same pattern repeats for every view model. A factory wraps one repository, and a
        // resolver works over this activity's ViewModelStore with the default creation extras. The
        // lookup key is "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the qualified
        // class name, so an instance already in the store is returned instead of a new one being
        // built.
        RepoFactory authFactory = new RepoFactory(authRepository);
        ViewModelProvider authProvider = new ViewModelProvider(getViewModelStore(), authFactory,
                getDefaultViewModelCreationExtras());
        KClass authClass = JvmClassMappingKt.getKotlinClass(TransactionReviewViewModel.class);
        String authClassName = authClass.getQualifiedName();
        // Without a qualified name no key can be formed. The failure goes to Checks.fail, which
        // throws before any content is set, so the screen stays empty.
        if (authClassName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        // Stored in the field rather than a local because onStart and every auth callback in the
        // composable tree read it later.
        authViewModel = (TransactionReviewViewModel) authProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(authClassName), authClass);

        CheckFieldManager checkRepository = app.getCheckRepository();
        LedgerService debtRepository = app.getDebtRepository();
        TransactionRecorder transactionRepository = app.getTransactionRepository();
        LegacyChecksMigrator legacyCheckImporter = app.getLegacyCheckImporter();
        // Unlike the others, this factory is created empty and given its four repositories through
        // fields before the resolver is created around it.
        ViewModelResolver actionSetFactory = new ViewModelResolver();
        actionSetFactory.checkRepository = checkRepository;
        actionSetFactory.debtRepository = debtRepository;
        actionSetFactory.transactionRepository = transactionRepository;
        actionSetFactory.legacyCheckImporter = legacyCheckImporter;
        ViewModelProvider actionSetProvider = new ViewModelProvider(getViewModelStore(), actionSetFactory,
                getDefaultViewModelCreationExtras());
        KClass actionSetClass = JvmClassMappingKt.getKotlinClass(ActionSet.class);
        String actionSetClassName = actionSetClass.getQualifiedName();
        // An early return here or at any later check leaves authViewModel and accountSessionStore
        // set but installs no content.
        if (actionSetClassName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        ActionSet actionSet = (ActionSet) actionSetProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(actionSetClassName), actionSetClass);

        ShopProfileRepository monitoringRepository = app.getMonitoringRepository();
        RepoFactory monitoringFactory = new RepoFactory(monitoringRepository);
        ViewModelProvider monitoringProvider = new ViewModelProvider(getViewModelStore(), monitoringFactory,
                getDefaultViewModelCreationExtras());
        KClass monitoringClass = JvmClassMappingKt.getKotlinClass(MonitoringViewModel.class);
        String monitoringClassName = monitoringClass.getQualifiedName();
        if (monitoringClassName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        MonitoringViewModel monitoring = (MonitoringViewModel) monitoringProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(monitoringClassName), monitoringClass);

        TransactionRecorder transactionStoreRepository = app.getTransactionRepository();
        // One transaction recorder feeds three factories. The trailing value is 1 for the
        // TransactionStore lookup, 0 for SettingsViewModel and 2 for Repository.
        TransactionRepositoryFactory transactionStoreFactory = new TransactionRepositoryFactory(
                transactionStoreRepository, 1);
        ViewModelProvider transactionStoreProvider = new ViewModelProvider(getViewModelStore(),
                transactionStoreFactory, getDefaultViewModelCreationExtras());
        KClass transactionStoreClass = JvmClassMappingKt.getKotlinClass(TransactionStore.class);
        String transactionStoreClassName = transactionStoreClass.getQualifiedName();
        if (transactionStoreClassName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        // Each resolved object is kept as a local and reaches the composable tree only through
        // MainContent's captured arguments.
        TransactionStore transactionStore = (TransactionStore) transactionStoreProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(
                        transactionStoreClassName), transactionStoreClass);

        TransactionRecorder settingsRepository = app.getTransactionRepository();
        TransactionRepositoryFactory settingsFactory = new TransactionRepositoryFactory(settingsRepository, 0);
        ViewModelProvider settingsProvider = new ViewModelProvider(getViewModelStore(), settingsFactory,
                getDefaultViewModelCreationExtras());
        KClass settingsClass = JvmClassMappingKt.getKotlinClass(SettingsViewModel.class);
        String settingsClassName = settingsClass.getQualifiedName();
        if (settingsClassName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        SettingsViewModel settings = (SettingsViewModel) settingsProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(settingsClassName), settingsClass);

        AuditLogStore auditRepository = app.getAuditRepository();
        RepoFactory calendarFactory = new RepoFactory(auditRepository);
        ViewModelProvider calendarProvider = new ViewModelProvider(getViewModelStore(), calendarFactory,
                getDefaultViewModelCreationExtras());
        KClass calendarClass = JvmClassMappingKt.getKotlinClass(ReportViewModel.class);
        String calendarClassName = calendarClass.getQualifiedName();
        if (calendarClassName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        ReportViewModel calendar = (ReportViewModel) calendarProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(calendarClassName), calendarClass);

        DeviceIdentityRepository identityRepository = app.getIdentityRepository();
        RepoFactory statusFactory = new RepoFactory(identityRepository);
        ViewModelProvider statusProvider = new ViewModelProvider(getViewModelStore(), statusFactory,
                getDefaultViewModelCreationExtras());
        KClass statusClass = JvmClassMappingKt.getKotlinClass(StatusViewModel.class);
        String statusClassName = statusClass.getQualifiedName();
        if (statusClassName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        StatusViewModel status = (StatusViewModel) statusProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(statusClassName), statusClass);

        TransactionRecorder receiptRepository = app.getTransactionRepository();
        TransactionRepositoryFactory receiptFactory = new TransactionRepositoryFactory(receiptRepository, 2);
        ViewModelProvider receiptProvider = new ViewModelProvider(getViewModelStore(), receiptFactory,
                getDefaultViewModelCreationExtras());
        KClass receiptClass = JvmClassMappingKt.getKotlinClass(Repository.class);
        String receiptClassName = receiptClass.getQualifiedName();
        if (receiptClassName == null) {
            Checks.fail("Local and anonymous classes can not be ViewModels");
            return;
        }
        // The last of the eight lookups; from here on all view models exist, so the composable
        // tree can read their state flows without null checks.
        Repository receiptRecords = (Repository) receiptProvider.get(
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(receiptClassName), receiptClass);

        // MainContent is built from the same objects that the root body onCreate$lambda$40 takes
        // as parameters, plus the application needed for cloud sync.
        MainContent mainContent = new MainContent(accessibilityPrefs, this, actionSet, monitoring, transactionStore,
                settings, calendar, status, receiptRecords, app, 3);
        ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(1895508562, true, mainContent);

        // Reuse an existing compose view if the content was already set
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        // A ComposeView already sitting as the first child of android.R.id.content, for example
        // after an earlier content install on this activity, is reused so only its content
        // changes.
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            // The reuse path returns without touching the view-tree owner tags or calling
            // setContentView, because that view is already attached.
            existingView.setParentCompositionContext(null);
            existingView.setContent((Function2) content);
            return;
        }
        // A fresh view gets its content before it is attached, so the composition starts once
        // setContentView attaches it.
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent((Function2) content);
        View rootView = getWindow().getDecorView();
        // ComposeView looks up the lifecycle, ViewModel store and saved state registry owners from
        // the view tree when it is attached. Each tag is set on the decor view only when no owner
        // is found, and all of them are set before setContentView.
        if (ViewTreeLifecycleOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onStart() {
        super.onStart();
        MoMoApplication app = (MoMoApplication) this.getApplication();
        // Cloud sync is restarted on every start, pairing with stopCloudSync in onStop.
        app.startCloudSync();
        AccountSessionPrefs sessionStore = this.accountSessionStore;
        // The lock check needs both fields. If onCreate returned before resolving authViewModel,
        // both the check and the clearing of the marker are skipped.
        if (sessionStore != null && this.authViewModel != null) {
            Long timeInBackground = AccountSessionPrefs.timeInBackground(sessionStore);
            long lockTimeoutMs = sessionStore.getBackgroundLockTimeoutMs();
            // A timeout of -1 disables the lock. Otherwise a non-null value from
            // timeInBackground that is at least the timeout triggers a reload with a
            // message naming the formatted timeout. For example, with a timeout of 300000 a read
            // value of 450000 reloads and 120000 does not.
            if (lockTimeoutMs != -1L && timeInBackground != null && timeInBackground >= lockTimeoutMs) {
                this.authViewModel.reload("App stayed in the background for more than "
                        .concat(SettingsUiKt.formatDuration(lockTimeoutMs)));
            }
            // The marker is removed whether or not the lock fired, so the next start reacts only
            // to a fresh onStop; apply writes it asynchronously.
            sessionStore.prefs.edit().remove("backgrounded_at").apply();
        }
    }

    @Override
    public void onStop() {
        MoMoApplication app = (MoMoApplication) this.getApplication();
        // Sync is stopped before the base onStop runs, mirroring onStart, where it is started
        // after the base call.
        app.stopCloudSync();
        AccountSessionPrefs sessionStore = this.accountSessionStore;
        if (sessionStore != null) {
            // The time is taken first but stored only when a user id is present, so a stop while
            // logged out leaves no marker for onStart to act on.
            long currentTimeMillis = System.currentTimeMillis();
            if (sessionStore.getCurrentUserId() != null) {
                sessionStore.prefs.edit().putLong("backgrounded_at", currentTimeMillis).apply();
            }
        }

        // The base onStop runs last, after the marker has been written.
        super.onStop();
    }

    /**
     * Root composable body. It restores three saveable settings, resolves whether the theme is
     * dark and hosts the rest of the tree inside ThemeHost.setTheme. It returns Unit.INSTANCE, or
     * null when the theme mode's ordinal is not 0, 1 or 2.
     */
    private static final Unit onCreate$lambda$40(AccessibilityPrefs accessibilityPrefs, MainActivity activity,
            ActionSet actionSet, MonitoringViewModel monitoring, TransactionStore transactionStore,
            SettingsViewModel settings, ReportViewModel calendar, StatusViewModel status, Repository receiptRecords,
            MoMoApplication application, Composer composer, int changed) {
        // Starts false, so ordinal 1 (light) needs no assignment below.
        boolean darkTheme = false;
        Composer composer2 = composer;
        // The composer decides from the change flags whether this group must run. When it can be
        // skipped, skipToGroupEnd keeps the previous output.
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            Object empty = Composer.Companion.getEmpty();

            // Empty inputs mean the saved value is never reset by an input change. It comes from
            // the initializer on first composition, or from saved state after recreation.
            Object[] themeInputs = new Object[0];
            boolean themePrefsChanged = composer2.changedInstance(accessibilityPrefs);
            Object themeInit = composer2.rememberedValue();
            // Initializers are remembered per AccessibilityPrefs instance. A new instance or an
            // empty slot builds a new PreferenceStateLoader, with 0 here and 1 for the brand state
            // below.
            if (themePrefsChanged || themeInit == empty) {
                themeInit = new PreferenceStateLoader(accessibilityPrefs, 0);
                composer2.updateRememberedValue(themeInit);
            }
            MutableState themeModeState = (MutableState) RememberSaveableKt.rememberSaveable(themeInputs, null, null,
                    (Function0<Object>) themeInit, composer2, 0, 6);

            Object[] brandInputs = new Object[0];
            boolean brandPrefsChanged = composer2.changedInstance(accessibilityPrefs);
            Object brandInit = composer2.rememberedValue();
            if (brandPrefsChanged || brandInit == empty) {
                brandInit = new PreferenceStateLoader(accessibilityPrefs, 1);
                composer2.updateRememberedValue(brandInit);
            }
            MutableState brandViewStyleState = (MutableState) RememberSaveableKt.rememberSaveable(brandInputs, null, null,
                    (Function0<Object>) brandInit, composer2, 0, 6);

            Object[] timeoutInputs = new Object[0];
            // The timeout initializer is keyed on the activity instance instead of the prefs and
            // is built as ActivityScope with 1.
            boolean activityChanged = composer2.changedInstance(activity);
            Object timeoutInit = composer2.rememberedValue();
            if (activityChanged || timeoutInit == empty) {
                timeoutInit = new ActivityScope(activity, 1);
                composer2.updateRememberedValue(timeoutInit);
            }
            MutableState sessionTimeoutMillisState = (MutableState) RememberSaveableKt.rememberSaveable(timeoutInputs, null, null,
                    (Function0<Object>) timeoutInit, composer2, 0, 6);

            // Stored keys are mapped back to enums on every run of this body, so a key written by
            // a callback takes effect on the next recomposition.
            String themeModeKey = onCreate$lambda$40$lambda$2(themeModeState);
            ThemeMode themeMode = AccessibilityPrefsKt.getTabSet(themeModeKey);
            String brandKey = onCreate$lambda$40$lambda$6(brandViewStyleState);
            BrandMark brandViewStyle = AccessibilityPrefsKt.getBrandViewStyle(brandKey);
            // Masking uiMode with 0x30 keeps Configuration's night-mode bits, and 32 is the
            // night-yes value, so systemDark is true only when the system reports night mode.
            boolean systemDark = (((Configuration) composer2.consume(
                    AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 0x30) == 32;
            // ordinal 0 follows the system, 1 is light, 2 is dark
            int ordinal = themeMode.ordinal();
            // Example: ordinal 0 with the system in night mode gives darkTheme true, and ordinal 1
            // leaves it false whatever the system says. Any ordinal past 2 ends the body with null
            // through noWhenBranchMatched.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    darkTheme = true;
                }
            } else {
                darkTheme = systemDark;
            }

            // The resolved darkTheme goes to the theme host. Inside it, AppContentBody carries the
            // captured objects to the session-dependent body, including the three states so the
            // callbacks can update them.
            ThemeHost.setTheme(
                    darkTheme,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(46207415, true,
                            new AppContentBody(activity,
                                    brandViewStyle,
                                    darkTheme,
                                    accessibilityPrefs,
                                    themeModeState,
                                    actionSet,
                                    monitoring,
                                    transactionStore,
                                    settings,
                                    calendar,
                                    status,
                                    receiptRecords,
                                    application,
                                    themeMode,
                                    sessionTimeoutMillisState,
                                    brandViewStyleState),
                            composer2, 54),
                    composer2,
                    48);
        } else {
            composer2.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    /**
     * Reads "theme_mode" directly from the preference file, with null when absent; getTabSet
     * decides which mode that null or an unknown string becomes.
     */
    private static final MutableState onCreate$lambda$40$lambda$1$lambda$0(AccessibilityPrefs accessibilityPrefs) {
        String storedThemeMode = accessibilityPrefs.prefs.getString("theme_mode", null);
        return SnapshotStateKt.mutableStateOf(AccessibilityPrefsKt.getTabSet(storedThemeMode).key, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Unboxes the saved timeout; -1 is the value onStart treats as no lock.
     */
    private static final long onCreate$lambda$40$lambda$10(MutableState sessionTimeoutMillisState) {
        return ((Number) sessionTimeoutMillisState.getValue()).longValue();
    }

    /**
     * Updates only the composed state. Persistence is done first by
     * onCreate$lambda$40$lambda$39$lambda$38$lambda$33$lambda$32.
     */
    private static final void onCreate$lambda$40$lambda$11(MutableState sessionTimeoutMillisState,
            long timeoutMillis) {
        sessionTimeoutMillisState.setValue(timeoutMillis);
    }

    private static final MutableState onCreate$lambda$40$lambda$9$lambda$8(MainActivity activity) {
        return SnapshotStateKt.mutableStateOf(activity.accountSessionStore.getBackgroundLockTimeoutMs(), SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Same normalisation as the theme loader, applied to "brand_view_style" through
     * getBrandViewStyle.
     */
    private static final MutableState onCreate$lambda$40$lambda$5$lambda$4(AccessibilityPrefs accessibilityPrefs) {
        String storedBrandStyle = accessibilityPrefs.prefs.getString("brand_view_style", null);
        return SnapshotStateKt.mutableStateOf(AccessibilityPrefsKt.getBrandViewStyle(storedBrandStyle).key, SnapshotStateKt.structuralEqualityPolicy());
    }

    private static final String onCreate$lambda$40$lambda$2(MutableState themeModeState) {
        return (String) themeModeState.getValue();
    }

    /**
     * Stores the mode's key rather than the ThemeMode, matching the string type rememberSaveable was
     * seeded with.
     */
    private static final void onCreate$lambda$40$lambda$3(MutableState themeModeState, String themeModeKey) {
        themeModeState.setValue(themeModeKey);
    }

    private static final String onCreate$lambda$40$lambda$6(MutableState brandViewStyleState) {
        return (String) brandViewStyleState.getValue();
    }

    private static final void onCreate$lambda$40$lambda$7(MutableState brandViewStyleState, String brandKey) {
        brandViewStyleState.setValue(brandKey);
    }

    /**
     * Session-dependent body with three exclusive branches chosen from authViewModel's state. No
     * shop shows the login screen, and a shop flagged mustChangePassword shows the required
     * password screen. Anything else provides credentials and cloud sync to the main screen. Each
     * branch opens and closes its own replace group, so the composer can tell the branches apart
     * when the session changes.
     */
    private static final Unit onCreate$lambda$40$lambda$39(MainActivity activity, BrandMark brandViewStyle,
            boolean darkTheme, AccessibilityPrefs accessibilityPrefs, MutableState themeModeState,
            ActionSet actionSet, MonitoringViewModel monitoring, TransactionStore transactionStore,
            SettingsViewModel settings, ReportViewModel calendar, StatusViewModel status, Repository receiptRecords,
            MoMoApplication application, ThemeMode themeMode, MutableState sessionTimeoutMillisState,
            MutableState brandViewStyleState, Composer composer, int changed) {
        Composer composer2 = composer;
        boolean execute = composer2.shouldExecute((changed & 3) != 2, changed & 1);
        Unit unit = Unit.INSTANCE;
        if (!execute) {
            composer2.skipToGroupEnd();
            return unit;
        }

        MoMoComposeHelpers.UpdatePrompt(0, composer2);
        // Collecting authViewModel.state subscribes this body, so a login, logout or password
        // change recomposes it into a different branch.
        State uiState = SnapshotStateKt.collectAsState(activity.authViewModel.state, null, composer2, 0, 1);
        UserAccount loggedShop = onCreate$lambda$40$lambda$39$lambda$12(uiState).currentUser;
        Object empty = Composer.Companion.getEmpty();
        if (loggedShop == null) {
            // Nobody signed in yet: login / owner creation screen
            composer2.startReplaceGroup(-2119166366);
            AuthUiState session = onCreate$lambda$40$lambda$39$lambda$12(uiState);
            AccountSessionPrefs sessionStore = activity.accountSessionStore;
            String lastUsername = "";
            // A null from getString is replaced by the empty string, so the login screen always
            // gets a non-null last username.
            String storedUsername = sessionStore.prefs.getString("last_username", "");
            if (storedUsername != null) {
                lastUsername = storedUsername;
            }

            TransactionReviewViewModel ownerViewModel = activity.authViewModel;
            boolean ownerViewModelChanged = composer2.changedInstance(ownerViewModel);
            Object createOwner = composer2.rememberedValue();
            // Each callback is rebuilt only when the view model instance it is bound to changes,
            // so the login screen receives the same objects across recompositions.
            if (ownerViewModelChanged || createOwner == empty) {
                // Bound reference to authViewModel's createOwner, which takes four strings and is
                // passed as the login screen's owner creation callback.
                createOwner = new ReferenceArity4(4, ownerViewModel, TransactionReviewViewModel.class, "createOwner",
                        "createOwner(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0,
                        0);
                composer2.updateRememberedValue(createOwner);
            }

            TransactionReviewViewModel messageViewModel = activity.authViewModel;
            boolean messageViewModelChanged = composer2.changedInstance(messageViewModel);
            Object clearMessage = composer2.rememberedValue();
            if (messageViewModelChanged || clearMessage == empty) {
                clearMessage = new NoArgLambda(0, messageViewModel, TransactionReviewViewModel.class, "clearMessage",
                        "clearMessage()V", 0, 4);
                composer2.updateRememberedValue(clearMessage);
            }

            boolean activityChanged = composer2.changedInstance(activity);
            Object submitLogin = composer2.rememberedValue();
            if (activityChanged || submitLogin == empty) {
                submitLogin = new SearchLambda(17, activity);
                composer2.updateRememberedValue(submitLogin);
            }

            // The toggle captures darkTheme, so it is keyed on that value as well as the prefs and
            // state. A lambda kept from an earlier theme would keep writing the mode chosen for
            // that old theme.
            boolean toggleChanged = composer2.changed(darkTheme) | composer2.changedInstance(accessibilityPrefs)
                    | composer2.changed(themeModeState);
            Object toggleTheme = composer2.rememberedValue();
            if (toggleChanged || toggleTheme == empty) {
                toggleTheme = (Function0) () -> onCreate$lambda$40$lambda$39$lambda$18$lambda$17(darkTheme,
                        accessibilityPrefs, themeModeState);
                composer2.updateRememberedValue(toggleTheme);
            }

            boolean effectActivityChanged = composer2.changedInstance(activity);
            Object loginEffect = composer2.rememberedValue();
            if (effectActivityChanged || loginEffect == empty) {
                loginEffect = new ActivityEffect(activity, null);
                composer2.updateRememberedValue(loginEffect);
            }

            AuthScreens.showConfirmDialog(
                    session,
                    lastUsername,
                    brandViewStyle,
                    (Function4) createOwner,
                    (Function2) submitLogin,
                    (Function0) clearMessage,
                    darkTheme,
                    (Function0) toggleTheme,
                    (Function2) loginEffect,
                    composer2,
                    8
            );
            // The login replace group is closed before returning, keeping the group structure
            // balanced.
            composer2.endReplaceGroup();
            return unit;
        }

        // An empty replace group is opened and closed when the login branch is not taken; the same
        // pair follows the password check.
        composer2.startReplaceGroup(-2126012437);
        composer2.endReplaceGroup();
        UserAccount currentShop = onCreate$lambda$40$lambda$39$lambda$12(uiState).currentUser;
        // Only a non-null shop flagged mustChangePassword leads here. The shop is read again
        // below, and a null there ends the body through Checks.fail.
        if (currentShop != null && currentShop.mustChangePassword) {
            // Signed in but a password change is required
            composer2.startReplaceGroup(-2117929218);
            UserAccount shop = onCreate$lambda$40$lambda$39$lambda$12(uiState).currentUser;
            if (shop != null) {
                // The session's message is handed to the password screen as its initial
                // value.
                String initialAccountNumber = onCreate$lambda$40$lambda$39$lambda$12(uiState).message;

                TransactionReviewViewModel passwordViewModel = activity.authViewModel;
                boolean passwordViewModelChanged = composer2.changedInstance(passwordViewModel);
                Object changePassword = composer2.rememberedValue();
                if (passwordViewModelChanged || changePassword == empty) {
                    // Bound to changeRequiredPassword, which takes two strings; the clear-message
                    // and logout references below follow the same rebuild-on-instance-change rule.
                    changePassword = new ReferenceArity2(2, passwordViewModel, TransactionReviewViewModel.class,
                            "changeRequiredPassword", "changeRequiredPassword(Ljava/lang/String;Ljava/lang/String;)V",
                            0, 2);
                    composer2.updateRememberedValue(changePassword);
                }

                TransactionReviewViewModel messageViewModel = activity.authViewModel;
                boolean messageViewModelChanged = composer2.changedInstance(messageViewModel);
                Object clearMessage = composer2.rememberedValue();
                if (messageViewModelChanged || clearMessage == empty) {
                    clearMessage = new NoArgLambda(0, messageViewModel, TransactionReviewViewModel.class,
                            "clearMessage", "clearMessage()V", 0, 5);
                    composer2.updateRememberedValue(clearMessage);
                }

                TransactionReviewViewModel logoutViewModel = activity.authViewModel;
                boolean logoutViewModelChanged = composer2.changedInstance(logoutViewModel);
                Object logout = composer2.rememberedValue();
                if (logoutViewModelChanged || logout == empty) {
                    logout = new NoArgLambda(0, logoutViewModel, TransactionReviewViewModel.class, "logout",
                            "logout()V", 0, 6);
                    composer2.updateRememberedValue(logout);
                }

                AuthScreens.showPasswordChange(
                        shop,
                        initialAccountNumber,
                        brandViewStyle,
                        (Function2) changePassword,
                        (Function0) clearMessage,
                        (Function0) logout,
                        composer2,
                        0
                );
                // Closes the password replace group before returning.
                composer2.endReplaceGroup();
                return unit;
            }
            Checks.fail("Required value was null.");
            return null;
        }

        composer2.startReplaceGroup(-2126012437);
        composer2.endReplaceGroup();
        // These seven flows are collected only on the signed-in main path, so the login and
        // password screens do not subscribe to them.
        State actionSetState = SnapshotStateKt.collectAsState(actionSet.state, null, composer2, 0, 1);
        State monitoringState = SnapshotStateKt.collectAsState(monitoring.uiState, null, composer2, 0, 1);
        State transactionState = SnapshotStateKt.collectAsState(transactionStore.state, null, composer2, 0, 1);
        State settingsState = SnapshotStateKt.collectAsState(settings.state, null, composer2, 0, 1);
        State calendarState = SnapshotStateKt.collectAsState(calendar.reportState, null, composer2, 0, 1);
        State statusState = SnapshotStateKt.collectAsState(status.stateFlow, null, composer2, 0, 1);
        State repositoryState = SnapshotStateKt.collectAsState(receiptRecords.state, null, composer2, 0, 1);
        Context repoAppContext = (Context) composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // syncKey is passed as the key of the effect started through LaunchedEffect.
        // The RepositoryEffect object itself is rebuilt when repositoryState, the context or the
        // receiptRecords instance changes.
        String syncKey = onCreate$lambda$40$lambda$39$lambda$29(repositoryState).syncKey;
        boolean effectChanged = composer2.changed(repositoryState) | composer2.changedInstance(repoAppContext)
                | composer2.changedInstance(receiptRecords);
        Object repositoryEffect = composer2.rememberedValue();
        if (effectChanged || repositoryEffect == empty) {
            RepositoryEffect newEffect = new RepositoryEffect(repositoryState, repoAppContext, receiptRecords, null,
                    1);
            composer2.updateRememberedValue(newEffect);
            repositoryEffect = newEffect;
        }
        EffectsKt.LaunchedEffect(syncKey, (Function2) repositoryEffect, composer2, 0);

        // statusState is read once for each field. A null AppIdentity makes every field null, which
        // then rules out credentials below.
        AppIdentity usernameAccount = onCreate$lambda$40$lambda$39$lambda$28(statusState);
        String accountUsername;
        if (usernameAccount != null) {
            accountUsername = usernameAccount.actorId;
        } else {
            accountUsername = null;
        }
        AppIdentity nameAccount = onCreate$lambda$40$lambda$39$lambda$28(statusState);
        String accountName;
        if (nameAccount != null) {
            accountName = nameAccount.branchId;
        } else {
            accountName = null;
        }
        AppIdentity passwordAccount = onCreate$lambda$40$lambda$39$lambda$28(statusState);
        String accountPassword;
        if (passwordAccount != null) {
            accountPassword = passwordAccount.deviceId;
        } else {
            accountPassword = null;
        }
        AppIdentity shopAccount = onCreate$lambda$40$lambda$39$lambda$28(statusState);
        String accountShopKey = shopAccount != null ? shopAccount.businessId : null;
        // The signed-in shop's key comes from the auth session, not from the stored account, so
        // the two sources can be compared. A local user carries no business key of its own: a
        // signed-in user belongs to this installation's business.
        UserAccount sessionShop = onCreate$lambda$40$lambda$39$lambda$12(uiState).currentUser;
        String loggedShopKey;
        if (sessionShop != null) {
            loggedShopKey = accountShopKey;
        } else {
            loggedShopKey = null;
        }
        // Credentials are only exposed when the stored account belongs to the signed-in shop
        AccountCredentials credentials = loggedShopKey != null
                && !StringsKt.isBlank(loggedShopKey)
                && Intrinsics.areEqual(accountShopKey, loggedShopKey)
                && accountUsername != null
                && !StringsKt.isBlank(accountUsername)
                && accountName != null
                && !StringsKt.isBlank(accountName)
                && accountPassword != null
                && !StringsKt.isBlank(accountPassword)
                ? new AccountCredentials(accountUsername, accountName, accountPassword, loggedShopKey) : null;
        // Example: a stored account shop key "A", a signed-in shop key "A" and non-blank username,
        // name and password give credentials. A signed-in key "B", or a blank password, gives
        // null. Either value is provided through LOCAL_CREDENTIALS to everything below.
        ProvidedValue credentialsValue = CalculatorUi.LOCAL_CREDENTIALS.provides(credentials);
        ProvidableCompositionLocal cloudSyncLocal = CalculatorUi.LOCAL_CLOUD_SYNC;
        // The cloud sync action is remembered per application and activity instance and provided
        // through LOCAL_CLOUD_SYNC alongside the credentials.
        boolean syncChanged = composer2.changedInstance(application) | composer2.changedInstance(activity);
        Object cloudSyncAction = composer2.rememberedValue();
        if (syncChanged || cloudSyncAction == empty) {
            cloudSyncAction = new AppStartAction(application, activity, null, 17);
            composer2.updateRememberedValue(cloudSyncAction);
        }

        // Both composition locals are in scope for MainScreenContent, which is built from the same
        // objects that mainScreenContent forwards.
        CompositionLocalKt.CompositionLocalProvider(
                new ProvidedValue[]{credentialsValue, cloudSyncLocal.provides((Function2) cloudSyncAction)},
                (Function2) ComposableLambdaKt.rememberComposableLambda(
                        1105438327,
                        true,
                        new MainScreenContent(actionSet,
                                monitoring,
                                transactionStore,
                                calendar,
                                receiptRecords,
                                activity,
                                themeMode,
                                brandViewStyle,
                                sessionTimeoutMillisState,
                                accessibilityPrefs,
                                themeModeState,
                                brandViewStyleState,
                                actionSetState,
                                monitoringState,
                                transactionState,
                                settingsState,
                                calendarState,
                                statusState,
                                uiState),
                        composer2, 54),
                composer2,
                56
        );
        return unit;
    }

    /**
     * Casts the collected auth state to AuthUiState; every branch above reads the session through
     * this.
     */
    private static final AuthUiState onCreate$lambda$40$lambda$39$lambda$12(State uiState) {
        return (AuthUiState) uiState.getValue();
    }

    /**
     * Routes a login by the form of the identifier and starts it on authViewModel, returning
     * without waiting for the result.
     */
    private static final Unit onCreate$lambda$40$lambda$39$lambda$16$lambda$15(MainActivity activity,
            String usernameOrId, String password) {
        // An e-mail address signs in through the business cloud, anything else locally
        boolean isCloudLogin = StringsKt.contains(usernameOrId, '@', false);
        TransactionReviewViewModel viewModel = activity.authViewModel;
        // Example: an identifier containing '@' goes to LoginWithCloud with the application's
        // business cloud client, while a plain shop number such as "1024" goes to LoginLocal.
        if (isCloudLogin) {
            ApiClient client = ((MoMoApplication) activity.getApplication()).getBusinessCloudClient();
            viewModel.start(new LoginWithCloud(viewModel, usernameOrId, password, client, null, 1));
        } else {
            viewModel.start(new LoginLocal(viewModel, usernameOrId, password, null, 0));
        }

        return Unit.INSTANCE;
    }

    /**
     * Flips relative to the theme currently shown, not the stored mode: darkTheme true saves LIGHT
     * and false saves DARK. A mode that followed the system is replaced by an explicit one. The
     * preference is saved before the state, so a recreation reads the new mode.
     */
    private static final Unit onCreate$lambda$40$lambda$39$lambda$18$lambda$17(boolean darkTheme,
            AccessibilityPrefs accessibilityPrefs, MutableState themeModeState) {
        ThemeMode mode;
        if (darkTheme) {
            mode = ThemeMode.LIGHT;
        } else {
            mode = ThemeMode.DARK;
        }
        accessibilityPrefs.saveThemeMode(mode);
        onCreate$lambda$40$lambda$3(themeModeState, mode.key);
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$40$lambda$39$lambda$38$lambda$33$lambda$32(MainActivity activity,
            MutableState sessionTimeoutMillisState, long timeoutMillis) {
        // Writes the preference first, which onStart reads directly, then the composed state
        // passed to mainScreen.
        activity.accountSessionStore.childrenWriteBackgroundLockTimeoutMs(timeoutMillis);
        onCreate$lambda$40$lambda$11(sessionTimeoutMillisState, timeoutMillis);
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$40$lambda$39$lambda$38$lambda$35$lambda$34(
            AccessibilityPrefs accessibilityPrefs, MutableState themeModeState, ThemeMode mode) {
        // saveThemeMode persists the choice; the state update makes the root body switch theme on
        // its next recomposition.
        accessibilityPrefs.saveThemeMode(mode);
        onCreate$lambda$40$lambda$3(themeModeState, mode.key);
        return Unit.INSTANCE;
    }

    private static final Unit onCreate$lambda$40$lambda$39$lambda$38$lambda$37$lambda$36(
            AccessibilityPrefs accessibilityPrefs, MutableState brandViewStyleState, BrandMark style) {
        // The brand style is written straight to the "brand_view_style" key with an asynchronous
        // apply; this is the same key the brand initializer reads on first composition.
        SharedPreferences.Editor editor = accessibilityPrefs.prefs.edit();
        String brandKey = style.key;
        editor.putString("brand_view_style", brandKey).apply();
        onCreate$lambda$40$lambda$7(brandViewStyleState, brandKey);
        return Unit.INSTANCE;
    }

    /**
     * Each reader casts a collected state to its own type, so a flow emitting anything else fails
     * with ClassCastException at the cast.
     */
    private static final TransactionSummary onCreate$lambda$40$lambda$39$lambda$23(State actionSetState) {
        return (TransactionSummary) actionSetState.getValue();
    }

    private static final MonitoringUiState onCreate$lambda$40$lambda$39$lambda$24(State monitoringState) {
        return (MonitoringUiState) monitoringState.getValue();
    }

    private static final ReportsUiState onCreate$lambda$40$lambda$39$lambda$25(State transactionState) {
        return (ReportsUiState) transactionState.getValue();
    }

    private static final HomeUiState onCreate$lambda$40$lambda$39$lambda$26(State settingsState) {
        return (HomeUiState) settingsState.getValue();
    }

    private static final Pager onCreate$lambda$40$lambda$39$lambda$27(State calendarState) {
        return (Pager) calendarState.getValue();
    }

    private static final AppIdentity onCreate$lambda$40$lambda$39$lambda$28(State statusState) {
        return (AppIdentity) statusState.getValue();
    }

    /**
     * Public, unlike the other readers, so code outside this class can read the RepoState.
     */
    public static final RepoState onCreate$lambda$40$lambda$39$lambda$29(State repositoryState) {
        return (RepoState) repositoryState.getValue();
    }

    /**
     * Main screen body. It reads every collected state, which subscribes this group to all of
     * them, and calls MoMoComposeHelpers.mainScreen with the values, their view models and three
     * change callbacks.
     */
    private static final Unit onCreate$lambda$40$lambda$39$lambda$38(ActionSet actionSet,
            MonitoringViewModel monitoring, TransactionStore transactionStore, ReportViewModel calendar,
            Repository receiptRecords, MainActivity activity, ThemeMode currentTab, BrandMark currentBrand,
            MutableState sessionTimeoutMillisState, AccessibilityPrefs accessibilityPrefs,
            MutableState themeModeState, MutableState brandViewStyleState, State actionSetState,
            State monitoringState, State transactionState, State settingsState,
            State calendarState, State statusState, State uiState, Composer composer,
            int changed) {
        Composer composer2 = composer;
        if (composer2.shouldExecute((changed & 3) != 2, changed & 1)) {
            TransactionSummary summary = onCreate$lambda$40$lambda$39$lambda$23(actionSetState);
            MonitoringUiState shopMonitor = onCreate$lambda$40$lambda$39$lambda$24(monitoringState);
            ReportsUiState filter = onCreate$lambda$40$lambda$39$lambda$25(transactionState);
            // Only todayTransactions is taken from the settings state; the rest of HomeUiState
            // does not reach the main screen.
            List todayTransactions = onCreate$lambda$40$lambda$39$lambda$26(settingsState).todayTransactions;
            Pager pager = onCreate$lambda$40$lambda$39$lambda$27(calendarState);
            AppIdentity account = onCreate$lambda$40$lambda$39$lambda$28(statusState);
            AuthUiState session = onCreate$lambda$40$lambda$39$lambda$12(uiState);
            TransactionReviewViewModel viewModel = activity.authViewModel;
            // The timeout is passed as a plain long read now; mainScreen sees a new value only
            // after the state changes and this body recomposes.
            long sessionTimeoutMillis = onCreate$lambda$40$lambda$10(sessionTimeoutMillisState);

            // Each callback is rebuilt when the activity, prefs or state object it captures
            // changes. The ClickAdapter is passed as the timeout callback, MainActivityCallback
            // with 0 as the theme callback and with 1 as the brand callback (its selector 0 casts
            // to ThemeMode).
            boolean timeoutChanged = composer2.changedInstance(activity) | composer2.changed(sessionTimeoutMillisState);
            Object onTimeoutChange = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (timeoutChanged || onTimeoutChange == empty) {
                onTimeoutChange = new ClickAdapter(activity, 29, sessionTimeoutMillisState);
                composer2.updateRememberedValue(onTimeoutChange);
            }

            boolean themeChanged = composer2.changedInstance(accessibilityPrefs) | composer2.changed(themeModeState);
            Object onThemeChange = composer2.rememberedValue();
            if (themeChanged || onThemeChange == empty) {
                onThemeChange = new MainActivityCallback(accessibilityPrefs, themeModeState, 0);
                composer2.updateRememberedValue(onThemeChange);
            }

            boolean brandChanged = composer2.changedInstance(accessibilityPrefs)
                    | composer2.changed(brandViewStyleState);
            Object onBrandChange = composer2.rememberedValue();
            if (brandChanged || onBrandChange == empty) {
                onBrandChange = new MainActivityCallback(accessibilityPrefs, brandViewStyleState, 1);
                composer2.updateRememberedValue(onBrandChange);
            }

            // mainScreen receives each state value together with its view model, so it can both
            // show data and call back into the owner of that data.
            MoMoComposeHelpers.HomeScreen(
                    summary,
                    actionSet,
                    shopMonitor,
                    monitoring,
                    filter,
                    transactionStore,
                    todayTransactions,
                    pager,
                    calendar,
                    account,
                    receiptRecords,
                    session,
                    viewModel,
                    currentTab,
                    currentBrand,
                    sessionTimeoutMillis,
                    (Function1) onTimeoutChange,
                    (Function1) onThemeChange,
                    (Function1) onBrandChange,
                    composer2,
                    151294464
            );
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
