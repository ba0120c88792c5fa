/*
 * Drives the real app from launch to the heart-rate detail screen and checks its date dialog. It
 * writes two heart-rate records on consecutive days of one month for the signed-in user, then
 * opens Home, the heart-rate screen and its first row, and notes which of the two days is shown.
 * It taps the day bar and finds the MaterialDatePicker among the shown fragment's children. It
 * collects the enabled day cells from the month grids and expects exactly the two record days.
 * Finally it picks the other day, confirms, and waits until the day bar shows it.
 */
package com.pritezo.melritec.pro.ui.data;

import static com.pritezo.melritec.pro.server.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.StartApp;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.server.ServerSupport;
import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity;
import com.pritezo.melritec.pro.ui.MainActivity;

import converter.DateConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The day bar of a health detail screen (Home, heart rate, a day): a tap on the day opens the
 * date dialog, which offers only the days that have records; the day picked there is shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class DateDialogTest {

    // Set at the start of the test; at, shown and tap all read the navigation state through it.
    private NavHostFragment host;

    @Test
    public void theDateDialogOffersTheDaysWithRecordsAndShowsThePickedOne() throws Exception {
        MainActivity main = (MainActivity) StartApp.open(StartApp.launch("user"));
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl component = ServerSupport.component();
        // The records are saved under the id of the user that StartApp signed in.
        long userId = component.getInternalStorageProvider().get().getFlowAuthedUserId().getValue();
        // Two days of one month that have measurements: the later is today, or yesterday on the
        // first of a month.
        Calendar day = Calendar.getInstance();
        // On the first of a month, later becomes the last day of the previous month and earlier
        // the day before that; on the 15th they are the 15th and the 14th. Either way both days
        // fall in one month.
        if (day.get(Calendar.DAY_OF_MONTH) == 1) {
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        day.set(Calendar.HOUR_OF_DAY, 0);
        // Only the hour is set to 0, so the current minutes and seconds stay; adding a minute
        // still lands within that same day.
        Date later = new Date(day.getTimeInMillis() + 60_000L);
        day.add(Calendar.DAY_OF_MONTH, -1);
        Date earlier = new Date(day.getTimeInMillis() + 60_000L);
        // Both records are saved directly through the heart-rate DAO before any screen reads them.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> component.getAppDatabaseProvider().get().heartRateDao()
                .saveDeviceData(userId, Arrays.asList(new HeartRateItemEntity(userId, earlier, 70, 0, 1, 0),
                        new HeartRateItemEntity(userId, later, 80, 0, 1, 0)), c));

        tap(R.id.layout_heart_rate);
        waitFor(() -> at(R.id.heartRateFragment) && row(0) != null);
        // The detail screen may show either of the two days, so the next line works out the other
        // day from what is shown.
        row(0).performClick();
        waitFor(() -> at(R.id.heartRateDetailFragment) && !dayShown().isEmpty());
        // other is whichever record day is not shown now, so picking it is sure to change the day
        // bar.
        Date other = DateConverter.format(later).equals(dayShown()) ? earlier : later;

        tap(R.id.tvDate);
        waitFor(() -> true);
        MaterialDatePicker<?> dialog = null;
        // The date picker is a child fragment of the detail fragment; if several are present, the
        // last one found is kept.
        for (Fragment child : shown().getChildFragmentManager().getFragments()) {
            if (child instanceof MaterialDatePicker) {
                dialog = (MaterialDatePicker<?>) child;
            }
        }
        assertNotNull("the date dialog is shown", dialog);
        List<GridView> months = new ArrayList<>();
        grids(dialog.requireDialog().getWindow().getDecorView(), months);
        List<Long> offered = new ArrayList<>();
        View otherCell = null;
        GridView otherMonth = null;
        int otherPosition = -1;
        for (GridView month : months) {
            for (int i = 0; i < month.getChildCount(); i++) {
                // Child views cover only the visible part of a grid, so the adapter position is
                // the first visible position plus the child index.
                int position = month.getFirstVisiblePosition() + i;
                Object item = month.getAdapter().getItem(position);
                // A cell counts as offered when its adapter item is a Long day and its view is
                // enabled; the assertion below expects no other day cell to be enabled.
                if (item instanceof Long && month.getChildAt(i).isEnabled()) {
                    offered.add((Long) item);
                }
                if (item instanceof Long && (Long) item == utcDay(other)) {
                    otherCell = month.getChildAt(i);
                    otherMonth = month;
                    otherPosition = position;
                }
            }
        }
        // Both days are in one month and the grids are walked in day order, so earlier comes
        // before later.
        assertEquals("only the days with records are offered", Arrays.asList(utcDay(earlier), utcDay(later)), offered);

        assertNotNull("the other day is in the month shown", otherCell);
        // The other day is clicked through the grid's item-click path and then confirmed with the
        // dialog's button, as a user would do it.
        otherMonth.performItemClick(otherCell, otherPosition, otherPosition);
        dialog.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
        waitFor(() -> DateConverter.format(other).equals(dayShown()));
    }

    /** The day picker's form of a day: its UTC midnight. */
    private static long utcDay(Date date) {
        // A record at local 00:01 on some day maps to that same year, month and day at 00:00 UTC,
        // whatever the local time zone is.
        Calendar local = Calendar.getInstance();
        local.setTime(date);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis();
    }

    /** The month grids of the day picker (the week day names' grid holds no days). */
    private static void grids(View view, List<GridView> found) {
        // A count above seven tells a month grid apart from the week-day header grid, which has
        // only seven items.
        if (view instanceof GridView && ((GridView) view).getCount() > 7) {
            found.add((GridView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                grids(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private String dayShown() {
        return ((TextView) shown().requireView().findViewById(R.id.tvDate)).getText().toString();
    }

    private View row(int position) {
        // Returns null until the recycler has bound a holder for that position, which is what
        // waitFor keeps polling on.
        RecyclerView.ViewHolder holder = ((RecyclerView) shown().requireView().findViewById(R.id.recycler_view)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private boolean at(int destination) {
        // True only once the destination matches and its fragment has a view, so the helpers that
        // call requireView do not throw.
        return host.getNavController().getCurrentDestination().getId() == destination && shown() != null && shown().getView() != null;
    }

    private Fragment shown() {
        // The nav host's primary navigation fragment is the fragment of the current destination.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private void tap(int id) {
        shown().requireView().findViewById(id).performClick();
    }
}
