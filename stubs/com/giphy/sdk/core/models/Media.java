// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. A grid given content fetches it from the GIPHY API at the "giphy.api.url" setting (the start command points it at the content-server stand-in); with no setting it reports loading, then failure, and shows no items.
package com.giphy.sdk.core.models;

public final class Media {
    private final String id;
    private final String title;
    private final Images images;

    public Media(String id, String title, Images images) {
        this.id = id;
        this.title = title;
        this.images = images;
    }

    public String getId() { return id; }

    public String getTitle() { return title; }

    public Images getImages() { return images; }
}
