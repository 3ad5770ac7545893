/*
 * Binds one mood row in a swipeable RecyclerView list and routes the user's taps to callbacks.
 * onBind fills in the texts, the group icon and the round mood image, then wires the click
 * handlers. Most tap handlers first check whether the row's swipe layout is open; if it is, they
 * close it or act on the swipe menu instead of treating the tap as a row action. Row-level events
 * go to the generic listener, while mood-specific actions go to the adapter, which must also
 * implement MoodsItemClickListener. While the adapter reports a mood as processing, a two-second
 * progress animation locks the row, then marks the mood applied and asks for a mood refresh.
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
import com.lanvitix.lightify.ui.models.ApplyState
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.util.UIUtils.SWIPE_STATUS
import com.lanvitix.lightify.ui.util.UIUtils.getCircleShapeDrawable
import com.lanvitix.lightify.ui.view.base.BaseViewHolder
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener

/**
 * The constructor requires the adapter to implement MoodsItemClickListener, because init casts it;
 * any other adapter throws ClassCastException when the holder is created.
 */
class ViewModulesMoodsViewHolder(itemView: View, val viewModulesAdapter: ViewModulesMoodsAdapter, val mItemAdapter: SwipeItemRecyclerMangerImpl)
    : BaseViewHolder<MoodModel, OnRecyclerObjectClickListener<in MoodModel>>(itemView) {

    private val tvModuleMoodName: TextView = itemView.findViewById(R.id.tvModuleMoodName)
    private val tvModuleMoodDescription: TextView = itemView.findViewById(R.id.tvModuleMoodDescription)
    private val linearLayoutMood: LinearLayout = itemView.findViewById(R.id.linearLayoutMood)
    private val linearApplyMoodArea: LinearLayout = itemView.findViewById(R.id.linearApplyMoodArea)
    private val swipeLayout: SwipeLayout = itemView.findViewById(R.id.swipe_layout)
    private val relativeLayoutSettings: RelativeLayout = itemView.findViewById(R.id.relativeLayoutSettings)
    var moodImage: ImageView = itemView.findViewById(R.id.mood_image)
    private val imageGroup: ImageView = itemView.findViewById(R.id.imageGroup)
    private val circularProgressbar: ProgressBar = itemView.findViewById(R.id.circularProgressbar)
    /**
     * Receives swipe-menu, shortcut and apply-state callbacks. It is the same object as
     * viewModulesAdapter, cast once in init.
     */
    private val listner: MoodsItemClickListener
    private val imageApplyMood: ImageView = itemView.findViewById(R.id.imageApplyMood)
    private val layoutAddShortcut = itemView.findViewById<LinearLayout>(R.id.linearLayoutHomeShortcut)
    /**
     * Holds the listener added by the previous bind so a rebind can remove it. Without this, a
     * recycled view would gather listeners, and each would report a stale mood from onOpen.
     */
    private var swipeListener: SwipeLayout.SwipeListener? = null

    init {
        listner = viewModulesAdapter as MoodsItemClickListener
    }

    /**
     * Callbacks the adapter must provide. Each one that carries a mood receives the ImmutableMood
     * from the bound MoodModel, not the model itself.
     */
    interface MoodsItemClickListener {
        fun onGetMoodCall()
        fun onOpenSwipe(mood: ImmutableMood)

        fun onMoodsHomeClicked(mood: ImmutableMood, adapterPosition: Int)
        fun onMoodsMoreClicked(mood: ImmutableMood, adapterPosition: Int)

        fun onMoodChecked(mood: ImmutableMood, adapterPosition: Int)
    }

    /**
     * Called on every (re)bind, so each listener is replaced here. The position captured in the
     * lambdas is the one given at bind time.
     */
    override fun onBind(item: MoodModel, listener: OnRecyclerObjectClickListener<in MoodModel>, position: Int) {

        // Row and title are enabled only while the mood's group is online; offline rows render
        // disabled.
        itemView.isEnabled = item.mood.group.isOnline()
        tvModuleMoodName.text = item.mood.name
        tvModuleMoodDescription.text = item.mood.group.name

        tvModuleMoodName.isEnabled = item.mood.group.isOnline()

        // Always returns true, so the long press is consumed. If the swipe menu is open, a long
        // press closes it instead of reaching onItemLongClicked.
        linearLayoutMood.setOnLongClickListener {
            if (swipeLayout.openStatus.name.equals(SWIPE_STATUS,true)) {
                swipeLayout.close()
            } else {
                listener.onItemLongClicked(item, position)
            }
            true
        }

        // The settings button is on the swipe menu, so it acts only when the layout is open: it
        // closes the menu, then reports the mood with onMoodsMoreClicked.
        relativeLayoutSettings.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus.name.equals(SWIPE_STATUS,true)) {
                swipeLayout.close()
                listner.onMoodsMoreClicked(item.mood, position)
            }
        })

        // Acts only while the swipe menu is open. The item is put into the layout's tag, read back
        // as a MoodModel to report its mood, and the tag is cleared again.
        layoutAddShortcut.setOnClickListener(ClickListenerWithAnalytics {
            if (swipeLayout.openStatus.name.equals(SWIPE_STATUS,true)) {
                swipeLayout.tag = item
                if (swipeLayout.tag != null) {
                    listner.onMoodsHomeClicked(((swipeLayout.tag) as MoodModel).mood, position)
                }
                swipeLayout.tag = null
            }
        })

        if (item.mood.group.isOnline()) {

            imageApplyMood.setOnClickListener(ClickListenerWithAnalytics {
                if (swipeLayout.openStatus.name.equals(SWIPE_STATUS,true)) {
                    swipeLayout.close()
                } else {
                    click(position, item, listener)
                }
            })

            linearApplyMoodArea.setOnClickListener(ClickListenerWithAnalytics {
                // Forwards to the apply icon so both areas share one close-or-apply rule.
                imageApplyMood.performClick()
            })

            linearLayoutMood.setOnClickListener(ClickListenerWithAnalytics {

                if (swipeLayout.openStatus.name.equals(SWIPE_STATUS,true)) {
                    swipeLayout.close()
                } else {
                    listener.onRowClicked(item, position)
                }

            })

            // Restores the visual state after recycling. A mood still processing restarts the
            // progress animation; any other state is reset through the adapter's defaultState.
            when (viewModulesAdapter.getMoodState(item.mood)) {
                ApplyState.IS_PROCESSING -> {
                    applyAnimationOnImage(item.mood)
                }
                else -> {
                    viewModulesAdapter.defaultState(item.mood)
                }
            }

        } else {
            // Offline rows drop their apply and row click handlers, so taps on them do nothing.
            imageApplyMood.setOnClickListener(null)
            linearLayoutMood.setOnClickListener(null)
        }


        val filter = PorterDuffColorFilter(
                ContextCompat.getColor(itemView.context, R.color.gray_shade),
                PorterDuff.Mode.SRC_ATOP
        )
        // A null resource id from GroupIconFactory, or a null drawable, throws
        // NullPointerException at the !! operators.
        var icon = ContextCompat.getDrawable(itemView.context, GroupIconFactory.getGroupIcon(item.mood.group.groupIconName)!!)
        icon!!.colorFilter = filter
        imageGroup.setImageDrawable(icon)


        // Images are loaded with both disk and memory caching turned off, so each bind fetches the
        // image again and crops it to a circle.
        if (item.mood.moodBackgroundResourceImage.isNotEmpty()) {
            Glide.with(itemView.context)
                    .load(item.mood.moodBackgroundResourceImage)
                    .apply(RequestOptions.circleCropTransform()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .skipMemoryCache(true))
                    .into(moodImage)

        } else {
            // When there is no background image, a circle drawable built from the mood's initial
            // colors is used instead.
            moodImage.setImageDrawable(getCircleShapeDrawable(item.mood.initialRGBColors())) /* holds color codes for colors */

        }

        /**
         * This is for Swipe layout and is used to share single instance of swipe layout
         */
        mItemAdapter.bindView(itemView, position)

        // Removes the listener from the last bind before adding the new one, so exactly one
        // listener from this holder stays attached.
        swipeListener?.let { swipeLayout.removeSwipeListener(it) }
        swipeLayout.addSwipeListener(object : SwipeLayout.SwipeListener {
            override fun onClose(p0: SwipeLayout?) {

            }

            override fun onStartOpen(p0: SwipeLayout?) {
                // Keeps at most one row open: opening this one closes every other row tracked by
                // the swipe manager.
                mItemAdapter.closeAllExcept(p0)
            }

            override fun onUpdate(p0: SwipeLayout?, p1: Int, p2: Int) {

            }

            override fun onStartClose(p0: SwipeLayout?) {

            }

            override fun onHandRelease(p0: SwipeLayout?, p1: Float, p2: Float) {

            }

            // Reports the mood bound when this listener was created.
            override fun onOpen(layout: SwipeLayout?) {
                listner.onOpenSwipe(item.mood)
            }

        }.also { swipeListener = it })

        // A mood already on the home shortcuts gets a disabled shortcut button in the disabled
        // accent color; otherwise the button is enabled with the regular accent.
        if (item.mood.isAddedToShortcut) {
            layoutAddShortcut.isEnabled = false
            layoutAddShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.disable_text_accent))

        } else {
            layoutAddShortcut.isEnabled = true
            layoutAddShortcut.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.accent))
        }

        // end of swiping layout
    }

    /**
     * Passes the row and its bind-time position to the generic listener as a normal item click.
     */
    private fun click(position: Int, node: MoodModel, listener: OnRecyclerObjectClickListener<in MoodModel>) {
        listener.onItemClicked(node, position)
    }

    /**
     * Runs the apply feedback. On start it shows the progress bar, turns off swipe and row clicks
     * and switches to the orange icon. On end it reverses this, marks the mood applied in the
     * adapter, then calls onGetMoodCall.
     */
    private fun applyAnimationOnImage(item: ImmutableMood) {
        // Animates the bar's progress property from 0 to 100 over 2000 ms, moving fast at first
        // and slowing near the end.
        val objAnim = ObjectAnimator.ofInt(circularProgressbar, "progress", 0, 100)
        objAnim.duration = 2000
        objAnim.interpolator = DecelerateInterpolator()

        objAnim.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator?) {
                circularProgressbar.visibility = View.GONE
                swipeLayout.isSwipeEnabled = true
                linearLayoutMood.isClickable = true
                linearLayoutMood.isLongClickable = true
                imageApplyMood.isClickable = true
                linearApplyMoodArea.isClickable = true
                imageApplyMood.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_play_gray_updated))
                viewModulesAdapter.updateMoodStateApplied(item)
                listner.onGetMoodCall()
            }

            override fun onAnimationCancel(p0: Animator?) {}

            override fun onAnimationStart(p0: Animator?) {
                circularProgressbar.visibility = View.VISIBLE
                swipeLayout.isSwipeEnabled = false
                linearLayoutMood.isClickable = false
                linearLayoutMood.isLongClickable = false
                imageApplyMood.isClickable = false
                linearApplyMoodArea.isClickable = false
                imageApplyMood.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.ic_play_orange_updated))
            }

            override fun onAnimationRepeat(p0: Animator?) {}
        })

        objAnim.start()
    }

}
