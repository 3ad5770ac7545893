/*
 * Checks the byte layout of dynamic-curve payloads by decoding them to hex and reading fixed
 * offsets. Each byte takes two hex characters, so the 9-byte header spans characters 0–17 and each
 * 4-byte point takes the next 8. Custom curves come from CustomDynamicCurveModel.toCurveString,
 * and presets come from DynamicCurveProvider by name. The factory must be made in setUp, because
 * the preset test reaches it through DynamicCurveFactory.getInstance.
 */
package com.lanvitix.lightify.r2.domain.curves;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lanvitix.lightify.r2.device.logger.LoggerImpl;
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveDeviceActionBuilder;
import com.lanvitix.lightify.r2.domain.dynamicscene.DynamicCurveProvider;
import com.lanvitix.lightify.r2.domain.uimodel.CustomCurvePoint;
import com.lanvitix.lightify.r2.domain.uimodel.CustomDynamicCurveModel;
import com.lanvitix.lightify.r2.domain.utils.HexUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The curve payload the gateway runs: a 9-byte header, then 4 bytes a point.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DynamicCurveBuilderTest {

    private LoggerImpl logger;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        logger = new LoggerImpl(app);
        // makeInstance fills the singleton that getInstance returns later; without it the preset
        // test has no factory to ask.
        DynamicCurveFactory.makeInstance(app, logger);
    }

    /**
     * The curve string is comma-separated and only its first field is the Base64 payload, which is
     * turned into a hex string here.
     */
    private static String hexOf(String curveString) {
        return HexUtil.INSTANCE.decodeBase64(curveString.split(",")[0]);
    }

    @Test
    public void customCurveCarriesItsPointsLoopFlagAndClosingPoint() {
        List<CustomCurvePoint> points = Arrays.asList(
                new CustomCurvePoint("#FF0000", 100, 5), new CustomCurvePoint("#0000FF", 50, 10));
        // Two points, looped; the first boolean is the loop flag, since the run-once model below
        // flips only it and gets "01" in the repeat byte.
        String hex = hexOf(new CustomDynamicCurveModel("c", 1, "Mine", points, true, true).toCurveString());

        // repeat FF marks a looped curve; 3 points (the closing one added) make 12 bytes
        assertEquals("FF", hex.substring(2, 4));
        // Header byte 8 (characters 16–17) holds the point data's length in bytes: 3 points × 4
        // bytes = 12.
        assertEquals(12, Integer.parseInt(hex.substring(16, 18), 16));
        // red at full level for 5 s, then blue (hue 240 of 360 is 170) at half level for 10 s
        assertEquals("00FFFF05AAFF800A", hex.substring(18, 34));
        // a looped curve closes on its first colour
        assertEquals("00FFFF", hex.substring(34, 40));

        // Same points with the loop flag false; the closing point then repeats the last colour
        // rather than the first.
        String once = hexOf(new CustomDynamicCurveModel("c", 1, "Mine", points, false, true).toCurveString());
        assertEquals("01", once.substring(2, 4));
        // a curve that runs once holds its last colour
        assertEquals("AAFF80", once.substring(34, 40));
    }

    @Test
    public void goodNightFadesFromTheChosenBrightnessOverByteSizedSteps() throws Exception {
        DynamicCurveDeviceActionBuilder builder = DynamicCurveFactory.getInstance()
                .getCurves(new DynamicCurveProvider(logger).getDynamicPresetsByName("Good night")).get(0);
        // Brightness and agility are set on the builder before toHexString, which encodes whatever
        // the builder holds at that moment.
        builder.getBase64Builder().setBrightness(200);
        builder.getBase64Builder().setAgility(55);
        String hex = builder.getBase64Builder().toHexString().toUpperCase();

        // Everything after the 18 header characters is points; the next assertion fails if a
        // partial point is left over.
        int points = (hex.length() - 18) / 8;
        assertEquals(18 + points * 8, hex.length());
        // The last point is left out because it is the dark one, checked after the loop.
        for (int i = 0; i < points - 1; i++) {
            // Within a point's 8 characters the level sits at 4–5 and the time byte at 6–7; the
            // time check allows ±1 because the ints are compared as doubles with a delta of 1.
            String point = hex.substring(18 + i * 8, 26 + i * 8);
            // Brightness 200 is 0xC8, and every point but the last must carry it.
            assertEquals("level of point " + i, "C8", point.substring(4, 6));
            // 55 minutes over the curve: each step's time fits its byte
            assertEquals("time of point " + i, 236, Integer.parseInt(point.substring(6, 8), 16), 1);
        }
        // the last point goes dark
        assertEquals("00", hex.substring(hex.length() - 4, hex.length() - 2));
    }
}
