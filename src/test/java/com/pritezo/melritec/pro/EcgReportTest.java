/*
 * Saves an ECG record through the Hilt singleton's data repository, then walks from home to the
 * ECG card, the first record and its report icon, as a user would. The await helper polls the main
 * looper for up to ten seconds until a condition holds and never fails on its own; the assertions
 * after it do. The record's time is formatted with the app's formatter, so matching text shows
 * that the detail has loaded this record. The report's intent is read from the activity shadow
 * rather than launched.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.data.EcgRecord;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity;
import com.pritezo.melritec.pro.utils.FormatterUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The report icon of an ECG record's detail opens the health report of that record. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class EcgReportTest {

    // A local functional interface, so each wait can be written as a lambda.
    private interface Condition {
        boolean holds();
    }

    private static void await(Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000L;
        // Returns silently at the timeout; the caller's next step or assertion shows the failure.
        while (!condition.holds() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void theDetailsReportIconOpensTheRecordsReport() throws Exception {
        Activity activity = StartApp.open(StartApp.launch("user"));
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        UUID id = UUID.randomUUID();
        // An hour before now, formatted to the minute, gives text that identifies this record on
        // screen.
        Date time = new Date(System.currentTimeMillis() - 3_600_000L);
        ((DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) app.generatedComponent())
                .getDataRepositoryProvider().get()
                .saveEcg(new EcgRecord(id, time, 1, 250, 20000, null, Arrays.asList(10, 80, -20, 5), null));
        String shownTime = FormatterUtil.INSTANCE.getFormatterYYYYMMMddHHmm().format(time);

        // Home -> the ECG card -> the record.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host);
        // layout_ecg is the ECG card on the home screen; the click navigates to the ECG page.
        host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.layout_ecg).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView().findViewById(R.id.recycler_view);
        // The saved record is the only one, so position 0 is that record.
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment detail = host.getChildFragmentManager().getPrimaryNavigationFragment();
        TextView detailTime = detail.requireView().findViewById(R.id.tv_time);
        // The icon is tapped only after the detail's time matches, meaning the record has loaded.
        await(() -> shownTime.contentEquals(detailTime.getText()));

        detail.requireView().findViewById(R.id.img_report).performClick();
        // The report activity is never created; only the intent the icon started is inspected.
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(EcgHealthReportActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("the record's report", id.toString(), report.getStringExtra("ecg_id"));
        // The detail extra carries the four samples saved with the record.
        assertEquals(4, report.getIntArrayExtra("detail").length);
        // user_info is absent because the record is the signed-in user's own.
        assertNull("the user's own record: no friend's info", report.getSerializableExtra("user_info"));
    }
}
