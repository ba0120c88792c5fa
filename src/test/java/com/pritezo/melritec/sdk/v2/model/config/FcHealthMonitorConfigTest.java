/*
 * Checks how the background health monitor config reads and writes bytes. A 5-byte answer
 * (enabled, start, end) gets a default interval of 5, a 7-byte answer carries its interval as a
 * last short, and any other length reads as no config. The builder clamps the interval to 5..720.
 * getProtocolBytes$pro writes the long form only for a device info reporting feature 274.
 */
package com.pritezo.melritec.sdk.v2.model.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The background health monitor: the older 5-byte form is widened (the interval then reads as its
 * minimum), other lengths are no config, the interval is kept within 5..720 minutes, and only
 * watches with feature 274 are sent the long form with the interval.
 */
public class FcHealthMonitorConfigTest {

    @Test
    public void shortAndLongFormsAndTheIntervalBounds() {
        // Start 0x012C = 300 and end 0x04B0 = 1200 minutes; with no interval bytes the interval
        // reads as its minimum, 5.
        FcHealthMonitorConfig old = new FcHealthMonitorConfig(new byte[] {1, 0x01, 0x2C, 0x04, (byte) 0xB0});
        assertTrue(old.isEnabled());
        assertEquals(300, old.getStart());
        assertEquals(1200, old.getEnd());
        assertEquals(5, old.getInterval());
        // In the 7-byte form bytes 5 and 6 hold the interval, here 0 and 90.
        assertEquals(90, new FcHealthMonitorConfig(new byte[] {1, 0, 0, 0, 0, 0, 90}).getInterval());
        assertFalse("a 6-byte answer is no config", new FcHealthMonitorConfig(new byte[] {1, 0, 0, 0, 0, 0}).isEnabled());

        assertEquals(5, new FcHealthMonitorConfig.Builder(null).setInterval(2).create().getInterval());
        assertEquals(720, new FcHealthMonitorConfig.Builder(null).setInterval(1000).create().getInterval());
    }

    @Test
    public void onlyWatchesWithFeature274GetTheInterval() {
        // Start 480 = 0x01E0 and end 1320 = 0x0528, as in the expected bytes below.
        FcHealthMonitorConfig config = new FcHealthMonitorConfig.Builder(null)
                .setEnabled(true).setStart(480).setEnd(1320).setInterval(60).create();
        byte[] info = new byte[38];
        // The clone keeps this device info all zero, because the original array is changed on the
        // next line.
        FcDeviceInfo without = new FcDeviceInfo(info.clone());
        info[35] = 1 << 2; // extended flag 18 (feature 256 + 18), counted back from byte 37
        FcDeviceInfo with = new FcDeviceInfo(info);
        assertTrue(with.isSupportFeature(274));
        // The long form appends the interval 60 as the short 0, 60; the short form below stops
        // after the end time.
        assertArrayEquals(new byte[] {1, 0x01, (byte) 0xE0, 0x05, 0x28, 0, 60}, config.getProtocolBytes$pro(with));
        assertArrayEquals(new byte[] {1, 0x01, (byte) 0xE0, 0x05, 0x28}, config.getProtocolBytes$pro(without));
    }
}
