package unnamed

// The rest of RetiredAdminCoroutine.kt, left out of the build: nothing calls it, and
// MaintenanceService (a holder whose store has clearBefore(time)) is not in the code.

suspend fun waitForRetiredAdmins(
    holder: MaintenanceService,
    startTime: Long,
) {
    holder.store.clearBefore(startTime)
}
