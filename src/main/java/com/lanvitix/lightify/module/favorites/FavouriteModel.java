/*
 * Holds one favourite light setting: an RGBA hex color, a color temperature, or both, plus an
 * agility where -1 means unset. Colors are stored as eight hex digits in RRGGBBAA order;
 * encodeColor turns an Android ARGB int into that form and toColor reads it back. Gson writes the
 * fields under the short keys c, t and d, while parse and toKeyString handle the older
 * "hex-agility" text form. equals and hashCode let the favourites list find entries that are
 * already stored.
 */
package com.lanvitix.lightify.module.favorites;

import android.graphics.Color;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.lanvitix.lightify.module.logger.Logger;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class FavouriteModel implements Serializable {
    private static Logger logger = new Logger(FavouriteModel.class);
    /**
     * color hex code
     */
    @SerializedName("c")
    private String colorHex = null;
    /**
     * you can delegate a FavouriteModel to color temperature instead of color hex code
     */
    @SerializedName("t")
    private Integer colorTemp = null;
    /**
     * agility is the standard duration for moving from one color to another
     * <p/>
     * value of -1 that means: agility is not configured
     */
    @SerializedName("d")
    private int agility = -1;

    /**
     * Reads one legacy token such as "ff0000ff-100" into colorHex "ff0000ff" and agility 100.
     * Without a dash, or with nothing after it, agility stays -1. A non-numeric agility throws
     * NumberFormatException to the caller.
     */
    static FavouriteModel parse(String str) throws Exception {
        FavouriteModel m = new FavouriteModel();
        String tokens[] = str.split("-");
        if (tokens.length > 1 && !TextUtils.isEmpty(tokens[1])) {
            m.agility = Integer.valueOf(tokens[1]);
        }
        m.colorHex = tokens[0];
        return m;
    }

    @Override
    public int hashCode() {
        int result = 1;
        try {
            final int prime = 31;
            result = prime * result + agility;
            if (colorHex != null) {
                // The hex is parsed as a signed int, so eight digits above 7fffffff, such as
                // "ff0000ff", throw. The catch then logs and returns the value built up to that
                // point, which here comes from agility alone.
                result = prime * result + Integer.parseInt(colorHex, 16);
            }
            if (colorTemp != null) {
                result = prime * result + colorTemp;
            }
        }catch(Exception ex){
            logger.logError(ex);
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (!(obj instanceof FavouriteModel))
            return false;
        FavouriteModel other = (FavouriteModel) obj;
        if (agility != other.agility)
            return false;
        // Fields that are null on this object are not compared. A color-only model therefore
        // equals any model with the same hex and agility, whatever that model's temperature.
        if (colorHex != null &&  !colorHex.equals(other.colorHex))
                return false;
        if (colorTemp != null && !colorTemp.equals(other.colorTemp))
            return false;
        return true;
    }

    public int getAgility() {
        return agility;
    }

    public void setAgility(int agility) {
        this.agility = agility;
    }

    public boolean hasAgility() {
        return agility != -1;
    }

    public String getColorHex() {
        return colorHex;
    }

    public int toColor() {
        if(!hasColor())
            return 0;
        try {
            int red, green, blue, alpha;
            // Digits are read in RRGGBBAA order and rebuilt as ARGB; for example "ff0000ff" gives
            // alpha 255, red 255, green 0 and blue 0. A string shorter than eight digits, or one
            // with non-hex digits, returns 0.
            red = Integer.valueOf(colorHex.substring(0, 2), 16);
            green = Integer.valueOf(colorHex.substring(2, 4), 16);
            blue = Integer.valueOf(colorHex.substring(4, 6), 16);
            alpha = Integer.valueOf(colorHex.substring(6, 8), 16);
            return Color.argb(alpha, red, green, blue);
        }catch(Exception ex){
            logger.logError(ex);
            return 0;
        }
    }

    public void setColorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    public void setColor(int color){
        colorHex = encodeColor(color);
    }

    public Integer getColorTemp() {
        return colorTemp;
    }

    public void setColorTemp(Integer colorTemp) {
        this.colorTemp = colorTemp;
    }

    /** The brightness the favourite applies. */
    public int getBrightness() {
        // Reads the agility field.
        return getAgility();
    }

    public int getColor() {
        return toColor();
    }

    public boolean isColor() {
        return hasColor();
    }

    public Integer getColorTemperature() {
        return getColorTemp();
    }

    public boolean isColorTemperature() {
        return hasColorTemp();
    }

    public boolean hasColor() {
        // Any non-blank string counts, including the "0" that encodeColor returns for null.
        return StringUtils.isNotBlank(colorHex);
    }

    public boolean hasColorTemp() {
        return colorTemp != null;
    }

    /**
     * serializes this model as json
     */
    String toJson() {
        // Gson skips the static logger and, by default, null fields, so the output holds d plus
        // whichever of c and t are set.
        return new Gson().toJson(this);
    }

    /**
     * serializes this model in the legacy hex format (color hex, optionally followed by "-" and the agility)
     */
    String toKeyString() {
        // Needs at least eight hex digits, and anything past the eighth is dropped. For example,
        // "ff0000ff" with agility 100 gives "ff0000ff-100", the form that parse reads back.
        if (!hasColor())
            return "";

        String r, g, b, a;
        r = colorHex.substring(0, 2);
        g = colorHex.substring(2, 4);
        b = colorHex.substring(4, 6);
        a = colorHex.substring(6, 8);

        if(agility == -1)
            return r + g + b + a;
        else
            return r + g + b + a + "-" + agility;
    }

    public static FavouriteModel fromColor(int color, int agility){
        FavouriteModel m = new FavouriteModel();
        m.setColorTemp(null);
        m.setAgility(agility);
        m.setColor(color);
        return m;
    }

    public static FavouriteModel fromColorTemp(int temperature, int agility) {
        FavouriteModel m = new FavouriteModel();
        m.setColorTemp(temperature);
        m.setAgility(agility);
        m.setColorHex(null);
        return m;
    }

    public static FavouriteModel fromTemperatureAndColor(Integer temperature, Integer color, int agility) {
        FavouriteModel m = new FavouriteModel();
        m.setColorTemp(temperature);
        // A null color stores "0", so hasColor reports true for the result.
        m.setColorHex(encodeColor(color));
        m.setAgility(agility);
        return m;
    }

    public static String encodeColor(Integer color){
        if (color == null)
            return "0";

        try {
            // Color.RED, 0xFFFF0000, gives "ffff0000", which is reordered to "ff0000ff". Color 0
            // gives "0", whose substring throws, so "0" is returned.
            String hex = Integer.toHexString(color);
            // the ARGB hex is reordered to RGBA
            hex = hex.substring(2)  // RGB
                    + hex.substring(0, 2); // A
            return hex;
        }catch(Exception ex){
            logger.logError(ex);
            return "0";
        }
    }
}
