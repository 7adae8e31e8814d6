package ads.bridge;

import java.util.HashMap;

/**
 * The keys of encrypted requests by request id, each kept until its response is read or it
 * expires: a request's connect and read timeouts are 60 seconds each, so a key lives two minutes.
 */
public final class TtlCache {
    public final HashMap<String, CacheKey> entries = new HashMap<>();
    public final long ttlMillis = 120_000L;
}
