/*
 * Exercises the timeline DAO on the shared test database from UserConfigDaoSyncTest. A saved
 * config holds a cycle length, a period duration and a latest start day. Each saved start opens a
 * segment that lasts until the next recorded start. The tests cover the empty defaults, segment
 * lookup around two starts, a newer config dropping older ones, and end days kept one per cycle
 * without moving the config.
 */
package com.pritezo.melritec.pro.shared.data.db;

import android.app.Application;
import static com.pritezo.melritec.pro.shared.data.db.UserConfigDaoSyncTest.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pritezo.melritec.pro.shared.data.wh.WhMenstruationConfig;
import com.pritezo.melritec.pro.shared.data.wh.menstruation.MenstruationSegment;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The women-health timeline in the program's database: cycle settings, segments, period end days. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MenstruationTimelineDaoTest {

    private static final long USER = 3L;

    private AppDatabase db;
    private MenstruationTimelineDao dao;
    /**
     * Passed into every segment lookup so the DAO reckons days in the default time zone.
     */
    private final Calendar calendar = Calendar.getInstance(TimeZone.getDefault());

    /**
     * Noon of the given day, so a timestamp inside the day is stored and looked up.
     */
    private Date day(int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2025, month - 1, dayOfMonth, 12, 0);
        return c.getTime();
    }

    /**
     * Midnight of the given day. The assertions compare against this, so the DAO hands back dates
     * truncated to the day's start: saving noon of March 1 reads back as March 1 at 00:00.
     */
    private Date dayStart(int month, int dayOfMonth) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(2025, month - 1, dayOfMonth);
        return c.getTime();
    }

    @SuppressWarnings("unchecked")
    private void save(int month, int dayOfMonth, int cycle, int duration) throws Exception {
        WhMenstruationConfig config = new WhMenstruationConfig(cycle, duration, day(month, dayOfMonth));
        run((s, c) -> dao.saveMenstruationConfig(USER, config, (Continuation<? super Unit>) c));
    }

    @SuppressWarnings("unchecked")
    private MenstruationSegment segment(int month, int dayOfMonth) throws Exception {
        return run((s, c) -> dao.getMenstruationSegment(USER, day(month, dayOfMonth), calendar,
                (Continuation<? super MenstruationSegment>) c));
    }

    @Before
    public void open() throws Exception {
        // Gives a database whose storage stub returns null for every call.
        db = UserConfigDaoSyncTest.openDatabase();
        dao = db.menstruationTimelineDao();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void savedCycleSettingsReadBackAsTheCurrentConfig() throws Exception {
        // An empty timeline reports no data yet still emits a config, with the default cycle of 28
        // days.
        assertFalse(run((s, c) -> dao.hasData(USER, (Continuation<? super Boolean>) c)));
        WhMenstruationConfig none = run((s, c) -> FlowKt.first(dao.flowMenstruationConfig(USER), (Continuation<? super WhMenstruationConfig>) c));
        assertEquals(28, none.getCycle());

        save(3, 1, 30, 6);
        assertTrue(run((s, c) -> dao.hasData(USER, (Continuation<? super Boolean>) c)));
        WhMenstruationConfig current = run((s, c) -> FlowKt.first(dao.flowMenstruationConfig(USER), (Continuation<? super WhMenstruationConfig>) c));
        assertEquals(30, current.getCycle());
        assertEquals(6, current.getDuration());
        // The saved latest day comes back as the start of March 1, not noon.
        assertEquals(dayStart(3, 1), current.getLatest());
    }

    @Test
    public void aSegmentRunsFromItsPeriodStartToTheNextRecordedStart() throws Exception {
        save(3, 1, 30, 6);
        save(1, 5, 28, 5);   // an earlier period recorded afterwards: the March one stays

        // February 10 falls between the January 5 start and the March 1 start, so the segment is
        // bounded by both and takes January's 28-day cycle.
        MenstruationSegment feb = segment(2, 10);
        assertEquals(dayStart(1, 5), feb.getBegin());
        assertEquals(dayStart(3, 1), feb.getEnd());
        assertEquals(28, feb.getCycle());

        // After the last start there is no next one, so the end is null and the cycle is March's
        // 30 days.
        MenstruationSegment latest = segment(4, 2);
        assertEquals(dayStart(3, 1), latest.getBegin());
        assertNull(latest.getEnd());
        assertEquals(30, latest.getCycle());

        assertNull(segment(1, 1));   // before any recorded period
    }

    @Test
    public void savingANewerConfigDropsTheOlderTimeline() throws Exception {
        save(1, 5, 28, 5);
        save(3, 1, 30, 6);
        // Saving March after January cut away January, so February 10 now lies in no segment.
        assertNull(segment(2, 10));
        assertEquals(dayStart(3, 1), segment(3, 20).getBegin());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCycleKeepsOnlyTheLastChosenPeriodEnd() throws Exception {
        save(3, 1, 30, 6);
        Date begin = day(3, 1);
        Date cycleEnd = day(3, 30);
        run((s, c) -> dao.setMenstruationEndDate(USER, day(3, 5), begin, cycleEnd, (Continuation<? super Unit>) c));
        // Both end days fall inside the same March 1 to March 30 window, and the second replaces
        // the first.
        run((s, c) -> dao.setMenstruationEndDate(USER, day(3, 7), begin, cycleEnd, (Continuation<? super Unit>) c));
        Date end = run((s, c) -> dao.queryMenstruationEndDate(USER, begin, cycleEnd, (Continuation<? super Date>) c));
        // The end is read back as the start of March 7.
        assertEquals(dayStart(3, 7), end);
        // a period end is no segment start
        assertEquals(dayStart(3, 1), segment(3, 10).getBegin());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aPeriodEndAfterTheConfigKeepsTheSavedConfig() throws Exception {
        save(3, 1, 30, 6);
        // An end day stored after the config leaves the current config's cycle at 30.
        run((s, c) -> dao.setMenstruationEndDate(USER, day(3, 5), day(3, 1), day(3, 30), (Continuation<? super Unit>) c));
        WhMenstruationConfig current = run((s, c) -> FlowKt.first(dao.flowMenstruationConfig(USER), (Continuation<? super WhMenstruationConfig>) c));
        assertEquals(30, current.getCycle());
    }
}
