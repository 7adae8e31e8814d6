/*
 * Keeps an added language's checkbox in step with the adapter's checked set and the subtype
 * container: checking a row marks its locale checked, adds the subtype to the active ones and
 * makes it current, while unchecking drops the locale and removes the subtype.
 */
package app.theme.list2;

import android.widget.CompoundButton;

import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;

import java.util.HashSet;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final LanguageSearchAdapter adapter;
    public final String        localeCode;
    public final Subtype       subtype;

    public CheckedChangeListener(LanguageSearchAdapter adapter, String localeCode,
                          Subtype subtype) {
        this.localeCode = localeCode;
        this.subtype    = subtype;
        this.adapter    = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        SubtypeContainer sc = adapter.subtypeManager;
        HashSet<String> checked = adapter.checkedLocales;
        // Acts only when the new state differs from the set, so a repeated callback with the same
        // state changes nothing.
        if (b && !checked.contains(localeCode)) {
            checked.add(localeCode);
            if (sc != null) { //AddToActive
                sc.addActiveSubtypeIfNotShadow(subtype, true);
                sc.setCurrentSubtype(subtype);
            }
        } else if (!b && checked.contains(localeCode)) {
            checked.remove(localeCode);
            if (sc != null) { //RemoveFromActive
                sc.removeSubtype(subtype);
            }
        }
    }
}
