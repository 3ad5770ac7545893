/*
 * Holds the tuning for one dynamic scene's curve and converts the hue, brightness, agility, color
 * temperature and time-step values stored in a curve into the values actually sent, with each
 * conversion branching on formula. Setup code assigns formula and timeUnit and may call the range
 * setters, which also raise the flags the config screen reads. The calculate methods are then
 * called once per curve point. Hue and several agility results are random, so equal inputs can
 * give different output. For DAYLIGHT, updateDefaultAgility, directly or through prepare, must run
 * before agilityDefault is read.
 */
package com.lanvitix.lightify.module.dynamicscene;

import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.features.ICurvePoint;
import com.lanvitix.lightify.module.logger.Logger;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Random;

public class CurveConfig implements Serializable {
    private Logger logger = new Logger(getClass());
    public AgilityFormula formula;
    /**
     * Code of the curve's time step, read by toMillis as 0 to 5. The initial -1 matches no case,
     * so toMillis returns -1 until this is set.
     */
    public int timeUnit = -1;
    public int colorMode = -1;
    private boolean agilityConfigured = false;
    private boolean brightnessConfigured = false;
    public int sceneIndex;
    public static int MAX_CHANNEL = 0xFF;
    /** The time unit of a curve that does not set one. */
    public static final int DEFAULT_CURVE_TYPE = -1;
    /**
     * Used when no range is set. Several agility formulas divide by agilityMax - agilityMin, so
     * the two bounds must differ.
     */
    public int agilityMin = 0;
    public int agilityMax = 100;
    public int agilityDefault = 50;
    public int brightnessMin = 0;
    public int brightnessMax = 0xFF;
    public int brightnessDefault = 0xFF;
    /**
     * A -1 in either hue bound means no hue range, and calculateHue then returns the curve's hue
     * as given.
     */
    public int hueMax = -1;
    public int hueMin = -1;

    /**
     * Picks the branch each calculate method takes. Where a method has no branch for a formula, it
     * returns the curve's value unchanged.
     */
    public static enum AgilityFormula {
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

    public void setHueRange(int min, int max) {
        hueMin = min;
        hueMax = max;
    }

    public void setAgilityRange(int min, int max, int defaultValue) {
        agilityConfigured = true;
        agilityMin = min;
        agilityMax = max;
        agilityDefault = defaultValue;
    }

    public void setBrightnessRange(int min, int max, int defaultValue) {
        brightnessConfigured = true;
        brightnessMin = min;
        brightnessMax = max;
        brightnessDefault = defaultValue;
    }

    /**
     * Converts a count of time steps to milliseconds using timeUnit. For example, timeUnit 2 (one
     * minute) and 3 steps give 180000, while an unknown unit gives -1.
     */
    public long toMillis(int seconds) {
        long millis = -1;
        switch (timeUnit) {
            case 0://1/10s
                millis = 100 * seconds;
                break;
            case 1://1s
                millis = 1000 * seconds;
                break;
            case 2://1min
                millis = 1000 * 60 * seconds;
                break;
            case 3://15min
                millis = 15 * 60 * 1000 * seconds;
                break;
            case 4://1hour
                millis = 60 * 60 * 1000 * seconds;
                break;
            case 5://2hour
                millis = 2 * 60 * 60 * 1000 * seconds;
                break;
            default:
                break;
        }
        return millis;
    }

    /**
     * With a hue range set, FIREPLACE, OCEAN and EVENING ignore the curve's hue and draw a random
     * one from the inclusive range; otherwise the hue passes through.
     */
    public int calculateHue(int hueFromLightifyCurve) {
        int calculatedHue = hueFromLightifyCurve;
        if (hueMin == -1 || hueMax == -1) {
            logger.logDebug("you have NOT configured min and max hue for this curve");
        } else if (formula == AgilityFormula.FIREPLACE) {
            int hue36016Bit = randomInRange(hueMin, hueMax);
            calculatedHue = hue36016Bit;
        } else if (formula == AgilityFormula.OCEAN) {
            int hue36016Bit = randomInRange(hueMin, hueMax);
            // Maps 0 to 360 onto 0 to 255 with integer division, so 200 gives 141. FIREPLACE above
            // returns its draw unscaled.
            calculatedHue = hue36016Bit * 255 / 360;
        } else if (formula == AgilityFormula.EVENING) {
            int hue36016Bit = randomInRange(hueMin, hueMax);
            calculatedHue = hue36016Bit * 255 / 360;
        }
        logger.logWarning("curve hue: " + hueFromLightifyCurve + "; calculated hue: " + calculatedHue);
        return calculatedHue;
    }

    public int calculateBrightness(Light light, int brightnessOfJson, int numberOfPoints, int pointNumber, ICurvePoint currentPoint, float progress) {
        int calculatedBrightness = brightnessOfJson;
        if (light == null) {
            logger.logDebug("calculating brightness for a curve point, but device is NULL?");
        }
        // Only GOOD_NIGHT with a light changes the value; a null light is only logged.
        if (formula == AgilityFormula.GOOD_NIGHT && light != null) {
            // The final point, where pointNumber equals numberOfPoints, gives 0, so the scene ends
            // dark.
            if (numberOfPoints == pointNumber) {
                calculatedBrightness = 0;
            } else {
                int currentBrightness;
                // Without a current point, the light's own brightness, scaled by 2.55 and
                // truncated, is the starting level; otherwise the point's level is used.
                if (currentPoint == null) {
                    currentBrightness = (int) (light.getBrightness() * 2.55f);
                } else {
                    currentBrightness = currentPoint.getLevel();
                }
                // Fades the starting level by progress; for example, level 200 at progress 0.25
                // gives 50.
                calculatedBrightness = Math.round(currentBrightness * progress);
                logger.logWarning("curve config: json value = " + brightnessOfJson + "; device brightness = " + currentBrightness + "; max brightness=" + currentBrightness +
                        "; calculated brightness = " + calculatedBrightness);
            }
        }
        logger.logWarning(String.format("json brightness: %d, pointNumber: %d, numberOfPoints: %d, calculated: %d", brightnessOfJson, pointNumber, numberOfPoints, calculatedBrightness));
        return calculatedBrightness;
    }

    /**
     * A null formula throws IllegalArgumentException. VACATION_MODE returns early and skips the
     * log line at the end.
     */
    public int calculateAgility(int agilityFromLightifyCurve, int pointNumber) {
        int calculatedAgility = 0;
        if (formula == null) {
            throw new IllegalArgumentException("No formula set for this curve configuration, cannot calculate agility");
        } else if (formula == AgilityFormula.FIREPLACE) {
            // FIREPLACE and OCEAN draw between 0.5 and 1.5 times a base that grows as agility
            // falls. With range 0 to 100 and agility 50, the base is 51 * 128 / 100 = 65.28,
            // giving bounds 33 and 98, with the upper bound capped at 255.
            int transTimeMinIn10thSec = Math.round(0.5f * (((float) agilityMax + 1 - agilityFromLightifyCurve) * 128 / ((float) agilityMax - agilityMin)));
            int transTimeMaxIn10thSec = Math.round(1.5f * (((float) agilityMax + 1 - agilityFromLightifyCurve) * 128 / ((float) agilityMax - agilityMin)));
            calculatedAgility = randomInRange(transTimeMinIn10thSec, transTimeMaxIn10thSec > 0xFF ? 0xFF : transTimeMaxIn10thSec);
        } else if (formula == AgilityFormula.OCEAN) {
            int transTimeMinIn10thSec = Math.round(0.5f * (((float) agilityMax + 1 - agilityFromLightifyCurve) * 128 / ((float) agilityMax - agilityMin)));
            int transTimeMaxIn10thSec = Math.round(1.5f * (((float) agilityMax + 1 - agilityFromLightifyCurve) * 128 / ((float) agilityMax - agilityMin)));
            calculatedAgility = randomInRange(transTimeMinIn10thSec, transTimeMaxIn10thSec > 0xFF ? 0xFF : transTimeMaxIn10thSec);
        } else if (formula == AgilityFormula.EVENING) {
            // Maps agility max to 1 and agility min to 255, so range 0 to 100 and agility 50 give
            // 1 + 254 * 0.5 = 128. POLAR_LIGHT below maps onto 10 to 255 instead.
            calculatedAgility = Math.round(1 + (0xFE * ((float) agilityMax - agilityFromLightifyCurve) / ((float) agilityMax - agilityMin)));
        } else if (formula == AgilityFormula.CANDY) {
            calculatedAgility = Math.round(1 + (0xFE * ((float) agilityMax - agilityFromLightifyCurve) / ((float) agilityMax - agilityMin)));
        } else if (formula == AgilityFormula.WHITE_AND_WHITE) {
            calculatedAgility = Math.round(1 + (0xFE * ((float) agilityMax - agilityFromLightifyCurve) / ((float) agilityMax - agilityMin)));
        } else if (formula == AgilityFormula.POLAR_LIGHT) {
            calculatedAgility = Math.round(10 + (0xf5 * ((float) agilityMax - agilityFromLightifyCurve) / ((float) agilityMax - agilityMin)));
        } else if (formula == AgilityFormula.ACTIVATE) {
            // Equals 40 / agility, so agility 4 gives 10. DAYLIGHT below uses 99 in place of 10,
            // giving 396 / agility.
            calculatedAgility = Math.round(60.0f / agilityFromLightifyCurve / 15.0f * 10);
        } else if (formula == AgilityFormula.CHILL_DOWN) {
            calculatedAgility = Math.round(60.0f / agilityFromLightifyCurve / 15.0f * 10);
        } else if (formula == AgilityFormula.DAYLIGHT) {
            calculatedAgility = Math.round(60.0f / agilityFromLightifyCurve / 15.0f * 99);
        } else if (formula == AgilityFormula.GOOD_NIGHT) {
            // Reverses the agility within its range: with range 0 to 100, agility 30 becomes 70,
            // and point 2 then gives 60 * 70 * 2 / 14 = 600.
            int reversedAgility = agilityMin + agilityMax - agilityFromLightifyCurve;
            agilityFromLightifyCurve = reversedAgility;
            float tempAgility = 60.0f * reversedAgility * pointNumber / 14.0f;
            calculatedAgility = Math.round(tempAgility);
        } else if (formula == AgilityFormula.VACATION_MODE) {
            // Point 2 keeps the agility as is. Other even points draw from 1 to 2 * agility - 1,
            // which averages the agility, and odd points get 0.
            if (pointNumber == 2) {
                return agilityFromLightifyCurve;
            } else {
                if (pointNumber % 2 == 0) {
                    return randomInRange(1, 2 * agilityFromLightifyCurve - 1);
                } else {
                    return 0;
                }
            }
        } else if (formula == AgilityFormula.COLOR_LOOP) {
            calculatedAgility = Math.round(1 + (0xFE * ((float) agilityMax - agilityFromLightifyCurve) / ((float) agilityMax - agilityMin)));
        } else if (formula == AgilityFormula.TV_SIMULATION) {
            if (pointNumber == 2) {
                // Point 2 gets agility / 10, so 50 gives 5. Later points multiply agility / 50 by
                // a random factor from 1 to 10.
                calculatedAgility = Math.round(agilityFromLightifyCurve / 50.0f * 5);
            } else {
                calculatedAgility = Math.round(agilityFromLightifyCurve / 50.0f * randomInRange(1, 10));
            }
        } else if (formula == AgilityFormula.EXT_WAKEUP) {
            // Grows with the point number: agility 7 at point 2 gives 7 * 60 * 2 / 14 = 60.
            calculatedAgility = Math.round(agilityFromLightifyCurve * 60.0f * pointNumber / 14);
        }
        logger.logWarning(String.format("curveNumber: %d, agility: %d, calculated agility: %d", pointNumber, agilityFromLightifyCurve, calculatedAgility));
        return calculatedAgility;
    }

    /**
     * Only DAYLIGHT replaces the curve's color temperature, using a bell curve over the day
     * clamped to 1500 to 6500.
     */
    public int calculateCct(int minutesOfDay, int curveCct, int currentCurvePointNumber) {
        int calculatedCCT = curveCct;
        if (formula == AgilityFormula.DAYLIGHT) {
            // Shifts the minute of day back by 390 and moves each later point one hour on, so the
            // bell's peak at 400 falls at minute 790 for point 1.
            int minute = minutesOfDay - 390 + (currentCurvePointNumber - 1) * 60;
            double gaussianFactor = Math.exp(-(0.000013 * Math.pow((minute - 400), 2))); //y = e^(-(0.000013*(x-400)^2))
            // At the peak, 9000 is capped to 6500. At shifted minute 0 the factor is about 0.125,
            // giving about 1124, which is raised to 1500.
            calculatedCCT = (int) Math.min(9000 * gaussianFactor, 6500);
            calculatedCCT = Math.max(calculatedCCT, 1500);
        }
        logger.logWarning(String.format(
                "minutesOfDay: %d, pointNumber: %d, cct: %d, calculated: %d", minutesOfDay, currentCurvePointNumber, curveCct, calculatedCCT));
        return calculatedCCT;
    }

    /**
     * Returns a value from min to max inclusive. max must be at least min, because nextInt rejects
     * a bound below 1.
     */
    private int randomInRange(int min, int max) {
        Random random = new Random();
        return random.nextInt((1 + max - min)) + min;
    }

    /** Makes the defaults current before a curve is applied. */
    public void prepare() {
        updateDefaultAgility();
    }

    public void updateDefaultAgility() {
        if (formula == AgilityFormula.DAYLIGHT) {
            // DAYLIGHT's default agility is the current minute of the day (for example, 14:30
            // gives 870), clamped into the agility range.
            agilityDefault = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 60 + Calendar.getInstance().get(Calendar.MINUTE);
            agilityDefault = agilityDefault > agilityMax ? agilityMax : agilityDefault;
            agilityDefault = agilityDefault < agilityMin ? agilityMin : agilityDefault;
            logger.logWarning("daylight simulation: default agility updated to : " + agilityDefault);
        }
    }

    public boolean isAgilityConfigured() {
        return agilityConfigured;
    }

    public boolean isBrightnessConfigured() {
        return brightnessConfigured;
    }

    public boolean isSupported() {
        return true;
    }
}
