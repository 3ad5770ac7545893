/*
 * Shows the details of a linked Nest account: a mood list with a Home/Away toggle, a list of
 * structures, a deselect link, a save button and an unlink action. The activity is a passive MVP
 * view. User events go to the injected presenter, and the presenter calls back into the
 * show/hide/set/update methods to change what is on screen. onCreate inflates the binding,
 * attaches the presenter, reads the token from the intent extras and builds both adapters.
 * Listeners are wired later in onResume, so they assume those adapters already exist. The save
 * button starts disabled, and only the presenter turns it on through updateSaveButton.
 */
package com.lanvitix.lightify.ui.view.nest

import android.app.Dialog
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityNestDetailBinding
import com.lanvitix.lightify.r2.domain.uimodel.ImmutableMood
import com.lanvitix.lightify.r2.domain.uimodel.StructureInfoModel
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.BorderItemDecoration
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import javax.inject.Inject

class NestDetailActivity : BaseActivity(), INestDetailContract.INestDetailMvpView {

    /**
     * This is lateinit, so it must be injected before onCreate reaches attachView, or any access
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var nestDetailPresenter: INestDetailContract.INestDetailPresenter

    /**
     * It stays the empty string when the intent has no extras or no "NEST_TOKEN" entry. The value
     * is passed unchanged to the presenter on unlink.
     */
    private var accessToken: String = ""
    private lateinit var binding: ActivityNestDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityNestDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // The back action in the action bar calls onBackPressed, so the toolbar and the system
        // back key both end up in the presenter's back handling.
        enableActionBarLayout(
                true,
                R.string.lbl_nest,
                true,
                {
                    onBackPressed()
                })

        nestDetailPresenter.attachView(this)

        // Save is shown but disabled until the presenter reports a change through
        // updateSaveButton(true).
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_save)
        actionBarBinding.rightButtonView.isEnabled = false


        val intent = intent
        if (intent.extras != null) {
            accessToken = intent.extras!!.getString("NEST_TOKEN", "")
        }

        initView()
    }

    override fun onResume() {
        super.onResume()
        // These listeners are wired on every resume. setOnClickListener replaces the previous
        // listener instead of adding one, and the adapter fields used inside were set in initView
        // during onCreate.
        initListener()
    }

    override fun getPresenter(): INestDetailContract.INestDetailPresenter {
        return nestDetailPresenter
    }

    private fun initListener() {
        binding.unLinkNestLayout.setOnClickListener(ClickListenerWithAnalytics {
            openDeleteLightDialog()

        })

        // Home marks itself with the accent colour and bold style, resets Away to regular, then
        // asks the presenter for the home mood list (true). Away does the mirror image with false.
        binding.textViewHome.setOnClickListener(
                ClickListenerWithAnalytics {
                    binding.textViewAway.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown))
                    binding.textViewHome.setTextColor(ContextCompat.getColor(this, R.color.accent))
                    // setTextAppearance(int) exists only from API 23. Older devices need the
                    // overload that takes a Context.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.textViewHome.setTextAppearance(R.style.TextviewStyleBold)
                        binding.textViewAway.setTextAppearance(R.style.TextViewStyleRegular)
                    } else {
                        binding.textViewHome.setTextAppearance(this, R.style.TextviewStyleBold)
                        binding.textViewAway.setTextAppearance(this, R.style.TextViewStyleRegular)
                    }
                    binding.textViewHome.setTextAppearance(this, R.style.TextviewStyleBold)
                    binding.textViewAway.setTextAppearance(this, R.style.TextViewStyleRegular)
                    nestDetailPresenter.updateMoodList(true)
                })

        binding.textViewAway.setOnClickListener(
                ClickListenerWithAnalytics {
                    binding.textViewAway.setTextColor(ContextCompat.getColor(this, R.color.accent))
                    binding.textViewHome.setTextColor(ContextCompat.getColor(this, R.color.greyish_brown))
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        binding.textViewAway.setTextAppearance(R.style.TextviewStyleBold)
                        binding.textViewHome.setTextAppearance(R.style.TextViewStyleRegular)
                    } else {
                        binding.textViewAway.setTextAppearance(this, R.style.TextviewStyleBold)
                        binding.textViewHome.setTextAppearance(this, R.style.TextViewStyleRegular)
                    }
                    nestDetailPresenter.updateMoodList(false)
                })

        // Only a tap on the item itself is forwarded, as a selection with its position. A row tap
        // is ignored, and a long press returns true so the event is consumed without any action.
        sceneListAdapter.setListener(object : OnRecyclerObjectClickListener<ImmutableMood> {
            override fun onRowClicked(item: ImmutableMood, position: Int) {
            }

            override fun onItemLongClicked(item: ImmutableMood, position: Int): Boolean {
                return true
            }

            override fun onItemClicked(item: ImmutableMood, position: Int) {
                nestDetailPresenter.onMoodItemSelect(item, position)
            }

        })

        // Tapping a structure hands the whole model to the presenter, which then calls
        // setLocationItemSelected to mark it.
        structureListAdapter.setListener(object : OnRecyclerObjectClickListener<StructureInfoModel> {
            override fun onRowClicked(item: StructureInfoModel, position: Int) {
            }

            override fun onItemLongClicked(item: StructureInfoModel, position: Int): Boolean {
                return true
            }

            override fun onItemClicked(item: StructureInfoModel, position: Int) {
                nestDetailPresenter.onLocationClick(item)
            }
        })


        // OR-ing UNDERLINE_TEXT_FLAG into the current flags keeps any flags already set on the
        // paint.
        binding.tvDeSelect.paintFlags = binding.tvDeSelect.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.tvDeSelect.setOnClickListener(ClickListenerWithAnalytics {
            nestDetailPresenter.onDeselectClick()
        })

        actionBarBinding.rightButtonView.setOnClickListener(ClickListenerWithAnalytics {
            nestDetailPresenter.onSaveButtonClick()
        })


    }

    /**
     * super is not called, so the activity does not close on its own. The presenter decides
     * whether to show the discard dialog or call navigateToPreviousScreen.
     */
    override fun onBackPressed() {
        nestDetailPresenter.onBackPressed()
    }

    /**
     * "Keep" only dismisses the dialog and leaves the user on the screen with the edits intact.
     * "Discard" dismisses it first and then lets the presenter handle leaving.
     */
    override fun showDiscardChangesDialog() {
        DialogFactory.getCustomConfirmationDialog(
                this, getString(R.string.lbl_save_change),
                getString(R.string.msg_save_changes_alert),
                getString(R.string.lbl_keep),
                object : DialogFactory.DialogButtonClickListener {
                    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                        dialog.dismiss()
                    }
                },
                getString(R.string.lbl_discard),
                object : DialogFactory.DialogButtonClickListener {
                    override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
                        dialog.dismiss()
                        nestDetailPresenter.onDiscardChangesClick()
                    }
                }).show()
    }

    /**
     * This reports the same base-class progress state as isProgressBarVisible.
     */
    override fun isProgressVisible(): Boolean {
        return super.isVisibleProgress()
    }

    private lateinit var sceneListAdapter: NestSceneListAdapter
    private lateinit var structureListAdapter: SelectNestStructureListAdapter

    /**
     * Both lists use the same setup: vertical LinearLayoutManager, nested scrolling off, a
     * BorderItemDecoration and an adapter bound to this activity. The adapters are created here,
     * so callers of setMoodList, setLocationList and the selection methods need this to have run.
     */
    private fun initView() {
        sceneListAdapter = NestSceneListAdapter(this)
        val sceneMoodListLayoutManager = LinearLayoutManager(this)
        binding.rvMoodsList.layoutManager = sceneMoodListLayoutManager
        binding.rvMoodsList.isNestedScrollingEnabled = false
        binding.rvMoodsList.adapter = sceneListAdapter
        binding.rvMoodsList.addItemDecoration(BorderItemDecoration(this))

        structureListAdapter = SelectNestStructureListAdapter(this)
        val structureListLayoutManager = LinearLayoutManager(this)
        binding.rvLocationList.layoutManager = structureListLayoutManager
        binding.rvLocationList.isNestedScrollingEnabled = false
        binding.rvLocationList.adapter = structureListAdapter
        binding.rvLocationList.addItemDecoration(BorderItemDecoration(this))
    }

    /**
     * Each hide/show pair swaps a list container against its "none" message, so exactly one of the
     * two is visible.
     */
    override fun hideLocation() {
        binding.locationListLayout.visibility = View.GONE
        binding.noLocationMsgLayout.visibility = View.VISIBLE
    }

    override fun showLocation() {
        binding.locationListLayout.visibility = View.VISIBLE
        binding.noLocationMsgLayout.visibility = View.GONE
    }

    override fun hideMoods() {
        binding.moodListLayout.visibility = View.GONE
        binding.noMoodMsgLayout.visibility = View.VISIBLE
    }

    override fun showMood() {
        binding.moodListLayout.visibility = View.VISIBLE
        binding.noMoodMsgLayout.visibility = View.GONE
    }

    /**
     * This undoes showLoadingBar: it hides the progress dialog and releases the window touch
     * block. Calls have to come in pairs, or the screen stays blocked.
     */
    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    /**
     * The exit animation is applied right after finish, so the screen leaves with a back
     * transition.
     */
    override fun navigateToPreviousScreen() {
        finish()
        backNavigationAnimation()
    }

    /**
     * Touches are blocked while the green progress dialog is up, so taps cannot reach the buttons
     * during a request.
     */
    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        disableWindowAfterButtonClick()
    }

    override fun isProgressBarVisible(): Boolean {
        return isVisibleProgress()
    }

    /**
     * deselectAll runs first so the earlier mood selection is cleared. Then the default mood id is
     * recorded, and only after that is selectedItemId marked.
     */
    override fun setMoodItemSelected(selectedItemId: String, defaultSelected: String) {
        sceneListAdapter.deselectAll()
        sceneListAdapter.setCurrentSelectedMoodId(defaultSelected)
        sceneListAdapter.select(selectedItemId)
    }

    /**
     * This follows the same clear-then-select order as moods, but there is no default id.
     */
    override fun setLocationItemSelected(selectedItemId: String) {
        structureListAdapter.deselectAll()
        structureListAdapter.select(selectedItemId)
    }

    override fun setMoodList(moodList: List<ImmutableMood>) {
        sceneListAdapter.setItems(moodList)
    }

    override fun setLocationList(location: List<StructureInfoModel>) {
        structureListAdapter.setItems(location)
    }

    /**
     * The flag comes from the presenter, which decides whether the current choices differ enough
     * to allow saving.
     */
    override fun updateSaveButton(isNestDataUpdate: Boolean) {

        actionBarBinding.rightButtonView.isEnabled = isNestDataUpdate
    }

    /**
     * Only mood selections are cleared here. Structure selections are left untouched.
     */
    override fun resetList() {
        sceneListAdapter.deselectAll()
    }

    /**
     * The confirm button starts the unlink. The cancel button gets a listener whose body is empty.
     */
    private fun openDeleteLightDialog() {
        DialogFactory.getCustomConfirmationDialog(this,
                resources.getString(R.string.lbl_unlink_account),
                getString(R.string.msg_unlink_account_confirmation), getString(R.string.lbl_unlink),
                LightAlertDialogDeleteListener(), getString(R.string.lbl_cancel),
                DialogCancelListener()).show()
    }

    private inner class LightAlertDialogDeleteListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {

            // The token read in onCreate goes to the presenter as it is, empty string included.
            // Success or failure comes back through showUnlinkSuccessfullyMessage or
            // showErrorMessage.
            nestDetailPresenter.onUnLinkClick(accessToken)
            dialog.dismiss()
        }
    }

    private inner class DialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {

        }
    }

    override fun showUnlinkSuccessfullyMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS,
                getString(R.string.msg_success_nest_account_unlink))
    }

    override fun showErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR,
                getString(R.string.msg_failure_nest_account_unlink))
    }

    override fun showNestSaveErrorMessage() {
        showNotificationMsg(MessageType.TYPE_ERROR,
                getString(R.string.msg_failure_action_save))
    }

    override fun showNestSuccessfullyMessage() {
        showNotificationMsg(MessageType.TYPE_SUCCESS,
                getString(R.string.msg_actions_saved_message))
    }

    /**
     * Cloud errors sent by the presenter produce no UI on this screen.
     */
    override fun showCloudError(errorFactory: ErrorFactory) {
        //nop
    }

    /**
     * The dialog has a single OK button because the second label and listener are null. Touching
     * outside does not close it.
     */
    override fun showNestDeviceRemovalAlert() {
        val builder = DialogFactory.getCustomConfirmationDialog(this,
                resources.getString(R.string.lbl_alert),
                getString(R.string.msg_no_nest_device),
                getString(R.string.lbl_ok),
                NestRemovalAlertDialogDeleteListener(), null, null)

        builder.setCanceledOnTouchOutside(false)
        builder.show()
    }

    private inner class NestRemovalAlertDialogDeleteListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // The screen is finished before the dialog is dismissed, so confirming this alert
            // always takes the user back.
            navigateToPreviousScreen()
            dialog.dismiss()
        }
    }
}
