package expandable;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

/**
 * A row of an expandable list. {@link #flags} mirrors the expand state flags the list manager
 * last set on the row (ExpandableItemConstants: 4 expanded, 0x80000000 changed since the last
 * bind), so binding code can read them as a field.
 */
public abstract class ExpandableViewHolder extends AbstractExpandableItemViewHolder {

    public int flags;

    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setExpandStateFlags(int flags) {
        super.setExpandStateFlags(flags);
        this.flags = flags;
    }
}
