package unnamed

import android.content.ComponentName
import android.content.Context
import android.provider.Settings
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import com.ixratec.momo.MoMoApplication
import com.ixratec.momo.ussd.UssdAutomationService
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

/** One check field's balance requested by USSD on its SIM, and the carrier's reply parsed into the field. */
@RunWith(RobolectricTestRunner::class)
@Config(application = MoMoApplication::class)
class FieldBalanceUssdTest {
    @Test
    fun fieldBalanceIsDialledAndReplyParsed() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as MoMoApplication
        app.authRepository.createOwner("Ama Mensah", "Ama", "counter-2024", 3)
        app.authRepository.signIn("ama", "counter-2024")
        // The phone: one MTN SIM in slot 1 with its call account, phone permissions, the USSD
        // accessibility service switched on and its disclosure accepted.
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

        val helper = CheckHelper(app)
        val identity = app.currentIdentity()
        helper.prefs.edit().putString(
            "config.${CheckHelper.hashKey(identity)}.MTN_FLOAT",
            JSONObject().put("code", "*171*7*1#").put("sim", "SIM1").put("label", "Current Balance").toString(),
        ).apply()
        val config = helper.loadConfig(identity, "MTN_FLOAT")

        val started = helper.startBalanceRequest(identity, "MTN_FLOAT", "MTN Float", config) as Pair<*, *>
        assertNull(started.second)
        val call = shadowOf(app).nextStartedActivity
        assertEquals("android.intent.action.CALL", call.action)
        assertEquals("*171*7*1#", call.data!!.schemeSpecificPart)
        val request = helper.activeRequest()!!
        assertEquals(started.first, request.id)
        assertEquals(7, request.subscription)

        helper.checkBalanceResult(request, "Current Balance: GHS 1,234.50. Available Balance: GHS 1,200.00")
        assertNull(helper.activeRequest())
        val result = JSONObject(helper.prefs.getString("result", null)!!)
        assertEquals("MTN_FLOAT", result.getString("field"))
        assertEquals(123450L, result.getLong("amount"))
        assertEquals("", result.getString("error"))
    }
}
