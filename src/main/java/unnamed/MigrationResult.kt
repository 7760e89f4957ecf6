package unnamed

/**
 * What the legacy check import did: snapshots saved and merged debt adjustments recorded.
 */
data class MigrationResult(
    @JvmField val importedChecks: Int,
    @JvmField val importedAdjustments: Int,
)
