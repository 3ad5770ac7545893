/*
 * Gson-mapped description of one product type, read from JSON keys that match each field. The
 * getters normalize values when they are read, not when they are loaded: names are trimmed,
 * version strings lose every "0x", and the range object is created on demand. The fields
 * themselves keep what was deserialized. isValid and isRangeValid check those raw fields, so their
 * answers can differ from what the getters return.
 */
package com.lanvitix.lightify.module.config;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class ProductConfig implements Serializable{

    @SerializedName("profile")
    private String profile;

    @SerializedName("prefix")
    private String prefix;

    @SerializedName("description")
    private String description;

    @SerializedName("range")
    private Range range;

    @SerializedName("zigbeeName")
    private String zigbeeName;

    @SerializedName(value = "minVersionsForCCTRange")
    private String minVersionsForCCTRange;

    @SerializedName(value = "minVersionForPhysicalState")
    private String minVersionForPhysicalState;

    @SerializedName(value = "minVersionForFadeOnOff")
    private String minVersionForFadeOnOff;

    @SerializedName(value = "minVersionForDynamicCurve")
    private String minVersionForDynamicCurve;

    /**
     * Inner min/max pair. Both values stay 0 when the JSON omits them, and the temperature getters
     * return exactly min and max.
     */
    public class Range implements Serializable {
        @SerializedName("min")
        private int min = 0;
        @SerializedName("max")
        private int max = 0;

        public int getMinTemperature() {
            return getMin();
        }

        public int getMaxTemperature() {
            return getMax();
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }
    }

    public String getZigbeeName() {
        return zigbeeName == null ? "" : zigbeeName.trim();
    }

    public String getProfile() {
        return profile == null ? "" : profile.trim();
    }

    public String getPrefix() {
        // Unlike getZigbeeName and getProfile, a null prefix stays null instead of becoming "", so
        // callers must handle the two cases differently.
        return prefix != null ? prefix.trim() : null;
    }

    public String getDescription() {
        return description;
    }

    public Range getRange() {
        // Stores an empty Range when none was loaded, so callers never receive null. Its bounds
        // are 0, so isRangeValid still returns false after this call.
        if(range == null) {
            range = new Range();
        }
        return range;
    }

    public boolean isRangeValid() {
        // Both bounds must be strictly positive, so a range of 0 to 500 fails.
        return range != null && range.getMin() > 0 && range.getMax() > 0;
    }

    public boolean isValid() {
        // Checks the raw fields. The prefix length is measured untrimmed, so " ABCDEFGHIJKLM" (14
        // characters) fails even though getPrefix would return 13 characters. A blank version
        // short-circuits before isValidVersion, so only non-blank versions are parsed.
        return StringUtils.isNotBlank(zigbeeName) &&
                (StringUtils.isBlank(prefix) || (prefix.length() <= 13)) &&
                (StringUtils.isBlank(minVersionForDynamicCurve) || isValidVersion(minVersionForDynamicCurve)) &&
                (StringUtils.isBlank(minVersionForFadeOnOff) || isValidVersion(minVersionForFadeOnOff)) &&
                (StringUtils.isBlank(minVersionForPhysicalState) || isValidVersion(minVersionForPhysicalState)) &&
                (StringUtils.isBlank(minVersionsForCCTRange) || isValidVersion(minVersionsForCCTRange));
    }

    /**
     * Accepts null, empty, or exactly eight hex digits after normalizing. Example: if isNotBlank accepts
     * "0x0A0B0C0D", it becomes "0A0B0C0D" and passes.
     */
    public static boolean isValidVersion(String version) {
        String tmp = normalizeVersion(version, version);
        // Passing version as its own default means a blank input comes back trimmed, as "", and
        // passes the length-0 test. For example, "0x1234567" normalizes to "1234567", which has
        // seven characters and fails, while "12345678" passes.
        return tmp == null || (tmp.length() == 0 || (StringUtils.isNotBlank(tmp) && tmp.length() == 8 && tmp.matches("^[0-9a-fA-F]+$")));
    }

    /**
     * When isNotBlank accepts the input, every "0x" is removed and the result trimmed. Otherwise the
     * trimmed default is returned, and the getters pass null, so they return null then.
     */
    private static String normalizeVersion(String version, String defaultValue) {
        if (version  == null) {
            return null;
        }

        if (StringUtils.isNotBlank(version)) {
            return version.replace("0x", "").trim();
        }
        else {
            return defaultValue != null ? defaultValue.trim() : null;
        }
    }

    public String getMinVersionsForCCTRange() {
        return normalizeVersion(minVersionsForCCTRange, null);
    }

    public String getMinVersionForFadeOnOff() {
        return normalizeVersion(minVersionForFadeOnOff, null);
    }

    public String getMinVersionForPhysicalState() {
        return normalizeVersion(minVersionForPhysicalState, null);
    }

    public String getMinVersionForDynamicCurve() {
        return normalizeVersion(minVersionForDynamicCurve, null);
    }

    @Override
    public String toString() {
        // Prints the raw fields, so nulls show as "null" and a missing range shows as [0, 0].
        // Unlike getRange, it does not create the range.
        return String.format("zigbeeName=%s, prefix=%s, range=[%d, %d], " +
                        "profile=%s, minVersionForDynamicCurve=%s, " +
                        "minVersionForFadeOnOff=%s, minVersionForPhysicalState=%s, " +
                        "minVersionsForCCTRange=%s",
                zigbeeName, prefix, range == null ? 0 : range.getMin(), range == null ? 0 : range.getMax(), profile,
                minVersionForDynamicCurve, minVersionForFadeOnOff, minVersionForPhysicalState,
                minVersionsForCCTRange);
    }
}
