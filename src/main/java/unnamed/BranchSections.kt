/*
 * J35, branches and device linking: the Business cloud screen of the Settings hub. Its body is
 * BranchScreenLambda kind 0 (sections "Branches", "New branch" and, once a branch is picked while
 * this phone is not linked, "Link this device"); the sections' bodies are here. The screen's
 * states, in BranchScreenLambda's order: the branches, the linked phones, loaded, the load
 * message, busy, the last action's message, the link status, the picked branch, the owner's
 * email, the new branch's name, this phone's name, the confirmation for the local records.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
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
import kotlinx.coroutines.Dispatchers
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
     * (CloudSignIn.ownerSignIn). Without the cloud in this build, the first commit's notice
     * (ActionHandler kind 23).
     */
    @JvmStatic
    @Composable
    fun businessCloudContent() {
        val client = (LocalContext.current.applicationContext as MoMoApplication).businessCloudClient
        if (!client.isCloudReady) {
            Column { ActionHandler(23).invoke(this, currentComposer, 0) }
            return
        }
        val signedIn = remember { mutableStateOf<Boolean?>(null) }
        LaunchedEffect(Unit) { signedIn.value = withContext(Dispatchers.IO) { client.localStore.read().has("ownerToken") } }
        when (signedIn.value) {
            false -> CloudSignIn.ownerSignIn(client) { signedIn.value = true }
            true -> branchScreen(client)
            null -> {}
        }
    }

    @Composable
    private fun branchScreen(client: ApiClient) {
        val scope = rememberCoroutineScope()
        val screen = remember {
            BranchScreenLambda(
                scope, client,
                mutableStateOf(emptyList<BranchItem>()),
                mutableStateOf(emptyList<DeviceItem>()),
                mutableStateOf(false),
                mutableStateOf(""),
                mutableStateOf(false),
                mutableStateOf(""),
                mutableStateOf(LinkStatusInfo(false)),
                mutableStateOf<DeviceLink?>(null),
                mutableStateOf(""),
                mutableStateOf(""),
                mutableStateOf(""),
                mutableStateOf(false),
            )
        }
        screen.invoke(currentComposer, 0)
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
        for (branch in branches) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${branch.name} \u00b7 ${devices.count { it.branchId == branch.id }} linked phone(s)", Modifier.weight(1f))
                if (!linked) TextButton(onClick = { s.deviceLink.value = DeviceLink(branch) }) { Text("Link here") }
            }
        }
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
        ) { Text("Create branch") }
    }

    @JvmStatic
    @Composable
    fun linkDeviceSection(s: LinkDeviceSection) {
        val link = s.deviceLink.value as DeviceLink
        Text("Branch: ${link.branch.name}", style = MaterialTheme.typography.bodyMedium)
        OutlinedTextField(s.deviceName.value as String, { s.deviceName.value = it }, label = { Text("This phone's name") }, singleLine = true)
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
                        }
                    }.onFailure { s.result.value = it.message ?: "This phone could not be linked." }
                    s.busy.value = false
                }
            },
        ) { Text("Link this device") }
    }
}
