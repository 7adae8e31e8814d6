// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. No network: a grid given content reports loading, then failure, and shows no items.
package com.giphy.sdk.ui.universallist;

import com.giphy.sdk.core.models.Media;

public final class SmartItemData {
    private final Media data;

    public SmartItemData(Media data) { this.data = data; }

    public Media getData() { return data; }
}
