package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

public final class ByteStore {
    public final ConcurrentHashMap entries = new ConcurrentHashMap();

    public final byte[] getEntryBytes() {
        UncompressedPoint point = (UncompressedPoint) this.entries.get(1);
        if (point != null) {
            byte[] bytes = point.encoded;
            return Arrays.copyOf(bytes, bytes.length);
        } else {
            throw new IllegalArgumentException(StringFog.decrypt("", "") + 1);
        }
    }
}
