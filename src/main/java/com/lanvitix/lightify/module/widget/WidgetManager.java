/*
 * Keeps each account's choice of groups and scenes for the home-screen widgets, stored as Gson
 * JSON in the "_widget_configuration" preference store under the account's email. init must run
 * before getInstance, which returns null until then. getConfig finds the current email and loads
 * or creates a WidgetConfig. Each change reads the config through getConfig, edits it and writes
 * it back with saveConfig, and updateGroup and updateScene then refresh the widgets through
 * GroupSceneWidgetProvider. getGroups and getScenes turn the stored ids into live model objects.
 */
package com.lanvitix.lightify.module.widget;

import android.content.Context;

import com.google.gson.Gson;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.model.impl.UserAccount;
import com.lanvitix.lightify.module.logger.Logger;
import com.lanvitix.lightify.module.storage.PrefManager;
import com.lanvitix.lightify.utils.LightifyUtility;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class WidgetManager {

	/**
	 * Set only by init, and each call to init replaces the previous instance.
	 */
	private static WidgetManager instance = null;
	private Context context;
	private PrefManager prefManager;
	/**
	 * Each entry in this store has an account email as its key and that account's WidgetConfig
	 * JSON as its value.
	 */
	private final String prefsName = "_widget_configuration";
	private static Logger logger = new Logger(WidgetManager.class);

	private WidgetManager(Context context){
		this.context = context;
		prefManager = new PrefManager(context, prefsName);
	}

	public static void init(Context context){
		instance = new WidgetManager(context);
	}

	public static WidgetManager getInstance(){
		return instance;
	}

	public void reloadWidgets(){
		GroupSceneWidgetProvider.updateAllWidgets(context);
		logger.logInfo("reloading all widgets ...");
	}

	public void refreshWidgets(){
		reloadWidgets();
	}

	/** Forgets the widget selection (on logout). */
	public void removeWidgetData(){
		clearConfig();
	}

	/**
	 * Looks up the email in the "_user_info" store first and falls back to the UserAccount
	 * customer name. If both are null, the IllegalStateException is caught and logged, and the
	 * method returns null. If an email is found but nothing is stored for it, Gson returns null
	 * and a fresh empty WidgetConfig for that email is returned, so callers get null only when no
	 * email is known.
	 */
	public WidgetConfig getConfig(){
		String email =null;
		WidgetConfig wc = null;
		try {
			PrefManager pMgr = new PrefManager(context, "_user_info");
			email = pMgr.getString("_user_info_email");
			if(email == null){
				email = UserAccount.getInstance().getCustomerName();
			}

			if(email == null){
				throw new IllegalStateException("email id cannot be null at this stage, you should try logout and log back in");
			}

			String obj = prefManager.getString(email);
			Gson gson = new Gson();
			wc = gson.fromJson(obj, WidgetConfig.class);
		} catch (Exception e) {
			logger.logError(e);
		}
		if(wc == null && email != null){
			wc = new WidgetConfig(email);
		}
		
		return wc;
	}

	/**
	 * Overwrites any stored entry for the same email; failures are logged and not thrown.
	 */
	public void saveConfig(WidgetConfig widgetConfig){
		try {
			prefManager.setString(widgetConfig.getEmail(), widgetConfig.toJson());
		} catch (Exception e) {
			logger.logError(e);
		}
	}

	/**
	 * Takes the entry with grp's id out of the stored config. The widgets reload outside the try,
	 * so they refresh even when loading or saving fails.
	 */
	public void updateGroup(Group grp){
		try {
			WidgetConfig widgetConfig = getConfig();
			WidgetConfig.GroupConfig groupInConfig = widgetConfig.findGroup(grp.getId());
			widgetConfig.removeGroup(groupInConfig);
			saveConfig(widgetConfig);
		} catch (Exception e) {
			logger.logError(e);
		}
		getInstance().reloadWidgets();
	}

	public void updateScene(Scene scene){
		try {
			WidgetConfig widgetConfig = getConfig();
			WidgetConfig.SceneConfig sceneInConfig = widgetConfig.findScene(scene.getId());
			widgetConfig.removeScene(sceneInConfig);
			saveConfig(widgetConfig);
		} catch (Exception e) {
			logger.logError(e);
		}
		getInstance().reloadWidgets();
	}

	/**
	 * getConfig makes a fresh config when none is stored, so the email key still resolves and the
	 * stored entry for it is deleted.
	 */
	public void clearConfig(){
		try {
			prefManager.removeKey(getConfig().getEmail());
		} catch (Exception e) {
			logger.logError(e);
		}
	}
	
	/**
	 * Has no try block, so unlike the other changes an exception here reaches the caller. Only the
	 * id and icon are set, not groupName.
	 */
	public void saveGroupConfig(Group grp, int iconId){
		WidgetConfig.GroupConfig gConf = new WidgetConfig.GroupConfig();
		gConf.groupId = grp.getId();
		gConf.groupIcon = iconId;
		WidgetConfig widgetConfig = getConfig();
		widgetConfig.addGroup(gConf);
		saveConfig(widgetConfig);
	}


	/**
	 * Index 0 is the state icon and indices 1 to 8 are room icons, in the same order in both
	 * arrays. An index chosen in one state maps to its counterpart, e.g. 3 gives kitchen_white or
	 * kitchen_grey.
	 */
	public static int[] getIconResIds(boolean widgetState){
		if(widgetState){
			return new int[]{R.drawable.ic_widgets_on_state,R.drawable.sofa_white,
					R.drawable.kid_white,R.drawable.kitchen_white,R.drawable.shower_white,
					R.drawable.outdoor_white,R.drawable.house_white,R.drawable.lamp_white,
					R.drawable.bed_white};
		}else{
			return new int[]{R.drawable.ic_widgets_off_state,R.drawable.sofa_grey,
					R.drawable.kid_grey,R.drawable.kitchen_grey,R.drawable.shower_grey,
					R.drawable.outdoor_grey,R.drawable.house_grey,R.drawable.lamp_grey,
					R.drawable.bed_grey};
		}
	}

	public void removeGroups() {
		WidgetConfig widgetConfig = getConfig();
		// getConfig returns null when no email is known.
		if (widgetConfig != null) {
			widgetConfig.clearGroups();
			saveConfig(widgetConfig);
		}
	}

	public void removeScenes() {
		WidgetConfig widgetConfig = getConfig();
		if (widgetConfig != null) {
			widgetConfig.clearScenes();
			saveConfig(widgetConfig);
		}
	}

	/**
	 * Returns an empty list when no user is logged in or on any error, otherwise groups in stored
	 * order. A group missing from Devices is shown as a new Group that carries only the saved id
	 * and name.
	 */
	public Collection<? extends Group> getGroups() {
		List<Group> showGroupList = new ArrayList<Group>();
		try {
			if (LightifyUtility.isUserLoggedIn()) {
				WidgetConfig widgetConfig = WidgetManager.getInstance().getConfig();
				if (widgetConfig != null && widgetConfig.getGroups() != null) {
					for (WidgetConfig.GroupConfig grpConf : widgetConfig.getGroups()) {
						Group grp = Devices.getInstance().findGroupByCode(grpConf.groupId);
						if (grp != null) {
							showGroupList.add(grp);
						} else {
							grp = new Group();
							grp.setId(grpConf.groupId);
							grp.setName(grpConf.groupName);
							showGroupList.add(grp);
						}
					}
				}
			}
		} catch(Exception e) {
			logger.logError(e);
		}
		return showGroupList;
	}

	/**
	 * Same mapping as getGroups, using the stored scene id and name.
	 */
	public Collection<? extends Scene> getScenes() {
		List<Scene> showSceneList = new ArrayList<Scene>();
		try {
			if (LightifyUtility.isUserLoggedIn()) {
				WidgetConfig widgetConfig = WidgetManager.getInstance().getConfig();
				if (widgetConfig != null && widgetConfig.getScenes() != null) {
					for (WidgetConfig.SceneConfig scnConf : widgetConfig.getScenes()) {
						Scene scn = Devices.getInstance().findSceneByCode(scnConf.sceneId);
						if (scn != null) {
							showSceneList.add(scn);
						} else {
							scn = new Scene();
							scn.setId(scnConf.sceneId);
							scn.setName(scnConf.sceneName);
							showSceneList.add(scn);
						}
					}
				}
			}
		} catch (Exception e) {
			logger.logError(e);
		}
		return showSceneList;
	}

}
