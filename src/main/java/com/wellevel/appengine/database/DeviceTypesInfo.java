/*
 * Value object for a device type: a name, a numeric id and a changeable display name, keyed by
 * name alone through getKey. equals compares all three fields null-safely, while hashCode mixes
 * only name and id; equal objects still get equal hashes because they share those two fields.
 */
package com.wellevel.appengine.database;

public class DeviceTypesInfo 
{
    private String name;
    private Integer id;
    private String displayName;
    
    public DeviceTypesInfo(String name, Integer id, String displayName) 
    {
        this.name = name;
        this.id = id;
        this.displayName = displayName;
    }
    /**
     * Leaves displayName null, so this instance equals another only if that one's displayName is
     * also null.
     */
    public DeviceTypesInfo(String name, Integer id) 
    {
        this.name = name;
        this.id = id;
    }
    
    public String getName() 
    {
        return name;
    }
    
    public Integer getId() 
    {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }   
    
    public String getKey() 
    {
        return name;
    }

    @Override
    public boolean equals(Object o) 
    {
        boolean retval = true;
		// Returns false for null or any other class, since instanceof fails on both.
		if (!(o instanceof DeviceTypesInfo))
			return false;
		
		DeviceTypesInfo other = (DeviceTypesInfo) o;
		
        if ((name != null) && (other.name != null)) {
			retval = name.equals(other.name);
		} else if ((name != null) && (other.name == null)) {
			retval = false;
		} else if ((name == null) && (other.name != null)) {
			retval = false;
		} 
		if (retval) {
	        if ((id != null) && (other.id != null)) {
				retval = id.equals(other.id);
			} else if ((id != null) && (other.id == null)) {
				retval = false;
			} else if ((id == null) && (other.id != null)) {
				retval = false;
			} 	
		}
		if (retval) {
	        if ((displayName != null) && (other.displayName != null)) {
				retval = displayName.equals(other.displayName);
			} else if ((displayName != null) && (other.displayName == null)) {
				retval = false;
			} else if ((displayName == null) && (other.displayName != null)) {
				retval = false;
			} 	
		}
		return retval;
    }   

    /**
     * Uses name and id only, so the hash stays the same when displayName changes.
     */
    @Override
    public int hashCode() 
    {
        int result = (name != null) ? name.hashCode() : 0;
        // 31-multiplier mix with 0 for a null field, e.g. name hash 5 and id 2 give 31*5+2 = 157.
        result = 31 * result + ((id != null) ? id.hashCode() : 0);
        return result;
    }
}
