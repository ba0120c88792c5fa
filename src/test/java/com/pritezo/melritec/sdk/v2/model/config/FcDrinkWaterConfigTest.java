/*
 * Checks that the drink-water reminder parses the watch's bytes (an enabled byte, then interval,
 * start and end as big-endian shorts) and that its builder writes the same layout. The interval is
 * clamped to 30..180 and the times to 0..1439 minutes. A null byte array reads as a reminder that
 * is off.
 */
package com.pritezo.melritec.sdk.v2.model.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The drink-water reminder: enabled byte, interval and start/end minutes as big-endian shorts. */
public class FcDrinkWaterConfigTest {

    @Test
    public void readsTheReminderTheWatchSent() {
        // 0x003C = 60, 0x012C = 300 and 0x04B0 = 1200; the two trailing zero bytes are ignored by
        // these getters.
        byte[] fromWatch = {0x01, 0x00, 0x3C, 0x01, 0x2C, 0x04, (byte) 0xB0, 0x00, 0x00};
        FcDrinkWaterConfig config = new FcDrinkWaterConfig(fromWatch);
        assertTrue(config.isEnabled());
        assertEquals(60, config.getInterval());
        assertEquals(300, config.getStart());  // 05:00
        assertEquals(1200, config.getEnd());   // 20:00
    }

    @Test
    public void builderWritesBigEndianAndClampsIntervalAndTimes() {
        FcDrinkWaterConfig config = new FcDrinkWaterConfig.Builder(null)
                .setEnabled(true).setInterval(15).setStart(-5).setEnd(24 * 60 + 30).create();
        byte[] b = config.getBytes();
        assertEquals(FcDrinkWaterConfig.MIN_LENGTH, b.length);
        assertEquals(1, b[0]);
        assertEquals(30, config.getInterval());
        assertEquals(0, config.getStart());
        // 1439 = 0x059F, so the end short is written high byte first at indices 5 and 6.
        assertEquals(0x05, b[5]);
        assertEquals((byte) 0x9F, b[6]);       // 1439 = 0x059F
        // An interval of 600 is capped at 180.
        assertEquals(180, new FcDrinkWaterConfig.Builder(null).setInterval(600).create().getInterval());
    }

    @Test
    public void aConfigTheWatchNeverSentIsOff() {
        FcDrinkWaterConfig none = new FcDrinkWaterConfig(null);
        assertFalse(none.isEnabled());
        assertEquals(0, none.getStart());
    }
}
