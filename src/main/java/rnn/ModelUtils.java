package rnn;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ModelUtils {

    /**
     * Verifies whether the actual byte array starts with the expected signature.
     *
     * <p>This method checks if the provided actual sequence of {@code byte} values begins with the
     * sequence of {@code byte} values contained in the {@code expect} array. It performs a simple
     * byte-by-byte comparison up to the length of the shorter array, verifying that all
     * corresponding elements match exactly.
     *
     * <p>Behavior specifics:
     *
     * <ul>
     *   <li>If both {@code actual} and {@code expect} are {@code null} or empty, the method returns
     *       {@code true}.
     *   <li>If either {@code actual} or {@code expect} is {@code null} or empty (but not both), the
     *       method returns {@code false}.
     *   <li>If all corresponding elements match within the range of the shorter array's length, the
     *       method returns {@code true}.
     *   <li>If any element does not match an early return occurs and the method returns {@code
     *       false}.
     * </ul>
     *
     * @param actual byte array to be checked
     * @param expect signature byte array
     */
    public static boolean prefixMatches(byte[] actual, byte[] expect) {
        if (actual == null || actual.length == 0) {
            return expect == null || expect.length == 0;
        }

        if (expect == null || expect.length == 0) return false;

        // Only the overlap is compared, so a one-byte expect matching the first byte is enough to
        // pass.
        int len = Math.min(actual.length, expect.length);

        for (int i = 0; i < len; i++) {
            if (actual[i] != expect[i]) {
                return false;
            }
        }

        return true;
    }

    /**
     * Computes sha256 hash of a byte array; arrays larger than 4096 bytes are sampled.
     *
     * @param buffer the byte array to compute sha256 hash for
     * @return sha256 digest bytes, empty array if input is null or empty or SHA-256 is unavailable
     */
    public static byte[] sha256Digest(byte[] buffer) {
        if (buffer == null || buffer.length == 0) return new byte[0];
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            // The sampled digest differs from a full SHA-256 of the data. A stored digest only
            // matches if it was computed with the same sampling.
            if (buffer.length <= 4096) {
                // directly calculate hash for small files
                return md.digest(buffer);
            } else {
                // for large files, use sampling strategy
                byte[] btsCalc = new byte[4096];
                // take first 1024 bytes
                System.arraycopy(buffer, 0, btsCalc, 0, 1024);
                // take middle 2048 bytes
                System.arraycopy(
                        buffer,
                        (buffer.length - 4096) / 2 + 1024,
                        btsCalc,
                        1024,
                        2048);
                // take last 1024 bytes
                System.arraycopy(buffer, buffer.length - 1024, btsCalc, 3072, 1024);
                return md.digest(btsCalc);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("RNNModelUtils", "getMD5ByteArray", e);
        }
        // Reached only when SHA-256 is unavailable.
        return new byte[0];
    }
}
