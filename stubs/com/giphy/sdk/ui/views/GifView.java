// Stand-in for the GIPHY SDK (com.giphy.sdk:ui), not served. A grid given content fetches it from the GIPHY API at the "giphy.api.url" setting (the start command points it at the content-server stand-in); with no setting it reports loading, then failure, and shows no items.
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;
import com.giphy.sdk.core.models.Media;

public class GifView extends AppCompatImageView {
    private Media media;

    public GifView(Context context) { super(context); }

    public GifView(Context context, AttributeSet attrs) { super(context, attrs); }

    public Media getMedia() { return media; }

    public void setMedia(Media media) { this.media = media; }
}
