package unnamed

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.viewModelScope
import com.ixratec.momo.MoMoApplication
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * The audit trail screen (SyncStatus.Details over ReportViewModel's page): an event shows the
 * first commit's title, "By" name and summary (SettingsUiKt.auditEventTitle, displayNameFor,
 * formatLabel over parseAuditFields), opened its details, with secret fields hidden.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class AuditTrailScreenTest {
    private lateinit var controller: ActivityController<ComponentActivity>
    private lateinit var model: ReportViewModel

    @After
    fun destroyActivity() {
        controller.pause().stop().destroy()
        model.viewModelScope.cancel()
        ComposeMainDispatcher.drain()
    }

    @Test
    fun eventsShowTheirTitlesNamesAndSummariesWithSecretsHidden() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            app.authRepository.signIn("ama", "counter-2024")
            val identity = app.identityRepository.ensureLocalDevice()
            app.database.auditLogDao().insert(
                LedgerEvent(
                    timestamp = System.currentTimeMillis(), action = "CLOUD_SUPPORT_APPLIED", entityType = "REMOTE_SUPPORT",
                    entityId = null, details = "{\"action\":\"USER_PASSWORD_RESET\",\"pin\":\"4321\"}", eventId = "cloud_1",
                    businessId = identity.businessId, branchId = identity.branchId, deviceId = identity.deviceId, actorId = identity.actorId,
                ),
            )
        }
        model = ReportViewModel(app.auditRepository)
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view.setContent {
            val page by model.reportState.collectAsState()
            Details(PaddingValues(), page as Pager, {}, {}, {}, {}, {}, {}, {}, {})
        }
        fun texts() = view.semanticsRoot(merged = true).texts()
        // The newest event first; the action filter's chips name the owner's events too.
        val list = settle(::texts) { "Owner support applied" in it }
        assertTrue(list.toString(), list.containsAll(listOf("User owner created", "By Ama Mensah (@Ama)", "Action: User password reset · Pin: Hidden")))
        assertFalse(list.toString(), list.any { "USER_OWNER_CREATED" in it || "4321" in it })

        view.semanticsRoot(merged = true).nodes().first { SemanticsActions.OnClick in it.config && "Owner support applied" in it.texts() }.click()
        val opened = settle(::texts) { "What happened" in it }
        assertTrue(opened.toString(), opened.containsAll(listOf("Remote support", "Action: User password reset\nPin: Hidden")))
        assertFalse(opened.toString(), opened.any { "4321" in it })
    }
}
