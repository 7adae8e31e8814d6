package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;

/**
 * Immutable value type for a point in uncompressed form: 0x04 || X || Y
 * where X and Y are 32 bytes each.
 */
public final class UncompressedPoint {

    public final byte[] encoded; // 65 bytes

    public UncompressedPoint(byte[] encoded) {
        if (encoded.length != 65) {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + encoded.length);
        }
        if (encoded[0] != 0x04) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        this.encoded = Arrays.copyOf(encoded, encoded.length);
    }

    /** Parse from a hex string, with or without a two-character prefix. */
    public static UncompressedPoint fromHex(String hex) {
        if (hex.startsWith(StringFog.decrypt("", ""))
                || hex.startsWith(StringFog.decrypt("", ""))) {
            hex = hex.substring(2);
        }
        if (hex.length() % 2 != 0) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return new UncompressedPoint(data);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UncompressedPoint)) return false;
        UncompressedPoint that = (UncompressedPoint) o;
        return Arrays.equals(this.encoded, that.encoded);
    }

    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + Arrays.hashCode(this.encoded);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", "")).append('1');
        sb.append(StringFog.decrypt("", ""));
        sb.append(Arrays.toString(encoded));
        sb.append('}');
        return sb.toString();
    }
}
