/*
 * Styles the suggestion text views in a toolbar row. onData receives a list of view ids and gives
 * each view the theme's colorSuggested color, the suggestion text size and one touch listener
 * shared by the whole row.
 */
package app.keyboard.entry;

import android.widget.TextView;

import theme.ThemeManager;
import app.view.BindableHolder;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.util.ArrayList;
import java.util.Iterator;

public class SuggestionEntry extends BindableHolder {
	public final SuggestionTouchListener touchListener = new SuggestionTouchListener();
	@Override
	public final void onData(final Object o) {
		final float pixelSize = this.itemView.getResources().getDimensionPixelSize(R.dimen.suggestion_text_size);
		final int colorSuggested = ThemeManager.Holder.INSTANCE.currentTheme.getColor(0, "colorSuggested");
		final Iterator < Integer > iterator = ((ArrayList < Integer >) o).iterator();
		while(iterator.hasNext()) {
			final int intValue = iterator.next();
			final TextView textView = (TextView) finder.findView(intValue).view;
			textView.setTextColor(colorSuggested);
			textView.setOnTouchListener(this.touchListener);
			// Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the size from getDimensionPixelSize is used
			// as-is and not scaled again as sp.
			textView.setTextSize(0, pixelSize);
		}
	}
	@Override
	public final void onRecycle() {}
}
