/*
 * Checks that the app's catalog screens and repositories show what the local AppServer serves from
 * a temporary folder. Each test writes JSON files with put, then starts the server on that folder,
 * either itself or lazily through open. Screens are reached by building MainActivity and
 * navigating its NavHostFragment straight to a destination. Repository jobs are called through the
 * Hilt component with ServerSupport.run. Assertions check which catalog entries reach the user:
 * filtering by app, LCD and tool version, the load error, and the version dialog.
 */
package com.pritezo.melritec.pro.server;

import static com.pritezo.melritec.pro.server.ServerSupport.run;
import static com.pritezo.melritec.pro.server.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pritezo.melritec.pro.FlavorAppCompatInApp;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.dial.DialCustomParams;
import com.pritezo.melritec.pro.model.dial.DialPacket;
import com.pritezo.melritec.pro.model.dial.DialPushParams;
import com.pritezo.melritec.pro.model.sport.push.SportPacket;
import com.pritezo.melritec.pro.shared.data.device.SportPushRepositoryImpl;
import com.pritezo.melritec.pro.ui.MainActivity;
import com.pritezo.melritec.pro.ui.dialog.AppUpgradeDialogFragment;
import com.pritezo.melritec.pro.ui.widget.LoadingView;
import com.pritezo.melritec.sdk.v2.model.settings.dial.FcShape;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.AppServer;

/**
 * The catalog jobs against the app server stand-in, which serves what the test puts into its
 * catalog folder: the bind screen's watch models, the version check of the settings screen, the
 * dial list and custom dial of a watch's dial push, and the sport faces of the sport push.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class CatalogJobsTest {

    // A fresh folder for each test, removed afterwards, so no test sees another's catalog files.
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private AppServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    /** Puts the data of a path into the catalog folder. */
    private void put(String path, String json) throws IOException {
        // A path like public/dial/list becomes public/dial/list.json under the folder root. mkdirs
        // creates the nested folders, and any existing file is overwritten.
        File file = new File(folder.getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The main screen with the stand-in on, showing the destination navigated to. */
    private Fragment open(int destination, Bundle args) throws Exception {
        // Starts the server only when the test has not already started it, as a test does when it
        // must sign in before opening a screen.
        if (server == null) {
            server = ServerSupport.start(folder.getRoot());
        }
        // setup takes the activity through create, start and resume, so the nav host exists before
        // navigating.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // Navigates straight to the destination with args instead of tapping through the screens
        // in between.
        host.getNavController().navigate(destination, args);
        // Idles the looper so the fragment transaction completes; before it, the primary
        // navigation fragment may be missing.
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private Fragment openBindScreen() throws Exception {
        Bundle args = new Bundle();
        // The bind screen is opened as from settings rather than right after filling a profile.
        args.putBoolean("isAfterFillUser", false);
        return open(R.id.deviceSpecifyFragment, args);
    }

    @Test
    public void theBindScreenListsTheWatchModelsOfTheFolderForThisApp() throws Exception {
        // Two models: one with this app's name and one with another app's. Only the first should
        // be listed.
        put("public/device/shell/v2", "[{\"name\":\"W1\",\"imgUrl\":null,\"appName\":\"" + FlavorAppCompatInApp.INSTANCE.getXAppName()
                + "\"},{\"name\":\"Other\",\"imgUrl\":null,\"appName\":\"another app\"}]");
        Fragment screen = openBindScreen();
        RecyclerView list = screen.requireView().findViewById(R.id.recycler_view);
        // The list fills in after the request returns, so this waits until the first row is bound.
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("W1", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void withAnEmptyFolderTheBindScreenShowsItsLoadError() throws Exception {
        // Nothing is put, so the server has no model file to serve and the screen must end in its
        // error state.
        Fragment screen = openBindScreen();
        LoadingView loading = screen.requireView().findViewById(R.id.loading_view);
        waitFor(() -> loading.loadState == LoadingView.STATE_ERROR);
        assertTrue(loading.isShown());
    }

    /** A signed-in user's settings screen, once its version check has offered the folder's newer app. */
    private Fragment checkTheVersionWithANewerApp() throws Exception {
        // Version 99.0.0 is above the app's own version, so the check must offer an upgrade.
        put("public/checkVersion/v3", "{\"androidVersion\":\"99.0.0\",\"androidRemark\":\"fixes\",\"other\":null}");
        server = ServerSupport.start(folder.getRoot());
        // The settings screen is a signed-in user's.
        ServerSupport.signedIn(server, "catalogs@example.com", "secret1");
        Fragment settings = open(R.id.settingsFragment, null);
        settings.requireView().findViewById(R.id.item_version_update).performClick();
        // The upgrade dialog is added as a child fragment of the settings fragment, so that is
        // where the wait looks for it.
        waitFor(() -> settings.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof AppUpgradeDialogFragment));
        return settings;
    }

    @Test
    public void theVersionCheckOffersTheNewerAppOfTheFolder() throws Exception {
        Fragment settings = checkTheVersionWithANewerApp();
        AppUpgradeDialogFragment dialog = (AppUpgradeDialogFragment) settings.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AppUpgradeDialogFragment).findFirst().get();
        TextView version = dialog.requireDialog().findViewById(R.id.tvVersion);
        assertEquals("99.0.0", version.getText().toString());
    }

    @Test
    public void theNewerAppIsOfferedOnceNotAgainOnComingBackToSettings() throws Exception {
        Fragment settings = checkTheVersionWithANewerApp();
        // Leaves settings for the about screen and comes back, and the check below then looks at
        // the same settings fragment instance.
        settings.requireView().findViewById(R.id.item_about).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment.findNavController(settings).navigateUp();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one dialog means returning to settings did not run the check a second time.
        assertEquals(1, settings.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof AppUpgradeDialogFragment).count());
    }

    // The boolean selects a GUI watch; the rest is one fixed watch for both dial tests.
    private static DialPushParams watch(boolean gui) {
        return new DialPushParams("00123456789a0000P1F1A1", gui, true, 2, new FcShape(1, 466, 466, 0), "1.4", 1, 0, null, 0);
    }

    @Test
    public void theDialListIsTheDialsOfTheFolderForTheWatchsLcdAndTools() throws Exception {
        // Dials 7 and 8 share lcd 2 with toolVersion 1.2 and 1.10, and dial 9 has lcd 5. Only 7
        // must be kept.
        put("public/dial/list", "[{\"dialNum\":7,\"lcd\":2,\"toolVersion\":\"1.2\",\"binVersion\":1,\"binUrl\":\"https://example.com/7.bin\"},"
                + "{\"dialNum\":8,\"lcd\":2,\"toolVersion\":\"1.10\",\"binVersion\":1,\"binUrl\":\"https://example.com/8.bin\"},"
                + "{\"dialNum\":9,\"lcd\":5,\"toolVersion\":\"1.0\",\"binVersion\":1,\"binUrl\":\"https://example.com/9.bin\"}]");
        server = ServerSupport.start(folder.getRoot());
        List<DialPacket> dials = run(c -> ServerSupport.component().getDialRepositoryProvider().get().getRemoteDialPacket(watch(false), c));
        // Dropping dial 8 shows versions are compared as numbers part by part: 1.10 is above 1.2
        // that way, though the string "1.10" sorts below "1.2".
        assertEquals(1, dials.size());
        assertEquals(7, dials.get(0).getDialNum());
    }

    @Test
    public void theCustomDialOfAGuiWatchHasTheStylesOfTheFolder() throws Exception {
        put("public/dial/customgui", "[{\"dialNum\":100,\"lcd\":2,\"toolVersion\":\"1.0\",\"binVersion\":1,\"binUrl\":\"https://example.com/c.bin\","
                + "\"binSize\":2048,\"previewImgUrl\":\"https://example.com/p.png\",\"components\":[{\"urls\":[\"https://example.com/s0.png\",\"https://example.com/s1.png\"]}]}]");
        server = ServerSupport.start(folder.getRoot());
        // A GUI watch from watch(true) asks for the custom GUI dial list.
        DialCustomParams custom = run(c -> ServerSupport.component().getDialRepositoryProvider().get().getDialCustomParams(watch(true), false, c));
        // Each URL under components becomes one style, so two URLs give two styles.
        assertEquals(2, custom.getStyles().size());
        assertEquals("https://example.com/s1.png", custom.getStyles().get(1).getStyleUri().toString());
        // The style's bin URL is the dial's binUrl, not one of the component URLs.
        assertEquals("https://example.com/c.bin", custom.getStyles().get(1).getBinUrl());
    }

    @Test
    public void theSportFacesAreThoseOfTheFolder() throws Exception {
        put("public/sportbin/list", "[{\"sportUiType\":7,\"binUrl\":\"https://example.com/7.bin\",\"sportUiName\":\"Run\",\"sportUiNameCn\":\"cn\"}]");
        server = ServerSupport.start(folder.getRoot());
        // Cast to the implementation to reach refresh, which fetches the sport faces.
        SportPushRepositoryImpl repository = (SportPushRepositoryImpl) ServerSupport.component().getSportPushRepositoryProvider().get();
        List<SportPacket> faces = run(c -> repository.refresh(c));
        assertEquals(1, faces.size());
        assertEquals("Run", faces.get(0).getSportUiName());
    }
}
