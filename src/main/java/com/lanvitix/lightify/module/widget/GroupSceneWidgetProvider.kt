/*
 * Runs a home-screen widget that shows configured groups and scenes in two grids, with a settings
 * button and a title that opens the app. System broadcasts and grid clicks arrive in onReceive,
 * which injects dependencies and passes click extras to a GroupSceneWidgetActionExecutor, giving
 * it this provider as callback. Every redraw path registers the provider as the widget manager's
 * callback, then builds views with getRemoteViews for each widget id and pushes them to
 * AppWidgetManager. getRemoteViews picks a loading, logged-out, not-configured or data layout from
 * the manager's app state and configuration flags.
 */
package com.lanvitix.lightify.module.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.device.widget.view.GroupRemoteViewsService
import com.lanvitix.lightify.r2.device.widget.view.GroupSceneWidgetActionExecutor
import com.lanvitix.lightify.r2.device.widget.view.MoodRemoteViewsService
import com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration.GroupMoodWidgetConfigurationActivity
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager
import com.lanvitix.lightify.r2.device.widget.widgetprovider.IWidgetProvider
import com.lanvitix.lightify.r2.device.widget.widgetprovider.WidgetProviderCallback
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.device.INetwork
import com.lanvitix.lightify.r2.domain.interactor.ApplyMoodUseCase
import com.lanvitix.lightify.r2.domain.interactor.ChangeControllableItemStatusUseCase
import com.lanvitix.lightify.r2.domain.interactor.RefreshSessionUseCase
import com.lanvitix.lightify.ui.view.splash.SplashActivity

import dagger.android.AndroidInjection

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GroupSceneWidgetProvider @Inject constructor() : AppWidgetProvider(), IWidgetProvider, WidgetProviderCallback {

    /**
     * Request code for the title's launch PendingIntent. It is the same for every widget id, so
     * all widgets share one PendingIntent, and FLAG_UPDATE_CURRENT replaces its appWidgetId extra
     * with that of the latest render.
     */
    private val REQUEST_CODE_LAUNCH_APP = 1002
    /**
     * Set as the action on the intent rebuilt in onReceive for the executor, not on any broadcast
     * this provider registers.
     */
    val ACTION_CLICK = "LIGHTIFY.WIDGET.ACTION.CLICK"

    companion object {
        /**
         * Prefers the fully qualified name, which getAllAppWidgetIds pairs with the package name.
         * It falls back to the simple name because canonicalName is null for local or anonymous
         * classes.
         */
        val COMPONENT_CLASS: String = GroupSceneWidgetProvider::class.java.canonicalName ?: GroupSceneWidgetProvider::class.java.simpleName

        /** Asks every widget of this provider to redraw (WidgetManager.reloadWidgets). */
        @JvmStatic
        fun updateAllWidgets(context: Context) {
            // An explicit ACTION_APPWIDGET_UPDATE broadcast to this provider, which
            // AppWidgetProvider.onReceive routes to onUpdate with these ids.
            val ids = AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, GroupSceneWidgetProvider::class.java))
            val intent = Intent(context, GroupSceneWidgetProvider::class.java)
            intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            context.sendBroadcast(intent)
        }

        /** The widget in its loading state, shown until the provider's next update fills it. */
        @JvmStatic
        fun buildRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
            // Matches the null-state branch of getRemoteViews but attaches no settings or launch
            // click intents.
            val views = RemoteViews(context.packageName, R.layout.widget_group_scene)
            views.setViewVisibility(R.id.layout_widget_body, View.GONE)
            views.setViewVisibility(R.id.tv_no_data_status, View.VISIBLE)
            views.setTextViewText(R.id.tv_no_data_status, context.getString(R.string.lbl_loading))
            return views
        }
    }

    /**
     * Overwritten by every getRemoteViews call, so after a loop over several ids it holds the last
     * widget's views.
     */
    var remoteViews: RemoteViews? = null

    @Inject
    lateinit var toggleWidgetGroupUseCase: ChangeControllableItemStatusUseCase

    @Inject
    lateinit var applyWidgetMoodUseCase: ApplyMoodUseCase

    @Inject
    lateinit var widgetManager: IWidgetManager

    @Inject
    lateinit var logger: ILogger

    @Inject
    lateinit var refreshSessionUseCase: RefreshSessionUseCase

    @Inject
    lateinit var networkUtil: INetwork

    override fun onReceive(context: Context?, intent: Intent?) {
        // Injection must come before super.onReceive, because super dispatches update and delete
        // broadcasts to onUpdate and onDeleted, which use the injected fields.
        AndroidInjection.inject(this, context)
        super.onReceive(context, intent)
        logger.debug("onReceive called for GroupSceneWidgetProvider")

        val _id = intent?.getStringExtra("_id")
        // A missing extra reads as -1. Update or delete broadcasts that carry no "_data_type"
        // therefore only log the warning, while a grid click carrying, say, 1 or 2 goes to the
        // executor. A null intent yields null and also goes to the executor.
        val _dataType = intent?.getIntExtra("_data_type", -1)

        if (_dataType == null || _dataType != -1) {
            var actionIntent = Intent(ACTION_CLICK)
            actionIntent.putExtra("_id", _id)
            // The cast to Serializable? selects a putExtra overload that accepts a nullable Int.
            actionIntent.putExtra("_data_type", _dataType as Serializable?)
            logger.info("widget action job service starting...")
            // Lets the executor's results reach this provider's redraw methods when no callback
            // was registered yet.
            widgetManager.setProviderCallbackIfNotSet(this)
            GroupSceneWidgetActionExecutor(logger, widgetManager, toggleWidgetGroupUseCase, applyWidgetMoodUseCase, networkUtil, refreshSessionUseCase, this).performAction(actionIntent)
        } else {
            logger.warn("widget: invalid data type received in click event")
        }
    }

    /**
     * Relies on onReceive having run injection first, since logger and widgetManager are lateinit.
     * The manager is told before the views are rebuilt.
     */
    override fun onUpdate(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        logger.warn("widget: on update widget called")
        widgetManager.onWidgetProviderUpdate()
        updateWidget(context, appWidgetManager, appWidgetIds)
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        widgetManager.onWidgetDeleted()
    }

    /**
     * Builds the full widget for one id from widgetManager state. A null app state gives the
     * loading text. A logged-out user gets a login prompt. A logged-in user gets whichever panels
     * are configured. The settings and title clicks are attached in every case.
     */
    override fun getRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        remoteViews = RemoteViews(context.packageName, R.layout.widget_group_scene)
        logger.debug("widget creating remote views instance ...")
        if (null == widgetManager.getAppState()) {
            remoteViews?.setViewVisibility(R.id.layout_widget_body, View.GONE)
            remoteViews?.setViewVisibility(R.id.tv_no_data_status, View.VISIBLE)
            remoteViews?.setTextViewText(R.id.tv_no_data_status, context.getString(R.string.lbl_loading))
        } else {
            val immutableAppState = widgetManager.getAppState()
            var hasConfiguredGroups: Boolean
            var hasConfiguredMoods: Boolean
            // Null state cannot reach here after the check above; the elvis default treats it as
            // logged out.
            val isUserLoggedIn = immutableAppState?.isUserLoggedIn ?: false
            if (isUserLoggedIn) {
                remoteViews?.setViewVisibility(R.id.layout_widget_body, View.VISIBLE)
                remoteViews?.setViewVisibility(R.id.tv_no_data_status, View.GONE)
                hasConfiguredGroups = widgetManager.hasGroupsConfigured()
                hasConfiguredMoods = widgetManager.hasMoodsConfigured()
                if (hasConfiguredGroups) {
                    logger.debug("widget creating remote views for groups ...")
                    val serviceGroupsIntent = Intent(context, GroupRemoteViewsService::class.java)
                    serviceGroupsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    // Sets the intent's own URI, which includes the widget-id extra, as its data.
                    // Intent.filterEquals ignores extras, so without this the system would reuse
                    // one adapter for every widget.
                    serviceGroupsIntent.data = Uri.parse(serviceGroupsIntent.toUri(Intent.URI_INTENT_SCHEME))
                    serviceGroupsIntent.putExtra("_data_type", 1)
                    remoteViews?.setViewVisibility(R.id.panel_widget_groups, View.VISIBLE)
                    remoteViews?.setRemoteAdapter(R.id.grid_groups, serviceGroupsIntent)
                    val clickIntentTemplate = Intent(context, GroupSceneWidgetProvider::class.java)
                    clickIntentTemplate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    // Uses appWidgetId as the request code so each widget gets its own click
                    // template. Per-item extras such as "_id" and "_data_type" are merged in from
                    // the adapters' fill-in intents and are then read in onReceive.
                    val clickPendingIntentTemplate = PendingIntent.getBroadcast(context, appWidgetId, clickIntentTemplate, PendingIntent.FLAG_UPDATE_CURRENT)
                    remoteViews?.setPendingIntentTemplate(R.id.grid_groups, clickPendingIntentTemplate)
                }
                if (hasConfiguredMoods) {
                    logger.debug("widget creating remote views for scenes ...")
                    val serviceMoodIntent = Intent(context, MoodRemoteViewsService::class.java)
                    serviceMoodIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    serviceMoodIntent.data = Uri.parse(serviceMoodIntent.toUri(Intent.URI_INTENT_SCHEME))
                    serviceMoodIntent.putExtra("_data_type", 2)
                    remoteViews?.setViewVisibility(R.id.panel_widget_scenes, View.VISIBLE)
                    remoteViews?.setRemoteAdapter(R.id.grid_scenes, serviceMoodIntent)
                    val clickIntentTemplate = Intent(context, GroupSceneWidgetProvider::class.java)
                    clickIntentTemplate.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    val clickPendingIntentTemplate = PendingIntent.getBroadcast(context, appWidgetId, clickIntentTemplate, PendingIntent.FLAG_UPDATE_CURRENT)
                    remoteViews?.setPendingIntentTemplate(R.id.grid_scenes, clickPendingIntentTemplate)
                }

                // With nothing configured, the message shows over the visible body. If only groups
                // are configured, the scenes panel is hidden (for example, groups true and moods
                // false). The reverse hides the groups panel. With both configured, the body's
                // weight sum is set to 1.0.
                if (!hasConfiguredGroups && !hasConfiguredMoods) {
                    logger.debug("widget: creating remote views for scenes ...")
                    remoteViews?.setViewVisibility(R.id.tv_no_data_status, View.VISIBLE)
                    remoteViews?.setTextViewText(R.id.tv_no_data_status, context.getString(R.string.lbl_widget_not_configured))
                } else if (!hasConfiguredGroups) {
                    remoteViews?.setViewVisibility(R.id.panel_widget_groups, View.GONE)
                } else if (!hasConfiguredMoods) {
                    remoteViews?.setViewVisibility(R.id.panel_widget_scenes, View.GONE)
                } else {
                    try {
                        // setFloat calls the named setter on the layout; any exception here is
                        // logged and rendering continues.
                        remoteViews?.setFloat(R.id.layout_widget_body, "setWeightSum", if (hasConfiguredGroups && hasConfiguredMoods) 1.0f else 0.5f)
                    } catch (e: Exception) {
                        logger.error(e)
                    }
                }
            } else {
                remoteViews?.setViewVisibility(R.id.layout_widget_body, View.GONE)
                remoteViews?.setViewVisibility(R.id.tv_no_data_status, View.VISIBLE)
                remoteViews?.setTextViewText(R.id.tv_no_data_status, context.getString(R.string.msg_login_via_application))
            }
        }

        // Opens the configuration activity for this widget. NO_HISTORY, NEW_TASK and CLEAR_TASK
        // start it in a fresh task outside any activity, and the activity is not kept in history.
        val settingsIntent = Intent(context, GroupMoodWidgetConfigurationActivity::class.java)
        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        settingsIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // FLAG_CANCEL_CURRENT with a per-widget request code replaces any earlier settings
        // PendingIntent, so its extras always match this render.
        val settingPendingIntent = PendingIntent.getActivity(context, appWidgetId, settingsIntent, PendingIntent.FLAG_CANCEL_CURRENT)
        remoteViews?.apply {
            setOnClickPendingIntent(R.id.btn_settings, settingPendingIntent)
        }

        // Resolves the app's launcher intent by package name. If none is found, it falls back to
        // an explicit SplashActivity intent, which needs NEW_TASK because it is started from
        // outside an activity.
        var launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage("com.lanvitix.lightify")
        if (launchIntent == null) {
            launchIntent = Intent(context, SplashActivity::class.java)
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        launchIntent?.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        val launchPendingIntent = PendingIntent.getActivity(context, REQUEST_CODE_LAUNCH_APP, launchIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews?.apply {
            setOnClickPendingIntent(R.id.txt_widget_title, launchPendingIntent)
        }

        // remoteViews was assigned at the top of this method; the throw only covers the nullable
        // property type.
        return remoteViews ?: throw NullPointerException("null cannot be cast to non-null type android.widget.RemoteViews")
    }

    /**
     * Rebuilds every widget, then tells the groups grid adapter to reload its data.
     */
    override fun notifyWidgetGroupsChanged(context: Context) {
        logger.debug("widget: notifying widget data set changed")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = getAllAppWidgetIds(context)
        updateWidget(context, appWidgetManager, ids)
        appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.grid_groups)
    }

    /**
     * Same as the groups variant, but it reloads the scenes grid.
     */
    override fun notifyWidgetMoodsChanged(context: Context) {
        logger.debug("notifying widget data set changed")
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val ids = getAllAppWidgetIds(context)
        updateWidget(context, appWidgetManager, ids)
        appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.grid_scenes)
    }

    /**
     * Finds this provider's widgets by package name plus COMPONENT_CLASS.
     */
    override fun getAllAppWidgetIds(context: Context): IntArray {
        return AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context.packageName, COMPONENT_CLASS))
    }

    /**
     * Null ids do nothing. A null context with ids present throws at !!, and that exception is
     * caught and logged. Any exception stops the remaining ids from updating.
     */
    private fun updateWidget(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray?) {
        try {
            widgetManager.setProviderCallback(this)
            appWidgetIds?.forEach {
                val remoteViews = getRemoteViews(context!!, it)
                appWidgetManager?.updateAppWidget(it, remoteViews)
            }
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    /**
     * Renders through getRemoteViews, so the loading text appears only while the manager's app
     * state is null; otherwise the normal layout is drawn. Failures are logged.
     */
    override fun updateWidgetForLoading(context: Context) {
        try {
            widgetManager.setProviderCallback(this)
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val appWidgetIds = getAllAppWidgetIds(context)
            appWidgetIds.forEach {
                val remoteViews = getRemoteViews(context, it)
                appWidgetManager?.updateAppWidget(it, remoteViews)
            }
        } catch (e: Exception) {
            logger.error(e)
        }
    }

    /**
     * Same loop as updateWidgetForLoading but without a try block, so exceptions reach the caller.
     */
    override fun updateWidget(context: Context) {
        widgetManager.setProviderCallback(this)
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = getAllAppWidgetIds(context)
        appWidgetIds.forEach {
            val remoteViews = getRemoteViews(context, it)
            appWidgetManager?.updateAppWidget(it, remoteViews)
        }
    }
}
