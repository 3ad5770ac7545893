/*
 * Record of a user: id, name and application id, with no setters, so the values set by the
 * constructor are kept. getKey returns the id alone, while equals and hashCode use all three
 * fields. Two objects with the same id but different names or app ids are unequal.
 */
package com.wellevel.appengine.database;

public class UsersInfo 
{
    
    private Integer id;
    private String name;
    private Integer appId;

    public UsersInfo(Integer id, String name, Integer appId) 
    {
        this.id = id;
        this.name = name;
        this.appId = appId;
    }        
    
    public Integer getId() 
    {
        return id;
    }

    public String getName() 
    {
        return name;
    }

    public Integer getAppId() 
    {
        return appId;
    }    
    
    /**
     * Key is the boxed id itself rather than a comma-joined string, and it is null if the
     * constructor got a null id.
     */
    public Integer getKey() 
    {
        return id;
    }

    @Override
    public int hashCode() 
    {
        // Hashes the same three fields equals checks, so equal users hash alike; nulls are
        // allowed.
        return java.util.Objects.hash(id, name, appId);
    }

    @Override
    public boolean equals(Object o) 
    {
    	boolean retval = true;
    	
		if (!(o instanceof UsersInfo))
			return false;
		
		UsersInfo other = (UsersInfo) o;
		
        // id is compared first; a null id matches only another null id.
        if ((id != null) && (other.id != null)) {
			retval = id.equals(other.id);
		} else if ((id != null) && (other.id == null)) {
			retval = false;
		} else if ((id == null) && (other.id != null)) {
			retval = false;
		} 
		if (retval) {
	        if ((name != null) && (other.name != null)) {
				retval = name.equals(other.name);
			} else if ((name != null) && (other.name == null)) {
				retval = false;
			} else if ((name == null) && (other.name != null)) {
				retval = false;
			} 	
		}
		if (retval) {
	        if ((appId != null) && (other.appId != null)) {
				retval = appId.equals(other.appId);
			} else if ((appId != null) && (other.appId == null)) {
				retval = false;
			} else if ((appId == null) && (other.appId != null)) {
				retval = false;
			} 	
		}
		return retval;
    }   

}
