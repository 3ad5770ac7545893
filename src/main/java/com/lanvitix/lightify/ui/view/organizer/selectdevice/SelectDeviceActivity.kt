/*
 * Shows a picker where the user chooses one light, group or mood, each in its own RecyclerView
 * under a tab label, and returns the choice to the calling activity as a result. The screen only
 * renders: every label and row click is forwarded to the injected presenter, which calls back into
 * the set, scroll, show/hide and setResultData methods. onCreate attaches the view, builds the
 * adapters and wires the listeners before it reads the intent, because the presenter's
 * configuration calls can push lists and selections back into the adapters at once. Each
 * set...Selected method clears all three lists before it marks one item.
 */
package com.lanvitix.lightify.ui.view.organizer.selectdevice

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ScheduleSelectDeviceActivityBinding
import com.lanvitix.lightify.r2.domain.featurevalidation.FeatureType
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.models.ModuleListType
import com.lanvitix.lightify.ui.models.MoodModel
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import com.lanvitix.lightify.ui.view.update.node.DeviceUpdatesActivity
import com.lanvitix.lightify.ui.view.update.node.updatedNodeDetails.NodeUpdateProcessActivity
import javax.inject.Inject

class SelectDeviceActivity : BaseActivity(), ISelectDeviceContract.ISelectDeviceViewMvpView {
    private lateinit var binding: ScheduleSelectDeviceActivityBinding
    /**
     * Used from onCreate onward, so it must already be injected when onCreate reaches attachView.
     */
    @Inject
    lateinit var scheduleSelectDevicePresenter: ISelectDeviceContract.ISelectDevicePresenter
    /**
     * The three adapters are created in initRecyclerView; setListener and every list, selection
     * and scroll callback depend on that having run first.
     */
    private lateinit var mAdapterGroup: SelectDeviceGroupListAdapter
    private lateinit var mAdapterLights: SelectDeviceLightListAdapter
    private lateinit var mAdapterMood: SelectDeviceMoodListAdapter




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScheduleSelectDeviceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Attached before the lists exist, so the presenter must not call list methods from
        // attachView itself; the intent-driven calls below come after the adapters are built.
        scheduleSelectDevicePresenter.attachView(this)
        // The toolbar's back arrow goes through onBackPressed, so it follows the same
        // presenter-controlled path as the hardware back key.
        enableActionBarLayout(true, R.string.lbl_motion_sensor_info_select_device, true, object : View.OnClickListener{
            override fun onClick(view: View?) {
                onBackPressed()
            }
        })
        // Must run before setListener, which registers listeners on the adapters; reversing the
        // order would fail on the uninitialised lateinit adapters.
        initRecyclerView()
        // The Lights label starts highlighted to match the lights list, which is the default
        // visible tab.
        binding.textViewLights.setTextColor(ContextCompat.getColor(this, R.color.accent))
        setListener()
        intent?.let {
            // Without the options extra the presenter gets no configuration call, and only the
            // preselected id below is passed on.
            if (it.hasExtra("SELECT_DEVICE_OPTIONS")){
                // A Serializable of any other type under this key fails the cast with a
                // ClassCastException.
                val filter = it.getSerializableExtra(
                    "SELECT_DEVICE_OPTIONS"
                ) as SelectDeviceGroupMoodOptions

                val featureName = it.getStringExtra("FEATURE_NAME")?: ""
                scheduleSelectDevicePresenter.initViewByConfiguration(filter,featureName)
            }
            // This runs whenever an intent is present, after any configuration call; a missing id
            // is passed on as an empty string.
            scheduleSelectDevicePresenter.setSelectedItemId(it.getStringExtra("DEVICE_ID") ?: "")
        }
    }

    override fun getPresenter(): ISelectDeviceContract.ISelectDevicePresenter {
        return scheduleSelectDevicePresenter
    }

    /**
     * super is not called, so back does not finish the screen here; the only finish() in this
     * class is in setResultData.
     */
    override fun onBackPressed() {
        scheduleSelectDevicePresenter.onBackPressed()
    }

    private fun setListener() {
        binding.textViewLights.setOnClickListener(ClickListenerWithAnalytics {
            performLightLabelClick()
        })

        binding.textViewGroups.setOnClickListener(
            ClickListenerWithAnalytics{performGroupLabelClick()})

        binding.textViewMoods.setOnClickListener(
            ClickListenerWithAnalytics {
                performMoodLabelClick()
            }
        )

        // For groups and lights, onItemClicked is the normal selection, onRowClicked goes to the
        // presenter's feature-not-supported handling, and long clicks are consumed with no action.
        mAdapterGroup.setListener(object : OnRecyclerObjectClickListener<ImmutableGroup> {

            override fun onItemClicked(item: ImmutableGroup, position: Int) {
                scheduleSelectDevicePresenter.onGroupItemSelect(item)
            }

            override fun onRowClicked(item: ImmutableGroup, position: Int) {
                scheduleSelectDevicePresenter.onFeatureNotSupportedClickGroup(item)
            }

            override fun onItemLongClicked(item: ImmutableGroup, position: Int): Boolean {
                return true
            }
        })

        mAdapterLights.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {

            override fun onItemClicked(item: ImmutableNode, position: Int) {
                scheduleSelectDevicePresenter.onLightItemSelect(item)
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
                scheduleSelectDevicePresenter.onFeatureNotSupportedClickLight(item)
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                return true
            }


        })

        // Moods have no feature-not-supported path, so onRowClicked does nothing and only
        // onItemClicked reaches the presenter.
        mAdapterMood.setListener(object : OnRecyclerObjectClickListener<MoodModel> {
            override fun onItemClicked(item: MoodModel, position: Int) {
                scheduleSelectDevicePresenter.onMoodItemSelect(item)
            }

            override fun onItemLongClicked(item: MoodModel, position: Int): Boolean {
                return true
            }

            override fun onRowClicked(item: MoodModel, position: Int) {
            }
        })
    }

    private fun initRecyclerView() {
        mAdapterLights = SelectDeviceLightListAdapter(this, this)
        // A LayoutManager can belong to only one RecyclerView, so this variable is reassigned to a
        // fresh instance before it is used for the moods list.
        var mLinearLayoutManager = LinearLayoutManager(this)
        binding.rvLightsList.layoutManager = mLinearLayoutManager
        binding.rvLightsList.adapter = mAdapterLights
        binding.rvLightsList.addItemDecoration(BorderItemDecoration(this))

        mAdapterGroup = SelectDeviceGroupListAdapter(this, this)
        binding.rvGroupList.layoutManager = LinearLayoutManager(this)
        binding.rvGroupList.adapter = mAdapterGroup
        binding.rvGroupList.addItemDecoration(BorderItemDecoration(this))



        mAdapterMood = SelectDeviceMoodListAdapter(this)
        mLinearLayoutManager = LinearLayoutManager(this)
        binding.rvMoodsList.layoutManager = mLinearLayoutManager
        binding.rvMoodsList.adapter = mAdapterMood
        binding.rvMoodsList.addItemDecoration(BorderItemDecoration(this))
    }

    /**
     * Hands the whole list to the adapter; the setters below do the same for lights and moods.
     */
    override fun setGroupList(groupList: List<ImmutableGroup>) {
        mAdapterGroup.setItems(groupList)
    }

    override fun setLightList(nodeList: List<ImmutableNode>) {
        mAdapterLights.setItems(nodeList)
    }

    override fun setMoodList(moodList: List<MoodModel>) {
        mAdapterMood.setItems(moodList)
    }

    /**
     * All three adapters are cleared first, so only one item across lights, groups and moods is
     * shown as selected.
     */
    override fun setLightItemSelected(itemId: String) {
        mAdapterLights.deselectAll()
        mAdapterGroup.deselectAll()
        mAdapterMood.deselectAll()
        mAdapterLights.select(itemId)
    }

    override fun setGroupItemSelected(itemId: String) {
        mAdapterLights.deselectAll()
        mAdapterGroup.deselectAll()
        mAdapterMood.deselectAll()
        mAdapterGroup.select(itemId)
    }

    override fun setMoodItemSelected(selectedItemId: String) {
        mAdapterLights.deselectAll()
        mAdapterGroup.deselectAll()
        mAdapterMood.deselectAll()
        mAdapterMood.select(selectedItemId)
    }

    /**
     * Finds the row by id; for example, with light ids [a, b, c] and "c" selected, indexOfFirst
     * gives 2 and the list scrolls to row 2.
     */
    override fun scrollToSelectedLight(selectedItemId: String) {
        var selectedLightIndex =
            mAdapterLights.list.indexOfFirst {
                it.id == selectedItemId
            }
        binding.rvLightsList.scrollToPosition(selectedLightIndex)
    }

    override fun scrollToSelectedGroup(selectedItemId: String) {
        var selectedLightIndex =
            mAdapterGroup.list.indexOfFirst {
                it.id == selectedItemId
            }
        binding.rvGroupList.scrollToPosition(selectedLightIndex)
    }

    override fun scrollToSelectedMood(selectedItemId: String) {
        var selectedLightIndex =
            mAdapterMood.list.indexOfFirst {
                // Mood rows are matched on the nested mood id, not on an id of the row model
                // itself.
                it.mood.id == selectedItemId
            }
        binding.rvMoodsList.scrollToPosition(selectedLightIndex)
    }

    /**
     * The selection is returned only when the id is non-empty and the type is non-null; in every
     * other case the caller gets RESULT_CANCELED with an empty intent.
     */
    override fun setResultData(
        selectedItemId: String,
        selectedDeviceType: ModuleListType?
    ) {
        if (selectedItemId.isNotEmpty() && selectedDeviceType != null) {

            val resultIntent = Intent()
            resultIntent.putExtra("DEVICE_ID", selectedItemId)
            // The type travels as the enum constant's name, so the caller can rebuild it with
            // ModuleListType.valueOf.
            resultIntent.putExtra("DEVICE_TYPE", selectedDeviceType.name)
            // The result code is the literal 1, not RESULT_OK (which is -1), so callers must check
            // for 1.
            setResult(1, resultIntent)
        } else {
            setResult(RESULT_CANCELED, Intent())
        }
        finish()
        // Called after finish() so the closing transition uses the back-navigation animation.
        backNavigationAnimation()
    }

    override fun setOnlySelectGroupLightView() {
    }

    /**
     * The select-device prompt is hidden both when the empty-state layout is shown and when it is
     * hidden.
     */
    override fun showMsgNoDeviceOrGroupOrMoodAdded() {
        binding.noLightMsgLayout.visibility = View.VISIBLE
        binding.textViewSelectDeviceMessage.visibility = View.GONE
    }

    override fun hideMsgNoDeviceOrGroupOrMoodAdded() {
        binding.noLightMsgLayout.visibility = View.GONE
        binding.textViewSelectDeviceMessage.visibility = View.GONE
    }

    /**
     * The presenter is notified first, then only the lights list is made visible, its label gets
     * the accent colour, and the empty-state text is switched so that noLightMsgLayout shows the
     * message for the active tab.
     */
    override fun performLightLabelClick() {
           scheduleSelectDevicePresenter.onLightsLabelClick()
            binding.rvLightsList.visibility = View.VISIBLE
            binding.rvGroupList.visibility = View.GONE
            binding.rvMoodsList.visibility = View.GONE
            binding.textViewLights.setTextColor(ContextCompat.getColor(this, R.color.accent))
            binding.textViewGroups.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown))
            binding.textViewMoods.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown))
            binding.noLightMsg.text = resources.getString(R.string.lbl_no_devices_in_account)

    }

    /**
     * Same as the lights tab but for groups: the groups list is shown, the groups label is
     * highlighted and the groups empty-state text is set.
     */
    override fun performGroupLabelClick() {
           scheduleSelectDevicePresenter.onGroupsLabelClick()
            binding.rvLightsList.visibility = View.GONE
            binding.rvGroupList.visibility = View.VISIBLE
            binding.rvMoodsList.visibility = View.GONE
            binding.textViewGroups.setTextColor(ContextCompat.getColor(this, R.color.accent))
            binding.textViewLights.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown))
            binding.textViewMoods.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown))
            binding.noLightMsg.text = resources.getString(R.string.lbl_no_groups_in_account)

    }

    /**
     * Same tab switch for moods, using the moods list, the moods label and the moods empty-state
     * text.
     */
    override fun performMoodLabelClick() {
            scheduleSelectDevicePresenter.onMoodLabelClick()
            binding.rvLightsList.visibility = View.GONE
            binding.rvGroupList.visibility = View.GONE
            binding.rvMoodsList.visibility = View.VISIBLE
            binding.textViewGroups.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown))
            binding.textViewLights.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown))
            binding.textViewMoods.setTextColor(ContextCompat.getColor(this, R.color.accent))
            binding.noLightMsg.text = resources.getString(R.string.lbl_no_mood_in_accout)

    }

    override fun hideSceneMessage() {
        // INVISIBLE keeps the prompt's space in the layout, unlike the GONE used in the show/hide
        // empty-state methods.
        binding.textViewSelectDeviceMessage.visibility = View.INVISIBLE
    }

    override fun showLightsTabAndList() {
        binding.textViewLights.visibility = View.VISIBLE
        binding.rvLightsList.visibility = View.VISIBLE
    }

    override fun hideLightsTabAndList() {
        binding.textViewLights.visibility = View.GONE
        binding.rvLightsList.visibility = View.GONE
    }

    /**
     * divider1 is shown and hidden with the groups tab, and divider2 with the moods tab; the
     * lights tab has no divider.
     */
    override fun showGroupsTabAndList() {
        binding.textViewGroups.visibility = View.VISIBLE
        binding.rvGroupList.visibility = View.VISIBLE
        binding.divider1.visibility = View.VISIBLE
    }

    override fun hideGroupsTabAndList() {
        binding.textViewGroups.visibility = View.GONE
        binding.rvGroupList.visibility = View.GONE
        binding.divider1.visibility = View.GONE
    }

    override fun showMoodsTabAndList() {
        binding.textViewMoods.visibility = View.VISIBLE
        binding.rvMoodsList.visibility = View.VISIBLE
        binding.divider2.visibility = View.VISIBLE
    }

    override fun hideMoodsTabAndList() {
        binding.textViewMoods.visibility = View.GONE
        binding.rvMoodsList.visibility = View.GONE
        binding.divider2.visibility = View.GONE
    }

    override fun getFeatureType(): FeatureType?{
        return scheduleSelectDevicePresenter.getFeatureType()
    }

    /**
     * For a group, the user is sent to the general device-updates screen with no extras.
     */
    override fun firmwareNotSupportedGroup() {
        navigator.navigateScreen(this, DeviceUpdatesActivity::class.java, false, null)
    }

    /**
     * For a single node, the update screen gets the node's model name under "DEVICE_MODEL_NAME".
     */
    override fun firmwareNotSupportedNode(item: ImmutableNode) {
        val data = Bundle()
        data.putString("DEVICE_MODEL_NAME", item.modelName)
        navigator.navigateScreen(this, NodeUpdateProcessActivity::class.java, false, data)
    }

}
