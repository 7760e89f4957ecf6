package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * DAO over user_accounts.
 */
class UserAccountDao(@JvmField val db: RoomDatabase) {
    /** Sets a user's password fields; returns the number of rows changed (0 or 1). */
    suspend fun updatePassword(
        passwordHash: String,
        passwordSalt: String,
        passwordAlgorithm: String,
        passwordIterations: Int,
        mustChangePassword: Boolean,
        updatedAt: Long,
        userId: String,
    ): Int =
        performSuspending(
            db,
            false,
            true,
            PasswordUpdate(passwordHash, passwordSalt, passwordAlgorithm, passwordIterations, mustChangePassword, updatedAt, userId),
        ) as Int
}
