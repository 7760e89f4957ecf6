package unnamed

/**
 * ApiClient.registerBranchSettings, as SaveReviewRules calls it: the branch's check schedule goes
 * to the business cloud (/v1/branches/settings) and into the "counter_rules" prefs through
 * BranchSettingsSaver.
 */
suspend fun ApiClient.registerBranchSettings(
    enabled: Boolean,
    openingTimeText: String,
    normalCheckTimeText: String,
    closingTimeText: String,
) {
    BranchSettingsSaver(this, enabled, openingTimeText, normalCheckTimeText, closingTimeText).save()
}
