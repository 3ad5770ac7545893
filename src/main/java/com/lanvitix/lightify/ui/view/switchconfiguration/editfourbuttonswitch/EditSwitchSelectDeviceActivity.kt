/*
 * Lets the user pick one light or one group for a switch and returns the chosen id to the calling
 * screen. The activity is a passive MVP view: onCreate attaches it to an injected presenter,
 * builds two recycler lists and passes on the incoming node id and switch type. The presenter then
 * pushes lists, selection, scroll position and empty-state messages back through the view
 * callbacks. Label taps swap which list is visible and tell the presenter which tab is active.
 * When the presenter calls setResultData, the id is packed under a light or group key and the
 * activity finishes.
 */
package com.lanvitix.lightify.ui.view.switchconfiguration.editfourbuttonswitch

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.SwitchSelectDeviceActivityBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.IBaseRecyclerListener
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import javax.inject.Inject

class EditSwitchSelectDeviceActivity : BaseActivity(), IEditSwitchSelectDeviceContract.IEditSwitchViewMvpView {

    @Inject
    lateinit var editSwitchSelectDevicePresenter: IEditSwitchSelectDeviceContract.IEditSwitchPresenter

    private lateinit var mAdapterLights: EditSwitchLightListAdapter
    private lateinit var mAdapterGroup: EditSwitchGroupListAdapter
    private lateinit var binding: SwitchSelectDeviceActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SwitchSelectDeviceActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        editSwitchSelectDevicePresenter.attachView(this)
        enableActionBarLayout(true, R.string.lbl_motion_sensor_info_select_device, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        initRecyclerView()
        // The lights label starts in the accent colour, marking lights as the active tab before
        // any label tap.
        binding.textViewLights.setTextColor(ContextCompat.getColor(this, R.color.accent))
        setListener()
        if (intent != null) {
            // A missing extra becomes an empty string, so the presenter always receives a non-null
            // id.
            val selectDevice = intent.getStringExtra("NODE_ID") ?: ""
            editSwitchSelectDevicePresenter.setSelectedItemId(selectDevice)

            // The switch type travels as an enum ordinal. It falls back to FOUR_BUTTON_SWITCH's
            // ordinal when the caller sends none.
            val switchType = intent.getIntExtra("SWITCH_TYPE", NodeTypeEnum.FOUR_BUTTON_SWITCH.ordinal)
            editSwitchSelectDevicePresenter.setCurrentSwitchType(switchType)

        }
    }
    override fun getPresenter(): IEditSwitchSelectDeviceContract.IEditSwitchPresenter {
        return editSwitchSelectDevicePresenter
    }

    /**
     * super is not called, so the activity does not close itself here. The presenter decides what
     * back means and may end the screen through setResultData or other view calls.
     */
    override fun onBackPressed() {
        editSwitchSelectDevicePresenter.onBackPressed()
    }

    private fun setListener() {
        // On lights label click listener
        binding.textViewLights.setOnClickListener(ClickListenerWithAnalytics {
            performLightLabelClick()
        })

        // On group label click listener
        binding.textViewGroups.setOnClickListener(ClickListenerWithAnalytics {
            performGroupLabelClick()
        })

        // Only item clicks reach the presenter. Row clicks do nothing, and long clicks return
        // true, which consumes the event without any action.
        mAdapterGroup.setListener(object : OnRecyclerObjectClickListener<ImmutableGroup> {

            override fun onItemClicked(item: ImmutableGroup, position: Int) {
                editSwitchSelectDevicePresenter.onGroupItemSelect(item)
            }

            override fun onRowClicked(item: ImmutableGroup, position: Int) {
            }

            override fun onItemLongClicked(item: ImmutableGroup, position: Int): Boolean {
                return true
            }

        })


        mAdapterLights.setListener(object : OnRecyclerObjectClickListener<ImmutableNode> {

            override fun onItemClicked(item: ImmutableNode, position: Int) {
                editSwitchSelectDevicePresenter.onLightItemSelect(item)
            }

            override fun onRowClicked(item: ImmutableNode, position: Int) {
            }

            override fun onItemLongClicked(item: ImmutableNode, position: Int): Boolean {
                return true
            }

        })
    }

    private fun initRecyclerView() {
        mAdapterLights = EditSwitchLightListAdapter(this)
        val lightListLayoutManager = LinearLayoutManager(this)
        binding.rvLightsList.layoutManager = lightListLayoutManager
        binding.rvLightsList.adapter = mAdapterLights
        binding.rvLightsList.addItemDecoration(BorderItemDecoration(this))

        mAdapterGroup = EditSwitchGroupListAdapter(this)
        val groupListLayoutManager = LinearLayoutManager(this)
        binding.rvGroupList.layoutManager = groupListLayoutManager
        binding.rvGroupList.adapter = mAdapterGroup
        binding.rvGroupList.addItemDecoration(BorderItemDecoration(this))
    }

    override fun setGroupList(list: List<ImmutableGroup>) {
        mAdapterGroup.setItems(list)
    }

    override fun setLightList(nodeList: List<ImmutableNode>) {
        mAdapterLights.setItems(
            nodeList
        )
    }

    /**
     * Both adapters are cleared before selecting, so a pick made earlier in the group list does
     * not stay highlighted beside the new light.
     */
    override fun setLightItemSelected(itemId: String) {
        mAdapterLights.deselectAll()
        mAdapterGroup.deselectAll()
        mAdapterLights.select(itemId)
    }

    /**
     * Mirrors setLightItemSelected: both lists are cleared, then only the group adapter marks the
     * id.
     */
    override fun setGroupItemSelected(itemId: String) {
        mAdapterLights.deselectAll()
        mAdapterGroup.deselectAll()
        mAdapterGroup.select(itemId)
    }

    override fun scrollToSelectedLight(selectedItemId: String) {

        // Finds the adapter position of the selected light by id. If no item matches, indexOfFirst
        // yields -1, and that value is passed on unchanged.
        val lightPositionToScroll = mAdapterLights.list.indexOfFirst { lightNode ->
            lightNode.id == selectedItemId
        }
        binding.rvLightsList.scrollToPosition(lightPositionToScroll)
    }

    override fun scrollToSelectedGroup(selectedItemId: String) {

        val groupPositionToScroll = mAdapterGroup.list.indexOfFirst { group ->
            group.id == selectedItemId
        }
        binding.rvGroupList.scrollToPosition(groupPositionToScroll)
    }

    /**
     * The extra key depends on the chosen kind: "NODE_ID" for a light and "Group Id" for a group.
     * The caller must read the matching key. The transition animation is started after finish().
     */
    override fun setResultData(selectedItemId: String, isNodeSelected: Boolean) {

        val returnIntent = Intent()
        if (isNodeSelected) {
            returnIntent.putExtra("NODE_ID", selectedItemId)
        } else {
            returnIntent.putExtra("Group Id", selectedItemId)
        }
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
        backNavigationAnimation()
    }

    /**
     * The empty-state layout and the offline info message are toggled as opposites. One is visible
     * whenever the other is gone.
     */
    override fun showMsgNoDeviceOrGroupAdded() {
        binding.layoutNodevice.visibility = View.VISIBLE
        binding.textViewOfflineDeviceInfoMessage.visibility = View.GONE
    }

    override fun hideMsgNoDeviceOrGroupAdded() {
        binding.layoutNodevice.visibility = View.GONE
        binding.textViewOfflineDeviceInfoMessage.visibility = View.VISIBLE

    }

    /**
     * Being part of the view contract, this runs both from the label's click listener and from any
     * presenter call. It notifies the presenter, shows only the lights list, recolours both labels
     * and switches the empty-state text to the lights wording.
     */
    override fun performLightLabelClick() {
        editSwitchSelectDevicePresenter.onLightsLabelClick()
        binding.rvLightsList.visibility = View.VISIBLE
        binding.rvGroupList.visibility = View.GONE
        binding.textViewLights.setTextColor(ContextCompat.getColor(this, R.color.accent))
        binding.textViewGroups.setTextColor(ContextCompat.getColor(this, R.color.dark_gray))
        binding.noLightMsg.text = resources.getString(R.string.lbl_no_devices_in_account)

    }

    /**
     * The group counterpart of performLightLabelClick. It shows only the group list and uses the
     * groups empty-state text.
     */
    override fun performGroupLabelClick() {
        editSwitchSelectDevicePresenter.onGroupsLabelClick()
        binding.rvLightsList.visibility = View.GONE
        binding.rvGroupList.visibility = View.VISIBLE
        binding.textViewGroups.setTextColor(ContextCompat.getColor(this, R.color.accent))
        binding.textViewLights.setTextColor(ContextCompat.getColor(this, R.color.dark_gray))
        binding.noLightMsg.text = resources.getString(R.string.lbl_no_groups_in_account)
    }

    /**
     * Only toggles the visibility of the select-device message view. When it appears is left to
     * the presenter.
     */
    override fun showSceneMessage() {
        binding.textViewSelectDeviceMessage.visibility = View.VISIBLE
    }

    override fun hideSceneMessage() {
        binding.textViewSelectDeviceMessage.visibility = View.GONE
    }

    /**
     * Resolves the localized label here so the presenter can obtain it without holding a Context.
     */
    override fun getAllDevicesString(): String {
        return getString(R.string.lbl_all_devices)
    }
}
