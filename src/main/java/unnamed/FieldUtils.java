package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

/**
 * Byte encoding of baseline profiles (what SettingsUiKt's profile reader and writers use):
 * little-endian unsigned integers, exact reads, and zlib blocks.
 */
public final class FieldUtils {
   private FieldUtils() {
   }

   /** Writes value as an unsigned little-endian integer of byteCount bytes. */
   public static void writeUnsigned(OutputStream out, long value, int byteCount) throws IOException {
      byte[] buffer = new byte[byteCount];
      for (int i = 0; i < byteCount; i++) {
         buffer[i] = (byte) ((value >> (i * 8)) & 0xff);
      }
      out.write(buffer);
   }

   /** Writes value as a two-byte unsigned little-endian integer. */
   public static void writeVarInt(OutputStream out, int value) throws IOException {
      writeUnsigned(out, value, 2);
   }

   /** Reads an unsigned little-endian integer of byteCount bytes. */
   public static long readUnsigned(InputStream in, int byteCount) throws IOException {
      byte[] buffer = readBytes(in, byteCount);
      long value = 0;
      for (int i = 0; i < byteCount; i++) {
         long next = buffer[i] & 0xff;
         value += next << (i * 8);
      }
      return value;
   }

   /** Reads exactly length bytes, or throws when the stream ends first. */
   public static byte[] readBytes(InputStream in, int length) throws IOException {
      byte[] buffer = new byte[length];
      int offset = 0;
      while (offset < length) {
         int count = in.read(buffer, offset, length - offset);
         if (count < 0) {
            throw new IllegalStateException("Not enough bytes to read: " + length);
         }
         offset += count;
      }
      return buffer;
   }

   /**
    * Inflates a zlib block of storedSize bytes from the stream into exactly uncompressedSize
    * bytes.
    */
   public static byte[] readBlock(InputStream in, int storedSize, int uncompressedSize) throws IOException {
      Inflater inflater = new Inflater();
      try {
         byte[] result = new byte[uncompressedSize];
         int totalBytesRead = 0;
         int totalBytesInflated = 0;
         byte[] input = new byte[2048];
         while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < storedSize) {
            int bytesRead = in.read(input);
            if (bytesRead < 0) {
               throw new IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected "
                     + storedSize + " bytes");
            }
            inflater.setInput(input, 0, bytesRead);
            try {
               totalBytesInflated += inflater.inflate(result, totalBytesInflated, uncompressedSize - totalBytesInflated);
            } catch (DataFormatException e) {
               throw new IllegalStateException(e.getMessage());
            }
            totalBytesRead += bytesRead;
         }
         if (totalBytesRead != storedSize) {
            throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + storedSize
                  + " actual=" + totalBytesRead);
         }
         if (!inflater.finished()) {
            throw new IllegalStateException("Inflater did not finish");
         }
         return result;
      } finally {
         inflater.end();
      }
   }

   /** Deflates data at best speed. */
   public static byte[] compress(byte[] data) throws IOException {
      Deflater deflater = new Deflater(Deflater.BEST_SPEED);
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try (DeflaterOutputStream deflaterStream = new DeflaterOutputStream(out, deflater)) {
         deflaterStream.write(data);
      } finally {
         deflater.end();
      }
      return out.toByteArray();
   }
}
