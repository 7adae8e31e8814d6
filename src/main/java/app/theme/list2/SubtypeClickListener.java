/*
 * Handles the add button on a language row. It marks the locale as added and checked, tells the
 * chooser activity when one is set and the subtype container is ready, and rebinds only the
 * clicked row, which then swaps its add button for a ticked checkbox.
 */
package app.theme.list2;

import android.view.View;

import com.bralerix.subtype.Subtype;
import com.bralerix.subtype.SubtypeContainer;
import com.bralerix.ui.LanguageChooserActivity;

public final class SubtypeClickListener implements View.OnClickListener {

    public final LanguageSearchAdapter adapter;
    public final Subtype subtype;

    public final int position;

    public SubtypeClickListener(LanguageSearchAdapter adapter, Subtype subtype, int position) {
        this.subtype = subtype;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        final LanguageSearchAdapter adapter = this.adapter;
        final Subtype subtype       = this.subtype;
        final String  localeCode    = subtype.localeCode;
        adapter.addedLocales.add(localeCode);
        adapter.checkedLocales.add(localeCode); // Added to active

        LanguageChooserActivity chooser = adapter.chooser;
        if (chooser != null && SubtypeContainer.isInitialized()) {
            chooser.onSubtypeAdded(null, subtype);
        }
        // Uses the position captured at bind time.
        adapter.notifyItemRangeChanged(position, 1);
    }
}
