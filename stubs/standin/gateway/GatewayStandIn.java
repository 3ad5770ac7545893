/*
 * Reads each length-prefixed frame on its own thread per connection and passes it to handle().
 * handle() dispatches on the command byte while holding the GatewayState lock, builds the answer
 * with Reply, and the reply is sent unless the top bit of the flag is set. Once the gateway is
 * linked to the cloud, report() pushes the attributes that changed after every command, after
 * every relayed cloud write and every 500 ms. A node image update only moves forward when
 * otaStatus runs, either through its own command or through a node-state poll while that update is
 * running.
 */
package standin.gateway;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.cloud.CloudStandIn;

/**
 * Stand-in for the lighting gateway's local interface: a TCP server on port 4000 that speaks the
 * app's framing (2-byte little-endian length not counting itself, flag byte, command id, 4-byte
 * request id, payload) and answers with the same header, a status byte (0 = done) and the reply
 * data that the app's response classes read. Every command changes or reads GatewayState.
 * Linked to the cloud stand-in's record of its serial, it reports its state there while it is on
 * a home network, and the cloud relays the app's writes to it. Started by main() (README start
 * command) or by tests in-process.
 */
public final class GatewayStandIn implements Closeable {

    public static final int PORT = 4000;
    public static final int OK = 0, FAILED = 1, KEY_MISSING = 0x18;

    public final GatewayState state;
    private final ServerSocket server;
    private final List<Socket> clients = new ArrayList<>();
    private CloudStandIn cloud;
    private int cloudDeviceId;
    /** The attribute values last reported to the cloud. */
    private final Map<String, String> reported = new HashMap<>();

    public GatewayStandIn(String host, GatewayState state) throws IOException {
        this.state = state;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(InetAddress.getByName(host), PORT));
        Thread accept = new Thread(this::acceptLoop, "gateway-stand-in");
        accept.setDaemon(true);
        accept.start();
    }

    /**
     * Serves on the given address (default 127.0.0.1) with a few devices ready to pair; given
     * SERIAL:DEVICEPASSWORD, also starts the cloud stand-in (port 18080) with that gateway, linked.
     */
    public static void main(String[] args) throws Exception {
        GatewayState state = new GatewayState();
        seed(state);
        try (GatewayStandIn gateway = new GatewayStandIn(args.length > 0 ? args[0] : "127.0.0.1", state)) {
            System.out.println("gateway stand-in on " + gateway.server.getLocalSocketAddress());
            if (args.length > 1) {
                String[] serial = args[1].split(":", 2);
                CloudStandIn cloud = new CloudStandIn(CloudStandIn.DEFAULT_PORT).start();
                cloud.addGateway(serial[0], serial.length > 1 ? serial[1] : "");
                gateway.linkCloud(cloud, serial[0]);
                System.out.println("cloud stand-in on http://127.0.0.1:" + cloud.port() + "/, linked to " + serial[0]);
            }
            Thread.currentThread().join();
        }
    }

    /**
     * Links this gateway to the cloud stand-in's record of its serial, as a gateway reaches its
     * cloud: the cloud relays the app's writes for it to {@link GatewayState#cloudWrite}, and the
     * gateway reports what changed in its state at once, after each command or relayed write and
     * twice a second, and its presence, online while it is on a home network.
     */
    public GatewayStandIn linkCloud(CloudStandIn cloud, String serial) {
        this.cloud = cloud;
        cloudDeviceId = cloud.connect(serial, (name, value) -> {
            synchronized (state) {
                state.cloudWrite(name, value);
            }
            report();
        });
        report();
        Thread reporter = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    return;
                }
                report();
            }
        }, "gateway-stand-in-cloud");
        reporter.setDaemon(true);
        reporter.start();
        return this;
    }

    /** Reports the attributes that changed since the last report (a gone one as empty). */
    public void report() {
        if (cloud == null) return;
        synchronized (cloud) {   // the cloud's lock first, as a relayed write holds it
            Map<String, String> now;
            boolean online;
            synchronized (state) {
                state.joinNearbyDevices();
                now = state.cloudAttributes();
                online = state.homeNetwork != null && !server.isClosed();
            }
            cloud.setOnline(cloudDeviceId, online);
            if (!online) return;
            for (String gone : new ArrayList<>(reported.keySet())) if (!now.containsKey(gone)) now.put(gone, "");
            now.forEach((name, value) -> {
                if (!value.equals(reported.put(name, value))) cloud.reportAttribute(cloudDeviceId, name, value);
            });
        }
    }

    /** Networks in range and devices that join when the app opens the network for pairing. */
    public static void seed(GatewayState state) {
        state.networksInRange.add(new GatewayState.WifiNetwork("HomeNetwork", new byte[]{2, 0x11, 0x22, 0x33, 0x44, 0x55}, 4, 6, 80, 70));
        state.networksInRange.add(new GatewayState.WifiNetwork("Neighbour", new byte[]{2, 0x66, 0x77, (byte) 0x88, (byte) 0x99, 0x10}, 3, 11, 40, 35));
        state.nearbyDevices.add(new GatewayState.Node(mac(0x84182600000A1B01L), "Classic A60 RGBW", 10));
        state.nearbyDevices.add(new GatewayState.Node(mac(0x84182600000A1B02L), "Classic A60 TW", 2));
        state.nearbyDevices.add(new GatewayState.Node(mac(0x84182600000A1B03L), "Plug 01", 0x10));
        state.nearbyDevices.add(new GatewayState.Node(mac(0x84182600000A1B04L), "Switch 4x", 0x41));
        state.nearbyDevices.add(new GatewayState.Node(mac(0x84182600000A1B05L), "Motion Sensor-A", 0x20));
    }

    /** A MAC as 8 wire bytes, least significant first. */
    public static byte[] mac(long value) {
        return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array();
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                socket.setTcpNoDelay(true);
                synchronized (clients) {
                    clients.add(socket);
                }
                Thread t = new Thread(() -> serve(socket), "gateway-stand-in-client");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                int length = in.readUnsignedByte() | in.readUnsignedByte() << 8;
                byte[] frame = new byte[length];
                in.readFully(frame);
                byte[] reply = handle(frame);
                if ((frame[0] & 0x80) == 0) {   // fast mode asks for no reply
                    write(out, reply);
                }
            }
        } catch (IOException e) {
            // the app closed the connection
        }
    }

    /**
     * Sends a reply the way the gateway's TCP stack does, in segments of at most one MSS with a
     * gap between them. The app's reader takes at most 3072 bytes a read and drops what its
     * BufferedInputStream read beyond that, so a long reply (a 3145-byte KV value) must not
     * arrive all at once.
     */
    private static void write(OutputStream out, byte[] reply) throws IOException {
        for (int off = 0; off < reply.length; off += SEGMENT) {
            if (off > 0) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            out.write(reply, off, Math.min(SEGMENT, reply.length - off));
            out.flush();
        }
    }

    private static final int SEGMENT = 1460;

    /** Answers one frame (flag, command, request id, payload). */
    public byte[] handle(byte[] frame) {
        int flag = frame[0] & 0xFF, command = frame[1] & 0xFF;
        byte[] p = Arrays.copyOfRange(frame, 6, frame.length);
        Reply r = new Reply();
        synchronized (state) {
            state.joinNearbyDevices();
            dispatch(command, flag, p, r);
        }
        report();
        byte[] data = r.data.toByteArray();
        ByteBuffer b = ByteBuffer.allocate(9 + data.length);
        b.put((byte) ((7 + data.length) & 0xFF)).put((byte) ((7 + data.length) >> 8));
        b.put(frame, 0, 6).put((byte) r.status).put(data);
        return b.array();
    }

    private static final class Reply {
        int status = OK;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        Reply bytes(byte[] b) {
            data.write(b, 0, b.length);
            return this;
        }

        Reply u8(int v) {
            data.write(v);
            return this;
        }

        Reply le(long v, int size) {
            for (int i = 0; i < size; i++) data.write((int) (v >> (8 * i)));
            return this;
        }

        /** Text in a field of fixed size, ended by a NUL. */
        Reply text(String s, int size) {
            return bytes(Arrays.copyOf(Arrays.copyOf(s.getBytes(StandardCharsets.UTF_8), size - 1), size));
        }
    }

    private void dispatch(int command, int flag, byte[] p, Reply r) {
        GatewayState s = state;
        switch (command) {
            case 0xE3: wifi(p, r); break;
            case 0x13:
                // a node's update moves on as the app reads the nodes' state, as it does with the update's status
                if (p[0] == 5 && s.otaType == 3) otaStatus(new Reply());
                nodeList(p[0], r);
                break;
            case 0x68: nodeStatus(s.nodeByMac(id(p, 0)), r); break;
            case 0x26: zoneStatus(GatewayState.zoneNumber(new byte[]{p[0], p[1]}), r); break;
            case 0x1E: zoneList(r); break;
            case 0x1F: sceneList(r); break;
            case 0x32: light(flag, p, r, n -> n.on = p[8] != 0); break;
            case 0x31: light(flag, p, r, n -> { n.dim = p[8] & 0xFF; n.on = n.dim > 0; }); break;
            case 0x33: light(flag, p, r, n -> { n.cct = le(p, 8, 2); n.lastOperation = 2; }); break;
            case 0x36: light(flag, p, r, n -> {
                n.red = p[8] & 0xFF; n.green = p[9] & 0xFF; n.blue = p[10] & 0xFF; n.white = p[11] & 0xFF; n.lastOperation = 1; });
                break;
            case 0xD5: light(flag, p, r, n -> n.curve = p[8] != 0 ? "colorloop," + le(p, 9, 2) : ""); break;
            case 0x38: light(0, p, r, n -> n.physicalDefault = p[8] == 0 ? 1 : 0); break;
            case 0x39: light(0, p, r, n -> { if (p[8] == 0) n.stateAfterPowerCycle = p[9]; else n.stateAfterOta = p[9]; }); break;
            case 0xDB: light(flag, p, r, n -> n.fadeOnMillis = le(p, 8, 2) * 100); break;
            case 0xDC: light(flag, p, r, n -> n.fadeOffMillis = le(p, 8, 2) * 100); break;
            case 0xD8: case 0xD9: curve(flag, p, r, hex(Arrays.copyOfRange(p, 8, p.length))); break;
            case 0xDA: curve(flag, p, r, ""); break;
            case 0x20: addToZone(p, r); break;
            case 0x21: removeFromZone(p, r); break;
            case 0x27: renameZone(p, r); break;
            case 0x2F: r.status = s.zones.containsKey(GatewayState.zoneNumber(p)) ? OK : FAILED; s.removeZone(GatewayState.zoneNumber(p)); break;
            case 0xDD: s.removeAllGroupsScenesFeatures(); break;
            case 0x55: addScene(p, r); break;
            case 0x57: s.saveScene(p[0] & 0xFF); r.status = s.scenes.containsKey(p[0] & 0xFF) ? OK : FAILED; break;
            case 0x52: r.status = s.applyScene(p[0] & 0xFF) ? OK : FAILED; break;
            case 0x56: r.status = s.scenes.remove(p[0] & 0xFF) != null ? OK : FAILED; break;
            case 0x58: renameScene(p, r); break;
            case 0x29: keyValue(p, r); break;
            case 0x76: schedules(p, r); break;
            case 0xF3: r.status = s.deviceAction(cText(p, 0, p.length)) ? OK : FAILED; break;
            case 0x28: renameNode(p, r); break;
            case 0x18: s.pairingUntilMillis = s.now() + (p[0] & 0xFF) * 1000L; s.joinNearbyDevices(); break;
            case 0x6F: version(p[0], r); break;
            case 0x7B: if (p[0] == 2) r.u8(s.dst); else s.dst = p[0]; break;
            case 0x79: if (p[0] == 1) s.timeZone = cText(p, 1, 6); else r.bytes(Arrays.copyOf(s.timeZone.getBytes(StandardCharsets.UTF_8), 6)); break;
            case 0x71: location(p, r); break;
            case 0x7E: r.text(sunriseSunset(), 12); break;
            case 0x7A: time(p, r); break;
            case 0xE7: startOta(p, r); break;
            case 0xF2: otaStatus(r); break;
            case 0xF4: memory(p[0], r); break;
            case 0xF5: r.u8(s.zigbeeBusy).le(s.nodes.size(), 2); break;
            case 0x7C: s.factoryReset(); break;
            case 0xE2: s.bootMillis = System.currentTimeMillis(); break;
            default: r.status = FAILED;
        }
    }

    private interface Change {
        void apply(GatewayState.Node n);
    }

    private static byte[] id(byte[] p, int from) {
        return Arrays.copyOfRange(p, from, from + 8);
    }

    private void light(int flag, byte[] p, Reply r, Change change) {
        List<GatewayState.Node> targets = state.targets(flag, id(p, 0));
        for (GatewayState.Node n : targets) change.apply(n);
        r.status = targets.isEmpty() ? FAILED : OK;
    }

    private void curve(int flag, byte[] p, Reply r, String curve) {
        if ((flag & 0x7F) == 2) state.zoneCurves.put(GatewayState.zoneNumber(id(p, 0)), curve);
        light(flag, p, r, n -> n.curve = curve);
    }

    private void wifi(byte[] p, Reply r) {
        GatewayState s = state;
        if (p[0] == 3) {
            r.u8(s.networksInRange.size());
            for (GatewayState.WifiNetwork w : s.networksInRange) {
                r.text(w.ssid, 33).bytes(w.bssid).u8(w.security).le(w.channel, 4).le(w.signal, 4).le(w.rssi, 4);
            }
        } else if (p[0] == 1) {
            String ssid = cText(p, 1, 33);
            GatewayState.WifiNetwork found = null;
            for (GatewayState.WifiNetwork w : s.networksInRange) if (w.ssid.equals(ssid)) found = w;
            s.homeNetwork = found != null ? found : new GatewayState.WifiNetwork(ssid, new byte[6], p[1 + 33 + 65 + 4], 1, 0, 0);
            s.homePassword = cText(p, 34, 65);
        } else {
            GatewayState.WifiNetwork w = s.homeNetwork;
            r.u8(w == null ? 0 : 1);
            if (w != null) {
                r.text(s.name, 32).text(w.ssid, 33).bytes(w.bssid).le(w.channel, 4).u8(w.security).u8(1)
                    .bytes(new byte[]{(byte) 192, (byte) 168, 1, 50}).bytes(new byte[]{(byte) 192, (byte) 168, 1, 1})
                    .bytes(new byte[]{(byte) 255, (byte) 255, (byte) 255, 0}).bytes(new byte[]{(byte) 192, (byte) 168, 1, 1}).bytes(new byte[4]);
            }
        }
    }

    /** Node list report types: 1 and 2 the short polls, 4 node info, 5 node state. */
    private void nodeList(int type, Reply r) {
        r.le(state.nodes.size(), 2);
        for (GatewayState.Node n : state.nodes.values()) {
            if (type == 4) {
                r.u8(n.index).bytes(n.mac).text(n.model, 33).u8(n.featureByte).le(n.firmware, 4)
                    .le(0x0100 + n.index, 2).le(n.featureByte, 2).le(0x110C, 2);
            } else if (type == 5) {
                r.u8(n.index).text(n.name, 16).u8(n.online ? 2 : 0).le(n.otaStatus, 2).le(n.otaDownloaded, 4).le(n.otaTotal, 4)
                    .u8(n.featureByte).u8(0);
                if (n.isSwitch()) {
                    r.u8(n.configMode ? 1 : 0).le(n.battery, 2).le(n.endpointMask, 2).le(state.now() / 1000, 4).bytes(new byte[7]);
                } else if (n.isSensor()) {
                    r.u8(0).le(n.battery, 2).u8(n.sensorEnabled ? 1 : 0).le(n.activityMask, 2).le(n.activityEnableMask, 2)
                        .le(21, 2).u8(0).le(state.now() / 1000, 4).u8(0);
                } else {
                    r.u8(n.on ? 1 : 0).u8(n.dim).le(n.cct, 2).u8(n.white).u8(n.blue).u8(n.green).u8(n.red)
                        .u8(n.lastOperation).u8(n.physicalDefault).u8(n.stateAfterPowerCycle).u8(n.stateAfterOta)
                        .u8(n.fadeOnMillis / 100).u8(n.fadeOffMillis / 100).le(n.groupMask, 2);
                }
            } else if (type == 2) {
                r.u8(n.index).bytes(new byte[5]).u8(n.lastOperation).u8(0);
            } else {
                r.le(n.index, 2).bytes(n.mac).u8(n.featureByte).le(n.firmware, 4).u8(n.online ? 2 : 0).le(n.groupMask, 2)
                    .u8(n.on ? 1 : 0).u8(n.dim).le(n.cct, 2).u8(n.red).u8(n.green).u8(n.blue).u8(n.white).text(n.name, 16);
            }
        }
    }

    private void nodeStatus(GatewayState.Node n, Reply r) {
        if (n == null) {
            r.status = FAILED;
            return;
        }
        r.le(1, 2).bytes(n.mac).u8(0).u8(n.online ? 2 : 0).u8(n.on ? 1 : 0).u8(n.dim).le(n.cct, 2)
            .u8(n.red).u8(n.green).u8(n.blue).u8(n.white).u8(n.curve.isEmpty() ? 0 : 1).le(0, 2);
    }

    private void zoneStatus(int zone, Reply r) {
        List<GatewayState.Node> members = state.zoneNodes(zone);
        r.status = state.zones.containsKey(zone) ? OK : FAILED;
        boolean on = false;
        for (GatewayState.Node n : members) on |= n.on;
        r.le(zone, 2).u8(members.size()).u8(on ? 1 : 0);
    }

    private void zoneList(Reply r) {
        r.le(state.zones.size(), 2);
        for (Map.Entry<Integer, String> z : state.zones.entrySet()) r.le(z.getKey(), 2).text(z.getValue(), 16);
    }

    private void sceneList(Reply r) {
        r.le(state.scenes.size(), 2);
        for (Map.Entry<Integer, GatewayState.Scene> e : state.scenes.entrySet()) {
            r.u8(e.getKey()).u8(0).text(e.getValue().name, 16).le(1 << (e.getValue().zone - 1), 2);
        }
    }

    /** A zone comes into being when its first node is added; the name may follow later. */
    private void addToZone(byte[] p, Reply r) {
        int zone = GatewayState.zoneNumber(p);
        GatewayState.Node n = state.nodeByMac(Arrays.copyOfRange(p, 2, 10));
        if (n == null || zone < 1 || zone > 16) {
            r.status = FAILED;
            return;
        }
        n.groupMask |= 1 << (zone - 1);
        String name = cText(p, 11, p[10] & 0xFF);
        if (!state.zones.containsKey(zone) || !name.isEmpty()) state.zones.put(zone, name);
    }

    private void removeFromZone(byte[] p, Reply r) {
        GatewayState.Node n = state.nodeByMac(Arrays.copyOfRange(p, 2, 10));
        int zone = GatewayState.zoneNumber(p);
        r.status = n == null ? FAILED : OK;
        if (n != null) n.groupMask &= ~(1 << (zone - 1));
    }

    private void renameZone(byte[] p, Reply r) {
        int zone = GatewayState.zoneNumber(p);
        r.status = state.zones.containsKey(zone) ? OK : FAILED;
        if (r.status == OK) state.zones.put(zone, cText(p, 2, 16));
    }

    private void addScene(byte[] p, Reply r) {
        int zone = GatewayState.zoneNumber(p), index = p[8] & 0xFF;
        if (!state.zones.containsKey(zone) || state.scenes.containsKey(index)) {
            r.status = FAILED;
            return;
        }
        GatewayState.Scene scene = new GatewayState.Scene();
        scene.zone = zone;
        state.scenes.put(index, scene);
    }

    private void renameScene(byte[] p, Reply r) {
        GatewayState.Scene scene = state.scenes.get(p[0] & 0xFF);
        r.status = scene == null ? FAILED : OK;
        if (scene != null) scene.name = cText(p, 1, 16);
    }

    private void renameNode(byte[] p, Reply r) {
        GatewayState.Node n = state.nodeByMac(id(p, 0));
        r.status = n == null ? FAILED : OK;
        if (n != null) n.name = cText(p, 8, 16);
    }

    /** Pairs: 0/1 by position, 2 get by key, 3 and 6 set, 4 delete, 5 delete by key prefix. */
    private void keyValue(byte[] p, Reply r) {
        Map<String, String> kv = state.keyValues;
        int type = p[0];
        String key = type <= 1 ? positionKey(p[1] & 0xFF) : cText(p, 3, 64);
        if (type == 3 || type == 6) {
            String value = cText(p, 67, p.length - 67);
            if (value.isEmpty()) kv.remove(key); else kv.put(key, value);
        } else if (type == 4) {
            r.status = kv.remove(key) != null ? OK : KEY_MISSING;
        } else if (type == 5) {
            kv.keySet().removeIf(k -> k.startsWith(key));
        } else if (key == null || !kv.containsKey(key)) {
            r.status = KEY_MISSING;
        } else {
            r.text(key, 64).text(kv.get(key), 3072);
        }
    }

    private String positionKey(int pos) {
        int i = 0;
        for (String k : state.keyValues.keySet()) if (i++ == pos) return k;
        return null;
    }

    /** Timer slots: type 0 lists them, 1 sets one, 2 removes one, 3 and 4 enable and disable. */
    private void schedules(byte[] p, Reply r) {
        int type = p[0];
        if (type == 0) {
            r.u8(state.timerSlots.size());
            for (Map.Entry<Integer, String> e : state.timerSlots.entrySet()) r.u8(e.getKey()).text(e.getValue(), 64);
        } else if (type == 1) {
            state.timerSlots.put(p[1] & 0xFF, cText(p, 2, 40));
        } else if (type == 2) {
            r.status = state.timerSlots.remove(p[1] & 0xFF) != null ? OK : FAILED;
        } else {
            r.status = state.deviceAction(String.format("scheduled,schedule%02d,%s", p[1] & 0xFF, type == 3 ? "enable" : "disable")) ? OK : FAILED;
        }
    }

    private void version(int soc, Reply r) {
        int[] v = soc == 0 ? state.wifiVersion : soc == 1 ? state.zigbeeVersion : state.chipName3;
        for (int part : v) r.u8(part);
    }

    private void location(byte[] p, Reply r) {
        if (p[0] == 1) state.location = cText(p, 1, 32);
        else r.text(p[0] == 2 ? state.name : state.location, 32);
    }

    /** Boot time as text, then the clock in epoch seconds at offset 30. */
    private void time(byte[] p, Reply r) {
        if (p[0] == 1) {
            state.clockOffsetMillis = Long.parseLong(cText(p, 1, 15)) * 1000 - System.currentTimeMillis();
            return;
        }
        Calendar boot = Calendar.getInstance();
        boot.setTimeInMillis(state.bootMillis + state.clockOffsetMillis);
        r.text(String.format("%tF %<tT", boot), 30).le(state.now() / 1000, 4);
    }

    /** Sunrise and sunset ("HH:MM-HH:MM") at the stored location for today, in the gateway's zone. */
    String sunriseSunset() {
        String[] latLon = state.location.split(",");
        double lat = Math.toRadians(Double.parseDouble(latLon[0])), lon = Double.parseDouble(latLon[1]);
        int day = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + day) / 365.0);
        double hourAngle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, -Math.tan(lat) * Math.tan(declination)))));
        Matcher tz = Pattern.compile("([+-]?)(\\d{1,2})(\\d{2})").matcher(state.timeZone);
        double zone = tz.matches() ? ("-".equals(tz.group(1)) ? -1 : 1) * (Integer.parseInt(tz.group(2)) + Integer.parseInt(tz.group(3)) / 60.0) : 0;
        double noon = 12 - lon / 15 + zone + state.dst;
        return clock(noon - hourAngle / 15) + "-" + clock(noon + hourAngle / 15);
    }

    private static String clock(double hours) {
        int minutes = (int) Math.round(((hours % 24) + 24) % 24 * 60);
        return String.format("%02d:%02d", minutes / 60 % 24, minutes % 60);
    }

    /** OTA types: 0 node model to update, 1 Wi-Fi chip, 2 Zigbee chip, 3 node image, 4 cancel, 9 Zigbee restore. */
    private void startOta(byte[] p, Reply r) {
        int type = p[0];
        String data = cText(p, 18, p[17] & 0xFF);
        if (type == 0) {
            state.otaModel = data;
        } else if (type == 4) {
            state.otaType = 0;
            state.otaStatusWifi = state.otaStatusZigbee = 0;
            for (GatewayState.Node n : state.nodes.values()) n.otaStatus = 0;
        } else if (type == 9) {
            state.zigbeeBusy = 1;
            state.otaType = 9;
            state.otaProgress = 0;
        } else {
            state.otaType = type;
            state.otaUrl = data;
            state.otaProgress = 0;
        }
    }

    /** Each poll moves a running update on by a quarter; when done the new version is in place. */
    private void otaStatus(Reply r) {
        GatewayState s = state;
        if (s.otaType != 0 && s.otaProgress < 100) s.otaProgress += 25;
        boolean done = s.otaProgress >= 100;
        switch (s.otaType) {
            case 1:
                s.otaStatusWifi = done ? 0x3000 : 0x2000 + s.otaProgress;
                if (done) s.wifiVersion = versionIn(s.otaUrl, s.wifiVersion);
                break;
            case 2:
                s.otaStatusZigbee = done ? 0x3000 : 0x200 + s.otaProgress;
                if (done) s.zigbeeVersion = versionIn(s.otaUrl, s.zigbeeVersion);
                break;
            case 3:
                for (GatewayState.Node n : s.nodes.values()) {
                    if (!n.model.equals(s.otaModel)) continue;
                    n.otaStatus = done ? 0 : 2;
                    n.otaTotal = 200_000;
                    n.otaDownloaded = n.otaTotal * s.otaProgress / 100;
                    if (done) n.firmware = nodeVersionIn(s.otaUrl, n.firmware);
                }
                break;
            case 9:
                if (done) s.zigbeeBusy = 0;
                break;
            default:
        }
        if (done) s.otaType = 0;
        r.le(s.otaStatusWifi, 2).le(s.otaStatusZigbee, 2);
    }

    /** The version in an image name ("..._1.2.0.50.bin"), else the next build of the current one. */
    static int[] versionIn(String url, int[] current) {
        Matcher m = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)\\.(\\d+)").matcher(url.substring(url.lastIndexOf('/') + 1));
        if (m.find()) return new int[]{Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), Integer.parseInt(m.group(4))};
        int[] next = current.clone();
        next[3]++;
        return next;
    }

    /** A node image names its version in 8 hex digits ("..._01020310.ota"), else the next build of the current one. */
    static int nodeVersionIn(String url, int current) {
        Matcher m = Pattern.compile("([0-9A-Fa-f]{8})\\.\\w+$").matcher(url.substring(url.lastIndexOf('/') + 1));
        return m.find() ? (int) Long.parseLong(m.group(1), 16) : current + 1;
    }

    /** Type 0 flash (used, total), type 1 heap (in use, free, failed allocations, biggest block). */
    private void memory(int type, Reply r) {
        long used = 64L * 1024 + state.keyValues.values().stream().mapToLong(v -> v.length() + 64).sum();
        if (type == 0) {
            r.le(used, 4).le(1024 * 1024, 4);
        } else {
            Runtime rt = Runtime.getRuntime();
            long inUse = 32 * 1024 + 128L * (state.nodes.size() + state.zones.size() + state.scenes.size());
            r.le(inUse, 4).le(256 * 1024 - inUse, 4).le(0, 4).le(Math.min(rt.freeMemory(), 128 * 1024), 4);
        }
    }

    private static int le(byte[] p, int from, int size) {
        int v = 0;
        for (int i = 0; i < size; i++) v |= (p[from + i] & 0xFF) << (8 * i);
        return v;
    }

    /** Text from a NUL-padded field. */
    private static String cText(byte[] p, int from, int size) {
        int end = Math.min(p.length, from + size), stop = from;
        while (stop < end && p[stop] != 0) stop++;
        return new String(p, from, stop - from, StandardCharsets.UTF_8);
    }

    private static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02X", x));
        return sb.toString();
    }

    @Override
    public void close() throws IOException {
        server.close();
        report();
        synchronized (clients) {
            for (Socket c : clients) c.close();
        }
    }
}
