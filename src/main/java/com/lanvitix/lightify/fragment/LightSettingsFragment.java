/*
 * Shows and edits the settings of one light or group, chosen by a device code taken from the
 * fragment arguments and resolved through getLight against the Devices singleton. onAttach
 * captures the host activity as both setting-change listeners, and onCreateView then calls
 * setupView. setupView builds a LightSettingsView, adds it to the root RelativeLayout and hands it
 * those listeners. updateFragment pushes the device's current icon, brightness and temperature
 * into that view, or closes the activity when the device is offline. setDeviceId swaps the view
 * for a new device and notifies an optional DeviceChangedCallback.
 */
package com.lanvitix.lightify.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lanvitix.lightify.GroupSettingsActivity;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SceneSettingsActivity;
import com.lanvitix.lightify.base.BaseFragment;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dialog.ToastFactory;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.utils.ImageUtil;
import com.lanvitix.lightify.utils.LightifyUtility;
import com.lanvitix.lightify.view.LightSettingsView;

/**
 * Fragment for light settings screen (either bulb or group).
 */
public class LightSettingsFragment extends BaseFragment {

    /**
     * Argument key for the device code; SceneSettingsFragment stores its combined scene argument
     * under the same key.
     */
    public static final String ARG_DEVICE_ID = "deviceId";
    protected Logger logger = new Logger(getClass());
    /**
     * Stays null when the fragment was created without arguments; getLight looks the device up by
     * this code.
     */
    protected String deviceId;
    protected LightSettingsView lightSettingsView;
    /**
     * Optional; notified by setDeviceId here and by setSceneSelection in the scene subclass.
     */
    protected DeviceChangedCallback deviceChangedCallback;
    protected View rootView;
    /**
     * Both listeners are the host activity itself, set in onAttach and cleared in onDetach.
     */
    private LightSettingsView.OnLightSettingChangedListener lightSettingChangedListener;
    private LightSettingsView.OnLightSettingsChangedRealTime realTimeSettingChangedListener;


    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param deviceId the device ID of the device that is being selected currently.
     * @return A new instance of fragment LightSettingsFragment.
     */
    public static LightSettingsFragment newInstance(String deviceId) {
        // Putting the code in the arguments bundle lets onCreate read it back, including when
        // Android recreates the fragment.
        LightSettingsFragment fragment = new LightSettingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DEVICE_ID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deviceId = getArguments().getString(ARG_DEVICE_ID);
        }
    }

    /**
     * Every other method reads the device through this call, so a subclass that overrides it
     * changes which device the whole screen shows; updateFragment treats a null result as nothing
     * to update.
     */
    protected Light getLight() {
        return Devices.getInstance().findLightByCode(deviceId);
    }

    @Override
    public String getTrackingName() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout root must be a RelativeLayout, because setupView casts it to add the settings
        // view.
        rootView = inflater.inflate(R.layout.fragment_light_settings, container, false);
        setupView(rootView);
        return rootView;
    }

    /**
     * Any failure here, such as a missing device, is only logged; the finally block still redraws
     * the root, and lightSettingsView keeps whatever value it had before the failure.
     */
    protected void setupView(View rootView) {
        try {
            Light light = getLight();
            Boolean isGroup = light.isGroup();
            int imageRes = 0;
            // A group takes its icon from its own image resource, while a single light's icon is
            // resolved from its current color.
            if (light instanceof Group) {
                imageRes = ((Group) light).getImageResource();
            } else {
                imageRes = ImageUtil.resolveLightColor(light, light.getColor());
            }

            lightSettingsView = new LightSettingsView(getActivity(), (ViewGroup) rootView, light.getDisplayName(),
                    imageRes, light.getBrightness(), light.getColorTemperature(), isGroup, light.getLightType());
            lightSettingsView.setDevice(light);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            relativeLayout.addView(lightSettingsView, layoutParams);
            // These listeners were captured in onAttach, which runs before onCreateView, so they
            // are already set the first time this runs.
            lightSettingsView.setOnLightSettingChangedListener(lightSettingChangedListener);
            lightSettingsView.setOnLightSettingChangedRealTimeListener(realTimeSettingChangedListener);
            // Controls stay disabled until the coachmarks have been shown, except on the scene screen
            if (!(getActivity() instanceof SceneSettingsActivity)) {
                // Only a non-controllable light is affected: it is disabled when the preset
                // coachmark flag is unset, and, outside the group settings screen, also when the
                // set-default coachmark flag is unset. A controllable light is left as built, and
                // nothing here re-enables the view.
                if (!light.isControllable()) {
                    if (!LightifyUtility.isPresetCoachmark()) {
                        lightSettingsView.setEnabled(false);
                    }
                    if (!(getActivity() instanceof GroupSettingsActivity)) {
                        if (!LightifyUtility.isSetDefaultCoachmark()) {
                            lightSettingsView.setEnabled(false);
                        }
                    }
                }
            }
        } catch (Exception e) {
            logger.logError(e);
        } finally {
            // Runs even after a failure, so the screen redraws in any case; the null check covers
            // a view that was never built.
            rootView.invalidate();
            if (lightSettingsView != null)
                lightSettingsView.postInvalidate();
        }
    }

    public LightSettingsView getLightSettingsView() {
        return lightSettingsView;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement both interfaces; if either cast fails, attaching
            // throws with a message naming both.
            lightSettingChangedListener = (LightSettingsView.OnLightSettingChangedListener) activity;
            realTimeSettingChangedListener = (LightSettingsView.OnLightSettingsChangedRealTime) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement OnLightSettingsChanged and OnLightSettingsChangedRealTime " +
                    "Listeners.");
        }
    }

    @Override
    public void onDetach() {
        // The listeners are removed from the view before the fields are nulled, so the view stops
        // calling into the detaching activity.
        if (lightSettingsView != null) {
            lightSettingsView.removeOnLightSettingChangedListener(lightSettingChangedListener);
            lightSettingsView.removeOnLightSettingChangedRealTimeListener(realTimeSettingChangedListener);
        }
        lightSettingChangedListener = null;
        realTimeSettingChangedListener = null;
        super.onDetach();
    }

    /**
     * Requires setupView to have built lightSettingsView. An offline device shows a short toast
     * and finishes the host activity instead of updating; any exception is passed to reportError
     * with true.
     */
    public void updateFragment() {
        try {
            Light light = getLight();
            if (light == null) {
                return;
            }
            if (!light.isOnline()) {
                ToastFactory.showShortToast(R.string.light_offline_msg);
                getActivity().finish();
                return;
            } else {
                logger.logInfo("LightSettingsFragment: onUpdateFragment: current Light index: " +
                        light.getIndex() + ", light type: " + light.getLightType());
                Boolean isGroup = light.isGroup();
                int iconResource = 0;
                if (light instanceof Group) {
                    iconResource = ((Group) light).getImageResource();
                } else {
                    iconResource = ImageUtil.resolveLightColor(light, light.getColor());
                }

                lightSettingsView.onDeviceSettingsUpdated(
                        iconResource,
                        light.getBrightness(),
                        light.getColorTemperature(),
                        isGroup,
                        light.getLightType());
            }
        } catch (Exception e) {
            logger.reportError(e, true);
        }
    }

    /**
     * Manual and automatic refreshes follow the same path.
     */
    public void onRefresh(boolean manual) throws Exception {
        updateFragment();
    }

    /**
     * Must be called after onCreateView, because rootView is cast and used. The id is set first
     * because setupView reads it through getLight, and the old view is removed so the rebuilt one
     * does not stack on top of it. The callback is told about the new light last.
     */
    public void setDeviceId(String deviceId) throws Exception {
        this.deviceId = deviceId;
        ((ViewGroup) rootView).removeView(lightSettingsView);
        setupView(rootView);
        updateFragment();
        if (deviceChangedCallback != null) {
            deviceChangedCallback.onDeviceChanged(getLight());
        }
    }

    public void setDeviceChangedCallback(DeviceChangedCallback deviceChangedCallback) {
        this.deviceChangedCallback = deviceChangedCallback;
    }

    /**
     * Implemented by whoever registers through setDeviceChangedCallback, to learn which Light the
     * screen now shows.
     */
    public interface DeviceChangedCallback {
        void onDeviceChanged(Light light);
    }
}
