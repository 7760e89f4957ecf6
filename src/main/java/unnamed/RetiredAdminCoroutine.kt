/*
 * Retires administrator accounts as of now and, only when at least one was retired, records a
 * SYSTEM audit entry with the count.
 */
package unnamed

suspend fun retireAdminsCoroutine(
    userManager: UserAccountManager,
) {
    val startTime = System.currentTimeMillis()
    val retired = userManager.userDao.retireAdministrators(startTime)
    if (retired <= 0) return
    val message = "Retired $retired administrator account(s) to Staff; Owner retains administrative access."
    userManager.recordAudit(
        "ROLE_POLICY_UPDATED",
        "SYSTEM",
        message,
    )
}
