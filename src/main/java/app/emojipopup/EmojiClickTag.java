/*
 * Immutable tag set on each emoji popup cell, recording the item, the cell's skin-tone code point,
 * the anchor view and a flag.
 */
package app.emojipopup;

import android.view.View;

import java.lang.ref.WeakReference;

// Data object to hold information for emoji click events
public final class EmojiClickTag {
    /**
     * For popup cells this is one entry of skinToneCodePoints.
     */
    public final int codePoint;
    public final EmojiDataItem item;
    public final boolean selected;
    /**
     * Weak, so tags do not keep the anchor view alive; get() may return null once it is collected.
     */
    public final WeakReference<View> viewRef;

    public EmojiClickTag(EmojiDataItem dataItem, int codePoint, View view, boolean selected) {
        this.item = dataItem;
        this.codePoint = codePoint;
        this.viewRef = new WeakReference(view);
        this.selected = selected;
    }
}
