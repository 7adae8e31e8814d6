package ads.bridge;

import text.StringConcat;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class CacheKey {

    public final String key;
    public final byte[] bytes;
    public final long timestamp;

    public CacheKey(long timestamp, String key, byte[] bytes) {
        this.key = key;
        this.bytes = bytes;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CacheKey)) {
            return false;
        } else {
            CacheKey that = (CacheKey) other;
            return this.key.equals(that.key);
        }
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder start = new StringBuilder();
        StringBuilder builder = start.append(StringFog.decrypt("", ""));
        builder = builder.append(this.key);
        builder = builder.append('\'');
        builder = builder.append(StringFog.decrypt("", ""));
        int value = 1;
        builder = builder.append(value);
        builder = builder.append(StringFog.decrypt("", ""));
        value = 2;
        builder = builder.append(value);
        builder = builder.append(StringFog.decrypt("", ""));
        return StringConcat.concat(builder,
                this.timestamp, '}');
    }
}
