// Stand-in for internal classes of Google Mobile Ads next-generation SDK (package ads_mobile_sdk) that the project casts native ads to; not served.
package ads_mobile_sdk;

import android.graphics.drawable.Drawable;

/** Image info of a native ad's media. */
public final class we1 {
    /** Whether the media is a video. */
    public boolean e;
    /** The image drawable. */
    public Drawable c;
    /** Where the image came from. */
    public final Origin a;

    public we1(Drawable image) {
        this.c = image;
        this.a = new Origin(new bu1.Image(image));
    }

    public static final class Origin {
        /** The loaded image, or null. */
        public final Loaded f;

        Origin(bu1.Image image) { this.f = new Loaded(image.a()); }
    }

    public static final class Loaded {
        /** The drawable. */
        public final Drawable a;

        Loaded(Drawable a) { this.a = a; }
    }
}
