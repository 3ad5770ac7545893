/*
 * Value object for one device: its id, owning user id, type name, name and a changeable state. The
 * five-argument constructor sets state, while the four-argument one leaves it null until setState.
 * equals compares all five fields null-safely, while hashCode uses only id. Equal objects
 * therefore share a hash because they share the same id.
 */
package com.wellevel.appengine.database;

public class DevicesInfo 
{
	private Integer id;
	private Integer userId;
	private String typeName;
	private String name;
	private Integer state;
	
	public DevicesInfo(Integer id, Integer userId, String typeName, String name, Integer state) 
	{
		this.id = id;
		this.userId = userId;
		this.typeName = typeName;
		this.name = name;
		this.state = state;
	}
        
        /**
         * State stays null here; setState can fill it later.
         */
        public DevicesInfo(Integer id, Integer userId, String typeName, String name) 
        {
            this.id = id;
            this.userId = userId;
            this.typeName = typeName;
            this.name = name;
        }
	
	public Integer getId() 
	{
		return id;
	}
	
	public Integer getUserId() 
	{
		return userId;
	}
	
	public String getTypeName() 
	{
		return typeName;
	}
	
	public String getName() 
	{
		return name;
	}
        
        public Integer getState() 
        {
            return state;
        }

        /**
         * State takes part in equals, so after a change the object no longer equals a copy taken
         * before it, while its hash stays the same.
         */
        public void setState(Integer state) 
        {
            this.state = state;
        }

        /**
         * Hash is the id value itself, e.g. id 42 hashes to 42; intValue unboxes id, so id must be
         * non-null when this is called or a NullPointerException follows.
         */
        @Override
        public int hashCode() 
        {
            return this.id.intValue();
        }
        
	/**
	 * Checks id, userId, typeName, name and state in that order, skipping the rest after the first
	 * mismatch; a pair of nulls counts as a match.
	 */
	@Override
    public boolean equals(Object o) 
    {
    	boolean retval = true;
    	
		if (!(o instanceof DevicesInfo))
			return false;
		
		DevicesInfo other = (DevicesInfo) o;
		
        // id is checked first, so devices with different ids fail here without the other fields
        // being examined.
        if ((id != null) && (other.id != null)) {
			retval = id.equals(other.id);
		} else if ((id != null) && (other.id == null)) {
			retval = false;
		} else if ((id == null) && (other.id != null)) {
			retval = false;
		} 
		if (retval) {
	        if ((userId != null) && (other.userId != null)) {
				retval = userId.equals(other.userId);
			} else if ((userId != null) && (other.userId == null)) {
				retval = false;
			} else if ((userId == null) && (other.userId != null)) {
				retval = false;
			} 	
		}
		if (retval) {
	        if ((typeName != null) && (other.typeName != null)) {
				retval = typeName.equals(other.typeName);
			} else if ((typeName != null) && (other.typeName == null)) {
				retval = false;
			} else if ((typeName == null) && (other.typeName != null)) {
				retval = false;
			} 	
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
	        if ((state != null) && (other.state != null)) {
				retval = state.equals(other.state);
			} else if ((state != null) && (other.state == null)) {
				retval = false;
			} else if ((state == null) && (other.state != null)) {
				retval = false;
			} 	
		}
		return retval;
    }   
        
}
