/*
 * Immutable record of a touch on an ad view, made of six ints: the view's position, the view's
 * size and the touch coordinates. Equality, hashing and the text form each use every field. A
 * changed value is a new instance made through copy or copy$default, and copy$default fills
 * flagged fields from an existing instance.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.staticrenderer.model;

import app.compat2.CallbackHub;

import ads.rendering.HashCombiner;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AdTouch {
    public static final int DEFAULT_VALUE = 0;
    public final int viewPositionX;
    public final int viewPositionY;
    public final int viewSizeHeight;
    public final int viewSizeWidth;
    public final int touchX;
    public final int touchY;

    /**
     * Parameter order puts height before width, so a caller that passes width first swaps the two
     * silently.
     */
    public AdTouch(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
        this.viewPositionX = viewPositionX;
        this.viewPositionY = viewPositionY;
        this.viewSizeHeight = viewSizeHeight;
        this.viewSizeWidth = viewSizeWidth;
        this.touchX = touchX;
        this.touchY = touchY;
    }

    /**
     * component1 to component6 follow constructor order, so destructuring gives height third and
     * width fourth.
     */
    public final int component1() {
        return this.viewPositionX;
    }

    public final int component2() {
        return this.viewPositionY;
    }

    public final int component3() {
        return this.viewSizeHeight;
    }

    public final int component4() {
        return this.viewSizeWidth;
    }

    public final int component5() {
        return this.touchX;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdTouch)) {
            return false;
        }
        AdTouch adTouch = (AdTouch) other;
        // Two touches are equal only when all six ints match, so the same touch point on views at
        // different positions is unequal.
        return this.viewPositionX == adTouch.viewPositionX && this.viewPositionY == adTouch.viewPositionY && this.viewSizeHeight == adTouch.viewSizeHeight && this.viewSizeWidth == adTouch.viewSizeWidth && this.touchX == adTouch.touchX && this.touchY == adTouch.touchY;
    }

    public final int component6() {
        return this.touchY;
    }

    /**
     * Named getters return the same fields as the component methods; for example, getTouchXValue
     * matches component5.
     */
    public final int getTouchXValue() {
        return this.touchX;
    }

    public final int getTouchYValue() {
        return this.touchY;
    }

    @Override
    public int hashCode() {
        // Starts from viewPositionX times 31 and folds in the next four fields in order through
        // HashCombiner.combine with multiplier 31. It then adds touchY's hash without a further
        // multiply.
        int result = Integer.hashCode(this.viewPositionX) * 31;
        result = HashCombiner.combine(this.viewPositionY, result, 31);
        result = HashCombiner.combine(this.viewSizeHeight, result, 31);
        result = HashCombiner.combine(this.viewSizeWidth, result, 31);
        result = HashCombiner.combine(this.touchX, result, 31);
        // Integer.hashCode returns the int itself, so a touchY of 7 adds exactly 7 to the running
        // result.
        return Integer.hashCode(this.touchY) + result;
    }

    public final int getViewPositionXValue() {
        return this.viewPositionX;
    }

    public final int getViewPositionYValue() {
        return this.viewPositionY;
    }

    public final int getViewSizeHeightValue() {
        return this.viewSizeHeight;
    }

    public final int getViewSizeWidthValue() {
        return this.viewSizeWidth;
    }

    @Override
    @NotNull
    public String toString() {
        // Appends the fields in declaration order, then passes the builder, touchY and ')' to
        // CallbackHub.appendAndClose and returns its String.
        return CallbackHub.appendAndClose(new StringBuilder("AdTouch(viewPositionX=").append(this.viewPositionX).append(", viewPositionY=").append(this.viewPositionY)
                .append(", viewSizeHeight=").append(this.viewSizeHeight).append(", viewSizeWidth=").append(this.viewSizeWidth).append(", touchX=")
                .append(this.touchX).append(", touchY="), this.touchY, ')');
    }

    @NotNull
    public final AdTouch copy(int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY) {
        return new AdTouch(viewPositionX, viewPositionY, viewSizeHeight, viewSizeWidth, touchX, touchY);
    }

    // Each set bit in the mask keeps the current value of the matching field.
    public static AdTouch copy$default(AdTouch adTouch, int viewPositionX, int viewPositionY, int viewSizeHeight, int viewSizeWidth, int touchX, int touchY, int mask, Object marker) {
        // Example: mask 48 (bits 16 and 32) keeps touchX and touchY from adTouch and takes the
        // four view values from the arguments.
        if ((mask & 1) != 0) {
            viewPositionX = adTouch.viewPositionX;
        }
        if ((mask & 2) != 0) {
            viewPositionY = adTouch.viewPositionY;
        }
        if ((mask & 4) != 0) {
            viewSizeHeight = adTouch.viewSizeHeight;
        }
        if ((mask & 8) != 0) {
            viewSizeWidth = adTouch.viewSizeWidth;
        }
        if ((mask & 16) != 0) {
            touchX = adTouch.touchX;
        }
        if ((mask & 32) != 0) {
            touchY = adTouch.touchY;
        }
        return adTouch.copy(viewPositionX, viewPositionY, viewSizeHeight, viewSizeWidth, touchX, touchY);
    }
}
