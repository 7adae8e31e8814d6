/*
 * Immutable bundle for one sticker download: the click handler that started it, the local cache
 * path, the group id and the source URL.
 */
package app.sticker;

public final class DownloadRequest {
   public final StickerAdapterBase.StickerAdapterConfig callback;
   public final String path;
   public final String tag;
   public final String url;

   public DownloadRequest(StickerAdapterBase.StickerAdapterConfig callback, String path, String tag, String url) {
      this.callback = callback;
      this.path = path;
      this.tag = tag;
      this.url = url;
   }
}
