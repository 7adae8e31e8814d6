/*
 * Builds a settings screen from an XML resource and appends one row for each active subtype,
 * titled with that subtype's name. Row clicks are forwarded to the host activity, which onAttach
 * casts to PreferenceClickHandler and onDetach clears.
 */
package app.emoji;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.util.ArrayList;

import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;

public class AutoCorrectSettingsFragment extends PreferenceFragmentCompat {
    /**
     * The host activity acting as click handler; it is null while the fragment is detached.
     */
    public PreferenceClickHandler clickHandler;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // No rows are added when the container or its list of active subtypes is missing.
        SubtypeContainer container = SubtypeContainer.getInstance();
        if (container == null) {
            return;
        }
        ArrayList<Subtype> subtypes = container.activeSubtypes;
        if (subtypes == null) {
            return;
        }
        for (Subtype subtype : subtypes) {
            Preference preference = new Preference(getContext());
            // Every added row shares this key, so the handler must tell rows apart by title or by
            // instance, not by key.
            preference.setKey("pref_language_settings");
            String str = subtype.getName();
            preference.setTitle(str);

            preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference clicked) {
                    // The handler is read when the click happens, not when the row is built.
                    PreferenceClickHandler handler = clickHandler;
                    return handler.onPreferenceClick(clicked);
                }
            });
            getPreferenceScreen().addPreference(preference);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement PreferenceClickHandler, or this cast throws
        // ClassCastException.
        clickHandler = (PreferenceClickHandler) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        clickHandler = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.setBackgroundResource(R.color.white);
        // Removes the dividers between rows.
        setDividerHeight(0);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.prefs_auto_correct_settings);
    }
}
