package scroll;

/**
 * A scrolling page that its host can ask to keep its list at the last item (a sticker page after
 * new items come in).
 */
public interface ScrollCallback {
    void setScrollToLast(boolean scrollToLast);
}
