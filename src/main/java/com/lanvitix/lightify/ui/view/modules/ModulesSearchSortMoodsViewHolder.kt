/*
 * Binds one mood row in a swipeable modules list, showing the mood name, its group's name and
 * gray-tinted icon, and a circular mood image. It also wires taps for applying the mood, opening
 * the row, long-press, a settings button and a home-shortcut button. Rows whose group is offline
 * are disabled and lose their apply and row tap listeners. Tapping apply toggles the node in the
 * adapter, notifies the row listener, then runs a two-second progress animation whose end reports
 * the applied state back to the adapter. Swipe state lives in the shared
 * SwipeItemRecyclerMangerImpl, and while a row is swiped open, taps and long-presses close it
 * instead of acting.
 */
package com.lanvitix.lightify.ui.view.modules

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.daimajia.swipe.SwipeLayout
import com.daimajia.swipe.implments.SwipeItemRecyclerMangerImpl
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.ui.factory.GroupIconFactory
import com.lanvitix.lightify.ui.models.ModuleFilterModel
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

class ModulesSearchSortMoodsViewHolder   //Moods views
/**
 * The adapter must also implement MoodsItemClickListner, because init casts it to that interface
 * and the cast throws otherwise.
 */
constructor(itemView: View, val viewModulesAdapter: ModulesSearchSortAdapter, val mItemManger: SwipeItemRecyclerMangerImpl) : BaseViewHolder<ModuleFilterModel, OnRecyclerObjectClickListener<in ModuleFilterModel>>(itemView) {


    // Receives only the settings and home-shortcut taps; row, apply and long-press events go to
    // the listener passed into onBind.
    val listner: MoodsItemClickListner
    var swipeLayout: SwipeLayout
    var tvModuleMoodName: TextView
    var tvModuleMoodDescription: TextView
    var linearApplyMoodArea: LinearLayout
    var linearLayoutHomeShortcut: LinearLayout
    var relativeLayoutSettings: RelativeLayout
    var moodImage: ImageView
    var imageApplyMood: ImageView
    var imageGroup: ImageView
    var imageHome: ImageView
    var circularProgressbar: ProgressBar
    var linearLayoutMood: LinearLayout


    // Each lookup casts with as, so a missing id or a different view type in the inflated layout
    // throws here, once per holder.
    init {

        swipeLayout = itemView.findViewById<View>(R.id.swipe_layout) as SwipeLayout
        relativeLayoutSettings = itemView.findViewById<View>(R.id.relativeLayoutSettings) as RelativeLayout
        linearLayoutMood = itemView.findViewById<View>(R.id.linearLayoutMood) as LinearLayout
        imageHome = itemView.findViewById<View>(R.id.imageHome) as ImageView
        linearLayoutHomeShortcut = itemView.findViewById<View>(R.id.linearLayoutHomeShortcut) as LinearLayout
        listner = this.viewModulesAdapter as MoodsItemClickListner
        imageApplyMood = itemView.findViewById<View>(R.id.imageApplyMood) as ImageView
        tvModuleMoodName = itemView.findViewById<View>(R.id.tvModuleMoodName) as TextView
        tvModuleMoodDescription = itemView.findViewById<View>(R.id.tvModuleMoodDescription) as TextView
        linearApplyMoodArea = itemView.findViewById<View>(R.id.linearApplyMoodArea) as LinearLayout
        moodImage = itemView.findViewById<View>(R.id.mood_image) as ImageView
        imageGroup = itemView.findViewById<View>(R.id.imageGroup) as ImageView
        circularProgressbar = itemView.findViewById<View>(R.id.circularProgressbar) as ProgressBar

    }

    // Holders are reused, so every branch here must overwrite what a previous item set, which is
    // why the offline branch clears listeners instead of leaving them.
    override fun onBind(filteritem: ModuleFilterModel, listener: OnRecyclerObjectClickListener<in ModuleFilterModel>, position: Int) {

        val model = filteritem.objectNode as MoodModel
        // Both the row and the name text follow the group's online status, so moods of offline
        // groups render disabled.
        itemView.isEnabled = model.mood.group.isOnline()
        tvModuleMoodName.text = model.mood.name
        tvModuleMoodDescription.text = model.mood.group.name

        tvModuleMoodName.isEnabled = model.mood.group.isOnline()

        // Returns true so the long-press is always consumed; when the swipe status name equals
        // UIUtils.SWIPE_STATUS, ignoring case, the row is closed and the listener is not called.
        linearLayoutMood.setOnLongClickListener {
            if (this.swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true))
                this.swipeLayout.close()
            else
                listener.onItemLongClicked(filteritem, position)

            true
        }


        if (model.mood.group.isOnline()) {
            imageApplyMood.setOnClickListener(ClickListenerWithAnalytics({
                if (this.swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true))
                    this.swipeLayout.close()
                else {
                    click(position, filteritem, listener)
                    // The bar is shown before the animation starts; the animation's end hides it
                    // again.
                    circularProgressbar.visibility = View.VISIBLE
                    applyAnimationOnImage(model.mood,position)
                }
            }))

            // Forwards to the apply icon so both targets share one path, including the open-swipe
            // check.
            linearApplyMoodArea.setOnClickListener(ClickListenerWithAnalytics({
                imageApplyMood.performClick()
            }))

            linearLayoutMood.setOnClickListener(ClickListenerWithAnalytics({
                if (this.swipeLayout.openStatus.name.equals(UIUtils.SWIPE_STATUS, ignoreCase = true))
                    this.swipeLayout.close()
                else
                    listener.onRowClicked(filteritem, position)
            }))
        } else {
            // Offline rows drop the callbacks a recycled online item may have left;
            // linearApplyMoodArea keeps its listener, but it only forwards to imageApplyMood,
            // which now has none.
            imageApplyMood.setOnClickListener(null)
            linearLayoutMood.setOnClickListener(null)
        }


        // SRC_ATOP paints the gray over the icon's opaque pixels only; the two !! throw if
        // GroupIconFactory returns null for the icon name or the drawable cannot be loaded.
        val filter = PorterDuffColorFilter(ContextCompat.getColor(itemView.context, R.color.gray_shade), PorterDuff.Mode.SRC_ATOP)
        val drawable = ContextCompat.getDrawable(itemView.context,GroupIconFactory.getGroupIcon(model.mood.group.groupIconName)!!)!!
        drawable.colorFilter = filter
        imageGroup.setImageDrawable(drawable)

        // Glide crops the image to a circle and skips both memory and disk cache, so each bind
        // loads it fresh; without an image, a circle is drawn from the model's color list.
        if (model.mood.moodBackgroundResourceImage.isNotEmpty()) {
            Glide.with(itemView.context)
                    .load(model.mood.moodBackgroundResourceImage)
                    .apply(RequestOptions.circleCropTransform().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true))

                    .into(moodImage)
        } else {
            moodImage.setImageDrawable(UIUtils.getCircleShapeDrawable(model.colorList))
        }

        // Closes the swipe before reporting, so the row is not left open behind whatever the
        // adapter shows.
        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics({
            this.swipeLayout.close()
            this.listner.onMoodsMoreClicked(model.mood, position)
        }))

        linearLayoutHomeShortcut.setOnClickListener(ClickListenerWithAnalytics({ listner.onMoodsHomeClicked(filteritem, position) }))

        // Registers this view at this position with the swipe manager so it can restore the row's
        // open or closed state.
        mItemManger.bindView(itemView, position)

        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {

            override fun onStartOpen(layout: SwipeLayout) {
                // Closing every other row on open keeps at most one row swiped open; the remaining
                // callbacks do nothing.
                mItemManger.closeAllExcept(layout)
            }

            override fun onStartClose(layout: SwipeLayout) {

            }

            override fun onOpen(layout: SwipeLayout) {

            }

            override fun onClose(layout: SwipeLayout) {

            }

            override fun onUpdate(layout: SwipeLayout,
                                  leftOffset: Int, topOffset: Int) {
            }

            override fun onHandRelease(layout: SwipeLayout,
                                       xvel: Float, yvel: Float) {
            }
        })
        // A mood already added to the home screen gets a disabled button with the disabled accent
        // color; otherwise it is enabled with the normal accent.
        linearLayoutHomeShortcut.isEnabled = !model.mood.isAddedToShortcut

        if (model.mood.isAddedToShortcut) {
            linearLayoutHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))
        } else {
            linearLayoutHomeShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))

        }

    }


    // The adapter toggles the node's id first, then onItemClicked is called with the same node and
    // position.
    private fun click(position: Int, node: ModuleFilterModel, listener: OnRecyclerObjectClickListener<in ModuleFilterModel>) {
        this.viewModulesAdapter.toggle(node.id)
        listener.onItemClicked(node, position)
    }

    // Callbacks the adapter has to provide for the settings and home-shortcut buttons.
    interface MoodsItemClickListner {
        fun onMoodsMoreClicked(mood: ImmutableMood,pos:Int)

        fun onMoodsHomeClicked(groupmodel: ModuleFilterModel, pos: Int)
    }

    // Animates the progress bar from 0 to 100 over 2000 ms; DecelerateInterpolator makes most of
    // the fill happen early. Start swaps the icon to orange; end hides the bar, restores the gray
    // icon and tells the adapter the mood is applied at the position captured at bind time.
    private fun applyAnimationOnImage(item: ImmutableMood, position: Int){
        val moodCardAnim = ObjectAnimator.ofInt(this.circularProgressbar, "progress", 0, 100)
        moodCardAnim.duration = 2000L
        moodCardAnim.interpolator = DecelerateInterpolator()
        moodCardAnim.addListener(object : Animator.AnimatorListener {

            override fun onAnimationStart(animation: Animator) {
                imageApplyMood.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_play_orange_updated))
            }

            override fun onAnimationEnd(animation: Animator) {
                circularProgressbar.visibility = View.GONE
                imageApplyMood.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_play_gray_updated))

                viewModulesAdapter.updateMoodStateApplied(item,position)

            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        moodCardAnim.start()

    }

}
