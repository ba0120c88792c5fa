/*
 * Drives the account-manage screens of MainActivity against the local AppServer, with the app's
 * Hilt singleton component reached through ServerSupport. Setup starts a server for each test and
 * takes AuthManager from the component. Each test signs in through AuthManager directly, then
 * openAccountManage walks Mine, Settings and Account manage, waiting after every tap. One test
 * binds a phone number with a password to an account that had none. The other seeds rows for two
 * user ids, deletes one account through the UI and checks that only that account's rows are gone.
 */
package com.pritezo.melritec.pro.server;

import static com.pritezo.melritec.pro.server.ServerSupport.run;
import static com.pritezo.melritec.pro.server.ServerSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.database.Cursor;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.StartApp;
import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.model.data.SportRecord;
import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.db.AppDatabase;
import com.pritezo.melritec.pro.ui.MainActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import stubserver.AppServer;

/** Account manage against the app server stand-in: binding a phone number, deleting the account. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class AccountDataJobTest {

    // Started in setUp and stopped in tearDown, so no test shares a server with another.
    private AppServer server;
    private DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl app;
    private AuthManager auth;
    // Set only by openAccountManage; shown, at and view all read through it, so they fail before
    // that call.
    private NavHostFragment host;

    @Before
    public void start() throws Exception {
        server = ServerSupport.start();
        app = ServerSupport.component();
        // The same AuthManager the screens use, so a sign-in made here is the one the app sees
        // when it opens.
        auth = app.getAuthManagerProvider().get();
    }

    @After
    public void stop() {
        server.stop();
    }

    /** Finishes a sign-in that waits for the profile, as the fill-user screen does. */
    private void fillUser(AuthManager.NeedFillUser pending) throws InterruptedException {
        // Completes the pending profile with fixed values: nickname Li, birthday 2000/1/1, 170f
        // and 70f. The caller passes the NeedFillUser that a sign-in or sign-up returned.
        run(c -> auth.fillUser(pending.getProcessId(), "Li", 0, "2000/1/1", 170f, 70f, null, c));
    }

    /** Starts the app (signed in: the home page) and goes Mine, Settings, Account manage. */
    private void openAccountManage() throws Exception {
        MainActivity main = (MainActivity) StartApp.open(StartApp.launch("no-user"));
        host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // Taps the Mine item of the bottom navigation bar, the entry point of the path down to
        // Account manage.
        main.viewBind.bottomNavView.findViewById(R.id.mineFragment).performClick();
        // Each waitFor holds until the destination is current and its view exists, because the
        // next tap looks the view up through requireView.
        waitFor(() -> at(R.id.mineFragment));
        view(R.id.item_settings).performClick();
        waitFor(() -> at(R.id.settingsFragment));
        view(R.id.item_account_manage).performClick();
        waitFor(() -> at(R.id.accountManageFragment));
    }

    private Fragment shown() {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private boolean at(int destination) {
        // The destination id alone is not enough: the NavController can report the new destination
        // before the fragment's view is created, and requireView throws in that gap.
        return host.getNavController().getCurrentDestination().getId() == destination && shown() != null && shown().getView() != null;
    }

    private View view(int id) {
        return shown().requireView().findViewById(id);
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** Taps the positive button of the dialog shown last. */
    private static void confirm() throws InterruptedException {
        // Waits until the dialog is showing, because AlertDialog.getButton returns null for a
        // dialog that has not been shown yet.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aPhoneBoundWithAPasswordShowsModifyPassword() throws Exception {
        // A third-party account has no password.
        fillUser(run(c -> auth.signInThirdParty("wx-li", "Wechat", c)));
        openAccountManage();
        // A third-party sign-in leaves the account without a password, so the modify-password row
        // starts hidden.
        waitFor(() -> view(R.id.item_modify_pwd).getVisibility() == View.GONE);

        view(R.id.item_phone).performClick();
        waitFor(() -> at(R.id.accountBindFragment));
        type(R.id.edit_username, "13800138001");
        view(R.id.btn_auth_code).performClick();
        // The server files codes under the number with the "+86 " prefix, while the field takes
        // the bare number.
        waitFor(() -> server.accounts.authCode("+86 13800138001") != null);
        // Reads the code the server issued, so the test does not need to know how codes are made.
        type(R.id.edit_auth_code, server.accounts.authCode("+86 13800138001"));
        type(R.id.edit_pwd, "secret12");
        view(R.id.btn_commit).performClick();

        waitFor(() -> at(R.id.accountManageFragment));
        // Once the bind has given the account a password, the row must become visible when the
        // screen comes back.
        waitFor(() -> view(R.id.item_modify_pwd).getVisibility() == View.VISIBLE);
    }

    /** A row of each record table whose DAO has no insert here, for the user id bound to ?. */
    private static final String[] RECORD_ROWS = {
            "INSERT INTO health_step_items VALUES (?, '2026-03-01 08:00:00', NULL, 100, 70.0, 4.0, 0)",
            "INSERT INTO health_step_records VALUES (?, '2026-03-01', NULL, 100, 70.0, 4.0, 0, 0, 0)",
            "INSERT INTO health_sleep_records VALUES (?, '2026-03-01 00:00:00', 60, 120, 10, 0, NULL)",
            "INSERT INTO health_temperature_items VALUES (?, '2026-03-01 08:00:00', 36.5, 33.0, 0, 0, 0)",
            "INSERT INTO health_temperature_records VALUES (?, '2026-03-01', 36.5, 33.0, 0)",
            "INSERT INTO health_blood_pressure_items VALUES (?, '2026-03-01 08:00:00', 120, 80, 0, 0, 0)",
            "INSERT INTO health_blood_pressure_records VALUES (?, '2026-03-01', 120, 80, 0)",
    };

    /** The rows of the user in each table that has a user column. */
    private static List<String> rowsOf(SupportSQLiteDatabase sql, long userId) {
        // Holds each table that has at least one row for the user; a table is listed once per
        // matching column.
        List<String> found = new ArrayList<>();
        List<String> tables = new ArrayList<>();
        // Lists every table, including SQLite's and Room's own bookkeeping tables; those have
        // neither user column and fall through to the catch.
        try (Cursor cursor = sql.query("SELECT name FROM sqlite_master WHERE type='table'")) {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        }
        for (String table : tables) {
            for (String column : new String[]{"userId", "user_id"}) {
                // Table and column names are concatenated because SQL cannot bind identifiers;
                // only the id is bound. A missing column makes the query throw, and the next name
                // is tried.
                try (Cursor cursor = sql.query("SELECT COUNT(*) FROM " + table + " WHERE " + column + "=?", new Object[]{userId})) {
                    if (cursor.moveToFirst() && cursor.getInt(0) > 0) {
                        found.add(table);
                    }
                } catch (RuntimeException noSuchColumn) {
                    // the table keys its rows otherwise
                }
            }
        }
        return found;
    }

    @Test
    public void anAccountDeletedFromAccountManageLeavesNoRowOfIt() throws Exception {
        fillUser(run(c -> auth.signUp("ann@example.com", "pw1234", null, false, c)));
        // The id of the account that signUp and fillUser just signed in.
        long user = app.getInternalStorageProvider().get().getFlowAuthedUserId().getValue();
        // A second id whose rows must survive the deletion, so the check can tell deleting that
        // user's rows apart from clearing whole tables.
        long other = user + 1000;
        AppDatabase db = app.getAppDatabaseProvider().get();
        // Raw SQL covers the tables whose DAOs have no insert here; the DAO calls below cover the
        // rest.
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        for (long id : new long[]{user, other}) {
            for (String row : RECORD_ROWS) {
                sql.execSQL(row, new Object[]{id});
            }
            // EcgRecord takes the user id and a random UUID string as its first two values.
            sql.execSQL("INSERT INTO EcgRecord VALUES (?, ?, '2026-03-01 08:00:00', 0, 0, 0, 0, NULL, NULL, NULL, 0)",
                    new Object[]{id, UUID.randomUUID().toString()});
            SportRecord walk = new SportRecord(UUID.randomUUID(), new Date(), 1200, 3000f, 200f, 4000, 0f, 0, 1, null, null);
            run(c -> db.sportDao().saveNewAppRecord(id, walk, c));
            // Writes a StringTypedEntity row for the id, one of the tables the next assertion
            // expects.
            run(c -> db.stringTypedDao().setSportHistoryNextKey(id, 2, c));
        }
        // Taken before the deletion, to be compared with the same query afterwards.
        List<String> othersRows = rowsOf(sql, other);
        // Checks that seeding reached tables of every kind, so the later empty result cannot come
        // from rows never written. UserEntity comes from the sign-up.
        assertTrue(rowsOf(sql, user).containsAll(List.of("UserEntity", "SportRecord", "StringTypedEntity", "EcgRecord", "health_step_items")));

        openAccountManage();
        view(R.id.item_account_delete).performClick();
        waitFor(() -> at(R.id.accountDeleteFragment));
        type(R.id.edit_pwd, "pw1234");
        // The delete screen's confirm button reuses the id btn_sign_in.
        view(R.id.btn_sign_in).performClick();
        // The deletion asks for confirmation twice, and each call taps the positive button of the
        // latest dialog.
        confirm();
        confirm();

        // Deletion finishes off the main thread, so this polls until no table holds a row for the
        // user.
        waitFor(() -> rowsOf(sql, user).isEmpty());
        // Both lists follow sqlite_master order, so an equal list means every table kept its rows
        // for the other id.
        assertEquals("the other account's rows stay", othersRows, rowsOf(sql, other));
    }
}
