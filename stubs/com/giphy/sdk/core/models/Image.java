// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. No network: a grid given content reports loading, then failure, and shows no items.
package com.giphy.sdk.core.models;

public final class Image {
    private final String gifUrl;

    public Image(String gifUrl) { this.gifUrl = gifUrl; }

    public String getGifUrl() { return gifUrl; }
}
