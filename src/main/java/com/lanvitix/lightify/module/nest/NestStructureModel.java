package com.lanvitix.lightify.module.nest;

/**
 * Mutable holder for one Nest structure. toString returns the address, so any view that renders it
 * through toString shows the address.
 */
public class NestStructureModel {
    private String id;
    private String name;
    private String address;
    /**
     * Kept separate from id. This is the value that the settings screen saves and sends with scene
     * triggers.
     */
    private String structureId;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }


    public String getStructureId() {
        return structureId;
    }

    public void setStructureId(String structureId) {
        this.structureId = structureId;
    }

    @Override
    public String toString() {
        return getAddress();
    }
}
