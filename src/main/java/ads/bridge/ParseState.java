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

    public ParseState() {
        ads = fills = impressions = trackingEvents = Collections.EMPTY_LIST;
        extras = Collections.EMPTY_MAP;
    }
}
