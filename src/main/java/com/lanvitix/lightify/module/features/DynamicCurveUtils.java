/*
 * Maps dynamic curve names to TV-simulation colour palettes, and maps palette title string
 * resources back to curve names. The two lookups cover the same four names: Movies, News, Random
 * and Sports.
 */
package com.lanvitix.lightify.module.features;

import com.lanvitix.lightify.R;
import com.lanvitix.lightify.module.features.tvsimulation.ColorPalette;

public class DynamicCurveUtils {


    public static ColorPalette getPaletteForName(String title){


        // Uses substring matching checked in this order, so the first name contained in the title
        // wins. A title matching none returns null, and a null title throws NullPointerException.
        if(title.contains("Movies")){
            return new ColorPalette(R.string.movie_title,R.drawable.movie,R.color.bg_white);
        } else if(title.contains("News")){
            return new ColorPalette(R.string.news_title,R.drawable.news,R.color.bg_white);

        }else if(title.contains("Random")){
            return new ColorPalette(R.string.random_title,R.drawable.random,R.color.bg_white);
        }else if(title.contains("Sports")){
            return new ColorPalette(R.string.sports_title,R.drawable.sports,R.color.bg_white);
        } else {
            return null;
        }
    }

    public static String getPaletteName(int title){
        return getCurveNameForTitle(title);
    }

    /**
     * Reverses the title ids used above; any other resource id returns null.
     */
    public static String getCurveNameForTitle(int title){
        switch(title){
            case R.string.movie_title:
                return "Movies";

            case R.string.news_title:
                return "News";

            case R.string.random_title:
                return "Random";

            case R.string.sports_title:
                return "Sports";

            default:
                return null;
        }
    }
}
