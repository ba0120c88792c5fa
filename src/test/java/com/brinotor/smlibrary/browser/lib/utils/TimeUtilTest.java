/*
 * Pins the default locale for the class, then checks minute conversions with their clamping and
 * fallbacks on bad input. It also checks each duration formatter against worked values.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The motion-game SDK's time texts: "HH:mm" to minutes of the day and back, play durations. */
public class TimeUtilTest {

    private static Locale saved;

    @BeforeClass
    public static void usAscii() {
        // Locale.setDefault is JVM-wide, so the prior default is saved here and put back in
        // restore.
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
    }

    @AfterClass
    public static void restore() {
        Locale.setDefault(saved);
    }

    @Test
    public void minutesOfTheDayRoundTripAndAreClamped() {
        assertEquals(450, TimeUtil.INSTANCE.hourToNumber("07:30"));
        assertEquals("07:30", TimeUtil.INSTANCE.numberToHour(450));
        // 25:00 would be 1500 minutes and is clamped to 1439, the last minute of the day.
        assertEquals(1439, TimeUtil.INSTANCE.hourToNumber("25:00"));
        assertEquals("23:59", TimeUtil.INSTANCE.numberToHour(2000));
        assertEquals("00:00", TimeUtil.INSTANCE.numberToHour(-3));
    }

    @Test
    public void malformedTimesReadAsZeroOrTheirValidPart() {
        assertEquals(0, TimeUtil.INSTANCE.hourToNumber(""));
        assertEquals(0, TimeUtil.INSTANCE.hourToNumber("0730"));
        // The unreadable hour counts as 0, so only the 30 minutes remain.
        assertEquals(30, TimeUtil.INSTANCE.hourToNumber("ab:30"));
    }

    @Test
    public void durationsAreFormattedForTheGameScreens() {
        // 90,061 s is one day plus 3,661 s; unlike SportUtil.formatDuration, the day is dropped,
        // giving 01:01:01.
        assertEquals("01:01:01", TimeExtKt.secondToTime(90_061));
        // 1,999 ms truncates to 1 s rather than rounding to 2.
        assertEquals("00:00:01", TimeExtKt.millToTime(1_999));
        // 3,725 s is 62 min 5 s, and the minutes are not wrapped into hours.
        assertEquals("62:05", TimeExtKt.secondToMSDetail(3_725));
        assertEquals(" 0", TimeExtKt.secondToMSDetail(0));
        assertEquals("05'05\"", TimeExtKt.secondTo2Pace(305));
        assertEquals("1 days 2 hours", TimeExtKt.secondToDayHour(93_600));
        assertEquals("Less than 1 hour", TimeExtKt.secondToDayHour(3_599));
    }
}
