/*
 * Shows the settings screen for a scene or for one of its lights by overriding getLight, which
 * chooses the device by scene id and index instead of by deviceId. The argument has the form
 * "<sceneId>#<index>". Index 0 selects the scene itself, and n above 0 selects the scene's n-th
 * light. setSceneSelection changes both values, rebuilds the settings view, refreshes it and
 * notifies the callback.
 */
package com.lanvitix.lightify.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;

/**
 * Fragment for scene settings screen (either the scene or one of its lights).
 */
public class SceneSettingsFragment extends LightSettingsFragment {

    /**
     * 0 means the scene itself; n above 0 means group.getLights().get(n - 1).
     */
    private int sceneIndex;
    private String sceneId;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param deviceId selected device ID.
     * @return A new instance of fragment SceneSettingsFragment.
     */
    public static SceneSettingsFragment newInstance(String deviceId) {
        SceneSettingsFragment fragment = new SceneSettingsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_DEVICE_ID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The parent onCreate also stores this whole string in deviceId, but the overridden
            // getLight never reads it.
            String deviceId = getArguments().getString(ARG_DEVICE_ID);
            // Argument has the form "<sceneId>#<index>"
            String[] parts = deviceId.split("#");
            // For example, "S1#2" gives sceneId "S1" and index 2, the scene's second light. A
            // string without "#" or with a non-numeric index throws here.
            this.sceneIndex =  Integer.valueOf(parts[1]);
            this.sceneId = parts[0];
        }
    }

    @Override
    protected void setupView(View rootView) {
        super.setupView(rootView);
        try {
            lightSettingsView = getLightSettingsView();
        } catch (Exception e) {
            logger.reportError(e, true);
        }
    }

    /**
     * Both fields are set before setupView, because it reads the device through getLight; the old
     * view is removed first so only one is shown.
     */
    public void setSceneSelection(int selectItem, String sceneId) {
        try {
            this.sceneIndex = selectItem;
            this.sceneId = sceneId;
            ((RelativeLayout) rootView).removeView(lightSettingsView);
            setupView(rootView);
            // onRefresh leads to updateFragment, which loads the new device's values into the
            // rebuilt view.
            onRefresh(false);
            if (deviceChangedCallback != null) {
                deviceChangedCallback.onDeviceChanged(getLight());
            }
        } catch (Exception e) {
            logger.reportError(e, true);
        }
    }

    @Override
    protected Light getLight() {
        // The scene code must resolve to a Group; while Scene.isBusy() it must also be a Scene, so
        // it can be looked up again through findScene.
        Group group = (Group) Devices.getInstance().findLightByCode(sceneId);
        if(Scene.isBusy()){
            group = Devices.getInstance().findScene(((Scene) group).getGroupId2(), group.getSceneId());
        }
        if (sceneIndex == 0) {
            return group;
        }
        // For example, index 1 returns the first light, at list position 0.
        return group.getLights().get(sceneIndex - 1);
    }
}
