/*
 * Registers fake content providers with Robolectric under the call-log and contacts authorities,
 * then calls TelephonySmsUtil.isMissedCall and queryDisplayName against them. CallLogProvider
 * keeps its rows in an in-memory SQLite table in a static field. The log helper fills that table
 * directly, and the provider answers the SDK's query with the SDK's own selection and arguments.
 * setupContentProvider must run before log, because onCreate is where the table is made.
 */
package com.pritezo.melritec.sdk.v2.utils.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/**
 * The look-ups behind the call and SMS notifications: a missed call is a new missed entry for the
 * number logged within 3 s of the ring (a failed query is none); the sender's contact name is
 * found for numbers with URI characters in them.
 */
// The SDK's rules alone: a plain application, not the app's (whose start loads its native parts).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CallLookupRulesTest {

    /** The system's call log, as a table the selection runs on; refuses while denied. */
    public static class CallLogProvider extends ContentProvider {
        /**
         * This is static so log inserts into the same table the provider instance queries. Each
         * onCreate replaces it with an empty one.
         */
        static SQLiteDatabase db;
        /**
         * This is read on every query, so the test clears it again after the denied case to let
         * later queries through.
         */
        static boolean denied;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // Only the columns the missed-call rule is checked on are created. date holds
            // milliseconds, as the offsets from ring show.
            db.execSQL("create table calls (date integer, type integer, new integer, number text)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            if (denied) {
                throw new SecurityException("READ_CALL_LOG");
            }
            // The SDK's selection runs as real SQL, so a row counts only if the conditions the SDK
            // builds actually select it.
            return db.query("calls", projection, selection, args, null, null, sort);
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** The contacts' phone look-up: one saved contact. */
    public static class ContactsProvider extends CallLogProvider {
        /**
         * Without this override, the inherited onCreate would swap the static call-log database
         * for a new, empty one.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // MatrixCursor.addRow needs one value per column, so the single-value row below only
            // works when the SDK asks for exactly one column.
            MatrixCursor cursor = new MatrixCursor(projection);
            // getLastPathSegment decodes the segment. An unencoded '#' would start a fragment and
            // leave only "+86 138-0013", so a match shows the SDK encoded the number.
            if ("+86 138-0013#8000".equals(uri.getLastPathSegment())) {
                cursor.addRow(new Object[] {"Li"});
            }
            return cursor;
        }
    }

    private static void log(long date, int type, int isNew, String number) {
        CallLogProvider.db.execSQL("insert into calls values (?, ?, ?, ?)", new Object[] {date, type, isNew, number});
    }

    @Test
    public void aMissedCallIsANewMissedEntryLoggedWithinThreeSeconds() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(CallLogProvider.class, CallLog.AUTHORITY);
        long ring = 1_000_000L;
        // Each of these four rows misses one condition: 5000 ms is past the 3 s window, new = 0 is
        // a seen call, INCOMING_TYPE is not a missed call, and the last row has another number.
        log(ring + 5000, CallLog.Calls.MISSED_TYPE, 1, "13800138000");
        log(ring + 1000, CallLog.Calls.MISSED_TYPE, 0, "13800138000");
        log(ring + 1000, CallLog.Calls.INCOMING_TYPE, 1, "13800138000");
        log(ring + 1000, CallLog.Calls.MISSED_TYPE, 1, "13900139000");
        assertFalse("seen, answered, late or another number", TelephonySmsUtil.INSTANCE.isMissedCall(context, ring, "13800138000"));

        // At 2000 ms, and both new and missed, this is the only row meeting every rule. Its number
        // holds 13800138000 after a +86 prefix.
        log(ring + 2000, CallLog.Calls.MISSED_TYPE, 1, "+8613800138000");
        assertTrue("the number is matched inside a prefixed one", TelephonySmsUtil.INSTANCE.isMissedCall(context, ring, "13800138000"));

        CallLogProvider.denied = true;
        assertFalse("without the call log permission", TelephonySmsUtil.INSTANCE.isMissedCall(context, ring, "13800138000"));
        CallLogProvider.denied = false;
    }

    @Test
    public void theContactNameIsFoundForANumberWithUriCharacters() {
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(ContactsProvider.class, ContactsContract.AUTHORITY);
        assertEquals("Li", TelephonySmsUtil.INSTANCE.queryDisplayName(context, "+86 138-0013#8000"));
        // No contact matches, so the cursor is empty and the result is null.
        assertNull(TelephonySmsUtil.INSTANCE.queryDisplayName(context, "10086"));
    }
}
