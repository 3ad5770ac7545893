package com.wellevel.appengine.device.internal;

import com.wellevel.appengine.device.impl.transformer.NestPathTransformer;

/**
 * Returns the AttributePathTransformer implementation for an eco device type.
 */
public class AttributePathTransformerFactory {

    /**
     * An enum to represent all the Eco Device types to which identifiers need to be translated
     */
    public enum EcoDeviceType{
        Nest("Nest");
        private String ecoDeviceType;

        EcoDeviceType(String deviceType) {
            ecoDeviceType = deviceType;
        }

        /**
         * A case-insensitive match on the display name, e.g. "nest" gives Nest. Null or unknown
         * names give null.
         */
        public static EcoDeviceType stringToEnum(String ecoDeviceType){
            if (ecoDeviceType != null) {
                for (EcoDeviceType deviceType : EcoDeviceType.values()) {
                    if (ecoDeviceType.equalsIgnoreCase(deviceType.ecoDeviceType)) {
                        return deviceType;
                    }
                }
            }
            return null;
        }
    }

    /**
     * ecoDeviceType must not be null, because switching on null throws NullPointerException. Types
     * without a transformer return null.
     */
    public static AttributePathTransformer getAttributePathTransformer(EcoDeviceType ecoDeviceType){

        switch (ecoDeviceType) {
            case Nest:
                return new NestPathTransformer();
            default:
                return null;
        }
    }
}
