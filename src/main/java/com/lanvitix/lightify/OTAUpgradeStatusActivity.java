/*
 * Shows the status of each light in an over-the-air upgrade for the light model named by the
 * intent extra. While that model is the one being upgraded, the user can cancel the upgrade.
 * onCreate finds the model's LightUpgradeModel in the gateway's upgrade list and closes the screen
 * if the model is missing or has no lights. While resumed, every periodic update completed
 * broadcast looks the model up again and refreshes the list and the cancel button; the screen
 * closes once the model or its lights are gone. Cancel shows a progress dialog and asks the
 * gateway to cancel, and the screen closes on success.
 */
package com.lanvitix.lightify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.adapter.LightUpdateStatusAdapter;
import com.lanvitix.lightify.model.callbacks.CancelLightsOTACallback;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.LightUpgradeModel;
import com.lanvitix.lightify.model.impl.SystemUpgradeModel;
import com.lanvitix.lightify.module.dialog.DialogFactory;

import java.util.List;

public class OTAUpgradeStatusActivity extends LightifyActivity {
    private String lightModelName;

    private LightUpdateStatusAdapter adapter;
    private List<Light> lights;
    /**
     * Registered in onResume and unregistered and nulled in onPause, so updates arrive only while
     * the screen is resumed.
     */
    private LightUpgradeStatusReceiver statusReceiver;
    private LightUpgradeModel upgradeModel;
    /**
     * Set as a side effect of findUpgradeModel and later used by updateCancelButton and the cancel
     * listener.
     */
    private Gateway gateway;

    /**
     * Orange marks the cancel action as active and grey as inactive.
     */
    public static final String UPGRADING_COLOR = "#ff6600";
    public static final String INACTIVE_COLOR = "#7e8084";

    public static final String EXTRA_LIGHT_MODEL_NAME = "current_light_model_name";

    private TextView doneButton;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_light_update_status);
        // readLightModelName reads the extra and must run first, since findUpgradeModel compares against
        // lightModelName. Short-circuiting skips the lookup when the extra is absent.
        if (readLightModelName() == null || findUpgradeModel() == null) {
            finish();
        } else {
            // findUpgradeModel returned non-null to reach here, so upgradeModel is set.
            lights = upgradeModel.getLights();
            if (lights.isEmpty()) {
                finish();
            } else {
                // The action bar is set up first because updateCancelButton, called from
                // setupLightList, uses the doneButton created there.
                setupActionBar();
                setupLightList();
            }
        }
    }

    private String readLightModelName() {
        lightModelName = getIntent().getStringExtra(EXTRA_LIGHT_MODEL_NAME);
        return lightModelName;
    }

    private LightUpgradeModel findUpgradeModel() {
        // The field is reset first so that a model missing on a later lookup returns null instead
        // of a stale match.
        upgradeModel = null;

        // The gateway field is assigned here as a side effect. With no gateway, there is no search
        // and the result is null.
        if ((gateway = Devices.getInstance().getGateway()) != null) {
            for (final SystemUpgradeModel model : gateway.getSystemUpgradeList()) {
                // The first entry with a matching name that is also a LightUpgradeModel wins. A
                // same-named entry of another type is skipped and the search goes on.
                if (model.getModelName().equals(lightModelName)) {
                    if (model instanceof LightUpgradeModel) {
                        upgradeModel = (LightUpgradeModel) model;
                        break;
                    }
                }
            }
        }

        return upgradeModel;
    }

    private void setupLightList() {
        updateCancelButton();

        adapter = new LightUpdateStatusAdapter(this, lights, upgradeModel);
        final ListView lightsListView = (ListView) findViewById(R.id.ota_lights_list_view);
        lightsListView.setAdapter(adapter);
    }

    private void setupActionBar() {
        final View actionBarView = MainApplication.inflateCustomActionBar(this, R.layout.action_bar_ota);
        doneButton = (TextView) actionBarView.findViewById(R.id.done_btn);
        doneButton.setVisibility(View.VISIBLE);
        doneButton.setText(R.string.cancel_btn_text);

        final ImageView backBtn = (ImageView) actionBarView.findViewById(R.id.ota_back_btn);
        backBtn.setOnClickListener(new BackBtnListener());

        final TextView heading = (TextView) actionBarView.findViewById(R.id.heading);
        heading.setText(lightModelName);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void updateCancelButton() {
        AppLog.logDebug("updating button's status");

        // The gateway's current light upgrade is compared with the model shown here, and cancel
        // becomes active only when the two match.
        final LightUpgradeModel status = (LightUpgradeModel) gateway.findLightUpgradeModel();
        if ((status != null) && status.getModelName().equals(lightModelName)) {
            AppLog.logDebug("OTAUpgradeStatusActivity: current light model type is being upgraded.");
            doneButton.setTextColor(Color.parseColor(UPGRADING_COLOR));
            doneButton.setOnClickListener(new CancelBtnListener());
        } else {
            doneButton.setTextColor(Color.parseColor(INACTIVE_COLOR));
            // Clearing the listener makes taps on the grey button do nothing.
            doneButton.setOnClickListener(null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (statusReceiver != null) {
            unregisterReceiver(statusReceiver);
            statusReceiver = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (statusReceiver == null) {
            statusReceiver = new LightUpgradeStatusReceiver();
        }
        // LightifyActivity also listens for this action in onStart, so each broadcast reaches both
        // receivers.
        registerReceiver(statusReceiver, new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED"));
    }

    private class LightUpgradeStatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent.getAction().equals("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED")) {
                // The lookup runs again on every update to pick up changes. The screen closes when
                // the model has left the upgrade list or has no lights left.
                if (findUpgradeModel() == null || upgradeModel.getLights().isEmpty()) {
                    finish();
                    return;
                }

                lights = upgradeModel.getLights();
                if (lights == null || lights.isEmpty()) {
                    finish();
                    return;
                }

                // The adapter gets the fresh list, and the button is re-evaluated in case the
                // upgrade started or stopped.
                adapter.setLights(lights);
                updateCancelButton();
            }
        }
    }

    private class CancelOTACallback implements CancelLightsOTACallback {
        @Override
        public void onSuccess() {
            DialogFactory.dismissProgressDialog();
            finish();
        }

        @Override
        public void onError(final WellevelError error) {
            // On error only the progress dialog closes; the screen stays open, so cancel can be
            // tapped again.
            DialogFactory.dismissProgressDialog();
        }
    }

    private class BackBtnListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            // The back arrow goes through onBackPressed, so it behaves the same as the device back
            // key.
            OTAUpgradeStatusActivity.this.onBackPressed();
        }
    }

    private class CancelBtnListener implements View.OnClickListener {
        @Override
        public void onClick(final View v) {
            DialogFactory.showProgressDialogWithResource("Canceling light upgrade",
                    OTAUpgradeStatusActivity.this, R.string.ota_lights_cancelling_update, false);
            // The cancel request names the model shown on this screen, and the result comes back
            // through CancelOTACallback.
            gateway.cancelLightsOta(new CancelOTACallback(), lightModelName);
        }
    }

    @Override
    public String getTrackingName() {
        return "DevicesUpdateStatusScreen";
    }
}
