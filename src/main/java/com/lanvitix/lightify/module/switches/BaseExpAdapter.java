/*
 * Generic base for a two-level expandable list in which each group exposes a title and a list of
 * children. It handles counts, lookups, view inflation and view-holder reuse, and leaves creating
 * and filling the holders to subclasses through four abstract methods. A row view is inflated once
 * from the group or child layout id and its holder is stored as the view's tag. Later calls take
 * the holder back from the tag before binding the current item. Exceptions thrown while inflating
 * or binding are printed and swallowed, so a failed row yields an unbound or null view.
 */
package com.lanvitix.lightify.module.switches;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseExpAdapter<T> extends BaseExpandableListAdapter {

    private Context context;
    private int groupLayoutId;
    private int childLayoutId;
    /**
     * Starts empty, so the adapter reports zero groups until setGroups is called.
     */
    private List<IExpandableGroup> groups = new ArrayList<IExpandableGroup>();

    public BaseExpAdapter(Context context, int groupLayoutId, int childLayoutId) {
        this.context = context;
        this.groupLayoutId = groupLayoutId;
        this.childLayoutId = childLayoutId;
    }

    /**
     * Keeps the caller's list itself and does not notify observers, so the list view shows the new
     * groups only after notifyDataSetChanged.
     */
    public void setGroups(List<IExpandableGroup> groups) {
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public T getChild(int groupPosition, int childPosition) {
        // Unchecked cast: the children come from a raw group, so a child of another type fails
        // only when the subclass uses it inside bindChildView, where the catch below prints the
        // error.
        return (T) groups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns true, so the list view treats each
        // item's position as its identity.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Only a fresh view is inflated and given a holder; a recycled convertView already carries
        // its holder as the tag.
        if (convertView == null) {
            try {
                LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(groupLayoutId, null);
                BaseViewHolder holder = createGroupViewHolder(convertView);
                convertView.setTag(holder);
            } catch (Exception e) {
                e.printStackTrace();
                // Returns whatever convertView holds at the point of failure, which is null if
                // inflation itself failed.
                return convertView;
            }
        }
        try {
            BaseViewHolder vh = ((BaseViewHolder) convertView.getTag());
            // The group position is stored in the holder so subclasses can read which row they are
            // binding.
            vh.position = groupPosition;
            bindGroupView(vh, groups.get(groupPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            try {
                LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(childLayoutId, null);
                BaseViewHolder holder = createChildViewHolder(convertView);
                convertView.setTag(holder);
            } catch (Exception e) {
                e.printStackTrace();
                return convertView;
            }
        }

        try {
            BaseViewHolder vh = ((BaseViewHolder) convertView.getTag());
            // Only the child position is stored here; the holder does not keep the group position.
            vh.position = childPosition;
            IExpandableGroup expandableGroup = groups.get(groupPosition);
            bindChildView(vh, getChild(groupPosition, childPosition));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public abstract BaseViewHolder createGroupViewHolder(View view);

    public abstract void bindGroupView(BaseViewHolder vh, IExpandableGroup expandableGroup);

    public abstract BaseViewHolder createChildViewHolder(View view);

    /**
     * Receives the child already cast to T by getChild.
     */
    public abstract void bindChildView(BaseViewHolder vh, T objects);

    public interface IExpandableGroup<T> {
        String getTitle();

        List<T> getChildren();
    }

    /**
     * Subclasses extend this to hold their row's views; position is rewritten on every bind.
     */
    public static class BaseViewHolder {
        public int position;
    }
}
