package com.lanvitix.lightify.model.impl;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A gateway firmware below the baseline (1.1.2.4) at an earlier part is not above it, whatever
 * its later parts are.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayVersionBaselineTest {

    @Test
    public void lowerMinorPartIsNotAboveBaseline() {
        Gateway gateway = new Gateway();
        gateway.setCurrentVersion1("1.0.9.9");

        assertFalse(gateway.isVersionAboveBaseline());
    }
}
