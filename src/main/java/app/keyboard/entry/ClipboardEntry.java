/*
 * Binds the clipboard toolbar entry. Each populate call tints the icon with the current theme's
 * colorSuggested color and attaches a newly created ClipboardClickListener to the entry's root
 * view.
 */
package app.keyboard.entry;

import android.content.res.ColorStateList;

import androidx.appcompat.widget.AppCompatImageView;

import theme.ThemeManager;

import com.ikeyboard.theme.thunder.neon.wolf.R;
import com.bralerix.inputmethod.keyboard.ui.model.EntryModel;

public class ClipboardEntry extends BaseEntry {
	
	@Override
    public final void populate(final EntryModel entryModel) {
        final int colorSuggested = ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, "colorSuggested");
        ((AppCompatImageView) finder.findView(R.id.entryIV).view).setImageTintList(ColorStateList.valueOf(colorSuggested));
        finder.setRootClickListener(new ClipboardClickListener());
    }
	
}
