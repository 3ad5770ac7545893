/*
 * Binds one ImmutableMood row: it sets the name and the selection state, draws a colored circle as
 * the icon, marks offline groups, and loads a background image over the circle when one is named.
 * Its views are internal so MoodsAdapter can clear Glide loads on recycle.
 */
package com.lanvitix.lightify.r2.device.widget.view.widgetconfiguration

import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class MoodsAdapterViewHolder(itemView: View, val adapter: MoodsAdapter) : BaseViewHolder<ImmutableMood,
        OnRecyclerObjectClickListener<ImmutableMood>>(itemView) {

    internal var ivGroupIcon: ImageView?= null
    internal var tvGroupName: TextView ?= null
    private var rdBtn: RadioButton ? =null
    internal var row: View?= null
    init {
        // The casts throw if the ids are missing or point to other view types.
        ivGroupIcon  =itemView.findViewById(R.id.ivGroupIcon) as ImageView
        tvGroupName  = itemView.findViewById(R.id.tvGroupName) as TextView
        rdBtn  = itemView.findViewById(R.id.rdButton) as RadioButton
        row  = itemView.findViewById(R.id.row)
    }

    override fun onBind(item: ImmutableMood, listener: OnRecyclerObjectClickListener<ImmutableMood>, position: Int) {
        tvGroupName!!.text = item.name
        rdBtn!!.isChecked = adapter.isSelected(item.id)
        // The colored circle is always drawn first; if the Glide load below runs, its image
        // replaces the circle.
        ivGroupIcon!!.setImageDrawable(UIUtils.getCircleShapeDrawable(item.initialRGBColors()))

        row?.setBackgroundColor(itemView.resources.getColor(R.color.transparent))
        // Offline state is taken from the mood's group, not from the mood.
        if (!item.group.isOnline()) {
            row?.setBackgroundColor(itemView.resources.getColor(R.color.offline_view_background))
        }

        // An empty name means there is no image, so the circle stays.
        if (item.moodBackgroundResourceImage.isNotEmpty()) {
            Glide.with(ivGroupIcon!!.context)
                    .load(item.moodBackgroundResourceImage)
                    .apply(RequestOptions.circleCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true))
                    .into(ivGroupIcon!!)

        }


        row!!.setOnClickListener(ClickListenerWithAnalytics {
            listener.onRowClicked(item, position)
        })
    }


}
