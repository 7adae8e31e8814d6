package expandable;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;

/**
 * Base of the grouped lists driven by a RecyclerViewExpandableItemManager. Subclasses name a
 * group's type, create one kind of group row, bind children by group and child position, and
 * say whether a tap on a group row may expand or collapse it; this class hands those to the
 * manager's adapter contract (view types, the viewType-taking create/bind calls and the
 * expand check).
 */
public abstract class ExpandableAdapterBase<GVH extends ExpandableViewHolder, CVH extends RecyclerView.ViewHolder>
        extends AbstractExpandableItemAdapter<GVH, CVH> {

    /** The type of the group at groupPosition; it is also the group row's view type. */
    public abstract int getGroupType(int groupPosition);

    /** Creates a group row; every group uses the same kind of row. */
    public abstract ExpandableViewHolder onCreateGroupViewHolder(ViewGroup parent);

    public abstract void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition);

    /** Whether a tap at (x, y) on the group row may expand (expand true) or collapse it. */
    public abstract boolean isChildSelectable(GVH holder, int groupPosition, int x, int y, boolean expand);

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return getGroupType(groupPosition);
    }

    @SuppressWarnings("unchecked")
    @Override
    public GVH onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        return (GVH) onCreateGroupViewHolder(parent);
    }

    @Override
    public void onBindChildViewHolder(CVH holder, int groupPosition, int childPosition, int viewType) {
        onBindChildViewHolder(holder, groupPosition, childPosition);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(GVH holder, int groupPosition, int x, int y, boolean expand) {
        return isChildSelectable(holder, groupPosition, x, y, expand);
    }
}
