package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * DAO over user_accounts.
 */
class UserAccountDao(@JvmField val db: RoomDatabase) {
    private val insertAdapter = object : EntityInsertAdapter<UserAccount>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `user_accounts` (`userId`,`username`,`usernameNormalized`,`displayName`,`passwordHash`,`passwordSalt`,`passwordAlgorithm`,`passwordIterations`,`role`,`isActive`,`createdAt`,`updatedAt`,`lastLoginAt`,`mustChangePassword`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: UserAccount) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.username)
            statement.bindText(3, entity.usernameKey)
            statement.bindText(4, entity.displayName)
            statement.bindText(5, entity.passwordHash)
            statement.bindText(6, entity.passwordSalt)
            statement.bindText(7, entity.passwordAlgorithm)
            statement.bindLong(8, entity.passwordIterations.toLong())
            statement.bindText(9, entity.role)
            statement.bindLong(10, if (entity.enabled) 1L else 0L)
            statement.bindLong(11, entity.createdAtMillis)
            statement.bindLong(12, entity.updatedAtMillis)
            val lastLoginAt = entity.lastLoginAtMillis
            if (lastLoginAt == null) statement.bindNull(13) else statement.bindLong(13, lastLoginAt)
            statement.bindLong(14, if (entity.mustChangePassword) 1L else 0L)
        }
    }

    /** Sets a user's password fields; returns the number of rows changed (0 or 1). */
    suspend fun updatePassword(
        passwordHash: String,
        passwordSalt: String,
        passwordAlgorithm: String,
        passwordIterations: Int,
        mustChangePassword: Boolean,
        updatedAtMillis: Long,
        userId: String,
    ): Int =
        performSuspending(
            db,
            false,
            true,
            PasswordUpdate(passwordHash, passwordSalt, passwordAlgorithm, passwordIterations, mustChangePassword, updatedAtMillis, userId),
        ) as Int

    /** Stores a new account; fails when its userId or usernameNormalized is taken. */
    suspend fun insert(user: UserAccount) {
        performSuspending(db, false, true) { insertAdapter.insert(it, user) }
    }

    /** The account with this userId, or null (DatabaseTask case 15). */
    suspend fun findById(userId: String): UserAccount? =
        performSuspending(db, true, false, DatabaseTask(userId, 15)) as UserAccount?

    /** The account with this userId, or null (the same query as findById). */
    suspend fun findByUserId(userId: String): UserAccount? = findById(userId)

    /** The account whose usernameNormalized equals this key, or null (DatabaseTask case 16). */
    suspend fun findByUsername(usernameNormalized: String): UserAccount? =
        performSuspending(db, true, false, DatabaseTask(usernameNormalized, 16)) as UserAccount?

    /** Number of OWNER accounts, enabled or not. */
    suspend fun countOwners(): Int =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM user_accounts WHERE role = 'OWNER'")
            try {
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    /** Number of accounts. */
    suspend fun count(): Int =
        performSuspending(db, true, false) { connection ->
            val statement = connection.prepare("SELECT COUNT(*) FROM user_accounts")
            try {
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    /** All accounts, oldest first. */
    suspend fun getAll(): List<UserAccount> =
        performSuspending(db, true, false) { connection -> readAll(connection.prepare(ALL_QUERY)) }

    /** All accounts, oldest first; re-emitted whenever user_accounts changes. */
    fun observeAll(): Flow<List<UserAccount>> =
        createFlow(db, false, arrayOf("user_accounts")) { connection -> readAll(connection.prepare(ALL_QUERY)) }

    /** Records a successful sign-in time; returns the number of rows changed. */
    suspend fun markSignedIn(userId: String, signedInAt: Long): Int =
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE user_accounts SET lastLoginAt = ? WHERE userId = ?")
            try {
                statement.bindLong(1, signedInAt)
                statement.bindText(2, userId)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

    /** Enables or disables an account; returns the number of rows changed. */
    suspend fun setEnabled(enabled: Boolean, updatedAt: Long, userId: String): Int =
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE user_accounts SET isActive = ?, updatedAt = ? WHERE userId = ?")
            try {
                statement.bindLong(1, if (enabled) 1L else 0L)
                statement.bindLong(2, updatedAt)
                statement.bindText(3, userId)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

    /**
     * Sets an account's display name, username and its normalized key; returns the number of
     * rows changed.
     */
    suspend fun updateProfile(
        updatedAt: Long,
        displayName: String,
        username: String,
        usernameNormalized: String,
        userId: String,
    ): Int =
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare(
                "UPDATE user_accounts SET displayName = ?, username = ?, usernameNormalized = ?, updatedAt = ? WHERE userId = ?"
            )
            try {
                statement.bindText(1, displayName)
                statement.bindText(2, username)
                statement.bindText(3, usernameNormalized)
                statement.bindLong(4, updatedAt)
                statement.bindText(5, userId)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

    /** Sets an account's display name and active flag; returns the number of rows changed. */
    suspend fun updateProfile(userId: String, displayName: String, active: Boolean, updatedAt: Long): Int =
        performSuspending(db, false, true) { connection ->
            val statement = connection.prepare("UPDATE user_accounts SET displayName = ?, isActive = ?, updatedAt = ? WHERE userId = ?")
            try {
                statement.bindText(1, displayName)
                statement.bindLong(2, if (active) 1L else 0L)
                statement.bindLong(3, updatedAt)
                statement.bindText(4, userId)
                statement.step()
                getTotalChangedRows(connection)
            } finally {
                statement.close()
            }
        }

    /**
     * Gives an account a new display name, username and normalized key (the profile update with
     * the user id first); returns the number of rows changed.
     */
    suspend fun reassignIdentity(
        userId: String,
        displayName: String,
        username: String,
        usernameNormalized: String,
        updatedAt: Long,
    ): Int = updateProfile(updatedAt, displayName, username, usernameNormalized, userId)

    /**
     * Turns every legacy ADMIN account into STAFF (RoomQueryFunction's default case, run as kind 10);
     * returns the number of accounts changed.
     */
    suspend fun retireAdministrators(updatedAt: Long): Int =
        performSuspending(db, false, true, RoomQueryFunction(10, updatedAt)) as Int

    private companion object {
        const val ALL_QUERY = "SELECT * FROM user_accounts ORDER BY createdAt ASC, userId ASC"

        fun readAll(statement: SQLiteStatement): List<UserAccount> =
            try {
                val result = ArrayList<UserAccount>()
                while (statement.step()) result.add(readUser(statement))
                result
            } finally {
                statement.close()
            }

        /** Reads the current row; columns are found by name, so SELECT * order does not matter. */
        fun readUser(statement: SQLiteStatement): UserAccount {
            val lastLoginAt = getColumnIndexOrThrow(statement, "lastLoginAt")
            return UserAccount(
                id = statement.getText(getColumnIndexOrThrow(statement, "userId")),
                username = statement.getText(getColumnIndexOrThrow(statement, "username")),
                usernameKey = statement.getText(getColumnIndexOrThrow(statement, "usernameNormalized")),
                displayName = statement.getText(getColumnIndexOrThrow(statement, "displayName")),
                passwordHash = statement.getText(getColumnIndexOrThrow(statement, "passwordHash")),
                passwordSalt = statement.getText(getColumnIndexOrThrow(statement, "passwordSalt")),
                passwordAlgorithm = statement.getText(getColumnIndexOrThrow(statement, "passwordAlgorithm")),
                passwordIterations = statement.getLong(getColumnIndexOrThrow(statement, "passwordIterations")).toInt(),
                role = statement.getText(getColumnIndexOrThrow(statement, "role")),
                enabled = statement.getLong(getColumnIndexOrThrow(statement, "isActive")).toInt() != 0,
                createdAtMillis = statement.getLong(getColumnIndexOrThrow(statement, "createdAt")),
                updatedAtMillis = statement.getLong(getColumnIndexOrThrow(statement, "updatedAt")),
                lastLoginAtMillis = if (statement.isNull(lastLoginAt)) null else statement.getLong(lastLoginAt),
                mustChangePassword = statement.getLong(getColumnIndexOrThrow(statement, "mustChangePassword")).toInt() != 0,
            )
        }
    }
}
