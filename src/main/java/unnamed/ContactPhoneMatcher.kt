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
        recorder.ussdAttemptStore?.search(0, 500, query, selection.first, selection.second)
            ?.map { (it as ClientSummary).phone } ?: emptyList()
}
