package unnamed

/**
 * The receipt records' action state (Repository.state): whether an action runs and the notice it
 * left. syncKey keys MainActivity's RepositoryEffect: it changes with each new notice and is ""
 * when there is none (CHOSEN: the plainest key that restarts the effect once per notice).
 */
data class RepoState(
    @JvmField val busy: Boolean = false,
    @JvmField val message: String? = null,
) {
    @JvmField
    val syncKey: String = message ?: ""
}
