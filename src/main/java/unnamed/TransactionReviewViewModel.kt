/*
 * The auth view model (MainActivity's authViewModel): combines the user accounts, the permission
 * override table and the signed-in user id into one AuthUiState. Construction restores the stored
 * session. start runs one suspend block at a time; the login, owner setup, password and user
 * management callbacks of the auth screens start their work through it over UserAccountManager.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.cancellation.CancellationException

class TransactionReviewViewModel(val userAccounts: UserAccountManager) : ViewModel() {
    /** The signed-in user's id, or null while nobody is signed in. */
    @JvmField
    val result = MutableStateFlow<String?>(null)
    /** True until the stored session has been restored. */
    private val busy = MutableStateFlow(true)
    private val started = MutableStateFlow(false)
    @JvmField
    val errorMessage = MutableStateFlow<String?>(null)
    /** True while the signed-in user's own account dialog ("Edit account") is open. */
    @JvmField
    val editingOwnAccount = MutableStateFlow(false)
    /**
     * The inner combine selects the signed-in user on each account, override or session change.
     * The outer one overlays the initializing, busy and message fields, and upstream stays active
     * for 5 seconds after the last subscriber leaves.
     */
    @JvmField
    val state: StateFlow<AuthUiState> = combine(
        combine(
            userAccounts.userDao.observeAll(),
            // Re-emits whenever the permission override table changes.
            createFlow(userAccounts.database, false, arrayOf("user_permission_overrides")) { },
            result,
        ) { accounts, _, selectedId -> select(accounts, selectedId) },
        busy,
        errorMessage,
        started,
    ) { base, initializing, error, hasStarted ->
        AuthUiState(initializing, hasStarted, base.accounts, base.currentUser, base.permissionsByUser, base.currentPermissions, error)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        AuthUiState(true, false, emptyList<UserAccount>(), null, emptyMap<String, Set<String>>(), emptySet<String>(), null),
    )

    init {
        viewModelScope.launch { refresh() }
    }

    /** Restores the stored session (UserAccountManager.restoreSession), then ends initializing. */
    private suspend fun refresh() {
        try {
            result.value = userAccounts.restoreSession()?.id
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = e.message
        } finally {
            busy.value = false
        }
    }

    /** Every account with its permissions, and the signed-in one among them. */
    private suspend fun select(accounts: List<UserAccount>, selectedId: String?): AuthUiState {
        val permissionsByUser = LinkedHashMap<String, Set<String>>()
        for (account in accounts) {
            permissionsByUser[account.id] = userAccounts.permissionChecker.permissionsOf(account)
        }
        val currentUser = accounts.firstOrNull { it.id == selectedId }
        val currentPermissions = currentUser?.let { permissionsByUser[it.id] } ?: emptySet()
        return AuthUiState(false, false, accounts, currentUser, permissionsByUser, currentPermissions, null)
    }

    fun start(block: suspend () -> Unit) {
        // Calls are ignored while a block runs, and finally clears the flag even when the block
        // throws or is cancelled. A failure's message is shown as the screen's message.
        if (started.value) return
        started.value = true
        viewModelScope.launch {
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                errorMessage.value = e.message ?: "Something went wrong. Please retry."
            } finally {
                started.value = false
            }
        }
    }

    /** Points the state at a user who has just signed in. */
    fun signedIn(user: UserAccount) {
        errorMessage.value = null
        result.value = user.id
    }

    /** Local sign-in with a username (MainActivity's login route for identifiers without "@"). */
    fun login(identifier: String, password: String) {
        start { signedIn(userAccounts.signIn(identifier, password)) }
    }

    /**
     * The owner's sign-in through the business cloud (MainActivity's LoginWithCloud route for an
     * identifier with "@"): e-mail and password, then the local Owner session.
     */
    suspend fun signInWithCloud(email: String, password: String, client: ApiClient) {
        executeTransaction(email, password, client, null, false)
    }

    // The business-cloud owner sign-in, from TransactionReviewViewModel.2.kt: an e-mailed code
    // (SignInContinuation's verify step) or the password signs the owner in to the cloud, which
    // links this installation; the linked account then signs the local Owner in
    // (UserAccountManager.signInLocalOwner), and the cloud state keeps that Owner's id.
    suspend fun executeTransaction(
        subscribers: String,
        storeOptions: String,
        client: ApiClient,
        code: String?,
        includeName: Boolean,
    ) {
        // A non-null code means redemption, which sends storeOptions as the name only when
        // includeName is true. Otherwise a plain transaction is started.
        val response = if (code != null) {
            val name = if (includeName) storeOptions else null
            withContext(Dispatchers.IO) { BranchSettingsSaver(client).verify(subscribers, code, name, true) as LinkedAccount }
        } else {
            withContext(Dispatchers.IO) { client.signIn(subscribers, storeOptions) }
        }
        val shop = userAccounts.signInLocalOwner(response, storeOptions)
        withContext(Dispatchers.IO) { client.saveLocalOwner(shop.id) }
        // This is set last, so state selects the shop only after recording and summarizing have
        // both succeeded.
        result.value = shop.id
    }

    /** Owner setup: display name, username, password and its confirmation. */
    fun createOwner(displayName: String, username: String, password: String, confirmPassword: String) {
        if (password != confirmPassword) {
            errorMessage.value = "Passwords do not match."
            return
        }
        start(SubmitPasswordAction(this, displayName, username, password))
    }

    fun clearMessage() {
        errorMessage.value = null
    }

    fun logout() {
        val shop = state.value.currentUser
        viewModelScope.launch {
            userAccounts.signOut(shop)
            result.value = null
        }
    }

    /** Locks the session with a reason, e.g. after the app stayed in the background too long. */
    fun reload(s: String?) {
        val shop = state.value.currentUser ?: return
        viewModelScope.launch {
            userAccounts.lockSession(shop, s.orEmpty())
            result.value = null
            errorMessage.value = s
        }
    }

    /** The required password change: new password and its confirmation. */
    fun changeRequiredPassword(password: String, confirmPassword: String) {
        if (password != confirmPassword) {
            errorMessage.value = "Passwords do not match."
            return
        }
        val user = state.value.currentUser ?: return
        start { KeyedRequestCoroutine(this, user, password).requirePasswordChange() }
    }

    /** "Edit account" (the settings account card, ActionBinder kind 12): opens the own account dialog. */
    fun editOwnAccount() {
        errorMessage.value = null
        editingOwnAccount.value = true
    }

    /**
     * The signed-in user's own new password and its confirmation, from the own account dialog: a
     * self-reset (UserAccountManager.resetPassword), so no change is asked at the next sign-in; the
     * dialog closes once it is saved.
     */
    fun changeOwnPassword(password: String, confirmPassword: String) {
        if (password != confirmPassword) {
            errorMessage.value = "Passwords do not match."
            return
        }
        val user = state.value.currentUser ?: return
        start {
            userAccounts.resetPassword(user, user.id, password)
            editingOwnAccount.value = false
        }
    }

    /** A new user by the signed-in Owner: display name, username, password and role. */
    fun createUser(displayName: String, username: String, password: String, role: String) {
        val actor = state.value.currentUser ?: return
        start(ConfirmAction(this, actor, displayName, username, password, role))
    }

    fun updateProfile(userId: String, displayName: String, username: String) {
        val actor = state.value.currentUser ?: return
        start { userAccounts.updateProfile(actor, userId, displayName, username) }
    }

    fun setActive(userId: String, enabled: Boolean) {
        val actor = state.value.currentUser ?: return
        start { userAccounts.setAccountEnabled(actor, userId, enabled) }
    }

    /** Another user's new password and its confirmation. */
    fun resetPassword(userId: String, password: String, confirmPassword: String) {
        if (password != confirmPassword) {
            errorMessage.value = "Passwords do not match."
            return
        }
        val actor = state.value.currentUser ?: return
        start { userAccounts.resetPassword(actor, userId, password) }
    }

    fun setPermissions(userId: String, permissions: Set<String>) {
        val actor = state.value.currentUser ?: return
        start { userAccounts.updatePermissions(actor, userId, permissions) }
    }

    fun resetPermissions(userId: String) {
        val actor = state.value.currentUser ?: return
        start { KeyedRequestCoroutine(this, actor, userId).resetPermissions() }
    }
}

/** Owner setup's work (PasswordChangeLambda case 0, createOwner): creates the Owner and signs in. */
class SubmitPasswordAction(
    private val owner: TransactionReviewViewModel,
    private val displayName: String,
    private val username: String,
    private val password: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Usernames of the owner setup follow the 3-character rule of the other account forms.
        owner.signedIn(owner.userAccounts.createOwner(displayName, username, password, 3))
    }
}

/** A new user's work (PasswordChangeLambda's other case, createUser), by the signed-in actor. */
class ConfirmAction(
    private val owner: TransactionReviewViewModel,
    private val actor: UserAccount,
    private val displayName: String,
    private val username: String,
    private val password: String,
    private val role: String,
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.userAccounts.createUser(actor, displayName, username, password, role)
    }
}
