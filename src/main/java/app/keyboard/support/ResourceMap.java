/*
 * Holds a fixed lookup from theme attribute names to resource entry names. The static initializer
 * fills it once when the class loads, and getResourceName then answers lookups by exact,
 * case-sensitive key.
 */
package app.keyboard.support;

import androidx.collection.ArrayMap;

// Maps theme attribute names to the names of the keyboard's resources.
public class ResourceMap {
    /**
     * Keys are attribute names and values are resource names; a second put with an existing key
     * would replace its value rather than add an entry.
     */
    public final static ArrayMap<String, String> resourceNames = new ArrayMap<String,String>();
    
    static {
    	// Blank lines only group the entries for reading, since ArrayMap lookup does not depend on
    	// insertion order.
    	resourceNames.put( "iconAlphabet", "ic_ime_switcher");
    	resourceNames.put( "emojiDeleteKeyIcon", "sym_keyboard_delete");
        resourceNames.put( "keyboardBackground", "keyboard_background");
        resourceNames.put( "keyboardMask", "keyboard_mask");
    	resourceNames.put( "keyBackground", "btn_keyboard_key");
        resourceNames.put( "flatKeyboardDivider", "flat_keyboard_divider_line");
        resourceNames.put( "flatDeleteKeyBackground", "btn_keyboard_key_delete");
        
		resourceNames.put( "keyTextColor", "key_text_color");
		resourceNames.put( "keyTextInactivatedColor", "key_text_inactivated_color");
		resourceNames.put( "keyTextShadowColor", "key_text_shadow_color");
		resourceNames.put( "keyHintLetterColor", "key_hint_letter_color");
		resourceNames.put( "keyHintLabelColor", "key_hint_label_color");
		resourceNames.put( "keyShiftedLetterHintInactivatedColor", "key_shifted_letter_hint_inactivated_color");
		resourceNames.put( "keyShiftedLetterHintActivatedColor", "key_shifted_letter_hint_inactivated_color");
		resourceNames.put( "keyPreviewTextColor", "key_preview_text_color");

        resourceNames.put( "emojiTabLabelColor", "emoji_tab_label_color");
        resourceNames.put( "emojiBaseContainerColor", "emoji_text_color");
        resourceNames.put( "emojiFunctionalColor", "key_text_color_functional");
        // This attribute maps to a resource entry of the same name.
        resourceNames.put( "emojiCategoryIconStyle", "emojiCategoryIconStyle");
        resourceNames.put( "emojiBottomgBgColor", "emoji_bottom_bg_color");
        resourceNames.put( "emojiBottomIconNormalColor", "emoji_bottom_icon_normal_color");
        resourceNames.put( "emojiBottomBtnPressedBgColor", "emoji_bottom_btn_pressed_bg_color");

        resourceNames.put( "colorTypedWord", "SuggestionStripView_colorTypedWord");
        resourceNames.put( "colorAutoCorrect", "SuggestionStripView_colorAutoCorrect");
        resourceNames.put( "colorSuggested", "SuggestionStripView_colorSuggested");
        resourceNames.put( "suggestionMenuKeyBackground", "suggestion_menu_key_background");
        resourceNames.put( "suggestionMenuHide", "sym_suggestion_menu_hide");
        resourceNames.put( "suggestionStripBackground", "keyboard_suggestion_background");
        resourceNames.put( "suggestionMenuButton", "more_option_button");
        resourceNames.put( "suggestionMenuTheme", "ic_keyboard_theme");
        resourceNames.put( "suggestionVoiceButton", "ic_keyboard_bar_vioce");
        resourceNames.put( "suggestionStickerButton", "");
        // Shares its resource name with suggestionMenuButton, so both lookups return the same
        // value.
        resourceNames.put( "suggestionMainMenuBack", "more_option_button");
        resourceNames.put( "suggestionLogo", "ic_keyboard_promotion_event");
    	
        resourceNames.put( "spacebarTextColor", "spacebar_text_color");
        
        resourceNames.put("keyPreviewBG", "btn_keyboard_key_functional");
        resourceNames.put("moreKeysKeyboardKeyTextColor", "more_keyboardview_text_color");
        resourceNames.put("keyBackground_InMoreKeysKeyboardView", "btn_keyboard_key_popup");
        // This key keeps its underscore spelling, so callers must pass exactly this string to get
        // a match.
        resourceNames.put("android_background", "keyboard_popup_panel_background");

        resourceNames.put("keyboardBackgroundVideo", "keyboard_background_video");
        resourceNames.put("topBarReplaceTexting", "topbar_replace_texting");
        resourceNames.put("colorMenuBgMask", "menu_bg_mask_color");
    }
    
    /**
     * Returns null for any name that was never put. For example, getResourceName("keyBackground")
     * gives "btn_keyboard_key", while a misspelled key gives null, which callers must handle.
     */
    public static String getResourceName(String name) {
        return resourceNames.get(name);
    }
}
