/*
 * Answers the app's HTTP calls from one in-memory CloudState on a loopback server: handle splits
 * the path, merges query and form-body parameters, and picks a branch by the first path segment.
 * The cloud, eco and config branches run under the instance lock, which the public test methods
 * also hold, so tests and requests never see a half-applied change. A CloudState.Fault thrown
 * anywhere inside becomes a 500 answer instead of a success body. start must run before any
 * request is served. shared keeps one server per JVM and stops another class copy's server through
 * a Runnable kept in the system properties.
 */
package standin.cloud;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

/**
 * Stand-in for the app's cloud, on this machine: the regional XML REST service
 * (/cloud/REGION/METHOD, the methods of CloudApiRetrofitService), the JSON "eco adapter"
 * (/eco/federatedtokens), the config JSON files the app fetches (/config/REGION/products.json,
 * notifications.json, system-update.json, node-update.json), the firmware files they name
 * (/firmware/...) and the web pages of the help screens (/web/...). State lives in
 * {@link CloudState}; the app's writes for a linked gateway stand-in are relayed to it, which
 * reports its state back; errors are HTTP 500 with a requestFault body (JSON errorCode/errorMsg for
 * the eco adapter), as the app's callbacks read them.
 *
 * Start: {@code java standin.cloud.CloudStandIn [port] [gatewaySerial:password ...]}; the port
 * defaults to 18080 (system property standin.cloud.port), the port that
 * src/main/assets/config/common-config.json names.
 */
public final class CloudStandIn {

    public static final int DEFAULT_PORT = 18080;
    private static final String NS = "http://wellevel.com/zamapi/";
    private static final String SHARED_KEY = "standin.cloud.shared";
    private static CloudStandIn shared;
    private final Runnable handOver = this::stop;

    private final CloudState state = new CloudState();
    private final HttpServer server;
    private String products;
    private final List<Map<String, Object>> notifications = new ArrayList<>();
    private int notificationsVersion = 1;
    /** chip ("mc200", "mz100") to {version, url, force} */
    private final Map<String, String[]> gatewayFirmware = new LinkedHashMap<>();
    /** Zigbee model name to {version, url} */
    private final Map<String, String[]> nodeFirmware = new LinkedHashMap<>();
    private int termsForcedVersion;
    /** device id to the number of the app's polls of its attributes that the cloud has answered */
    private final Map<Integer, Integer> polls = new LinkedHashMap<>();

    public CloudStandIn(int port) throws IOException {
        Path bundled = Path.of(System.getProperty("standin.cloud.products", "src/main/assets/config/products.json"));
        products = Files.exists(bundled) ? Files.readString(bundled) : "{}";
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread thread = new Thread(r, "cloud-stand-in");
            thread.setDaemon(true);
            return thread;
        }));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.cloud.port", DEFAULT_PORT);
        CloudStandIn standIn = new CloudStandIn(port).start();
        for (int i = 1; i < args.length; i++) {
            String[] gateway = args[i].split(":", 2);
            standIn.addGateway(gateway[0], gateway.length > 1 ? gateway[1] : "");
        }
        System.out.println("[cloud stand-in] listening on http://127.0.0.1:" + port + "/");
    }

    /**
     * One stand-in per JVM on the default port, started on first use (for tests). Each Robolectric
     * sandbox loads its own copy of this class: the copy that serves last takes the port over.
     */
    public static synchronized CloudStandIn shared() throws IOException {
        if (shared == null || System.getProperties().get(SHARED_KEY) != shared.handOver) {
            Object previous = System.getProperties().get(SHARED_KEY);
            if (previous instanceof Runnable) ((Runnable) previous).run();
            shared = new CloudStandIn(Integer.getInteger("standin.cloud.port", DEFAULT_PORT)).start();
            System.getProperties().put(SHARED_KEY, shared.handOver);
        }
        return shared;
    }

    public CloudStandIn start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /* ---- what the cloud knows besides the app's calls ---- */

    /** A gateway as it leaves the factory: serial number and device password. Returns its device id. */
    public synchronized int addGateway(String serial, String password) {
        return state.addGateway(serial, password).id;
    }

    /** The gateway's own reports: an attribute value, or its presence. */
    public synchronized void reportAttribute(int deviceId, String name, String value) {
        state.setAttribute(device(deviceId), name, value, state.updTime());
    }

    /**
     * The gateway of this serial connects to its record: the cloud relays the app's writes for it
     * to {@code relay} (attribute name and value). Returns its device id.
     */
    public synchronized int connect(String serial, BiConsumer<String, String> relay) {
        for (CloudState.Device device : state.devices.values()) {
            if (serial.equals(device.serial)) {
                device.relay = relay;
                return device.id;
            }
        }
        throw new IllegalArgumentException("no gateway " + serial);
    }

    public synchronized void setOnline(int deviceId, boolean online) {
        device(deviceId).online = online;
    }

    /** How often the app has polled this device's attributes. */
    public synchronized int polls(int deviceId) {
        return polls.getOrDefault(deviceId, 0);
    }

    public synchronized String attribute(int deviceId, String name) {
        CloudState.Attr attr = device(deviceId).attributes.get(name);
        return attr == null ? null : attr.value;
    }

    public synchronized String userAttribute(String email, String name) {
        CloudState.User user = state.userByEmail(email);
        return user == null ? null : user.attributes.get(name);
    }

    /** How many phones the user has registered for push messages. */
    public synchronized long phones(String email) {
        CloudState.User user = state.userByEmail(email);
        return state.phones.values().stream().filter(phone -> phone.userId == user.id).count();
    }

    /** The fields of every alert trigger that the app has set, in the order they were added. */
    public synchronized List<Map<String, String>> triggers() {
        List<Map<String, String>> list = new ArrayList<>();
        for (CloudState.Trigger trigger : state.triggers.values()) list.add(new LinkedHashMap<>(trigger.fields));
        return list;
    }

    /** The Nest access token that this user's account is linked with, or null when unlinked. */
    public synchronized String nestToken(String email) {
        CloudState.User user = state.userByEmail(email);
        return user == null ? null : state.nestTokens.get(user.id);
    }

    /** A structure (home) of the Nest account that signs in on the Nest pages, at home or away. */
    public synchronized void addNestStructure(String name, boolean away) {
        state.nestStructures.put(name, away);
    }

    /** The triggers on this user's linked Nest device, each as the fields the app sent. */
    public synchronized List<Map<String, String>> nestTriggers(String email) {
        List<Map<String, String>> list = new ArrayList<>();
        CloudState.User user = state.userByEmail(email);
        Integer nest = user == null ? null : state.nestLinks.get(user.id);
        for (CloudState.Trigger trigger : state.triggers.values()) if (nest != null && trigger.devId == nest) list.add(new LinkedHashMap<>(trigger.fields));
        return list;
    }

    /** The last activation or recovery code mailed to this address, or null. */
    public synchronized String lastCode(String email) {
        for (int i = state.outbox.size() - 1; i >= 0; i--) {
            String mail = state.outbox.get(i);
            if (mail.startsWith(email + ": ")) return mail.substring(mail.length() - 6);
        }
        return null;
    }

    public synchronized void publishNotification(int id, String date, String title, String description) {
        Map<String, Object> text = Map.of("title", title, "description", description, "from", "Lightify", "date", date);
        Map<String, Object> notification = new LinkedHashMap<>();
        notification.put("id", id);
        notification.put("date", date);
        for (String lang : new String[]{"en", "de", "fr", "it", "es"}) notification.put(lang, text);
        notifications.add(notification);
        notificationsVersion++;
    }

    public synchronized void publishGatewayFirmware(String chip, String version, boolean force) {
        gatewayFirmware.put(chip, new String[]{version, base() + "firmware/" + chip + "-" + version + ".bin", String.valueOf(force)});
    }

    public synchronized void publishNodeFirmware(String modelName, String version) {
        nodeFirmware.put(modelName, new String[]{version, base() + "firmware/" + modelName + "-" + version + ".ota"});
    }

    public synchronized void setProducts(String json) {
        products = json;
    }

    public synchronized void setForcedTermsVersion(int version) {
        termsForcedVersion = version;
    }

    private String base() {
        return "http://127.0.0.1:" + port() + "/";
    }

    private CloudState.Device device(int deviceId) {
        CloudState.Device device = state.devices.get(deviceId);
        if (device == null) throw new IllegalArgumentException("no device " + deviceId);
        return device;
    }

    /* ---- HTTP ---- */

    private void handle(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
        Map<String, String> params = params(exchange);
        try {
            switch (path[0]) {
                case "":
                    send(exchange, 200, "text/plain", "cloud stand-in");
                    break;
                case "cloud":
                    String xml;
                    synchronized (this) {
                        xml = cloud(path[path.length - 1], params, exchange.getRequestHeaders().getFirst("Accept-Language"));
                    }
                    send(exchange, 200, "text/xml; charset=UTF-8", xml);
                    break;
                case "eco":
                    String json;
                    synchronized (this) {
                        json = eco(exchange.getRequestMethod(), params);
                    }
                    send(exchange, 200, "application/json", json);
                    break;
                case "config":
                    synchronized (this) {
                        json = config(path[path.length - 1]);
                    }
                    if (json == null) send(exchange, 404, "text/plain", "not found");
                    else send(exchange, 200, "application/json", json);
                    break;
                case "nest":
                    // Nest sign-in: the login page sends the browser on to the app's redirect with
                    // a new code; the token request exchanges that code once for an access token
                    String answer;
                    synchronized (this) {
                        answer = "login".equals(path[1]) ? state.nestCode() : state.nestToken(params.get("code"));
                    }
                    if ("login".equals(path[1])) {
                        exchange.getResponseHeaders().set("Location", base() + "nest/done?state=" + params.get("state") + "&code=" + answer);
                        send(exchange, 302, "text/plain", "");
                    } else {
                        send(exchange, 200, "application/json", json(Map.of("access_token", answer)));
                    }
                    break;
                case "firmware":
                    // Any firmware path gets a short text body naming the file rather than a
                    // firmware image, so only the download itself can be exercised.
                    send(exchange, 200, "application/octet-stream", "firmware image " + path[path.length - 1]);
                    break;
                case "web":
                    // a page (FAQ, guides, about) or a firmware change log (.txt), named by its path
                    String title = String.join(" ", List.of(path).subList(1, path.length)).replaceAll("\\.(html|txt)$", "");
                    if (exchange.getRequestURI().getPath().endsWith(".txt")) send(exchange, 200, "text/plain; charset=UTF-8", title);
                    else send(exchange, 200, "text/html; charset=UTF-8",
                            "<html><head><title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1></body></html>");
                    break;
                default:
                    send(exchange, 404, "text/plain", "not found");
            }
        } catch (CloudState.Fault fault) {
            if ("eco".equals(path[0])) {
                send(exchange, 500, "application/json", json(Map.of("errorCode", fault.code, "errorMsg", fault.getMessage())));
            } else {
                send(exchange, 500, "text/xml; charset=UTF-8", xml("requestFault", "errorCode", fault.code, "errorMsg", fault.getMessage()));
            }
        }
    }

    private String cloud(String method, Map<String, String> p, String language) {
        String token = p.get("secToken");
        switch (method) {
            case "userLogin": {
                String securityToken = state.login(p.get("name"), p.get("password"), CloudState.intOf(p.getOrDefault("appId", "0")));
                return xml("userLoginResponse", "userId", state.sessions.get(securityToken).userId, "securityToken", securityToken);
            }
            case "logout":
                state.logout(token);
                return retCode("logoutResponse");
            case "registerUser":
                state.register(p.get("username"), p.get("password"), p.get("email"), p.get("fullname"),
                        CloudState.intOf(p.getOrDefault("applicationId", "0")), language);
                return retCode("registerUserResponse");
            case "activateUser":
                state.activate(p.get("activationCode"));
                return retCode("activateUserResponse");
            case "requestPasswordRecoveryCode":
                state.requestRecoveryCode(p.get("email"));
                return retCode("requestPasswordRecoveryCode");
            case "updateUserPassword":
                state.updatePassword(p.get("username"), p.get("password"), p.get("recoveryCode"));
                return retCode("updateUserPassword");
            case "deleteUser":
                state.deleteUser(p.get("sysSecToken"), userId(p));
                return retCode("deleteUserResponse");
            case "getUserValueList": {
                CloudState.User user = state.user(token, userId(p));
                StringBuilder list = new StringBuilder();
                list.append(node("valist", element("name", "userId") + element("value", user.id)));
                list.append(node("valist", element("name", "email") + element("value", user.email)));
                user.attributes.forEach((name, value) -> list.append(node("valist", element("name", name) + element("value", value))));
                return root("getUserValueList", list.toString());
            }
            case "setUserAttribute":
                state.setUserAttribute(token, userId(p), p.get("name"), p.get("value"));
                return retCode("setUserAttributeResponse");
            case "getMobilePhonesByUserId": {
                StringBuilder list = new StringBuilder();
                for (CloudState.Phone phone : state.phones(token, userId(p))) {
                    list.append(node("phoneList", element("ID", phone.id) + element("userID", phone.userId)
                            + element("nativeID", phone.nativeId) + element("nativeSecurityToken", phone.token)
                            + element("operatingSystem", phone.os) + element("friendlyName", phone.friendlyName)));
                }
                return root("getMobilePhonesByUserIdResponse", list.toString());
            }
            case "registerMobilePhone":
                return xml("registerMobilePhoneResponse", "retCode", 0, "phoneId", state.registerPhone(token, userId(p), p).id);
            case "updateMobilePhone": {
                CloudState.Phone phone = state.phone(token, userId(p), CloudState.intOf(p.get("phoneId")));
                phone.token = p.getOrDefault("nativeSecurityToken", phone.token);
                phone.friendlyName = p.getOrDefault("friendlyName", phone.friendlyName);
                return retCode("updateMobilePhoneResponse");
            }
            case "unregisterMobilePhone":
                state.phones.remove(state.phone(token, userId(p), CloudState.intOf(p.get("phoneId"))).id);
                return retCode("unregisterMobilePhoneResponse");
            case "addTrigger":
                return xml("addTriggerResponse", "triggerId", state.addTrigger(token, p));
            case "updTrigger":
                state.updateTrigger(token, p);
                return retCode("updTriggerResponse");
            case "removeTrigger":
                state.triggers.remove(state.trigger(token, CloudState.intOf(p.get("triggerId"))).id);
                return retCode("removeTriggerResponse");
            case "removeTriggersByDevice": {
                int deviceId = state.ownDevice(token, CloudState.intOf(p.get("devId"))).id;
                state.triggers.values().removeIf(trigger -> trigger.devId == deviceId);
                return retCode("removeTriggersByDeviceResponse");
            }
            case "getTriggerDetailListByDevice": {
                StringBuilder list = new StringBuilder();
                for (CloudState.Trigger trigger : state.triggers(token, CloudState.intOf(p.get("devId")))) list.append(trigger(trigger));
                return root("getTriggerDetailListByDeviceResponse", list.toString());
            }
            case "deviceAuth":
                return xml("deviceAuthResponse", "devId", state.deviceAuth(token, p.get("name"), p.get("password")));
            case "addDeviceToUser":
                state.addDeviceToUser(token, CloudState.intOf(p.get("userId")), CloudState.intOf(p.get("deviceId")), p.get("deviceName"));
                return retCode("addDeviceToUserResponse");
            case "removeDeviceFromUser":
                state.removeDeviceFromUser(token, CloudState.intOf(p.get("userId")), CloudState.intOf(p.get("deviceId")));
                return retCode("removeDeviceFromUserResponse");
            case "getDeviceTypeList":
                state.session(token);
                return root("getDeviceTypeListResponse",
                        node("typeNameList", element("id", CloudState.GATEWAY_TYPE_ID) + element("name", CloudState.GATEWAY_TYPE_NAME) + element("displayName", "Gateway"))
                                + node("typeNameList", element("id", CloudState.NEST_TYPE_ID) + element("name", CloudState.NEST_TYPE_NAME) + element("displayName", "Nest")));
            case "getDeviceList": {
                StringBuilder list = new StringBuilder();
                for (CloudState.Device device : state.devices(token, userId(p))) {
                    list.append(node("devList", element("devId", device.id) + element("typeId", device.typeId)
                            + element("appID", device.appId) + element("userID", device.ownerId)
                            + element("devName", device.name) + element("sleepMode", "false")));
                }
                return root("getDeviceListResponse", list.toString());
            }
            case "getDevicePresenceInfo":
                return xml("getDevicePresenceInfoResponse", "state", state.ownDevice(token, CloudState.intOf(p.get("devId"))).online ? 1 : 0);
            case "getDeviceAttributesWithValues": {
                CloudState.Device device = state.ownDevice(token, CloudState.intOf(p.get("devId")));
                polls.merge(device.id, 1, Integer::sum);
                return root("getDeviceAttributesWithValuesResponse", element("typeId", device.typeId)
                        + element("presenceInfo", device.online) + element("typeName", typeName(device)) + attributes(device, -1));
            }
            case "getDeviceAttributesWithValuesUpdatesSince": {
                CloudState.Device device = state.ownDevice(token, CloudState.intOf(p.get("devId")));
                polls.merge(device.id, 1, Integer::sum);
                long since = p.get("timestamp") == null || p.get("timestamp").isBlank() ? 0 : Long.parseLong(p.get("timestamp"));
                return root("getDeviceAttributesWithValuesUpdatesSince", element("typeId", device.typeId)
                        + element("typeName", typeName(device)) + element("isOnline", device.online) + attributes(device, since));
            }
            case "getServerTime":
                state.session(token);
                return xml("getServerTimeResponse", "time", System.currentTimeMillis() / 1000);
            case "setDeviceAttribute":
                return xml("setDeviceAttributeResponse", "retCode", 0, "updTime",
                        state.setAttributes(token, CloudState.intOf(p.get("devId")), Map.of(p.getOrDefault("name", ""), p.getOrDefault("value", ""))));
            case "setMultiDeviceAttributes2": {
                Map<String, String> values = new LinkedHashMap<>();
                for (int i = 1; p.containsKey("name" + i); i++) values.put(p.get("name" + i), p.getOrDefault("value" + i, ""));
                state.setAttributes(token, CloudState.intOf(p.get("devId")), values);
                return retCode("setMultiDeviceAttributes2");
            }
            default:
                throw new CloudState.Fault(107, "Unknown method " + method);
        }
    }

    private String eco(String httpMethod, Map<String, String> p) {
        String token = p.get("secToken");
        int deviceId;
        switch (httpMethod) {
            case "POST":
            case "PUT":
                deviceId = state.linkNest(token, p.get("anEcosystemName"), p.get("anAccessToken"), "POST".equals(httpMethod));
                break;
            case "DELETE":
                deviceId = state.unlinkNest(token);
                break;
            default:
                throw new CloudState.Fault(107, "Unknown method " + httpMethod);
        }
        return json(Map.of("DeviceId", String.valueOf(deviceId)));
    }

    private String config(String file) {
        switch (file) {
            case "products.json":
                return products;
            case "notifications.json":
                // the records the app's database imports as they stand: [{version, notification: [...]}]
                return json(List.of(Map.of("version", notificationsVersion, "notification", notifications)));
            case "system-update.json": {
                Map<String, Object> ota = new LinkedHashMap<>();
                ota.put("appVersion", "1.0.0");
                ota.put("supportOnHigherAppVersions", true);
                gatewayFirmware.forEach((chip, fw) -> ota.put(chip, Map.of("version", fw[0], "url", fw[1], "force", Boolean.parseBoolean(fw[2]))));
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("app", Map.of("forcedVersion", "1.0.0", "minSupportedAndroid", "21"));
                data.put("terms", Map.of("forcedVersion", termsForcedVersion));
                data.put("compatibility", Map.of("mc200", List.of(), "mz100", List.of()));
                data.put("appWiseOTA", gatewayFirmware.isEmpty() ? List.of() : List.of(ota));
                return json(Map.of("v", 1, "data", data));
            }
            case "node-update.json": {
                List<Map<String, String>> data = new ArrayList<>();
                nodeFirmware.forEach((model, fw) -> data.add(Map.of("modelName", model, "version", fw[0], "url", fw[1])));
                return json(Map.of("v", 1, "data", data));
            }
            default:
                return null;
        }
    }

    /** JSON of maps, lists, strings, numbers and booleans. */
    private static String json(Object value) {
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(entry.getKey().toString())).append(':').append(json(entry.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) out.append(out.length() > 1 ? "," : "").append(json(item));
            return out.append(']').toString();
        }
        if (value instanceof String) {
            return "\"" + ((String) value).replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"";
        }
        return String.valueOf(value);
    }

    /* ---- XML ---- */

    private String attributes(CloudState.Device device, long since) {
        StringBuilder list = new StringBuilder();
        for (CloudState.Attr attr : device.attributes.values()) {
            if (attr.updTime <= since) continue;
            list.append(node("attrList", element("id", attr.id) + element("name", attr.name) + element("value", attr.value)
                    + element("updTime", attr.updTime) + element("device", true) + element("presistent", true)
                    + element("ts", false) + element("global", false)));
        }
        return list.toString();
    }

    private String trigger(CloudState.Trigger trigger) {
        Map<String, String> f = trigger.fields;
        StringBuilder body = new StringBuilder();
        for (String flag : new String[]{"autoDisarm", "autoDelete", "autoDisable", "enable"}) body.append(element(flag, Boolean.parseBoolean(f.get(flag))));
        body.append(element("disarmed", trigger.disarmed)).append(element("triggerId", trigger.id)).append(element("devId", trigger.devId));
        body.append(element("action", f.getOrDefault("action", ""))).append(element("attrName", f.getOrDefault("attrName", "")));
        body.append(element("operation", f.getOrDefault("operation", ""))).append(element("threshold", f.getOrDefault("threshold", "0")));
        for (String text : new String[]{"stringThreshold", "address", "msg"}) {
            if (f.containsKey(text)) body.append(element(text, f.get(text)));
        }
        String target = f.get("targetDeviceAttributes");
        if (target != null && target.contains(",") && target.contains(":")) {
            String[] device = target.split(",", 2);
            String[] attr = device[1].split(":", 2);
            body.append(node("targetAttributesList", element("deviceTriggerID", trigger.id) + element("deviceID", device[0])
                    + element("attributeName", attr[0]) + element("value", attr[1])));
        }
        return node("trigList", body.toString());
    }

    private static String typeName(CloudState.Device device) {
        return device.typeId == CloudState.GATEWAY_TYPE_ID ? CloudState.GATEWAY_TYPE_NAME : CloudState.NEST_TYPE_NAME;
    }

    private static int userId(Map<String, String> p) {
        return CloudState.intOf(p.get("userId"));
    }

    private static String retCode(String root) {
        return xml(root, "retCode", 0);
    }

    /** A root element with name/value pairs as children. */
    private static String xml(String root, Object... pairs) {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < pairs.length; i += 2) body.append(element((String) pairs[i], pairs[i + 1]));
        return root(root, body.toString());
    }

    private static String root(String name, String body) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><ns1:" + name + " xmlns:ns1=\"" + NS + "\">" + body + "</ns1:" + name + ">";
    }

    private static String element(String name, Object value) {
        return node(name, esc(value == null ? "" : value.toString()));
    }

    /** An element around children that are built already. */
    private static String node(String name, String children) {
        return "<" + name + ">" + children + "</" + name + ">";
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            into.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
