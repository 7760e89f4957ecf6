package unnamed

suspend fun retireAdminsCoroutine(
    userManager: UserAdministration,
) {
    val startTime = System.currentTimeMillis()
    val retired = userManager.userDao.retireAdministrators(startTime)
    // Nothing is logged when no administrator rows changed.
    if (retired <= 0) return
    val message = "Retired $retired administrator account(s) to Staff; Owner retains administrative access."
    userManager.logEvent(
        "ROLE_POLICY_UPDATED",
        "SYSTEM",
        message,
    )
}

suspend fun waitForRetiredAdmins(
    holder: MaintenanceService,
    startTime: Long,
) {
    holder.store.clearBefore(startTime)
}
