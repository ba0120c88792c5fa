/*
 * Checks under Robolectric, against a local AppServer, that a signed-in account can open a
 * friend's ECG and hand it on to the report screen. start() brings up a fresh server and the app's
 * Hilt singleton component before each test, and stop() shuts the server down after it. The test
 * builds its data without the UI: it registers two accounts, uploads an ECG record over plain HTTP
 * as the friend, and makes the two friends through FriendRepository, using use() to switch the
 * stored sign-in between them. It then launches MainActivity as the first account and walks Mine,
 * friends, the friend and the ECG card. shown(), at() and view() all read host, so host must be
 * assigned before any of them runs.
 */
package com.pritezo.melritec.pro.server;

import static com.pritezo.melritec.pro.server.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.StartApp;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.config.UserInfo;
import com.pritezo.melritec.pro.model.friend.FriendMsg;
import com.pritezo.melritec.pro.model.utils.DateTimeFormatter;
import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.bean.TokenBean;
import com.pritezo.melritec.pro.shared.data.friend.FriendRepository;
import com.pritezo.melritec.pro.ui.MainActivity;
import com.pritezo.melritec.pro.ui.data.ecg.EcgHealthReportActivity;
import com.pritezo.melritec.pro.ui.widget.EcgView;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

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
 * A friend's ECG from the start: Mine tab, friends, the friend, the ECG card; the friend's trace is
 * drawn and its mode toggled, and the report opens with the friend's info.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class FriendEcgJobTest {

    private AppServer server;
    // Used to reach the repositories and the storage directly, in the same app graph the screens
    // use.
    private DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl component;
    // The activity's top-level nav host. It is null until the test assigns it after launch.
    private NavHostFragment host;

    @Before
    public void start() throws Exception {
        server = ServerSupport.start();
        component = ServerSupport.component();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Switches the app's signed-in user back to an account registered before. */
    private void use(Accounts.Account account) throws InterruptedException {
        // Built from the account's own tokens, so the app's later requests carry that account's
        // bearer token.
        TokenBean token = new TokenBean(account.accessToken, 7200, account.refreshToken, null);
        // The suspend call is made from Java by passing the continuation c. runBlocking waits for
        // the write, so the repository calls that follow already run as this account.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> component.getInternalStorageProvider().get()
                .insertAuthInfo(account.id, AuthManager.AuthType.EMAIL, token, c));
    }

    /** The record as the friend's watch app uploads it (the form of the API's ECG records). */
    private void uploadEcg(Accounts.Account owner, UUID id, Date time) throws Exception {
        JsonObject ecg = new JsonObject();
        ecg.addProperty("ecgId", id.toString());
        ecg.addProperty("time", DateTimeFormatter.formatTime(time));
        // type, sampleBase and scaleValue are sent as fixed values, and the test never checks
        // them.
        ecg.addProperty("type", 1);
        ecg.addProperty("sampleBase", 250);
        ecg.addProperty("scaleValue", 20000);
        ecg.addProperty("lastModifyTime", time.getTime());
        JsonArray detail = new JsonArray();
        // Four samples give the trace something to draw.
        for (int sample : new int[]{10, 80, -20, 5}) {
            detail.add(sample);
        }
        ecg.add("detail", detail);
        // The endpoint takes a list of records under "data", so the single record is wrapped in an
        // array.
        JsonArray data = new JsonArray();
        data.add(ecg);
        // Posted straight to the server as the owner, so the record exists there before the app
        // ever asks for it.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "ecg/upload").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + owner.accessToken);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            // The body is a single form field, data=<URL-encoded JSON array>.
            out.write(("data=" + URLEncoder.encode(data.toString(), "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // Any other status fails here, rather than later as an ECG card that never appears.
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    /** The screen shown: in the friends screen, the one of its own host. */
    private Fragment shown() {
        // The friends screens run inside their own nested NavHostFragment. When the top host's
        // primary child is such a host, this goes one level down. It returns null while no
        // fragment is attached.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof NavHostFragment ? shown.getChildFragmentManager().getPrimaryNavigationFragment() : shown;
    }

    private boolean at(int destination) {
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Picks the controller whose graph holds the destination: the nested host while the
        // friends flow is shown, the top host otherwise.
        NavHostFragment current = shown instanceof NavHostFragment ? (NavHostFragment) shown : host;
        // Also requires a created view, so that view() calls made after a wait do not hit a
        // fragment without one.
        return current.getNavController().getCurrentDestination().getId() == destination && shown() != null && shown().getView() != null;
    }

    private View view(int id) {
        // requireView throws if the fragment has no view, which is why callers wait with at()
        // first.
        return shown().requireView().findViewById(id);
    }

    @Test
    public void theFriendsTraceIsDrawnAndItsReportOpensWithTheFriendsInfo() throws Exception {
        // The friend signs in first, so the ECG is uploaded with the friend's token.
        Accounts.Account b = ServerSupport.signedIn(server, "bea@example.com", "secret1");
        UUID ecgId = UUID.randomUUID();
        // The record is dated one hour back (3,600,000 ms before now).
        uploadEcg(b, ecgId, new Date(System.currentTimeMillis() - 3_600_000L));
        // Signing in second makes this the account that sends the request.
        Accounts.Account a = ServerSupport.signedIn(server, "13800000001", "secret2");
        FriendRepository friends = component.getFriendRepositoryProvider().get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> friends.friendSend(b.id, "Bea", null, c));
        // The request is read and accepted as the friend. msgs.get(0) assumes the new request is
        // the first message.
        use(b);
        List<FriendMsg> msgs = (List<FriendMsg>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> friends.requestMsgs(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> friends.friendAccept(msgs.get(0).getApplyId(), c));
        // The stored sign-in goes back to the sender, so the app opens as the account viewing its
        // friend.
        use(a);

        // A user is stored, so the launch lands on MainActivity, which this cast requires.
        MainActivity main = (MainActivity) StartApp.open(StartApp.launch("no-user"));
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        main.viewBind.bottomNavView.findViewById(R.id.mineFragment).performClick();
        waitFor(() -> at(R.id.mineFragment));
        view(R.id.item_friends).performClick();
        // findViewHolderForAdapterPosition returns null until the row is laid out, so the wait
        // includes it.
        waitFor(() -> at(R.id.friendListFragment) && ((RecyclerView) view(R.id.recycler_view)).findViewHolderForAdapterPosition(0) != null);
        ((RecyclerView) view(R.id.recycler_view)).findViewHolderForAdapterPosition(0).itemView.performClick();
        // The ECG card is checked with isShown() before it is tapped.
        waitFor(() -> at(R.id.friendDataFragment) && view(R.id.layout_ecg).isShown());
        view(R.id.layout_ecg).performClick();
        // The wait also requires the detail layout to be shown before the trace is read.
        waitFor(() -> at(R.id.friendEcgFragment) && view(R.id.layout_detail).isShown());

        EcgView trace = (EcgView) view(R.id.ecg_view);
        assertEquals("the friend's trace, scrolling", EcgView.MODE_STATIC, trace.getMode());
        // One tap of the mode button must switch the same EcgView to MODE_FULL.
        view(R.id.btn_mode).performClick();
        assertEquals("the whole record", EcgView.MODE_FULL, trace.getMode());

        view(R.id.img_report).performClick();
        // getNextStartedActivity consumes the intent that the report tap recorded on the shadow
        // activity.
        Intent report = shadowOf(main).getNextStartedActivity();
        assertEquals(EcgHealthReportActivity.class.getName(), report.getComponent().getClassName());
        // The extra carries the id of the record uploaded above, which proves the friend's record
        // was opened.
        assertEquals(ecgId.toString(), report.getStringExtra("ecg_id"));
        // The user info passed on is the friend's (id and remark name), not the signed-in
        // account's.
        UserInfo friend = (UserInfo) report.getSerializableExtra("user_info");
        assertEquals(b.id, friend.getUserId());
        assertEquals("Bea", friend.getNickName());
    }
}
