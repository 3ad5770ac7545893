/*
 * Shows a one-group expandable list for choosing what a switch button controls. The header shows
 * the current choice, and the children list the given lights, then the given groups, then a
 * trailing "disable" row when the switch has four buttons. getItemAt, getGroupIndex and
 * getChildView all map a flat child position onto the lights list first and the groups list after
 * it. setSelection stores the header text and kind and triggers a rebind, and the two select
 * methods scan the children for a match before calling it. ExpandAnimation slides a view in or out
 * by animating its bottom margin.
 */
package com.lanvitix.lightify.module.switches;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.List;

/**
 * Expandable list adapter to pick a light or a group for a switch button.
 */
public class SwitchDeviceListExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    protected List<Light> lights;
    private List<Group> groups;
    /**
     * The switch being configured; only its four-button flag is read here, and it adds the
     * trailing disable row.
     */
    private Light switchLight;

    public enum COLLECTION_TYPE {
        DEVICE, GROUP, DISABLE
    }

    /**
     * Shown in the header until setSelection replaces it.
     */
    private String headerText = "Please Select...";
    private Logger logger = new Logger(getClass());
    private Drawable groupIcon;
    private Drawable deviceIcon;
    private Drawable defaultIcon;
    /**
     * Chooses the header icon; it is null until setSelection is called, so the header starts with
     * the default icon.
     */
    private COLLECTION_TYPE collectionType;
    /**
     * Set for each child inside getChildView and read only later in that same call to pick the row
     * icon.
     */
    private COLLECTION_TYPE rowType;
    /**
     * Scratch holders overwritten on every bind; they describe only the most recently bound view.
     */
    private ParentViewHolder parentHolder;
    private ChildViewHolder childHolder;

    public SwitchDeviceListExpandableAdapter(Context context, Light modal, List<Group> groups, List<Light> lights,
                                             Drawable defaultIcon, Drawable deviceIcon, Drawable groupIcon) {
        this.context = context;
        this.switchLight = modal;
        this.groups = groups;
        this.lights = lights;
        this.deviceIcon = deviceIcon;
        this.groupIcon = groupIcon;
        this.defaultIcon = defaultIcon;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getItemAt(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With 3 lights, 2 groups and a four-button switch this is 6: positions 0–2 are lights,
        // 3–4 are groups and 5 is the disable row.
        return lights.size() + groups.size() + (switchLight.isFourButtonSwitch() ? 1 : 0);
    }

    /**
     * Positions below lights.size() index the lights; higher positions go through getGroupIndex.
     * groupPosition is ignored because there is only one group.
     */
    public Light getItemAt(int groupPosition, int position) {
        if (position > lights.size() - 1) {
            int pos = getGroupIndex(position);
            // The disable row maps one past the last group, so it yields null here (3 lights, 2
            // groups: position 5 gives index 2).
            if (pos > groups.size() - 1)
                return null;

            return groups.get(pos);
        } else {
            return lights.get(position);
        }
    }

    private int getGroupIndex(int position) {
        // Reduces to |lights.size() - position|, which is position - lights.size() for group rows;
        // with 3 lights and 2 groups, position 4 gives |(5 - 4) - 2| = 1, the second group.
        return Math.abs(((lights.size() + groups.size()) - position) - groups.size());
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        // Inflates the row once and caches its views in a tag so recycled rows skip the lookups.
        if (convertView == null) {
            childHolder = new ChildViewHolder();
            convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                    R.layout.row_switch_device_list_layout_child, parent, false);
            childHolder.label = (TextView) convertView.findViewById(R.id.device_name);
            childHolder.icon = (ImageView) convertView.findViewById(R.id.device_type_image);
            childHolder.rootLayout = convertView.findViewById(R.id.root_layout);

            convertView.setTag(childHolder);
        } else {
            childHolder = (ChildViewHolder) convertView.getTag();
        }

        // Resets opacity and background on every bind so a recycled row starts from the same
        // state.
        convertView.setAlpha(1);
        convertView.setBackgroundColor(Color.WHITE);

        String strName = null;

        // Tested first because the disable position also exceeds lights.size() - 1 and would
        // otherwise index past the end of groups.
        if (switchLight.isFourButtonSwitch() && childPosition == getChildrenCount(groupPosition) - 1) {
            rowType = COLLECTION_TYPE.DISABLE;
            strName = context.getString(R.string.lbl_disable);
        } else if (childPosition > lights.size() - 1) {
            rowType = COLLECTION_TYPE.GROUP;
            strName = groups.get(getGroupIndex(childPosition)).getDisplayName();
            // Offline groups get the offline background on the inner root layout, and online ones
            // get the enabled color.
            if (!groups.get(getGroupIndex(childPosition)).isOnline()) {
                childHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.offline_view_background));
            } else {
                childHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.widget_enabled_view_color));
            }
        } else {
            rowType = COLLECTION_TYPE.DEVICE;
            strName = lights.get(childPosition).getDisplayName();

            if (!lights.get(childPosition).isOnline()) {
                childHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.offline_view_background));
            } else {
                childHolder.rootLayout.setBackgroundColor(context.getResources().getColor(R.color.widget_enabled_view_color));
            }
        }

        if (strName != null) {
            childHolder.label.setText(strName);

            // The icon follows the row kind chosen above; the disable row loads its drawable from
            // resources on each bind.
            if (rowType == COLLECTION_TYPE.GROUP) {
                childHolder.icon.setImageDrawable(groupIcon);
            } else if (rowType == COLLECTION_TYPE.DISABLE) {
                childHolder.icon.setImageDrawable(context.getResources().getDrawable(
                        R.drawable.disable_icon));
            } else {
                childHolder.icon.setImageDrawable(deviceIcon);
            }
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

        // A null or DISABLE collection type falls through to the default icon.
        if (COLLECTION_TYPE.DEVICE == collectionType) {
            if (parentHolder.icon != null) {
                parentHolder.icon.setImageDrawable(deviceIcon);
            }
        } else if (COLLECTION_TYPE.GROUP == collectionType) {
            if (parentHolder.icon != null) {
                parentHolder.icon.setImageDrawable(groupIcon);
            }
        } else {
            if (parentHolder.icon != null) {
                parentHolder.icon.setImageDrawable(defaultIcon);
            }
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

    /**
     * Stores the header text and kind; notifyDataSetChanged makes the list rebind the header with
     * them.
     */
    public void setSelection(final COLLECTION_TYPE type, final String name) {
        headerText = name;
        collectionType = type;
        notifyDataSetChanged();
    }

    public Light getLightAt(int groupPosition, int position) {
        return getItemAt(groupPosition, position);
    }

    public void setSelectedItem(final COLLECTION_TYPE type, final String name) {
        setSelection(type, name);
    }

    /**
     * An Integer selects a group by id; the String overload below selects a light.
     */
    public boolean setSelectedTarget(final Integer groupIdentifier) {
        return selectGroupById(groupIdentifier);
    }

    public boolean setSelectedTarget(final String lightIdentifier) {
        return selectLightByIdentifier(lightIdentifier);
    }

    /**
     * Returns true only when a matching group was found and selected; a null id returns false
     * without scanning.
     */
    public boolean selectGroupById(final Integer groupIdentifier) {
        if (groupIdentifier == null) {
            return false;
        }

        // Scans every child, including the disable row, which getItemAt returns as null and so
        // fails the instanceof test.
        final int size = getChildrenCount(0);

        for (int i = 0; i < size; i++) {
            try {
                AbstractDevice device = getItemAt(0, i);

                // Group names are parsed as integers, so id 5 matches a group named "5"; a name
                // that does not parse throws, is logged below, and the scan moves on to the next
                // child.
                if (device instanceof Group && Integer.valueOf(((Group) device).getName()).intValue() == groupIdentifier.intValue()) {

                    setSelection(COLLECTION_TYPE.GROUP, device.getDisplayName());
                    return true;
                }
            } catch (Exception e) {
                logger.logError(e);
            }
        }

        return false;
    }

    public boolean selectLightByIdentifier(final String lightIdentifier) {
        if (lightIdentifier == null) {
            return false;
        }

        final int size = getChildrenCount(0);

        for (int i = 0; i < size; i++) {
            try {
                AbstractDevice device = getItemAt(0, i);

                // Groups also pass this instanceof test, because getItemAt hands them out as
                // Light, so the first child of either kind whose identifier matches
                // case-insensitively is chosen.
                if (device instanceof Light && ((Light) device).getIdentifier().equalsIgnoreCase(lightIdentifier)) {

                    setSelection(COLLECTION_TYPE.DEVICE, device.getDisplayName());
                    return true;
                }
            } catch (Exception e) {
                logger.logError(e);
            }
        }

        return false;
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

    private class ChildViewHolder {
        ImageView icon;
        TextView label;
        View rootLayout;
    }

    private class ParentViewHolder {
        ImageView icon;
        TextView label;
        ImageView secondaryIcon;
    }

    /**
     * Toggles a view inside a LinearLayout by animating its bottom margin. A visible view with
     * margin 0 slides from 0 to minus its height and then becomes GONE. A view whose margin is not
     * 0 slides back to 0. The target's layout params must be LinearLayout.LayoutParams or the
     * constructor's cast fails.
     */
    public class ExpandAnimation extends Animation {
        private View target;
        private boolean hideOnEnd = false;
        private boolean animationEnded = false;
        private LinearLayout.LayoutParams layoutParams;
        private int startMargin;
        private int endMargin;

        public ExpandAnimation(View hideView, int duration) {
            setDuration(duration);

            target = hideView;
            layoutParams = (LinearLayout.LayoutParams) target.getLayoutParams();
            // Visibility is captured before the view is forced visible below; that forcing lets
            // the margin slide be seen in both directions.
            hideOnEnd = target.getVisibility() == View.VISIBLE;

            Log.e("TAG", hideView + " Show - Hide : " + hideOnEnd);

            startMargin = layoutParams.bottomMargin;
            endMargin = (startMargin == 0 ? 0 - hideView.getHeight()
                    : 0);

            hideView.setVisibility(View.VISIBLE);
            hideView.invalidate();
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation transformation) {
            super.applyTransformation(interpolatedTime, transformation);

            // Before the end, the margin is interpolated; with start 0, end -120 and time 0.25 it
            // becomes -30.
            if (interpolatedTime < 1.0f) {
                layoutParams.bottomMargin = startMargin + (int) ((endMargin - startMargin) * interpolatedTime);
                target.requestLayout();
            } else if (!animationEnded) {
                // The margin always finishes at 0, whichever way it slid; a hiding view is then
                // made GONE.
                layoutParams.bottomMargin = 0;
                target.requestLayout();

                if (hideOnEnd) {
                    target.setVisibility(View.GONE);
                }

                animationEnded = true;
            }
        }
    }
}
