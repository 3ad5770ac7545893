/*
 * Lets the user delete their account, reached either from an accounts screen or from a
 * reset-system flow, as chosen by an int intent extra that onCreate reads once into src. src
 * decides which back and cancel controls appear and what the confirmation dialog does. One branch
 * wipes local system data and, when the gateway is reachable, factory-resets it before deleting
 * the account; the other goes straight to deleteAccount. Background work runs as parallel
 * AsyncTasks whose callbacks dismiss the shared progress dialog and open the landing or sign-in
 * screen. Logging out instead of deleting is offered only in reset-system mode.
 */
package com.lanvitix.lightify.module.delete_account

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.os.AsyncTaskCompat
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lanvitix.lightify.LightifyActivity
import com.lanvitix.lightify.MainApplication
import com.lanvitix.lightify.R
import com.lanvitix.lightify.gateway.refined.CommandExecutor
import com.lanvitix.lightify.model.impl.Devices
import com.lanvitix.lightify.module.analytics.TrackerFactory
import com.lanvitix.lightify.module.dialog.DialogFactory
import com.lanvitix.lightify.module.dialog.ToastFactory
import com.lanvitix.lightify.module.logger.ErrorLogger
import com.lanvitix.lightify.module.logger.ErrorReporter
import com.lanvitix.lightify.module.navigation.ScreenRouter
import com.lanvitix.lightify.module.notifications.AlertPrefManager
import com.lanvitix.lightify.module.notifications.UnregisterDeviceTask
import com.lanvitix.lightify.module.nsd.NSDManager
import com.lanvitix.lightify.module.onboarding.LogoutTask
import com.lanvitix.lightify.module.wakeuplight.AlarmNotificationManager
import com.lanvitix.lightify.module.wakeuplight.WakeUpLightPreferences
import com.lanvitix.lightify.module.widget.WidgetManager
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService
import com.lanvitix.lightify.utils.LightifyUtility

class DeleteAccountActivity : LightifyActivity() {

    /**
     * Intent extra key for one of the two SOURCE_ values; most checks compare only against
     * SOURCE_ACCOUNTS, so any other int takes the reset-system branches.
     */
    val SOURCE: String = "source"
    val SOURCE_ACCOUNTS = 1
    val SOURCE_RESET_SYSTEM = 2
    /**
     * Stays SOURCE_ACCOUNTS when the extra is missing, since that is the default passed to
     * getIntExtra.
     */
    private var src = SOURCE_ACCOUNTS

    /**
     * Assigned when the confirmation dialog is built; both button listeners read it only after
     * that assignment.
     */
    lateinit var dialog: Dialog
    private lateinit var tvDeleteAccount: View
    /**
     * Reachability is captured before clearSystemData runs, so the reset decision uses the gateway
     * state from that moment.
     */
    private var wasGatewayOnlineBeforeReset = false

    override fun getScreenName(): String {
        return "Delate Account Screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delete_account)
        src = intent.getIntExtra(SOURCE, SOURCE_ACCOUNTS)
        setupActionBar()
        setupActivity()
    }

    override fun onResume() {
        super.onResume()
        // When coming from the reset system flow, the periodic update is stopped
        if (src == SOURCE_RESET_SYSTEM) {
            PeriodicUpdateService.stopPeriodicUpdate()
        }
    }

    private fun setupActionBar() {
        val actionBarLayout = MainApplication.setupCustomActionBar(this, R.layout.action_bar_deleteaccount)

        // The back arrow exists only in accounts mode; in reset-system mode the only way back is
        // onBackPressed, which logs out.
        val backButton = (actionBarLayout.findViewById<View>(R.id.back_btn) as ImageView)
        if (src == SOURCE_ACCOUNTS) {
            backButton.visibility = View.VISIBLE
            backButton.setOnClickListener { finish() }
        } else {
            backButton.visibility = View.GONE
        }
    }

    /**
     * In reset-system mode the hardware back never returns to the previous screen; it runs
     * logoutUser.
     */
    override fun onBackPressed() {
        if (src == SOURCE_ACCOUNTS) {
            super.onBackPressed()
        } else {
            logoutUser()
        }
    }

    private fun setupActivity() {
        tvDeleteAccount = findViewById(R.id.tv_delete_btn)
        tvDeleteAccount.setOnClickListener {
            showAlertPopUpDialog()
        }

        // The cancel button is shown only in reset-system mode, where it logs the user out.
        if (src == SOURCE_ACCOUNTS) {
            findViewById<TextView>(R.id.btn_cancel).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.btn_cancel).visibility = View.VISIBLE
            findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
                logoutUser()
            }
        }
    }

    private fun showAlertPopUpDialog() {
        dialog = DialogFactory.showTwoButtonDialog("Confirm delete account", this,
                R.string.msg_delete_confirmation,  R.string.delete_account,
                R.string.btn_text_delete,  R.string.cancel_btn_text,
                View.OnClickListener {
                    // The progress dialog opens before the work starts and is dismissed later in
                    // task callbacks or before the manual reset alert; the dialog.dismiss() below
                    // closes only the confirmation.
                    DialogFactory.showProgressDialogWithResource("Delete account progress dialog", this,
                            R.string.delete_account_progress_text, false)
                    if (src == SOURCE_ACCOUNTS) {
                        resetSystem()
                    } else {
                        deleteAccount()
                    }

                    dialog.dismiss()
                },
                View.OnClickListener { dialog.dismiss() },
                true)
    }

    /**
     * A missing or invalid gateway skips local cleanup and deletes the account directly; a valid
     * one has local data cleared first and is factory-reset only if it is reachable.
     */
    private fun resetSystem() {
        val gateway = Devices.getInstance().gateway

        if (gateway == null || !gateway.isValid) {
            // No usable gateway.
            // Call directly deleteAccount.
            deleteAccount()
        } else {
            wasGatewayOnlineBeforeReset = gateway.isReachable

            // Runs for every valid gateway, whether reachable or not, before any reset task
            // starts.
            clearSystemData()

            if (wasGatewayOnlineBeforeReset) {
                // On a failed reset the user is asked to reset the gateway by hand, and that
                // alert's OK button still leads to deleteAccount.
                val task = FactoryResetGatewayTask(this, "Delate Account Screen", gateway) { result ->
                    if (result) {
                        deleteAccount()
                    } else {
                        DialogFactory.dismissProgressDialog()
                        showManualGatewayResetAlert("Delete account suggestion")
                    }
                }
                AsyncTaskCompat.executeParallel(task)
            } else {
                // Gateway is not reachable.
                deleteAccount()
            }
        }
    }

    /**
     * setCancelable(true) means that closing the alert with back or an outside tap bypasses the
     * neutral listener, so deleteAccount is not called in that case.
     */
    private fun showManualGatewayResetAlert(pixelTrackingName: String) {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(MainApplication.getResourceString(R.string.manual_reset_popup_title))
                .setMessage(MainApplication.getResourceString(R.string.manual_reset_popup_msg))
                .setCancelable(true)
                .setNeutralButton(MainApplication.getResourceString(R.string.ok_btn_text), manualResetDialogListener)

        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()

        TrackerFactory.getTracker().trackPixel(pixelTrackingName)
    }

    /**
     * Built as a getter, so each access creates a new listener; it reopens the progress dialog
     * because the failure path closed it before showing the alert.
     */
    private val manualResetDialogListener: DialogInterface.OnClickListener
        get() = DialogInterface.OnClickListener { dialog, which ->

            dialog.dismiss()
            DialogFactory.showProgressDialogWithResource("Delete account progress dialog", this@DeleteAccountActivity,
                    R.string.delete_account_progress_text, false)
            deleteAccount()
        }

    /**
     * Calls the server for user account deletion.
     */
    private fun deleteAccount() {
        // Periodic updates stop before the server call in both modes and stay stopped if deletion
        // fails.
        PeriodicUpdateService.stopPeriodicUpdate()
        // On success the session is cleared before the landing page opens; on failure only a toast
        // is shown and the user stays on this screen.
        AsyncTaskCompat.executeParallel(
                DeleteUserAccountTask(this, "Delate Account Screen") { result ->
                    if (result) {
                        // If cloud reset is successful
                        DialogFactory.dismissProgressDialog()

                        // Clear user session
                        LightifyUtility.clearSession()

                        //Show account deletion message
                        ToastFactory.showLongToast(R.string.delete_account_success)

                        ScreenRouter.openLandingPage(this@DeleteAccountActivity)
                    } else {
                        // Show cloud Reset Failed message
                        DialogFactory.dismissProgressDialog()
                        ToastFactory.showLongToast(R.string.delete_account_failed)
                    }
                }
        )
    }

    /**
     * Cancel "Device reset" and logout user.
     */
    private fun logoutUser() {
        // onSuccess ignores the logout result, so the password and logged-in flag are cleared and
        // sign-in opens even when the server logout fails.
        val task = object : LogoutTask(this, "Reset Logging Out") {
            override fun onSuccess(logoutResult: Boolean?) {
                // don't care if logoutResult == true or false
                ScreenRouter.openSignIn(this@DeleteAccountActivity)

                // Clear user data
                LightifyUtility.setPassword("")
                LightifyUtility.setUserLoggedIn(false)
                // Drops the gateway socket and the stored NSD service name along with the
                // credentials.
                CommandExecutor.getInstance().closeSocket()
                NSDManager.getInstance().clearServiceName()
                ScreenRouter.openSignIn(this@DeleteAccountActivity)
            }
        }

        AsyncTaskCompat.executeParallel(task)
    }

    /**
     * Everything here is local except unregisterDevice, which starts its own task and is not
     * awaited. Only the alarm cancellation is wrapped in try/catch, so an exception from a later
     * step propagates into resetSystem.
     */
    private fun clearSystemData() {
        // Cancel all scheduled alarms
        try {
            val mAlarmNotificationManager = AlarmNotificationManager(this)
            mAlarmNotificationManager.cancelAllAlarms()
        } catch (e: Exception) {
            ErrorLogger.logError(e, true)
        }

        val wakeupLightPref = WakeUpLightPreferences(this)

        //set pref as alarm removed from app level for wakeup light
        wakeupLightPref.isAlarmRemoved = true

        //reset wakeup light preferences
        wakeupLightPref.resetPreferences()

        //reset alert config
        AlertPrefManager.getInstance().clearConfig()

        //unregister device
        unregisterDevice()

        //reset widgets
        val widgetManager = WidgetManager.getInstance()
        // The configuration is cleared before the reload, so widgets redraw without the old
        // settings.
        widgetManager.clearConfig()
        widgetManager.reloadWidgets()
    }

    /**
     * Calls the server for device unregistration
     */
    private fun unregisterDevice() {
        // Success is ignored and failures are only reported, so account deletion neither waits for
        // nor depends on this unregistration.
        val task = object : UnregisterDeviceTask(this) {

            override fun onSuccess(response: Boolean?) {}

            override fun onFailure(exception: Exception) {
                ErrorReporter.reportException(exception)
            }
        }

        AsyncTaskCompat.executeParallel(task)
    }
}
