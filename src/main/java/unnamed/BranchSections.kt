/*
 * Branches and device linking: the Business cloud screen of the Settings hub. Its body is
 * BranchScreenLambda kind 0 (sections "Branches", "New branch" and, once a branch is picked while
 * this phone is not linked, "Link this device"); the sections' bodies are here. The screen's
 * states, in BranchScreenLambda's order: the branches, the linked phones, loaded, the load
 * message, busy, the last action's message, the link status, the picked branch, the owner's
 * email, the new branch's name, this phone's name, the confirmation for the local records.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.ixratec.momo.MoMoApplication
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The branch this phone is to be linked to, picked in the Branches section. */
data class DeviceLink(@JvmField val branch: BranchItem)

/** Whether this installation is linked to a branch (it holds a device token and a branch id). */
data class LinkStatusInfo(@JvmField val linked: Boolean) {
    companion object {
        fun of(client: ApiClient): LinkStatusInfo {
            val state = client.localStore.read()
            return LinkStatusInfo(state.has("deviceToken") && state.has("branchId"))
        }
    }
}

@Suppress("UNCHECKED_CAST")
object BranchSections {
    /** Settings' Business cloud row opens this dialog. */
    @JvmStatic
    @Composable
    fun businessCloudDialog(onDismiss: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("Close") } },
            title = { Text("Business cloud") },
            text = { Column(Modifier.verticalScroll(rememberScrollState())) { businessCloudContent() } },
        )
    }

    /**
     * The branch screen: BranchScreenLambda kind 0 over the business cloud client and the screen's
     * states, once the Owner is signed in to the cloud; before that the owner's sign-in
     * (CloudSignIn.ownerSignIn). Below them the cloud actions (cloudActions). Without the cloud in
     * this build, or where it can't be reached (CloudSignIn.reachable), the first commit's notice
     * (ActionHandler kind 23).
     */
    @JvmStatic
    @Composable
    fun businessCloudContent() {
        val client = (LocalContext.current.applicationContext as MoMoApplication).businessCloudClient
        val scope = rememberCoroutineScope()
        val s = remember { CloudScreen(client, scope) }
        if (!client.isCloudReady || s.unreachable.value) {
            Column { ActionHandler(23).invoke(this, currentComposer, 0) }
            return
        }
        val screen = remember {
            BranchScreenLambda(
                scope, client, s.branches, s.devices, s.loaded, mutableStateOf(""), s.busy, s.result, s.linkStatus,
                mutableStateOf<DeviceLink?>(null), mutableStateOf(""), mutableStateOf(""), mutableStateOf(""), mutableStateOf(false),
            )
        }
        LaunchedEffect(Unit) {
            if (!CloudSignIn.reachable(client)) s.unreachable.value = true
            else withContext(Dispatchers.IO) {
                val state = client.localStore.read()
                s.linkStatus.value = LinkStatusInfo.of(client)
                s.businessName.value = state.optString("businessName").ifBlank { state.optJSONObject("ownerAccount")?.optString("name").orEmpty() }
                s.signedIn.value = state.has("ownerToken")
            }
        }
        when (s.signedIn.value) {
            false -> CloudSignIn.ownerSignIn(client) { s.signedIn.value = true }
            true -> screen.invoke(currentComposer, 0)
            null -> return
        }
        cloudActions(s)
    }

    /** The Business cloud screen's states that its sections share with the cloud actions. */
    class CloudScreen(val client: ApiClient, val scope: CoroutineScope) {
        val signedIn = mutableStateOf<Boolean?>(null)
        val unreachable = mutableStateOf(false)
        val branches = mutableStateOf<Any?>(emptyList<BranchItem>())
        val devices = mutableStateOf<Any?>(emptyList<DeviceItem>())
        val loaded = mutableStateOf<Any?>(false)
        val busy = mutableStateOf<Any?>(false)
        val result = mutableStateOf<Any?>("")
        val linkStatus = mutableStateOf(LinkStatusInfo(false))
        val businessName = mutableStateOf("")

        fun act(work: suspend () -> Unit) = launchAction(scope, busy, result, work)
    }

    /** Runs a cloud action off the main thread while busy; a failure's message becomes the result. */
    private fun launchAction(scope: CoroutineScope, busy: MutableState<Any?>, result: MutableState<Any?>, work: suspend () -> Unit) {
        scope.launch {
            busy.value = true
            runCatching { withContext(Dispatchers.IO) { work() } }
                .onFailure { result.value = it.message ?: "Cloud request failed. Check the connection and setup, then retry." }
            busy.value = false
        }
    }

    /**
     * Below the branches: "Sync records now" on a linked phone (ApiClient.syncAll), the business
     * name (BusinessNameUpdater) and the owner's sign-out (DeviceLinkFlow.signOut) while the
     * Owner is signed in, and the first commit's privacy and account-deletion pages.
     */
    @Composable
    private fun cloudActions(s: CloudScreen) {
        val signedIn = s.signedIn.value == true
        val idle = s.busy.value != true
        if (!signedIn && s.result.value != "") Text(s.result.value as String, color = MaterialTheme.colorScheme.primary)
        if (s.linkStatus.value.linked) {
            Button(enabled = idle, onClick = {
                s.act { s.result.value = "Records synced: ${s.client.syncAll()}" }
            }) { ActionHandler(24).invoke(this, currentComposer, 0) }
        }
        if (signedIn) {
            OutlinedTextField(s.businessName.value, { s.businessName.value = it }, label = { Text("Business name") }, singleLine = true)
            Button(enabled = idle && s.businessName.value.isNotBlank(), onClick = {
                s.act {
                    coroutineScope { BusinessNameUpdater(s.client, s.businessName.value, 1).invoke(this) }
                    s.businessName.value = s.client.localStore.read().optString("businessName")
                    s.result.value = "Business name saved."
                }
            }) { ActionHandler(28).invoke(this, currentComposer, 0) }
            TextButton(enabled = idle, onClick = {
                s.act {
                    DeviceLinkFlow(s.client, s.branches, s.devices, s.loaded, s.result).signOut()
                    s.signedIn.value = false
                }
            }) { LambdaFactory23(16).invoke(this, currentComposer, 0) }
        }
        val context = LocalContext.current.applicationContext
        Row {
            TextButton(onClick = { openPage(context, "https://vendor.example/software/app/privacy.html") }) { ActionHandler(19).invoke(this, currentComposer, 0) }
            TextButton(onClick = { openPage(context, "https://vendor.example/software/app/delete-account.html") }) { ActionHandler(20).invoke(this, currentComposer, 0) }
        }
    }

    /** Opens one of the maker's pages (the first commit's PrivacyLinkAction modes 0 and 1, which wait in pending/). */
    private fun openPage(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** A titled section of the branch screen; content is a section's remembered composable lambda. */
    @JvmStatic
    @Composable
    fun section(title: String, content: (Composer, Int) -> Any?) {
        Column(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
            Text(title, fontWeight = FontWeight.Bold)
            content(currentComposer, 1)
        }
    }

    @JvmStatic
    @Composable
    fun branchesSection(s: BranchesSection) {
        // The cloud not reached: the first commit's notice (ActionHandler kind 23) stands for the error.
        val unreachable = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            runCatching {
                withContext(Dispatchers.IO) {
                    s.linkStatus.value = LinkStatusInfo.of(s.client)
                    s.ownerEmail.value = s.client.localStore.read().optJSONObject("ownerAccount")?.optString("email").orEmpty()
                    DeviceLinkFlow(s.client, mutableStateOf(null), s.branches as MutableState<Any?>, s.devices as MutableState<Any?>, s.loaded as MutableState<Any?>).loadLists()
                }
            }.onFailure {
                if (it is IOException && it !is CloudHttpException) unreachable.value = true
                else s.message.value = it.message ?: "Cloud request failed. Check the connection and setup, then retry."
            }
        }
        if (unreachable.value) Column { ActionHandler(23).invoke(this, currentComposer, 0) }
        val email = s.ownerEmail.value as String
        if (email.isNotEmpty()) Text("Owner: $email", style = MaterialTheme.typography.bodyMedium)
        for (text in listOf(s.message.value as String, s.result.value as String)) {
            if (text.isNotEmpty()) Text(text, style = MaterialTheme.typography.bodyMedium, color = MaterialTheme.colorScheme.primary)
        }
        val branches = s.branches.value as List<BranchItem>
        val devices = s.devices.value as List<DeviceItem>
        if (s.loaded.value == true && branches.isEmpty()) Text("No branches yet.")
        val linked = (s.linkStatus.value as LinkStatusInfo).linked
        val idle = !(s.busy.value as Boolean)
        val selected = remember { mutableStateOf<BranchItem?>(null) }
        val archiving = remember { mutableStateOf<BranchItem?>(null) }
        val removing = remember { mutableStateOf<DeviceItem?>(null) }
        fun act(work: suspend () -> Unit) = launchAction(s.scope, s.busy as MutableState<Any?>, s.result as MutableState<Any?>, work)
        for (branch in branches) {
            Row(Modifier.selectable(selected.value == branch, onClick = { selected.value = branch }), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected.value == branch, null)
                Text("${branch.name} \u00b7 ${devices.count { it.branchId == branch.id }} linked phone(s)", Modifier.weight(1f))
                if (!linked) TextButton(onClick = { s.deviceLink.value = DeviceLink(branch) }) { Text("Link here") }
            }
            for (device in devices.filter { it.branchId == branch.id }) {
                Row(Modifier.padding(start = 48.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(device.name, Modifier.weight(1f), style = MaterialTheme.typography.bodySmall)
                    TextButton(enabled = idle, onClick = { removing.value = device }) { ActionHandler(11).invoke(this, currentComposer, 0) }
                }
            }
        }
        Row {
            TextButton(enabled = idle, onClick = { act { s.branches.value = s.client.loadBranches() } }) { ActionHandler(12).invoke(this, currentComposer, 0) }
            TextButton(enabled = idle, onClick = { act { s.devices.value = s.client.loadDevices() } }) { ActionHandler(17).invoke(this, currentComposer, 0) }
        }
        OutlinedButton(enabled = idle && selected.value != null, onClick = { archiving.value = selected.value }) { ActionHandler(14).invoke(this, currentComposer, 0) }
        archiving.value?.let { branch ->
            confirmDialog("Archive branch?", branch.name, 21, 22, { archiving.value = null }) {
                act {
                    archiveBranch(s.client, branch.id)
                    s.branches.value = s.client.loadBranches()
                    selected.value = null
                }
            }
        }
        removing.value?.let { device ->
            confirmDialog("Remove device?", device.name, 18, 13, { removing.value = null }) {
                act {
                    revokeDevice(s.client, device.id)
                    s.devices.value = s.client.loadDevices()
                }
            }
        }
    }

    /** The archive and remove confirmations: [title] over [name], confirmed and kept by ActionHandler kinds [confirmKind] and [keepKind]. */
    @Composable
    private fun confirmDialog(title: String, name: String, confirmKind: Int, keepKind: Int, onDismiss: () -> Unit, onConfirm: () -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = { Text(name) },
            confirmButton = {
                TextButton(onClick = {
                    onDismiss()
                    onConfirm()
                }) { ActionHandler(confirmKind).invoke(this, currentComposer, 0) }
            },
            dismissButton = { TextButton(onClick = onDismiss) { ActionHandler(keepKind).invoke(this, currentComposer, 0) } },
        )
    }

    @JvmStatic
    @Composable
    fun newBranchSection(s: NewBranchSection) {
        val name = s.branchName.value as String
        OutlinedTextField(name, { s.branchName.value = it }, label = { Text("Branch name") }, singleLine = true)
        Button(
            enabled = !(s.busy.value as Boolean) && name.isNotBlank(),
            onClick = {
                s.scope.launch {
                    s.busy.value = true
                    s.result.value = runCatching {
                        withContext(Dispatchers.IO) {
                            createBranch(s.client, s.branchName.value as String)
                            s.branches.value = s.client.loadBranches()
                        }
                        s.branchName.value = ""
                        "Branch created."
                    }.getOrElse { it.message ?: "The branch could not be created." }
                    s.busy.value = false
                }
            },
        ) { ActionHandler(15).invoke(this, currentComposer, 0) }
    }

    @JvmStatic
    @Composable
    fun linkDeviceSection(s: LinkDeviceSection) {
        val link = s.deviceLink.value as DeviceLink
        Text("Branch: ${link.branch.name}", style = MaterialTheme.typography.bodyMedium)
        OutlinedTextField(s.deviceName.value as String, { s.deviceName.value = it }, label = { Text("This device's name") }, singleLine = true)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(s.confirmExisting.value as Boolean, { s.confirmExisting.value = it })
            Text("The records on this phone belong to this branch", style = MaterialTheme.typography.bodySmall)
        }
        Button(
            enabled = !(s.busy.value as Boolean) && (s.deviceName.value as String).isNotBlank(),
            onClick = {
                s.scope.launch {
                    s.busy.value = true
                    runCatching {
                        withContext(Dispatchers.IO) {
                            DeviceLinkFlow(s.client, mutableStateOf(link.branch), s.deviceName as MutableState<Any?>, s.confirmExisting as MutableState<Any?>, s.result as MutableState<Any?>).linkDevice()
                            s.linkStatus.value = LinkStatusInfo.of(s.client)
                            s.branches.value = s.client.loadBranches()
                            s.devices.value = s.client.loadDevices()
                        }
                    }.onFailure { s.result.value = it.message ?: "This phone could not be linked." }
                    s.busy.value = false
                }
            },
        ) { ActionHandler(16).invoke(this, currentComposer, 0) }
    }
}
