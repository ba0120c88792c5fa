/*
 * Runs the user's data jobs (cloud sync, profile sync, friend data, feedback) against a local
 * AppServer. Setup starts the server and takes the database and ApiService from the app's Hilt
 * component. A test signs an account in with ServerSupport.signedIn and writes local data through
 * the DAOs, then runs a repository job. Results are read back through ApiService or the server's
 * own records. Failure cases check the exception the job raises and the state it leaves behind.
 */
package com.pritezo.melritec.pro.server;

import static com.pritezo.melritec.pro.server.ServerSupport.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.model.data.SportTotal;
import com.pritezo.melritec.pro.model.utils.DateTimeFormatter;
import com.pritezo.melritec.pro.shared.data.NetResultException;
import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.bean.TokenBean;
import com.pritezo.melritec.pro.shared.data.bean.UserBean;
import com.pritezo.melritec.pro.shared.data.bean.data.HeartRateRecordBean;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.shared.data.entity.data.HeartRateItemEntity;
import com.pritezo.melritec.pro.shared.data.entity.data.PressureItemEntity;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.shared.data.net.ListNullable;
import com.pritezo.melritec.pro.shared.data.net.ObjectNonNull;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.HttpException;
import stubserver.AppServer;
import stubserver.Accounts;

/** The user's data jobs (cloud sync, profile sync, friend data) against the app server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class DataJobsTest {

    private AppServer server;
    private DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl app;
    private AppDatabase db;
    private ApiService api;

    @Before
    public void start() throws Exception {
        // Started before the component is taken, so every test begins with a fresh server.
        server = ServerSupport.start();
        app = ServerSupport.component();
        db = app.getAppDatabaseProvider().get();
        api = app.getApiServiceProvider().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void cloudSyncUploadsTheRecordsThatTheNextGetAnswers() throws Exception {
        long user = ServerSupport.signedIn(server, "13800000001", "pw1234").id;
        // Two heart-rate samples two hours back and one minute apart, meant to fall on the same
        // day.
        Date first = new Date(System.currentTimeMillis() - 2 * 3600_000L);
        Date second = new Date(first.getTime() + 60_000L);
        // Values 70 and 81 give a mean of 75.5; the server's answer below is 76.
        run(c -> db.heartRateDao().saveDeviceData(user, Arrays.asList(new HeartRateItemEntity(user, first, 70, 0, 1, 0),
                new HeartRateItemEntity(user, second, 81, 0, 1, 0)), c));
        // One walk of 5000f distance, uploaded by the same sync as the heart rate.
        SportRecord walk = new SportRecord(UUID.randomUUID(), first, 1800, 5000f, 300f, 6000, 0f, 0, 1, null, null);
        run(c -> db.sportDao().saveNewAppRecord(user, walk, c));

        run(c -> app.getCloudSyncRepositoryProvider().get().sync(user, true, c));

        // The same day string is used as both bounds of the query, so it asks for that single day.
        String day = DateTimeFormatter.formatDate(first);
        ListNullable<HeartRateRecordBean> got = run(c -> api.healthGetHeartRate(user, day, day, true, c));
        assertEquals(1, got.getData().size());
        assertEquals(76, got.getData().get(0).getAvgHeartRate());
        // The day's record carries both samples as its detail.
        assertEquals(2, got.getData().get(0).getDetail().size());
        SportTotal total = ((ObjectNonNull<SportTotal>) run(c -> api.sportGetTotal(user, c))).getData();
        assertEquals(1, total.count);
        assertEquals(5000f, total.distance, 0f);
        // After the sync no local record is left counted as new.
        assertEquals(0, (int) run(c -> app.getCloudSyncRepositoryProvider().get().getNewDataCount(user, c)));
    }

    @Test
    public void pressureLeftByAFailedUploadGoesWithTheNextSync() throws Exception {
        long user = ServerSupport.signedIn(server, "13800000002", "pw1234").id;
        run(c -> db.pressureDao().saveDeviceData(user, Arrays.asList(new PressureItemEntity(user, new Date(), 40, 0, 1, 0)), c));
        // Reads the row as pending upload without any upload following, as a failed upload would
        // leave it. The sync afterwards must still send it, leaving a count of zero.
        run(c -> db.pressureDao().queryUnUploadData(user, Calendar.getInstance(), new Date(0), 99, c));   // its upload failed
        run(c -> app.getCloudSyncRepositoryProvider().get().sync(user, true, c));
        assertEquals(0, (int) run(c -> app.getCloudSyncRepositoryProvider().get().getNewDataCount(user, c)));
    }

    @Test
    public void aProfileChangedOnThePhoneIsSyncedAndComesBack() throws Exception {
        long user = ServerSupport.signedIn(server, "ann@example.com", "pw1234").id;
        // The first sync brings the account's profile down before it is changed on the phone.
        run(c -> app.getCloudSyncRepositoryProvider().get().sync(user, true, c));
        // Changes nickname, height and weight locally; the next sync has to send them up.
        run(c -> db.userDao().saveModifyUser(user, null, 1, 181f, 62f, null, "Ann", c));

        run(c -> app.getCloudSyncRepositoryProvider().get().sync(user, true, c));

        UserBean back = ((ObjectNonNull<UserBean>) run(c -> api.getUserInfo(user, 0L, c))).getData();
        assertEquals("Ann", back.getNickName());
        assertEquals(181f, back.getHeight(), 0f);
        // The e-mail was not part of the local change, so it must survive the round trip.
        assertEquals("ann@example.com", back.getEmail());
        assertEquals(1, back.getHasProfile());
    }

    @Test
    public void anotherAccountsRecordsAreRefusedToANonFriend() throws Exception {
        // Registered straight on the server and never made a friend of the account signed in
        // below.
        Accounts.Account other = server.accounts.register("13800000002", "pw1234");
        ServerSupport.signedIn(server, "13800000003", "pw1234");
        try {
            run(c -> app.getFriendDataRepositoryProvider().get().requestHeartRateList(other.id, c));
            fail("a stranger's records were answered");
        } catch (Exception e) {
            // The server's refusal reaches the caller as a NetResultException carrying its
            // message; any other exception makes the cast fail the test.
            assertEquals("not friends", ((NetResultException) e).getErrorMsg());
        }
    }

    @Test
    public void aTokenTheServerDoesNotHoldEndsTheSyncWith401() throws Exception {
        // A token the server never issued, stored for user 42 as if signed in.
        TokenBean token = new TokenBean("unknown", 7200, "unknown", null);
        run(c -> app.getInternalStorageProvider().get().insertAuthInfo(42L, AuthManager.AuthType.PHONE, token, c));
        try {
            run(c -> app.getCloudSyncRepositoryProvider().get().sync(42L, true, c));
            fail("the sync went through");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        // The failed sync must leave the last sync time at 0.
        assertEquals(0L, (long) run(c -> FlowKt.first(
                app.getCloudSyncRepositoryProvider().get().flowLastSyncTime(42L), c)));
    }

    @Test
    public void aFeedbackSentArrives() throws Exception {
        ServerSupport.signedIn(server, "bo@example.com", "pw1234");
        // Sent with an empty attachment list while signed in.
        run(c -> app.getFeedbackRepositoryProvider().get().feedback("bo@example.com", "the strap is loose", List.of(), "1.0", c));
        Map<String, String> sent = server.records.feedbacks().get(0);
        assertEquals("the strap is loose", sent.get("content"));
        // The form records the sender as signed in with the value 1.
        assertEquals("1", sent.get("is_login"));
    }
}
