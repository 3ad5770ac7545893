/*
 * Pairs an attribute name with an optional, changeable display name. equals and hashCode both use
 * the two fields and accept null on either side.
 */
package com.wellevel.appengine.database;

public class UserAttributeDetailInfo 
{
        
    private String name;
    private String displayName;    

    /**
     * Display name stays null until setDisplayName is called.
     */
    public UserAttributeDetailInfo(String name) 
    {       
        this.name = name;
    }

    public UserAttributeDetailInfo(String name, String displayName) 
    {       
        this.name = name;
        this.displayName = displayName;
    }
    
    public String getDisplayName() {
        return displayName;
    }

    /**
     * displayName feeds hashCode, so changing it after the object is put into a hash-based set or
     * map changes the bucket it should be found in.
     */
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getName() 
    {
        return name;
    }
   
    @Override
    public boolean equals(Object o) 
    {
    	boolean retval = true;
    	
		if (!(o instanceof UserAttributeDetailInfo))
			return false;
		UserAttributeDetailInfo other = (UserAttributeDetailInfo) o;
		
        // Both null leaves retval true, so two instances with null names can still be equal.
        if ((name != null) && (other.name != null)) {
			retval = name.equals(other.name);
		} else if ((name != null) && (other.name == null)) {
			retval = false;
		} else if ((name == null) && (other.name != null)) {
			retval = false;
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

    @Override
    public int hashCode() 
    {
        // A null field hashes as 0, e.g. name hash 10 and a null displayName give 31*10+0 = 310.
        int result = (name == null) ? 0 : name.hashCode();
        result = 31 * result + ((displayName == null) ? 0 : displayName.hashCode());
        return result;
    }
   
}
