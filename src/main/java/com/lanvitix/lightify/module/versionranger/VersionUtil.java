package com.lanvitix.lightify.module.versionranger;

import android.text.TextUtils;

import com.lanvitix.lightify.module.logger.Logger;

import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public class VersionUtil {
    private static Logger log = new Logger(VersionUtil.class);

    /**
     * The dot is escaped because String.split takes a regex. An unescaped "." would match every
     * character and leave no parts.
     */
    public static final String DOT_REGEX = "\\.";

    private static final Pattern DOT_PATTERN = Pattern.compile(DOT_REGEX);

    /*
    @param minimumVersion
        The minimum allowed version. Must follow a format like "1.2.3.4" like getVersion()
    @param currentVersion
        The currentVersion. Must be in same format
    @param depth
        How many version parts should be compared. A depth of 3 compares major, minor and patch version,
        a depth of 2 ignores the patch version
    @returns
        Whether currentVersion is at least minimumVersion
         */
    public static boolean isVersionAtLeast(String minimumVersion, String currentVersion, int depth) {
        // A null on either side counts as passing.
        if (minimumVersion == null || currentVersion == null) {
            return true; //Nothing to compare
        }

        // Values for which isBlank holds are compared as "0".
        if (StringUtils.isBlank(minimumVersion)) {
            minimumVersion = "0";
        }

        if (StringUtils.isBlank(currentVersion)) {
            currentVersion = "0";
        }

        log.logWarning("compare versions min required: " + minimumVersion + " with current: " + currentVersion);

        String[] minVersionArray = minimumVersion.split(VersionUtil.DOT_REGEX);
        String[] currVersionArray = currentVersion.split(VersionUtil.DOT_REGEX);

        //Set length of both arrays to identical size if they're not
        if (currVersionArray.length < minVersionArray.length) {
            while (currVersionArray.length < minVersionArray.length) {
                //Add zeros to make identical length
                currentVersion = currentVersion + ".0";
                currVersionArray = currentVersion.split(VersionUtil.DOT_REGEX);
            }
        }

        int shortestLength = 0;
        if (minVersionArray.length < currVersionArray.length) {
            shortestLength = minVersionArray.length;
        } else {
            shortestLength = currVersionArray.length;
        }

        if (shortestLength > depth) {
            shortestLength = depth;
        }

        if (currVersionArray.length < shortestLength ||
                minVersionArray.length < shortestLength) {
            //Do not run comparison, since depth is less than comparison parts
            return true;
        }


        for (int i = 0; i < shortestLength; i++) {
            try {
                // The first differing numeric part decides. A part that is not a number is
                // reported and skipped, so "1.x.2" against "1.5.3" is decided by the third part.
                int min = Integer.parseInt(minVersionArray[i]);
                int curr = Integer.parseInt(currVersionArray[i]);

                if (curr < min) {
                    //Invalid current version
                    return false;
                } else if (curr > min) {
                    //Valid current version
                    return true;
                }
            } catch (NumberFormatException nfe) {
                //Skip parts that are not numbers
                log.reportError(nfe, true);
            }
        }

        //Fallback - Current Version == Minimum Version. Should be valid
        return true;
    }

    /**
     * Each pair is compared on all four parts. An exception is reported and the pair counts as not
     * outdated.
     */
    public static boolean isVersionOutdatedPair(String minServerVersion, String minAppVersion, String serverVersion, String appVersion) {

        boolean outdated = false;
        try {
            //Outdated if either the server or the app is below its minimum version
            outdated = !isVersionAtLeast(minServerVersion, serverVersion, 4)
                    || !isVersionAtLeast(minAppVersion, appVersion, 4);
        } catch (Exception e) {
            log.reportError(e, true);
        }

        return outdated;
    }

    public static boolean isVersionOutdatedTriple(String serverCompatibility, String clientCompatibility,
                                                  String minServerFull, String minClientFull, String server, String client) {

        boolean outdated = false;
        try {
            // The compatibility check runs only when at least one of server or client meets its
            // full minimum. If both fall short, this returns false.
            if (isVersionAtLeast(minServerFull, server, 4) || isVersionAtLeast(minClientFull, client, 4)) {
                //Check whether client and server versions still work together
                boolean oCC = isVersionAtLeast(serverCompatibility, clientCompatibility, 3);

                outdated = !oCC;
            }
        } catch (Exception e) {
            log.reportError(e, true);
        }


        return outdated;
    }

    /**
     * Returns null for empty input. Parts that are not numbers stay 0, so "1.a.3" gives [1, 0, 3].
     */
    public static int[] parseVersionParts(String versionString) {
        if (TextUtils.isEmpty(versionString)) {
            return null;
        }

        String[] versionParts = VersionUtil.DOT_PATTERN.split(versionString);
        int[] versionInts = new int[versionParts.length];
        for (int i = 0; i < versionParts.length; i++) {
            try {
                versionInts[i] = Integer.valueOf(versionParts[i]);
            } catch (NumberFormatException e) {
            }
        }

        return versionInts;
    }

    /**
     * Both strings are parsed as base-16 longs, for example "ff" (255) beats "0f" (15). An empty
     * string on either side returns false. Input that is not hex throws NumberFormatException to
     * the caller.
     */
    public static boolean isHexGreater(String m1, String o1) {
        if (TextUtils.isEmpty(o1)) {
            return false;
        }

        if (TextUtils.isEmpty(m1)) {
            //m1 is empty, it can't be greater
            return false;
        }

        //Convert strings to hex form, then compare as long values
        return Long.valueOf(m1, 16) > Long.valueOf(o1, 16);
    }


    /**
     * Always three parts. Missing ones become 0, as "1.9" gives "1.9.0", and parts past the third
     * are dropped.
     */
    public static String getVersionMajorMinorPatch() {
        try {
            String[] split = "1.9.6".split(VersionUtil.DOT_REGEX);
            if (split.length >= 3) {
                return String.format("%s.%s.%s", split[0], split[1], split[2]);
            }

            switch (split.length) {
                case 1:
                    return String.format("%s.0.0", split[0]);
                case 2:
                    return String.format("%s.%s.0", split[0], split[1]);
                default:
            }
            return "0.0.0"; //Unexpected case, send 0.0.0 version
        } catch (Exception e) {
            log.reportError(e, true);
        }

        return "1.9.6";
    }

    /**
     * A third part of "0" is dropped, so "1.9.0" gives "1.9", while "1.9.6" stays whole. Fewer
     * than three parts fall back to the full string.
     */
    public static String getVersionShort() {
        try {
            String[] split = "1.9.6".split(VersionUtil.DOT_REGEX);
            if (split.length > 2) {
                if (split[2].equalsIgnoreCase("0")) {
                    return String.format("%s.%s", split[0], split[1]);
                } else {
                    return String.format("%s.%s.%s", split[0], split[1], split[2]);
                }
            }
        } catch (Exception e) {
            log.reportError(e, true);
        }

        return "1.9.6";
    }

    public static String getVersion() {
        return "1.9.6";
    }

    public static String getVersionName() {
        return getVersion();
    }

    public static boolean meetsMinVersion(String minimumVersion, String currentVersion, int depth) {
        return isVersionAtLeast(minimumVersion, currentVersion, depth);
    }

    public static boolean isSupported(String minimumVersion, String currentVersion, int depth) {
        return isVersionAtLeast(minimumVersion, currentVersion, depth);
    }
}
