/*
 * Base for expandable lists whose groups are described by a list of group type codes: the number
 * of codes is the group count, and each code picks the header title from the array passed to the
 * constructor. Subclasses fill groupTypes and supply the children; this class inflates group rows,
 * binds their title and expand indicator, and allows child selection only while the group row is
 * enabled and clickable.
 */
package app.theme.list2;

import ads.rendering.ViewInflater;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.theme.click.GroupViewHolder;

import com.ikeyboard.theme.thunder.neon.wolf.R;

import java.util.ArrayList;

import expandable.ExpandableAdapterBase;
import expandable.ExpandableViewHolder;

public abstract class ExpandableGroupAdapter<GVH extends ExpandableViewHolder, CVH extends RecyclerView.ViewHolder>
    extends ExpandableAdapterBase<GVH, CVH> {

    public    final String[]       groupTitles; 
    public final ArrayList<Integer>  groupTypes = new ArrayList<>();

    public ExpandableGroupAdapter(String[] groupTitles) {
        this.groupTitles = groupTitles;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        // Packs both positions into one id, so group 2, child 5 gives 2053; ids stay distinct
        // while child positions stay below 1024.
        return groupPosition * 1024 + childPosition;
    }

    @Override
    public final int getGroupCount() {
        return groupTypes.size();
    }

    @Override
    public final long getGroupId(int groupPosition) {
        return groupPosition;
    }

    public int groupTypeAt(int pos) {
        ArrayList<Integer> groupTypes = this.groupTypes;
        // Out-of-range positions fall back to type 0, whereas getGroupType below throws for them.
        return pos < groupTypes.size() ? groupTypes.get(pos) : 0;
    }

    @Override
    public int getGroupType(int groupPosition) {
        return groupTypes.get(groupPosition);
    }

    /** The layout of a group row; subclasses with their own row layout override it. */
    public int getGroupLayoutId() {
        return R.layout.theme_list_group_item;
    }

    @Override
    public final GroupViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        View inflate = ViewInflater.inflateView(parent, getGroupLayoutId(),
                                                parent, false);
        return new GroupViewHolder(inflate);
    }

    @Override
    public void onBindGroupViewHolder(GVH holder, int pos, int intChilPos) {
        if (holder instanceof GroupViewHolder) {
            GroupViewHolder groupViewHolder = (GroupViewHolder) holder;
            int viewType = groupTypeAt(pos);
            // Titles are indexed by group type, not by position, so a group of type 0 shows
            // groupTitles[0].
            if (groupTitles != null && viewType < groupTitles.length) {
                groupViewHolder.titleText.setText(groupTitles[viewType]);
            }
            groupViewHolder.itemView.setClickable(true);

            // Change indicator icon once the expand state flags are known
            if ((holder.flags & 0x80000000) != 0) {
                // Bit 4 set shows the down drawable; otherwise the receive drawable is shown.
                boolean isExpanded = (holder.flags & 4) != 0;
                ImageView indicatorIcon = groupViewHolder.indicator.wrapper.icon;
                indicatorIcon.setImageDrawable(isExpanded
                    ? indicatorIcon.getContext().getResources().getDrawable(R.drawable.menu_mine_down)
                    : indicatorIcon.getContext().getResources().getDrawable(R.drawable.menu_mine_receive));
            }
        }
    }

    @Override
    public boolean isChildSelectable(GVH gvh, int pos, int x, int y, boolean expand) {
        // Relies on bound group rows having been made clickable in onBindGroupViewHolder.
        return gvh.itemView.isEnabled() && gvh.itemView.isClickable();
    }
}
