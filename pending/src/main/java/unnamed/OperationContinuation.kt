/*
 * Suspend helpers that each carry out one operation through the receiver or the objects passed in.
 * Backup restore keeps a fixed order: the host prepares first, the accounts are restored inside a
 * database transaction, and the audit entry is written last. The timeout helper calls onFinished
 * from a finally block, so the callback runs whether the request completes or throws.
 */
package unnamed

import com.ixratec.momo.MoMoApplication
import com.ixratec.momo.data.local.MoMoDatabase
import org.json.JSONObject

internal suspend fun AuthViewModel.signInAndSync(username: String, password: String) {
    val session = authService.signIn(username, password)
    sessionStore.setCurrentUserId(session.id)
}

internal suspend fun EntryViewModel.saveEntry(key: String, value: String) {
    repository.save(key, value, DefaultSaveOptions)
}

internal suspend fun restoreEncryptedBackup(host: BackupHost, backup: JSONObject, fileName: String) {
    host.prepareRestore()
    val db: MoMoDatabase = (host.application as MoMoApplication).getDatabase()
    val accountService = AccountService(db)
    db.inTransaction {
        // If restore throws out of inTransaction, recordAudit below is never reached, so no audit
        // entry is written.
        accountService.restore(backup, fileName)
    }
    host.recordAudit(
        "OPERATIONAL_BACKUP_RESTORED",
        "Restored encrypted backup; new login required"
    )
}

internal suspend fun CalculatorScreen.runWithInput(mode: DispatchMode, block: suspend (Any?) -> Any?): Any? =
    perform(mode, block)

internal suspend fun PermissionManager.restoreRolePermissions(target: ResultUnit, actor: ResultUnit) {
    permissionDao.deleteOverridesForUser(target.id)
    recordAudit(
        actor,
        target,
        "USER_PERMISSIONS_RESET",
        "Role defaults restored"
    )
}

internal suspend fun runWithTimeoutGuard(callback: Callback, handle: RequestHandle, priority: InputPriority) {
    try {
        runWithTimeout(1500L) { handle.run() }
    } finally {
        // With PreventUserInput the callback is skipped even when the run fails.
        if (priority != InputPriority.PreventUserInput) callback.onFinished()
    }
}
