/*
 * Collects two flows for SleepFragment: one stores a SettingsStateCopy and may redraw the day
 * view, the other turns a list of SleepRecord into exactly 30 daily entries ending today and
 * redraws the week or month view. Which view redraws depends on the checked button of rgData, and
 * emit returns Unit without suspending.
 */
package app.data.fetch;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.data.SleepFragment;

import healthrecord.SleepRecord;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Flow collector of SleepFragment: kind 0 takes the settings state, other kinds take sleep records. */
public final class SleepDataCollector implements FlowCollector {

    public final SleepFragment fragment;
    public final int kind;

    public SleepDataCollector(SleepFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override  // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        SleepFragment fragment = this.fragment;
        switch (kind) {
            case 0: {  // stores the state and refreshes the day view
                fragment.sleepState = (SettingsStateCopy) value;
                // A new state only redraws when the day tab is checked; on the week or month tab
                // it is just stored for later.
                if (fragment.getViewBinding().rgData.getCheckedRadioButtonId() == R.id.rb_day_data) {
                    if (fragment.hasData) {
                        fragment.loadSleep(true, false, Boolean.TRUE);
                    } else {
                        fragment.showSleepData();
                    }
                }
                return unit;
            }
            default: {  // fills a 30-day list, one record per day, and reloads week or month view
                List<SleepRecord> list = (List<SleepRecord>) value;
                KProperty[] kPropertyArr = SleepFragment.delegatedProperties;
                ArrayList arrayList = new ArrayList(30);
                Calendar calendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(calendar, "calendar");
                calendar.setTime(new Date());
                // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the time
                // becomes today's local midnight, the form the record dates must match.
                calendar.set(11, 0);
                calendar.set(12, 0);
                calendar.set(13, 0);
                calendar.set(14, 0);
                // Field 5 is DAY_OF_MONTH, and the lenient Calendar rolls a day below 1 into the
                // previous month; e.g. 10 March minus 29 gives 9 February in a non-leap year, so
                // the window runs from 9 February to 10 March.
                calendar.set(5, calendar.get(5) - 29);
                Intrinsics.checkNotNullExpressionValue(calendar.getTime(), "calendar.time");
                int i = 0;
                for (int i2 = 0; i2 < 30; i2++) {
                    long timeInMillis = calendar.getTimeInMillis();
                    SleepRecord sleepRecord = null;
                    // Records are matched in order with one cursor i, so the list must be
                    // ascending, hold at most one record per day, carry the same local-midnight
                    // times, and start inside the window; a record that does not match the current
                    // day is retried against the next day.
                    if (list != null && i < list.size() && list.get(i).date.getTime() == timeInMillis) {
                        sleepRecord = list.get(i);
                        i++;
                    }
                    if (sleepRecord == null) {
                        // Days without a matching record get a placeholder dated that midnight
                        // with zero values.
                        sleepRecord = new SleepRecord(new Date(timeInMillis), 0, 0, 0, 0, false, 126);
                    }
                    arrayList.add(sleepRecord);
                    // Stepping by DAY_OF_MONTH keeps each entry at local midnight even across a
                    // daylight-saving change, where adding a fixed number of milliseconds would
                    // drift by an hour.
                    calendar.set(5, calendar.get(5) + 1);
                }
                fragment.records = arrayList;
                // With the day tab checked nothing redraws here; week passes false and month true
                // as the second argument, and both reuse hasData.
                if (fragment.getViewBinding().rgData.getCheckedRadioButtonId() == R.id.rb_week_data) {
                    fragment.loadSleep(fragment.hasData, false, Boolean.FALSE);
                } else if (fragment.getViewBinding().rgData.getCheckedRadioButtonId() == R.id.rb_month_data) {
                    fragment.loadSleep(fragment.hasData, true, Boolean.FALSE);
                }
                return unit;
            }
        }
    }
}
