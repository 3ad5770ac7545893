/*
 * Holds the app's in-memory device model: gateways, lights, pending lights, groups, scenes,
 * schedules, free slot and name pools per gateway, and favourites. It keeps one shared instance
 * plus per-thread working copies keyed by thread id. A background refresh fills a thread copy from
 * getInstanceForThread. addGatewayForThread then attaches the active gateway and, depending on
 * LocalCloudSwitchManager's connection, either merges only light states or hands every collection
 * of the copy to the shared instance; both merges then drop the copy. Lookups scan lists linearly
 * and return the first match or null, and collection getters lazily create empty lists under the
 * class lock.
 */
package com.lanvitix.lightify.model.impl;

import android.support.v4.util.LongSparseArray;
import android.util.Pair;
import android.util.SparseArray;

import com.lanvitix.lightify.gateway.refined.LocalCloudSwitchManager;
import com.lanvitix.lightify.model.data.CloudDeviceData;
import com.lanvitix.lightify.module.favorites.Favourites;
import com.lanvitix.lightify.module.logger.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Devices {

	/**
	 * Id of the thread a working copy was built for; it stays 0 on the shared instance, which
	 * never calls setThreadId.
	 */
	private long threadId;
	private static Logger LOG = new Logger(Devices.class);
	private static Devices instance;
	/**
	 * Per-thread working copies keyed by thread id; each access locks on this map itself rather
	 * than on the class.
	 */
	private final static LongSparseArray<Devices> threadInstances = new LongSparseArray<>();

	public static final int MAX_LIST_SIZE = 10;
	private List<Light> lights;
	private List<Group> groups;
	private List<Schedule> schedules;
	private List<Scene> scenes;
	/**
	 * Lights the state merge and most light queries (address, slot name, availability,
	 * switched-on, flagged, selected) work on, separate from the lights list below.
	 */
	private List<Light> pendingLights;
	/**
	 * Per gateway id, the free schedule slot pairs; DynamicCurveTimer consumes the first pair,
	 * using its first entry as the start slot id and its second as the stop slot id.
	 */
	private SparseArray<List<Pair<String, String>>> pairsByGateway;

	/**
	 * Per gateway id, the free group slot names; removeGroup returns a name here and
	 * resetGroupState refills it with the sixteen DEFAULT_GROUP_IDS entries.
	 */
	private SparseArray<List<String>> groupNamesByGateway;
	private SparseArray<List<String>> sceneNamesByGateway;
	private List<Gateway> gateways;
	private Favourites favourites;

	public static final int INVALID_ID = 999;
	public static final String DEFAULT_SLOT_IDS = "01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16";

	public static final String DEFAULT_GROUP_IDS = "01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16";

	/**
	 * Initialize Devices data structures in constructor.
	 */
	private Devices() {
		initialize();
	}

	/**
	 * Initialize Devices data structures in constructor.
	 */
	private Devices(boolean isLocal) {
		initialize();
	}

	/**
	 * Initialize the class members.
	 */
	private void initialize() {
		lights = new ArrayList<>();
		groups = new ArrayList<>();
		scenes = new ArrayList<>();
		pendingLights = new ArrayList<>();
		schedules = new ArrayList<>();
		groupNamesByGateway = new SparseArray<>();
		sceneNamesByGateway = new SparseArray<>();
		pairsByGateway = new SparseArray<>();
		favourites = Favourites.parse(null);
		gatewayIds = new ArrayList<>();
		gateways = new ArrayList<>();
	}

	/**
	 * Get Devices instance.
	 *
	 * @return Devices instance.
	 */
	public static Devices getInstance() {
		// Double-checked creation: the unlocked test skips the lock once the instance exists, and
		// the second test stops two racing callers from each building one.
		if (instance == null) {
			synchronized (Devices.class) {
				if (instance == null) {
					instance = new Devices(false);
				}
			}
		}

		return instance;
	}

	/**
	 * Reset the Devices instance.
	 */
	public static void resetInstance() {
		synchronized (Devices.class) {
			// Replaces the shared instance outright; callers already holding the old reference
			// keep reading the old data.
			instance = new Devices(false);

		}
	}

	/**
	 * Set the Devices instance.
	 */
	public static synchronized void setInstance(Devices value) {
		instance = value;
	}

	/**
	 * Get Devices instance for the current thread.
	 *
	 * @return Devices instance.
	 */
	public static Devices getInstanceForCurrentThread() {
		return getInstanceForThread(Thread.currentThread().getId());
	}

	/**
	 * Get an instance of Devices for an existing thread or creates a new one if not exists.
	 */
	public static Devices getInstanceForThread(long threadId) {
		// Read and insert each take the map lock on their own, so the copy is built outside the
		// lock. A new copy starts with empty collections from the no-argument constructor.
		Devices threadInstance;
		synchronized (threadInstances) {
			threadInstance = threadInstances.get(threadId);
		}
		if (threadInstance == null) {
			threadInstance = new Devices();
			threadInstance.setThreadId(threadId);
			synchronized (threadInstances) {
				threadInstances.put(threadId, threadInstance);
				LOG.logInfo("Devices: getInstanceForRefresh - current thread Id: " + threadId);
			}
		}
		return threadInstance;
	}

	private static boolean hasThreadInstances() {
		synchronized (threadInstances) {
			return threadInstances.size() > 0;
		}
	}

	/**
	 * Merges the thread instances into the main threads.
	 */
	static synchronized void mergeThreadDevices(long threadId) {
		// Nothing is copied unless at least one thread copy exists, even if this thread's id would
		// otherwise be served.
		if (threadInstances != null && hasThreadInstances()) {

			if (Devices.instance == null) {
				synchronized (Devices.class) {
					if (Devices.instance == null) {
						Devices.instance = new Devices();
					}
				}
			}

			// getInstanceForThread returns the existing copy for this id or creates and registers
			// an empty one, so the copy used here is never null.
			Devices devicesInstance = Devices.getInstanceForThread(threadId);
			if (devicesInstance != null) {
				// setGateways may keep the shared gateways when an incoming gateway is not valid;
				// every other collection is replaced unconditionally.
				Devices.instance.setGateways(devicesInstance.getGateways());
				Devices.instance.setLights(devicesInstance.getLights());
				LOG.logWarning("devices added " + devicesInstance.getLights().size());
				// Groups, scenes, pending lights and schedules are sorted in the thread copy
				// first, so the shared instance receives the same list objects already sorted.
				Collections.sort(devicesInstance.getGroups());
				Devices.instance.setGroups(devicesInstance.getGroups());
				Collections.sort(devicesInstance.getScenes());
				Devices.instance.setScenes(devicesInstance.getScenes());
				Collections.sort(devicesInstance.getPendingLights());
				Devices.instance.setPendingLights(devicesInstance.getPendingLights());
				Devices.instance.setGroupNamesByGateway(devicesInstance.getGroupNamesByGateway());
				Devices.instance.setSceneNamesByGateway(devicesInstance.getSceneNamesByGateway());
				Devices.instance.setPairsByGateway(devicesInstance.getPairsByGateway());
				Devices.instance.setFavourites(devicesInstance.getFavourites());
				Devices.instance.setGatewayIds(devicesInstance.getGatewayIds());

				Collections.sort(devicesInstance.getSchedules());
				Devices.instance.setSchedules(devicesInstance.getSchedules());

			} else {
				LOG.logInfo("Merge Devices after periodic update: Request denied as device is changing state. ThreadId: " + threadId);
			}

			//clean up after merge
			synchronized (threadInstances) {
				threadInstances.remove(threadId);
			}
		}
	}

	/**
	 * Adds the current gateway to the thread's Devices instance and merges that instance into the main one.
	 */
	public static void addGatewayForThread(boolean isTablet, long threadId) {
		// The gateway comes from the shared instance; a fresh Gateway is used when there is none,
		// so the copy always gets one entry.
		Gateway gateway = Devices.getInstance().getGateway();
		if (gateway == null) {
			gateway = new Gateway();
		}
		getInstanceForThread(threadId).getGateways().add(gateway);
		// Id 0 is added for it, which makes the copy's gatewayIds non-empty, so getGatewayIds will
		// not rebuild it from the gateways' own ids.
		getInstanceForThread(threadId).getGatewayIds().add(0);

		// When connected, only pending light states are merged and the shared gateways, groups and
		// scenes stay as they are; otherwise the whole copy replaces them.
		if (LocalCloudSwitchManager.getInstance().isConnected()) {
			mergeLightStates(threadId);
		} else {
			mergeThreadDevices(threadId);
		}
	}

	/**
	 * Merges the states of the thread's pending lights into the main instance.
	 */
	public static synchronized void mergeLightStates(long threadId) {
		if (threadInstances != null && hasThreadInstances()) {

			if (Devices.instance == null) {
				synchronized (Devices.class) {
					if (Devices.instance == null) {
						Devices.instance = new Devices();
					}
				}
			}

			Devices devicesInstance;
			synchronized (threadInstances) {
				devicesInstance = threadInstances.get(threadId);
			}
			//get the latest devicesInstance from the table if exists
			if (devicesInstance != null) {

				List<Light> latestPendingLights = devicesInstance.getPendingLights();

				// With no shared pending lights, every thread light is taken as is. Otherwise only
				// lights already present, matched by address bytes, are updated, and thread lights
				// with unknown addresses are not added. The changing-state flag is copied only
				// when the incoming light is off. For example, incoming off and not changing
				// clears the shared flag, while incoming on leaves it untouched.
				if (Devices.instance.getPendingLights().isEmpty()) {
					Devices.instance.getPendingLights().addAll(latestPendingLights);
				} else {
					for (Light latestLight : latestPendingLights) {
						for (Light light : Devices.instance.getPendingLights()) {
							if (Arrays.equals(latestLight.getAddress(), light.getAddress())) {
								light.setDeviceState(latestLight.getDeviceState());
								if (!latestLight.isSwitchedOn()) {
									light.setChangingState(latestLight.isChangingState());
									LOG.logInfo("If Toggle State::" + light.isChangingState() + " Name:: " + light.getDisplayName());
								} else {
									LOG.logInfo("Else Toggle State::" + light.isChangingState());
								}
								break;
							}
						}
					}
				}
			}

			//clean up after merge
			synchronized (threadInstances) {
				threadInstances.remove(threadId);
			}
		}
	}

	private List<Integer> gatewayIds;

	public List<Integer> getGatewayIds() {
		// The id list is rebuilt from the gateways only while it is null or empty; once filled, it
		// is not refreshed when gateways change later.
		if (gatewayIds == null || gatewayIds.isEmpty()) {
			synchronized (Devices.class) {
				if (gatewayIds == null || gatewayIds.isEmpty()) {
					gatewayIds = new ArrayList<Integer>();
					if (getGateways() != null) {
						for (Gateway gateway : getGateways()) {
							gatewayIds.add(gateway.getGatewayId());
						}
					}
				}
			}
		}

		return gatewayIds;
	}

	public synchronized void setGatewayIds(List<Integer> gatewayIds) {
		this.gatewayIds = gatewayIds;
	}

	/**
	 * Get the gateways' list.
	 *
	 * @return Gateways' list.
	 */
	private List<Gateway> getGateways() {
		LOG.logInfo("Devices: get gateways list.");

		if (gateways == null) {
			synchronized (Devices.class) {
				if (gateways == null) {
					gateways = new ArrayList<>();
				}
			}
		}

		return gateways;
	}

	/**
	 * Set the gateways list.
	 *
	 * @param gateways List of new gateways.
	 */
	private void setGateways(List<Gateway> gateways) {
		LOG.logInfo("Devices: setting new gateways list.");

		synchronized (Devices.class) {
			// If any incoming gateway is invalid while a current list exists, the current list
			// stays. For example, current [A] and incoming [B invalid] keeps [A], but with an
			// empty current list [B] is taken. A null argument leaves an empty list.
			if (gateways != null) {
				for (Gateway gateway : gateways) {
					if (!gateway.isValid()) {
						if (this.gateways != null && !this.gateways.isEmpty()) {
							return;
						}
					}
				}
				this.gateways = gateways;
			} else {
				this.gateways = new ArrayList<>();
			}
		}
	}

	/**
	 * Get the active gateway.
	 *
	 * @return First gateway of the list, null if the list is empty.
	 */
	public Gateway getGateway() {
		// Index 0 is the active gateway: addGateway inserts at 0, so the newest gateway becomes
		// active, and selectGateway moves a chosen one there.
		if (getGateways().isEmpty()) {
			return null;
		}

		return getGateways().get(0);
	}

	/**
	 * Add a new gateway to the Devices GW list.
	 *
	 * @param gateway New gateway to add.
	 */
	public void addGateway(Gateway gateway) {
		if (gateway != null) {
			LOG.logVerbose("adding new gateway to list, list.size=" + getGateways().size() + ". " + gateway.toString());
			getGateways().add(0, gateway);
		}
	}

	/**
	 * Find an existing gateway by its ID.
	 *
	 * @param gatewayId ID of the target gateway.
	 * @return Target gateway. null if a gateway with the given ID is not found.
	 */
	public Gateway findGatewayById(int gatewayId) {
		for (Gateway gateway : getGateways()) {
			if (gateway.getGatewayId() == gatewayId) {
				return gateway;
			}
		}

		return null;
	}

	public List<Light> getPendingLights() {
		if (pendingLights == null) {
			synchronized (Devices.class) {
				if (pendingLights == null) {
					pendingLights = new ArrayList<>();
				}
			}
		}

		return pendingLights;
	}

	public synchronized void setPendingLights(List<Light> lights) {
		synchronized (Devices.class) {
			this.pendingLights = lights;
		}
	}

	public List<Light> getLights() {
		if (lights == null) {
			synchronized (Devices.class) {
				if (lights == null) {
					lights = new ArrayList<>();
				}
			}
		}

		return lights;
	}

	public synchronized void setLights(List<Light> lights) {
		this.lights = lights;
	}

	public List<Group> getGroups() {
		if (groups == null) {
			synchronized (Devices.class) {
				if (groups == null) {
					groups = new ArrayList<>();
				}
			}
		}

		return groups;
	}

	public synchronized void setGroups(List<Group> groups) {

		this.groups = groups;
	}

	public List<Schedule> getSchedules() {
		if (schedules == null) {
			synchronized (Devices.class) {
				if (schedules == null) {
					schedules = new ArrayList<>();
				}
			}
		}

		return schedules;
	}

	public void setSchedules(List<Schedule> schedules) {
			this.schedules = schedules;
	}

	public Scene findScene(int groupId, final String sceneName) {
		Scene scene = null;
		// The groupId argument is compared with each scene's gateway id, and the slot name must
		// match exactly.
		if (sceneName != null) {
			for (Scene sc : scenes) {
				if ((sc.getGatewayId() == groupId) && sc.getSlotName().equals(sceneName)) {
					scene = sc;
					break;
				}
			}
		}
		return scene;
	}

	public Schedule findSchedule(final String scheduleName) {
		if (scheduleName != null) {

			for (Schedule sc : this.getSchedules()) {
				if (sc.getCode().equals(scheduleName)) {
					return sc;
				}
			}
		}
		return null;
	}

	public List<Scene> getScenes() {
		if (scenes == null) {
			synchronized (Devices.class) {
				if (scenes == null) {
					scenes = new ArrayList<>();
				}
			}
		}

		return scenes;
	}

	public synchronized void setScenes(List<Scene> scenes) {
		this.scenes = scenes;
	}

	public Light findLightByAddress(byte[] lightAddr) {
		// Only pending lights are searched, comparing address bytes by content.
		for (Light light : pendingLights) {
			if (Arrays.equals(light.getAddress(), lightAddr)) {
				return light;
			}
		}
		return null;
	}

	public Light findLightByName(String lightName) {
		Light light = null;
		if (lightName != null) {
			// Only the lights list is searched, ignoring case and skipping lights without a name.
			for (Light lit : lights) {
				if (lit.getLightName() != null && lit.getLightName().equalsIgnoreCase(lightName)) {
					light = lit;
					break;
				}
			}
		}
		return light;
	}

	public Light findLightMatching(String lightName) {
		Light light = null;
		for (Light lit : lights) {
			if (lit != null && lit.matches(lightName)) {
				light = lit;
				break;
			}
		}
		return light;
	}

	public Light findLightByCode(String code) {
		// Lights are searched before pending lights, so a code present in both returns the entry
		// from lights.
		for (Light light : getLights()) {
			if (light != null && light.getCode() != null && light.getCode().equals(code)) {
				return light;
			}
		}
		for (Light light : getPendingLights()) {
			if (light != null && light.getCode() != null && light.getCode().equals(code)) {
				return light;
			}
		}
		return null;
	}

	public Group findGroupByNameAndId(String groupName, int id) {
		for (Group group : groups) {
			if (group.getGatewayId() == id && group.getSlotName().equals(groupName)) {
				return group;
			}
		}
		return null;
	}

	public Light findLightByNameAndId(String lightName, int id) {
		for (Light light : pendingLights) {
			if (light.getGatewayId() == id && light.getSlotName().equals(lightName)) {
				return light;
			}
		}
		return null;
	}

	/** A group by slot name and code (the form scene rows keep); by name alone when no code matches. */
	public Group findGroupByNameAndId(String groupName, String groupCode) {
		if (groupCode != null) {
			Group group = findGroupByCode(groupCode);
			if (group != null) {
				return group;
			}
		}
		return findGroupByName(groupName);
	}

	/** The group a scene belongs to, by the scene's group id and its gateway's device id. */
	public Group findScene(String groupId, int gatewayId) {
		Group group = findGroupByNameAndId(groupId, gatewayId);
		return group != null ? group : findGroupByName(groupId);
	}

	/** The group a scene belongs to, by the scene's group id and scene id. */
	public Group findScene(String groupId, String sceneId) {
		for (Scene sc : scenes) {
			if (sc.getGroupId2() != null && sc.getGroupId2().equals(groupId) && sc.getSceneId().equals(sceneId)) {
				return findScene(groupId, sc.getGatewayId());
			}
		}
		return findGroupByName(groupId);
	}

	public Group findGroupByCode(String code) {
		for (Group group : groups) {
			if (group.getCode() != null && group.getCode().equals(code)) {
				return group;
			}
		}
		return null;
	}

	public Group findGroupByName(String name) {
		if (name == null) {
			return null;
		}
		for (Group group : groups) {
			if (group.getSlotName().equals(name)) {
				return group;
			}
		}
		return null;
	}

	public Group findGroupByNumericId(int id) {
		for (Group group : groups) {
			// Each group's name is parsed as an integer, so a non-numeric name throws
			// NumberFormatException before any later group is checked.
			if (Integer.parseInt(group.getName()) == id) {
				return group;
			}
		}
		return null;
	}

	public Scene findSceneByCode(String code) {
		for (Scene scene : scenes) {
			if (scene.getCode().equals(code)) {
				return scene;
			}
		}
		return null;
	}

	public Scene findSceneByLabel(String label) {
		for (Scene scene : scenes) {
			if (scene.getDisplayName() != null && scene.getDisplayName().equalsIgnoreCase(label)) {
				return scene;
			}
		}
		return null;
	}

	public Group findSceneByName(String name) {
		if (name == null) {
			return null;
		}
		// A Scene can be returned as a Group because Scene is a subtype of Group.
		for (Scene scene : scenes) {
			if (scene.getSlotName().equals(name)) {
				return scene;
			}
		}
		return null;
	}

	public synchronized void removeGroup(String groupId) {
		final Group group = findGroupByCode(groupId);

		if (group != null) {

			// The group's scenes are removed first, each giving its slot name back to its
			// gateway's scene pool. Then the group's own slot name returns to the group pool,
			// which needs an existing list for that gateway because get returns null otherwise.
			for (Scene scene : group.getScenes()) {
				removeScene(scene.getCode());
			}
			groups.remove(group);
			getGroupNamesByGateway().get(group.getGatewayId()).add(group.getSlotName());

		}
		// Lights also holds entries by group or scene code, so the matching one is dropped there
		// too; with no match, null is removed, which changes nothing.
		lights.remove(findLightByCode(groupId));
	}

	public synchronized void removeScene(String sceneId) {
		final Scene scene = findSceneByCode(sceneId);

		if (scene != null) {
			scenes.remove(scene);
			getSceneNamesByGateway().get(scene.getGatewayId()).add(scene.getSlotName());
		}
		lights.remove(findLightByCode(sceneId));
	}

	public synchronized void removeLight(Light light) {
		pendingLights.remove(light);
		lights.remove(light);

	}

	public synchronized SparseArray<List<String>> getSceneNamesByGateway() {
		return sceneNamesByGateway;
	}

	public synchronized void setSceneNamesByGateway(SparseArray<List<String>> sceneNamesByGateway) {
		this.sceneNamesByGateway = sceneNamesByGateway;
	}

	public SparseArray<List<String>> getGroupNamesByGateway() {
		return groupNamesByGateway;
	}

	public synchronized void setGroupNamesByGateway(SparseArray<List<String>> groupNamesByGateway) {
		this.groupNamesByGateway = groupNamesByGateway;
	}

	public synchronized Favourites getFavourites() {
		return favourites;
	}

	public synchronized void setFavourites(Favourites favourites) {
		this.favourites = favourites;
	}

	public synchronized void resetGroupState() {
		// Groups are also held in lights, so they are taken out there before the group list is
		// cleared.
		lights.removeAll(groups);
		groups.clear();

		List<String> items = Arrays.asList(DEFAULT_GROUP_IDS.split(","));
		for (int gatewayId:getGatewayIds()) {
			// Each gateway gets its own new list of the sixteen default ids, so taking a name from
			// one gateway's pool leaves the others full.
			groupNamesByGateway.put(gatewayId, new ArrayList<>(items));
		}
	}

	public static synchronized void resetAll() {
		// Clearing the field makes the next getInstance build a fresh shared instance. The thread
		// copies are dropped too, so a merge running afterwards finds none and does nothing.
		Devices.instance = null;
		if(threadInstances!=null) {
			synchronized (threadInstances) {
				threadInstances.clear();
			}
		}
		CloudDeviceData.destroyInstance();
		AbstractDevice.resetStateChangingCounter();
		LOG.logInfo("Devices: All Devices have been reset.");
	}

	public boolean hasGateway() {
		return getGateway() != null;
	}

	/** Makes the gateway with this id the active one (the first of the list). */
	public void selectGateway(int gatewayId) {
		// Moving the found gateway to index 0 makes getGateway return it; an unknown id leaves the
		// order as it was.
		Gateway gateway = findGatewayById(gatewayId);
		if (gateway != null) {
			getGateways().remove(gateway);
			getGateways().add(0, gateway);
		}
	}

	/** A light (or pending light) by its code. */
	public Light findLight(String code) {
		return findLightByCode(code);
	}

	public Light getLightById(String code) {
		return findLightByCode(code);
	}

	/** A group, scene or light by its code. */
	public Light getDevice(String code) {
		// Groups are tried before scenes and then lights; group and scene results fit a Light
		// variable because both types are Light subtypes.
		Light device = findGroupByCode(code);
		if (device == null) {
			device = findSceneByCode(code);
		}
		return device != null ? device : findLightByCode(code);
	}

	public List<Light> getDeviceList() {
		return getLights();
	}

	public Favourites getFavouritesManager() {
		return getFavourites();
	}

	/** The free schedule slot pairs of each gateway. */
	public SparseArray<List<Pair<String, String>>> getScheduleSlots() {
		return getPairsByGateway();
	}

	public SparseArray<List<Pair<String, String>>> getPairsByGateway() {
		return pairsByGateway;
	}

	public void setPairsByGateway(SparseArray<List<Pair<String, String>>> pairsByGateway) {
		this.pairsByGateway = pairsByGateway;
	}

	/**
	 * @return ID of the active gateway, -1 if it is not available.
	 */
	public int getGatewayId() {
		try {
			// With no gateway, getGateway returns null and the NullPointerException is caught, so
			// -1 is returned instead.
			return getGateway().getGatewayId();
		} catch (Exception e) {
			LOG.logDebug("gateway device id not available");
			return -1;
		}
	}

	public List<Light> getAvailableLights() {
		List<Light> availableLights = new ArrayList<>();
		if (getPendingLights() != null) {
			// The class lock is held during iteration so that setters and lazy getters that also
			// lock it cannot run meanwhile.
			synchronized (Devices.class) {
				for (Light light : getPendingLights()) {
					if (light.isAvailable()) {
						availableLights.add(light);
					}
				}
			}
		}
		return availableLights;
	}

	public List<Light> getSwitchedOnLights() {
		List<Light> switchedOnLights = new ArrayList<>();
		if (getPendingLights() != null) {
			synchronized (Devices.class) {
				for (Light light : getPendingLights()) {
					if (light.isSwitchedOn()) {
						switchedOnLights.add(light);
					}
				}
			}
		}
		return switchedOnLights;
	}


	public List<Light> getFlaggedLights() {
		List<Light> flaggedLights = new ArrayList<>();

		for (AbstractDevice device : getPendingLights()) {
			Light light = (Light) device;

			if (light.isFlagged()) {
				flaggedLights.add(light);
			}
		}

		return flaggedLights;
	}

	public List<Light> getActionableLights() {
		synchronized (Devices.class) {
			List<Light> actionableLights = new ArrayList<>();

			// Iterating over a copy of the pending lights keeps additions or removals elsewhere
			// from disturbing the loop.
			for (AbstractDevice device : new ArrayList<>(getPendingLights())) {
				Light light = (Light) device;

				if (light.isSelected() || light.isFlagged()) {
					actionableLights.add((Light) device);
				}
			}

			return actionableLights;
		}
	}

	public boolean hasPendingToggle() {
		// Only switched-on pending lights are checked for a pending toggle.
		for (Light light : getSwitchedOnLights()) {
			if (light.isTogglePending()) {
				return true;
			}
		}
		return false;
	}


	public List<Light> getLightsByZone(String room) {
		List<Light> zoneLights = new ArrayList<>();
		for (Light light : getLights()) {
			if (light.getZone() != null && light.getZone().equalsIgnoreCase(room)) {
				zoneLights.add(light);
			}
		}
		return zoneLights;
	}

	public boolean hasActiveGateway() {
		return (getGateway() != null && getGateway().isOnline());
	}


	void setThreadId(long threadId) {
		this.threadId = threadId;
	}

	long getThreadId() {
		return threadId;
	}
}
