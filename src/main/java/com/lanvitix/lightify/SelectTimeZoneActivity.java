/*
 * Shows the list of time zones and sends the tapped zone's offset to the gateway, closing with
 * RESULT_OK once the gateway accepts it. A tap goes to OnTimezoneSelectedListener, which shows a
 * progress dialog and starts the update. SetTimeZoneCallback dismisses that dialog on either
 * outcome and finishes the activity only on success.
 */
package com.lanvitix.lightify;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.wellevel.appengine.exception.WellevelError;
import com.lanvitix.lightify.adapter.TimezonesListAdapter;
import com.lanvitix.lightify.model.impl.AbstractDevice;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Gateway;
import com.lanvitix.lightify.model.impl.Timezone;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;

public class SelectTimeZoneActivity extends LightifyActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_time_zone);

        this.setupTimezonesList();
        setupActionBar();
    }

    private void setupTimezonesList() {
        // On a click the row is looked up again by position in Config's timezone list, so the
        // adapter must show that list in the same order.
        TimezonesListAdapter listAdapter = new TimezonesListAdapter(this);

        ListView timezonesListView = (ListView) findViewById(R.id.time_zones_list_view);
        timezonesListView.setAdapter(listAdapter);
        timezonesListView.setOnItemClickListener(new OnTimezoneSelectedListener());
    }

    private void setupActionBar() {
        View v = MainApplication.inflateActionBar(this, R.layout.action_bar_general_settings);
        ImageView toolbarBackBtn = (ImageView) v.findViewById(R.id.back_btn);
        toolbarBackBtn.setOnClickListener(createBackClickListener());

        TextView tvHeading = (TextView) v.findViewById(R.id.heading);
        tvHeading.setText(R.string.select_time_zone_heading);
    }

    /**
     * The toolbar back arrow shares onBackPressed with the system back key, which leaves without
     * setting a result.
     */
    private View.OnClickListener createBackClickListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        };
    }

    private class OnTimezoneSelectedListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Without a gateway no dialog is shown and nothing is sent; the user sees only a
            // toast.
            Gateway gateway = Devices.getInstance().getGateway();

            if (gateway != null) {
                DialogFactory.showProgressDialogWithResource("Set selected timezone",
                        SelectTimeZoneActivity.this, R.string.setting_selected_time_zone_loader,
                        false);

                Timezone selectedTimezone = Config.getInstance().getTimezones().get(position);
                // Only the offset in minutes goes to the gateway, not the Timezone object itself.
                gateway.updateTimezoneSettings(selectedTimezone.getOffsetMinutes(), new SetTimeZoneCallback());
            } else {
                ToastFactory.showShortToast(R.string.reset_no_gateway_found);
            }
        }
    }

    private class SetTimeZoneCallback implements AbstractDevice.DeviceSettingUpdateCallback {

        @Override
        public void onSuccess() {
            DialogFactory.dismissProgressDialog();
            SelectTimeZoneActivity.this.setResult(RESULT_OK);
            SelectTimeZoneActivity.this.finish();
        }

        @Override
        public void onError(WellevelError error) {
            // On error the dialog is dismissed but the activity stays open and sets no result, so
            // the user can tap another entry.
            DialogFactory.dismissProgressDialog();
        }
    }

    @Override
    public String getTrackingName() {
        return "TimeZoneSelectionScreen";
    }

}
