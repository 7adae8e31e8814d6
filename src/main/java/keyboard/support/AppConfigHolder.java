/*
 * Builds and holds the process-wide list of keyboard subtypes, along with a wrapper around the
 * platform input method manager. initialize reads the saved "custom_input_styles" preference,
 * whose default is the predefined_subtypes resource array joined with ";". It parses each style
 * into a Subtype, sorts the results by whether SubtypeNames lists supported layouts for their
 * locale, and writes the kept ones back to the preference. getInstance lazily runs initialize with
 * the application context and uses richInputMethodManager as the ready flag.
 * fromInputMethodSubtype converts platform subtypes for FallbackSubtype, which caches them in
 * enabledSubtypesByIme.
 */
package keyboard.support;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodSubtype;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.subtype.Subtype;
import com.bralerix.utils.app.PrefUtils;
import app.bootstrap.AppContextHolder;
import app.compat.ScriptFunctionAdapter;
import keyboard.util.SubtypeNames;
import keyboard.util.SubtypeFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class AppConfigHolder {
    /**
     * Created eagerly, so its fields stay null until initialize has run on it.
     */
    public static final AppConfigHolder INSTANCE = new AppConfigHolder();
    /**
     * Non-null only after initialize finishes. Being volatile lets the unlocked check in
     * getInstance see the write made inside initialize.
     */
    public volatile ScriptFunctionAdapter richInputMethodManager;
    /**
     * Cache of converted enabled subtypes keyed by IME, filled lazily by
     * FallbackSubtype.isCurrentSubtypeEnabled.
     */
    public final HashMap<InputMethodInfo, List<Subtype>> enabledSubtypesByIme = new HashMap<>();
    public final HashMap<InputMethodInfo, List<Subtype>> shortcutSubtypesByIme = new HashMap<>();
	/**
	 * Set at the end of initialize to the parsed subtypes whose locale has supported layouts.
	 */
	public Subtype[] subtypes;
    /**
     * Static, and only ever appended to in this class.
     */
    public static ArrayList<Subtype> allSubtypes = new ArrayList<Subtype>();

    /**
     * Layout set comes from the "KeyboardLayoutSet" extra value. Without it, the key
     * "locale:extraValue" is looked up in SubtypeNames.localeLayoutSetMap (locale "en" with extra
     * "AsciiCapable" gives "en:AsciiCapable"), and "qwerty" is the last fallback.
     */
    public static Subtype fromInputMethodSubtype(
            final InputMethodSubtype inputMethodSubtype) {
    	String locale = inputMethodSubtype.getLocale();
        String keyboardLayoutSetName = inputMethodSubtype.getExtraValueOf("KeyboardLayoutSet");
        if (keyboardLayoutSetName == null) {
            final String subtypeKey = inputMethodSubtype.getLocale() + ":"
                    + inputMethodSubtype.getExtraValue();
            keyboardLayoutSetName = SubtypeNames.localeLayoutSetMap.get(
                    subtypeKey);
            if (keyboardLayoutSetName == null) {
            	keyboardLayoutSetName = "qwerty";
            }
        }
        // Only the presence of the AsciiCapable key matters, not its value.
        final boolean asciiCapable = inputMethodSubtype.containsExtraValueKey("AsciiCapable");
        final Subtype subtype = new Subtype(locale, keyboardLayoutSetName, asciiCapable,
                inputMethodSubtype.getNameResId(),
                inputMethodSubtype.getExtraValue());
        return subtype;
    }
    public static AppConfigHolder getInstance() {
        // Fast path without locking, once initialize has published the manager.
        if (INSTANCE.richInputMethodManager != null) {
            return INSTANCE;
        }
        // Double-checked under the class lock. initialize is also synchronized on the instance and
        // rechecks the flag, so concurrent first callers initialize only once.
        synchronized (AppConfigHolder.class) {
            if (INSTANCE.richInputMethodManager == null) {
                INSTANCE.initialize(AppContextHolder.getInstance().getContext());
            }
        }
        return INSTANCE;
    }
    /**
     * Runs once per instance: richInputMethodManager doubles as the initialized flag and is set
     * after the subtypes are loaded.
     */
    public final synchronized void initialize(Context context) {
        if (richInputMethodManager != null) {
            return;
        }
        // The manager is built before the subtypes are parsed but is stored in the field only as
        // the last step.
        final ScriptFunctionAdapter manager = new ScriptFunctionAdapter(context);
        // SubtypeNames must be ready before getLayoutExtraValue and localeSupportedLayouts are
        // used below.
        synchronized (SubtypeNames.lock) {
            if (!SubtypeNames.initialized) {
                SubtypeNames.init(context);
            }
        }
		Subtype[] subtypes;
		String ics = "";
		try {
		Resources res = context.getResources();
		if(null != res){
			final String[] icsArr = res.getStringArray(R.array.predefined_subtypes);
			String predefined = "";
			if (icsArr != null && icsArr.length != 0) {
				StringBuilder sb = new StringBuilder();
				// Joins the entries with ";" into the stored format; for example
				// {"en:qwerty","en:dvorak"} becomes "en:qwerty;en:dvorak".
				for (final String setting : icsArr) {
				   if (sb.length() > 0) sb.append(";");
				   sb.append(setting);
				}
				predefined = sb.toString();
			}
			// A saved preference wins; the resource default applies only when nothing is stored.
			ics = PrefUtils.getString("custom_input_styles", predefined);
		}
		}catch(Throwable e)
		{
			// Fall back to the default subtypes.
		}
        // ics stays empty when resources are null, the lookup throws, or the stored value is
        // empty.
        if (TextUtils.isEmpty(ics)) {
            subtypes = SubtypeFactory.EMPTY_SUBTYPES;
        } else {
            // Position within elems, reset to 0 after each accepted entry.
            int index = 0;
            // Each style is "locale:layoutSetName" or "locale:layoutSetName:keyboardLayoutSet";
            // entries with any other number of parts are skipped. A missing or empty third part is
            // resolved through SubtypeNames.getLayoutExtraValue.
            final String[] enabledInputStyles = ics.split(";");
            final ArrayList<Subtype> subtypesArray = new ArrayList<>(enabledInputStyles.length);
            for (final String style : enabledInputStyles) {
                final String[] elems = style.split(":");
                if (elems.length == 2 || elems.length == 3) {
                    final String locale = elems[index++];
                    final String layoutSetName = elems[index++];
                    String keyboardLayoutSetName = (elems.length > 2) ? elems[index++] : null;
                    if (TextUtils.isEmpty(keyboardLayoutSetName)) {
                        keyboardLayoutSetName = SubtypeNames.getLayoutExtraValue(locale, layoutSetName);
                    }
                    subtypesArray.add(SubtypeFactory.getSubtype(locale, layoutSetName, keyboardLayoutSetName));
                    index = 0;
                }
            }
            subtypes = subtypesArray.toArray(new Subtype[subtypesArray.size()]);
        }
        // Subtypes without supported layouts are only kept in allSubtypes.
        ArrayList<Subtype> avils = new ArrayList<Subtype>();
        // Each parsed subtype goes to exactly one of the two lists, depending on the locale's
        // supported layouts.
        for(int i = 0; i < subtypes.length; i++){
        	Subtype lays =  subtypes[i];
			String locale = lays.locale;
			String[] dicts = SubtypeNames.localeSupportedLayouts.get(locale);
			if(null == dicts || dicts.length <= 0){
				allSubtypes.add(lays);
			}else{
				avils.add(lays);
			}
        }
        this.subtypes = avils.toArray(new Subtype[avils.size()]);
        // Only the kept subtypes are saved, so entries whose locale lacks supported layouts are
        // absent from the preference from now on.
        PrefUtils.putString("custom_input_styles", SubtypeFactory.serializeSubtypes(this.subtypes));
        // Set last, so the unlocked check in getInstance never treats the holder as ready before
        // subtypes is assigned.
        richInputMethodManager = manager;
    }
}
