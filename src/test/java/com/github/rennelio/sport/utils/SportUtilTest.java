/*
 * Checks SportUtil's companion functions from Java with worked numbers. These cover stride as a
 * height factor clamped to 0.3–1.0 m, distance, calories, pace, and a duration text whose hours
 * run past 24.
 */
package com.github.rennelio.sport.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Phone-tracked sport: stride from height, distance and calories, pace and duration text. */
public class SportUtilTest {

    private static final SportUtil.Companion SPORT = SportUtil.Companion;

    @Test
    public void strideDistanceAndCaloriesOfAWalk() {
        float stride = SPORT.getStepLengthMeters(true, 1.75f);
        // 0.415 × 1.75 = 0.72625 m with the flag true; the false case uses 0.413.
        assertEquals(0.72625f, stride, 1e-5f);
        float meters = SPORT.steps2Meters(10_000, stride);
        assertEquals(7262.5f, meters, 0.01f);
        // Calories are 0.78 × weight × kilometres: 0.78 × 70 × 7.2625 ≈ 396.5.
        assertEquals(0.78f * 70f * 7.2625f, SPORT.meters2Calories(meters, 70f), 0.01f);
        assertEquals(0.3f, SPORT.calculatePaceSecondsPerMeter(1000f, 300), 1e-6f);
        // Zero distance gives a pace of 0 rather than a division by zero.
        assertEquals(0f, SPORT.calculatePaceSecondsPerMeter(0f, 300), 0f);
    }

    @Test
    public void strideIsKeptBetweenThirtyCentimetresAndOneMetre() {
        assertEquals(0.3f, SPORT.getStepLengthMeters(false, 0.5f), 1e-6f);
        assertEquals(1.0f, SPORT.getStepLengthMeters(true, 2.6f), 1e-6f);
        assertEquals(0.413f * 1.6f, SPORT.getStepLengthMeters(false, 1.6f), 1e-5f);
    }

    @Test
    public void durationIsHoursMinutesSecondsWithoutWrappingDays() {
        assertEquals("00:00:59", SPORT.formatDuration(59));
        assertEquals("01:01:01", SPORT.formatDuration(3661));
        assertEquals("25:01:01", SPORT.formatDuration(90_061));
    }
}
