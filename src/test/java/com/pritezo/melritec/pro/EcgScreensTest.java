/*
 * Covers the ECG page and its report in two tests. The first saves a record an hour old, opens the
 * ECG page and waits until both the drawn time and the first list row appear. It then taps start,
 * expecting no tip dialog without a watch, and opens the record's detail. The second builds the
 * health report activity with Robolectric from the intent that
 * EcgHealthReportActivity.Companion.start produces, then waits for the licence refusal text. await
 * polls the main looper for up to ten seconds, and showsText searches the view tree for a visible
 * TextView with exactly that text.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ecg.report.EcgTipDialog;

import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.data.EcgRecord;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity;
import com.pritezo.melritec.pro.utils.FormatterUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The ECG page draws the newest saved record and lists it; without a connected watch no
 * measurement starts; a record opens its detail; its report is refused without the algorithm's licence.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class EcgScreensTest {

    private interface Condition {
        boolean holds();
    }

    // Returns silently at the timeout; the assertions that follow report any failure.
    private static void await(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000L;
        while (!condition.holds() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theSavedRecordIsDrawnListedAndOpened() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        Date time = new Date(System.currentTimeMillis() - 3_600_000L);
        ((DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) app.generatedComponent())
                .getDataRepositoryProvider().get()
                .saveEcg(new EcgRecord(UUID.randomUUID(), time, 1, 250, 20000, null, Arrays.asList(10, 80, -20, 5), null));
        String shownTime = FormatterUtil.INSTANCE.getFormatterYYYYMMMddHHmm().format(time);

        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        host.getNavController().navigate(R.id.ecgFragment);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment page = host.getChildFragmentManager().getPrimaryNavigationFragment();
        TextView drawnTime = page.requireView().findViewById(R.id.tv_time);
        RecyclerView list = page.requireView().findViewById(R.id.recycler_view);
        // Both conditions must hold: the page's drawn time matches the saved record, and the list
        // has bound its first row.
        await(() -> shownTime.contentEquals(drawnTime.getText()) && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("the newest record is drawn", shownTime, drawnTime.getText().toString());
        // Only one record was saved, so the list holds exactly one item.
        assertEquals(1, list.getAdapter().getItemCount());

        page.requireView().findViewById(R.id.btn_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Every fragment in the page's child manager is checked; an EcgTipDialog among them would
        // mean a measurement had started.
        for (Fragment shown : page.getChildFragmentManager().getFragments()) {
            assertFalse("no measurement tip without a connected watch", shown instanceof EcgTipDialog);
        }

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertNotNull(row);
        row.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The destination id shows that the row click navigated to the detail.
        assertEquals(R.id.ecgDetailFragment, host.getNavController().getCurrentDestination().getId());
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        TextView detailTime = detail.requireView().findViewById(R.id.tv_time);
        await(() -> shownTime.contentEquals(detailTime.getText()));
        assertEquals("the detail shows the record", shownTime, detailTime.getText().toString());
    }

    private static boolean showsText(View view, String text) {
        // isShown requires the view and all its ancestors to be visible, so hidden text never
        // matches; contentEquals compares against the CharSequence without converting it first.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Recurses depth-first into groups and returns on the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theReportIsRefusedWithoutTheAlgorithmLicence() throws Exception {
        Activity main = StartApp.open(StartApp.launch("user"));
        EcgRecord record = new EcgRecord(UUID.randomUUID(), new Date(), 1, 250, 20000, null, Arrays.asList(10, 80, -20, 5), null);
        // No user info is passed, so this is the user's own record.
        EcgHealthReportActivity.Companion.start(main, record, null);
        // start only records an intent on the main activity; building the report from that intent
        // gives it the same extras.
        Intent next = shadowOf(main).getNextStartedActivity();
        // setup runs the activity through create, start and resume.
        EcgHealthReportActivity report = Robolectric.buildActivity(EcgHealthReportActivity.class, next).setup().get();
        String refusal = report.getString(R.string.report_error_handler_1502c0);
        View window = report.getWindow().getDecorView();
        // The refusal text can appear after asynchronous work, so the test waits for it; the
        // assertion below reports a timeout.
        await(() -> showsText(window, refusal));
        assertTrue("the refusal is shown", showsText(window, refusal));
        // The share button must stay disabled when the report is refused.
        assertFalse("no report to share", report.viewBind.btnShare.isEnabled());
    }
}
