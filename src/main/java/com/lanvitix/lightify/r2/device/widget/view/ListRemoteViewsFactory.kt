/*
 * Supplies the rows of a home-screen widget list, showing either groups or moods, chosen once from
 * the intent's "_data_type" extra. The widget host calls getCount and then getViewAt for each
 * position. Both read the current lists from IWidgetManager, so rows show whatever the manager
 * holds at call time. Each row gets a name, a tinted icon or mood image, and a fill-in click
 * intent that carries the item id and type. The last row built is kept in rv and is also returned
 * as the loading view, while the lifecycle callbacks only log.
 */
package com.lanvitix.lightify.r2.device.widget.view

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.module.widget.GroupSceneWidgetProvider
import com.lanvitix.lightify.r2.device.widget.utils.ImageUtil
import com.lanvitix.lightify.r2.device.widget.widgetmanager.IWidgetManager
import com.lanvitix.lightify.r2.domain.device.ILogger
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.factory.GroupIconFactory

class ListRemoteViewsFactory(private val mContext: Context, val intent: Intent, val widgetManager: IWidgetManager,
                             val provider: GroupSceneWidgetProvider, val logger: ILogger) : RemoteViewsService.RemoteViewsFactory {

    private var dataType = -1 // unknown -1, Groups 1, Moods 2

    var rv:RemoteViews? = null

    init {
        // A missing extra yields -1, and any value other than 1 or 2 also acts as unknown, which
        // gives an empty list in getCount.
        dataType = intent.getIntExtra("_data_type", -1)
        logger.warn("on ListRemoteViewsFactory")
        if (dataType == -1)
        {
            logger.warn("widget: unknown data type, " + javaClass.name
                        + " class could only handle groups and scenes data")
        }
    }

    override fun onCreate() {
        logger.debug("widget: remote views factory created")
    }

    override fun onDataSetChanged() {
        logger.debug("widget: remote views factory data set changed")
    }

    override fun onDestroy() {
        logger.debug("widget: remote views factory destroyed")
    }

    override fun getCount(): Int {

        logger.debug( "widget: from get count")

        // A null app state only triggers registering the provider with the manager; counting still
        // goes ahead on the manager's current lists.
        if (widgetManager.getAppState() == null ) {
            logger.debug("widget: app state is null")
            widgetManager.setProviderCallbackIfNotSet(provider)
        }

        when (dataType) {
            1 -> {
                val cnt = widgetManager.getGroups().size
                logger.debug( "widget: from get count group $cnt")
                return cnt
            }
            2 -> {
                val cnt = widgetManager.getMoods().size
                logger.debug("widget: from get count mood $cnt")
                return cnt
            }
            else -> {
                logger.debug("widget: from data type null ")
                // An unknown type reports zero rows but still asks the manager to refresh its
                // data.
                widgetManager.refreshData()
                return 0
            }
        }
    }

    /**
     * Builds a new row each call and stores it in rv. The position indexes the manager's current
     * list, which may have changed since getCount, so an out-of-range index is caught below. Any
     * exception is logged and the partly filled row is still returned.
     */
    override fun getViewAt(position: Int): RemoteViews {
        rv = RemoteViews(mContext.packageName, R.layout.list_item_group_scene_widget)
        val options = BitmapFactory.Options()
        options.inPreferredConfig = Bitmap.Config.ARGB_8888
        var groups: IControllableItem
        try {
            logger.debug("widget: from get getViewAt")
            logger.debug("widget: from dataType $dataType")
            var icId: Int? = null
            when (dataType)
            {
                1 -> {
                    groups = widgetManager.getGroups()[position]
                }
                2 -> {
                    groups = widgetManager.getMoods()[position]
                }
                else -> {
                    logger.warn("widget: invalid data type, cannot create view")
                    // The bare layout is returned without a name, icon or click intent.
                    return rv as RemoteViews
                }
            }
            val id = groups.id
            var intent = Intent("LIGHTIFY.WIDGET.ACTION.CLICK")

            if (groups is ImmutableGroup) {
                rv?.setTextViewText(R.id.txt_name, groups.name)
                rv?.setViewVisibility(R.id.txt_subtext, View.GONE)
                // If no icon resource is found, the icon and text colours are left unset, but the
                // name and click intent are still applied.
                icId = GroupIconFactory.getGroupIcon(groups.groupIconName)
                if (icId != null)
                {
                    // There are three looks. Online and on uses an accent-tinted icon, a ring
                    // gradient from the group's initial RGB colours and white text. Online and off
                    // uses the off colour for all three. Offline uses the offline colour for all
                    // three.
                    if (groups.isOnline())
                    {
                        if (groups.isOn())
                        {
                            logger.warn("widget: group on")
                            options.inBitmap = ImageUtil.getColoredBitmapFromDrawableForWidget(ContextCompat.getDrawable(mContext, icId), ContextCompat.getColor(mContext, R.color.accent))
                            rv?.setImageViewBitmap(R.id.img_icon, options.inBitmap)
                            options.inBitmap = ImageUtil.createRingGradientBitmap(groups.initialRGBColors().toIntArray(), 110, 8)
                            rv?.setImageViewBitmap(R.id.img_icon_background, options.inBitmap)
                            rv?.setTextColor(R.id.txt_name, ContextCompat.getColor(mContext, R.color.white))
                        }
                        else
                        {
                            logger.warn("widget: group off")
                            val color = ContextCompat.getColor(mContext, R.color.off_color_widget_group)
                            options.inBitmap = ImageUtil.getColoredBitmapFromDrawableForWidget(ContextCompat.getDrawable(mContext, icId), color)
                            rv?.setImageViewBitmap(R.id.img_icon, options.inBitmap)
                            options.inBitmap = ImageUtil.createRingGradientBitmap(intArrayOf(color), 110, 8)
                            rv?.setImageViewBitmap(R.id.img_icon_background, options.inBitmap)
                            rv?.setTextColor(R.id.txt_name, color)
                        }
                    }
                    else
                    {
                        val color = ContextCompat.getColor(mContext, R.color.color_offline_group)
                        options.inBitmap = ImageUtil.getColoredBitmapFromDrawableForWidget(ContextCompat.getDrawable(mContext, icId), color)
                        rv?.setImageViewBitmap(R.id.img_icon, options.inBitmap)
                        options.inBitmap = ImageUtil.createRingGradientBitmap(intArrayOf(color), 110, 8)
                        rv?.setImageViewBitmap(R.id.img_icon_background, options.inBitmap)
                        rv?.setTextColor(R.id.txt_name, color)
                    }
                }
                // This replaces the intent created above with a new one of the same action that
                // carries the group's id and type 1.
                intent = Intent("LIGHTIFY.WIDGET.ACTION.CLICK")
                intent.putExtra("_id", id)
                intent.putExtra("_data_type", 1)
            }

            if (groups is ImmutableMood) {
                rv?.setTextViewText(R.id.txt_name, groups.name)
                rv?.setViewVisibility(R.id.txt_subtext, View.GONE)

                // The mood icon is chosen in order: a decoded image file if a path is set;
                // otherwise a gradient ring of the mood's colours over the ellipse drawable;
                // otherwise the mood-off drawable. If the path is set but decoding returns null,
                // no icon is set.
                var bitmap: Bitmap?
                if (groups.moodBackgroundResourceImage.length > 0) {
                    bitmap = BitmapFactory.decodeFile(groups.moodBackgroundResourceImage, options)
                    if (bitmap != null)
                    {
                        options.inBitmap = ImageUtil.getCircularBitmap(bitmap)
                        rv?.setImageViewBitmap(R.id.img_icon, options.inBitmap)
                    }
                }
                else if (!groups.initialRGBColors().isEmpty())
                {
                    options.inBitmap = ImageUtil.createRingGradientBitmap(
                            groups.initialRGBColors().toIntArray(),
                            ImageUtil.getBitmapDrawable(mContext, R.drawable.all_light_ellipse_shape))
                    rv?.setImageViewBitmap(R.id.img_icon, options.inBitmap)
                }
                else
                {
                    options.inBitmap = ImageUtil.getBitmapDrawable(mContext, R.drawable.mood_is_off)
                    rv?.setImageViewBitmap(R.id.img_icon, options.inBitmap)
                }

                // The text colour follows the online state of the mood's group, not the mood
                // itself.
                if (groups.group.isOnline()) {
                    rv?.setTextColor( R.id.txt_name, ContextCompat.getColor(mContext, R.color.white))
                    rv?.setTextColor( R.id.txt_subtext, ContextCompat.getColor(mContext, R.color.white))
                }
                else {
                    rv?.setTextColor( R.id.txt_name, ContextCompat.getColor(mContext, R.color.color_offline_group))
                    rv?.setTextColor( R.id.txt_subtext, ContextCompat.getColor(mContext, R.color.color_offline_group))
                }

                // Moods reuse the intent created before the group branch and mark it with type 2.
                intent.putExtra("_id", id)
                intent.putExtra("_data_type", 2)
            }

            // Android merges this fill-in intent into the pending-intent template set on the
            // collection view, so one template can serve every row.
            rv?.setOnClickFillInIntent(R.id.widgetLayout, intent)
        }
        catch (ex: Exception)
        {
            logger.error(ex)
            ex.printStackTrace()
        }

        return rv as RemoteViews
    }

    /**
     * This returns the most recently built row, or null before the first getViewAt, in which case
     * the host uses its default loading view.
     */
    override fun getLoadingView(): RemoteViews? {
        return rv
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    /**
     * Ids are positions, so a row's id follows its place in the list rather than the group or mood
     * id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }
}
