// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. A grid given content fetches it from the GIPHY API at the "giphy.api.url" setting (the start command points it at the content-server stand-in); with no setting it reports loading, then failure, and shows no items.
package com.giphy.sdk.core.models;

public final class Images {
    private final Image fixedHeightDownsampled;

    public Images(Image fixedHeightDownsampled) { this.fixedHeightDownsampled = fixedHeightDownsampled; }

    public Image getFixedHeightDownsampled() { return fixedHeightDownsampled; }
}
