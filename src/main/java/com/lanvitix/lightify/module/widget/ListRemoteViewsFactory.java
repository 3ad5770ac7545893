/*
 * Supplies the rows of a widget list of groups or scenes. The "_data_type" extra selects the list
 * (1 groups, 2 scenes). On creation and on each data-set change the matching list is copied from
 * WidgetManager. Each row re-reads its item from Devices by code, colors the name by on/off state,
 * and picks an icon from the widget config or from the item's devices. Clicks fill in an intent
 * carrying "_id" and "_data_type" for the provider.
 */
package com.lanvitix.lightify.module.widget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.ImageUtil;
import com.lanvitix.lightify.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

class ListRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {
    private Context context;
    private Logger logger = new Logger(ListRemoteViewsFactory.class);
    private int widgetId;
    // 1 = groups, 2 = scenes, -1 = unknown
    private int dataType;
    /**
     * Only the list matching dataType is ever filled; the other stays empty.
     */
    private List<Group> groups = new ArrayList<Group>();
    private List<Scene> scenes = new ArrayList<Scene>();

    ListRemoteViewsFactory(Context ctx, Intent intent) {
        context = ctx;
        widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        // With an unknown type the factory still works but reports zero rows and returns empty
        // views.
        dataType = intent.getIntExtra("_data_type", -1);
        if (dataType == -1) {
            logger.logDebug("widget: unknown data type, " + getClass()
                    .getName() + " class could only handle groups and scenes data");
        }
    }

    @Override
    public void onCreate() {
        logger.logInfo("widget: remote views factory created");
        // Loads the data before the host asks for any count or view.
        reloadData();
    }

    @Override
    public void onDataSetChanged() {
        logger.logInfo("widget: remote views factory data set changed");
        reloadData();
    }

    @Override
    public void onDestroy() {
        logger.logInfo("widget: remote views factory destroyed");
    }

    /**
     * Returns the size of the list chosen by dataType, or 0 for any other type.
     */
    @Override
    public int getCount() {
        int count = 0;
        if (dataType == 1) {
            count = groups.size();
        } else if (dataType == 2) {
            count = scenes.size();
        }
        return count;
    }

    /**
     * Synchronized so two reloads cannot interleave their clears and adds. Both lists are cleared
     * first, so a failed copy leaves an empty list rather than stale rows; the error is reported,
     * not rethrown.
     */
    private synchronized void reloadData() {
        try {
            logger.logInfo("widget: getting fresh data for widget ...");

            groups.clear();
            scenes.clear();
            if (dataType == 1) {
                groups.addAll(WidgetManager.getInstance().getGroups());
            } else if (dataType == 2) {
                scenes.addAll(WidgetManager.getInstance().getScenes());
            }
        } catch (Exception e) {
            logger.reportError(e, true);
        }
    }

    @Override
    public RemoteViews getViewAt(int position) {
        // A bare row is returned whenever the type is unknown, the item is missing, or any step
        // throws.
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.list_item_group_scene_widget);

        try {
            Group storedObject;
            if (dataType == 1) {
                storedObject = groups.get(position);
                // Prefers the live item from Devices so the name and on/off state are current; if
                // the code is no longer known, the copied item is used.
                Group data = Devices.getInstance().findGroupByCode(storedObject.getCode());
                if (data != null) {
                    storedObject = data;
                }
            } else if (dataType == 2) {
                // Scene items are held in the Group variable, so both branches share the code
                // below.
                storedObject = scenes.get(position);
                Group data = Devices.getInstance().findSceneByCode(storedObject.getCode());
                if (data != null) {
                    storedObject = data;
                }
            } else {
                logger.logDebug("widget: invalid data type, cannot create view");
                return views;
            }

            // Guards against a null entry in the copied list.
            if (storedObject == null) {
                logger.logDebug("widget: no data available, cannot create view");
                return views;
            }

            String itemId = storedObject.getCode();
            String itemName = storedObject.getName();

            // set the view attributes
            Resources res = context.getResources();
            // On items get the enabled color and off items the disabled color.
            int color = storedObject.isOn() ? res.getColor(R.color.widget_enabled_view_color) : res.getColor(R.color.widget_disabled_view_color);
            views.setTextViewText(R.id.txt_name, itemName);
            views.setTextColor(R.id.txt_name, color);

            // use the configured icon if there is one, otherwise build one from the devices
            WidgetConfig.GroupConfig grp = WidgetManager.getInstance().getConfig().findGroup(storedObject
                    .getCode());
            // The icon is drawn at 50dp, converted to pixels for this device.
            int outDim = PixelUtil.dpToPx(context, 50.0F);
            Bitmap circularIcon;
            // With no saved config entry for this code, the icon is drawn from the item's devices.
            if (grp == null) {
                circularIcon = ImageUtil.createLightsBitmap(context, storedObject.getDevices(), outDim);
            } else {
                // A negative icon index, as saved for a group with no chosen icon (-1), falls back
                // to the first icon.
                int grpIconIndex = grp.groupIcon < 0 ? 0 : grp.groupIcon;
                // The icon set depends on the on/off state, so the same index shows the on or off
                // version of the icon.
                int[] availableIcons = WidgetManager.getIconResIds(storedObject.isOn());
                circularIcon = ImageUtil.loadResourceBitmap(context, availableIcons[grpIconIndex]);
            }

            views.setImageViewBitmap(R.id.img_icon, circularIcon);

            // add some data to return intent with, so provider can handle whose got clicked
            Intent clickIntent = new Intent("LIGHTIFY.WIDGET.ACTION.CLICK");
            // These extras are merged into the list's click template, letting the provider tell
            // which item and which kind of list was tapped.
            clickIntent.putExtra("_id", itemId);
            clickIntent.putExtra("_data_type", dataType);

            // Both the name and the icon respond to taps with the same fill-in intent.
            views.setOnClickFillInIntent(R.id.txt_name, clickIntent);
            views.setOnClickFillInIntent(R.id.img_icon, clickIntent);
            logger.logInfo("widget: click handlers are set for " + storedObject.getName());
        } catch (Exception e) {
            logger.reportError(e, true);
        }

        return views;
    }

    @Override
    public RemoteViews getLoadingView() {
        // we aren't showing any loading view
        return null;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, and hasStableIds returns false, because rows can change
        // after each reload.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }
}
