// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. A grid given content fetches it from the GIPHY API at the "giphy.api.url" setting (the start command points it at the content-server stand-in); with no setting it reports loading, then failure, and shows no items.
package com.giphy.sdk.ui.universallist;

import com.giphy.sdk.core.models.Media;

public final class SmartItemData {
    private final Media data;

    public SmartItemData(Media data) { this.data = data; }

    public Media getData() { return data; }
}
