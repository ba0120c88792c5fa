/*
 * Robolectric UI tests that place sport data on the AppServer through the app's own ApiService, as
 * another phone of the same account would, then open the app and check what the sport history list
 * and the sport repository show. Before each test, start launches the server and signs in a fresh
 * account, before the app is opened; after each test the server is stopped. uploadFromAnotherPhone
 * builds the upload JSON by hand, and openSportRecords clicks through to the history list. waitFor
 * then polls until the asynchronous loading has filled the list or the goal.
 */
package com.pritezo.melritec.pro.server;

import static com.pritezo.melritec.pro.server.ServerSupport.run;
import static com.pritezo.melritec.pro.server.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.StartApp;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.data.SportGoal;
import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.model.utils.DateTimeFormatter;
import com.pritezo.melritec.pro.shared.data.net.ApiService;
import com.pritezo.melritec.pro.ui.MainActivity;
import com.pritezo.melritec.pro.ui.sport.SportHistoryModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlinx.coroutines.flow.FlowKt;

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
 * The sport history and goals that an account keeps in the cloud (sent from another phone, here
 * straight to the server stand-in) come to this phone after a sign-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class SportCloudJobTest {

    private AppServer server;
    private DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl app;
    private ApiService api;
    private Accounts.Account account;

    @Before
    public void start() throws Exception {
        server = ServerSupport.start();
        app = ServerSupport.component();
        api = app.getApiServiceProvider().get();
        // Signing in before the app is opened means the launched app already has a user, whose
        // cloud data it loads.
        account = ServerSupport.signedIn(server, "13800000021", "pw1234");
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Sends workouts of the given distances (m), a minute apart, as another phone of the account does. */
    private void uploadFromAnotherPhone(float... distances) throws InterruptedException {
        StringBuilder data = new StringBuilder("[");
        // Times start an hour back and each workout is a minute after the previous one: for two
        // distances the times are now minus 59 and now minus 58 minutes, so every uploaded workout
        // is older than one saved now.
        long time = System.currentTimeMillis() - 3600_000L;
        for (float distance : distances) {
            // The comma goes before every entry after the first, because data.length() is 1 only
            // while the opening bracket stands alone. Each entry gets a random sportId so uploads
            // never share one.
            data.append(data.length() > 1 ? "," : "").append("{\"sportId\":\"").append(UUID.randomUUID())
                    .append("\",\"time\":\"").append(DateTimeFormatter.formatTime(new Date(time += 60_000L)))
                    .append("\",\"duration\":1800,\"distance\":").append(distance)
                    .append(",\"calorie\":300.0,\"step\":6000,\"climb\":0.0,\"locationType\":0,\"sportType\":1}");
        }
        String json = data.append("]").toString();
        // sportUpload is a suspend call that completes before the method returns, so the data is
        // on the server before the app opens.
        run(c -> api.sportUpload(account.id, json, c));
    }

    /** Starts the app, taps the Sport tab and its history button; the list of Sport records. */
    private static RecyclerView openSportRecords() throws Exception {
        MainActivity main = (MainActivity) StartApp.open(StartApp.launch("no-user"));
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        main.viewBind.bottomNavView.findViewById(R.id.sportFragment).performClick();
        // Navigation finishes asynchronously, so after each click the test waits until the
        // controller reports the destination and the shown fragment has a view; otherwise
        // requireView on the next line would throw.
        waitFor(() -> shown(host) != null && host.getNavController().getCurrentDestination().getId() == R.id.sportFragment);
        shown(host).requireView().findViewById(R.id.img_history).performClick();
        waitFor(() -> shown(host) != null && host.getNavController().getCurrentDestination().getId() == R.id.sportHistoryFragment);
        return shown(host).requireView().findViewById(R.id.recyclerView);
    }

    // The nav host's primary navigation fragment is the one on screen; one whose view is not yet
    // created counts as none, so callers can wait on null.
    private static Fragment shown(NavHostFragment host) {
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        return shown == null || shown.getView() == null ? null : shown;
    }

    /** The distances (in the rows' titles, before the unit) that the list shows, top down. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only the child views currently laid out are read, not the whole adapter; children
        // without tv_title are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null) {
                // Keeps the text before the first space, so a title of 3.00 followed by a space
                // and a unit gives 3.00.
                titles.add(title.getText().toString().split(" ")[0]);
            }
        }
        return titles;
    }

    @Test
    public void aWorkoutKeptInTheCloudIsListedBesideTheOneNotYetSent() throws Exception {
        uploadFromAnotherPhone(5000f);
        // Recorded on this phone, not yet uploaded: the cloud's refresh leaves it.
        SportRecord walk = new SportRecord(UUID.randomUUID(), new Date(), 1200, 3000f, 200f, 4000, 0f, 0, 1, null, null);
        // The 3000 m walk is saved straight into the database under the account's id, so it exists
        // only on this phone, beside the 5000 m workout kept in the cloud.
        run(c -> app.getAppDatabaseProvider().get().sportDao().saveNewAppRecord(account.id, walk, c));

        RecyclerView list = openSportRecords();

        waitFor(() -> titles(list).size() == 2);
        // The walk, dated now, is expected above the uploaded workout dated about 59 minutes
        // earlier; 3000 and 5000 show as 3.00 and 5.00.
        assertEquals(List.of("3.00", "5.00"), titles(list));
    }

    @Test
    public void theCloudsNextPageComesAfterTheFirst() throws Exception {
        float[] distances = new float[25];
        for (int i = 0; i < distances.length; i++) {
            // Distances run from 1000 to 25000 in steps of 1000, 25 workouts in all.
            distances[i] = 1000f * (i + 1);
        }
        uploadFromAnotherPhone(distances);

        // The adapter's snapshot holds every loaded item, not only the visible rows, so records
        // past the screen are counted; items that are not RecordModel are filtered out.
        PagingDataAdapter<?, ?> adapter = (PagingDataAdapter<?, ?>) openSportRecords().getAdapter();

        // 20 of page 1, then the 5 of page 2
        waitFor(() -> adapter.snapshot().getItems().stream().filter(SportHistoryModel.RecordModel.class::isInstance).count() == 25);
    }

    @Test
    public void aGoalKeptInTheCloudIsTheGoalAfterSignIn() throws Exception {
        // Puts a type 1 goal of distance 5.0 for sport type 1 on the server, under the signed-in
        // account.
        run(c -> api.sportSyncGoal(account.id, "[{\"sportType\":1,\"goalType\":1,\"goalDistance\":5.0,\"goalTime\":0}]", c));

        // A one-element array lets the lambda store the last goal read, so the assertion after the
        // loop can use it.
        SportGoal[] goal = new SportGoal[1];
        waitFor(() -> {
            try {
                // Each poll takes the current first value of the repository's goal flow for sport
                // type 1; polling stops once its goal type is 1, the type sent to the server.
                goal[0] = run(c -> FlowKt.first(app.getSportRepositoryProvider().get().flowGoal(1), c));
            } catch (InterruptedException e) {
                // BooleanSupplier cannot throw the checked InterruptedException, so it is rethrown
                // as an AssertionError.
                throw new AssertionError(e);
            }
            return goal[0].getGoalType() == 1;
        });
        assertEquals(5f, goal[0].getGoalDistance(), 0f);
    }
}
