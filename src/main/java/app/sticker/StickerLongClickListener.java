/*
 * Forwards a long press to the adapter's previewListener with the sticker's image URL, and returns
 * false so the press is not consumed.
 */
package app.sticker;

import android.view.View;

public final class StickerLongClickListener implements View.OnLongClickListener {
   public final StickerAdapterBase adapter;
   public final String url;

   public StickerLongClickListener(StickerAdapterBase stickerAdapterBase, String url, int position) {
      this.adapter = stickerAdapterBase;
      this.url = url;
   }

   @Override
   public final boolean onLongClick(View view) {
      this.adapter.previewListener.onImageUrl(this.url);
      return false;
   }
}
