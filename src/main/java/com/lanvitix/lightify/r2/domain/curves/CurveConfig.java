/*
 * Holds the settings for a dynamic light curve and turns raw values from curve points into device
 * values. The setters record hue, agility and brightness ranges. agilityFormula then picks, inside
 * each getCalculated method, which scaling or random rule applies to a point's hue, brightness,
 * agility or colour temperature, with pointNumber and the point count steering the first and last
 * points. timebase converts agility to milliseconds, and refresh recomputes the daylight default
 * agility from the clock. Each calculation is logged at verbose level.
 */
package com.lanvitix.lightify.r2.domain.curves;

import com.lanvitix.lightify.r2.domain.device.ILogger;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;

/**
 * This class contains the configuration for a dynamic curve. Such as agility min, max, default min, max string
 * etc. Primary object is to define how to calculate agility based on some formula
 */

public class CurveConfig implements Serializable {
    public enum AgilityFormula {
        FIREPLACE,
        OCEAN,
        EVENING,
        CANDY,
        WHITE_AND_WHITE,
        ACTIVATE,
        CHILL_DOWN,
        GOOD_NIGHT,
        DAYLIGHT,
        COLOR_LOOP,
        POLAR_LIGHT,
        TV_SIMULATION,
        VACATION_MODE,
        EXT_WAKEUP
    }
    public static int REPEAT_INFINITE = 255;

    public AgilityFormula agilityFormula;
    /**
     * -1 marks timebase as unset, and getAgilityInMillis then returns -1.
     */
    public int timebase = -1;
    public int repeat = -1;
    public int timeCalculatedTillNow;
    /**
     * -1 marks a hue bound as unset; getCalculatedHue needs both bounds set before it overrides
     * the point's hue.
     */
    public int maxHue = -1;
    public int minHue = -1;
    /**
     * Stays false until setAgility is called, although the default agility range below still
     * applies while it is false.
     */
    private boolean isAgilitySupported = false;
    private boolean isBrightnessSupported = false;
    public int minAgility = 0;
    public int maxAgility = 100;
    public int defaultAgility = 50;
    public int minBrightness = 0;
    public int maxBrightness = 255;
    public int defaultBrightness = 255;
    public int defaultCCT = 0;
    public boolean isAvgBrightnessCheck = true;
    public boolean isAvgCCTCheck = true;
    private ILogger logger;
    public void setHue(int min, int max){
        this.minHue  = min;
        this.maxHue = max;
    }

    public CurveConfig(ILogger logger){
        this.logger = logger;
    }

    public void setAgility(int min, int max, int aDefault){
        isAgilitySupported = true;
        this.minAgility = min;
        this.maxAgility = max;
        this.defaultAgility = aDefault;
    }

    public void setBrightness(int min, int max, int aDefault){
        isBrightnessSupported = true;
        this.minBrightness = min;
        this.maxBrightness = max;
        this.defaultBrightness = aDefault;
    }

    /**
     * Multiplies agility by the unit that timebase picks: 0 is 100 ms, 1 a second, 2 a minute, 3
     * fifteen minutes, 4 an hour and 5 two hours, so timebase 2 with agility 3 gives 180000. Any
     * other timebase, including the unset -1, gives -1.
     */
    public long getAgilityInMillis(int agility){
        switch (timebase){
            case 0:
                return agility * 100;
            case 1:
                return agility * 1000;
            case 2:
                return agility * 60000;
            case 3:
                return agility * (60000 * 15);
            case 4:
                return agility * (60000 * 60);
            case 5:
                return agility * 2 * (60000 * 60);
            default:
                return -1;
        }
    }

    /**
     * Returns curveHue unchanged unless both hue bounds are set and the formula is FIREPLACE,
     * OCEAN or EVENING; those three ignore curveHue and draw a random hue between the bounds,
     * inclusive.
     */
    public int getCalculatedHue(int curveHue){
        int calculatedHue = curveHue;
        if(minHue != -1 && maxHue != -1){
            if(agilityFormula == AgilityFormula.FIREPLACE){
                calculatedHue = getRandom(minHue, maxHue);
            }
            else if(agilityFormula == AgilityFormula.OCEAN){
                calculatedHue = getRandom(minHue, maxHue);
                // Scales a 0..360 value into 0..255 with integer division, so a draw of 180 gives
                // 45900 / 360 = 127; FIREPLACE keeps its draw unscaled.
                calculatedHue = (calculatedHue * 255)/360;
            }
            else if(agilityFormula == AgilityFormula.EVENING){
                calculatedHue = getRandom(minHue, maxHue);
                calculatedHue = (calculatedHue * 255)/360;
            }
        }else
            logger.warn("you have NOT configured min and max hue for this curve");

        logger.verbose("curve hue: " + curveHue + "; calculated hue: " + calculatedHue);
        return calculatedHue;
    }

    /**
     * Only GOOD_NIGHT alters brightness and other formulas return curveBrightness; on GOOD_NIGHT,
     * currentPoint must be non-null unless this is the last point.
     */
    public int getCalculatedBrightness(int curveBrightness, int numberOfPoints, int pointNumber, ICurvePoint currentPoint, ICurvePoint nextPoint) {
        int calculatedBrightness = curveBrightness;
        if (agilityFormula == AgilityFormula.GOOD_NIGHT) {
            // The last point fades to 0; points are counted from 1, as getCalculatedCCT also
            // treats point 1 as the first.
            if (numberOfPoints == pointNumber) {
                calculatedBrightness = 0;
            }
            else{
                if(nextPoint == null){
                    calculatedBrightness = Math.round(curveBrightness * currentPoint.getBrightnessFraction());
                }
                else{
                    // Scales the next point's level by this point's fraction, so level 200 with
                    // fraction 0.5 gives 100; without a next point the fraction scales
                    // curveBrightness instead.
                    calculatedBrightness = Math.round(nextPoint.getLevel() * currentPoint.getBrightnessFraction());
                }
            }
        }

        logger.verbose(String.format("json brightness: %d, pointNumber: %d, numberOfPoints: %d, calculated: %d", curveBrightness, pointNumber, numberOfPoints, calculatedBrightness));
        return calculatedBrightness;
    }

    /**
     * Maps a point's agility to a device value through the branch for agilityFormula, and a
     * constant without a branch would return 0; a null formula throws IllegalArgumentException.
     */
    public int getCalculatedAgility(int curveAgility, int pointNumber){
        int calculatedAgility = 0;
        if(agilityFormula == null)
            throw new IllegalArgumentException("No formula set for this curve configuration, cannot calculate agility");

        if(agilityFormula == AgilityFormula.FIREPLACE){
            // With the default range 0..100 and curveAgility 50, 51 * 128 / 100 = 65.28, so min
            // rounds 32.64 to 33 and max rounds 97.92 to 98, and a random value in 33..98 is
            // drawn. Higher agility gives lower values, and max is capped at 255.
            int min = Math.round((maxAgility + 1 - curveAgility) * (float)128 / (float)(maxAgility - minAgility) * 0.5f);
            int max = Math.round((maxAgility + 1 - curveAgility) * (float)128 / (float)(maxAgility - minAgility) * 1.5f);
            calculatedAgility = getRandom(min, max > 255 ? 255 :  max);
        }else if(agilityFormula == AgilityFormula.OCEAN) {
            int min = Math.round((maxAgility + 1 - curveAgility) * (float)128 / (float)(maxAgility - minAgility) * 0.5f);
            int max = Math.round((maxAgility + 1 - curveAgility) * (float)128 / (float)(maxAgility - minAgility) * 1.5f);
            calculatedAgility = getRandom(min, max > 255 ? 255 :  max);
        }else if(agilityFormula == AgilityFormula.EVENING) {
            // A reversed linear map: curveAgility at maxAgility gives 1 and at minAgility gives
            // 255, so 50 within 0..100 gives 50 * 254 / 100 + 1 = 128.
            calculatedAgility = Math.round((float)(maxAgility - curveAgility) * (float)254 / (float)(maxAgility - minAgility) + 1);
        }else if(agilityFormula == AgilityFormula.CANDY) {
            // Uses the same line as EVENING with min at half of it, so 50 within 0..100 gives max
            // 128 and min 64; Math.round on a double returns a long here.
            long min = Math.round(((float)(maxAgility - curveAgility) * (float)254/ (float)(maxAgility - minAgility) + 1) * 0.5);
            long max = Math.round((float)(maxAgility - curveAgility) * (float)254 / (float)(maxAgility - minAgility) + 1);
            logger.verbose(String.format(Locale.ENGLISH, "curveNumber: %d, Curve Point Agility range - min is %d & max is %d", pointNumber, min, max));
            // Math.random() stays below 1, so the truncated value lies in min..max inclusive,
            // which is 64..128 in the example.
            calculatedAgility = Double.valueOf(Math.random() * (max - min + 1) + min).intValue();
        }else if(agilityFormula == AgilityFormula.WHITE_AND_WHITE){
            calculatedAgility = Math.round((float)(maxAgility - curveAgility) * (float)254/ (float)(maxAgility - minAgility) + 1);
        }else if(agilityFormula == AgilityFormula.POLAR_LIGHT){
            // The same reversed map as EVENING but offset by 10, giving 10..264.
            calculatedAgility = Math.round((float)(maxAgility - curveAgility) * (float)254/ (float)(maxAgility - minAgility) + 10);
        }else if(agilityFormula == AgilityFormula.ACTIVATE){
            // Float division keeps the fraction, so curveAgility 2 gives 60 / 2 / 15 * 10 = 20,
            // and DAYLIGHT's factor of 99 gives 198 for the same input.
            calculatedAgility = Math.round((float)60 / curveAgility / 15 * 10);
        }else if(agilityFormula == AgilityFormula.CHILL_DOWN){
            calculatedAgility = Math.round((float)60 / curveAgility / 15 * 10);
        }else if(agilityFormula == AgilityFormula.DAYLIGHT){
            calculatedAgility = Math.round((float)60 / curveAgility / 15 * 99);
        }
        else if(agilityFormula == AgilityFormula.GOOD_NIGHT){
            // Grows with the point index: curveAgility 7 at point 2 gives 7 * 60 * 2 / 14 = 60,
            // and EXT_WAKEUP uses the same rule.
            calculatedAgility = Math.round(curveAgility * (float)60 * pointNumber / 14);
        }else if(agilityFormula == AgilityFormula.VACATION_MODE){
            // Returns directly, which skips the verbose log below. Point 2 keeps curveAgility,
            // other even points draw from 1 to twice curveAgility minus 1 (1..19 for 10), and odd
            // points get 0; curveAgility must be at least 1 for the draw.
            if(pointNumber == 2) {
                return curveAgility;
            }
            else if(pointNumber % 2 == 0)
                return getRandom(1, curveAgility * 2 - 1);
            else
                return 0;
        }else if(agilityFormula == AgilityFormula.COLOR_LOOP){
            calculatedAgility = Math.round((float)(maxAgility - curveAgility) * (float)254/ (float)(maxAgility - minAgility) + 1);
        }
        else if(agilityFormula == AgilityFormula.TV_SIMULATION){
            if(pointNumber == 2) {
                // Point 2 uses a fixed multiplier of 5 and other points a random one from 1..10,
                // so curveAgility 50 gives 5 at point 2 and 1..10 elsewhere.
                calculatedAgility = Math.round((curveAgility / (float) 50 * 5));
            }
            else
                calculatedAgility = Math.round(curveAgility / (float)50 * getRandom(1, 10));
        }else if(agilityFormula == AgilityFormula.EXT_WAKEUP){
            calculatedAgility = Math.round(curveAgility * (float)60 * pointNumber / 14);
        }

        logger.verbose(String.format(Locale.ENGLISH, "curveNumber: %d, agility: %d, calculated agility: %d", pointNumber, curveAgility, calculatedAgility));
        return calculatedAgility;
    }

    /**
     * DAYLIGHT replaces cct with a value from a bell curve over the time of day, GOOD_NIGHT
     * interpolates between CCT values, and any other formula returns cct unchanged.
     */
    public int getCalculatedCCT(int minutes, int cct, int tempNextCCT, int numberOfPoints, int pointNumber, int startCCT, int endCCT){

        int calculatedCCT = cct;

        if(agilityFormula == AgilityFormula.DAYLIGHT){
            double c = 9000.;
            double b = 400;
            // Each point is placed 60 minutes after the one before, and 390 is subtracted first,
            // so the curve's peak at b = 400 falls at minutes 790 for point 1.
            int totalMinutesOfDay = minutes - 390 + (60 * (pointNumber - 1));
            // A Gaussian of height 9000, then clamped to 1500..6500: at the peak it gives 9000,
            // clamped to 6500, while 400 minutes away exp(-160000 * 1.3e-05) ≈ 0.125 gives about
            // 1124, clamped to 1500.
            double calculated =  c * Math.exp(- Math.pow((totalMinutesOfDay - b), 2.0) * 1.3e-05);

            calculated = Math.min(calculated, 6500);
            calculated = Math.max(calculated, 1500);
            calculatedCCT = (int)calculated;
        }

        if(agilityFormula == AgilityFormula.GOOD_NIGHT){
            if(pointNumber==1){
                calculatedCCT = tempNextCCT;
            }else if(pointNumber == numberOfPoints){
                calculatedCCT = startCCT;
            }else {
                int baseCCT = tempNextCCT - startCCT;
                // Interpolates from startCCT toward tempNextCCT by cct / endCCT in integer
                // arithmetic, so 4000, 2700, cct 500 and endCCT 1000 give 1300 * 500 / 1000 + 2700
                // = 3350; an endCCT of 0 throws ArithmeticException.
                calculatedCCT = baseCCT * cct / endCCT + startCCT;
            }
        }

        logger.verbose(String.format("minutesOfDay: %d, pointNumber: %d, cct: %d, calculated: %d", minutes, pointNumber, cct, calculatedCCT));
        return calculatedCCT;
    }

    /**
     * Returns a value in min..max inclusive, so max must be at least min because nextInt rejects a
     * bound below 1; a new Random is made on each call.
     */
    private int getRandom(int min, int max) {
        Random rand = new Random();
        return rand.nextInt(max - min + 1) + min;
    }

    /**
     * Affects only DAYLIGHT: the default agility becomes the current minutes since midnight,
     * clamped to the agility range, so 14:30 gives 870, or 100 with the default maximum.
     */
    public void refresh(){
        if (agilityFormula == AgilityFormula.DAYLIGHT) {
            int minutesFromMidnight = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 60 + Calendar.getInstance().get(Calendar.MINUTE);
            defaultAgility = minutesFromMidnight;
            defaultAgility = defaultAgility > maxAgility ? maxAgility: defaultAgility;
            defaultAgility = defaultAgility < minAgility ? minAgility: defaultAgility;
            logger.verbose("daylight simulation: default agility updated to : " + defaultAgility );

        }
    }

    public boolean isAgilitySupported() {
        return isAgilitySupported;
    }

    public boolean isBrightnessSupported() {
        return isBrightnessSupported;
    }
}
