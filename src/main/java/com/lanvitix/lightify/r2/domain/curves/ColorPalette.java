/*
 * Describes a colour palette by title and background resource ids, a text colour, and a type
 * string derived from the title id at construction. Copies are made by a serialization round trip.
 * Equality compares the ids, the colour and the type, or only the type when the argument is a
 * String.
 */
package com.lanvitix.lightify.r2.domain.curves;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Holds the data required to generate a color palette.
 *
 */
public class ColorPalette implements Serializable, Cloneable {
    public final static String COLOR_PALATTE_RANDOM = "Random"  ;
    public final static String COLOR_PALATTE_NEWS = "News";
    public final static String COLOR_PALATTE_MOVIE = "Movies";
    public final static String COLOR_PALATTE_SPORTS = "Sports";

    private int titleResId;
    private int backgroundResId;
    private int textColor;
    private String palatteType;

    /**
     * Not transient, so serializing a palette, as clone does, serializes this object too; if its
     * class cannot be serialized, writeObject throws and clone returns null.
     */
    private DynamicCurveUtils _dynamicCurveUtils = new DynamicCurveUtils();



    public ColorPalette(int titleResId, int backgroundResId, int textColor){
        this.titleResId = titleResId;
        this.backgroundResId = backgroundResId;
        this.textColor = textColor;
        // The type is computed once here from the title id and never changes afterwards, since no
        // setter exists.
        this.palatteType = _dynamicCurveUtils.getPaletteType(titleResId);
    }

    public int getTitleResId(){
        return titleResId;
    }

    public int getBackgroundResId(){
        return backgroundResId;
    }

    public int getTextColor(){
        return textColor;
    }

    public String getPalatteType() {
        return palatteType;
    }


    @Override
    public Object clone() throws CloneNotSupportedException {
        //serialize object to byte stream - send this stream to deep-copy object
        //this is to ensure we deep-copy the object.
        ByteArrayOutputStream bos = new ByteArrayOutputStream() ;
        try {
            ObjectOutputStream oos = new ObjectOutputStream(bos) ;
            // Writing and reading back the whole object graph gives a copy that shares no mutable
            // objects with this one, _dynamicCurveUtils included.
            oos.writeObject(this);
            //now, create a ByteArrayInputStream from ByteArrayOutputStream.
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray()) ;
            ObjectInputStream ois = new ObjectInputStream(bis);
            return ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException or ClassNotFoundException, which are printed and
        // swallowed, so callers must handle a null copy.
        return null;
    }

    @Override
    public boolean equals(Object obj){

        if(obj == null){
            return false;
        }

        if(obj instanceof ColorPalette) {
            // Actually check the elements of the obj
            final ColorPalette other = (ColorPalette) obj;

            if(this.getTitleResId() != other.getTitleResId()){
                return false;
            }

            if(this.getBackgroundResId() != other.getBackgroundResId()){
                return false;
            }

            if(this.getTextColor() != other.getTextColor()){
                return false;
            }

            if(!this.getPalatteType().equals(other.getPalatteType())){
                return false;
            }

            return true;

        } else if(obj instanceof String){

            // A String matches on type alone: a palette whose type is "News" equals "News"
            // whatever its ids, though "News".equals(palette) is false.
            return getPalatteType().equals((String)obj);

        }

        return false;
    }
}
