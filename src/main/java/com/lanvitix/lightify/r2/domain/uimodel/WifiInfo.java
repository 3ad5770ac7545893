/*
 * Holds one Wi-Fi network's details as a mutable bean. Identity rests on the SSID alone: equals,
 * hashCode and compareTo all ignore BSSID, key, channel, signal and MAC values. So two entries
 * with the same SSID count as equal and hash alike, and sorted collections order entries
 * alphabetically by SSID.
 */
package com.lanvitix.lightify.r2.domain.uimodel;

import java.util.Locale;

public class WifiInfo implements Comparable<WifiInfo> {
    private String ssid;
    private String bssid;
    private String key;
    private int securityType;
    private int channel;
    private long signalStrength;
    private long rssi;
    private String macAddress;
    private boolean isOther;


    public WifiInfo() {
    }

    @Override
    public String toString() {
        // Locale.ENGLISH keeps the %d digits in ASCII whatever the device locale is.
        return String.format(Locale.ENGLISH, "WifiInfo [ssid=%s, bssid=%s, key=%s, type=%d, channel=%d, signalStrength=%d, rssi=%d, mac=%s]",
                ssid, bssid, key, securityType, channel, signalStrength, rssi, macAddress);
    }

    public String getSSID() {
        return ssid;
    }

    public void setSSID(String ssid) {
        this.ssid = ssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    public String getBssid() {
        return this.bssid;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getSecurityType() {
        return securityType;
    }

    public void setSecurityType(int securityType) {
        this.securityType = securityType;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setSignalStrength(long signalStrength) {
        this.signalStrength = signalStrength;
    }

    public long getSignalStrength()
    {
        return this.signalStrength;
    }

    public long getRssi()
    {
        return rssi;
    }

    public void setRssi(long rssi)
    {
        this.rssi = rssi;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public boolean isOther() {
        return isOther;
    }

    public void setOther(boolean isOther) {
        this.isOther = isOther;
    }

    @Override
    public int hashCode()
    {
        // Only the SSID is hashed, which keeps this consistent with equals; a null SSID hashes to
        // 31 (31 * 1 + 0).
        int result = 1;
        String ssid = this.ssid;
        result = 31 * result + (ssid == null ? 0 : ssid.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof WifiInfo)) {
            return false;
        }

        WifiInfo other = (WifiInfo)obj;
        // Two null SSIDs compare equal, but a null SSID and a non-null one do not.
        if (this.ssid == null)
        {
            if (other.ssid != null) {
                return false;
            }
        }
        else if (!this.ssid.equals(other.ssid)) {
            return false;
        }
        return true;
    }

    @Override
    public int compareTo(WifiInfo other) {
        // A null other, or an other with a null SSID, yields 1 and places this entry after it.
        // Otherwise String.compareTo on the two SSIDs decides, so "Alpha" sorts before "Beta".
        int ret = 1;
        if ((other != null) && (other.getSSID() != null)) {
            ret = this.getSSID().compareTo(other.getSSID());
        }
        return ret;
    }
}
