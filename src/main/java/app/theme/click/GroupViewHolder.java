package app.theme.click;

import android.view.View;
import android.widget.TextView;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import expandable.ExpandableViewHolder;

/** The title row of a group in the local theme and sound lists (theme_list_group_item). */
public final class GroupViewHolder extends ExpandableViewHolder {

    public final TextView titleText;
    public final ExpandIndicatorView indicator;
    /** Views of the wallpaper group row (wallpaper_list_group_item); null in theme_list_group_item. */
    public final View iconOne;
    public final View iconTwo;
    public final View iconThree;
    public final View contentView;
    public final View clickView;

    public GroupViewHolder(View itemView) {
        super(itemView);
        titleText = itemView.findViewById(R.id.titleText);
        indicator = itemView.findViewById(R.id.indicator);
        iconOne = itemView.findViewById(R.id.iconOne);
        iconTwo = itemView.findViewById(R.id.iconTwo);
        iconThree = itemView.findViewById(R.id.iconThree);
        contentView = itemView.findViewById(R.id.contentView);
        clickView = itemView.findViewById(R.id.clickView);
    }
}
