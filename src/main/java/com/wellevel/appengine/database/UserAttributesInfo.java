/*
 * Holds one named attribute value for a user. getKey identifies the entry by user id and name,
 * while equals and hashCode also take the value into account. Two entries with the same key but
 * different values are therefore unequal.
 */
package com.wellevel.appengine.database;

public class UserAttributesInfo 
{
    private Integer userId;
    private String name;
    private String value;

    /**
     * Value stays null until setValue is called.
     */
    public UserAttributesInfo(Integer userId, String name) 
    {
        this.userId = userId;
        this.name = name;
    }
        
    public UserAttributesInfo(Integer userId, String name, String value) 
    {
        this.userId = userId;
        this.name = name;
        this.value = value;
    }

    public Integer getUserId() 
    {
        return userId;
    }

    public String getName() 
    {
        return name;
    }

    public String getValue() 
    {
        return value;
    }

    /**
     * value takes part in equals and hashCode but not in getKey, so updating it keeps the key
     * while changing the hash.
     */
    public void setValue(String value) 
    {
        this.value = value;
    }

    /**
     * Joins user id and name with a comma, e.g. user 7 and name "color" give "7,color"; a null id
     * or name appears as the text "null".
     */
    public String getKey() 
    {
        return userId + "," + name;
    }
   
    @Override
    public boolean equals(Object o) 
    {
    	boolean retval = true;
    	
		if (!(o instanceof UserAttributesInfo))
			return false;
		
		UserAttributesInfo other = (UserAttributesInfo) o;
		
        // Null-safe comparison: exactly one null is a mismatch, while two nulls leave retval true.
        if ((userId != null) && (other.userId != null)) {
			retval = userId.equals(other.userId);
		} else if ((userId != null) && (other.userId == null)) {
			retval = false;
		} else if ((userId == null) && (other.userId != null)) {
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
	        if ((value != null) && (other.value != null)) {
				retval = value.equals(other.value);
			} else if ((value != null) && (other.value == null)) {
				retval = false;
			} else if ((value == null) && (other.value != null)) {
				retval = false;
			} 	
		}
		return retval;
    }   

    @Override
    public int hashCode() 
    {
        // Objects.hash combines the three fields in order and accepts nulls, covering the same
        // fields equals compares.
        return java.util.Objects.hash(userId, name, value);
    }
   
}
