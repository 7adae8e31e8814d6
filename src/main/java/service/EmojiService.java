package service;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.emojipopup.EmojiDataItem;

/**
 * The emoji the keyboard offers, by category, loaded on its own thread: each category is a block
 * of Unicode emoji (faces, more faces and people, nature and objects, transport, symbols,
 * dingbats), keeping the code points the platform knows as symbols. Also remembers the emoji
 * picked last. {@link #cache} is the lookup set the delete key builds to remove whole emoji.
 */
public final class EmojiService {

    /** First and last code point of each category. */
    public static final int[][] CATEGORY_RANGES = {
            {0x1F600, 0x1F64F},
            {0x1F900, 0x1F9FF},
            {0x1F300, 0x1F5FF},
            {0x1F680, 0x1F6FF},
            {0x2600, 0x26FF},
            {0x2700, 0x27BF},
    };
    public static final int MAX_RECENT = 32;

    public final Handler handler;
    public volatile boolean loaded;
    public volatile ArrayList<List<EmojiDataItem>> categories = new ArrayList<>();
    public Map<String, Integer> cache;
    public final LinkedList<EmojiDataItem> recent = new LinkedList<>();

    public EmojiService() {
        HandlerThread thread = new HandlerThread("emoji");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** The text an emoji item types. */
    public static String getEmojiText(EmojiDataItem item) {
        if (item == null) {
            return null;
        }
        String text = item.getCodeString();
        return text != null ? text : item.label;
    }

    /** The emoji can be shown once they are loaded. */
    public boolean isEnabled() {
        return loaded;
    }

    /** Builds the categories anew and drops the delete key's lookup set, built from them. */
    public void load() {
        ArrayList<List<EmojiDataItem>> loadedCategories = new ArrayList<>();
        for (int[] range : CATEGORY_RANGES) {
            ArrayList<EmojiDataItem> items = new ArrayList<>();
            for (int codePoint = range[0]; codePoint <= range[1]; codePoint++) {
                if (!Character.isDefined(codePoint) || Character.getType(codePoint) != Character.OTHER_SYMBOL) {
                    continue;
                }
                String emoji = new String(Character.toChars(codePoint));
                items.add(new EmojiDataItem(emoji, emoji, -4, items.size(), true));
            }
            loadedCategories.add(items);
        }
        categories = loadedCategories;
        cache = null;
        loaded = true;
    }

    /** Puts the picked emoji first among the recent ones. */
    public void onEmojiClicked(EmojiDataItem item) {
        if (item == null) {
            return;
        }
        synchronized (recent) {
            String text = getEmojiText(item);
            for (int i = 0; i < recent.size(); i++) {
                if (text != null && text.equals(getEmojiText(recent.get(i)))) {
                    recent.remove(i);
                    break;
                }
            }
            recent.addFirst(item);
            while (recent.size() > MAX_RECENT) {
                recent.removeLast();
            }
        }
    }
}
