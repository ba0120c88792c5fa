/*
 * Exercises sport file export at two levels. The first test saves a two-point workout and walks
 * the UI from the sport tab to that workout's detail. It then triggers the GPX menu item and
 * checks both the written file and the share intent. The second test calls SportFileWriter
 * directly and checks the time formats of the GPX and TCX output. UI steps that finish
 * asynchronously are waited on with await, which polls a Condition while idling the main looper.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.data.SportLatLng;
import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.ui.MainActivity;
import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity;
import com.pritezo.melritec.pro.ui.sport.detail.SportExportDialogFragment;
import com.pritezo.melritec.pro.ui.sport.detail.SportFileWriter;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A workout's detail menu exports its track as GPX, and the export dialog shares the file. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class SportExportTest {

    // A no-argument boolean check, so that await can take a lambda from Java.
    private interface Condition {
        boolean holds();
    }

    // Returns silently after 10 s even if the condition still fails. The next line then fails on
    // its own, for example on a null view holder.
    private static void await(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000L;
        while (!condition.holds() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theWorkoutsTrackIsExportedAsGpxAndShared() throws Exception {
        MainActivity main = (MainActivity) StartApp.open(StartApp.launch("user"));
        AppDatabase db = ((DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl)
                ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent()).getAppDatabaseProvider().get();
        // Two points with distinct coordinates, so the GPX check can find a trkpt for each one.
        List<SportLatLng> track = Arrays.asList(new SportLatLng(22.54, 113.93, 0L, 0, 1, 0f, 0),
                new SportLatLng(22.55, 113.94, 60_000L, 60, 0, 0f, 0));
        SportRecord record = new SportRecord(UUID.randomUUID(), new Date(), 1800, 5000f, 300f, 6000, 0f, 0, 1, track, null);
        // Saved for StartApp.USER_ID before the records list is opened, so the list can include
        // it.
        StartApp.await((scope, c) -> db.sportDao().saveNewAppRecord(StartApp.USER_ID, record, c));

        // Sport -> sport records -> the workout.
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        main.viewBind.bottomNavView.findViewById(R.id.sportFragment).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.img_history).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.recyclerView);
        // The test takes the row at adapter position 1 as the saved workout and waits until that
        // holder exists.
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Robolectric records the start instead of running it. The test therefore builds
        // SportDetailActivity from that Intent with setup(), which takes it through create, start
        // and resume.
        Intent detail = shadowOf(main).getNextStartedActivity();
        SportDetailActivity screen = Robolectric.buildActivity(SportDetailActivity.class, detail).setup().get();
        // A view pager with its adapter set is taken as the sign that the detail screen is ready.
        await(() -> screen.getViewBind().viewPager.getAdapter() != null);

        // Runs the export item as if it were chosen from the toolbar menu. One idle then lets the
        // dialog fragment commit.
        screen.getViewBind().toolbar.getMenu().performIdentifierAction(R.id.menu_export_gpx, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = null;
        // The loop leaves dialog null if no SportExportDialogFragment was shown, and the next line
        // then throws.
        for (Fragment shown : screen.getSupportFragmentManager().getFragments()) {
            if (shown instanceof SportExportDialogFragment) {
                dialog = ((SportExportDialogFragment) shown).requireDialog();
            }
        }
        // tvFile shows the written file's path, which the test reads back as UTF-8.
        File file = new File(((TextView) dialog.findViewById(R.id.tvFile)).getText().toString());
        String gpx = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(gpx, gpx.contains("<trkpt lat=\"22.54\" lon=\"113.93\">") && gpx.contains("<trkpt lat=\"22.55\" lon=\"113.94\">"));

        dialog.findViewById(R.id.btnShare).performClick();
        // The share opens a chooser, which carries the actual ACTION_SEND Intent under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue("the file is sent", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).toString().endsWith(file.getName()));
    }

    @Test
    public void gpxAndTcxTimesAreUtcDateTimes() throws Exception {
        List<SportLatLng> track = Arrays.asList(new SportLatLng(22.54, 113.93, 60_000L, 60, 0, 0f, 0));
        // Starting the record at epoch 0 with the point's 60_000 ms makes the expected strings
        // easy to check. The track point's time becomes one minute past the epoch, and the TCX Id
        // becomes the epoch instant itself. The Z suffix means both are written in UTC whatever
        // the host time zone.
        SportRecord record = new SportRecord(UUID.randomUUID(), new Date(0L), 1800, 5000f, 300f, 6000, 0f, 0, 1, track, null);
        File gpx = SportFileWriter.INSTANCE.write(RuntimeEnvironment.getApplication(), SportFileWriter.GPX, record);
        String text = new String(Files.readAllBytes(gpx.toPath()), "UTF-8");
        assertTrue(text, text.contains("<time>1970-01-01T00:01:00Z</time>"));
        File tcx = SportFileWriter.INSTANCE.write(RuntimeEnvironment.getApplication(), SportFileWriter.TCX, record);
        text = new String(Files.readAllBytes(tcx.toPath()), "UTF-8");
        assertTrue(text, text.contains("<Id>1970-01-01T00:00:00Z</Id>") && text.contains("<Time>1970-01-01T00:01:00Z</Time>"));
    }
}
