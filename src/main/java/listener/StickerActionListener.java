package listener;

/**
 * Told the image url of a sticker held down, to show its preview.
 */
public interface StickerActionListener {
    void onImageUrl(String url);
}
