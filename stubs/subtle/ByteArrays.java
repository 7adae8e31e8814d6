// Stand-in for Tink's subtle.Bytes helpers (newer Tink than the one served here).
package subtle;

public final class ByteArrays {
    private ByteArrays() {}

    public static byte[] concat(byte[]... chunks) {
        int length = 0;
        for (byte[] chunk : chunks) {
            length += chunk.length;
        }
        byte[] out = new byte[length];
        int pos = 0;
        for (byte[] chunk : chunks) {
            System.arraycopy(chunk, 0, out, pos, chunk.length);
            pos += chunk.length;
        }
        return out;
    }

    /** Constant-time comparison of prefix with the start of data. */
    public static boolean startsWith(byte[] data, byte[] prefix) {
        if (data.length < prefix.length) {
            return false;
        }
        int diff = 0;
        for (int i = 0; i < prefix.length; i++) {
            diff |= data[i] ^ prefix[i];
        }
        return diff == 0;
    }
}
