/*
 * Describes one selectable TV-simulation color palette using three Android resource ids (title
 * string, image drawable, text color) and a name that DynamicCurveUtils derives from the title id
 * when the palette is built. It is Serializable so that it can travel in Intent extras and Bundles
 * between the palette picker and the TV simulation screen. clone() uses the same serialization to
 * make a deep copy. equals() accepts either another palette or a plain String, which lets callers
 * check a palette against a localized label.
 */
package com.lanvitix.lightify.module.features.tvsimulation;

import com.lanvitix.lightify.module.features.DynamicCurveUtils;
import com.lanvitix.lightify.module.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class ColorPalette implements Serializable, Cloneable {

    private int titleRes;
    private int imageRes;
    private int colorRes;
    private String name;
    public static final String MOVIES = "Movies";
    public static final String SPORTS = "Sports";
    public static final String NEWS = "News";
    public static final String RANDOM = "Random";


    private Logger logger = new Logger(getClass());

    public ColorPalette(int titleRes, int imageRes, int colorRes) {
        this.titleRes = titleRes;
        this.imageRes = imageRes;
        this.colorRes = colorRes;
        // The derived name is what equals() and the list adapter use to recognise the same palette
        // across separately deserialized copies.
        this.name = DynamicCurveUtils.getPaletteName(titleRes);
    }


    public int getTitleRes() {
        return titleRes;
    }

    public int getImageRes() {
        return imageRes;
    }

    public int getColorRes() {
        return colorRes;
    }

    public String getName() {
        return name;
    }

    /**
     * Makes a deep copy by writing this object to an in-memory byte stream and reading it back, so
     * every field reachable from it must be serializable. If writing or reading throws, the stack
     * trace is printed and null is returned instead of a copy.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {

        // Write the object out to a byte array
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(this);

            // Make an input stream from the byte array and read
            // a copy of the object back in.
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            return ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
           e.printStackTrace();
        }
        return null;
    }


    /**
     * Two palettes are equal only when all three resource ids and the name match. A String
     * argument is compared with the name alone, so a palette named "Movies" equals "Movies". Any
     * other type gives false.
     */
    @Override
    public boolean equals(Object curve) {
        if (curve == null)  {
            return false;
        }
        if (curve instanceof ColorPalette) {
            ColorPalette other = (ColorPalette) curve;
            if (getTitleRes() != other.getTitleRes()) {
                return false;
            }
            if (getImageRes() != other.getImageRes()) {
                return false;
            }
            if (getColorRes() != other.getColorRes()) {
                return false;
            }
            if (!getName().equals(other.getName())) {
                return false;
            }
            return true;
        } else if (curve instanceof String) {
            return getName().equals(curve);
        }
        return false;
    }
}
