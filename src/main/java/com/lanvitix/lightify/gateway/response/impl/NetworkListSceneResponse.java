/*
 * Parses a gateway scene-list reply into Scene objects and registers them with the Devices
 * instance for gatewayId. The constructor parses only when isSuccess() holds, and it reports any
 * exception rather than throwing it. Each 20-byte record holds a 2-byte id, a 16-byte
 * NUL-terminated name and a 2-byte group field; each scene is linked to a matching group and, at
 * the end, added to Devices.
 */
package com.lanvitix.lightify.gateway.response.impl;

import android.text.TextUtils;

import com.lanvitix.lightify.MainApplication;
import com.lanvitix.lightify.R;
import com.lanvitix.lightify.gateway.refined.BaseResponse;
import com.lanvitix.lightify.model.impl.Devices;
import com.lanvitix.lightify.model.impl.Group;
import com.lanvitix.lightify.model.impl.Scene;
import com.lanvitix.lightify.utils.BinaryUtil;
import com.lanvitix.lightify.utils.StringUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NetworkListSceneResponse extends BaseResponse {

    private final long gatewayId;
    private DecimalFormat idFormat;
    private final Object lock = new Object();
    private final List<Scene> scenes = new ArrayList<Scene>();

    protected int sceneCount = 0;

    public NetworkListSceneResponse(ByteBuffer buffer, long gatewayId) {
        super(buffer);

        this.gatewayId = gatewayId;

        try{
            if(isSuccess()){
                parseScenes(buffer.array());
            }
        } catch (Exception e) {
            logger.reportError(e,true);
        }
    }

    /**
     * The count must be read before parseSceneList loops on it, and Devices receives the scenes
     * only after every record has been tried.
     */
    protected void parseScenes(byte[] buffer) throws Exception{

        sceneCount = readSceneCount(buffer);

        logger.logInfo("NetworkListScenesParser: Scenes count = " + sceneCount);

        prepareSceneNames();

        parseSceneList(buffer);

        Devices devices = Devices.getInstanceForThread(gatewayId);
        // The same Scene objects go into both lists, so a change made through one list shows in
        // the other.
        devices.getScenes().addAll(scenes);
        devices.getLights().addAll(scenes);
    }

    protected int readSceneCount(byte[] buf) throws Exception {
        // Bytes 9 and 10 form an unsigned little-endian count, e.g. 0x03 0x00 gives 3 and 0xFF
        // 0xFF gives 65535.
        ByteBuffer b = ByteBuffer.wrap(Arrays.copyOfRange(buf, 9, 11)).order(ByteOrder.LITTLE_ENDIAN);
        return b.getChar();
    }

    private void prepareSceneNames() throws Exception {
        // Fixed names "01" to "16" are stored under Group.counter on every parse.
        String[] SCENE_NAMES = "01,02,03,04,05,06,07,08,09,10,11,12,13,14,15,16".split(",");
        List<String> sceneNames = Arrays.asList(SCENE_NAMES);

        Devices.getInstanceForThread(gatewayId).getSceneNamesByGateway().append(Group.counter, new ArrayList<String>(sceneNames));

        idFormat = new DecimalFormat("00");
    }

    private void parseSceneList(byte[] data) throws Exception {
        logger.logInfo("Scene list size : " + sceneCount);
        // A record whose bytes cannot be copied is logged and skipped, so fewer scenes than
        // sceneCount may be listed; errors inside parseScene still yield a partly filled Scene.
        for (int i = 0; i < sceneCount; i++) {
            try {
                logger.logInfo("---------------- parsing scene ----------------");
                // Record i spans 11 + 20i up to 31 + 20i exclusive, so i = 2 reads bytes 51 to 70;
                // zeros pad past the end, and a start beyond it throws.
                byte[] sceneData = Arrays.copyOfRange(data, 11 + i * 20, 11 + i * 20 + 20);
                logger.logInfo("Single Node Size : " + sceneData.length);
                Scene scene = parseScene(sceneData);
                scenes.add(scene);
            } catch (Exception e) {
                logger.logError(e);
            }
        }
        logger.logInfo("Scenes : done reading all the scenes");
    }

    private Scene parseScene(byte[] data) {
        Scene scene = new Scene();
        try {
            String sceneId= readSceneIdString(data);
            scene.setSceneId(sceneId);
            scene.setCode(scene.getSceneId());
            scene.setName(readSceneName(data));

            scene.setGroupId(StringUtil.padWithZeros(readGroupNumber(data) + "", 2));

            // The lookup passes the group text from getGroupId2() and 0 as its second argument;
            // when nothing matches, the scene keeps no group name and joins no group.
            Group group = Devices.getInstanceForThread(gatewayId).findGroupByNameAndId(scene.getGroupId2(), 0);

            if(group == null) {
                logger.logDebug("group=NULL for "
                    + "groupNumber=" + scene.getGroupId2()
                    + "; gatewayId=0");
            }else{
                scene.setGroupName(group.getName());
                group.getScenes().add(scene);

                logger.logInfo("Scene id: " + scene.getSceneId() + ", Name :" + scene.getName()
                        + ", groupMembership Value : " + scene.getGroupId2() + "; gatewayId=0");
            }
        } catch (Exception e) {
            logger.logError(e);
        }

        return scene;
    }

    private String readSceneIdString(byte[] data) throws Exception {
        return String.valueOf(readSceneId(data));
    }

    private int readGroupNumber(byte[] data) throws Exception {

        // Bytes 18 and 19, unsigned little-endian, are reduced to a group number by
        // BinaryUtil.roundedLogBase with base 2.
        ByteBuffer b = ByteBuffer.wrap(Arrays.copyOfRange(data, 18, 20));
        b.order(ByteOrder.LITTLE_ENDIAN);
        char label = b.getChar();
        int groupNumber = BinaryUtil.roundedLogBase(2, label);

        return groupNumber;
    }

    /**
     * Bytes 0 and 1, unsigned little-endian, e.g. 0x05 0x01 gives 261; readSceneName calls this
     * again to number its default name.
     */
    private int readSceneId(byte[] buf) throws Exception {
        ByteBuffer b = ByteBuffer.wrap(Arrays.copyOfRange(buf, 0, 2));
        b.order(ByteOrder.LITTLE_ENDIAN);
        return b.getChar();
    }

    private String readSceneName(byte[] data) throws Exception {
        byte[] buf = Arrays.copyOfRange(data, 2, 18);
        ByteBuffer.wrap(buf).order(ByteOrder.LITTLE_ENDIAN).get(buf);
        String defaultName = MainApplication.getResourceString(R.string.scene_name_default) + " " + readSceneId(data);
        return parseName(buf, defaultName);
    }

    @Override
    protected String parseName(byte[] nameByteArray, String defaultValue) {
        String name = null;
        try {
            name = new String(nameByteArray, "UTF-8");
            name = name.substring(0, name.indexOf("\0"));
        } catch (StringIndexOutOfBoundsException sioobe) {
            logger.logWarning("failed parsing name: " + sioobe.getMessage());
            name = null;
        } catch (Exception e) {
            logger.logError(e);
            name = null;
        }
        if (TextUtils.isEmpty(name)) {
            name = defaultValue;
        }
        return name;
    }

}
