package com.lanvitix.lightify.r2.domain.utils

import org.apache.commons.lang3.StringUtils

object VersionUtils {
    val DELIMITER_DOT = "\\."

    /**
     * Compare first current version to the minimum required version.
     * @param versionPartsToCompareFromLeft will determine how detailed is comparing. 1 means compare major version, 2 means compare
     * major and minor and 3 full compare
     */
    fun isCurrentVersionAtleastMinVersion(minVersion: String?, currentVersion: String?, versionPartsToCompareFromLeft: Int): Boolean {
        // A null on either side counts as meeting the minimum, while blank versions become "0"
        // below.
        if (minVersion == null || currentVersion == null) return true
        var minV = minVersion
        var currentV = currentVersion
        minV = if (StringUtils.isBlank(minV)) "0" else minV
        currentV = if (StringUtils.isBlank(currentV)) "0" else currentV
        //equalize version major minor build count to avoid arrayOutOfBound
        var minVcompare = minV.split(DELIMITER_DOT.toRegex()).toTypedArray()
        var currentVcompare = currentV.split(DELIMITER_DOT.toRegex()).toTypedArray()
        // Pads the shorter version with ".0" parts until both have the same count, e.g. "4"
        // against "4.1.2" becomes "4.0.0".
        if (currentVcompare.size < minVcompare.size) while (currentVcompare.size != minVcompare.size) {
            currentV += ".0"
            currentVcompare = currentV.split(DELIMITER_DOT.toRegex()).toTypedArray()
        }
        else if (currentVcompare.size > minVcompare.size) while (currentVcompare.size != minVcompare.size) {
            minV += ".0"
            minVcompare = minV.split(DELIMITER_DOT.toRegex()).toTypedArray()
        }
        // versionPartsToCompareFromLeft caps how many parts are compared. With 1, "2.0" against
        // minimum "2.9" passes. With zero or less nothing is compared and the result is true.
        val countToCompare = Math.min(Math.min(minVcompare.size, currentVcompare.size), versionPartsToCompareFromLeft)
        if (currentVcompare.size >= countToCompare && minVcompare.size >= countToCompare) {
            for (i in 0 until countToCompare) {
                // A part that is not a plain integer, such as "1a", throws NumberFormatException
                // here.
                val minV1 = minVcompare[i].toInt()
                val currentV1 = currentVcompare[i].toInt()
                if (currentV1 < minV1) return false
                if (currentV1 > minV1) return true
            }
        }
        return true
    }

    /**
     * Compare new version to current version.
     * @param version current fw version
     * @param newVersion the one which we want to compare if it's higher or equal
     * @return true when new version is higher or equal and false otherwise. If some of versions is blank we will
     * return false.
     */
    fun isNewVersionHigherEqual(version: String, newVersion: String): Boolean {
        if (version.isBlank() || newVersion.isBlank()) return false
        // Both branches read hexadecimal. A "0x" or "0X" prefix goes through decode, and bare
        // digits are parsed in base 16, so "10" means 16. Non-hex text throws
        // NumberFormatException.
        val v = if (version.startsWith("0x", true)) java.lang.Long.decode(version) else java.lang.Long.parseLong(version, 16)
        val sv = if (newVersion.startsWith("0x", true)) java.lang.Long.decode(newVersion) else java.lang.Long.parseLong(newVersion, 16)
        // Equal versions return true.
        return if (sv < v) false else true
    }

    fun isNewVersionHigher(version: String, newVersion: String): Boolean {
        if (version.isBlank() || newVersion.isBlank()) return false
        val v = if (version.startsWith("0x", true)) java.lang.Long.decode(version) else java.lang.Long.parseLong(version, 16)
        val sv = if (newVersion.startsWith("0x", true)) java.lang.Long.decode(newVersion) else java.lang.Long.parseLong(newVersion, 16)
        // Unlike isNewVersionHigherEqual, equal versions return false.
        return if (sv <= v) false else true
    }

    /**
     * Transform any app version name to 3 parts format: example 1.0.9.5 will be 1.0.9
     */
    fun getAppVersionName3Parts(): String {
        try {
            val versions = "4.0.5".split(DELIMITER_DOT.toRegex()).toTypedArray()
            return when {
                // Parts beyond the third are dropped, and missing parts become "0", e.g. "1.2"
                // gives "1.2.0".
                versions.size >= 3 -> String.format("%s.%s.%s", versions[0], versions[1], versions[2])
                versions.size == 2 -> String.format("%s.%s.0", versions[0], versions[1])
                versions.size == 1 -> String.format("%s.0.0", versions[0])
                else -> "4.0.5"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return "4.0.5"
    }

    val shortAppVersionName: String
        get() {
            var shortVersionName = "4.0.5"
            try {
                val versions = "4.0.5".split(DELIMITER_DOT.toRegex()).toTypedArray()
                // Keeps only the first two parts, e.g. "4.0.5" gives "4.0". A name with two or
                // fewer parts is returned unchanged.
                if (versions.size > 2) {
                    shortVersionName = java.lang.String.format("%s.%s", versions[0], versions[1])
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            return shortVersionName
        }

    fun isCurrentVersionEqualsToNewVersion(currentVersion: String, newVersion: String): Boolean {
        var cVersion = currentVersion
        var nVersion = newVersion
        nVersion = if (nVersion.isBlank()) "0" else nVersion
        cVersion = if (cVersion.isBlank()) "0" else cVersion
        //equalize version major minor build count to avoid arrayOutOfBound
        var newVcompare = nVersion.split(DELIMITER_DOT.toRegex()).toTypedArray()
        var currentVcompare = cVersion.split(DELIMITER_DOT.toRegex()).toTypedArray()
        if (currentVcompare.size < newVcompare.size) while (currentVcompare.size != newVcompare.size) {
            cVersion += ".0"
            currentVcompare = cVersion.split(DELIMITER_DOT.toRegex()).toTypedArray()
        }
        else if (currentVcompare.size > newVcompare.size) while (currentVcompare.size != newVcompare.size) {
            nVersion += ".0"
            newVcompare = nVersion.split(DELIMITER_DOT.toRegex()).toTypedArray()
        }
        // After padding, "1.2" equals "1.2.0", but "01" does not equal "1", because whole strings
        // are compared rather than numbers.
        return cVersion == nVersion
    }


    /**
     * Check if current version is equal to or less than new version. If the versions are of unequal length, the
     * shorter one is padded with ".0" parts and the resulting parts are compared one by one.
     */
    fun isVersionEqualsAndLessThanNewVersion(currentVersion: String, newVersion: String): Boolean {
        var cVersion = currentVersion
        var nVersion = newVersion
        nVersion = if (nVersion.isBlank()) "0" else nVersion
        cVersion = if (cVersion.isBlank()) "0" else cVersion
        // equalize version major minor build count to avoid arrayOutOfBound
        var newVcompare = nVersion.split(DELIMITER_DOT.toRegex()).toTypedArray()
        var currentVcompare = cVersion.split(DELIMITER_DOT.toRegex()).toTypedArray()
        when {
            currentVcompare.size < newVcompare.size -> {
                while (currentVcompare.size != newVcompare.size) {
                    cVersion += ".0"
                    currentVcompare = cVersion.split(DELIMITER_DOT.toRegex()).toTypedArray()
                }
            }
            currentVcompare.size > newVcompare.size -> {
                while (currentVcompare.size != newVcompare.size) {
                    nVersion += ".0"
                    newVcompare = nVersion.split(DELIMITER_DOT.toRegex()).toTypedArray()
                }
            }
        }
        // The padded versions are compared part by part, numerically where both parts are integers.
        for (i in currentVcompare.indices) {
            val c = currentVcompare[i].toIntOrNull()
            val n = newVcompare[i].toIntOrNull()
            val cmp = if (c != null && n != null) c.compareTo(n) else currentVcompare[i].compareTo(newVcompare[i])
            if (cmp != 0) return cmp < 0
        }
        return true
    }
}
