package standin.cloud;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

/**
 * Stand-in for the state of the app's cloud service (the regional XML REST service and the JSON
 * "eco adapter"): user accounts with their activation and password recovery codes, sessions,
 * gateways bound to users with their attributes (values and update times), registered phones,
 * alert triggers and Nest account links. Every rule answers with a {@link Fault} carrying the
 * cloud's error code. All methods run under the instance lock of {@link CloudStandIn}.
 */
final class CloudState {

    static final int GATEWAY_TYPE_ID = 1;
    static final String GATEWAY_TYPE_NAME = "LANVITIX-Gateway-v.2";
    static final int NEST_TYPE_ID = 2;
    static final String NEST_TYPE_NAME = "Nest";

    /** An error answer of the cloud: errorCode and errorMsg of a requestFault. */
    static final class Fault extends RuntimeException {
        final int code;

        Fault(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class User {
        int id;
        int appId;
        String email;
        String username;
        String fullname;
        String password;
        String language;
        boolean active;
        String activationCode;
        String recoveryCode;
        final Map<String, String> attributes = new LinkedHashMap<>();
    }

    static final class Attr {
        int id;
        String name;
        String value;
        long updTime;
    }

    static final class Device {
        int id;
        int typeId;
        int appId;
        String serial;
        String password;
        String name;
        int ownerId;
        boolean online = true;
        final Map<String, Attr> attributes = new LinkedHashMap<>();
        /** The linked gateway, which takes the writes the cloud relays to it; null when none is linked. */
        BiConsumer<String, String> relay;
    }

    static final class Phone {
        int id;
        int userId;
        String nativeId;
        String token;
        String os;
        String friendlyName;
        String appName;
    }

    static final class Trigger {
        int id;
        int devId;
        final Map<String, String> fields = new LinkedHashMap<>();
        boolean disarmed;
    }

    static final class Session {
        final int userId;
        final int appId;

        Session(int userId, int appId) {
            this.userId = userId;
            this.appId = appId;
        }
    }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<Integer, Device> devices = new LinkedHashMap<>();
    final Map<Integer, Phone> phones = new LinkedHashMap<>();
    final Map<Integer, Trigger> triggers = new LinkedHashMap<>();
    /** user id to the device id that stands for the user's linked Nest account */
    final Map<Integer, Integer> nestLinks = new LinkedHashMap<>();
    /** user id to the Nest access token of the link */
    final Map<Integer, String> nestTokens = new LinkedHashMap<>();
    /** the structures (homes) of the Nest account that signs in on the Nest pages: name to away */
    final Map<String, Boolean> nestStructures = new LinkedHashMap<>();
    /** Nest sign-in codes not yet exchanged for a token */
    final List<String> nestCodes = new ArrayList<>();
    /** the mails the cloud sent (activation and recovery codes), newest last */
    final List<String> outbox = new ArrayList<>();

    private int nextId = 1000;
    private int nextAttrId = 1;
    private long lastUpdTime;
    private final SecureRandom random = new SecureRandom();

    /* ---- accounts ---- */

    User register(String username, String password, String email, String fullname, int appId, String language) {
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fault(311, "Invalid e-mail address");
        if (username == null || username.isBlank()) throw new Fault(177, "Invalid user name");
        checkPasswordFormat(password);
        if (userByEmail(email) != null) throw new Fault(206, "E-mail address already registered");
        User user = new User();
        user.id = nextId++;
        user.appId = appId;
        user.email = email;
        user.username = username;
        user.fullname = fullname;
        user.password = password;
        user.language = language;
        user.activationCode = code();
        user.attributes.put("screenName", fullname == null || fullname.isBlank() ? username : fullname);
        user.attributes.put("emailPreference", "FALSE");
        users.put(user.id, user);
        mail(email, "activation code " + user.activationCode);
        return user;
    }

    void activate(String activationCode) {
        for (User user : users.values()) {
            if (!user.active && user.activationCode != null && user.activationCode.equals(activationCode)) {
                user.active = true;
                user.activationCode = null;
                return;
            }
        }
        throw new Fault(340, "Incorrect activation code");
    }

    String login(String email, String password, int appId) {
        User user = userByEmail(email);
        if (user == null || !user.password.equals(password)) throw new Fault(101, "Invalid user credentials");
        if (!user.active) throw new Fault(181, "Account activation pending");
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, new Session(user.id, appId));
        return token;
    }

    void logout(String token) {
        session(token);
        sessions.remove(token);
    }

    void requestRecoveryCode(String email) {
        User user = userByEmail(email);
        if (user == null) throw new Fault(111, "User does not exist");
        user.recoveryCode = code();
        mail(email, "password recovery code " + user.recoveryCode);
    }

    void updatePassword(String email, String password, String recoveryCode) {
        User user = userByEmail(email);
        if (user == null) throw new Fault(111, "User does not exist");
        if (user.recoveryCode == null || !user.recoveryCode.equals(recoveryCode)) throw new Fault(336, "Invalid recovery code");
        checkPasswordFormat(password);
        user.password = password;
        user.recoveryCode = null;
    }

    void deleteUser(String token, int userId) {
        User user = user(token, userId);
        for (Device device : devices.values()) {
            if (device.ownerId == user.id) device.ownerId = 0;
        }
        Integer nest = nestLinks.remove(user.id);
        if (nest != null) devices.remove(nest);
        nestTokens.remove(user.id);
        phones.values().removeIf(phone -> phone.userId == user.id);
        triggers.values().removeIf(trigger -> !devices.containsKey(trigger.devId) || devices.get(trigger.devId).ownerId == 0);
        sessions.values().removeIf(session -> session.userId == user.id);
        users.remove(user.id);
    }

    /** "customerPassword" changes the password, every other name is stored as the user's value. */
    void setUserAttribute(String token, int userId, String name, String value) {
        User user = user(token, userId);
        if (name == null || name.isBlank()) throw new Fault(107, "Unknown attribute");
        if ("customerPassword".equals(name)) {
            checkPasswordFormat(value);
            user.password = value;
        } else {
            user.attributes.put(name, value == null ? "" : value);
        }
    }

    /* ---- phones ---- */

    Phone registerPhone(String token, int userId, Map<String, String> p) {
        User user = user(token, userId);
        Phone phone = null;
        for (Phone known : phones.values()) {
            if (known.userId == user.id && known.nativeId != null && known.nativeId.equals(p.get("nativeId"))) phone = known;
        }
        if (phone == null) {
            phone = new Phone();
            phone.id = nextId++;
            phone.userId = user.id;
            phone.nativeId = p.get("nativeId");
            phones.put(phone.id, phone);
        }
        phone.os = p.get("operatingSystem");
        phone.token = p.get("nativeSecurityToken");
        phone.friendlyName = p.get("friendlyName");
        phone.appName = p.get("mobileAppName");
        return phone;
    }

    Phone phone(String token, int userId, int phoneId) {
        User user = user(token, userId);
        Phone phone = phones.get(phoneId);
        if (phone == null || phone.userId != user.id) throw new Fault(107, "Unknown phone");
        return phone;
    }

    List<Phone> phones(String token, int userId) {
        User user = user(token, userId);
        List<Phone> list = new ArrayList<>();
        for (Phone phone : phones.values()) if (phone.userId == user.id) list.add(phone);
        return list;
    }

    /* ---- devices ---- */

    Device addGateway(String serial, String password) {
        for (Device device : devices.values()) {
            if (serial.equals(device.serial)) {
                device.password = password;
                return device;
            }
        }
        Device device = new Device();
        device.id = nextId++;
        device.typeId = GATEWAY_TYPE_ID;
        device.serial = serial;
        device.name = serial;
        device.password = password;
        devices.put(device.id, device);
        return device;
    }

    int deviceAuth(String token, String serial, String password) {
        session(token);
        for (Device device : devices.values()) {
            if (device.typeId == GATEWAY_TYPE_ID && device.serial.equals(serial) && device.password.equals(password)) return device.id;
        }
        throw new Fault(2001, "Invalid serial number or device password");
    }

    void addDeviceToUser(String token, int userId, int deviceId, String name) {
        User user = user(token, userId);
        Device device = devices.get(deviceId);
        if (device == null) throw new Fault(107, "Unknown device");
        if (device.ownerId == user.id) throw new Fault(346, "Device already associated with this user");
        if (device.ownerId != 0) throw new Fault(110, "Device already associated with another user");
        device.ownerId = user.id;
        device.appId = sessions.get(token).appId;
        if (name != null && !name.isBlank()) device.name = name;
    }

    void removeDeviceFromUser(String token, int userId, int deviceId) {
        user(token, userId);
        Device device = ownDevice(token, deviceId);
        device.ownerId = 0;
        triggers.values().removeIf(trigger -> trigger.devId == device.id);
    }

    List<Device> devices(String token, int userId) {
        User user = user(token, userId);
        List<Device> list = new ArrayList<>();
        for (Device device : devices.values()) if (device.ownerId == user.id) list.add(device);
        return list;
    }

    /** A device of the session's user. */
    Device ownDevice(String token, int deviceId) {
        Session session = session(token);
        Device device = devices.get(deviceId);
        if (device == null || device.ownerId != session.userId) throw new Fault(107, "Unknown device");
        return device;
    }

    /** Stores the values and relays them to a linked gateway; a gateway that is offline can't take them. */
    long setAttributes(String token, int deviceId, Map<String, String> values) {
        Device device = ownDevice(token, deviceId);
        if (!device.online) throw new Fault(6, "Device not available");
        long updTime = updTime();
        values.forEach((name, value) -> setAttribute(device, name, value, updTime));
        if (device.relay != null) values.forEach(device.relay);
        return updTime;
    }

    void setAttribute(Device device, String name, String value, long updTime) {
        Attr attr = device.attributes.get(name);
        if (attr == null) {
            attr = new Attr();
            attr.id = nextAttrId++;
            attr.name = name;
            device.attributes.put(name, attr);
        }
        attr.value = value == null ? "" : value;
        attr.updTime = updTime;
    }

    /** Milliseconds, strictly increasing, so "updates since" sees every change. */
    long updTime() {
        lastUpdTime = Math.max(lastUpdTime + 1, System.currentTimeMillis());
        return lastUpdTime;
    }

    /* ---- triggers ---- */

    int addTrigger(String token, Map<String, String> p) {
        Trigger trigger = new Trigger();
        trigger.devId = ownDevice(token, intOf(p.get("devId"))).id;
        trigger.id = nextId++;
        trigger.fields.putAll(p);
        trigger.fields.remove("secToken");
        triggers.put(trigger.id, trigger);
        return trigger.id;
    }

    void updateTrigger(String token, Map<String, String> p) {
        Trigger trigger = trigger(token, intOf(p.get("triggerId")));
        trigger.fields.putAll(p);
        trigger.fields.remove("secToken");
        trigger.fields.put("devId", String.valueOf(trigger.devId));
        trigger.disarmed = false;
    }

    Trigger trigger(String token, int triggerId) {
        Trigger trigger = triggers.get(triggerId);
        if (trigger == null) throw new Fault(107, "Unknown trigger");
        ownDevice(token, trigger.devId);
        return trigger;
    }

    List<Trigger> triggers(String token, int deviceId) {
        ownDevice(token, deviceId);
        List<Trigger> list = new ArrayList<>();
        for (Trigger trigger : triggers.values()) if (trigger.devId == deviceId) list.add(trigger);
        return list;
    }

    /* ---- Nest link (eco adapter) ---- */

    String nestCode() {
        String code = code();
        nestCodes.add(code);
        return code;
    }

    String nestToken(String code) {
        if (!nestCodes.remove(code)) throw new Fault(101, "Invalid authorization code");
        return "nest-" + UUID.randomUUID();
    }

    int linkNest(String token, String ecosystem, String accessToken, boolean create) {
        Session session = session(token);
        if (!"Nest".equals(ecosystem)) throw new Fault(107, "Unknown ecosystem");
        if (accessToken == null || accessToken.isBlank()) throw new Fault(101, "Invalid access token");
        Integer deviceId = nestLinks.get(session.userId);
        if (deviceId == null && !create) throw new Fault(107, "No Nest account linked");
        if (deviceId == null) {
            Device device = new Device();
            device.id = nextId++;
            device.typeId = NEST_TYPE_ID;
            device.serial = "nest-" + device.id;
            device.name = "Nest";
            device.password = "";
            device.ownerId = session.userId;
            device.appId = session.appId;
            devices.put(device.id, device);
            deviceId = device.id;
            nestLinks.put(session.userId, deviceId);
        }
        nestTokens.put(session.userId, accessToken);
        // the eco adapter mirrors the Nest account's structures into the Nest device's attributes
        Device device = devices.get(deviceId);
        long updTime = updTime();
        int index = 0;
        for (Map.Entry<String, Boolean> structure : nestStructures.entrySet()) {
            String key = "d.structures[" + index + "].a.";
            setAttribute(device, key + "structure_id", "structure-" + index++, updTime);
            setAttribute(device, key + "name", structure.getKey(), updTime);
            setAttribute(device, key + "away", structure.getValue() ? "away" : "home", updTime);
        }
        return deviceId;
    }

    int unlinkNest(String token) {
        Session session = session(token);
        Integer deviceId = nestLinks.remove(session.userId);
        if (deviceId == null) throw new Fault(107, "No Nest account linked");
        nestTokens.remove(session.userId);
        devices.remove(deviceId);
        triggers.values().removeIf(trigger -> trigger.devId == deviceId);
        return deviceId;
    }

    /* ---- helpers ---- */

    Session session(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null || !users.containsKey(session.userId)) throw new Fault(106, "Invalid security token");
        return session;
    }

    /** The session's user, who must be the user the request names. */
    User user(String token, int userId) {
        Session session = session(token);
        if (session.userId != userId) throw new Fault(107, "Unknown user");
        return users.get(userId);
    }

    User userByEmail(String email) {
        for (User user : users.values()) if (user.email.equalsIgnoreCase(email == null ? "" : email)) return user;
        return null;
    }

    private void checkPasswordFormat(String password) {
        if (password == null || password.length() < 6 || password.length() > 60 || password.isBlank())
            throw new Fault(329, "Invalid password format");
    }

    private String code() {
        return String.format("%06d", random.nextInt(1_000_000));
    }

    private void mail(String to, String text) {
        outbox.add(to + ": " + text);
        System.out.println("[cloud stand-in] mail to " + to + ": " + text);
    }

    static int intOf(String value) {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw new Fault(107, "Invalid id " + value);
        }
    }
}
