/*
 * Scene page of the widget configuration screen. It lists every scene from Devices and pre-checks
 * those held in the stored WidgetConfig. On each change it sets the base class's dirty flag and
 * tells the callback. saveSelection writes the checked scenes back, replacing the stored scene
 * list. The root view, dirty, callback, logger and setEmptyText come from
 * WidgetGroupSceneBaseFragment.
 */
package com.lanvitix.lightify.module.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Scene;

import java.util.ArrayList;
import java.util.List;

public class WidgetScenesFragment extends WidgetGroupSceneBaseFragment {

	private SceneAdapter sceneAdapter;
	private View rootView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		rootView = super.onCreateView(inflater, container, savedInstanceState);

		ListView lv = (ListView) rootView.findViewById(R.id.list_scenes);
		// The adapter also serves as the click and long-click listener for the list.
		sceneAdapter = new SceneAdapter(getActivity()) {

			@Override
			public void onSelectionChanged() {
				dirty = true;
				if (callback != null) {
					callback.onConfigChanged();
				}
			}
		};

		lv.setAdapter(sceneAdapter);
		lv.setOnItemClickListener(sceneAdapter);
		lv.setOnItemLongClickListener(sceneAdapter);

		return rootView;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Reloads on every start, so the check marks match the stored config after returning to
		// this page.
		loadScenes();
	}

	/**
	 * Clears all checks first so none are left over. Each adapter position is then compared with
	 * every stored sceneId. The try sits inside the loop, so an exception at one position is
	 * logged and the remaining positions are still checked.
	 */
	private void loadScenes() {
		List<Scene> scenes = Devices.getInstance().getScenes();
		sceneAdapter.setItems(scenes);

		if (!sceneAdapter.isEmpty()) {
			WidgetConfig wConfig = WidgetManager.getInstance().getConfig();
			if (wConfig != null) {
				sceneAdapter.clearSelection();
				for (int i = 0; i < sceneAdapter.getCount(); i++) {
					try {
						for (WidgetConfig.SceneConfig sConf : wConfig.getScenes()) {
							if (sConf.sceneId
									.equals(sceneAdapter.getItem(i).getId())) {
								sceneAdapter.selectPosition(i);
							}
						}
					} catch (Exception e) {
						logger.logError(e);
					}
				}
			}
			sceneAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void saveSelection() {
		try {
			WidgetConfig widgetConfig = WidgetManager.getInstance().getConfig();
			List<WidgetConfig.SceneConfig> selectedScenes = new ArrayList<WidgetConfig.SceneConfig>();
			for (Scene scene : sceneAdapter.getSelectedItems()) {
				WidgetConfig.SceneConfig sConfig = new WidgetConfig.SceneConfig();
				sConfig.sceneId = scene.getId();
				sConfig.sceneName = scene.getName();
				selectedScenes.add(sConfig);
			}
			widgetConfig.clearScenes();
			for (WidgetConfig.SceneConfig sconf : selectedScenes) {
				widgetConfig.addScene(sconf);
			}
			WidgetManager.getInstance().saveConfig(widgetConfig);
		} catch (Exception e) {
			logger.logError(e);
		}
	}

	@Override
	public void onDataRefreshed() {
		// Reloads only an empty list once scenes are available, so a filled list keeps the user's
		// unsaved checks.
		if (sceneAdapter != null) {
			if (sceneAdapter.isEmpty()) {
				if (!Devices.getInstance().getScenes().isEmpty()) {
					loadScenes();
				}
			}
		}
	}

	@Override
	public void onDataRefreshFailed() {
		setEmptyText(rootView, R.id.list_scenes, R.id.empty_view_scenes, R.string.empty_msg_no_scenes);
	}

	@Override
	public String getTrackingName() {
		return "WidgetScenesConfigureFragment";
	}

}
