package unnamed

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import java.util.Locale
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * The stored form of a local password: a salted PBKDF2 hash ("Passwords are stored locally as
 * salted PBKDF2 hashes, never as readable passwords."), with the salt and the algorithm that made
 * it. The iteration count is the user_accounts default, 210 000.
 */
data class PasswordSecret(
    val hash: String,
    val salt: String,
    val algorithm: String,
)

private const val PASSWORD_ALGORITHM = "PBKDF2WithHmacSHA256"
private const val PASSWORD_ITERATIONS = 210_000
private const val PASSWORD_KEY_BITS = 256

/**
 * The key that sign-in and the duplicate checks look a username up by: trimmed and lowercased,
 * as the cloud staff sync forms it (username.lowercase(Locale.ROOT)).
 */
fun normalizeUsername(identifier: String): String = identifier.trim().lowercase(Locale.ROOT)

/** Hashes a new password with a fresh 16-byte random salt. */
fun hashPassword(password: String): PasswordSecret {
    val salt = ByteArray(16)
    SecureRandom().nextBytes(salt)
    val hash = derive(password, salt, PASSWORD_ALGORITHM, PASSWORD_ITERATIONS)
    val encoder = Base64.getEncoder()
    return PasswordSecret(encoder.encodeToString(hash), encoder.encodeToString(salt), PASSWORD_ALGORITHM)
}

/** Whether the password hashes, with the account's own salt, algorithm and iterations, to its stored hash. */
fun verifyPassword(password: String, user: UserAccount): Boolean {
    val decoder = Base64.getDecoder()
    val expected = decoder.decode(user.passwordHash)
    val actual = derive(password, decoder.decode(user.passwordSalt), user.passwordAlgorithm, user.passwordIterations)
    // Constant-time comparison.
    return MessageDigest.isEqual(expected, actual)
}

private fun derive(password: String, salt: ByteArray, algorithm: String, iterations: Int): ByteArray {
    val spec = PBEKeySpec(password.toCharArray(), salt, iterations, PASSWORD_KEY_BITS)
    try {
        return SecretKeyFactory.getInstance(algorithm).generateSecret(spec).encoded
    } finally {
        spec.clearPassword()
    }
}
