package app.emojipopup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import layout.keys.EmojiTones;
import text.LocaleNameHelper;
import service.EmojiService;

/**
 * One for displaying and manipulating the emoji popup menu.
 */
public final class EmojiPopupManager {

    public static EmojiPopupManager instance;

    // Skin tone variations
    public static final int[] skinToneCodePoints = {
            0x1F3FA, 0x1F3FB, 0x1F3FC, 0x1F3FD, 0x1F3FE, 0x1F3FF
    };

    /**
     * Static, so at most one emoji popup and one tone popup exist at a time; null means none is
     * showing.
     */
    public static PopupWindow emojiPopup = null;
    public static PopupWindow tonePopup = null;

    // Cache for normal emoji
    public int[] cachedCodePoints;
    public String[] cachedEmojis;

    /**
     * Check if exists emoji popup and tone popup.
     * If has, hide them.
     */
    public static void dismissPopups() {
        try {
            if (emojiPopup != null) {
                // Each field is nulled after dismissing so the next showEmojiPopup guard lets a
                // popup open.
                emojiPopup.dismiss();
                emojiPopup = null;
            }
            if (tonePopup != null) {
                tonePopup.dismiss();
                tonePopup = null;
            }
        } catch (Exception e) {
        }
    }

    // Singleton pattern with double-checked locking
    public static EmojiPopupManager getInstance() {
        if (instance == null) {
            synchronized (EmojiPopupManager.class) {
                if (instance == null) {
                    instance = new EmojiPopupManager();
                }
            }
        }
        return instance;
    }

    /**
     * Never null: a missing or empty cache gives a fresh empty array, otherwise the cached array
     * itself.
     */
    public static String[] getCachedEmojis() {
        if (getInstance().cachedEmojis == null || getInstance().cachedEmojis.length == 0) {
            return new String[0];
        }
        return getInstance().cachedEmojis;
    }

    /**
     * Same contract as getCachedEmojis.
     */
    public static int[] getCachedCodePoints() {
        if (getInstance().cachedCodePoints == null || getInstance().cachedCodePoints.length == 0) {
            return new int[0];
        }
        return getInstance().cachedCodePoints;
    }

    /**
     * Show the emoji popup at the specified view.
     *
     * @param context    The context
     * @param view       The view reference of emoji view
     * @param dataItem   The `EmojiDataItem` which is clicked
     * @param listener   The event to handle the click
     * @param isFromSkin Flag stored in the tag of every popup cell
     */
    public static void showEmojiPopup(Context context, View view, EmojiDataItem dataItem, View.OnClickListener listener, boolean isFromSkin) {
        //Only one emoji popup
        if (emojiPopup != null) {
            // Requests are ignored while a popup is open; dismissPopups or PopupDismissListener
            // clears the field.
            return;
        }

        int fixedWidth = view.getWidth();
        int fixedHeight = view.getHeight();

        // Ids of the six popup cells
        int[] emojiIds = new int[]{
                R.id.emoji_6_1,
                R.id.emoji_6_2,
                R.id.emoji_6_3,
                R.id.emoji_6_4,
                R.id.emoji_6_5,
                R.id.emoji_6_6
        };

        // Inflate popup layout
        View popupView = View.inflate(context, R.layout.popup_layout_emoji_textview, null);

        // Get emoji text
        String emoji = EmojiService.getEmojiText(dataItem);
        int code = dataItem.code;


        //Calculate text size
        float textSize = fixedHeight * 0.55f;

        // Style the first cell when the anchor is a text view
        boolean isUseImage = false;
        // A non-TextView anchor leaves every cell without text; only tags and listeners are set.
        if (view instanceof TextView) {
            TextView baseEmojiView = popupView.findViewById(emojiIds[0]);
            baseEmojiView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            baseEmojiView.setTextColor(Color.BLACK);
            baseEmojiView.setGravity(Gravity.CENTER);
            baseEmojiView.setText(emoji);
        } else {
            isUseImage = true;
        }

        // Set base code point for first emoji
        EmojiClickTag baseTag = new EmojiClickTag(dataItem, skinToneCodePoints[0], view, isFromSkin);
        popupView.findViewById(emojiIds[0]).setTag(baseTag);

        // Set click listener for first emoji
        EmojiClickListener clickListener = new EmojiClickListener(dataItem, listener);
        popupView.findViewById(emojiIds[0]).setOnClickListener(clickListener);

        // Cells 1 to 5 take tones 0x1F3FB to 0x1F3FF in order.
        for (int i = 1; i < emojiIds.length; i++) {
            int skinTone = skinToneCodePoints[i];
            String skinEmoji;
            // Code -4 goes through EmojiTones.applyTone; any other code just appends the tone code
            // point.
            if (code != -4) {
                skinEmoji = new StringBuilder(emoji).append(LocaleNameHelper.fromCodePoint(skinTone)).toString();
            } else {
                skinEmoji = EmojiTones.applyTone(skinTone, emoji);
            }
            // Set style of every emojiPopup from textview
            if (!isUseImage) {
                TextView skinEmojiView = popupView.findViewById(emojiIds[i]);
                skinEmojiView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                skinEmojiView.setTextColor(Color.BLACK);
                skinEmojiView.setGravity(Gravity.CENTER);
                skinEmojiView.setText(skinEmoji);
            }
            EmojiClickTag tag = new EmojiClickTag(dataItem, skinTone, view, isFromSkin);
            popupView.findViewById(emojiIds[i]).setTag(tag);
            popupView.findViewById(emojiIds[i]).setOnClickListener(clickListener);
        }

        // Five anchor widths by one anchor height: an 80x100 anchor gives a 400x100 popup.
        emojiPopup = new PopupWindow(popupView, fixedWidth * 5, fixedHeight);

        emojiPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        // Older platforms only dismiss an outside-touchable popup on an outside touch when it has
        // a background.
        emojiPopup.setBackgroundDrawable(new BitmapDrawable());
        emojiPopup.setOutsideTouchable(true);
        emojiPopup.setOnDismissListener(new PopupDismissListener(view, dataItem));


        // Get anchor position
        int[] location = new int[2];
        view.getLocationInWindow(location);

        // Window coordinates, truncated: an anchor at (300, 900) of size 80x100 gives (156, 820).
        int popupX = (int) (location[0] - view.getWidth() * 1.8);
        int popupY = (int) (location[1] - view.getHeight() * 0.8);


        // Display emoji popup
        emojiPopup.showAtLocation(view, Gravity.NO_GRAVITY, popupX, popupY);

    }
}
