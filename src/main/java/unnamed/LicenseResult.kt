package unnamed

/**
 * The membership licence as ApiClient.loadLicense reads it: whether it is in force, until when
 * (epoch millis) and for which plan (BASIC or PLUS). SubscriptionPaywallContent shows active and
 * expiresAt.
 */
data class LicenseResult(
    @JvmField val active: Boolean,
    @JvmField val expiresAt: Long = 0L,
    @JvmField val planKey: String = "",
)
