/*
 * Shows a one-group expandable list for choosing a switch button's operation. The header shows the
 * chosen operation's label and icon, and the children list the operations passed to setOperations.
 * setOperations must run before the list asks for its children, because the child count reads the
 * list without a null check. setSelectedOperation updates the header state and triggers a rebind.
 */
package com.lanvitix.lightify.module.switches;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;

import java.util.List;

/**
 * Expandable list adapter to pick the operation of a switch button.
 */
public class SwitchDeviceOperationExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Stays null until setOperations is called.
     */
    private List<SwitchOperation> operations;

    private String headerText = "Please Select...";
    private ParentViewHolder parentHolder;
    private ChildViewHolder childHolder;
    /**
     * Drawable of the selected operation; null means the configure icon is shown in the header.
     */
    private Drawable icon;

    public SwitchDeviceOperationExpandableAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list reference and rebinds the rows from it.
     */
    public void setOperations(List<SwitchOperation> ops) {
        operations = ops;
        notifyDataSetChanged();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return operations.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws a NullPointerException if setOperations has not been called yet.
        return operations.size();
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            childHolder = new ChildViewHolder();
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.row_switch_device_list_layout_child, parent, false);
            childHolder.label = (TextView) convertView.findViewById(R.id.device_name);
            childHolder.icon = (ImageView) convertView.findViewById(R.id.device_type_image);

            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }

        // Each row shows the operation's label, resolved against the context, and its icon
        // resource.
        if (operations != null) {
            childHolder.label.setText(operations.get(childPosition).getLabel(context));
            childHolder.icon.setImageResource(operations.get(childPosition).getIconResId());
        }

        return convertView;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        if (convertView == null) {
            parentHolder = new ParentViewHolder();
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.row_switch_device_list_layout_parent, parent, false);

            parentHolder.label = (TextView) convertView.findViewById(R.id.selected_device_name);
            parentHolder.icon = (ImageView) convertView.findViewById(R.id.selected_device_type_image);
            convertView.setTag(parentHolder);
        } else {
            parentHolder = (ParentViewHolder) convertView.getTag();
        }

        if (parentHolder.label != null) {
            parentHolder.label.setText(headerText);
        }

        // With no selection, the header falls back to the configure button drawable.
        if (icon == null) {
            parentHolder.icon.setImageDrawable(context.getResources().getDrawable(R.drawable.configure_button_small));
        } else {
            parentHolder.icon.setImageDrawable(icon);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The single header row has no backing object.
        return null;
    }

    @Override
    public int getGroupCount() {
        return 1;
    }

    /**
     * A null operation resets the header to the "nothing selected" string and the default icon.
     * Otherwise the label and drawable are resolved once here, so getGroupView only reuses them.
     */
    public void setSelectedOperation(SwitchOperation op) {
        if (op == null) {
            headerText = MainApplication.getResourceString(R.string.nothing_selected);
            icon = null;
        } else {
            headerText = op.getLabel(context);
            icon = context.getResources().getDrawable(op.getIconResId());
        }

        notifyDataSetChanged();
    }

    private class ChildViewHolder {
        ImageView icon;
        TextView label;
    }

    private class ParentViewHolder {
        ImageView icon;
        TextView label;
    }
}
