package com.lanvitix.lightify.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.wellevel.appengine.database.AlertsInfo;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.view.GroupIconCircularView;

/**
 * The adapter for displaying a list of NEST scenes.
 */
public abstract class NestSceneAdapter extends SceneBaseAdapter<Scene> {
    /**
     * Last alert passed to applyAlertsInfo; it is kept only so getAlertsInfo can return it, and
     * null means none was applied.
     */
    private AlertsInfo alertsInfo;
    /**
     * The "current" scene is tracked apart from the row selection: it drives the "(current)"
     * label, while the row selection drives the tick.
     */
    private Scene selectedScene;
    /**
     * Set by the first item click and never cleared in this class.
     */
    private boolean itemClicked = false;

    public NestSceneAdapter(Context context, int resource) {
        super(context, resource);
    }

    @Override
    public void bindViewHolder(BaseViewHolder viewHolder, Scene scene) {
        ViewHolder holder = (ViewHolder) viewHolder;
        this.updateGroupIcon(holder.groupIcon, scene.getDevices());
        holder.nameText.setText(Html.fromHtml(scene.getName()).toString());
        holder.groupNameText.setText(Html.fromHtml(scene.getGroup().getName()).toString());
        int devsCount = scene.getDevices().size();
        holder.deviceCountText.setText(context.getResources().getQuantityString(R.plurals.lbl_devices, devsCount, devsCount));
        holder.tickView.setVisibility(isPositionSelected(holder.position) ? View.VISIBLE : View.GONE);
        // Scenes are compared by id, so a reloaded Scene object with the same id still gets the
        // label; otherwise the text is cleared, which matters for recycled rows.
        holder.currentText.setText(isSameScene(selectedScene, scene) ? String.format("(%s)", context.getString(R.string.current)) : null);
        holder.offlineView.setVisibility(scene.getGroup().isOnline() ? View.GONE : View.VISIBLE);
    }

    private static boolean containsSceneToken(String value, String token) {
        int from = value.indexOf(token);
        while (from >= 0) {
            int end = from + token.length();
            if (end == value.length() || !Character.isLetterOrDigit(value.charAt(end))) {
                return true;
            }
            from = value.indexOf(token, from + 1);
        }
        return false;
    }

    private boolean isSameScene(Scene s1, Scene s2) {
        // A null on either side counts as a different scene.
        return s1 != null && s2 != null && s1.getId().equals(s2.getId());
    }

    /**
     * Creates the view holder for an item view.
     *
     * @param convertView the item view
     * @return the view holder of the item
     */
    @Override
    public BaseViewHolder createViewHolder(View convertView) {
        ViewHolder holder = new ViewHolder();
        holder.tickView = convertView.findViewById(R.id.img_tick);
        holder.groupIcon = (GroupIconCircularView) convertView.findViewById(R.id.group_circular_icon);
        holder.nameText = (TextView) convertView.findViewById(R.id.txt_scene_name);
        holder.currentText = (TextView) convertView.findViewById(R.id.txt_current);
        holder.groupNameText = (TextView) convertView.findViewById(R.id.txt_group_name);
        holder.deviceCountText = (TextView) convertView.findViewById(R.id.txt_device_count);
        holder.offlineView = convertView.findViewById(R.id.offline_view);
        return holder;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        return false;
    }

    /**
     * This method handles the click events on the list items.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        itemClicked = true;
        // The state must be read before clearSelection, so clicking the already ticked row unticks
        // it and reports null instead of selecting it again.
        boolean selected = isPositionSelected(position);
        clearSelection();
        if (!selected) {
            selectPosition(position);
            onSceneSelected(getItem(position));
        } else {
            onSceneSelected(null);
        }
        // Every row is rebound, because the tick of the previously selected row must disappear
        // too.
        notifyDataSetChanged();
    }

    /**
     * Marks the scene named by the alert's target attribute value as the current scene.
     *
     * @param alertsInfo the alert to apply, or null to clear the current scene
     */
    public void applyAlertsInfo(AlertsInfo alertsInfo) {
        this.alertsInfo = alertsInfo;
        // Reset before the scan, so a null alert or an alert with no matching scene leaves no
        // current scene.
        selectedScene = null;
        if (alertsInfo != null) {
            for (int i = 0; i < getCount(); ++i) {
                Scene scene = getItem(i);
                // A scene matches when the attribute value contains "scene" followed by its id and
                // no further letter or digit, e.g. id 12 gives "scene12"; the first matching row wins.
                if (containsSceneToken(alertsInfo.getTargetDeviceAttributes().getAttributeValue(), String.format("scene%s", scene.getId()))) {
                    logger.logInfo("CURRENT nest scene at index " + i);
                    selectedScene = scene;
                    // The listener is told about the match even when the row selection is left as
                    // it was.
                    onSceneSelected(scene);
                    // select the matching row when nothing is selected yet
                    if (getFirstScene() == null) {
                        clearSelection();
                        selectPosition(i);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Get the selected Scene. It could be null.
     *
     * @return the selected scene.
     */
    public Scene getSelectedScene() {
        return selectedScene;
    }

    /**
     * Set the current selected scene.
     *
     * @param selectedScene the scene to set as current selection.
     */
    public void setSelectedScene(Scene selectedScene) {
        this.selectedScene = selectedScene;
    }

    /**
     * This method is called when a scene is selected.
     * Scene can be null. It is the case that none
     * of scene is assigned.
     *
     * @param scene the selected scene
     */
    public abstract void onSceneSelected(Scene scene);

    public static String sceneCommand(Scene scene) {
        // Builds the command text including its double quotes, e.g. id 7 gives "scene7,invoke"
        // wrapped in quotes; it uses the same "scene<id>" form that applyAlertsInfo looks for.
        return String.format("\"scene%s,invoke\"", scene.getId());
    }

    public AlertsInfo getAlertsInfo() {
        return alertsInfo;
    }

    /**
     * Return true if an item in the list has been clicked.
     */
    public boolean isItemClicked() {
        return itemClicked;
    }

    /**
     * Get the first selected scene. It could be null.
     *
     * @return the first selected scene, or null when nothing is selected.
     */
    public Scene getFirstScene() {
        // getSelectedItems may return null; that is treated like an empty selection.
        if (getSelectedItems() != null && getSelectedItems().size() > 0) {
            return getSelectedItems().get(0);
        } else {
            return null;
        }
    }

    public void selectScene(Scene scene) {
        // The selection is cleared first, so a null or unlisted scene ends with nothing selected.
        // Rows are not rebound here.
        clearSelection();
        for (int i = 0; i < getCount(); ++i) {
            if (isSameScene(getItem(i), scene)) {
                selectPosition(i);
                break;
            }
        }
    }

    /**
     * This is view holder class.
     */
    private class ViewHolder extends BaseViewHolder {
        GroupIconCircularView groupIcon;
        TextView nameText;
        TextView currentText;
        TextView groupNameText;
        TextView deviceCountText;
        View tickView;
        View offlineView;
    }
}
