/*
 * Membership: the paywall of the Settings hub's Membership row, written new from the first
 * commit's SubscriptionPaywallContent (kind 2, the membership section; pending: its action classes
 * exist nowhere) with its texts, order and rules. The work is the first commit's: the status is
 * MembershipManager.checkMembership's verdict (MembershipStatus), the payments are
 * BranchApiCoroutine's loadPaymentHistory and verifyLastPayment, a payment's reference is kept by
 * ActionWrapper mode 1 or flushWorkBranch, and the plan labels are PlanLabelComposable's. The licence
 * and membership checks stay in force: nothing here makes a membership active.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ixratec.momo.MoMoApplication
import java.text.DateFormat
import java.text.NumberFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * "Start checkout": asks the business cloud for a Mobile Money checkout of the plan for the given
 * months and keeps its reference as the one "Verify payment" checks (ActionWrapper mode 1); answers
 * the cloud's status text.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun ApiClient.startCheckout(planKey: String, months: Int): String {
    linkBusiness()
    val body = JSONObject().put("planKey", planKey).put("months", months)
    val checkout = executeRequest("/v1/payment/checkout", body, localStore.read().getString("ownerToken"))
    localStore.update(ActionWrapper(checkout, 1) as (JSONObject) -> Unit)
    return checkout.optString("status")
}

/**
 * MembershipManager pointed at the business cloud: its server and key start blank, and a blank
 * one counts every membership as active.
 */
private fun cloudMembership(context: Context, client: ApiClient) =
    MembershipManager(context).apply { primary = client.baseUrl; secondary = client.publicKey }

/**
 * "Check membership", the online check: a phone linked to the cloud asks for its licence, which
 * ApiClient.refreshLicense verifies before keeping it; an installation not linked registers
 * (/v1/register) and asks for its own, which MembershipManager.saveLicense verifies before keeping
 * it. The cloud refuses both here, and that failure is thrown.
 */
private suspend fun MembershipManager.requestLicence(client: ApiClient) {
    val session = client.localStore.read()
    if (session.has("deviceToken")) {
        client.refreshLicense(client.executeRequest("/v1/license", token = session.getString("deviceToken")).getString("license"))
    } else {
        val token = getOrRegisterToken()
        saveLicense(postJson("/v1/license", JSONObject(), token).getString("license"), token)
    }
}

/** The verdict of MembershipManager.checkMembership, with the expiry of the licence it read. */
private suspend fun MembershipManager.status(client: ApiClient): MembershipStatus = withContext(Dispatchers.IO) {
    val expiresAt = if (client.localStore.read().has("deviceToken")) client.loadLicense().expiresAt else membershipStatus.expiresAt
    MembershipStatus(expiresAt, checkMembership())
}

/** The paywall's notice above the plans (SubscriptionPaywallContent), also the answer to a payment without the owner's session. */
private const val PAY_NOTICE = "Sign in and link this device under More \u2192 Business cloud before paying."

object MembershipPaywall {
    /** Settings' Membership row opens this dialog. */
    @JvmStatic
    @Composable
    fun membershipDialog(onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
            title = { Text("Membership") },
            text = { Column(Modifier.verticalScroll(rememberScrollState())) { membershipContent() } },
        )
    }

    /** SubscriptionPaywallContent kind 2: status, plans, months and total, checkout and payments. */
    @JvmStatic
    @Composable
    fun membershipContent() {
        val app = LocalContext.current.applicationContext as MoMoApplication
        val client = app.businessCloudClient
        val manager = remember { cloudMembership(app, client) }
        val scope = rememberCoroutineScope()
        var status by remember { mutableStateOf(MembershipStatus(false)) }
        var busy by remember { mutableStateOf(false) }
        var message by remember { mutableStateOf("") }
        var owner by remember { mutableStateOf(false) }
        var selectedPlan by remember { mutableStateOf("BASIC") }
        var monthsText by remember { mutableStateOf("1") }
        var payments by remember { mutableStateOf(emptyList<PaymentItem>()) }
        LaunchedEffect(Unit) {
            status = manager.status(client)
            // Plans and payments are the signed-in local Owner's (ApiClient.linkBusiness's rule).
            owner = runCatching { client.linkBusiness() }.isSuccess
        }
        // Runs one action with the controls disabled; its answer, or its failure, is the message.
        fun run(action: suspend () -> String) {
            scope.launch {
                busy = true
                message = runCatching { withContext(Dispatchers.IO) { action() } }.getOrElse { it.message ?: "The business cloud could not be reached." }
                status = manager.status(client)
                busy = false
            }
        }
        // Payments are the cloud Owner's: without the owner's session, the paywall's notice answers.
        fun pay(action: suspend () -> String) = run { require(client.localStore.read().has("ownerToken")) { PAY_NOTICE }; action() }
        Column(Modifier.widthIn(max = 540.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("One membership covers your business, branches and approved devices.")
            Text("GH\u20b55/month: 3 branches, 2 devices per branch.\nGH\u20b57/month: Unlimited branches and devices.")
            if (!client.isCloudReady) {
                Text("Payment activation is still being prepared for this development build. No payment is collected here yet.")
            } else {
                Text(
                    if (status.active) "Active until " + DateFormat.getDateTimeInstance().format(Date(status.expiresAt))
                    else "Membership is inactive or needs an online check."
                )
                OutlinedButton(onClick = { run { manager.requestLicence(client); "" } }, enabled = !busy) { Text("Check membership") }
                if (owner) {
                    Text(PAY_NOTICE, style = MaterialTheme.typography.bodySmall)
                    for (plan in listOf("BASIC", "PLUS")) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            RadioButton(selected = selectedPlan == plan, onClick = { selectedPlan = plan }, enabled = !busy)
                            TextButton(onClick = { selectedPlan = plan }, enabled = !busy) { PlanLabelComposable(plan, 0).invoke(this, currentComposer, 0) }
                            PlanLabelComposable(plan, 1).invoke(this, currentComposer, 0)
                        }
                    }
                    OutlinedTextField(
                        monthsText, { monthsText = it }, enabled = !busy, label = { Text("Months") }, singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    )
                    // Only a positive whole number of months counts: it shows the total and allows paying.
                    val months = monthsText.toIntOrNull()?.takeIf { it > 0 }
                    if (months != null) {
                        val total = months.toLong() * (if (selectedPlan == "BASIC") 5 else 7)
                        Text("Total: GH\u20b5" + NumberFormat.getIntegerInstance().format(total) + ".00")
                    }
                    Text(
                        "Unused paid time converts by plan price when switching. Reduce extra branches or devices before moving to the smaller plan. Renewals are manual; no automatic deductions.",
                        style = MaterialTheme.typography.bodySmall,
                    )
                    Button(onClick = { pay { client.startCheckout(selectedPlan, months!!) } }, enabled = !busy && months != null) { Text("Start checkout") }
                    OutlinedButton(onClick = { pay { client.verifyLastPayment() } }, enabled = !busy) { Text("Verify payment") }
                    OutlinedButton(onClick = { pay { payments = client.loadPaymentHistory(); "" } }, enabled = !busy) { Text("Recent payment attempts") }
                    for (payment in payments) {
                        Text("${payment.planKey} \u00b7 ${payment.months} month(s) \u00b7 ${payment.state}", style = MaterialTheme.typography.bodySmall)
                        Text(payment.reference, style = MaterialTheme.typography.labelSmall)
                        TextButton(
                            onClick = {
                                pay {
                                    // The attempt's reference becomes the one verifyLastPayment checks.
                                    flushWorkBranch(client, payment.reference)
                                    client.verifyLastPayment().also { payments = client.loadPaymentHistory() }
                                }
                            },
                            enabled = !busy,
                        ) { Text("Check this payment") }
                    }
                } else {
                    Text("Ask your business owner to renew. Records, checks and backups remain available after membership expires.")
                }
            }
            if (busy) LinearProgressIndicator(Modifier.fillMaxWidth())
            if (message.isNotBlank()) Text(message)
        }
    }
}
