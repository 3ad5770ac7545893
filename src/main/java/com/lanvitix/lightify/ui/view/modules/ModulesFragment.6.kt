package com.lanvitix.lightify.ui.view.modules

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.SortOrder
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.util.BottomOptionMenu
import com.lanvitix.lightify.ui.view.base.BaseFragment
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import java.util.Locale
import javax.inject.Inject

/**
 * Lists groups, moods, lights, plugs, switches, sensors and unknown devices, and passes every
 * presenter result and error on to viewModulesListener.
 */
class ModulesFragment : BaseFragment(), IViewModulesContract.IViewModulesViewMvpView,
    ViewModulesMoodsAdapter.MoodsItemListener,
    ViewModuleGroupsAdapter.GroupItemListener,
    ViewModulePlugsAdapter.PlugItemListener,
    ViewModuleLightsAdapter.LightItemListener, ModulesSearchSortFragment.IViewModulesListener,
    ViewModuleSwitchAdapter.SwitchItemListener, ViewModulesSensorAdapter.SensorItemListener,
    ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

    private var animationCounter: Int = 0
    private lateinit var groupListAdapter: ViewModuleGroupsAdapter
    private var layoutModulesGroupsSection: LinearLayout? = null
    private var layoutModulesLightSection: LinearLayout? = null
    private var layoutModulesMoodsSection: LinearLayout? = null
    private var layoutModulesPlugsSection: LinearLayout? = null
    @Inject
    lateinit var modulesPresenterImpl: IViewModulesContract.IViewModulesViewPresenter
    private lateinit var moodListAdapter: ViewModulesMoodsAdapter
    private lateinit var rvGroupList: RecyclerView
    private lateinit var rvMoodList: RecyclerView
    private lateinit var tvGroup: TextView
    private lateinit var tvMoods: TextView
    private lateinit var viewModulesListener: IViewModulesListener

    private var savedSortOrder: SortOrder = SortOrder.Alphabetically

    /**
     * A failed node removal is reported as a network error.
     */
    override fun displayRemoveNodeError() {
        viewModulesListener.showNetworkErrorMessage()
    }

    override fun displayLightDeleteSuccess() {
        viewModulesListener.displayLightDeleteSuccess()
    }

    override fun displayUnknownDeviceDeleteSuccess() {
        viewModulesListener.displayUnknwonDeviceDeleteSuccess()
    }

    override fun displayPlugDeleteSuccess() {
        viewModulesListener.displayPlugDeleteSuccess()
    }

    override fun displaySensorDeleteSuccess() {
        viewModulesListener.displaySensorDeleteSuccess()
    }

    override fun displayMoodDeleteSuccess() {
        viewModulesListener.showMoodDeleteSuccessMessage()
    }

    override fun showMoodDeletionFailedMessage() {
        viewModulesListener.showMoodDeleteFailureMessage()
    }

    /**
     * This replaces the layout params from the layout file, so any margins set there are lost. The
     * list keeps full width and wraps its rows in height.
     */
    private fun adjustListHeight(view: View) {
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        view.layoutParams = layoutParams
    }

    override fun showLoadingBar() {
        viewModulesListener.showLoadingProgressDialog()
    }

    override fun hideLoadingBar() {
        viewModulesListener.hideLoadingProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        viewModulesListener.showCloudError(errorFactory)
    }

    override fun showNetworkErrorMessage() {
        viewModulesListener.showNetworkErrorMessage()
    }

    override fun showMaxMoodLimitReachedMessage(limit: Int) {
        viewModulesListener.showMaxMoodLimitReachedMessage(limit)
    }

    override fun showLightsSection() {
        // When the section is null the safe call does nothing. Otherwise visibility is written
        // only if it is not already VISIBLE.
        if (layoutModulesLightSection == null || layoutModulesLightSection?.visibility != View.VISIBLE) {
            layoutModulesLightSection?.visibility = View.VISIBLE
        }
    }

    override fun hideLightsSection() {
        layoutModulesLightSection?.visibility = View.GONE
    }

    override fun showPlugsSection() {
        if (layoutModulesPlugsSection == null || layoutModulesPlugsSection?.visibility != View.VISIBLE) {
            layoutModulesPlugsSection?.visibility = View.VISIBLE
        }
    }

    override fun hidePlugsSection() {
        layoutModulesPlugsSection?.visibility = View.GONE
    }

    override fun showGroupsSection() {
        if (layoutModulesGroupsSection == null || layoutModulesGroupsSection?.visibility != View.VISIBLE) {
            layoutModulesGroupsSection?.visibility = View.VISIBLE
        }
    }

    override fun hideGroupSection() {
        layoutModulesGroupsSection?.visibility = View.GONE
    }

    override fun showMoodsSection() {
        if (layoutModulesMoodsSection == null || layoutModulesMoodsSection?.visibility != View.VISIBLE) {
            layoutModulesMoodsSection?.visibility = View.VISIBLE
        }
    }

    override fun hideMoodSection() {
        layoutModulesMoodsSection?.visibility = View.GONE
    }

    override fun showModuleScreen() {
        getBinding().modulesNestedScrollView.visibility = View.VISIBLE
    }


    override fun hideModuleScreen() {
        getBinding().modulesNestedScrollView.visibility = View.GONE
    }

    override fun filterModuleScreenData() {
        modulesPresenterImpl.filterModuleData()
    }

    override fun openFilterModule() {
        // The scroll view is shown before the dialog opens, so the list is visible behind the
        // sheet.
        getBinding().modulesNestedScrollView.visibility = View.VISIBLE
        openFilterModuleDialog()
    }

    private fun openFilterModuleDialog() {
        val bottomOptionMenu = BottomOptionMenu()
        val dialog = bottomOptionMenu.getBottomMenuDialog(
            activity!!
            , R.layout.layout_bottom_sheet_filter_dialog
        )
        dialog.findViewById<TextView>(R.id.tv_cancel)
            .setOnClickListener(ClickListenerWithAnalytics({ dialog.dismiss() }))
        val tvAlpha = dialog.findViewById<TextView>(R.id.tvFilterAlphabetically)
        val ivAlpha = dialog.findViewById<ImageView>(R.id.ivAlphabetically)
        // The label and icon offer the opposite of the current order. When the list is
        // alphabetical, the option reads "descending".
        if (modulesPresenterImpl.getSortedOrder() == SortOrder.Alphabetically) {
            tvAlpha!!.text = resources.getString(R.string.lbl_filter_alphabatically_descending)
            ivAlpha!!.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_reverse_alphabetically
                )
            )
        } else {
            tvAlpha!!.text = resources.getString(R.string.lbl_filter_alphabatically_ascending)
            ivAlpha!!.setImageDrawable(
                ContextCompat.getDrawable(
                    activity!!,
                    R.drawable.ic_alphabetically
                )
            )
        }
        tvAlpha.setOnClickListener(ClickListenerWithAnalytics({
            dialog.dismiss()
            // The order is read again at click time, not when the dialog was built. Alphabetically
            // becomes AlphabeticallyReverse, and any other order, including RecentlyAdded, becomes
            // Alphabetically.
            savedSortOrder =
                if (modulesPresenterImpl.getSortedOrder() == SortOrder.Alphabetically) {
                    SortOrder.AlphabeticallyReverse
                } else {
                    SortOrder.Alphabetically
                }
            modulesPresenterImpl.applyFilterOnList(savedSortOrder)
        }))

        val tvRecentlyAdded = dialog.findViewById<TextView>(R.id.tvRecentlyAdded)
        tvRecentlyAdded!!.setOnClickListener(ClickListenerWithAnalytics({
            dialog.dismiss()
            // savedSortOrder is left unchanged here and keeps the last alphabetical choice.
            modulesPresenterImpl.applyFilterOnList(SortOrder.RecentlyAdded)
        }))
    }

    override fun displayFilterGroupList(groupList: List<ImmutableGroup>) {
        val groups = groupList.map { it.clone() }
        if (groupListAdapter.getList().isEmpty()) {
            groupListAdapter.setItems(groups)
        } else {
            groupListAdapter.setData(groups)
        }
        adjustListHeight(rvGroupList)
        // The header shows the label and count, e.g. "Groups (3)" for three groups. The digits
        // follow the default locale.
        tvGroup.text = String.format(
            Locale.getDefault(), "%s (%d)",
            resources.getString(R.string.lbl_groups), groupList.size
        )
    }

    override fun displayFilterMoodList(moodList: List<MoodModel>) {
        // While animationCounter is above zero the mood update is dropped, not queued, so the list
        // and the header count keep their old values until the next call.
        if (animationCounter > 0) {
            return
        }
        // The adapter gets each mood's clone() result, never the instances the presenter passed
        // in.
        val moods = moodList.map { it.clone() }
        // The first fill of an empty adapter goes through setItems and later fills go through
        // setData. A list filtered down to nothing takes the setItems path again next time.
        if (moodListAdapter.getList().isEmpty()) {
            moodListAdapter.setItems(moods)
        } else {
            moodListAdapter.setData(moods)
        }
        adjustListHeight(rvMoodList)
        tvMoods.text = String.format(
            Locale.getDefault(), "%s (%d)",
            resources.getString(R.string.lbl_moods), moodList.size
        )
    }

}
