/*
 * Exercises the conversion of a watch's today-totals payload into the day's step record. The test
 * builds payloads byte by byte with little-endian buffers. A valid sync holds two chunks, the
 * 30-byte totals and an 8-byte timestamp. The tests check the unit conversion, the reset to zero
 * on a missing or short chunk, and the refusal to read totals from a different sync type.
 */
package com.pritezo.melritec.pro.shared.data.device;

import static org.junit.Assert.assertEquals;

import com.pritezo.melritec.pro.shared.data.entity.data.StepRecordEntity;
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo;
import com.pritezo.melritec.sdk.v2.model.data.FcSyncData;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/** Today's totals (sync type 255) from the watch become the day's step record. */
public class DeviceDataUtilsTodayTotalTest {

    /**
     * Device info built from 40 zeroed bytes; these tests do not depend on its contents.
     */
    private static final FcDeviceInfo WATCH = new FcDeviceInfo(new byte[40]);

    /** 30 bytes, little-endian: steps, calories (cal), distance (m), sport steps/cal/m, min/avg/max HR. */
    private static byte[] totals(int steps, int calories, int meters) {
        // 9 ints (36 bytes) would not fit, so the layout is 6 ints of 4 bytes plus 3 shorts of 2,
        // which is exactly 30. Only the first three values vary; the sport and heart-rate fields
        // are fixed.
        return ByteBuffer.allocate(30).order(ByteOrder.LITTLE_ENDIAN)
                .putInt(steps).putInt(calories).putInt(meters)
                .putInt(1200).putInt(50_000).putInt(900)
                .putShort((short) 58).putShort((short) 76).putShort((short) 131)
                .array();
    }

    private static byte[] timestamp() {
        // The second chunk of the sync: one little-endian long.
        return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(1_765_600_000_000L).array();
    }

    @Test
    public void totalsBecomeStepsKilometresAndKilocalories() {
        // The record is built for user 7 from the two chunks.
        FcSyncData data = new FcSyncData(255, Arrays.asList(totals(8_532, 312_450, 6_120), timestamp()), WATCH);
        StepRecordEntity record = DeviceDataUtils.INSTANCE.parserStepRecord(7L, "C0:FF:EE:00:00:01", data);
        assertEquals(8_532, record.steps);
        // 6120 metres becomes 6.12 kilometres.
        assertEquals(6.12f, record.distance, 1e-4f);
        // 312450 calories becomes 312.45 kilocalories.
        assertEquals(312.45f, record.calories, 1e-3f);
        assertEquals("C0:FF:EE:00:00:01", record.device);
    }

    @Test
    public void missingOrShortTotalsResetTheDayToZero() {
        // Without the timestamp chunk the record still comes back, with zero steps.
        FcSyncData noTimestamp = new FcSyncData(255, Collections.singletonList(totals(100, 100, 100)), WATCH);
        assertEquals(0, DeviceDataUtils.INSTANCE.parserStepRecord(7L, "dev", noTimestamp).steps);
        // 29 bytes is one short of the 30-byte layout, so every total is cleared to zero.
        FcSyncData shortTotals = new FcSyncData(255, Arrays.asList(new byte[29], timestamp()), WATCH);
        StepRecordEntity cleared = DeviceDataUtils.INSTANCE.parserStepRecord(7L, "dev", shortTotals);
        assertEquals(0, cleared.steps);
        assertEquals(0f, cleared.distance, 0f);
    }

    @Test(expected = IllegalArgumentException.class)
    public void totalsAreOnlyReadFromATodayTotalPayload() {
        // Sync type 3 is not 255, and toTodayTotal throws before reading any bytes.
        new FcSyncData(3, Arrays.asList(totals(1, 1, 1), timestamp()), WATCH).toTodayTotal();
    }
}
