/*
 * Metadata input buffer that adds a long offset and passes 1 to its superclass.
 */
package media.metadata;

import decoder.StickerLoadingViewHolder;

public final class MetadataBuffer extends StickerLoadingViewHolder {
    public long offset;
    public MetadataBuffer() {
        super(1);
    }
}
