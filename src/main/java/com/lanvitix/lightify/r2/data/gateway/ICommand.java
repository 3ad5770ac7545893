/*
 * Describes a gateway command to the rest of the app: its target flag, command code, payload,
 * request id and full byte stream. It also declares how the command is queued on one of two job
 * managers, with a SocketReadCallback for the reply. The constants supply the tags, priorities,
 * target flags and parameter map keys that implementations share. setParams takes a map keyed by
 * the KEY_ constants, and setFastMode and isFastMode carry a single boolean mode alongside it.
 */
package com.lanvitix.lightify.r2.data.gateway;

import com.lanvitix.lightify.r2.domain.mdns.ServiceInfoModel;

import java.nio.ByteBuffer;
import java.util.Map;

public interface ICommand {

    /**
     * The two tags match the two priorities below, separating user operations from background
     * polling.
     */
    String TAG_OPERATION = "Operation";
    String TAG_POLLING = "Polling";

    /**
     * Operation commands use a priority value one higher than polling commands.
     */
    int priorityOperation = 101;
    int priorityPolling = 100;

    /**
     * One of these three bytes is what getFlag returns, and it picks whether the command goes to a
     * single node, the host, or a zone.
     */
    byte FLAG_SEND_TO_NODE = (byte) 0x00;
    byte FLAG_SEND_TO_MZSPHOST = (byte) 0x01;
    byte FLAG_SEND_TO_ZONE = (byte) 0x02;

    /**
     * Keys for the map passed to setParams; an implementation reads its values by these exact
     * strings.
     */
    String KEY_WIFI_NAME = "wifiName";
    String KEY_WIFI_PASSWORD = "wifiPassword";
    String KEY_WIFI_SECURITY = "wifiSecurity";
    String KEY_WIFI_CHANNEL = "wifiChannel";

    String KEY_ZONE_NAME = "zoneName";
    String KEY_ZONE_ID = "zoneId";
    String KEY_RGB_COLOR_RED = "rgbColorRed";
    String KEY_RGB_COLOR_GREEN = "rgbColorGreen";
    String KEY_RGB_COLOR_BLUE = "rgbColorBlue";
    String KEY_RGB_COLOR_ALPHA = "rgbColorAlpha";
    String KEY_OTA_URL = "sys-ota-url";
    String KEY_OTA_CANCEL = "otaCancel";
    /**
     * These OTA URL keys differ only by a numeric suffix, one for each update target named in the
     * constant.
     */
    String KEY_OTA_URL_MC200 = "sys-ota-url-1";
    String KEY_OTA_URL_MZ100 = "sys-ota-url-2";
    String KEY_OTA_URL_DEVICE = "sys-ota-url-3";

    String KEY_DIM_LEVEL = "dimLevel";
    String KEY_TEMP_COLOR = "rgbTempColor";
    String KEY_ACTION = "action";

    String KEY_CCT = "cct";
    String KEY_CUSTOM_DYNAMIC_CURVE = "customDynamicCurve";
    String KEY_AGILITY = "agility";
    String KEY_INDEX = "index";
    String KEY_FLAG = "flag";
    String KEY_KEY = "key";
    String KEY_VALUE = "value";
    String KEY_ID = "id";
    String KEY_TRANSITION_TO_ON = "fade_transition_to";
    String KEY_DURATION = "duration";

    String KEY_REQUEST_TYPE = "request_type";
    String KEY_POS = "pos";

    String KEY_DEVICE_NAME = "deviceName";
    String KEY_GATEWAY_LOCATION = "gatewaylocation";

    String KEY_SCENE_INDEX = "sceneIndex";
    String KEY_SCENE_NAME = "sceneName";

    String KEY_SCHEDULE_SLOT_DATA = "scheduleSlotData";
    String KEY_CONTROLLABLE_ITEM = "nodeORgroupObject";
    String KEY_NODE_STATE = "state";
    String KEY_DST = "dst";
    String KEY_TIMEZONE = "timezone";
    String KEY_GATEWAY_TIME = "gatewayTime";
    String KEY_NODE_MAC = "deviceMac";
    String KEY_NODE_ON_OFF_STATUS = "deviceOnOffStatus";
    String KEY_OTA_ZBRESTORE = "zbrestore";

    String KEY_TRANSITION_TIME = "transitionTime";

    String KEY_DYNAMIC_CURVE = "dynamicCurve";
    String KEY_OTA_TYPE = "ota-type";
    String KEY_SOC = "soc";

    String KEY_START_STOP_VALUE = "startStopValue";
    String KEY_PHYSICAL_NODE_DEFAULT_VALUE = "physicalNodeDefaultValue";

    byte getFlag();

    byte getCommandId();

    byte[] getPayload();

    int getRequestId();

    /**
     * Receives another queued command and returns a yes-or-no on replacing it; the rule is left to
     * each implementation.
     */
    boolean mayReplace(ICommand command);

    ByteBuffer getByteStream();

    String commandIdAsString();

    /**
     * The two enqueue variants take the two job manager interfaces, so one command can go on
     * either the ordinary queue or the operation queue.
     */
    void enqueue(ICommandJobManager jobManager, SocketReadCallback socketReadCallback, ServiceInfoModel serviceInfoModel);

    void enqueueOperation(IOperationCommandJobManager jobManager, SocketReadCallback socketReadCallback, ServiceInfoModel serviceInfoModel);

    /**
     * Fixed header length that implementations share.
     */
    int HEADER_SIZE = 8;

    void setFastMode(boolean value);

    boolean isFastMode();

    void setParams(Map<String, Object> params);
}
