package com.bralerix.inputmethod.keyboard.ui.model.fun;

/**
 * One function button of the emoji panel's bottom row (back to letters, delete, or a panel tab):
 * its type and the icon it shows, either a theme attribute or a dark/light pair of drawables.
 */
public class RalleDex {

    /** The panels and buttons of the emoji board. */
    public enum FunType {
        FUN_TYPE_ALPHA,
        FUN_TYPE_DELETE,
        FUN_TYPE_EMOJI,
        FUN_TYPE_STICKER,
        FUN_TYPE_EMOTICON,
        FUN_TYPE_BRITENIX,
        FUN_TYPE_TEXT_ART,
        FUN_TYPE_QUOTE,
        FUN_TYPE_PELLEVEX_STICKER,
        FUN_TYPE_PELLEVEX_GIF,
        FUN_TYPE_PELLEVEX_CLIPS,
        FUN_TYPE_GIPHY_GIF
    }

    private final FunType funType;
    private final int darkIconResId;
    private final int lightIconResId;
    private final String iconThemeAttr;
    private final String redDotsType;

    private RalleDex(RalleDexBuilder builder) {
        this.funType = builder.funType;
        this.darkIconResId = builder.darkIconResId;
        this.lightIconResId = builder.lightIconResId;
        this.iconThemeAttr = builder.iconThemeAttr;
        this.redDotsType = builder.redDotsType;
    }

    public FunType getFunType() {
        return funType;
    }

    public int getDarkIconResId() {
        return darkIconResId;
    }

    public int getLightIconResId() {
        return lightIconResId;
    }

    /** The theme attribute whose drawable is the icon; null or empty when the resource ids are used. */
    public String getIconThemeAttr() {
        return iconThemeAttr;
    }

    /** The kind of red dot shown on the button, null for none. */
    public String getRedDotsType() {
        return redDotsType;
    }

    public static class RalleDexBuilder {
        private final FunType funType;
        private int darkIconResId;
        private int lightIconResId;
        private String iconThemeAttr;
        private String redDotsType;

        public RalleDexBuilder(FunType funType) {
            this.funType = funType;
        }

        public RalleDexBuilder setIconDarkResId(int resId) {
            this.darkIconResId = resId;
            return this;
        }

        public RalleDexBuilder setIconLightResId(int resId) {
            this.lightIconResId = resId;
            return this;
        }

        public RalleDexBuilder setIconThemeAttr(String attr) {
            this.iconThemeAttr = attr;
            return this;
        }

        public RalleDex build() {
            return new RalleDex(this);
        }
    }
}
