package unnamed

import android.os.Build

/**
 * Display labels for the audit trail (LabelMapSuspendLambda case 0): "actor:<userId>" ->
 * "Name (@username)" for every user, and for the installation's identity "business:<id>",
 * "branch:<id>" and "device:<id>" (this phone's maker and model). The audit store has no source
 * of business and branch names, so those show as "This business" and "This branch", the
 * fallback for blank names. The four LOCAL_* ids of records made before the phone was linked get
 * fixed labels.
 */
class AuditLabelMap : suspend (List<UserAccount>, AppIdentity?) -> Map<String, String> {
    override suspend fun invoke(actors: List<UserAccount>, session: AppIdentity?): Map<String, String> {
        val labels = LinkedHashMap<String, String>()
        for (actor in actors) {
            labels["actor:" + actor.id] = actor.displayName + " (@" + actor.username + ")"
        }
        if (session != null) {
            labels["business:" + session.businessId] = "This business"
            labels["branch:" + session.branchId] = "This branch"
            labels["device:" + session.deviceId] = Build.MANUFACTURER + " " + Build.MODEL + " (this phone)"
        }
        // As the first commit's case 0: records made before this phone was linked carry these ids.
        labels["business:LOCAL_BUSINESS"] = "Local business"
        labels["branch:LOCAL_BRANCH"] = "Local branch"
        labels["actor:LOCAL_ACTOR"] = "Earlier local user"
        labels["device:LOCAL_DEVICE"] = "Original local phone"
        return labels
    }
}
