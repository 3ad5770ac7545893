/*
 * Base for the app's screens. In onStart it posts an optional repeating tick, starts the periodic
 * update and connection mode services, and registers a receiver for the periodic update completed
 * broadcast. onStop undoes the registration and the tick. Subclasses react by overriding
 * onUpdateReceived and onPeriodicTick. The class also offers camera and location permission
 * helpers, a region spinner tied to the configured cloud regions, and a helper that dims disabled
 * views.
 */
package com.lanvitix.lightify;

import com.lanvitix.lightify.module.logger.Logger;
import android.annotation.TargetApi;
import android.app.ActionBar;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.lanvitix.lightify.base.BaseActivity;
import com.lanvitix.lightify.module.config.Config;
import com.lanvitix.lightify.module.connectivity.ConnectionModeService;
import com.lanvitix.lightify.periodicupdate.PeriodicUpdateService;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.utils.NumberFormatUtil;

public abstract class LightifyActivity extends BaseActivity {
    // 3 seconds
    private int updateIntervalMs = 3000;
    /**
     * Off by default. onStart posts the tick only when this is true, and each tick calls
     * onPeriodicTick only when it is true.
     */
    private boolean periodicEnabled = false;

    /**
     * Camera requests made with this code are handled here in onRequestPermissionsResult, and
     * every other code is passed to the superclass.
     */
    private static final int REQUEST_CODE_CAMERA = 0;
    /**
     * Subclasses pass this code to ensureCameraPermission, as the landing screen does.
     */
    protected static final int REQUEST_CODE_PERMISSION = 1;
    public static final int REQUEST_CODE_OTHER = 2;

    /**
     * The Handler is created with the activity on the main thread, so the posted ticks run on the
     * UI thread.
     */
    protected final Handler handler = new Handler();
    /** The screens' log, named after the concrete screen. */
    protected final Logger AppLog = new Logger(getClass());

    protected void hideActionBar() {
        ActionBar bar = getActionBar();
        if (bar != null) {
            bar.hide();
        } else
            AppLog.logWarning("action bar NOT available for this activity, cannot hide action bar");
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (periodicEnabled) {
            // The first tick comes one interval after start, not at once.
            handler.postDelayed(updateRunnable, updateIntervalMs);
        }
        try {
            PeriodicUpdateService.startPeriodicUpdate(this.getClass().getSimpleName(), this);
            ConnectionModeService.startService2(this.getClass().getSimpleName(), this);
        } catch (IllegalStateException e) {
            AppLog.logException(e, true);
        }
        registerReceiver(updateReceiver, new IntentFilter("com.lanvitix.lightify.PERIODIC_UPDATE_COMPLETED"));
    }

    @Override
    protected void onStop() {
        super.onStop();

        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered. That case is logged instead of crashing onStop.
            unregisterReceiver(updateReceiver);
        } catch (IllegalArgumentException e) {
            AppLog.logError(e);
        }
        // Removing the pending tick means no tick fires while the screen is stopped.
        handler.removeCallbacks(updateRunnable);
    }

    protected Spinner createSpinner(final String[] items, final int resId, final Spinner.OnItemSelectedListener listener) {
        Spinner spinner = (Spinner) findViewById(resId);
        // Returns null when the layout has no view with resId. setupRegionSpinner uses the result
        // directly, so its layout must contain spRegion.
        if (spinner == null) {
            return spinner;
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(listener);

        return spinner;
    }

    protected void setupRegionSpinner() {
        final Spinner spinner = createSpinner(getResources().getStringArray(R.array.region_list), R.id.spRegion, new SpinnerOnItemSelectedListener());
        spinner.setVisibility(View.VISIBLE);
        final String selectedRegion = LightifyUtility.getRegion();
        for (final Config.CloudConfig region : Config.getInstance().getCloudConfigs()) {
            if (region.getRegionCode().equals(selectedRegion)) {
                // Region code numbers start at 1 and spinner positions at 0, so region number 2
                // selects position 1. This relies on region_list being in the same order as those
                // numbers.
                spinner.setSelection(region.getRegionCodeNumber() - 1);
                break;
            }
        }
    }

    public void setPeriodicEnabled(boolean enabled) {
        periodicEnabled = enabled;
    }

    public void setPeriodicUpdates(boolean periodic, int intervalMs) {
        periodicEnabled = periodic;
        // The new interval applies from the next postDelayed; an already pending tick keeps its
        // old delay.
        setUpdateInterval(intervalMs);
    }

    public void setUpdateInterval(int intervalMs) {
        updateIntervalMs = intervalMs;
    }

    public void onShowCameraClicked() {
        AppLog.logVerbose("Show camera button pressed. Checking permission.");

        // When permission is already granted, this only logs.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

            /*
             * Issue request for the CAMERA permission necessary to use the camera.
             * The system will then display a permission dialog to the user.
             * Once the permission is granted or denied, the result callback onRequestPermissionsResult
             * is invoked with the result.
             */
            requestCameraPermission();

        } else {
            AppLog.logVerbose("CAMERA permission has already been granted. Displaying camera preview.");
        }
    }

    private void requestCameraPermission() {
        AppLog.logVerbose("CAMERA permission has NOT been granted. Requesting permission.");
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA},
                REQUEST_CODE_CAMERA);

    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        // The camera code is consumed here without calling the superclass.
        if (requestCode == REQUEST_CODE_CAMERA) {
            AppLog.logVerbose("Received response for Camera permission request.");
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @TargetApi(23)
    public boolean ensureCameraPermission(final int requestCode) {
        final int hasCameraPermission = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA);
        if (hasCameraPermission == PackageManager.PERMISSION_GRANTED) {
            AppLog.logVerbose("CAMERA permission has already been granted. Displaying camera preview.");
            return true;
        } else {
            AppLog.logVerbose("CAMERA permission has NOT been granted. Requesting permission.");
            requestPermissions(new String[]{android.Manifest.permission.CAMERA}, requestCode);
            return false;
        }
    }

    @TargetApi(23)
    public boolean hasLocationPermission(){
        final int hasLocationPermission = ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        if (hasLocationPermission == PackageManager.PERMISSION_GRANTED) {
            AppLog.logVerbose("Location permission has already been granted.");
            return true;
        } else {
            AppLog.logVerbose("Location permission has NOT been granted. Request location permission.");
            return false;
        }
    }

    @TargetApi(23)
    public void requestLocationPermission(final int request){
        // The result arrives in onRequestPermissionsResult with the given request code.
        requestPermissions(new String[] { android.Manifest.permission.ACCESS_FINE_LOCATION }, request);
    }

    protected void setViewEnabled(final View view, final boolean status) {
        if (view != null) {
            // A disabled view is drawn at 30% opacity and also stops taking input; null views are
            // ignored.
            view.setAlpha(status ? 1.0f : 0.3f);
            view.setEnabled(status);
        }
    }
    protected void onUpdateReceived() {
    }

    protected void onPeriodicTick() {
    }

    /** Turns the periodic ticks (onPeriodicTick) on or off; turning them on restarts the timer. */
    protected void setPollingEnabled(boolean enabled) {
        periodicEnabled = enabled;
        // Pending ticks are removed first, so enabling twice never leaves two chains of ticks
        // running.
        handler.removeCallbacks(updateRunnable);
        if (enabled) {
            handler.postDelayed(updateRunnable, updateIntervalMs);
        }
    }

    private BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            onUpdateReceived();
        }
    };

    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // The tick reposts itself even when periodic updates are off. The chain keeps running
            // as long as isStarted() returns true, and onPeriodicTick is skipped while
            // periodicEnabled is false.
            if (periodicEnabled) {
                onPeriodicTick();
            }

            if (isStarted()) {
                handler.postDelayed(updateRunnable, updateIntervalMs);
            }
        }
    };

    private class SpinnerOnItemSelectedListener implements Spinner.OnItemSelectedListener {
        @Override
        public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
            // This reverses the mapping in setupRegionSpinner: position 0 is stored as region
            // number 1, formatted to two digits.
            final int selectedItem = position + 1;
            LightifyUtility.setRegion(NumberFormatUtil.INSTANCE.formatToTwoDigits(selectedItem));
            TextView tv = (TextView) view;
            // The chosen item's own view text gets the localized selected-region label put in
            // front of it.
            tv.setText(getResources().getString(R.string.selected_region) + ": " + tv.getText());
        }

        @Override
        public void onNothingSelected(final AdapterView<?> parent) {

        }
    }
}
