/*
 * Shows a list of preferences that the user can select and delete, and acts as the view for an
 * injected presenter. onCreate attaches this activity to the presenter, builds the adapter, sets
 * up the Done button and the row listener, and then asks the presenter to load the list. The
 * presenter answers through the view callbacks here, such as setPreferencesList, the Done button
 * toggles, the loading bar, the confirmation dialog and the result messages. Tapping a row toggles
 * its selection, and the Delete button in the confirmation dialog sends the selected items back to
 * the presenter.
 */
package com.lanvitix.lightify.ui.view.systemsettings.deletepreferences

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityDeletePreferencesBinding
import com.lanvitix.lightify.r2.domain.uimodel.DeletePreferencesItemModel
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.DialogFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.util.UIUtils
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.base.OnRecyclerObjectClickListener
import javax.inject.Inject

class DeletePreferencesActivity : BaseActivity(), IDeletePreferencesContract.IDeletePreferencesMvpView {

    private lateinit var binding: ActivityDeletePreferencesBinding

    lateinit var deletePreferencesListAdapter: DeletePreferencesListAdapter
    @Inject
    lateinit var deletePreferencesPresenter: IDeletePreferencesContract.IDeletePreferencesPresenter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeletePreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableActionBarLayout(true, getString(R.string.lbl_delete_preferences), true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        // The view is attached before loadPreferencesList runs, so that setPreferencesList and the
        // other callbacks have a view to reach.
        deletePreferencesPresenter.attachView(this)
        // initView must run before initListeners, because initListeners reads the lateinit adapter
        // that initView creates; reversing them would throw UninitializedPropertyAccessException.
        initView()
        initDoneButton()
        initListeners()
        deletePreferencesPresenter.loadPreferencesList()
        UIUtils.setMargins(
            customProgressBinding.simpleProgressBar,
            0,
            UIUtils.LOADER_MARGIN_TOP,
            0,
            0
        )
    }

    override fun getPresenter(): IDeletePreferencesContract.IDeletePreferencesPresenter {
        return deletePreferencesPresenter
    }

    private fun initView() {
        binding.deletePreferencesList.layoutManager = LinearLayoutManager(this)
        deletePreferencesListAdapter = DeletePreferencesListAdapter(this)
    }

    private fun initListeners() {
        deletePreferencesListAdapter.setListener(object :
            OnRecyclerObjectClickListener<DeletePreferencesItemModel> {
            override fun onItemClicked(item: DeletePreferencesItemModel, position: Int) {
                // Toggles selection by the id string from getId, recomputes the Done state from
                // the new selection, then redraws only that row. For example, tapping the first
                // row with nothing selected leaves one selected item, so Done is enabled; tapping
                // it again empties the selection and disables Done.
                deletePreferencesListAdapter.toggle(deletePreferencesListAdapter.getId(position))
                toggleDoneButtonState()
                deletePreferencesListAdapter.notifyItemChanged(position)
            }

            override fun onItemLongClicked(
                item: DeletePreferencesItemModel,
                position: Int,
            ): Boolean {
                return false
            }

            override fun onRowClicked(item: DeletePreferencesItemModel, position: Int) {

            }
        })
        binding.deletePreferencesList.adapter = deletePreferencesListAdapter
    }

    /**
     * The button state is changed through the presenter's enableDoneButton or disableDoneButton,
     * not set directly here.
     */
    private fun toggleDoneButtonState() {
        if (deletePreferencesListAdapter.selectedItems().isNotEmpty()) {
            deletePreferencesPresenter.enableDoneButton()
        } else {
            deletePreferencesPresenter.disableDoneButton()
        }
    }

    private fun initDoneButton(){
        actionBarBinding.rightButtonView.visibility = View.VISIBLE
        // The button starts disabled because nothing is selected when the screen opens.
        actionBarBinding.rightButtonView.isEnabled = false
        actionBarBinding.rightButtonView.text = resources.getString(R.string.lbl_done)
        actionBarBinding.rightButtonView.setOnClickListener {
            deletePreferencesPresenter.onDoneClick()
        }
    }


    override fun setPreferencesList(preferenceList: List<DeletePreferencesItemModel>) {
        deletePreferencesListAdapter.setItems(preferenceList)
    }

    override fun enableDoneButton() {
        actionBarBinding.rightButtonView.isEnabled = true
    }

    override fun disableDoneButton() {
        actionBarBinding.rightButtonView.isEnabled = false
    }

    override fun showPreferencesDeleteSuccess() {
        showNotificationMsg(MessageType.TYPE_SUCCESS, getString(R.string.msg_delete_preferences_success))
    }

    override fun showPreferencesDeleteFailed() {
        showNotificationMsg(MessageType.TYPE_ERROR, getString(R.string.msg_delete_preferences_failure))
    }

    override fun openPreferenceDeleteConfirmationDialog() {
        val message = getString(R.string.msg_preference_delete_confirmation)
        val deleteLable: String = getString(R.string.lbl_delete_preference)
        val cAlertDialog: Dialog = DialogFactory.getCustomConfirmationDialog(this,
            deleteLable, message, getString(R.string.lbl_delete), PreferenceDialogDeleteListener(),
            getString(R.string.lbl_cancel), DialogCancelListener()
        )
        cAlertDialog.show()
    }

    /**
     * Preference dialog delete listener
     */
    private inner class PreferenceDialogDeleteListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // The presenter gets a new list built from the current selection, not the adapter's
            // own collection.
            deletePreferencesPresenter.onDeletePreference(deletePreferencesListAdapter.selectedItems().toMutableList())
        }
    }

    /**
     * Preference dialog close listener
     */
    private inner class DialogCancelListener : DialogFactory.DialogButtonClickListener {
        override fun onDialogButtonClickListener(dialog: Dialog, view: View) {
            // DO NOTHING
        }
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
        releaseWindowTouch()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        // do nothing
    }

    /**
     * The lint warning is suppressed because super.onBackPressed is never called. Both the system
     * back action and the action bar back click (which calls onBackPressed) go to the presenter,
     * and the screen closes only through navigateToPreviousScreen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        deletePreferencesPresenter.onBackButtonPress()
    }

    override fun navigateToPreviousScreen() {
        // finish comes before the back transition animation is applied.
        finish()
        backNavigationAnimation()
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
        // Window touch is disabled while loading; hideLoadingBar is the matching call that hides
        // the progress and releases touch again.
        disableWindowAfterButtonClick()
    }

    override fun isProgressVisible(): Boolean {
        // The super call names BaseActivity explicitly to pick that supertype's isVisibleProgress.
        return super<BaseActivity>.isVisibleProgress()
    }
}
