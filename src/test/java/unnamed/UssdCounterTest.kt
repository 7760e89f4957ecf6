package unnamed

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.provider.Settings
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import androidx.activity.compose.ActivityResultLauncherHolder
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusRequester
import androidx.core.app.ActivityOptionsCompat
import com.ixratec.momo.ussd.UssdAutomationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder
import org.robolectric.shadows.ShadowToast

/**
 * The counter's submit (UssdCounterKt.submitTransaction, as its action buttons call it):
 * operator and SIM routing first, the network's code and steps, the warning limit, then the
 * accessibility service, the phone permissions and the SIM check before it dials on that SIM.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UssdCounterTest {
    private val app = RuntimeEnvironment.getApplication()
    private val router = UssdSimRouter(app)
    private val prefs = AccessibilityPrefs(app)
    private val launching = mutableStateOf<Any?>(false)
    private val amount = mutableStateOf<Any?>("")
    private val amountError = mutableStateOf<Any?>(null)
    private val phone = mutableStateOf<Any?>("")
    private val phoneError = mutableStateOf<Any?>(null)
    private val pendingWarning = mutableStateOf<Any?>(null)
    private val showDisclosure = mutableStateOf<Any?>(false)
    private val sessionStatus = mutableStateOf<Any?>(null)
    private val pendingRequest = mutableStateOf<Any?>(null)
    private val asked = mutableListOf<List<String>>()
    private val permissionLauncher = ManagedActivityResultLauncher(
        ActivityResultLauncherHolder<Array<String>>().apply {
            launcher = object : ActivityResultLauncher<Array<String>>() {
                override fun launch(input: Array<String>, options: ActivityOptionsCompat?) { asked += input.toList() }
                override fun unregister() {}
                override val contract: ActivityResultContract<Array<String>, *> get() = ActivityResultContracts.RequestMultiplePermissions()
            }
        },
        mutableStateOf(ActivityResultContracts.RequestMultiplePermissions()),
    )
    private val record: suspend (RequestData) -> Any? = { error("no record for this action") }

    private fun submit(action: UssdAction, network: MobileNetwork, amountText: String, phoneText: String, scope: CoroutineScope = CoroutineScope(Dispatchers.Unconfined)) {
        amount.value = amountText
        phone.value = phoneText
        UssdCounterKt.submitTransaction(network, FocusRequester(), router, launching, amount, amountError, phone, phoneError, app, prefs,
            pendingWarning, permissionLauncher, showDisclosure, scope, @Suppress("UNCHECKED_CAST") (record as Function2<Any?, Any?, Any?>),
            ClientNumberStore(app), sessionStatus, null, pendingRequest, action, null)
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun buildsTheNetworkCodeChecksRoutingLimitsAccessibilityPermissionsAndDials() {
        // No operator/SIM mapping yet; Cash Out runs on MTN only.
        submit(UssdAction.CASH_IN, MobileNetwork.MTN, "50", "0244123456")
        assertEquals("MTN operator is not set. Configure it in More > USSD & SIM Setup.", toast())
        submit(UssdAction.CASH_OUT, MobileNetwork.TELECEL, "50", "0244123456")
        assertEquals("Cash Out is currently configured for MTN only.", toast())

        // An MTN SIM in slot 1 and a Telecel SIM in slot 2, mapped in USSD & SIM Setup.
        shadowOf(app).grantPermissions("android.permission.READ_PHONE_STATE")
        val subscriptions = shadowOf(app.getSystemService(SubscriptionManager::class.java))
        subscriptions.setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).setCarrierName("MTN GH").buildSubscriptionInfo(),
            SubscriptionInfoBuilder.newBuilder().setId(8).setSimSlotIndex(1).setCarrierName("Telecel Ghana").buildSubscriptionInfo())
        router.setSimSelection(MobileNetwork.MTN, SimRoute.SIM1)
        router.setSimSelection(MobileNetwork.TELECEL, SimRoute.SIM2)

        // Amounts at or above the warning limit (default GHS 2,000.00) stop at the warning with the
        // request built: MTN's *171# menu, Telecel's *110#.
        submit(UssdAction.CASH_IN, MobileNetwork.MTN, "2500.00", "0244123456")
        assertEquals("Amount reached the configured warning limit. Verify before continuing.", toast())
        val mtn = pendingWarning.value as WarningState
        assertEquals(250_000L, mtn.amountMinor)
        assertEquals(200_000L, mtn.limit)
        assertEquals("*171#", mtn.request.plan.ussdCode)
        assertEquals(listOf("3", "1", "0244123456", "0244123456", "2500.00"), mtn.request.plan.steps)
        assertEquals(RequestData("CASH_IN", "MTN_MOMO", 250_000L, "0244123456", mtn.request.input.note, "", -1), mtn.request.input)
        submit(UssdAction.CASH_IN, MobileNetwork.TELECEL, "3000", "0201234567")
        val telecel = (pendingWarning.value as WarningState).request
        assertEquals("*110#", telecel.plan.ussdCode)
        assertEquals(listOf("1", "0201234567", "3000"), telecel.plan.steps)
        assertEquals(SimRoute.SIM2, telecel.sim)

        // MTN balance: scripted steps need the accessibility service; first the disclosure, then
        // (once accepted) the accessibility settings.
        pendingWarning.value = null
        submit(UssdAction.BALANCE, MobileNetwork.MTN, "", "")
        assertEquals(true, showDisclosure.value)
        prefs.prefs.edit().putBoolean("accessibility_disclosure_accepted", true).commit()
        submit(UssdAction.BALANCE, MobileNetwork.MTN, "", "")
        assertEquals("Enable Acme USSD Automation, then return and try again.", toast())
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(app).nextStartedActivity.action)

        // Service on: the missing phone permissions are asked for and the request waits for them.
        Settings.Secure.putString(app.contentResolver, "enabled_accessibility_services",
            ComponentName(app, UssdAutomationService::class.java).flattenToString())
        submit(UssdAction.BALANCE, MobileNetwork.MTN, "", "")
        assertEquals(listOf(listOf("android.permission.CALL_PHONE", "android.permission.READ_PHONE_NUMBERS")), asked)
        assertEquals(listOf("7", "1"), (pendingRequest.value as UssdRequest).plan.steps)
        assertNull(shadowOf(app).nextStartedActivity)

        // Permissions granted and SIM 1's call account present: the SIM is bound and *171# dialled on it.
        shadowOf(app).grantPermissions("android.permission.CALL_PHONE", "android.permission.READ_PHONE_NUMBERS")
        val handle = PhoneAccountHandle(ComponentName("com.android.phone", "TelephonyConnectionService"), "7")
        app.getSystemService(TelecomManager::class.java)!!.registerPhoneAccount(
            PhoneAccount.builder(handle, "MTN GH").setCapabilities(PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION).setIsEnabled(true).build())
        runBlocking { submit(UssdAction.BALANCE, MobileNetwork.MTN, "", "", this) }
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("*171#", call.data!!.schemeSpecificPart)
        assertEquals(handle, call.getParcelableExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, PhoneAccountHandle::class.java))
        assertEquals("MTN Check Balance selected. Enter your MM PIN yourself.", sessionStatus.value)
        assertEquals(false, launching.value)
        val session = app.getSharedPreferences("ussd_automation_session", 0)
        assertEquals("7\u001f1", session.getString("steps", null))
        assertEquals(true, session.getBoolean("active", false))

        // Another SIM in slot 1 since MTN was bound: no dial until the mapping is redone.
        subscriptions.setActiveSubscriptionInfos(
            SubscriptionInfoBuilder.newBuilder().setId(9).setSimSlotIndex(0).setCarrierName("MTN GH").buildSubscriptionInfo())
        runBlocking { submit(UssdAction.BALANCE, MobileNetwork.MTN, "", "", this) }
        assertEquals("The SIM in SIM 1 changed since MTN was configured. Re-select the operator/SIM mapping before running USSD.", toast())
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
