/*
 * Holds a type id, a display label (label2), a model code and a counter. The constructor trims its
 * arguments and turns null into empty text. equals and hashCode use typeId alone, so entries with
 * the same id compare equal whatever their label, model code or counter.
 */
package com.lanvitix.lightify.model.impl;

/**
 * Represents a very basic model of a light with specific type id.
 */
public class ZigbeeLightType extends AbstractDevice {

    /**
     * Starts at 0 and changes only through setCounter and incrementCounter.
     */
    private int counter;

    private String label2;

    private String modelCode;

    private String typeId;

    public ZigbeeLightType(String typeId, String name, String modelCode) {

        this.modelCode = (modelCode != null) ? modelCode.trim() : "";
        label2 = (name != null) ? name.trim() : "";
        this.typeId = (typeId != null) ? typeId.trim() : "";
    }

    public String getTypeId() {

        return typeId;
    }

    /**
     * The setters store values as given, without the trimming or null replacement the constructor
     * applies.
     */
    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * The model that the type stands for (its type id).
     */
    public String getModelName() {
        return typeId;
    }

    public String getLabel2() {
        return label2;
    }

    public void setLabel(String label) {
        this.label2 = label;
    }

    public int getCounter() {
        return counter;
    }

    public void setCounter(int counter) {
        this.counter = counter;
    }

    public void incrementCounter() {
        counter++;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    @Override
    public int hashCode() {
        int prime = 31;
        int result = 1;
        return prime * result + ((typeId == null) ? 0 : typeId.hashCode());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses instanceof rather than an exact class check, so a subclass instance and a plain
        // ZigbeeLightType with the same typeId compare equal.
        if (!(obj instanceof ZigbeeLightType)) {
            return false;
        }
        ZigbeeLightType other = (ZigbeeLightType) obj;
        if (typeId == null) {
            if (other.typeId != null) {
                return false;
            }
        } else if (!typeId.equals(other.typeId)) {
            return false;
        }
        return true;
    }

    public static ZigbeeLightType fromStringArray(String[] arr) {

        if (arr == null) {
            return null;
        }

        // Elements are taken by position, and missing ones become null, which the constructor
        // turns into empty text. Example: {"A"} gives typeId "A" with an empty name and model
        // code. Elements past the third are ignored.
        String typeId = arr.length >= 1 ? arr[0] : null;
        String name = arr.length >= 2 ? arr[1] : null;
        String modelCode = arr.length >= 3 ? arr[2] : null;

        return new ZigbeeLightType(typeId, name, modelCode);

    }

}
