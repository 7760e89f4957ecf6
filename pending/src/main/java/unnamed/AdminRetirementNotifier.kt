/*
 * Runs an administrator retirement pass and sends a notice only when accounts changed;
 * RecordRemoval separately deletes one record by id through the view model's store.
 */
package unnamed

internal class AdminRetirementNotifier(private val notifier: Notifier) {
    suspend operator fun invoke() {
        val startedAt = System.currentTimeMillis()
        // Demotes administrator accounts in one write transaction and reports how many changed.
        val retired = performSuspending(
            { connection -> retireAdministrators(connection, startedAt) },
            notifier.accounts.database,
            false,
            true,
        )
        // A zero or negative count sends nothing, so a pass that demotes no one stays silent.
        if (retired <= 0) return
        notifier.send("ROLE_POLICY_UPDATED", "SYSTEM", "Retired $retired administrator account(s) to Staff; Owner retains administrative access.")
    }
}

internal class RecordRemoval(private val owner: RecordsViewModel, private val id: Long) {
    suspend operator fun invoke() {
        owner.store.remove(id)
    }
}
