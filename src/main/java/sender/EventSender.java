package sender;

/**
 * Tracks the events of one fun-content panel (emoji, gif, sticker boards). Each panel's sender
 * logs the events it reports and leaves the others as they are.
 */
public interface EventSender {

    /** The panel was shown. */
    default void reportShow() {
    }

    /** The category page with this key was selected. */
    default void reportPageSelected(String key) {
    }

    /** The panel refreshed its content. */
    default void sendRefresh() {
    }

    /** The category with this key was selected. */
    default void sendCategorySelected(String key) {
    }

    /** A gif was picked. */
    default void onGifSelected(String url) {
    }

    /** Gifs were shown. */
    default void trackGifShow() {
    }

    /** The panel's items were shown. */
    default void sendShowEvent() {
    }

    /** A search keyword was entered. */
    default void recordKeyword(String keyword) {
    }
}
