/*
 * Hosts the add-sensor instruction screen. On creation it attaches itself to the injected
 * presenter and passes the SENSOR_TYPE extra on to it. The presenter then calls back to put the
 * motion or contact instruction fragment into containerAddSensor. The fragments report "ready to
 * pair" through their listener interfaces, and either report opens the paired-nodes screen with a
 * sensor node type. Back presses go to the presenter first, which calls processBackPress to do the
 * real navigation.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction

import android.os.Bundle
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityAddSensorBinding
import com.lanvitix.lightify.r2.domain.uimodel.NodeTypeEnum
import com.lanvitix.lightify.ui.error.ErrorFactory
import com.lanvitix.lightify.ui.util.MessageType
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.onboardingnodes.pairednodes.PairedNodesActivity
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.contactsensor.ContactSensorInstructionFragment
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.motionsensor.MotionSensorInstructionFragment
import com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing.ISensorInstructionActivityContract
import javax.inject.Inject

class SensorInstructionActivity : BaseActivity(), ISensorInstructionActivityContract.ISensorInstructionActivityMvpView,
    MotionSensorInstructionFragment.IMotionSensorActivityListener, ContactSensorInstructionFragment.IContactSensorActivityListener {


    private lateinit var binding: ActivityAddSensorBinding

    @Inject
    lateinit var sensorInstructionPresenter: ISensorInstructionActivityContract.ISensorInstructionActivityPresenter

    private lateinit var motionSensorInstructionFragment: MotionSensorInstructionFragment
    private lateinit var contactSensorInstructionFragment: ContactSensorInstructionFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddSensorBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view is attached before the extras are read, because loadSensorUIOnType calls back
        // into this activity through the presenter's mvpView with !!.
        sensorInstructionPresenter.attachView(this)
        enableActionBarLayout(true, R.string.lbl_add_sensors, true,
            ClickListenerWithAnalytics { onBackPressed() })

        if (intent.extras != null) {
            val bundle = intent.extras
            // If SENSOR_TYPE is missing, the empty default matches neither sensor name, so
            // discovery still starts but no fragment is shown.
            sensorInstructionPresenter.loadSensorUIOnType(bundle!!.getString("SENSOR_TYPE", ""))
        }
    }

    /**
     * Called by the presenter when the type equals SensorTypeEnum.MotionSensor.name. A new
     * fragment is built on each call and replaces whatever fills containerAddSensor.
     */
    override fun loadMotionSensorInstruction() {
        motionSensorInstructionFragment = MotionSensorInstructionFragment()
        if (motionSensorInstructionFragment.isDetached) {
            supportFragmentManager.beginTransaction()
                .attach(motionSensorInstructionFragment).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.containerAddSensor, motionSensorInstructionFragment).commit()
        }
        supportFragmentManager.beginTransaction().commit()
    }

    /**
     * Called by the presenter when the type equals SensorTypeEnum.ContactSensor.name. It follows
     * the same replace path as the motion fragment.
     */
    override fun loadContactSensorInstruction() {
        contactSensorInstructionFragment = ContactSensorInstructionFragment()
        if (contactSensorInstructionFragment.isDetached) {
            supportFragmentManager.beginTransaction()
                .attach(contactSensorInstructionFragment).commit()
        } else {
            supportFragmentManager.beginTransaction().replace(R.id.containerAddSensor, contactSensorInstructionFragment).commit()
        }
        supportFragmentManager.beginTransaction().commit()
    }

    override fun processBackPress() {
        // This calls the superclass handler directly, because this class's onBackPressed routes to
        // the presenter and calling it here would loop back.
        super.onBackPressed()
    }

    override fun navigateToPreviousScreen() {
    }

    override fun showLoadingBar() {
        showProgressDialog(R.color.green)
    }

    override fun hideLoadingBar() {
        hideProgressDialog()
    }

    override fun showCloudError(errorFactory: ErrorFactory) {
        showNotificationMsg(MessageType.TYPE_ERROR, errorFactory.getErrorMessage(errorFactory.errorCode));
    }

    /**
     * Both sensor kinds open the same PairedNodesActivity, with NODE_TYPE set to
     * NodeTypeEnum.SENSOR.name.
     */
    override fun onMotionSensorReadyToPairClick() {
        val bundle = Bundle()
        bundle.putString("NODE_TYPE", NodeTypeEnum.SENSOR.name)
        navigator.navigateScreen(this, PairedNodesActivity::class.java, bundle)
    }

    override fun onContactSensorReadyToPairClick() {
        val bundle = Bundle()
        bundle.putString("NODE_TYPE", NodeTypeEnum.SENSOR.name)
        navigator.navigateScreen(this, PairedNodesActivity::class.java, bundle)
    }

    override fun showNetworkErrorMessageSwitch() {
        showNetworkErrorMessage()
    }

    /**
     * Back does not leave directly: the presenter runs stopNodeDiscovery and then calls
     * processBackPress.
     */
    override fun onBackPressed() {
        sensorInstructionPresenter.onBackPressed()
    }
}
