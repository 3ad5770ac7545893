package com.lanvitix.lightify.module.dynamicscene;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.lanvitix.lightify.model.impl.Light;
import com.lanvitix.lightify.module.features.CCTCurvePoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The good night curve dims each point from the level of the point before it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CurveConfigTest {

    @Test
    public void goodNightScalesThePreviousPointsLevel() {
        CurveConfig config = new CurveConfig();
        config.formula = CurveConfig.AgilityFormula.GOOD_NIGHT;
        // the point before: 2700 K (370 mireds) at level 200
        CCTCurvePoint previous = new CCTCurvePoint(370, 200, 10);

        // point 2 of 15 at 66 % of the level before it
        assertEquals(132, config.calculateBrightness(new Light(), 255, 15, 2, previous, 0.66f));
    }
}
