package app.theme.click;

import android.view.View;
import android.widget.TextView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import expandable.ExpandableViewHolder;

/** The title row of a group in the local theme and sound lists (theme_list_group_item). */
public final class GroupViewHolder extends ExpandableViewHolder {

    public final TextView titleText;
    public final ExpandIndicatorView indicator;

    public GroupViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.titleText);
        indicator = itemView.findViewById(R.id.indicator);
    }
}
