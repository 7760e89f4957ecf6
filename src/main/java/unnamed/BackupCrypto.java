/*
 * Encrypts and decrypts backup blobs with AES-GCM under a password-derived key. encrypt writes a
 * 37-byte header (8-byte magic, 1 version byte, 16-byte salt, 12-byte IV), followed by the
 * ciphertext and a 16-byte GCM tag. decrypt parses that header, derives the key again with
 * deriveKey and authenticates the header as additional data, so any change to magic, version, salt
 * or IV makes decryption fail. deriveKey zeroes the caller's password array, so each encrypt or
 * decrypt call uses up the password it is given.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;

public abstract class BackupCrypto {
    public static final byte[] magic;

    public static byte[] decrypt(byte[] data, char[] password) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // 53 is the smallest valid blob: the 37-byte header plus the 16-byte tag, with empty
        // plaintext. The upper bound rejects anything over 52428800 bytes.
        if (53 > data.length || data.length >= 52428801) {
            throw new IllegalStateException("Invalid or oversized backup.");
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        byte[] magicBytes = new byte[8];
        buffer.get(magicBytes);
        if (Arrays.equals(magicBytes, magic)) {
            byte version = buffer.get();
            // Only versions 1 and 2 are accepted, and the version byte chooses the PBKDF2 hash in
            // deriveKey.
            if (1 <= version && version < 3) {
                byte[] salt = new byte[16];
                buffer.get(salt);
                byte[] iv = new byte[12];
                buffer.get(iv);
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(2, BackupCrypto.deriveKey(password, salt, version), new GCMParameterSpec(128, iv));
                ArraysKt.copyOfRangeToIndexCheck(37, data.length);
                // The first 37 bytes are exactly the header that encrypt passed as AAD, so they
                // must be fed in before doFinal or the tag will not verify.
                byte[] header = Arrays.copyOfRange(data, 0, 37);
                header.getClass();
                cipher.updateAAD(header);
                // A wrong password or altered bytes show up here as a tag failure, an
                // AEADBadTagException, which is a kind of BadPaddingException.
                byte[] plain = cipher.doFinal(data, 37, data.length - 37);
                plain.getClass();
                return plain;
            }
            throw new IllegalStateException("Unsupported backup encryption.");
        }
        throw new IllegalStateException("Unsupported backup format.");
    }

    public static byte[] encrypt(byte[] data, char[] password) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Object factory;
        data.getClass();
        password.getClass();
        int length = password.length;
        // Passwords shorter than 12 characters are rejected before any random bytes are drawn or
        // any key is derived.
        if (length >= 12) {
            // This cap keeps the output (data plus 37 header bytes plus 16 tag bytes) at most
            // 52428789 bytes, within the limit decrypt enforces.
            if (data.length > 52428736) {
                throw new IllegalStateException("Backup is too large.");
            }
            SecureRandom secureRandom = new SecureRandom();
            byte[] salt = new byte[16];
            secureRandom.nextBytes(salt);
            byte[] iv = new byte[12];
            secureRandom.nextBytes(iv);
            try {
                factory = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
            } catch (Throwable error) {
                factory = ResultKt.createFailure(error);
            }
            // Version 1 uses PBKDF2 with SHA-256, version 2 falls back to SHA-1
            boolean hasSha256 = !(factory instanceof Result.Failure);
            // The version byte written here must match the version passed to deriveKey below,
            // because decrypt reads it back to choose the same hash.
            byte[] header = ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(magic, new byte[]{hasSha256 ? (byte) 1 : (byte) 2}), salt), iv);
            int version = hasSha256 ? 1 : 2;
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(1, BackupCrypto.deriveKey(password, salt, version), new GCMParameterSpec(128, iv));
            cipher.updateAAD(header);
            byte[] encrypted = cipher.doFinal(data);
            encrypted.getClass();
            return ArraysKt.plus(header, encrypted);
        }
        throw new IllegalStateException("Use a backup password of at least 12 characters.");
    }

    static {
        byte[] bytes = "WTMBACK1".getBytes(Charsets.UTF_8);
        bytes.getClass();
        magic = bytes;
    }

    public static SecretKeySpec deriveKey(char[] password, byte[] salt, int version) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // The 310000 iterations and 256-bit output are fixed; decrypt depends on the same values
        // to derive a matching key.
        PBEKeySpec keySpec = new PBEKeySpec(password, salt, 310000, 256);
        try {
            byte[] encoded = SecretKeyFactory.getInstance(version == 1 ? "PBKDF2WithHmacSHA256" : "PBKDF2WithHmacSHA1").generateSecret(keySpec).getEncoded();
            try {
                return new SecretKeySpec(encoded, "AES");
            } finally {
                encoded.getClass();
                Arrays.fill(encoded, 0, encoded.length, (byte) 0);
            }
        } finally {
            // These finally blocks run even when key derivation throws, so the password is wiped
            // on failure as well as on success.
            keySpec.clearPassword();
            Arrays.fill(password, '\u0000');
        }
    }
}
