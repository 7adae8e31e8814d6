package app.theme.click;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.list2.ChildTag;

import com.bralerix.widget.LocalThemeView;
import com.ikeyboard.theme.thunder.neon.wolf.R;

/**
 * A theme card of the local theme list (theme_local_lits_child_item). Cards sit two a row; the
 * adapter gives even positions startMargin at the start and endMargin at the end, and odd
 * positions the mirror. tag links a bound holder back to its adapter.
 */
public final class ChildViewHolder extends RecyclerView.ViewHolder {

    public final View view;
    public final LocalThemeView themeView;
    public final int startMargin;
    public final int endMargin;
    public ChildTag tag;

    public ChildViewHolder(View itemView) {
        super(itemView);
        view = itemView;
        themeView = itemView.findViewById(R.id.themeView);
        startMargin = itemView.getResources().getDimensionPixelSize(R.dimen.local_theme_card_margin_outer);
        endMargin = itemView.getResources().getDimensionPixelSize(R.dimen.local_theme_card_margin_inner);
    }
}
