/*
 * Holds one attribute definition of a device type together with its value and update time, as a
 * plain value object with getters and mostly setters. getKey identifies an instance by type name
 * plus attribute name, while equals compares all eleven fields. The two-argument constructor
 * leaves every other field null until the setters fill them. attrName and attrtype have no
 * setters, so they keep whatever the constructor gave them.
 */
package com.wellevel.appengine.database;

public class DeviceTypeAttributesInfo 
{

    private String typeName;
    private String attrName;
    private String displayName;
    private Integer attrtype;
    private Integer persistent;
    private Integer timeSeries;
    private Integer global;
    private Integer tsValuetype;
    private Integer enumAlias;
    private String attrValue;
    private Long updTime;

    /**
     * Builds a key-only instance: every field other than the two names stays null, and equals
     * treats a null as matching only another null.
     */
    public DeviceTypeAttributesInfo (String typeName, String attrName) {
        this.typeName = typeName;
        this.attrName = attrName;
    }
    
    /**
     * Sets every field in one call; any argument may be null and is stored as the given reference.
     */
    public DeviceTypeAttributesInfo(String typeName, String attrName, String displayName, Integer attrtype, 
    		Integer persistent, Integer timeSeries, Integer global, Integer tsValuetype, Integer enumAlias,
    		String attrValue, Long updTime) 
    {
        this.typeName = typeName;
        this.attrName = attrName;
        this.displayName = displayName;
        this.attrtype = attrtype;
        this.persistent = persistent;
        this.timeSeries = timeSeries;
        this.global = global;
        this.tsValuetype = tsValuetype;
        this.enumAlias = enumAlias;
        this.attrValue = attrValue;
        this.updTime = updTime;
    }
   
    public String getTypeName() {
        return typeName;
    }
        
    /**
     * Changing the type name also changes what getKey returns, so an instance already held in a
     * map under its old key no longer matches that key.
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
        
    public String getDisplayName() {
        return displayName;
    }
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
    public Integer getPersistent() {
        return persistent;
    }
    public void setPersistent(Integer persistent) {
        this.persistent = persistent;
    }
    public Integer getTimeSeries() {
        return timeSeries;
    }
    public void setTimeSeries(Integer timeSeries) {
        this.timeSeries = timeSeries;
    }
    public Integer getGlobal() {
        return global;
    }
    public void setGlobal(Integer global) {
        this.global = global;
    }
    public Integer getTsValuetype() {
        return tsValuetype;
    }
    public void setTsValuetype(Integer tsValuetype) {
        this.tsValuetype = tsValuetype;
    }
    public Integer getEnumAlias() {
        return enumAlias;
    }
    public void setEnumAlias(Integer enumAlias) {
        this.enumAlias = enumAlias;
    }
    public String getAttrValue() {
        return attrValue;
    }
    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
    public Long getUpdTime() {
        return updTime;
    }
    public void setUpdTime(Long updTime) {
        this.updTime = updTime;
    }
    public String getAttrName() {
        return attrName;
    }
    public Integer getAttrtype() {
        return attrtype;
    }
    
    /**
     * Joins type name and attribute name with a comma, e.g. typeName "sensor" and attrName "temp"
     * give "sensor,temp"; a null part becomes the text "null" through string concatenation.
     */
    public String getKey() 
    {
        return (typeName + ","  + attrName);
    }
    
    /**
     * Compares all eleven fields in declaration order; each later block runs only while retval is
     * still true, so the first mismatch settles the result and the remaining fields are skipped.
     */
    @Override
    public boolean equals(Object o) 
    {
    	boolean retval = true;
    	
		// instanceof is false for null, so a null argument returns false here before any field is
		// read.
		if (!(o instanceof DeviceTypeAttributesInfo))
			return false;
		
		DeviceTypeAttributesInfo other = (DeviceTypeAttributesInfo) o;
		
        // Null-safe check: both non-null compares with equals, exactly one null is a mismatch, and
        // both null matches no branch and leaves retval true, so two nulls count as equal.
        if ((typeName != null) && (other.typeName != null)) {
			retval = typeName.equals(other.typeName);
		} else if ((typeName != null) && (other.typeName == null)) {
			retval = false;
		} else if ((typeName == null) && (other.typeName != null)) {
			retval = false;
		} 
		if (retval) {
	        if ((attrName != null) && (other.attrName != null)) {
				retval = attrName.equals(other.attrName);
			} else if ((attrName != null) && (other.attrName == null)) {
				retval = false;
			} else if ((attrName == null) && (other.attrName != null)) {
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
		// Integer.equals compares numeric value, not identity, so two separately boxed 1000s still
		// match here.
		if (retval) {
	        if ((attrtype != null) && (other.attrtype != null)) {
				retval = attrtype.equals(other.attrtype);
			} else if ((attrtype != null) && (other.attrtype == null)) {
				retval = false;
			} else if ((attrtype == null) && (other.attrtype != null)) {
				retval = false;
			} 	
		}
		if (retval) {
	        if ((persistent != null) && (other.persistent != null)) {
				retval = persistent.equals(other.persistent);
			} else if ((persistent != null) && (other.persistent == null)) {
				retval = false;
			} else if ((persistent == null) && (other.persistent != null)) {
				retval = false;
			} 	
		}
		if (retval) {
	        if ((timeSeries != null) && (other.timeSeries != null)) {
				retval = timeSeries.equals(other.timeSeries);
			} else if ((timeSeries != null) && (other.timeSeries == null)) {
				retval = false;
			} else if ((timeSeries == null) && (other.timeSeries != null)) {
				retval = false;
			} 	
		}
		if (retval) {
	        if ((global != null) && (other.global != null)) {
				retval = global.equals(other.global);
			} else if ((global != null) && (other.global == null)) {
				retval = false;
			} else if ((global == null) && (other.global != null)) {
				retval = false;
			} 	
		}
		if (retval) {
	        if ((tsValuetype != null) && (other.tsValuetype != null)) {
				retval = tsValuetype.equals(other.tsValuetype);
			} else if ((tsValuetype != null) && (other.tsValuetype == null)) {
				retval = false;
			} else if ((tsValuetype == null) && (other.tsValuetype != null)) {
				retval = false;
			} 	
		}
		if (retval) {
	        if ((enumAlias != null) && (other.enumAlias != null)) {
				retval = enumAlias.equals(other.enumAlias);
			} else if ((enumAlias != null) && (other.enumAlias == null)) {
				retval = false;
			} else if ((enumAlias == null) && (other.enumAlias != null)) {
				retval = false;
			} 	
		}
		if (retval) {
	        if ((attrValue != null) && (other.attrValue != null)) {
				retval = attrValue.equals(other.attrValue);
			} else if ((attrValue != null) && (other.attrValue == null)) {
				retval = false;
			} else if ((attrValue == null) && (other.attrValue != null)) {
				retval = false;
			} 	
		}
		// Last field checked; reaching the return with retval true means every field either
		// matched or was null on both sides.
		if (retval) {
	        if ((updTime != null) && (other.updTime != null)) {
				retval = updTime.equals(other.updTime);
			} else if ((updTime != null) && (other.updTime == null)) {
				retval = false;
			} else if ((updTime == null) && (other.updTime != null)) {
				retval = false;
			} 	
		}
		return retval;
    }   
}
