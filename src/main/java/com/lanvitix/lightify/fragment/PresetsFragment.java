package com.lanvitix.lightify.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.SceneSettingsActivity;
import com.lanvitix.lightify.adapter.PresetsListAdapter;
import com.lanvitix.lightify.base.BaseFragment;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.dynamicscene.DynamicSceneModel;
import com.lanvitix.lightify.module.logger.Logger;

/**
 * A simple {@link android.app.Fragment} subclass.
 * Use the {@link PresetsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class PresetsFragment extends BaseFragment {

    /**
     * Bundle key holding the selected device ID.
     */
    private static final String ARG_PARAM1 = "param1";

    private String deviceId;
    private OnPresetSelectedListener presetSelectedListener;

    private Logger logger = new Logger(this.getClass());

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param device_id device ID of the device that is currently selected.
     * @return A new instance of fragment PresetsFragment.
     */
    public static PresetsFragment newInstance(String device_id) {
        PresetsFragment fragment = new PresetsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, device_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            deviceId = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public String getTrackingName() {
        return "PresetScreen";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_presets, container, false);
        setupPresetsList(view);
        return view;
    }

    /**
     * Builds a new adapter for the current deviceId. onDeviceSelected calls it again to rebuild
     * the list.
     */
    private void setupPresetsList(View view) {
        ListView customList_view = (ListView) view.findViewById(R.id.presets_list_view);

        Light light = null;
        if (getActivity() instanceof SceneSettingsActivity) {
            // On the scene screen the ID carries a "#index" suffix. Only its first 18 characters
            // are kept, and deviceId is overwritten with that shortened value, which the
            // dynamic-scene handler below then also uses.
            int index = deviceId.indexOf("#");
            deviceId = deviceId.substring(0, 18);
            logger.logInfo("Index:" + index);
            light = Devices.getInstance().findSceneByCode(deviceId);
        } else {
            light = Devices.getInstance().findLightByCode(deviceId);
        }
        PresetsListAdapter listAdapter = new PresetsListAdapter(getActivity(), light) {
            @Override
            public void onPresetSelected(PresetModel preset) {
                // A preset with a temperature reports that temperature together with getColor;
                // any other preset is reported as removed.
                if (preset.hasTemperature()) {
                    presetSelectedListener.onPresetSelected(preset.getTemperature(), preset.getColor());
                } else {
                    presetSelectedListener.onPresetRemoved(preset.getColor());
                }
            }

            @Override
            public void onDynamicSceneSelected(DynamicSceneModel scene) {
                try {
                    // The light is looked up at click time, using whatever deviceId holds at that
                    // moment.
                    Light light = Devices.getInstance().findLightByCode(deviceId);
                    new PlayDynamicSceneTask(getActivity(), light).execute(scene);
                } catch (Exception e) {
                    logger.logError(e);
                }
            }
        };
        customList_view.setAdapter(listAdapter);
        customList_view.setOnItemClickListener(listAdapter);
    }

    public void onDeviceSelected(Light device) {
        if (device != null) {
            // A null device keeps the previous deviceId, but the list is still rebuilt.
            deviceId = device.getCode();
            logger.logInfo("device selection changed");
        } else {
            logger.logError("device selection changed to NULL? something is wrong");
        }
        // Must only be called while the fragment's view exists, because the list is read from
        // getView().
        setupPresetsList(getView());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host activity must implement OnPresetSelectedListener, or attaching fails.
            presetSelectedListener = (OnPresetSelectedListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnColorSelectedListener");
        }
    }

    @Override
    public void onDetach() {
        // The click handlers use this listener, so clicks after detach would reach a null
        // listener.
        presetSelectedListener = null;
        super.onDetach();
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnPresetSelectedListener {

        void onPresetSelected(int temperature, int presetAdapterPosition);

        void onPresetRemoved(int presetAdapterPosition);

    }

}
