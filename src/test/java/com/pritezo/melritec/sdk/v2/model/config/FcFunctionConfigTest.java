/*
 * Checks the two-byte function switch block: flags 0 to 7 are bits of the last byte, and the
 * weight-unit flag lives in the first byte with inverted meaning. Editing through toBuilder keeps
 * the other bits as the watch sent them and leaves the source config unchanged.
 */
package com.pritezo.melritec.sdk.v2.model.config;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The function switches sent to the watch (wear hand, units, time format ...), two flag bytes. */
public class FcFunctionConfigTest {

    @Test
    public void flagsZeroToSevenLiveInTheLastByteAndWeightUnitInTheFirst() {
        FcFunctionConfig config = new FcFunctionConfig.Builder(null)
                .setFlagEnabled(FcFunctionConfig.Flag.WEAR_WAY, true)
                .setFlagEnabled(FcFunctionConfig.Flag.TIME_FORMAT, true)
                .setFlagEnabled(FcFunctionConfig.Flag.WEIGHT_UNIT, false)
                .create();
        // WEAR_WAY and TIME_FORMAT give the two set bits of 0b101; a disabled weight unit is
        // written as 0x01 in the first byte.
        assertArrayEquals(new byte[]{0x01, 0b0000_0101}, config.getBytes());
        assertTrue(config.isFlagEnabled(FcFunctionConfig.Flag.WEAR_WAY));
        assertFalse(config.isFlagEnabled(FcFunctionConfig.Flag.LENGTH_UNIT));
    }

    @Test
    public void weightUnitBitIsStoredInverted() {
        // as the watch sends it: weight-unit bit set means the flag is off
        FcFunctionConfig fromWatch = new FcFunctionConfig(new byte[]{0x01, 0x00});
        assertFalse(fromWatch.isFlagEnabled(FcFunctionConfig.Flag.WEIGHT_UNIT));
        assertTrue(new FcFunctionConfig(new byte[]{0x00, 0x00}).isFlagEnabled(FcFunctionConfig.Flag.WEIGHT_UNIT));
        // editing another flag keeps the watch's weight-unit choice
        FcFunctionConfig edited = ConfigExtensionsKt.toBuilder(fromWatch)
                .setFlagEnabled(FcFunctionConfig.Flag.TEMPERATURE_UNIT, true).create();
        assertFalse(edited.isFlagEnabled(FcFunctionConfig.Flag.WEIGHT_UNIT));
        assertTrue(edited.isFlagEnabled(FcFunctionConfig.Flag.TEMPERATURE_UNIT));
        // and leaves the original untouched
        assertFalse(fromWatch.isFlagEnabled(FcFunctionConfig.Flag.TEMPERATURE_UNIT));
    }
}
