// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project casts native ads to; not served.
package ads_mobile_sdk;

import android.graphics.drawable.Drawable;
import com.google.android.libraries.ads.mobile.sdk.nativead.MediaContent;

/** Media content of a native ad: a still image, no video. */
public final class on1 implements MediaContent {
    /** Source of the content. */
    public final Source a;

    public on1(Drawable image) { this.a = new Source(new we1(image)); }

    @Override
    public Drawable getMainImage() { return a.n().c; }

    @Override
    public boolean getHasVideoContent() { return a.n().e; }

    @Override
    public float getAspectRatio() { return 16f / 9f; }

    public static final class Source {
        private final we1 image;

        Source(we1 image) { this.image = image; }

        /** The image info. */
        public we1 n() { return image; }
    }
}
