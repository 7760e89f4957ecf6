package unnamed

import androidx.compose.runtime.mutableStateOf
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The home screen's tabs and the dashboard's quick actions are gated by the signed-in user's
 * permissions (from the real database): the Owner opens every tab, a Staff user lands on
 * Transactions and is told which screens the account cannot open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class HomeTabsTest {
    @Test
    fun staffTabsAndQuickActionsAreGatedOwnerOpensAll() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val (ownerKeys, staffKeys) = runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            val owner = app.authRepository.signIn("ama", "counter-2024")
            val staff = app.authRepository.createUser(owner, "Kofi Boateng", "kofi", "first-pass", "STAFF")
            app.permissionRepository.permissionsOf(owner) to app.permissionRepository.permissionsOf(staff)
        }
        val tabs = ScreenType.values().filter { it.visibleInTabs }
        assertEquals(tabs, tabs.filter { MoMoComposeHelpers.isTabAllowed(it, ownerKeys) })
        assertEquals(listOf(ScreenType.Transactions, ScreenType.Reports, ScreenType.More),
            tabs.filter { MoMoComposeHelpers.isTabAllowed(it, staffKeys) })

        // HomeScreen's route effect: a saved Dashboard route stays for the Owner and falls back to
        // the first allowed tab (Transactions) for Staff.
        val ownerRoute = mutableStateOf<Any?>("dashboard")
        val ownerPrevious = mutableStateOf<Any?>("dashboard")
        ShopRow(ScreenType.Dashboard, ownerKeys, ownerRoute, ownerPrevious, null, 1).invoke(null, null)
        assertEquals("dashboard", ownerRoute.value)
        val staffRoute = mutableStateOf<Any?>("dashboard")
        val staffPrevious = mutableStateOf<Any?>("dashboard")
        ShopRow(ScreenType.Dashboard, staffKeys, staffRoute, staffPrevious, null, 1).invoke(null, null)
        assertEquals("transactions", staffRoute.value)
        assertEquals("transactions", staffPrevious.value)

        // The dashboard's quick actions (RouteContent's Dashboard case): reconciliation, accounts
        // and "needs action", which opens Reports on the day's records needing attention.
        val report = TransactionStore(app.transactionRepository)
        SettingsNavigationAction(ownerKeys, app, ownerRoute, ownerPrevious, 0).invoke()
        assertEquals("reconciliation", ownerRoute.value)
        SettingsNavigationAction(ownerKeys, app, ownerRoute, ownerPrevious, 9).invoke()
        assertEquals("accounts", ownerRoute.value)
        assertEquals("reconciliation", ownerPrevious.value)
        ReportDispatchAction(report, ownerKeys, app, ownerRoute, ownerPrevious, 0).invoke()
        assertEquals("reports", ownerRoute.value)
        assertEquals("ATTENTION_DAY", report.filter.value.statusFilter)

        // Staff: Reconciliation is refused with a message and the route stays; Accounts opens.
        SettingsNavigationAction(staffKeys, app, staffRoute, staffPrevious, 0).invoke()
        assertEquals("Your account cannot open Reconciliation.", ShadowToast.getTextOfLatestToast())
        assertEquals("transactions", staffRoute.value)
        SettingsNavigationAction(staffKeys, app, staffRoute, staffPrevious, 3).invoke()
        assertEquals("Your account cannot open Monitoring.", ShadowToast.getTextOfLatestToast())
        SettingsNavigationAction(staffKeys, app, staffRoute, staffPrevious, 9).invoke()
        assertEquals("accounts", staffRoute.value)
        assertEquals("transactions", staffPrevious.value)
    }
}
