// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. No network: a grid given content reports loading, then failure, and shows no items.
package com.giphy.sdk.core.models;

public final class Images {
    private final Image fixedHeightDownsampled;

    public Images(Image fixedHeightDownsampled) { this.fixedHeightDownsampled = fixedHeightDownsampled; }

    public Image getFixedHeightDownsampled() { return fixedHeightDownsampled; }
}
