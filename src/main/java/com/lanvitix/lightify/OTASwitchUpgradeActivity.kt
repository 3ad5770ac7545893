/*
 * Shows the upgrade status of the lights that belong to one light model, named by the launching
 * intent. onCreate reads the model name, looks up the matching LightUpgradeModel in the gateway's
 * system upgrade list, and closes the screen if either is missing or the model has no lights.
 * Otherwise it builds the action bar and binds the lights to a list adapter. While resumed, a
 * broadcast receiver repeats the lookup after each periodic update and either passes the new light
 * list to the adapter or finishes.
 */
package com.lanvitix.lightify

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import com.lanvitix.lightify.adapter.LightUpdateStatusAdapter
import com.lanvitix.lightify.model.impl.Devices
import com.lanvitix.lightify.model.impl.Gateway
import com.lanvitix.lightify.model.impl.Light
import com.lanvitix.lightify.model.impl.LightUpgradeModel

class OTASwitchUpgradeActivity : LightifyActivity() {

    val PARAM_LIGHT_MODEL_NAME = "current_light_model_name"
    private var currentModelName: String? = null
    private var currentLightUpgradeModel: LightUpgradeModel? = null
    private var adapter: LightUpdateStatusAdapter? = null
    private var receiver: LightUpgradeStatusReceiver? = null
    private var currentGateway: Gateway? = null
    private var list: MutableList<Light>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ota_switch_upgrade)

        // The name lookup must run first because the model lookup matches against the
        // currentModelName it stores; the || stops there if the extra is absent.
        if (getCurrentModelName() == null || getCurrentLightUpgradeModel() == null) {
            finish()
        } else {
            list = getCurrentLightUpgradeModel()?.getLights()
            if (list!!.isEmpty()) {
                finish()
            } else {
                setupActionBar()
                setupActivityView()
            }
        }
    }

    private fun setupActivityView() {
        adapter = LightUpdateStatusAdapter(this, list, currentLightUpgradeModel)
        val list = findViewById(R.id.ota_lights_list_view) as ListView
        list.adapter = adapter
    }

    private fun setupActionBar() {
        val customActionBarLayout = MainApplication.setCustomActionBar(this, R.layout.action_bar_ota)
        (customActionBarLayout.findViewById(R.id.ota_back_btn) as ImageView).setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        (customActionBarLayout.findViewById(R.id.heading) as TextView).setText(currentModelName)
    }

    private fun getCurrentModelName(): String? {
        // Stores the extra in currentModelName, which the model lookup and the action bar heading
        // both read.
        currentModelName = intent.getStringExtra(PARAM_LIGHT_MODEL_NAME)
        return currentModelName
    }

    private fun getCurrentLightUpgradeModel(): LightUpgradeModel? {
        // Resetting first means a failed lookup returns null rather than a model found on an
        // earlier call.
        currentLightUpgradeModel = null
        currentGateway = Devices.getInstance().getGateway()
        if (currentGateway != null) {
            for (model in currentGateway!!.getSystemUpgradeList()) {
                // Only LightUpgradeModel entries with the same name qualify, and the first match
                // wins.
                if (model.modelName == currentModelName && model is LightUpgradeModel) {
                    currentLightUpgradeModel = model
                    break
                }
            }
        }
        return currentLightUpgradeModel
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause limits updates to while the screen is in
        // the foreground; onPause clears the field, so each resume creates a new receiver.
        if (receiver == null)
            receiver = LightUpgradeStatusReceiver()

        var filter = IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED")
        registerReceiver(receiver, filter)
    }

    override fun onPause() {
        super.onPause()
        if (receiver != null) {
            unregisterReceiver(receiver)
            receiver = null
        }
    }

    /**
     * Broadcast Receiver that refreshes the light list after a periodic update.
     */
    private inner class LightUpgradeStatusReceiver : BroadcastReceiver() {
        override public fun onReceive(context: Context, intent: Intent) {
            if ("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED".equals(intent.getAction())) {
                // The first call refreshes currentLightUpgradeModel, so the !! after || only runs
                // when it is non-null.
                if (getCurrentLightUpgradeModel() == null ||
                        currentLightUpgradeModel!!.getLights().isEmpty()) {
                    finish()
                } else {
                    list = getCurrentLightUpgradeModel()?.getLights()
                    if (list == null || list!!.isEmpty())
                        finish()
                    else {
                        // Replaces the adapter's lights in place instead of building a new
                        // adapter.
                        adapter?.setLights(list)
                    }
                }
            }
        }
    }

    override fun getScreenName(): String {
        return "Switch OTA Screen"
    }
}
