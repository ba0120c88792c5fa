/*
 * Drives the alarm view model built from the app's real dependency graph. With no watch connected,
 * the alarm list request must end in Fail. The state is then replaced by hand with a loaded list,
 * and the test checks that add, modify and delete keep the list sorted by time of day, refuse a
 * time already in use whatever the repeat days, and mark the set action as changed. The suspend
 * functions are called from Java through run, which blocks on a coroutine and passes that
 * coroutine's continuation to them.
 */
package com.pritezo.melritec.pro.ui.device.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.alarm.AlarmState;

import com.airbnb.mvrx.Fail;
import com.airbnb.mvrx.Success;
import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.sdk.v2.model.settings.FcAlarm;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The alarm list's edits: without a watch the list fails to load; once loaded it stays sorted by
 * time of day, a time already taken is refused (whatever the repeat days) and leaves the list as
 * it was, a stale position is ignored, and any edit marks the list as not yet sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class AlarmRulesTest {

    // Java view of a suspend call: it takes the continuation and returns either the result or the
    // suspended marker.
    private interface Call {
        Object invoke(Continuation<? super Object> c);
    }

    private static Object run(Call call) throws InterruptedException {
        // runBlocking returns only once the call's continuation has resumed, so the value returned
        // is the suspend function's final result, such as the Boolean of addAlarm.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke(c));
    }

    // Only the time of day and the repeat days matter to these rules; the constructor argument is
    // always 0 here.
    private static FcAlarm at(int hour, int minute, int repeat) {
        FcAlarm alarm = new FcAlarm(0);
        alarm.hour = hour;
        alarm.minute = minute;
        alarm.repeat = repeat;
        return alarm;
    }

    private static String times(List<FcAlarm> alarms) {
        StringBuilder text = new StringBuilder();
        for (FcAlarm a : alarms) {
            // The minutes are padded to two digits and the hour is not, giving strings such as
            // "8:00 10:30".
            text.append(String.format("%d:%02d ", a.hour, a.minute));
        }
        // trim drops the trailing space so the expected strings end without a blank.
        return text.toString().trim();
    }

    @Test
    public void alarmsStaySortedAndATakenTimeIsRefused() throws Exception {
        // Takes the device manager from the app's generated singleton component, so the view model
        // runs against the real device layer.
        AlarmViewModel alarms = new AlarmViewModel(((DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl)
                ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent()).getDeviceManagerProvider().get());
        // Polls up to 250 times with 20 ms sleeps, about five seconds, and stops as soon as the
        // request has failed.
        for (int i = 0; i < 250 && !(alarms.state.getValue().requestAlarms instanceof Fail); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("no watch: the list fails to load", alarms.state.getValue().requestAlarms instanceof Fail);

        // The list as the watch would give it.
        FcAlarm eight = at(8, 0, 0);
        // eight is kept in a variable so a later assertSame can check that a refused edit restores
        // this exact object.
        alarms.state.setValue(new AlarmState(new Success<>(new ArrayList<>(List.of(eight, at(12, 0, 0))))));
        // 10:30 is free and is placed between 8:00 and 12:00, as the next assertion shows.
        assertTrue((Boolean) run(c -> alarms.addAlarm(at(10, 30, 0), c)));
        assertEquals("8:00 10:30 12:00", times(alarms.requestAlarms()));
        // Same time as the alarm just added but with repeat 127 instead of 0: it is still refused,
        // so only the hour and minute are compared.
        assertFalse("a taken time", (Boolean) run(c -> alarms.addAlarm(at(10, 30, 127), c)));

        // Position 0 is 8:00; moving it to 12:00 clashes with the existing 12:00, so the edit
        // returns false.
        assertFalse("moved onto a taken time", (Boolean) run(c -> alarms.modifyAlarm(0, at(12, 0, 0), c)));
        assertEquals("8:00 10:30 12:00", times(alarms.requestAlarms()));
        assertSame("the refused edit puts the old alarm back", eight, alarms.requestAlarms().get(0));
        // Moving 8:00 to 13:00 succeeds, and the list is sorted again with 13:00 last.
        assertTrue((Boolean) run(c -> alarms.modifyAlarm(0, at(13, 0, 0), c)));
        assertEquals("10:30 12:00 13:00", times(alarms.requestAlarms()));

        // Position 5 is past the end of a three-item list, so nothing is removed and nothing is
        // thrown.
        run(c -> alarms.deleteAlarm(5, c));
        assertEquals("10:30 12:00 13:00", times(alarms.requestAlarms()));
        run(c -> alarms.deleteAlarm(0, c));
        assertEquals("12:00 13:00", times(alarms.requestAlarms()));
        // Each accepted edit leaves the set action flagged as changed until the list is sent.
        assertTrue("edits wait to be sent", alarms.getSetAlarmsAction().isChanged());
    }
}
