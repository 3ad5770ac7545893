package com.lanvitix.lightify.ui.view.modules

import android.app.Dialog
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.lanvitix.lightify.R
import com.lanvitix.lightify.r2.domain.uimodel.IControllableItem
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableDevice
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableGroup
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableNode
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.view.base.BaseFragment

open class ModulesFragment : BaseFragment(), IViewModulesContract.IViewModulesViewMvpView, ViewModuleLightsAdapter.LightItemListener,
  ViewModuleGroupsAdapter.GroupItemListener, ViewModulesMoodsAdapter.MoodsItemListener, ModulesSearchSortFragment.IViewModulesListener,
  ViewModulePlugsAdapter.PlugItemListener, ViewModuleSwitchAdapter.SwitchItemListener, ViewModulesSensorAdapter.SensorItemListener,
  ViewModuleUnknownDevicesAdapter.UnknownDeviceItemListener {

  private lateinit var viewModulesListener : IViewModulesListener
  private lateinit var moodListAdapter: ViewModulesMoodsAdapter
  private lateinit var lightsAdapter: ViewModuleLightsAdapter
  private lateinit var groupListAdapter: ViewModuleGroupsAdapter
  private lateinit var rvMoodList:RecyclerView
  private lateinit var plugListAdapter: ViewModulePlugsAdapter
  private lateinit var switchListAdapter: ViewModuleSwitchAdapter
  private lateinit var sensorListAdapter: ViewModulesSensorAdapter

  override fun showCoachMarkForHomeShortcutMood(position: Int) {
    // The view holder is null when the row at this position is not laid out, and then no coach
    // mark is shown.
    val viewHolder = rvMoodList.findViewHolderForLayoutPosition(position)
    val viewAdd = viewHolder?.itemView?.findViewById(R.id.imageHome) as ImageView?
    viewAdd?.let {
      viewModulesListener.displayCoachMarkViewForShortcut(viewAdd,
        getString(R.string.lbl_coachmark_add_shortcut),
        getString(R.string.lbl_coachmark_desc_add_shortcut),
        com.lanvitix.lightify.ui.models.CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
    }
  }

  /**
   * Each delete listener holds the item it was built for, so pressing Delete acts on the item
   * named in the dialog.
   */
  private inner class LightAlertDialogDeleteListener(val node: ImmutableNode) : DialogFactory.DialogButtonClickListener {
    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
      getModulesPresenterImpl().deleteNode(node)
      // The dialog is dismissed right after the delete request is handed to the presenter.
      dialog.dismiss()
    }
  }

  private inner class GroupDialogDeleteListener(val group: ImmutableGroup) : DialogFactory.DialogButtonClickListener {
    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
      getModulesPresenterImpl().deleteGroup(group)
      dialog.dismiss()
    }
  }

  private inner class MoodAlertDialogDeleteListener(val mood: ImmutableMood) : DialogFactory.DialogButtonClickListener {
    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
      getModulesPresenterImpl().deleteMood(mood)
      dialog.dismiss()
    }
  }

  /**
   * Cancel takes no action of its own and does not dismiss the dialog here.
   */
  private inner class DialogCancelListener : DialogFactory.DialogButtonClickListener {
    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
    }
  }

  override fun addLightToShortcut(item: ImmutableNode) {
    // Open items in the list are closed before the shortcut request is passed on.
    lightsAdapter.closeAllItems()
    viewModulesListener.onLightHomeClicked(item)
  }

  override fun addGroupToShortcut(item: ImmutableGroup) {
    groupListAdapter.closeAllItems()
    viewModulesListener.onGroupHomeClicked(item)
  }

  /**
   * Plug, sensor and switch items share this path, so all three lists are closed. Every node type
   * is reported through onPlugHomeClicked.
   */
  override fun addNodeToShortcut(item: ImmutableNode) {
    plugListAdapter.closeAllItems()
    sensorListAdapter.closeAllItems()
    switchListAdapter.closeAllItems()
    viewModulesListener.onPlugHomeClicked(item)
  }

  override fun showCoachMarkForSensorOption(view: View, title: String, desc: String) {
    // The passed title and desc are not used. Fixed sensor-option strings are sent instead.
    viewModulesListener.showCoachMarkForSensorOption(view,
      getString(R.string.lbl_coach_mark_title_sensor_options),
      getString(R.string.lbl_coachmark_desc_enable_disable_sensor))
  }

  override fun addMoodToShortcut(item: ImmutableMood) {
    moodListAdapter.closeAllItems()
    viewModulesListener.onMoodsHomeClicked(item)
  }

  override fun showCoachMarkForSingleOrLongPress(view: View, title: String, desc: String) {
    viewModulesListener.showCoachMarkForSingleOrLongPress(view,
      getString(R.string.lbl_coach_mark_title_short_long_press),
      getString(R.string.lbl_coachmark_desc_title_light_single_tap_android))
  }

  override fun showCoachMarkForMoodPlay(view: View, title: String, desc: String) {
    viewModulesListener.showCoachMarkForMoodPlay(view,
      getString(R.string.lbl_coachmark_apply_mood),
      getString(R.string.lbl_coachmark_desc_apply_mood))
  }

  override fun displayCoachMarkViewForShortcut(selectedView: View, title: String, description: String, modules_add_shortcut: com.lanvitix.lightify.ui.models.CoachMarkView) {
    // The passed title, description and mark type are replaced by the fixed add-shortcut values.
    viewModulesListener.displayCoachMarkViewForShortcut(selectedView,
      getString(R.string.lbl_coachmark_add_shortcut),
      getString(R.string.lbl_coachmark_desc_add_shortcut),
      com.lanvitix.lightify.ui.models.CoachMarkView.MODULES_VIEW_ADD_SHORTCUT)
  }

  override fun showConfiguredWithSwitchBannerMessage(name: String) {
    viewModulesListener.showConfiguredWithSwitchBannerMessage(name)
  }

  override fun showDeviceConfiguredWarningDeleteDialog(item: IControllableItem, name : String) {
    var dialogMessage : String = ""
    var listener : DialogFactory.DialogButtonClickListener? = null
    var dialogTitle : String = ""
    when (item) {
      is ImmutableNode -> {
        // Plugs are checked first. Every other ImmutableNode gets the light wording.
        if(item.isPlug()) {
          /* delete plug*/
          dialogTitle = getString(R.string.lbl_delete_plug)
          dialogMessage = getString(R.string.msg_delete_plug_confirmation)

          // The offline note goes on its own line below the confirmation text.
          if (!item.isOnline()) {
            dialogMessage = dialogMessage + "\n" + getString(R.string.msg_plug_delete_offline)
          }
        } else {
          /* delete light*/
          dialogTitle =  getString(R.string.lbl_delete_light)
          dialogMessage = getString(R.string.msg_delete_light_confirmation)

          if (!item.isOnline()) {
            // The same name is passed as both format arguments.
            dialogMessage = dialogMessage + "\n"+  getString(R.string.msg_device_delete_offline_android, name, name)
          }
        }
        listener = LightAlertDialogDeleteListener(item)
      }
      is ImmutableGroup -> {
        /* delete group*/
        dialogMessage = getString(R.string.msg_group_mood_delete_confirmation, );
        listener = GroupDialogDeleteListener(item)
        dialogTitle =  getString(R.string.lbl_delete_group)
      }
      is ImmutableMood -> {
        /* delete Mood*/
        dialogMessage = getString(R.string.msg_delete_mood_confirmation, );
        listener = MoodAlertDialogDeleteListener(item)
        dialogTitle =  getString(R.string.lbl_delete_mood)
      }
    }
    // This must run while the fragment is attached, because context!! throws otherwise. If item is
    // none of the three types, the title and message stay empty and the delete button gets a null
    // listener.
    DialogFactory.getCustomConfirmationDialog(context!!, dialogTitle, dialogMessage,
      getString(R.string.lbl_delete), listener,
      getString(R.string.lbl_cancel), DialogCancelListener()).show()
  }

  override fun showGatewayOfflineBanner(currentActiveDevice: ImmutableDevice) {
    viewModulesListener.showGatewayOfflineBanner(currentActiveDevice)
  }

  override fun hideCoachMark() {
    viewModulesListener.hideCoachMark()
  }

  override fun showMaxLimitReachedMessage(maxShortcutLimit: Int) {
    viewModulesListener.showMaxLimitReachedMessage(maxShortcutLimit)
  }

  override fun showDeviceIsUnknownPopUp() {
    // This must run while an activity is attached, because activity!! throws otherwise. The dialog
    // has only an OK button, with no listener and no second button.
    DialogFactory.getCustomConfirmationDialog(activity!!, getString(R.string.lbl_unknown_device),
        getString(R.string.msg_unknown_device), getString(R.string.lbl_ok), null, null,
        null).show()
  }

}
