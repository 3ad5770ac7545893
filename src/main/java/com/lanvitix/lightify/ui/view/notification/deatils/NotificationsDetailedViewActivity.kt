/*
 * Screen showing one notification in full. onCreate inflates the view binding, attaches itself to
 * the injected presenter and forwards the notification id from the launching intent. The presenter
 * later calls setResultForNotification, which sets the action bar title to the sender and fills
 * the date, subject and body.
 */
package com.lanvitix.lightify.ui.view.notification.deatils

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityNotificationDetailsBinding
import com.lanvitix.lightify.r2.domain.uimodel.NotificationModel
import com.lanvitix.lightify.ui.view.base.AvoidForceUpdateActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import javax.inject.Inject

class NotificationsDetailedViewActivity : AvoidForceUpdateActivity(), INotificationDetailsContract.InNotificationDetailsView {
    private lateinit var binding: ActivityNotificationDetailsBinding

    @Inject
    lateinit var notificationDetailsPresenter: INotificationDetailsContract.INotificationScreenPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationDetailsBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        notificationDetailsPresenter.attachView(this)

        // Without extras no id is passed, so the presenter keeps its own default.
        if(intent.extras != null){
            // The key must match the sender's extra exactly, leading space included; a missing key
            // yields 0.
            val notificationId = intent.extras!!.getInt(" KEY_NOTIFICATION", 0)
            notificationDetailsPresenter.setNotificationId(notificationId)
        }
    }

    override fun getPresenter(): INotificationDetailsContract.INotificationScreenPresenter = notificationDetailsPresenter

    override fun setResultForNotification(notification: NotificationModel) {
        // A null sender gives an empty action bar title, and the back control runs onBackPressed.
        enableActionBarLayout(true, notification.from?:"", true, ClickListenerWithAnalytics { onBackPressed() })

        // Each value is prefixed by its localized label and one space, such as the date label
        // followed by " " and notification.date.
        binding.tvNotificationDetailDate.text =  getString(R.string.lbl_notification_date)+" "+notification.date
        binding.tvNotificationDetailSubject.text =  getString(R.string.lbl_notification_subject)+" "+notification.title
        binding.tvNotificationDetails.text =  notification.description
    }

}
