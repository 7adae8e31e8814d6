package com.bralerix.model;

import androidx.annotation.Keep;

import com.bluelinelabs.logansquare.annotation.JsonObject;
import com.bluelinelabs.logansquare.annotation.JsonObject.FieldDetectionPolicy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One sticker of the keyboard's sticker panel, with its images. Groups of stickers are
 * {@link StickerGroup}s; a server answer with groups is {@link Stickers}.
 */
@Keep
@JsonObject(fieldDetectionPolicy = FieldDetectionPolicy.NONPRIVATE_FIELDS)
public class Sticker2 implements Serializable {

    private static final long serialVersionUID = 1L;

    /** Key of the sticker group list in the in-memory cache. */
    public static final String STICKER_LIST_RES = "sticker_list_res";

    public String key;
    public String name;
    /** -1 for stickers that came from the online search. */
    public int type;
    public Image image;
    public Image im_webp;
    public Image preview;

    /** An image of a sticker: url and size in pixels. */
    @Keep
    @JsonObject(fieldDetectionPolicy = FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class Image implements Serializable {
        private static final long serialVersionUID = 1L;

        public String url;
        public int width;
        public int height;

        /** The url the image is shown from; empty when it has none. */
        public String getValidPreview() {
            return url == null ? "" : url;
        }

        @Override
        public String toString() {
            return "Image(url=" + url + ", " + width + "x" + height + ")";
        }
    }

    /** A named set of stickers, shown as one tab of the sticker panel. */
    @Keep
    @JsonObject(fieldDetectionPolicy = FieldDetectionPolicy.NONPRIVATE_FIELDS)
    public static class StickerGroup implements Serializable {
        private static final long serialVersionUID = 1L;

        public String key;
        public String name;
        public String icon;
        public List<Sticker2> stickers = new ArrayList<>();

        @Override
        public String toString() {
            return "StickerGroup(key=" + key + ", name=" + name + ", stickers="
                    + (stickers == null ? 0 : stickers.size()) + ")";
        }
    }

    /** The groups a sticker request answers with. */
    @Keep
    public static class Stickers implements Serializable {
        private static final long serialVersionUID = 1L;

        public List<StickerGroup> stickers;

        /** The group at index, or null when there is none. */
        public StickerGroup getTargetStickerGroup(int index) {
            if (stickers == null || index < 0 || index >= stickers.size()) {
                return null;
            }
            return stickers.get(index);
        }
    }

    @Override
    public String toString() {
        return "Sticker2(key=" + key + ", name=" + name + ", image=" + image + ")";
    }
}
