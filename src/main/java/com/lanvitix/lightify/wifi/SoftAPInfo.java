package com.lanvitix.lightify.wifi;

/**
 * Equality, hash and ordering use only the SSID, so entries with the same SSID but a different MAC
 * address count as duplicates.
 */
public class SoftAPInfo implements Comparable 
{
	private String key;
	
	private String ssid;
	
	private int security;
	
	private int channel;
	
	private int signalStrength;
	
	private int flags;
	
	private String macAddress;

	private boolean selected;
	
	@Override
	public int compareTo(Object obj) 
	{
		// Throws ClassCastException for an argument that is not a SoftAPInfo.
		return compareBySsid((SoftAPInfo)obj);
	}
	
	/**
	 * @return the selected
	 */
	public boolean isSelected() {
		return selected;
	}

	/**
	 * @param selected the selected to set
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	/**
	 * @return the key
	 */
	public String getKey() {
		return key;
	}

	/**
	 * @param key the key to set
	 */
	public void setKey(String key) {
		this.key = key;
	}

	/**
	 * @return the ssid
	 */
	/** A hidden network does not broadcast its name. */
	public boolean isHidden() {
		return ssid == null || ssid.trim().isEmpty();
	}

	public String getSsid() {
		return ssid;
	}

	/**
	 * @param ssid the ssid to set
	 */
	public void setSsid(String ssid) {
		this.ssid = ssid;
	}

	/**
	 * @return the security
	 */
	public int getSecurity() {
		return security;
	}

	/**
	 * @param security the security to set
	 */
	public void setSecurity(int security) {
		this.security = security;
	}

	/**
	 * @return the channel
	 */
	public int getChannel() {
		return channel;
	}

	/**
	 * @param channel the channel to set
	 */
	public void setChannel(int channel) {
		this.channel = channel;
	}

	/**
	 * @return the signalStrength
	 */
	public int getSignalStrength() {
		return signalStrength;
	}

	/**
	 * @param signalStrength the signalStrength to set
	 */
	public void setSignalStrength(int signalStrength) {
		this.signalStrength = signalStrength;
	}

	/**
	 * @return the flags
	 */
	public int getFlags() {
		return flags;
	}

	/**
	 * @param flags the flags to set
	 */
	public void setFlags(int flags) {
		this.flags = flags;
	}
	
	/**
	 * @return the macAddress
	 */
	public String getMacAddress() {
		return macAddress;
	}

	/**
	 * @param macAddress the macAddress to set
	 */
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String toJson(){
		StringBuilder sb = new StringBuilder();
		sb.append("{");
		sb.append("\"key\":\"");
		sb.append(this.getKey());
		sb.append("\",");
		sb.append("\"ssid\":\"");
		sb.append(this.getSsid());
		sb.append("\",");
		sb.append("\"security\":");
		sb.append(this.getSecurity());
		sb.append(",");
		sb.append("\"channel\":");
		sb.append(this.getChannel());
		sb.append(",");		
		// Values are appended unescaped, so the output is valid JSON only while key and ssid hold
		// no quotes or backslashes. A null appears as the quoted text null, and ip is always 1.
		sb.append(" \"ip\": 1 }");
		return sb.toString();
	}
	
	@Override
	public int hashCode() 
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + ((ssid == null) ? 0 : ssid.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
			return true;
		
		if (obj == null)
			return false;
		
		if (!(obj instanceof SoftAPInfo))
			return false;
		
		SoftAPInfo other = (SoftAPInfo) obj;
		
		if (ssid == null) 
		{
			if (other.ssid != null)
				return false;
		} 
		else if (!ssid.equals(other.ssid))
			return false;
		
		return true;
	}
	
	public int compareBySsid(SoftAPInfo ap) 
	{
		// A null argument or null SSID sorts this entry after it; this entry's own SSID must not
		// be null.
		if(ap == null || ap.getSsid() == null)
			return 1;
		
		return getSsid().compareTo(ap.getSsid());
	}
}
