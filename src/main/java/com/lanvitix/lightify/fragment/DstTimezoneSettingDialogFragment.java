/*
 * A non-cancelable dialog that sets the selected gateway's DST flag and timezone. onCreate selects
 * the gateway named in the arguments, and onResume preselects the device's timezone. Update runs
 * SetDSTTask and, only on its success, SetTimezoneTask; timezone success notifies the target
 * fragment with RESULT_OK and dismisses. Every checkbox or spinner change rebuilds the summary
 * text. The caller must set a target fragment, since both the cancel and success paths call it.
 */
package com.lanvitix.lightify.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.os.AsyncTaskCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.adapter.TimezonesListAdapter;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Timezone;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.dialog.DialogFactory;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.task.SetDSTTask;
import com.lanvitix.lightify.task.SetTimezoneTask;
import com.lanvitix.lightify.task.Task;

import java.util.Locale;
import java.util.TimeZone;

public class DstTimezoneSettingDialogFragment extends DialogFragment implements View.OnClickListener{

    private static Logger logger = new Logger(DstTimezoneSettingDialogFragment.class);

    private static final String GATEWAY_ID_KEY = "gatewayId";

    private View rootView;
    private Button updateButton, cancelButton;
    private CheckBox dstCheckBox;
    private Spinner timezoneSpinner;
    private TextView infoText;

    /**
     * -1 means no gateway id; update then only shows a toast.
     */
    private int gatewayId = -1;


    public static DstTimezoneSettingDialogFragment newInstance(int gatewayId) {
        DstTimezoneSettingDialogFragment hostFragment = new DstTimezoneSettingDialogFragment();
        Bundle args = new Bundle();
        args.putInt(GATEWAY_ID_KEY, gatewayId);
        hostFragment.setArguments(args);
        return hostFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Selects the gateway only when Devices reports one and an id was given.
        gatewayId = getArguments().getInt(GATEWAY_ID_KEY, -1);
        if (Devices.getInstance().hasGateway() && gatewayId != -1) {
            Devices.getInstance().selectGateway(gatewayId);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout params from XML are not applied.
        rootView = inflater.inflate(R.layout.layout_dst_onboarding, null);
        getDialog().setTitle(getString(R.string.text_dst_setting_dialog_title_onboarding));
        setCancelable(false);
        bindViews();
        return rootView;
    }

    private void bindViews() {
        updateButton = (Button)rootView.findViewById(R.id.btn_update);
        cancelButton = (Button)rootView.findViewById(R.id.btn_cancel);
        dstCheckBox = (CheckBox)rootView.findViewById(R.id.checkbox_dst_onboarding);
        timezoneSpinner = (Spinner)rootView.findViewById(R.id.spinner_timezone);
        infoText = (TextView)rootView.findViewById(R.id.txt_dst_timezone_setting_info_onboarding);

        dstCheckBox.setOnCheckedChangeListener(new OnDSTCheckChangedListener());
        timezoneSpinner.setOnItemSelectedListener(new OnTimezoneSelectedListener());
        timezoneSpinner.setAdapter(new TimezonesListAdapter(getActivity()));

        updateButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // DST defaults to enabled whenever views are bound.
        dstCheckBox.setChecked(true);
        dstCheckBox.setChecked(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Falls back to position 0 when no entry matches.
        timezoneSpinner.setSelection(findTimezonePosition(timezoneSpinner, currentTimezoneName()));
        refreshSummary();
    }

    /**
     * The first entry whose name matches case-insensitively wins.
     */
    private int findTimezonePosition(Spinner spinner, String currentTimezone) {
        int pos = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if(Timezone.getName(((Timezone) spinner.getItemAtPosition(i)).getOffset()).equalsIgnoreCase(currentTimezone)) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    private static String currentTimezoneName() {

        // The raw offset excludes daylight saving; milliseconds become minutes, e.g. 19800000 ms
        // gives 330.
        int offsetFromUTC = TimeZone.getDefault().getRawOffset() / 1000 / 60;
        String timezoneName = Timezone.getName(offsetFromUTC);
        logger.info(timezoneName);
        return timezoneName;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_update:
                updateDst();
                break;
            case R.id.btn_cancel:
                getDialog().dismiss();
                // Cancel reports the same RESULT_OK as a successful update, passing the hosting
                // activity's intent.
                getTargetFragment().onActivityResult(getTargetRequestCode(),Activity.RESULT_OK, getActivity().getIntent());
                break;
        }
    }

    /**
     * DST is sent first; the timezone is sent only after DST succeeds, and a DST failure shows a
     * toast and stops.
     */
    public void updateDst() {
        if (gatewayId != -1) {
            Task setDSTTask = new SetDSTTask(getActivity(), "Update Gateway DST", dstCheckBox.isChecked()) {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        refreshSummary();
                        updateTimezone();
                    }else {
                        ToastFactory.showShortToast(R.string.err_dst_setting_failed);
                    }
                }
            };
            setDSTTask.setDialog(DialogFactory.createProgressDialog(getActivity(), R.string.update_gw_dst_loader, false));
            AsyncTaskCompat.executeParallel(setDSTTask);
        }else {
            ToastFactory.showShortToast(R.string.reset_no_gateway_found);
        }
    }

    public void updateTimezone() {
        if (gatewayId != -1) {
            // Indexes Config's timezone list by the spinner position, so the adapter's order must
            // match Config.getTimezones().
            final int timezoneId = Config.getInstance().getTimezones().get(timezoneSpinner.getSelectedItemPosition()).getOffsetMinutes();
            Task setTimezoneTask = new SetTimezoneTask(getActivity(), "Update Gateway DST", timezoneId) {
                @Override
                public void onResult(boolean success) {
                    if (success) {
                        refreshSummary();
                        getTargetFragment().onActivityResult(getTargetRequestCode(),Activity.RESULT_OK, getActivity().getIntent());
                        getDialog().dismiss();
                    }else {
                        ToastFactory.showShortToast(R.string.err_timezone_setting_failed);
                        refreshSummary();
                    }
                }
            };
            setTimezoneTask.setDialog(DialogFactory.createProgressDialog(getActivity(), R.string.setting_selected_time_zone_loader, false));
            AsyncTaskCompat.executeParallel(setTimezoneTask);
        }else {
            ToastFactory.showShortToast(R.string.reset_no_gateway_found);
        }
    }


    private class OnDSTCheckChangedListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            refreshSummary();
        }
    }

    private class OnTimezoneSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            refreshSummary();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {

        }
    }

    private void refreshSummary () {
        // Requires a selected spinner item; fills the format with the timezone name and an enabled
        // or disabled label, using English locale rules.
        String text = String.format(Locale.ENGLISH, getString(R.string.text_dst_setting_onboarding),
                Timezone.getName(((Timezone) timezoneSpinner.getSelectedItem()).getOffset()),
                getString(dstCheckBox.isChecked() ? R.string.txt_enabled : R.string.txt_disabled));

        infoText.setText(text);

    }

}
