package com.lanvitix.lightify.ui.view.help

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod

import androidx.core.content.ContextCompat

import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityHelpBinding
import com.lanvitix.lightify.r2.domain.uimodel.HelpScreenTypeEnum
import com.lanvitix.lightify.ui.customviews.CustomColoredClickableSpan
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.help.manualupdate.ManualUpdateActivity
import com.lanvitix.lightify.ui.view.help.reportissue.IssueReportingActivity
import com.lanvitix.lightify.ui.view.statusindicator.StatusIndicatorActivity
import com.lanvitix.lightify.ui.view.webview.URLViewActivity

import javax.inject.Inject

/**
 * Help page activity.
 * In this screen, we will show following activities.
 * 1.App link: This link will help user to visit the lightify page on PlayStore.
 * 2.FAQ: This link is for opening of lightify FAQ link.
 * 3.Report Issue: When user will click on this button, it will navigate to
 * "IssueReportingActivity".
 * 4.User guide: User can open user guide by clicking on this button.
 * 5.Onboarding guide: User can open Onboarding guide by clicking on this button.
 * 6.Zigbee Network Corruption Diagnotic: This option can helpful for the user, if user wants to
 * identify any type of issue with Zigbee network.
 * 7.Manual update: Opens the manual update screen.
 */
class HelpActivity : AvoidForceUpdateActivity(), IHelpContract.IHelpMvpView {

    override fun hideLoadingBar() {
    }

    override fun showLoadingBar() {
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
    }


    /**
     * Binding of layout.
     */
    lateinit var binding: ActivityHelpBinding


    /**
     * Injected presenter object for performing business logics.
     */
    @Inject
    lateinit var helpPresenter: IHelpContract.IHelpPresenter

    /**
     * Attaches the presenter to this view and sets up the view for the screen.
     * @param savedInstanceState previous saved data.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is attached before the binding exists, so it must not call back into the
        // view during attachView, or it will read binding before it is set.
        helpPresenter.attachView(this)
        binding = ActivityHelpBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        // The toolbar back arrow takes the same path as the system back button.
        enableActionBarLayout(true, R.string.lbl_help, true, {
            onBackPressed()
        })
        initListeners()
        // This must run after binding is set: the email callback writes into
        // tvReportIssueDescription.
        helpPresenter.fetchSupportEmail()
    }

    /**
     * To perform action on activity resume.
     */
    override fun onResume() {
        super.onResume()
        // This runs on every return to the screen, not only on the first create.
        helpPresenter.resume()
    }

    /**
     * Initialize the onclick listener for the buttons availble on the help page.
     */
    private fun initListeners() {
        binding.tvFAQ.setOnClickListener(ClickListenerWithAnalytics {
            helpPresenter.onFAQClick()
        })

        binding.tvRateTheApp.setOnClickListener(ClickListenerWithAnalytics {
            helpPresenter.onRateTheAppClick()
        })

        // The row and its description text both open issue reporting. The description also carries
        // its own span click.
        binding.reportErrorLayout.setOnClickListener(ClickListenerWithAnalytics {
            helpPresenter.onReportIssueClick()
        })

        binding.tvReportIssueDescription.setOnClickListener(ClickListenerWithAnalytics {
            // A tap on the email span leaves a selection, and the span handles that tap itself.
            if (binding.tvReportIssueDescription.selectionStart == -1) {
                helpPresenter.onReportIssueClick()
            }
        })

        binding.tvOnBoardingGuide.setOnClickListener(ClickListenerWithAnalytics {
            helpPresenter.openOnboardingGuide()
        })

        binding.tvUserGuide.setOnClickListener(ClickListenerWithAnalytics {
            helpPresenter.openUserGuide()
        })

        binding.tvZigbeeNetworkDiagnostic.setOnClickListener(ClickListenerWithAnalytics {
            helpPresenter.openDialogIfZigbeeNetworkCorrupted()
        })

        binding.tvManualUpdate.setOnClickListener(ClickListenerWithAnalytics {
            helpPresenter.onManualUpdateClick()
        })
    }


    /**
     * Navigate control to the status indicator screen.
     */
    override fun navigateToStatusIndicators() {
        navigator.navigateScreen(this, StatusIndicatorActivity::class.java,
                false, null)
    }

    /**
     * Navigate control to the google playstore.
     */
    override fun navigateToAppLink() {
        openPlayStore()
    }

    /**
     * Navigate control to the FAQ screen.
     * @param faqLink FAQ link which needs to be open.
     */
    override fun navigateToFAQLink(faqLink: String) {
        // The FAQ bundle has no load_as_pdf entry, unlike the two guide bundles below.
        val bundle = Bundle()
        bundle.putString("url_to_load", faqLink)
        bundle.putInt("screen_title", R.string.lbl_faq)
        // Only the ordinal is sent, so reordering HelpScreenTypeEnum changes the number passed for
        // this screen.
        bundle.putInt("screen_id", HelpScreenTypeEnum.FAQ_SCREEN.ordinal)
        navigator.navigateScreen(this, URLViewActivity::class.java,
                false, bundle)
    }

    /**
     * Navigate screen control to previous screen.
     */
    override fun navigateToPreviousScreen() {
        onBackPressed()
    }

    /**
     * Navigate to ReportIssue screen to report issue.
     */
    override fun navigateToReportIssueView() {
        navigator.navigateScreen(this, IssueReportingActivity::class.java,
                false, null)
    }

    /**
     * Navigate to manual update screen to start firware update setting.
     */
    override fun navigateToManualUpdate() {
        navigator.navigateScreen(this, ManualUpdateActivity::class.java,
                false, null)
    }

    /**
     * Makes the support email address inside the assistance message clickable.
     * @param supportEmailAddress Email address to send mail by user.
     */
    override fun setSupportEmailAddress(supportEmailAddress: String) {
        val messageInfo = getString(R.string.msg_help_assistance_android)
        val spannableString: CharSequence = messageInfo
        // The assistance message must contain the address exactly as given. Otherwise indexOf
        // returns -1 and setSpan rejects the negative start.
        val startPosition = spannableString.indexOf(supportEmailAddress)
        // The end is exclusive. A 20-character address found at index 30 gives the span 30 to 50.
        val endPosition = startPosition + supportEmailAddress.length
        val spannableAssetString = SpannableString(spannableString)
        // Only the address is coloured and clickable. Tapping it opens issue reporting rather than
        // a mail app.
        spannableAssetString.setSpan(CustomColoredClickableSpan(
                ContextCompat.getColor(this, R.color.link_color), object :
                CustomColoredClickableSpan.SpannableStringClickListener {
            override fun onClick() {
                helpPresenter.onReportIssueClick()
            }
        }), startPosition, endPosition, 0)
        binding.tvReportIssueDescription.text = spannableAssetString
        // Without LinkMovementMethod, taps on the text never reach the ClickableSpan.
        binding.tvReportIssueDescription.movementMethod = LinkMovementMethod.getInstance()
    }


    /**
     * Navigate PDF View screen to display user guide.
     * @param userGuideUrl Url of user guide which needs to be load on webview.
     */
    override fun navigateToUserGuide(userGuideUrl: String) {
        val bundle = Bundle()
        bundle.putString("url_to_load", userGuideUrl)
        // Both guides are loaded as PDF, and only the title and screen id differ from each other.
        bundle.putBoolean("load_as_pdf", true)
        bundle.putInt("screen_title", R.string.lbl_user_guide)
        bundle.putInt("screen_id", HelpScreenTypeEnum.USER_GUID_SCREEN.ordinal)
        navigator.navigateScreen(this, URLViewActivity::class.java,
                false, bundle)
    }

    /**
     * Navigate PDF View screen to display onboarding guide.
     * @param onboardingGuideUrl Url of onboarding guide which needs to be load on webview.
     */
    override fun navigateToOnboardingGuide(onboardingGuideUrl: String) {
        val bundle = Bundle()
        bundle.putString("url_to_load", onboardingGuideUrl)
        bundle.putBoolean("load_as_pdf", true)
        bundle.putInt("screen_title", R.string.lbl_onboarding_guide)
        bundle.putInt("screen_id", HelpScreenTypeEnum.ONBOARDING_SCREEN.ordinal)
        navigator.navigateScreen(this, URLViewActivity::class.java,
                false, bundle)
    }

    /**
     * Show Zigbee network corruction dialog.
     */
    override fun showDialogForZigbeeCorruption() {
        showZigbeeNetworkCorruptionDialog(true)
    }

    /**
     * Display a success message that the network is not corrupted.
     */
    override fun noZigbeeNetworkCorruption() {
        showNotificationMsg(MessageType.TYPE_SUCCESS,
                getString(R.string.lbl_network_is_not_corrupted))
    }

    /**
     * Disable row of Zigbee network diagnostic screen.
     */
    override fun disableZigbeeDiagnosticRow() {
        // A disabled view ignores taps, so openDialogIfZigbeeNetworkCorrupted cannot fire until
        // the row is enabled again. The background marks that state.
        binding.tvZigbeeNetworkDiagnostic.isEnabled = false
        binding.tvZigbeeNetworkDiagnostic.setBackgroundColor(ContextCompat.getColor(this,
                R.color.menu_text_disable_background))
    }

    /**
     * Enable row of Zigbee Network Diagnostic screen.
     */
    override fun enableZigbeeDiagnosticRow() {
        binding.tvZigbeeNetworkDiagnostic.isEnabled = true
        // This restores the transparent background that disableZigbeeDiagnosticRow replaced.
        binding.tvZigbeeNetworkDiagnostic.setBackgroundColor(ContextCompat.getColor(this,
                R.color.transparent))
    }

}
