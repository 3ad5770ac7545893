package standin.gateway;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the state that the lighting gateway keeps: its Wi-Fi, clock and settings, the
 * Zigbee nodes paired with it and their light state, zones (groups), scenes (moods), timer slots,
 * running curves, the key-value store and firmware updates. GatewayStandIn changes it as the
 * commands arrive and answers from it, so what one command changes the next one reads.
 */
public final class GatewayState {

    /** A Zigbee node: a light, a plug, a switch or a sensor. */
    public static final class Node {
        public int index;
        public final byte[] mac;          // 8 bytes in wire order (least significant first)
        public String model;
        public int featureByte;           // device kind, as the gateway reports it
        public String name = "";
        public int firmware = 0x01020304;
        public boolean online = true;
        public boolean on;
        public int dim = 100;
        public int cct = 2700;
        public int red = 255, green = 255, blue = 255, white = 255;
        public int lastOperation = 1;     // 2 when the last change was a colour temperature
        public int groupMask;             // bit n-1 set when the node is in zone n
        public int physicalDefault;
        public int stateAfterPowerCycle;
        public int stateAfterOta;
        public int fadeOnMillis, fadeOffMillis;
        public int otaStatus, otaDownloaded, otaTotal;
        public int battery = 3000;        // millivolts, switches and sensors
        public boolean sensorEnabled = true;
        public int endpointMask;          // switches: bit n-1 set when button n holds a configuration
        public boolean configMode;        // 3- and 4-button switches: held in configuration mode by their buttons
        public int activityMask, activityEnableMask;   // sensors: bit n-1 set when activity n exists, is enabled
        public String curve = "";         // running dynamic curve, hex of its data

        public Node(byte[] mac, String model, int featureByte) {
            this.mac = mac;
            this.model = model;
            this.featureByte = featureByte;
        }

        boolean isSwitch() {
            return featureByte == 0x40 || featureByte == 0x41 || featureByte == 0x42 || featureByte == 0x51 || featureByte == 0x61;
        }

        boolean isSensor() {
            return featureByte == 0x20 || featureByte == 0x21;
        }
    }

    /** What a scene restores on each node of its zone. */
    static final class SceneEntry {
        final byte[] mac;
        final boolean on;
        final int dim, cct, red, green, blue, white, lastOperation;

        SceneEntry(Node n) {
            mac = n.mac;
            on = n.on;
            dim = n.dim;
            cct = n.cct;
            red = n.red;
            green = n.green;
            blue = n.blue;
            white = n.white;
            lastOperation = n.lastOperation;
        }
    }

    public static final class Scene {
        public int zone;
        public String name = "";
        final List<SceneEntry> entries = new ArrayList<>();
    }

    /** A network the gateway sees when it scans. */
    public static final class WifiNetwork {
        public final String ssid;
        public final byte[] bssid;
        public final int security, channel, signal, rssi;

        public WifiNetwork(String ssid, byte[] bssid, int security, int channel, int signal, int rssi) {
            this.ssid = ssid;
            this.bssid = bssid;
            this.security = security;
            this.channel = channel;
            this.signal = signal;
            this.rssi = rssi;
        }
    }

    public String name = "Lightify-0A1B2C";
    public int[] wifiVersion = {1, 2, 0, 44};
    public int[] zigbeeVersion = {1, 3, 0, 12};
    public int[] chipName3 = {1, 0, 0, 0};
    public final List<WifiNetwork> networksInRange = new ArrayList<>();
    public WifiNetwork homeNetwork;       // the network the gateway has joined, if any
    public String homePassword = "";
    public String timeZone = "+0100";
    public int dst = 1;
    public String location = "48.137,11.575";
    public long clockOffsetMillis;        // set time minus system time
    public long bootMillis = System.currentTimeMillis();
    public boolean cloudCommunication = true;
    public long pairingUntilMillis;
    public final List<Node> nearbyDevices = new ArrayList<>();   // in pairing mode, not yet joined
    public final TreeMap<Integer, Node> nodes = new TreeMap<>();
    public final TreeMap<Integer, String> zones = new TreeMap<>();
    public final TreeMap<Integer, Scene> scenes = new TreeMap<>();
    public final TreeMap<Integer, String> timerSlots = new TreeMap<>();
    public final Map<String, String> keyValues = new LinkedHashMap<>();
    public final List<String> deviceActions = new ArrayList<>();
    public final Map<Integer, String> zoneCurves = new TreeMap<>();
    public int otaType, otaProgress, otaStatusWifi, otaStatusZigbee;
    public String otaUrl = "", otaModel = "";
    public int zigbeeBusy;

    public long now() {
        return System.currentTimeMillis() + clockOffsetMillis;
    }

    /** Lets the devices in pairing mode join while the network is open. */
    public void joinNearbyDevices() {
        if (now() > pairingUntilMillis) return;
        for (Node device : nearbyDevices) addNode(device);
        nearbyDevices.clear();
    }

    public Node addNode(Node node) {
        int index = 1;
        while (nodes.containsKey(index)) index++;
        node.index = index;
        if (node.name.isEmpty()) node.name = node.model;
        nodes.put(index, node);
        return node;
    }

    public Node nodeByMac(byte[] mac) {
        for (Node n : nodes.values()) if (Arrays.equals(n.mac, mac)) return n;
        return null;
    }

    public List<Node> zoneNodes(int zone) {
        List<Node> list = new ArrayList<>();
        for (Node n : nodes.values()) if ((n.groupMask & (1 << (zone - 1))) != 0) list.add(n);
        return list;
    }

    /** Zigbee node or zone addressed by a command: flag 2 addresses a zone, all-0xFF every node. */
    public List<Node> targets(int flag, byte[] id) {
        if ((flag & 0x7F) == 2) return zoneNodes(zoneNumber(id));
        boolean broadcast = true;
        for (byte b : id) broadcast &= b == (byte) 0xFF;
        if (broadcast) return new ArrayList<>(nodes.values());
        List<Node> list = new ArrayList<>();
        Node n = nodeByMac(id);
        if (n != null) list.add(n);
        return list;
    }

    /** Zone ids travel least significant byte first, in 2 to 16 bytes. */
    public static int zoneNumber(byte[] id) {
        return (id[0] & 0xFF) | (id.length > 1 ? (id[1] & 0xFF) << 8 : 0);
    }

    public void removeZone(int zone) {
        zones.remove(zone);
        for (Node n : nodes.values()) n.groupMask &= ~(1 << (zone - 1));
        scenes.values().removeIf(s -> s.zone == zone);
    }

    public void saveScene(int index) {
        Scene scene = scenes.get(index);
        if (scene == null) return;
        scene.entries.clear();
        for (Node n : zoneNodes(scene.zone)) scene.entries.add(new SceneEntry(n));
    }

    public boolean applyScene(int index) {
        Scene scene = scenes.get(index);
        if (scene == null) return false;
        for (SceneEntry e : scene.entries) {
            Node n = nodeByMac(e.mac);
            if (n == null) continue;
            n.on = e.on;
            n.dim = e.dim;
            n.cct = e.cct;
            n.red = e.red;
            n.green = e.green;
            n.blue = e.blue;
            n.white = e.white;
            n.lastOperation = e.lastOperation;
        }
        return true;
    }

    /**
     * Acts on a device action, the text the cloud relays as the "DeviceAction" attribute: timer
     * slots ("scheduled,scheduleNN,add,..."), curves ("curveNN,..."), a node leaving
     * ("deviceNN,leave"), the broadcast ("broadcast,on") and the rest kept as given.
     */
    public boolean deviceAction(String action) {
        deviceActions.add(action);
        String[] f = action.split(",");
        if (f.length >= 3 && f[0].equals("scheduled")) {
            List<Integer> slots = new ArrayList<>();
            int verb;
            if (f[1].equals("schedules")) {
                slots.add(Integer.parseInt(f[2]));
                slots.add(Integer.parseInt(f[3]));
                verb = 4;
            } else {
                slots.add(Integer.parseInt(f[1].substring("schedule".length())));
                verb = 2;
            }
            String op = f[verb];
            for (int slot : slots) {
                if (op.equals("add")) {
                    timerSlots.put(slot, "enable," + action.substring(action.indexOf(",add,") + 5));
                } else if (op.equals("remove")) {
                    timerSlots.remove(slot);
                } else if (timerSlots.containsKey(slot)) {
                    String data = timerSlots.get(slot);
                    timerSlots.put(slot, op + data.substring(data.indexOf(',')));
                }
            }
            return true;
        }
        if (f.length >= 2 && f[0].startsWith("curve")) {
            String key = "Curve" + f[0].substring("curve".length());
            if (f[1].equals("delete")) keyValues.remove(key);
            else keyValues.put(key, action.substring(f[0].length() + 1));
            return true;
        }
        if (f.length >= 3 && (f[0].equals("switchConfig") || f[0].equals("switchRemoveConfig"))) {
            Node n = nodeByMacText(f[1]);
            // Only a two-button switch takes a configuration outside its configuration mode.
            if (n == null || (n.featureByte != 0x40 && !n.configMode)) return false;
            int bit = 1 << (Integer.parseInt(f[2]) - 1);
            n.endpointMask = f[0].equals("switchConfig") ? n.endpointMask | bit : n.endpointMask & ~bit;
            return true;
        }
        if (f.length == 2 && f[0].equals("switchStop")) {
            Node n = nodeByMacText(f[1]);
            if (n != null) n.configMode = false;
            return n != null;
        }
        if (f.length >= 3 && f[0].startsWith("sensor")) {
            Node n = nodeByMacText(f[1]);
            if (n == null) return false;
            int bit = f[0].equals("sensorSet") ? 0 : 1 << (Integer.parseInt(f[2]) - 1);
            boolean on = f[f.length - 1].equals("1");
            if (f[0].equals("sensorSet")) n.sensorEnabled = on;
            if (f[0].equals("sensorConfig")) n.activityMask |= bit;
            if (f[0].equals("sensorConfig") || f[0].equals("sensorActivitySet") && on) n.activityEnableMask |= bit;
            if (f[0].equals("sensorRemoveConfig")) n.activityMask &= ~bit;
            if (f[0].equals("sensorRemoveConfig") || f[0].equals("sensorActivitySet") && !on) n.activityEnableMask &= ~bit;
            return true;
        }
        if (f.length == 2 && f[1].equals("leave")) {
            return nodes.values().removeIf(n -> n.index == indexOf(f[0]) || macText(n.mac).equalsIgnoreCase(f[0]));
        }
        if (f.length == 2 && f[0].equals("broadcast")) {
            for (Node n : nodes.values()) n.on = f[1].equals("on");
            return true;
        }
        if (f.length == 2 && f[0].startsWith("scene")) {
            int index = indexOf(f[0]);
            if (f[1].equals("invoke")) return applyScene(index);
            keyValues.remove(String.format("SceneConfig%02d", index));
            return scenes.remove(index) != null;
        }
        List<Node> lights = f[0].startsWith("group") ? zoneNodes(indexOf(f[0])) : new ArrayList<>();
        for (Node n : nodes.values()) if (n.index == indexOf(f[0]) && f[0].startsWith("device") || macText(n.mac).equalsIgnoreCase(f[0])) lights.add(n);
        if (f.length >= 2 && !lights.isEmpty()) {
            // "deviceNN,on[,dim,time]", "off", "cct,kelvin,time", "rgbw,r,g,b,w,time", for a node or a zone
            for (Node n : lights) {
                if (f[1].equals("on") || f[1].equals("off")) n.on = f[1].equals("on");
                if (f[1].equals("on") && f.length > 3) n.dim = Integer.parseInt(f[2]);
                if (f[1].equals("cct")) { n.cct = Integer.parseInt(f[2]); n.lastOperation = 2; }
                if (f[1].equals("rgbw")) {
                    n.red = Integer.parseInt(f[2]); n.green = Integer.parseInt(f[3]); n.blue = Integer.parseInt(f[4]); n.white = Integer.parseInt(f[5]);
                    n.lastOperation = 1;
                }
            }
            return true;
        }
        if (f.length == 2 && f[0].equals("cloudcommunication")) {
            cloudCommunication = f[1].equals("on");
        }
        return true;
    }

    /**
     * A write of the app that the cloud relays to the gateway, by attribute name: a device action,
     * a node's name or groups, a zone's name, the clock and place settings, the pairing window, a
     * factory reset; any other name is a key-value pair, which an empty value removes.
     */
    public void cloudWrite(String name, String value) {
        int index = indexOf(name);
        Node node = nodes.get(index);
        if (name.equals("DeviceAction")) deviceAction(value);
        else if (name.startsWith("DeviceName") && node != null) node.name = value;
        else if (name.startsWith("DeviceGroupMembers") && node != null) node.groupMask = Integer.parseInt(value);
        else if (name.startsWith("GroupName") && value.isEmpty()) removeZone(index);
        else if (name.startsWith("GroupName")) zones.put(index, value);
        else if (name.equals("GatewayTimezone")) timeZone = value;
        else if (name.equals("GatewayDST")) dst = Integer.parseInt(value);
        else if (name.equals("GatewayLocation")) location = value;
        else if (name.equals("PairingStyle")) pairingUntilMillis = now() + Integer.parseInt(value.split(",")[1]) * 1000L;
        else if (name.equals("FactoryReset")) factoryReset();
        else if (value.isEmpty()) keyValues.remove(name);
        else keyValues.put(name, value);
    }

    /**
     * What the gateway reports to its cloud, by attribute name, in the forms the app reads from
     * there: its key-value pairs as stored; per node its info (MAC, firmware, profile, Zigbee id,
     * model, feature byte, manufacturer, device id), name, status and zones; zone names, scenes
     * ("index,name,zone"), timer slots, and its own clock, place, Wi-Fi and versions.
     */
    public Map<String, String> cloudAttributes() {
        Map<String, String> a = new LinkedHashMap<>(keyValues);
        for (Node n : nodes.values()) {
            String i = String.format("%02d", n.index);
            String profile = n.isSwitch() || n.isSensor() || n.featureByte == 0x10 ? "0104" : "C05E";
            a.put("DeviceInfo" + i, String.join(",", macText(n.mac), String.format("%08X", n.firmware), profile,
                    String.format("%04X", 0x0100 + n.index), n.model, Integer.toHexString(n.featureByte), "110C", Integer.toHexString(n.featureByte)));
            a.put("DeviceName" + i, n.name);
            a.put("DeviceStatus" + i, status(n, i));
            a.put("DeviceGroupMembers" + i, String.valueOf(n.groupMask));
        }
        zones.forEach((zone, name) -> a.put(String.format("GroupName%02d", zone), name));
        scenes.forEach((index, scene) -> a.put(String.format("GroupScene%02d", index), index + "," + scene.name + "," + scene.zone));
        timerSlots.forEach((slot, data) -> a.put(String.format("DeviceSchedule%02d", slot), data));
        a.put("GatewayTimezone", timeZone);
        a.put("GatewayDST", String.valueOf(dst));
        a.put("GatewayLocation", location);
        a.put("GatewayReady", "1");
        a.put("sys-version-1", wifiVersion[0] + "." + wifiVersion[1] + "." + wifiVersion[2] + "." + wifiVersion[3]);
        a.put("sys-version-2", zigbeeVersion[0] + "." + zigbeeVersion[1] + "." + zigbeeVersion[2] + "." + zigbeeVersion[3]);
        a.put("sys-ota-chipname-3", chipName3[0] + "-" + chipName3[1] + "-" + chipName3[2] + "-" + chipName3[3] + "-OK");
        if (homeNetwork != null) {
            StringBuilder bssid = new StringBuilder();
            for (byte b : homeNetwork.bssid) bssid.append(bssid.length() > 0 ? ":" : "").append(String.format("%02X", b));
            a.put("GatewayWiFiSettings", "{\"v\":1,\"data\":{\"ssid\":\"" + homeNetwork.ssid + "\",\"bssid\":\"" + bssid + "\",\"ch\":" + homeNetwork.channel + "}}");
        }
        return a;
    }

    /** A node's status as its cloud keeps it: comma-separated fields, by kind (light, switch, sensor). */
    private String status(Node n, String index) {
        String online = n.online ? "online" : "disconnected";
        long seconds = now() / 1000;
        if (n.isSwitch()) {
            return String.join(",", index, online, "", n.configMode ? "1" : "0", String.format("%02d", n.battery), String.format("%04X", n.endpointMask),
                    "" + n.otaStatus, "" + n.otaDownloaded, "" + n.otaTotal, "" + seconds, "", "", "");
        }
        if (n.isSensor()) {
            return String.join(",", index, online, "0", "1", "" + n.battery, String.format("%04X", n.activityMask), String.format("%04X", n.activityEnableMask),
                    "" + n.otaStatus, "" + n.otaDownloaded, "" + n.otaTotal, n.sensorEnabled ? "1" : "0", "21", "0", "" + seconds);
        }
        long color = (long) n.red << 24 | n.green << 16 | n.blue << 8 | n.white;
        return String.join(",", index, online, "", n.on ? "1" : "0", "" + n.dim, "" + n.cct, "" + color, "", "", "" + n.otaStatus,
                "" + n.otaDownloaded, "" + n.otaTotal, "" + n.lastOperation, "" + n.stateAfterPowerCycle, "" + n.stateAfterOta, "", "" + n.fadeOnMillis / 100);
    }

    /** A node by its MAC as the app writes it, in either byte order. */
    Node nodeByMacText(String mac) {
        for (Node n : nodes.values()) {
            StringBuilder wire = new StringBuilder();
            for (byte b : n.mac) wire.append(String.format("%02X", b));
            if (macText(n.mac).equalsIgnoreCase(mac) || wire.toString().equalsIgnoreCase(mac)) return n;
        }
        return null;
    }

    /** "device07" gives 7; any other id gives -1. */
    static int indexOf(String id) {
        String digits = id.replaceAll("^[A-Za-z]+", "");
        return digits.matches("\\d+") && !digits.equals(id) ? Integer.parseInt(digits) : -1;
    }

    /** The MAC as the app writes it: most significant byte first, upper-case hex. */
    public static String macText(byte[] mac) {
        StringBuilder sb = new StringBuilder();
        for (int i = mac.length - 1; i >= 0; i--) sb.append(String.format("%02X", mac[i]));
        return sb.toString();
    }

    /** The gateway-wide reset: zones, scenes, timers, curves and stored pairs go. */
    public void removeAllGroupsScenesFeatures() {
        for (Integer zone : new ArrayList<>(zones.keySet())) removeZone(zone);
        scenes.clear();
        timerSlots.clear();
        zoneCurves.clear();
        keyValues.keySet().removeIf(k -> k.startsWith("SceneConfig") || k.startsWith("Curve") || k.startsWith("DeviceScheduleConfig"));
    }

    public void factoryReset() {
        removeAllGroupsScenesFeatures();
        nodes.clear();
        keyValues.clear();
        homeNetwork = null;
        homePassword = "";
        bootMillis = System.currentTimeMillis();
    }
}
