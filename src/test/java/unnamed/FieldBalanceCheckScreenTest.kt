package unnamed

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.ixratec.momo.MoMoApplication
import com.ixratec.momo.ussd.UssdAutomationService
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/**
 * One field's balance by USSD on the checks screen (SyncStatus.TransactionSettingsScreenHolder): a
 * field's "Balance check" opens its USSD balance settings; "Balance check" there saves them and
 * dials through BranchScreenLambda kind 1; the carrier's reply, read by the accessibility service,
 * fills the field.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class FieldBalanceCheckScreenTest {
    private lateinit var controller: ActivityController<ComponentActivity>

    @After
    fun destroyActivity() {
        ShadowChoreographer.setPaused(false)
        controller.pause().stop().destroy()
        ComposeMainDispatcher.drain()
        ShadowChoreographer.reset()
    }

    @Test
    fun fieldBalanceIsConfiguredRequestedAndFilledFromTheReply() {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        runBlocking {
            app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
            app.authRepository.signIn("ama", "counter-2024")
        }
        // The phone: one MTN SIM in slot 1 with its call account, the USSD accessibility service on.
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS")
        shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).setCarrierName("MTN GH").buildSubscriptionInfo(),
        )
        val handle = PhoneAccountHandle(ComponentName("com.android.phone", "TelephonyConnectionService"), "7")
        app.getSystemService(TelecomManager::class.java)!!.registerPhoneAccount(
            PhoneAccount.builder(handle, "MTN").setCapabilities(PhoneAccount.CAPABILITY_CALL_PROVIDER or PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION).setIsEnabled(true).build(),
        )
        Settings.Secure.putString(app.contentResolver, "enabled_accessibility_services", ComponentName(app, UssdAutomationService::class.java).flattenToString())
        app.getSharedPreferences("wonderstech_transaction_preferences", Context.MODE_PRIVATE).edit().putBoolean("accessibility_disclosure_accepted", true).apply()

        val filled = mutableListOf<Pair<String, String>>()
        ComposeMainDispatcher.revive()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { controller = it }.get()
        val view = ComposeView(activity)
        activity.setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val state = TransactionSummary(fields = listOf(CheckFieldDefinition("MTN_FLOAT", "MTN Float", 0, true, true)))
        view.setContent {
            TransactionSettingsScreenHolder(
                PaddingValues(), state, true, false, { _, _ -> }, { field, text -> filled += field to text }, {}, {}, {}, {}, { _, _ -> }, { _, _ -> }, {}, {}, {},
            )
        }
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        fun screen() = view.semanticsRoot(merged = true).nodes()
        settle({ screen().filter { SemanticsActions.OnClick in it.config }.flatMap { it.texts() } }) { "Balance check" in it }
        screen().first { SemanticsActions.OnClick in it.config && it.texts() == listOf("Balance check") }.click()
        val dialog = settle({ dialogSemantics().texts() }) { "USSD balance access" in it }
        assertTrue(dialog.toString(), dialog.containsAll(listOf("MTN Float", "USSD code", "Balance label", "Menu steps (optional)")))
        fun type(index: Int, text: String) =
            dialogSemantics().nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        type(0, "*171*7*1#")
        type(1, "Current Balance")
        settle({ dialogSemantics().texts() }) { "Current Balance" in it }
        dialogSemantics().nodes().first { SemanticsActions.OnClick in it.config && it.texts() == listOf("SIM 1") }.click()
        settle({ dialogSemantics().texts() }, 5) { false } // lets the chip's selection recompose
        dialogSemantics().nodes().first { SemanticsActions.OnClick in it.config && it.texts() == listOf("Balance check") }.click()

        // The request dials the field's code on its SIM.
        var call: android.content.Intent? = null
        settle({ listOfNotNull(call ?: shadowOf(app).nextStartedActivity.also { call = it }).map { it.action.orEmpty() } }) { it.isNotEmpty() }
        assertEquals("android.intent.action.CALL", call!!.action)
        assertEquals("*171*7*1#", call!!.data!!.schemeSpecificPart)
        assertTrue(CheckHelper(app).activeRequest() != null)

        // The carrier's reply on screen, as the accessibility service sees it.
        val service = Robolectric.setupService(UssdAutomationService::class.java)
        val reply = AccessibilityNodeInfo.obtain().apply { text = "Current Balance: GHS 1,234.50. Available Balance: GHS 1,200.00" }
        shadowOf(service).setRootInActiveWindow(reply)
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED))
        val total = CurrencyUtils.formatCents(123450L)
        val after = settle({ view.semanticsRoot().texts() }, 200) { total in it }
        assertEquals(listOf("MTN_FLOAT" to "1234.50"), filled)
        assertTrue(after.toString(), total in after)
    }
}
