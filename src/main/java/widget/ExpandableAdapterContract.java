/*
 * Methods an expandable grouped-list adapter provides so that group rows and child rows can be
 * counted, identified, typed, created and bound separately. Groups are addressed by group
 * position, and children by group position plus child index.
 */
package widget;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import news.NewsHeadViewHolder;

/**
 * 方法集接口。作用：可展开分组列表的适配器方法集，分组和子项各有自己的ViewHolder。
 */
public interface ExpandableAdapterContract<GVH extends RecyclerView.ViewHolder,CVH extends RecyclerView.ViewHolder>{

    int getGroupCount();

    int getGroupTypeCount();

    NewsHeadViewHolder createGroupViewHolder(ViewGroup parent);

    void bindGroupViewHolder(GVH holder, int groupPosition, int viewType);

    int getChildCount(int groupPosition);

    long getGroupId(int groupPosition);

    int getGroupType(int groupPosition);

    CVH createChildViewHolder(ViewGroup parent, int viewType);

    void bindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childIndex);

    long getChildId(int groupPosition, int childPosition);

    /**
     * Reports whether a group may be dragged from one position to another.
     */
    boolean canDragGroup(GVH holder, int groupPosition, int fromPosition, int toPosition, boolean isDown);
}
