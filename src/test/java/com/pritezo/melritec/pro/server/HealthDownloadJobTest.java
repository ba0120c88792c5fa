/*
 * Checks that health records kept on a local AppServer for an account reach the app when the home
 * page's cards open the health screens. send() and sendSteps() post the records over HTTP with the
 * account's token, apart from the app. The first test signs in through the sign-in screen, then
 * checks the steps, sleep, blood pressure and temperature screens and the home cards they return
 * to. The second shows that the days are fetched once per sign-in: a newer server value is ignored
 * until a fresh signInStandard. openCard(), back(), shown() and row() all read host, which is
 * assigned from the main activity's nav host once it is open.
 */
package com.pritezo.melritec.pro.server;

import static com.pritezo.melritec.pro.server.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.StartApp;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.utils.DateTimeFormatter;
import com.pritezo.melritec.pro.utils.TextDisplayUtil;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Accounts;
import stubserver.AppServer;

/**
 * Health records kept on the server stand-in for an account (sent there as another phone of the
 * account sends them) come down to this phone when the step, sleep, blood pressure and temperature
 * screens open after a sign-in, once per sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class HealthDownloadJobTest {

    private AppServer server;
    private NavHostFragment host;
    // Computed when the test instance is built. Every record sent uses this one date string, so
    // all of them fall on the same day.
    private final String today = DateTimeFormatter.formatDate(new Date());

    @Before
    public void start() throws Exception {
        server = ServerSupport.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void daysOnTheServerShowAfterASignInOnTheHomePageAndTheHealthScreens() throws Exception {
        // Only registered, not signed in, so the app starts at the sign-in screen and the sign-in
        // there triggers the download.
        Accounts.Account mei = server.accounts.register("mei@example.com", "secret12");
        long sent = System.currentTimeMillis();
        send(mei, "user/syncUserInfo", "lastModifyTime", String.valueOf(sent), "nickName", "Mei", "birthday", "1990/5/1");
        sendSteps(mei, 9000, sent);
        // Deep sleep plus light sleep is 150 + 270 = 420 minutes, which is the 7 h 0 min expected
        // below. The sober minutes are left out of that total.
        send(mei, "sleep/upload", "data", "[{\"time\":\"" + today + " 00:00:00\",\"deepSleep\":150,\"lightSleep\":270,"
                + "\"soberSleep\":20,\"lastModifyTime\":" + sent + "}]");
        // Two readings average (118+122)/2 = 120 and (78+82)/2 = 80, which is the row value
        // checked later.
        send(mei, "bloodpressure/upload", "data", "[{\"date\":\"" + today + "\",\"items\":["
                + "{\"time\":\"" + today + " 08:00:00\",\"sbp\":118,\"dbp\":78},{\"time\":\"" + today + " 09:00:00\",\"sbp\":122,\"dbp\":82}]}]");
        // Body temperatures average (36.4+36.6)/2 = 36.5, which is the row value checked later.
        send(mei, "temperature/upload", "data", "[{\"date\":\"" + today + "\",\"items\":["
                + "{\"time\":\"" + today + " 08:00:00\",\"body\":36.4,\"wrist\":33.0},{\"time\":\"" + today + " 09:00:00\",\"body\":36.6,\"wrist\":33.2}]}]");

        // With no stored user the launch opens the sign-in activity, so it is held as a plain
        // Activity.
        Activity auth = StartApp.open(StartApp.launch("no-user"));
        NavHostFragment signIn = (NavHostFragment) ((FragmentActivity) auth).getSupportFragmentManager().findFragmentById(R.id.nav_host);
        waitFor(() -> signIn.getChildFragmentManager().getPrimaryNavigationFragment() != null);
        View screen = signIn.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        ((EditText) screen.findViewById(R.id.edit_username)).setText("mei@example.com");
        ((EditText) screen.findViewById(R.id.edit_pwd)).setText("secret12");
        screen.findViewById(R.id.btn_sign_in).performClick();
        // Signing in starts the main activity through the shadow, and peek leaves the intent in
        // place for the next line.
        waitFor(() -> shadowOf(auth).peekNextStartedActivity() != null);
        FragmentActivity main = (FragmentActivity) StartApp.open(shadowOf(auth).getNextStartedActivity());
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);

        // The expected strings come from the app's own formatters, so they track its display
        // format.
        String steps = TextDisplayUtil.INSTANCE.stepStr(9000);
        String sleep = main.getString(R.string.unit_hour_minute_param, 7, 0);
        openCard(R.id.layout_step, R.id.exerciseFragment);
        // The value arrives asynchronously after the screen opens, so the test polls for it.
        waitFor(() -> steps.equals(text(shown().requireView(), R.id.tv_step)));
        back(main);
        // Checked right after returning: the home card must already show the downloaded day.
        assertEquals("the home page's step card", steps, text(shown().requireView(), R.id.tv_step));
        openCard(R.id.layout_sleep, R.id.sleepFragment);
        // The sleep total sits inside a nested layout, so the lookup starts from that layout.
        waitFor(() -> sleep.equals(text(shown().requireView().findViewById(R.id.layout_sleep_time), R.id.tvSleepTotal)));
        back(main);
        assertEquals("the home page's sleep card", sleep, text(shown().requireView(), R.id.tv_sleep));
        openCard(R.id.layout_blood_pressure, R.id.bloodPressureFragment);
        waitFor(() -> row(0) != null);
        assertEquals("the day's averages", TextDisplayUtil.INSTANCE.bloodPressureStr(120, 80), text(row(0), R.id.tv_value));
        back(main);
        openCard(R.id.layout_temperature, R.id.temperatureFragment);
        waitFor(() -> row(0) != null);
        assertEquals("the day's body average", TextDisplayUtil.INSTANCE.temperatureStr(36.5f, true), text(row(0), R.id.tv_body_value));
    }

    @Test
    public void aSignInAsksForTheDaysOnceAndTheNextSignInAgain() throws Exception {
        // Registered and signed in before launch, so the app opens straight on the main activity.
        Accounts.Account li = ServerSupport.signedIn(server, "li@example.com", "secret12");
        send(li, "user/syncUserInfo", "lastModifyTime", String.valueOf(System.currentTimeMillis()), "nickName", "Li", "birthday", "1990/5/1");
        // Sent a minute back, so the later upload counts as newer.
        sendSteps(li, 9000, System.currentTimeMillis() - 60_000L);
        FragmentActivity main = (FragmentActivity) StartApp.open(StartApp.launch("no-user"));
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        openCard(R.id.layout_step, R.id.exerciseFragment);
        waitFor(() -> TextDisplayUtil.INSTANCE.stepStr(9000).equals(text(shown().requireView(), R.id.tv_step)));
        back(main);

        // Another phone of the account counts on: the server's copy of the day is newer.
        sendSteps(li, 12000, System.currentTimeMillis());
        openCard(R.id.layout_step, R.id.exerciseFragment);
        // No value to wait for here, so the test waits a fixed two seconds to give any new fetch
        // time to land.
        long end = System.currentTimeMillis() + 2_000L;
        waitFor(() -> System.currentTimeMillis() > end);
        assertEquals("not asked again in the same sign-in", TextDisplayUtil.INSTANCE.stepStr(9000), text(shown().requireView(), R.id.tv_step));
        back(main);

        DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl app = ServerSupport.component();
        // A fresh sign-in through AuthManager, with no UI, which must make the next screen open
        // ask again.
        ServerSupport.run(c -> app.getAuthManagerProvider().get().signInStandard("li@example.com", "secret12", false, c));
        openCard(R.id.layout_step, R.id.exerciseFragment);
        // The newer count now shows, so the second sign-in fetched the day again.
        waitFor(() -> TextDisplayUtil.INSTANCE.stepStr(12000).equals(text(shown().requireView(), R.id.tv_step)));
    }

    /** Today's steps as a StepRecordBean, sent to step/upload. */
    private void sendSteps(Accounts.Account account, int steps, long modified) throws Exception {
        // Device, distance and calorie are fixed values, and only the step count and time vary.
        send(account, "step/upload", "data", "[{\"date\":\"" + today + "\",\"device\":\"W1\",\"step\":" + steps
                + ",\"distance\":6300.0,\"calorie\":320.0,\"lastModifyTime\":" + modified + "}]");
    }

    /** Posts a form to the stand-in as another phone signed in to the account does. */
    private void send(Accounts.Account account, String path, String... fields) throws Exception {
        StringBuilder form = new StringBuilder();
        // Fields come as name/value pairs. An odd count would index past the end.
        for (int i = 0; i < fields.length; i += 2) {
            // Values are URL-encoded, and every pair but the first is preceded by '&'.
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setRequestProperty("Authorization", "Bearer " + account.accessToken);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws on an error HTTP status, and the body must carry errorCode 0 as
        // well.
        try (InputStream in = connection.getInputStream()) {
            String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(path + ": " + answer, answer.contains("\"errorCode\":0"));
        }
    }

    /** Taps a card of the home page and waits for the screen it opens. */
    private void openCard(int card, int destination) throws InterruptedException {
        shown().requireView().findViewById(card).performClick();
        // Also waits for the fragment to be resumed, so its view exists when the test reads it.
        waitFor(() -> host.getNavController().getCurrentDestination().getId() == destination
                && shown() != null && shown().isResumed());
    }

    private void back(FragmentActivity main) throws InterruptedException {
        main.getOnBackPressedDispatcher().onBackPressed();
        // Back must land on the home page, since the next step taps one of its cards.
        waitFor(() -> host.getNavController().getCurrentDestination().getId() == R.id.homePageFragment
                && shown() != null && shown().isResumed());
    }

    private Fragment shown() {
        // The health screens live directly in the top host, so no nested host is resolved here.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The shown screen's list row at position, once laid out. */
    private View row(int position) {
        // Returns null until row position is laid out, so callers poll.
        RecyclerView list = shown().requireView().findViewById(R.id.recycler_view);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String text(View parent, int id) {
        // The view with this id must be a TextView, or the cast fails.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
