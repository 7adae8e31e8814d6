// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. No network: a grid given content reports loading, then failure, and shows no items.
package com.giphy.sdk.ui.views;

import com.giphy.sdk.core.models.Media;

public interface GPHGridCallback {
    void contentDidUpdate(int resultCount);

    void didSelectMedia(Media media);
}
