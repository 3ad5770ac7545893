/*
 * Hosts the add-sensor screen: it inflates its layout, sets an action bar whose click goes back,
 * and puts an AddSensorFragment into the container. The fragment reports back through
 * IAddSensorListener. A chosen sensor type's Bundle goes to the navigator to open
 * SensorInstructionActivity, and a network error is shown by the base activity.
 */
package com.lanvitix.lightify.ui.view.sensors.onboarding.sensorpairing

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import com.lanvitix.lightify.R
import com.lanvitix.lightify.databinding.ActivityAddSensorBinding
import com.lanvitix.lightify.ui.view.base.BaseActivity
import com.lanvitix.lightify.ui.view.base.ClickListenerWithAnalytics
import com.lanvitix.lightify.ui.view.sensors.onboarding.addsensorinstruction.SensorInstructionActivity
import dagger.android.AndroidInjection

class AddSensorActivity : BaseActivity(), AddSensorFragment.IAddSensorListener {

    private lateinit var addSensorFragment: AddSensorFragment

    private lateinit var binding: ActivityAddSensorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidInjection.inject(this)

        binding = ActivityAddSensorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableActionBarLayout(true, R.string.lbl_add_sensors, true, ClickListenerWithAnalytics {
            onBackPressed()
        })
        // A new fragment is created on every onCreate, including after recreation, and replace
        // swaps out whatever the container already held.
        loadAddSensorFragment()
        showStatusIndicatorLine()
    }

    private fun loadAddSensorFragment() {
        addSensorFragment = AddSensorFragment()
        // A freshly constructed fragment is not detached, so it is the replace branch that puts it
        // into R.id.containerAddSensor.
        if (addSensorFragment.isDetached) {
            val ft = supportFragmentManager.beginTransaction()
            ft.attach(addSensorFragment)
            ft.commit()
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.containerAddSensor, addSensorFragment)
                .commit()
        }
        // This separate transaction carries only the fade transition and is committed after the
        // replace transaction.
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit()
    }

    override fun navigateToAddSensorInstruction(sensorType: Bundle) {
        // Passes the presenter's Bundle, which holds the SENSOR_TYPE entry, unchanged to the
        // instruction screen.
        navigator.navigateScreen(this, SensorInstructionActivity::class.java, false, sensorType)
    }

    override fun showNetworkErrorMessageSwitch() {
        showNetworkErrorMessage()
    }
}
