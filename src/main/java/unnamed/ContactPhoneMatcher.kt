package unnamed

/**
 * Finds the saved clients a search word names, within the (businessId, branchId, actorId)
 * selection of one transaction query.
 */
class ContactPhoneMatcher(
    private val recorder: TransactionRecorder,
    private val selection: Triple<String, String, String>,
) {
    /** Phone numbers of the clients whose saved name contains [query]. */
    fun phonesMatching(query: String): List<String> =
        recorder.ussdAttemptStore?.phonesNamed(query, selection.first, selection.second) ?: emptyList()
}
