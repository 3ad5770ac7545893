/*
 * Builds Scene objects for up to 16 presets from the cloud key-value map and links each one to its
 * group. parseScenes walks GroupScene01 to GroupScene16. parseScene finds the group, checks the
 * matching SceneConfig entry with isValidScene, builds the scene lights through parseSceneLights
 * and parseSceneLight, and applies the scene-wide settings. Groups and lights must already be
 * present in devices, because a scene whose group or lights cannot be found there is dropped.
 * Presets that yield no scene are recorded per device type in devices.
 */
package com.lanvitix.lightify.model.parser;

import android.graphics.Color;
import android.text.TextUtils;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.model.data.CloudDeviceData;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.module.logger.Logger;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class SceneParser extends DeviceParser
{

    private final String separator = ",";

    private final String groupSceneKey = "GroupScene";

    private final String sceneConfigKey = "SceneConfig";

    private static final int SCENE_FIELD_COUNT = 9;

    private static SceneParser instance;
    private ArrayList<Scene> scenes;  // Holds list of Scenes for the cloud file.
    private Map<String, String> deviceData;  // Holds all device data.
    private DecimalFormat formatter;  // Holds formatter for presenting numbers.
    private Logger logger = new Logger(SceneParser.class);

    private SceneParser()
    {
        super();
    }

    /**
     * Lazily created once; all callers share the same scenes list and formatter.
     */
    public static SceneParser getInstance()
    {
        if (instance == null)
        {
            synchronized (SceneParser.class)
            {
                if (instance == null)
                    instance = new SceneParser();
            }
        }
        return instance;
    }

    /**
     * The returned list is the parser's own field, so the next call clears the object a caller may
     * still hold.
     */
    public List<Scene> parseScenes(CloudDeviceData cloudDeviceData, Devices devices)
    {
        resetState();
        loadFromCloud(cloudDeviceData);
        // List of unused scene indexes.
        List<String> deviceSceneIndex = new ArrayList<>();
        // Set the device presets.
        deviceData = cloudDeviceData.getAttrValues();
        // Go through each Scene.
        for (int i = 1; i <= 16; i++)
        {
            // Preset 3 becomes "03", so the key read is "GroupScene03".
            String preset = formatter.format(i);
            // Obtain the possible scene info.
            String sceneInfo = deviceData.get(groupSceneKey + preset);
            if (StringUtils.isNotBlank(sceneInfo))
            {
                Scene scene = parseScene(sceneInfo, preset, devices);
                // A filled entry that parseScene rejects is treated like an empty slot, and its
                // preset joins the free list.
                if (scene != null)
                    scenes.add(scene);
                else
                    deviceSceneIndex.add(preset);
            }
            else
            {
                deviceSceneIndex.add(preset);
            }
        }

        // The free presets replace any earlier list stored for this device type.
        devices.getSceneNamesByGateway().put(getDeviceType(), deviceSceneIndex);
        return scenes;
    }

    /**
     * Resets state values.
     */
    private void resetState()
    {
        // The formatter is created together with the list on the first call and kept afterward.
        if (scenes == null)
        {
            scenes = new ArrayList<Scene>();
            formatter = new DecimalFormat("00");
        }
        else
        {
            scenes.clear();
        }
    }

    /**
     * Reads the raw entry for a full key such as "SceneConfig03".
     */
    private String toArgbHex(String value)
    {
        return deviceData.get(value);
    }

    private Scene parseScene(String info, String preset, Devices devices)
    {
        Scene scene = null;

        // GroupScene fields: 1 is the name and 2 the group id. Fewer than three fields discard the
        // scene; extra fields are only logged and parsing continues.
        String[] groupSceneArray = info.split(separator);

        // Index 1 holds the scene name, index 2 the group ID.

        if (groupSceneArray.length < 3)
        {

            logger.logDebug("Scene is discarded. SceneGroupArray.length must be exactly 3.");
            return null;
        }
        else if (groupSceneArray.length > 3)
        {
            logger.logDebug("SceneGroupArray.length cannot be more than 3");
        }

        // The group id is padded before lookup, so "3" becomes "03". A non-numeric id throws
        // NumberFormatException out of parseScenes.
        String sceneZoneId = groupSceneArray[2];
        //the Group ID cannot be empty
        if (TextUtils.isEmpty(sceneZoneId))
            return null;
        //format the Zone(Group) ID with two digits
        sceneZoneId = formatter.format(Integer.valueOf(sceneZoneId));
        //find the Group where this Scene belongs to
        Group group = devices.findGroupByNameAndId(sceneZoneId, getDeviceType());
        // If no group of this device type has that id, null is returned and the preset counts as
        // free.
        if (group != null)
        {
            String sceneConfig = toArgbHex(sceneConfigKey + preset);
            // Only configs whose field count matches the light count, as checked by isValidScene,
            // are parsed.
            if (!TextUtils.isEmpty(sceneConfig) && isValidScene(sceneConfig))
            {
                // The first 9 values hold the scene settings, followed by the light count and 9 values per light.
                String[] SceneConfigArray = sceneConfig.split(",");

                // Everything from index 9 on is passed, so the light count sits at index 0 of the
                // light array.
                List<Light> lightList = parseSceneLights(Arrays.copyOfRange(SceneConfigArray, 9, SceneConfigArray.length), group, preset, devices);

                // This is an empty scene, so ignore it.
                if (lightList.isEmpty())
                    return null;

                // Create the scene object.
                scene = new Scene();
                scene.setLights(lightList);
                copyFieldsTo(scene);

                // Assign the ID.
                scene.setId(preset);
                // The default name string is used both in the identifier and as the fallback name,
                // which for preset 05 is the default name followed by "05".
                String defaultName = MainApplication.getStringResource(R.string.scene_name_default);
                scene.setIdentifier(scene.getDeviceType() + separator + defaultName + separator + preset);

                String name = groupSceneArray[1];

                //Assign the Name
                if (TextUtils.isEmpty(name))
                {
                    name = defaultName + preset;
                    groupSceneArray[1] = name;
                }

                scene.setName(name);

                //Assign the Group ID to which this Scene belongs
                scene.setGroupId(sceneZoneId);

                /** add Zone ID to scene */
                scene.setAddress(DeviceParser.zoneIdToBytes(sceneZoneId));

                //Add the scene to the group
                group.getScenes().add(scene);

                //Assign the Scene Settings
                applySceneSettings(scene, Arrays.copyOfRange(SceneConfigArray, 0, 9));

            }
            else
            {
                logger.logDebug("this is probably an empty or invalid scene");
            }

        }

        return scene;
    }

    /**
     * Checks whether this is new or old scene.
     */
    private boolean isValidScene(String sceneConfig)
    {
        // The expected length is the 9 settings, the count field and 9 fields per light. With a
        // count of 2 at index 9, the entry must have 9 + 18 + 1 = 28 fields. A missing or
        // non-numeric count is caught and the scene rejected.
        String[] sceneData = sceneConfig.split(",");
        int currentSceneLength = 0;
        try
        {
            currentSceneLength = (SCENE_FIELD_COUNT + Integer.valueOf(sceneData[9]) * 9) + 1;
            if (currentSceneLength == sceneData.length)
            {
                logger.logInfo("Scene Parser: New scene found.");
                return true;
            }
            else
            {
                logger.logInfo("Scene Parser: Old scene. It is being ignored. Length = " + currentSceneLength);
                return false;
            }
        }
        catch (Exception ex)
        {
            logger.logDebug("Scene Parser: " + ex.getMessage());
        }
        logger.logDebug("Scene Parser: Scene is being ignored.");
        return false;
    }

    private void applySceneSettings(Scene scene, String[] settingsArray)
    {
        // Fields 2, 3 and 4 go to red, green and blue, and field 5 to alpha, following the
        // parameter order of Color.argb. Field 6 is colour temperature, 7 brightness and 8 mode.
        scene.setEnabled(settingsArray[1].equals("1"));
        scene.setColor(Color.argb(
                Integer.valueOf(settingsArray[5]),
                Integer.valueOf(settingsArray[2]),
                Integer.valueOf(settingsArray[3]),
                Integer.valueOf(settingsArray[4])));
        scene.setColorTemperature(Integer.valueOf(settingsArray[6]));
        scene.setBrightness(Integer.valueOf(settingsArray[7]));
        scene.setMode(Integer.valueOf(settingsArray[8]));
    }

    private List<Light> parseSceneLights(String[] deviceArray, Group group, String preset, Devices devices)
    {
        List<Light> scenelightList = new ArrayList<>();
        if (!TextUtils.isEmpty(deviceArray[0]))
        {
            // Light i occupies indices 9i-8 to 9i, so light 1 uses 1 to 9 and light 2 uses 10 to
            // 18. Lights not found among the parsed lights, or whose address is not in the group,
            // are left out. An empty count field gives an empty list, which makes parseScene drop
            // the scene.
            int nuberOfLights = Integer.valueOf(deviceArray[0]);
            for (int i = 1; i <= nuberOfLights; i++)
            {
                String[] lightArray = Arrays.copyOfRange(deviceArray, 9 * i - 9 + 1, (9 * i) + 1);
                Light light = parseSceneLight(lightArray, preset, devices);
                if (light != null)
                {
                    if (isLightInGroup(light, group))
                        scenelightList.add(light);
                }
            }
        }
        return scenelightList;
    }

    private boolean isLightInGroup(Light scenelight, Group group)
    {
        // Membership is decided by byte-wise address equality, not by id.
        for (Light l : group.getLights())
        {
            if (Arrays.equals(scenelight.getAddress(), l.getAddress()))
                return true;
        }

        return false;
    }

    private Light parseSceneLight(String[] lightArray, String preset, Devices devices)
    {
        Light light = null;

        // Field 0 is the light number, padded to two digits and looked up among the lights of this
        // device type. The found light supplies type, name and address, and the scene copy is
        // marked online.
        String formattedLightNumber = formatter.format(Integer.valueOf(lightArray[0]));
        Light dummy = devices.findLightByNameAndId(formattedLightNumber, getDeviceType());
        if (dummy != null)
        {
            light = new Light();

            light.setId(formattedLightNumber);
            light.setIdentifier(preset + separator + formattedLightNumber);
            light.setLightType(dummy.getLightType());
            logger.logInfo("SceneParser: scene light type: " + light.getLightType());
            light.setOnline(true);
            /** add light name to supporting scenes */
            light.setName(dummy.getName());

            //Assign Light Address
            light.setAddress(dummy.getAddress());
            copyFieldsTo(light);

            // Uses the same positions as applySceneSettings: 1 is the on flag, 2 to 4 are red,
            // green and blue, 5 is alpha, 6 colour temperature, 7 brightness and 8 mode.
            light.setEnabled(lightArray[1].equals("1"));
            light.setColor(Color.argb(
                    Integer.valueOf(lightArray[5]),
                    Integer.valueOf(lightArray[2]),
                    Integer.valueOf(lightArray[3]),
                    Integer.valueOf(lightArray[4])));

            //Color temperature
            light.setColorTemperature(Integer.valueOf(lightArray[6]));

            //Brightness
            light.setBrightness(Integer.valueOf(lightArray[7]));

            light.setMode(Integer.valueOf(lightArray[8]));


        }

        return light;
    }
}
