package com.bralerix.model.keyboard;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * A sticker found through the keyboard's online sticker search: its id, a preview url and its
 * small and large images. The recent-sticker merge turns it into a {@link com.bralerix.model.Sticker2}.
 */
@Keep
public class OnlineStickerObject implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String preview;
    public Image small;
    public Image large;

    /** One image of an online sticker: url and size in pixels. */
    @Keep
    public static class Image implements Serializable {
        private static final long serialVersionUID = 1L;

        public String url;
        public int width;
        public int height;
    }
}
