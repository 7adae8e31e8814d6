package ads.bridge;

import app.ads.session.SessionEntry;

public final class SortItem {
    public SessionEntry entry;
    public FunctionNode info;
}
