/*
 * Exercises the FcRepeatFlag.Companion helpers, which read and change the weekday bits of an int
 * repeat mask either by day index or by a day constant such as MON. The setters return the new
 * mask, so each result is assigned back to repeat.
 */
package com.pritezo.melritec.sdk.v2.model.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The weekday repeat bits of alarms and reminders (Monday bit 0 .. Sunday bit 6). */
public class FcRepeatFlagTest {

    private static final FcRepeatFlag.Companion DAYS = FcRepeatFlag.Companion;

    @Test
    public void settingDaysByIndexBuildsTheRepeatMask() {
        int repeat = 0;
        repeat = DAYS.setRepeatEnabledIndex(repeat, 0, true);  // Monday
        repeat = DAYS.setRepeatEnabledIndex(repeat, 6, true);  // Sunday
        assertEquals(FcRepeatFlag.MON | FcRepeatFlag.SUN, repeat);
        assertTrue(DAYS.isRepeatEnabledIndex(repeat, 6));
        assertFalse(DAYS.isRepeatEnabledIndex(repeat, 5));
        repeat = DAYS.setRepeatEnabled(repeat, FcRepeatFlag.MON, false);
        assertEquals(FcRepeatFlag.SUN, repeat);
        // clearing a day that is not set leaves the others alone
        assertEquals(FcRepeatFlag.SUN, DAYS.setRepeatEnabled(repeat, FcRepeatFlag.WED, false));
    }

    @Test
    public void anyWeekdayOfAMultiDayFlagCounts() {
        int weekend = FcRepeatFlag.SAT | FcRepeatFlag.SUN;
        // isRepeatEnabled takes the day constant first and the mask second, which is the reverse
        // of setRepeatEnabled.
        assertTrue(DAYS.isRepeatEnabled(FcRepeatFlag.SAT, weekend));
        assertFalse(DAYS.isRepeatEnabled(FcRepeatFlag.FRI, weekend));
    }

    @Test(expected = ArrayIndexOutOfBoundsException.class)
    public void anIndexPastSundayIsRejected() {
        // Index 7 is one past Sunday's 6, and the call throws instead of setting a bit.
        DAYS.setRepeatEnabledIndex(0, 7, true);
    }
}
