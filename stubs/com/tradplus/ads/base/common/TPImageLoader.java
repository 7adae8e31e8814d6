// Stand-in for the TradPlus SDK's TPImageLoader (not served here): no network, so an image URL shows as a plain grey fill.
package com.tradplus.ads.base.common;

import android.graphics.Color;
import android.widget.ImageView;

public class TPImageLoader {
    private static final TPImageLoader INSTANCE = new TPImageLoader();

    public static TPImageLoader getInstance() { return INSTANCE; }

    public void loadImage(ImageView view, String url) {
        if (view != null && url != null && !url.isEmpty()) view.setBackgroundColor(Color.LTGRAY);
    }
}
