// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. A grid given content fetches it from the GIPHY API at the "giphy.api.url" setting (the start command points it at the content-server stand-in); with no setting it reports loading, then failure, and shows no items.
package com.giphy.sdk.ui.pagination;

import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.models.enums.RatingType;

/** What a grid shows: trending items or a search. */
public final class GPHContent {
    public static final GPHContent trendingGifs = new GPHContent(MediaType.gif, null, RatingType.g);

    private final MediaType mediaType;
    private final String searchQuery;
    private RatingType rating;

    GPHContent(MediaType mediaType, String searchQuery, RatingType rating) {
        this.mediaType = mediaType;
        this.searchQuery = searchQuery;
        this.rating = rating;
    }

    /** A search; gender and age group are the app's GPHGender and GPHAgeGroup, passed on unread. */
    public static GPHContent searchQuery(String search, MediaType mediaType, RatingType ratingType, Object gender, Object ageGroup, String dateOfBirth) {
        return new GPHContent(mediaType, search, ratingType);
    }

    public MediaType getMediaType() { return mediaType; }

    public String getSearchQuery() { return searchQuery; }

    public RatingType getRating() { return rating; }

    public void setRating(RatingType rating) { this.rating = rating; }
}
