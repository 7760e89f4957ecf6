package unnamed

import android.app.Application
import android.content.ComponentName
import android.provider.Settings
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.telephony.SubscriptionManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.ixratec.momo.ussd.UssdAutomationService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder

// The phone and the carrier's USSD dialog, as the USSD tests play them.

/** An MTN SIM in slot 1 with its call account, the phone permissions, the app's accessibility service on, MTN routed to SIM 1. */
fun mtnPhone(app: Application) {
    shadowOf(app).grantPermissions("android.permission.CALL_PHONE", "android.permission.READ_PHONE_STATE", "android.permission.READ_PHONE_NUMBERS")
    shadowOf(app.getSystemService(SubscriptionManager::class.java)).setActiveSubscriptionInfos(
        SubscriptionInfoBuilder.newBuilder().setId(7).setSimSlotIndex(0).setCarrierName("MTN GH").buildSubscriptionInfo())
    app.getSystemService(TelecomManager::class.java)!!.registerPhoneAccount(
        PhoneAccount.builder(PhoneAccountHandle(ComponentName("com.android.phone", "TelephonyConnectionService"), "7"), "MTN GH")
            .setCapabilities(PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION).setIsEnabled(true).build())
    Settings.Secure.putString(app.contentResolver, "enabled_accessibility_services",
        ComponentName(app, UssdAutomationService::class.java).flattenToString())
    UssdSimRouter(app).setSimSelection(MobileNetwork.MTN, SimRoute.SIM1)
}

/**
 * Shows the service the carrier's USSD dialog: [message], a reply field, Cancel and Send. Returns
 * what the service typed into the field and sent (null when it sent nothing).
 */
fun UssdAutomationService.show(message: String): String? {
    fun node(text: String?, clickable: Boolean = false, editable: Boolean = false) =
        AccessibilityNodeInfo().apply { this.text = text; isClickable = clickable; isEditable = editable }
    // The service reads copies of the nodes (getChild): what it does comes back through their listeners.
    var typed: String? = null
    var sent = false
    val input = node(null, editable = true)
    shadowOf(input).setOnPerformActionListener { action, arguments ->
        if (action == AccessibilityNodeInfo.ACTION_SET_TEXT) typed = arguments.getCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE).toString()
        true
    }
    val send = node("Send", clickable = true)
    shadowOf(send).setOnPerformActionListener { action, _ -> sent = sent || action == AccessibilityNodeInfo.ACTION_CLICK; true }
    val root = node(null)
    listOf(node(message), input, node("Cancel", clickable = true), send).forEach { shadowOf(root).addChild(it) }
    shadowOf(this).setRootInActiveWindow(root)
    onAccessibilityEvent(AccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED))
    ShadowLooper.idleMainLooper()
    return typed.takeIf { sent }
}
