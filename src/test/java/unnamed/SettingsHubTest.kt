package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The settings hub (SettingsUiKt's settings screen) lists its rows by the user's role and
 * permissions (from the real database): the Owner gets the business, counter and team rows, a
 * Staff user the rows of their own permissions; a row opens its screen, a tab switches the rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class SettingsHubTest {
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var view: ComposeView

    /** Leaves Compose's shared UI dispatcher with nothing posted (ComposeMainDispatcher). */
    @After
    fun destroyActivity() {
        controller.pause().stop().destroy()
        ComposeMainDispatcher.drain()
    }

    private fun settle(done: (List<String>) -> Boolean) = settle({ view.semanticsRoot().texts() }, done = done)

    /** Clicks the clickable that holds [text] (a row's card or a tab). */
    private fun click(text: String) = view.semanticsRoot().clickText(text)

    @Test
    fun rowsFollowRoleAndPermissions() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        val (owner, staff) = runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            val owner = app.authRepository.signIn("ama", "counter-2024")
            owner to app.authRepository.createUser(owner, "Kofi Boateng", "kofi", "first-pass", "STAFF")
        }
        val ownerKeys = runBlocking { app.permissionRepository.permissionsOf(owner) }
        val staffKeys = runBlocking { app.permissionRepository.permissionsOf(staff) }

        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val who = mutableStateOf(owner to ownerKeys)
        val opened = mutableListOf<String>()
        view.setContent {
            val (user, keys) = who.value
            SettingsUiKt.SettingsIconLambda1(PaddingValues(0.dp), user, keys, { opened += "overview" }, { opened += "accounts" },
                { opened += "monitoring" }, { opened += "audit" }, { opened += "team" }, { opened += "ussd" }, { opened += "backups" },
                120_000L, { _: Any? -> }, ThemeMode.SYSTEM, { _: Any? -> }, BrandMark.FULL, { _: Any? -> }, { }, { }, currentComposer, 0)
        }

        // Business tab: the Owner's rows; "Accounts & Debt" opens its screen.
        val business = settle { "Membership" in it }
        assertTrue(business.toString(), business.containsAll(listOf("Settings", "Business", "Counter", "Account", "System",
            "Overview", "Accounts & Debt", "Business cloud", "Membership")))
        click("Accounts & Debt")
        assertEquals(listOf("accounts"), opened)

        // Counter tab: rules, USSD & SIM Setup and saved numbers; the last opens from the hub.
        click("Counter")
        val counter = settle { "USSD & SIM Setup" in it }
        assertTrue(counter.toString(), counter.containsAll(listOf("Counter rules", "USSD & SIM Setup", "Saved numbers")))
        click("USSD & SIM Setup")
        assertEquals(listOf("accounts", "ussd"), opened)

        // Staff on the same tab: no rules, and the counter set-up is the Owner's.
        who.value = staff to staffKeys
        val staffCounter = settle { "Counter configuration is managed by your Owner." in it }
        assertFalse(staffCounter.toString(), staffCounter.any { it in listOf("Counter rules", "USSD & SIM Setup", "Saved numbers") })
        click("Business")
        val staffBusiness = settle { "Accounts & Debt" in it }
        assertFalse(staffBusiness.toString(), staffBusiness.any { it in listOf("Overview", "Business cloud", "Membership") })
        click("Account")
        val account = settle { "My Account" in it }
        assertTrue(account.toString(), account.containsAll(listOf("My Account", "Reviews & suggestions", "Auto-lock", "After 2 minutes in the background")))
        assertFalse(account.contains("Team & Access"))
    }
}
