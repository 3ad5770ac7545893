/*
 * Base for the widget configuration tabs. It requests the user account on creation, with the
 * result only logged, and inflates the shared list layout. Subclasses set dirty when the selection
 * changes; onStop saves if dirty. The Done action calls saveAndUpdateWidget, which saves, pushes
 * freshly built views to the widget whose id is in the arguments, and then asks WidgetManager to
 * reload its widgets. The hosting activity installs the change callback.
 */
package com.lanvitix.lightify.module.widget;

import android.appwidget.AppWidgetManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.base.BaseSupportFragment;
import com.lanvitix.lightify.factory.LightifyFactory;
import com.lanvitix.lightify.interfaces.DataRefreshListener;
import com.lanvitix.lightify.model.callbacks.GetUserAccountCallback;
import com.lanvitix.lightify.module.logger.Logger;

public abstract class WidgetGroupSceneBaseFragment extends BaseSupportFragment implements DataRefreshListener {
    protected Logger logger = new Logger(getClass());
    protected WidgetConfigCallback callback;
    /**
     * Set by subclasses when the selection changes; a dirty tab saves in onStop even if Done is
     * never pressed.
     */
    protected boolean dirty = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LightifyFactory.getSessionManager().fetchUserAccount(new GetUserAccountCallback() {
            @Override
            public void onSuccess() {
                logger.logInfo("fetched user account information");
            }

            @Override
            public void onError(WellevelError error) {
                logger.logError(error);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_widget_groups_scenes, null);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (dirty) {
            saveSelection();
        }
    }

    /**
     * Saves first so the views built in updateWidget read the new selection; exceptions reach the
     * caller.
     */
    public void saveAndUpdateWidget() throws Exception {
        saveSelection();
        if (getWidgetId() != -1) {
            updateWidget(getWidgetId());
        }
    }

    public abstract void saveSelection();

    /**
     * Updates this widget from GroupSceneWidgetProvider's views, then has WidgetManager reload its
     * widgets.
     */
    protected void updateWidget(int id) throws Exception {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(getActivity());
        RemoteViews viewWithData = GroupSceneWidgetProvider.buildRemoteViews(getActivity(), id);
        appWidgetManager.updateAppWidget(id, viewWithData);
        WidgetManager.getInstance().reloadWidgets();
    }

    /**
     * Reads the id from the arguments the activity gave every tab; when the key is missing it
     * reports an error and returns INVALID_APPWIDGET_ID.
     */
    protected int getWidgetId() {
        int widgetId = AppWidgetManager.INVALID_APPWIDGET_ID;
        Bundle extras = getArguments();
        if (extras != null && extras.containsKey(AppWidgetManager.EXTRA_APPWIDGET_ID)) {
            widgetId = extras.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
        } else {
            logger.reportError(new IllegalArgumentException("invalid widget id passed to the configuration activity"), true);
        }
        return widgetId;
    }

    /**
     * Sets the message on the empty view and makes it the list's empty view, so it shows whenever
     * the list has no rows.
     */
    protected void setEmptyText(View root, int listViewId, int emptyViewId, int messageRes) {
        TextView emptyView = (TextView) root.findViewById(emptyViewId);
        emptyView.setText(messageRes);
        ListView listView = (ListView) root.findViewById(listViewId);
        listView.setEmptyView(emptyView);
    }

    public void setCallback(WidgetConfigCallback callback) {
        // Replaces any earlier callback; a null callback means selection changes are not reported.
        this.callback = callback;
    }
}
