package com.lanvitix.lightify.ui.navigation

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html

import com.lanvitix.lightify.R

import javax.inject.Inject

/**
 * Holds no state. Every method acts only on the Activity passed in, so one injected instance can
 * serve all screens.
 */
class Navigator @Inject
constructor() {

    /**
     * start any activity
     * @param callerActivity from where you will start a new activity
     * @param activity what you want to start
     * @param finishCurrent - finish or not first activity
     * @param bundleData bundle data what you want to pass between activities
     */
    fun navigateScreen(callerActivity: Activity, activity: Class<*>, finishCurrent: Boolean, bundleData: Bundle?) {
        val intent = Intent(callerActivity, activity)
        if (bundleData != null) {
            intent.putExtras(bundleData)
        }
        callerActivity.startActivity(intent)
        // Called right after startActivity so the slide applies to this switch. The new screen
        // enters from the right.
        callerActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
        // The caller finishes only after the start call, so the new screen has already been
        // launched when it goes.
        if (finishCurrent)
            callerActivity.finish()
    }

    /**
     * start any activity for result
     * @param callerActivity from where you will start a new activity
     * @param activity what you want to start
     * @param finishCurrent - finish or not first activity
     * @param bundleData bundle data what you want to pass between activities
     * @param requestCode code of request what you want to check in target activity
     */
    fun navigateScreenWithResult(callerActivity: Activity, activity: Class<*>, finishCurrent: Boolean, bundleData: Bundle?, requestCode: Int) {
        val intent = Intent(callerActivity, activity)
        if (bundleData != null) {
            intent.putExtras(bundleData)
        }
        // The result returns to the caller's onActivityResult with requestCode. With finishCurrent
        // true the caller is finished and is not there to receive it.
        callerActivity.startActivityForResult(intent, requestCode)
        callerActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
        if (finishCurrent)
            callerActivity.finish()
    }


    /**
     * start any activity for result with flags
     * @param callerActivity from where you will start a new activity
     * @param activity what you want to start
     * @param finishCurrent - finish or not first activity
     * @param bundleData bundle data what you want to pass between activities
     * @param requestCode code of request what you want to check in target activity
     * @param flag what new flag you want to add for activity
     */
    fun navigateScreenWithResult(callerActivity: Activity, activity: Class<*>, finishCurrent: Boolean,
                                 bundleData: Bundle?, requestCode: Int, flag: Int) {
        val intent = Intent(callerActivity, activity)
        // addFlags ORs the value in, so it adds to any flags already set.
        intent.addFlags(flag)
        if (bundleData != null) {
            intent.putExtras(bundleData)
        }
        callerActivity.startActivityForResult(intent, requestCode)
        callerActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
        if (finishCurrent)
            callerActivity.finish()
    }

    /**
     * start any activity in a new, cleared task
     * @param callerActivity from where you will start a new activity
     * @param activity what you want to start
     */
    fun navigateScreen(callerActivity: Activity, activity: Class<*>) {
        val intent = Intent(callerActivity, activity)
        // Assignment replaces all flags. NEW_TASK with CLEAR_TASK empties the target task before
        // the screen starts, so Back cannot return to older screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        callerActivity.startActivity(intent)
        // The caller is always finished here, whatever the task flags already removed.
        callerActivity.finish()
        callerActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    /**
     * start any activity in a new, cleared task
     * @param callerActivity from where you will start a new activity
     * @param activity what you want to start
     * @param bundleData bundle data what you want to pass between activities
     */
    fun navigateScreen(callerActivity: Activity, activity: Class<*>, bundleData: Bundle?) {
        val intent = Intent(callerActivity, activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (bundleData != null) {
            intent.putExtras(bundleData)
        }
        callerActivity.startActivity(intent)
        callerActivity.finish()
        callerActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    /**
     * start any activity with new task
     * @param callerActivity from where you will start a new activity
     * @param activity what you want to start
     * @param bundleData bundle data what you want to pass between activities
     */
    fun navigateScreenWithNewTask(callerActivity: Activity, activity: Class<*>, bundleData: Bundle?) {
        val intent = Intent(callerActivity, activity)
        // Only NEW_TASK is set and the caller is not finished.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (bundleData != null) {
            intent.putExtras(bundleData)
        }
        callerActivity.startActivity(intent)
        callerActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }

    /**
     * open the device data usage settings, falling back to the general settings
     * @param callerActivity from where you will start the settings
     */
    fun navigateToSettings(callerActivity: Activity) {
        try {
            val intent = Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)
            // This names one specific settings screen. Where a device lacks it, startActivity
            // throws and the general settings open instead. Any other exception also leads to that
            // fallback.
            intent.setClassName("com.android.settings", "com.android.settings.Settings\$DataUsageSummaryActivity")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            callerActivity.startActivity(intent)

        } catch (e: Exception) {
            // The fallback is not guarded, so a failure here propagates to the caller.
            callerActivity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }

    }

    /**
     * open the settings page of this app
     * @param callerActivity from where you will start the settings
     */
    fun navigateToAppSettings(callerActivity: Activity) {
        // The details screen picks the app from the "package:" URI.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.lanvitix.lightify"))
        callerActivity.startActivity(intent)
    }

    /**
     * use gallery
     * @param callerActivity from where you will open the gallery
     * @param requestCode code of request what you want to check in the result
     */
    fun navigateToGallery(callerActivity: Activity, requestCode: Int) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        callerActivity.startActivityForResult(intent, requestCode)
    }

    /**
     * go to desired activity clearing top
     * @param callerActivity from where you will start a new activity
     * @param callingActivity what you want to start
     * @param bundle bundle data what you want to pass between activities
     */
    fun navigateScreenClearingTop(callerActivity: Activity, callingActivity: Class<*>, bundle: Bundle?) {
        val intent = Intent(callerActivity, callingActivity)
        // CLEAR_TOP finishes every activity above an existing instance of the target in its task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        callerActivity.startActivity(intent)
        callerActivity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left)
    }
    /**
     * go to desired activity as single top, clearing top
     * @param callerActivity from where you will start a new activity
     * @param callingActivity what you want to start
     * @param bundle bundle data what you want to pass between activities
     */
    fun navigateScreenWithSingleTop(callerActivity: Activity, callingActivity: Class<*>, bundle: Bundle?) {
        val intent = Intent(callerActivity, callingActivity)
        // With SINGLE_TOP added, an existing instance is kept and gets onNewIntent instead of
        // being recreated.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        callerActivity.startActivity(intent)
        // The reversed slide makes this look like going back.
        callerActivity.overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_right)
    }

    /**
     * open the app page in the play store, falling back to the browser
     * @param callerActivity from where you will open the store
     */
    fun navigateToPlayStore(callerActivity: Activity) {
        try {
            callerActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "com.lanvitix.lightify")))
        } catch (anfe: android.content.ActivityNotFoundException) {
            // Not guarded: if no browser handles it, the exception propagates.
            callerActivity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.lanvitix.lightify")))
        }
    }

    /**
     * start e-mail application
     * @param callerActivity from where you will start a new activity
     * @param finishCurrent - finish or not first activity
     * @param emailAddress e-mail for sending message
     * @param subject email title
     * @param emailBody email body
     * @param filePath e-mail attachment uri
     */
    @Throws(ActivityNotFoundException::class)
    fun navigateToEmailActivity(callerActivity: Activity, finishCurrent: Boolean, emailAddress: String, subject: String, emailBody: String, filePath: Uri?) {
        // No catch here. When no app handles ACTION_SEND, ActivityNotFoundException reaches the
        // caller.
        val emailIntent = Intent()
        emailIntent.action = Intent.ACTION_SEND
        // "text/plain" lets any app that shares text match, not only mail apps.
        emailIntent.type = "text/plain"
        // EXTRA_EMAIL must be a String array; a bare String is not read as recipients.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)

        // The two-argument fromHtml exists only from API 24. Either branch puts styled text parsed
        // from HTML into the body.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(emailBody, Html.FROM_HTML_MODE_LEGACY))
        } else {
            emailIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(emailBody))
        }
        if (filePath != null) {
            emailIntent.putExtra(Intent.EXTRA_STREAM, filePath)
            // Grants the receiving app temporary read access to the attachment Uri. Without it, a
            // content Uri from this app could not be opened there.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        callerActivity.startActivity(emailIntent)
        if (finishCurrent)
            callerActivity.finish()
    }

    /**
     * start e-mail application with to and subject prefilled
     * @param callerActivity from where you will start a new activity
     * @param emailAddress e-mail for sending message, with "mailto:" prefix
     */
    @Throws(ActivityNotFoundException::class)
    fun navigateToEmailActivity(callerActivity: Activity, emailAddress: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        // A bare "mailto:" makes only mail apps match SENDTO. The recipient goes in EXTRA_EMAIL
        // instead.
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress.substring(7)))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        emailIntent.putExtra(Intent.EXTRA_MIME_TYPES, "text/html")
        callerActivity.startActivity(emailIntent)
    }

    /**
     * start e-mail application with to prefilled
     * @param callerActivity from where you will start a new activity
     * @param emailAddress e-mail for sending message
     */
    @Throws(ActivityNotFoundException::class)
    fun navigateToEmailActivityAccount(callerActivity: Activity, emailAddress: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")
        // The address is used as given, with no prefix removed.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailAddress))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
        emailIntent.putExtra(Intent.EXTRA_MIME_TYPES, "text/html")
        callerActivity.startActivity(emailIntent)
    }

    /**
     * open link in browser
     * @param callerActivity from where you will start a new activity
     * @param url - page url
     */
    fun openExternalLink(callerActivity: Activity, url: String) {
        // The url needs a scheme for an app to match. ActivityNotFoundException propagates when
        // none does.
        val intent = Intent(Intent.ACTION_VIEW,
                Uri.parse(url))
        callerActivity.startActivity(intent)
    }

    /**
     * open phone call with passed number
     * @param activity from where you will start a new activity
     * @param url - phone number with "tel:" prefix
     */
    fun initiateCall(activity: Activity, url: String) {
        // ACTION_DIAL only fills in the dialer and places no call, so CALL_PHONE permission is not
        // needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse(url)
        activity.startActivity(intent)
    }

    /**
     * start email application with email prefilled
     * @param activity from where you will start a new activity
     * @param emailTo email address you want to prefill, with "mailto:" prefix
     */
    fun sendEmail(activity: Activity, emailTo: String) {
        // emailTo must carry the "mailto:" prefix, because the first 7 characters are dropped.
        navigateToEmailActivity(activity, emailTo)
    }
}
