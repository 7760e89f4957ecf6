package unnamed

/**
 * One user_accounts row (UserAccountEntity): a local sign-in account. Column order; id is the
 * userId column and usernameKey the usernameNormalized column that sign-in and the duplicate
 * checks look up.
 */
data class UserAccount(
    @JvmField val id: String,
    @JvmField val username: String,
    @JvmField val usernameKey: String,
    @JvmField val displayName: String,
    @JvmField val passwordHash: String,
    @JvmField val passwordSalt: String,
    @JvmField val passwordAlgorithm: String,
    @JvmField val passwordIterations: Int = 210_000,
    @JvmField val role: String,
    @JvmField val enabled: Boolean = true,
    @JvmField val createdAtMillis: Long,
    @JvmField val updatedAtMillis: Long,
    @JvmField val lastLoginAtMillis: Long?,
    @JvmField val mustChangePassword: Boolean = false,
)
