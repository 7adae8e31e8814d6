package ads.bridge;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ParseState {

    public int state = 0;
    public List ads;
    public List fills;
    public Map extras;
    public List impressions;
    public List trackingEvents;
    /** The device check's result (see {@link SecureConfigLoader#loadConfig()}): its score, the codes it found, the names each source reported, its errors. */
    public int score;
    public List signalCodes = Collections.EMPTY_LIST;
    public List storageCodes = Collections.EMPTY_LIST;
    public Map names = Collections.EMPTY_MAP;
    public List codes = Collections.EMPTY_LIST;
    public List errors = Collections.EMPTY_LIST;

    public ParseState() {
        ads = fills = impressions = trackingEvents = Collections.EMPTY_LIST;
        extras = Collections.EMPTY_MAP;
    }
}
