package keyboard.support;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.IBinder;
import android.view.Window;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import com.android.inputmethod.latin.LatinIME;
import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.utils.app.ErrorLogger;
import com.bralerix.utils.app.ScreenUtils;
import app.bootstrap.AppContextHolder;
import app.compat.ScriptFunctionAdapter;
import locale.LanguageLocaleMap;
import keyboard.util.SubtypeNames;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Singleton tracking the first shortcut IME and its first subtype, with locale lookup and subtype
 * switching built on them.
 */
public final class FallbackSubtype {
	public static final FallbackSubtype INSTANCE = new FallbackSubtype();
    public SubtypeContainer subtypeManager;
    public AppConfigHolder subtypeRepository;
    public Resources resources;
    public Boolean networkRequired;
    /**
     * Used whenever no current subtype is available.
     */
    public static final Subtype DEFAULT_SUBTYPE = new Subtype("en", "qwerty", true, R.string.subtype_en,
            "TrySuppressingImeSwitcher,AsciiCapable,SupportTouchPositionCorrection,EmojiCapable");
    public Subtype currentSubtype;
	public InputMethodInfo currentImi;
    public Subtype fallbackSubtype;
    /**
     * SubtypeNames and AppConfigHolder are initialized first because updateShortcutSubtype reads
     * richInputMethodManager. Returns early once resources is set; context must be non-null, as
     * getResources is called on it.
     */
    public static void initialize(Context context) {
        synchronized (SubtypeNames.lock) {
            if (!SubtypeNames.initialized && context != null) {
                SubtypeNames.init(context);
            }
        }
        AppConfigHolder.INSTANCE.initialize(context);
        if (INSTANCE.resources != null) {
            return;            
        }
        // Falls back to the application context; if that has no resources either, the problem is
        // reported, resources stays null and the next call runs this setup again.
        if (context.getResources() == null) {
        	context = AppContextHolder.getInstance().getContext();
        }
        if(context.getResources() == null){
        	ErrorLogger.report(new Exception("LatinIME onCreate SubtypeSwitcher initialize null, this.getResources()=null"));
        }
        INSTANCE.resources = context.getResources();
        INSTANCE.subtypeRepository = AppConfigHolder.getInstance();
        INSTANCE.subtypeManager = SubtypeContainer.getInstance();
        INSTANCE.updateShortcutSubtype();
    }
    /**
     * Never returns a locale for a null subtype: a missing container or current subtype falls back
     * to DEFAULT_SUBTYPE.
     */
    public final Locale getCurrentLocale() {
        Subtype currentSubtype;
        if (subtypeManager != null) {
            currentSubtype = subtypeManager.getCurrentSubtype();
            if (currentSubtype == null) {
                ErrorLogger.log(new Exception("current inputMethodSubtype is null!"));
                currentSubtype = DEFAULT_SUBTYPE;
            }
        } else {
            currentSubtype = DEFAULT_SUBTYPE;
        }
        return LanguageLocaleMap.toLocale(currentSubtype.locale);
    }
    /**
     * False without a shortcut IME, true without a shortcut subtype. The enabled list for an IME
     * is fetched once and cached in enabledSubtypesByIme, so later changes are not seen while the
     * entry stays; matching uses Subtype.equals.
     */
    public final boolean isCurrentSubtypeEnabled() {
    	InputMethodInfo currentImi = this.currentImi;
        if (currentImi == null) {
            return false;
        }
        final Subtype currentSubtype = this.currentSubtype;
        if (currentSubtype == null) {
            return true;
        }

        List<Subtype> enabledSubtypes;
        enabledSubtypes =  subtypeRepository.enabledSubtypesByIme.get(currentImi);
        if (enabledSubtypes == null) {
            final InputMethodManager imm = 
            		(InputMethodManager) subtypeRepository.richInputMethodManager.target;
            final List<InputMethodSubtype> enabledIMEs = imm
                    .getEnabledInputMethodSubtypeList(currentImi, true);
            enabledSubtypes = new ArrayList<Subtype>();
            for (final InputMethodSubtype inputMethodSubtype : enabledIMEs) {
                final Subtype subtype = AppConfigHolder.fromInputMethodSubtype(inputMethodSubtype);
                enabledSubtypes.add(subtype);
            }
            subtypeRepository.enabledSubtypesByIme.put(currentImi, enabledSubtypes);
        }
        int index = -1;
        for (int i = 0; i < enabledSubtypes.size(); i++) {
        	Subtype subtype = enabledSubtypes.get(i);
        	if(subtype.equals(currentSubtype)){
        		index = i;
        		break;
        	}
        }
        return index != -1;
    }
    /**
     * Connectivity matters only for subtypes with the "requireNetworkConnectivity" extra key. The
     * first check is cached in networkRequired and reused until that field is set back to null.
     */
    public final boolean isNetworkConditionMet() {
    	if (currentImi == null) {
            return false;
        }
        if (currentSubtype == null || !currentSubtype.getExtraValues().containsKey(
                "requireNetworkConnectivity")) {
            return true;
        }

        // Check network condition.
        Boolean cachedNetworkRequired = networkRequired;
        if (cachedNetworkRequired == null) {
            cachedNetworkRequired =
                    ScreenUtils.isNetworkConnected(AppContextHolder.getInstance().getContext());
            networkRequired = cachedNetworkRequired;
        }
        return cachedNetworkRequired;
    }

    /**
     * Applies InputMethodSubtype for IME to InputMethodManager.
     *
     * @param ime the IME service whose window token is used
     */
    public final void applyInputMethodSubtype(LatinIME ime) {
    	SubtypeContainer.getInstance().getCurrentSubtype();
    	
        // Needs a shortcut IME found by updateShortcutSubtype; a null currentImi throws
        // NullPointerException here.
        final String imeId = currentImi.getId();
        final Subtype promotedSubtype = this.currentSubtype;

        // Change InputMethodSubtype for IME.
        final LatinIME service = ime;
        final Window window = service.getWindow().getWindow();
        final IBinder token = window.getAttributes().token;

        // Without a window token nothing is applied and no error is raised.
        if (token == null) {
            return;
        }

        final ScriptFunctionAdapter richImm = subtypeRepository.richInputMethodManager;
        if (richImm == null) {
            throw new RuntimeException("RichInputMethodManager is used before initialization");
        }
        // Runs on the thread pool so the InputMethodManager call does not block the calling
        // thread.
        new SetInputMethodTask((InputMethodManager) 
        		richImm.target, token, imeId,
                promotedSubtype).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
	/**
	 * If the query fails, the previous currentImi and currentSubtype are kept. Otherwise both are
	 * cleared first, so no shortcut IME leaves both null, and an IME with an empty subtype list
	 * leaves only currentSubtype null.
	 */
	public final void updateShortcutSubtype() {
		Map<InputMethodInfo, List<InputMethodSubtype>> shortcutImeAndSubtypes;
        try{
        	ScriptFunctionAdapter richImm = subtypeRepository.richInputMethodManager;
        	if (richImm == null) {
        		throw new RuntimeException("RichInputMethodManager is used before initialization");
        	}
        	shortcutImeAndSubtypes = ((InputMethodManager) richImm.target).getShortcutInputMethodsAndSubtypes();
        }catch(Throwable e){
        	ErrorLogger.log(e);
        	return;
        }
        currentImi = null;
        currentSubtype = null;
        // Only the first shortcut IME and its first subtype are used.
        for(InputMethodInfo imi : shortcutImeAndSubtypes.keySet()){
        	List<InputMethodSubtype> subtypes = shortcutImeAndSubtypes.get(imi);
        	currentImi = imi;
        	InputMethodSubtype subtype = null;
        	if(subtypes.size() > 0){
        		subtype = subtypes.get(0);
        	}
        	if(null == subtype)break;
        	currentSubtype = AppConfigHolder.fromInputMethodSubtype(subtype);
        	break;
        }
    }
}
