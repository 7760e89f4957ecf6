package unnamed

/** An active branch of the owner's cloud business (/v1/branches). */
data class BranchItem(val id: String, val name: String)
