/*
 * Builds keyboard layouts for an editor field. Builder reduces the field's EditorInfo to a numeric
 * mode in KeyboardParams and can read hasNumberRow from a keyboard XML resource. A KeyboardFactory
 * then maps a requested mode, adjusted by the field's mode, to a layout XML resource, parses it
 * with KeyboardParser and keeps the result in a static LruCache keyed by KeyboardSubtype. That
 * cache and the static key pool are shared by all factories and are emptied together by
 * clearCache.
 */
package app.sticker;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LruCache;
import android.util.Xml;
import android.view.inputmethod.EditorInfo;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.subtype.Subtype;

import java.io.IOException;

import keyboard.support.InputTypeFlags;
import layout.keys.KeyCache;
import layout.keys.KeyLayoutState;
import layout.keys.KeyboardParser;
import keyboard.support.ServiceLocator;
import keyboard.support.ServiceType;
import keyboard.support.DeviceUtil;
import xmlparse.XmlParseUtil;

import org.xmlpull.v1.XmlPullParserException;

public final class KeyboardFactory
{
	/**
	 * Wraps the RuntimeException caught in createKeyboard after it has been logged.
	 */
	public static final class KeyboardCreationException extends RuntimeException
	{
		public KeyboardCreationException(final Throwable cause) {
			super(cause);
		}
	}

	/**
	 * Mutable settings shared with the factory: Builder sets mode, editorInfo and noSettingsKey,
	 * parseKeyboard sets hasNumberRow, and createKeyboard overwrites proximityCorrectionEnabled
	 * after each build.
	 */
	public final static class KeyboardParams {
		public boolean isPassword;
		public String languageTag;
		public boolean hasLanguageKey;
		public boolean hasShiftKey;
		public String imeId;
		public boolean hasEmojiKey;
		public boolean noSettingsKey;
		public String myTemplate;
		public String layoutName;
		public boolean isTablet;
		public boolean proximityCorrectionEnabled;
		public boolean hasVoiceKey;
		public boolean hasNumberRow;
		public boolean highlightKey;
		public int mode;
		public int keyboardWidth;
		public int keyboardHeight;
		public Subtype subtype;
		public int defaultLayoutRes;
		public EditorInfo editorInfo;
		// Set by KeyboardBoardModule.setupKeyboardLayout from the settings and the current theme.
		public boolean actionKeyEnabled;
		public boolean floatingEnabled;
		public boolean flatStyle;
		public String keyStyle;
		public String popupStyle;
		public String themeStyleName;
		public boolean themeSpecificLayout;

		public KeyboardParams() {
		}
	}

	public final static class Builder {
		/**
		 * Used whenever the Builder gets a null EditorInfo, so params.editorInfo is never null
		 * after construction.
		 */
		public final static EditorInfo defaultEditorInfo = new EditorInfo();

		public final String packageName;
		public final Resources resources;
		public final Context context;
		public final KeyboardParams params;

		public Builder(final Context context, final EditorInfo editorInfo) {
			params = new KeyboardParams();
			this.context = context;
			packageName = context.getPackageName();
			resources = context.getResources();
			// Mode stays 0 for a null EditorInfo, for text fields with other variations and for
			// input classes not listed below.
			int mode = 0;
			if (editorInfo != null) {
				if (!"com.bralerix.widget.SuggestedWordSearchEditText".equals(editorInfo.fieldName)) {
					final int inputType = editorInfo.inputType;
					// 0xff0 is InputType.TYPE_MASK_VARIATION. Example: an email text field gives
					// class TEXT with variation EMAIL_ADDRESS, so mode 2; a time field gives mode
					// 7, and any other datetime variation gives 8.
					final int v = inputType & 0xff0;
					switch (inputType & InputType.TYPE_MASK_CLASS) {
					case InputType.TYPE_CLASS_TEXT:
						switch (v) {
						case InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS:
						case InputType.TYPE_TEXT_VARIATION_WEB_EMAIL_ADDRESS:
							mode = 2;
							break;
						case InputType.TYPE_TEXT_VARIATION_URI:
							mode = 1;
							break;
						}
						break;
					case InputType.TYPE_CLASS_NUMBER:
						mode = 5;
						break;
					case InputType.TYPE_CLASS_PHONE:
						mode = 4;
						break;
					case InputType.TYPE_CLASS_DATETIME:
						switch (v) {
						case InputType.TYPE_DATETIME_VARIATION_DATE:
							mode = 6;
							break;
						case InputType.TYPE_DATETIME_VARIATION_TIME:
							mode = 7;
							break;
						default:
							mode = 8;
							break;
						}
						break;
					}
				} else
					mode = 1;
			}
			params.mode = mode;
			params.editorInfo = (editorInfo != null ? editorInfo : defaultEditorInfo);
			params.noSettingsKey = InputTypeFlags.hasPrivateOption(packageName, "noSettingsKey", params.editorInfo);
		}

		/**
		 * Skips to the first start tag and returns without changes if the document ends first; the
		 * root must be Keyboard or it throws. It reads one boolean from the styled attributes into
		 * hasNumberRow (false when absent), and the parser is closed in finally even when parsing
		 * throws.
		 */
		public final void parseKeyboard(final Resources resources, final int resId) throws XmlPullParserException, IOException {
			final XmlResourceParser resourceParser = resources.getXml(resId);
			try {
				do {
					if (resourceParser.getEventType() == XmlResourceParser.END_DOCUMENT)
						return;
				} while (resourceParser.next() != XmlResourceParser.START_TAG);
				final String tag = resourceParser.getName();
				if (!"Keyboard".equals(tag))
					throw new XmlParseUtil.UnexpectedTagException(resourceParser, tag, "Keyboard");
				final AttributeSet attrs = Xml.asAttributeSet(resourceParser);
				final int[] keyboardStyleable = com.bralerix.plugin.R.styleable.k;
				final TypedArray keyboardAttrs = context.obtainStyledAttributes(attrs, keyboardStyleable, R.attr.keyboardStyle, R.style.Keyboard);
				params.hasNumberRow = keyboardAttrs.getBoolean(43, false);
				// A TypedArray has to be recycled once its values have been read.
				keyboardAttrs.recycle();
			} finally {
				resourceParser.close();
			}
		}
	}

	/**
	 * Holds at most 20 layouts and evicts the least recently used one.
	 */
	public static final LruCache<KeyboardSubtype, KeyboardLayout> layoutCache = new LruCache<>(20);
	public static final KeyCache sharedPool = new KeyCache();

	public final Context context;
	public final KeyboardParams params;

	/**
	 * Use this when cached layouts and pooled keys must no longer be reused.
	 */
	public final static void clearCache() {
		layoutCache.evictAll();
		sharedPool.entries.clear();
	}

	public KeyboardFactory(final Context context, final KeyboardParams params) {
		this.context = context;
		this.params = params;
	}

	/**
	 * Split layout applies only to modes up to 4, and mode 0 is built as mode 5. Example: with
	 * split enabled, mode 0 becomes createKeyboard(5, key, true), while mode 16 becomes
	 * createKeyboard(16, key, false).
	 */
	public final KeyboardLayout getKeyboard(final int keyboardMode, final Key key) {
		final DeviceUtil service = (DeviceUtil) ServiceLocator.getService(ServiceType.SERVICE_SETTING);
		return (keyboardMode <= 4 && service.isSplitLayoutEnabled() ? createKeyboard((keyboardMode != 0 ? keyboardMode : 5), key, true) : createKeyboard(keyboardMode, key, false));
	}

	/**
	 * The cache is read and written only when shiftKey is null. Keys come from the shared pool
	 * only for modes below 16, and layouts are cached only for modes up to 17, so a phone layout
	 * (mode 32) is parsed anew on each call.
	 */
	public final KeyboardLayout buildKeyboard(final int layoutRes, KeyboardSubtype subtype, final Key shiftKey) {
		KeyboardLayout result = null;
		if (shiftKey == null) {
			// The mode-1 replacement is used for the lookup, the parse and the cache entry, so a
			// mode-4 request reuses a cached mode-1 layout.
			if (subtype.mode == 4)
				subtype = new KeyboardSubtype(1, params);
			result = layoutCache.get(subtype);
			if (result != null)
				return result;
		}
		final KeyLayoutState keyLayoutState = new KeyLayoutState();
		final KeyboardParser<?> parser = new KeyboardParser<>(context, keyLayoutState);
		final KeyLayoutState parsedState = parser.state;
		if (subtype.mode < 16)
			parsedState.keyCache = sharedPool;
		parser.load(layoutRes, subtype, shiftKey);
		result = new KeyboardLayout(parsedState);
		if (shiftKey == null && subtype.mode <= 17)
			layoutCache.put(subtype, result);
		return result;
	}

	public final KeyboardLayout createKeyboard(final int keyboardMode, final Key shiftKey, final boolean vector) {
		final KeyboardParams params = this.params;
		// Phone and number fields are forced onto their own layouts.
		final int adjustedMode;
		switch (params.mode) {
		case 4:
			// In a phone field a request for mode 16 gives the phone symbols layout (33), and any
			// other request gives the plain phone layout (32).
			adjustedMode = (keyboardMode == 16 ? 33 : 32);
			break;
		case 5:
		case 6:
		case 7:
		case 8:
			// Number, date, time and other datetime fields all share one number layout, whatever
			// mode was requested.
			adjustedMode = 48;
			break;
		default:
			adjustedMode = keyboardMode;
			break;
		}
		int layoutRes;
		switch (adjustedMode) {
		// Any mode not listed here, including 0 to 15, uses the subtype's default layout.
		default:
			layoutRes = params.defaultLayoutRes;
			break;
		case 49:
			layoutRes = R.xml.kbd_number_grid;
			break;
		case 48:
			layoutRes = R.xml.kbd_number;
			break;
		case 33:
			layoutRes = R.xml.kbd_phone_symbols;
			break;
		case 32:
			layoutRes = R.xml.kbd_phone;
			break;
		case 16:
			// hasNumberRow stays false unless parseKeyboard has set it, so the plain symbols
			// layout is used until then.
			layoutRes = (params.hasNumberRow ? R.xml.kbd_symbols_with_number : R.xml.kbd_symbols);
			break;
		case 17:
			layoutRes = (params.hasNumberRow ? R.xml.kbd_symbols_shift_with_number : R.xml.kbd_symbols_shift);
			break;
		}
		// Only the qwerty layout has a split variant; every other layout is unchanged when vector
		// is true.
		if (vector && layoutRes == R.xml.kbd_qwerty)
			layoutRes = R.xml.kbd_qwerty_separate;
		final KeyboardSubtype subtype = new KeyboardSubtype(adjustedMode, params);
		try {
			final KeyboardLayout layout = buildKeyboard(layoutRes, subtype, shiftKey);
			// params is shared, so this holds the value from whichever layout was built last.
			params.proximityCorrectionEnabled = layout.proximityCorrectionEnabled;
			return layout;
		} catch (final RuntimeException e) {
			Log.e("KeyboardLayoutSet", "Can't create keyboard: " + subtype, e);
			throw new KeyboardCreationException(e);
		}
	}
}
