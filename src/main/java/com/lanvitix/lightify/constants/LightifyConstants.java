/*
 * Holds app-wide constants: numeric codes, a session timeout, asset and file-name pieces, patterns
 * for online-status strings, push payload templates, naming prefixes and colors. All are fixed
 * literals, except the colors, which the graphics Color helpers pack into ints once when the class
 * loads.
 */
package com.lanvitix.lightify.constants;

import android.graphics.Color;

public class LightifyConstants {
    public static final int SOME_CODE_A = 0x0092; //146
    public static final int SOME_CODE_B = 0x0006;
    public static final int SOME_CODE_C = 0x2329;
    public static final int SOME_CODE_D = 0x232A;
    public static final int SOME_CODE_E = 0x232B;
    public static final int SOME_CODE_F = 0x006B;
    public static final int SOME_CODE_G = 201;
    public static final int SOME_CODE_H = 807;
    public static final int SOME_CODE_I = 5000;
    public static final int SOME_CODE_J = 0x00;
    public static final int SOME_CODE_K = 5000;
    /**
     * Fifteen minutes in milliseconds: 15 × 60000 = 900000.
     */
    public static final long SESSION_TIMEOUT_MS = 15 * 60000;
    /**
     * WebView maps URLs with this prefix to files in the app's assets folder.
     */
    public static final String ASSET_URL_PREFIX = "file:///android_asset/";
    public static final String HTML_EXTENSION = ".html";
    public static final String HTM_EXTENSION = ".htm";
    /**
     * Matches two digits, a comma, one of online, connecting or offline, a comma, the flag 1 and
     * then any rest, so 07,online,1,abc matches; the inactive pattern below differs only by having
     * 0 in that flag field, so a string matches at most one of the two.
     */
    public static final String ONLINE_STATUS_ACTIVE_REGEX = "[0-9][0-9],(online|connecting|offline),1,(.*)";
    public static final String ONLINE_STATUS_INACTIVE_REGEX = "[0-9][0-9],(online|connecting|offline),0,(.*)";
    public static final String REGEX_KEY = "regex";
    public static final String MOBILE_NOTIFICATION_TYPE = "mobile_notification";
    public static final String EMPTY_ID = "00000000";
    /**
     * Format templates with one %s for String.format; the JSON part carries a localization key and
     * an argument list, and the two templates differ only in that key and in the fixed second
     * argument.
     */
    public static final String PUSH_OPEN_DOOR_PAYLOAD = "$#{\"aps\":{\"alert\":{\"loc-key\":\"Push_Open_Door\",\"loc-args\":[\"%s\",\"open\"]}}}";
    public static final String PUSH_CLOSE_DOOR_PAYLOAD = "$#{\"aps\":{\"alert\":{\"loc-key\":\"Push_Close_Door\",\"loc-args\":[\"%s\",\"close\"]}}}";
    public static final int SOME_CODE_X = 0x05;
    public static final int SOME_CODE_Y = 0x03;
    public static final int SOME_CODE_Z = 0x2329;
    public static final String SSID_PREFIX = "Lightify-";
    public static final String APP_NAME = "LANVITIX LIGHTIFY APP";

    /**
     * Each color is an opaque packed ARGB int, e.g. Color.rgb(253, 211, 42) gives 0xFFFDD32A.
     */
    public static final int COLOR_YELLOW = Color.rgb(253, 211, 42);
    public static final int COLOR_LIGHT_CYAN = Color.rgb(178, 255, 255);
    public static final int COLOR_MAROON = Color.rgb(153, 26, 77);
    /**
     * parseColor reads #rrggbb with full alpha, so this equals Color.rgb(200, 199, 204).
     */
    public static final int COLOR_LIGHT_GREY = Color.parseColor("#c8c7cc");

    public static final int SOME_CODE_LOWER_B = 2058;
    public static final String SERVICE_NAME = "LANVITIXService";
    public static final int SOME_CODE_LOWER_D = 5000;
    public static final int SOME_CODE_LOWER_E = 3;
    public static final String GATEWAY_NAME = "LANVITIX-Gateway-v.2";
    public static final String DEVICE_ID_KEY = "deviceId";
    public static final int SOME_CODE_J2 = 2700;
    public static final int SOME_CODE_K2 = 6500;
    public static final String CHARSET_UTF8 = "UTF-8";
    /**
     * A one-character string holding U+0000, not an empty string.
     */
    public static final String NULL_CHAR = "\0";
    public static final int SOME_CODE_P = 0x1111;
    public static final int SOME_CODE_Q = 0x1112;
    public static final int SOME_CODE_R = 0x1113;
    public static final int SOME_CODE_S = 8737;
    public static final int SOME_CODE_T = 181;
    public static final int SOME_CODE_U = 101;
    public static final int SOME_CODE_V = 111;
    public static final int SOME_CODE_W = 311;
    public static final int SOME_CODE_X2 = 5001;
    public static final int SOME_CODE_Y2 = 206;
    public static final int SOME_CODE_Z2 = 0xAE;
}
