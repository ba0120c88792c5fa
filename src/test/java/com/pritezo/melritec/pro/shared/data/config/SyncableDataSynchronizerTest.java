/*
 * Plain JUnit tests of SyncableDataSynchronizer's decisions. They use an in-memory subclass whose
 * local and remote copies, save slot and counters take the place of the database and the server.
 * The InternalStorage proxy reports the user as signed in at LOGIN_TIME, which the synchronizer
 * compares with each record's syncSuccessTime. Each test builds a Settings record with a dirty
 * value and a success time, runs sync once or several times, and checks which fetches, uploads and
 * saves happened and what dirty value was saved.
 */
package com.pritezo.melritec.pro.shared.data.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.pritezo.melritec.pro.shared.data.NetResultException;
import com.pritezo.melritec.pro.shared.data.entity.AuthInfo;
import com.pritezo.melritec.pro.shared.data.entity.SyncableData;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;

import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.Deque;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** Cloud sync of a user's settings record: when to upload, when to fetch, and sync-time refusals. */
public class SyncableDataSynchronizerTest {

    private static final long USER = 42L;
    /**
     * Login time returned by queryAuthInfo; local data last synced after it is left alone, and
     * data synced before it is fetched again.
     */
    private static final long LOGIN_TIME = 1_000L;

    /**
     * A minimal SyncableData whose value tells copies apart; it passes 0 to the super constructor.
     */
    static final class Settings extends SyncableData {
        final String value;

        Settings(String value) {
            super(0L);
            this.value = value;
        }
    }

    /** Local and remote copies in memory; uploads answer from a queue of results or errors. */
    static final class Synchronizer extends SyncableDataSynchronizer<Settings> {
        Settings local;
        Settings remote = new Settings("remote");
        Settings saved;
        /**
         * Each upload takes the next queued answer, either a record to return or an exception to
         * throw; with the queue empty it returns the uploaded record unchanged.
         */
        final Deque<Object> uploadAnswers = new ArrayDeque<>();
        int fetches;
        int uploads;

        Synchronizer(Settings local) {
            super((InternalStorage) Proxy.newProxyInstance(InternalStorage.class.getClassLoader(),
                    new Class<?>[]{InternalStorage.class},
                    (proxy, method, args) -> method.getName().equals("queryAuthInfo")
                            ? new AuthInfo(USER, LOGIN_TIME, "a", "r", 0L) : null));
            this.local = local;
        }

        @Override
        public Object getSyncLocalData(long userId, Continuation<? super Settings> c) {
            return local;
        }

        @Override
        public Object getSyncRemoteData(long userId, Continuation<? super Settings> c) {
            fetches++;
            return remote;
        }

        @Override
        public Object updateSyncLocalData(Settings oldData, Settings newData, Continuation<? super kotlin.Unit> c) {
            saved = newData;
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object updateSyncRemoteData(long userId, Settings data, Continuation<? super Settings> c) {
            uploads++;
            Object answer = uploadAnswers.isEmpty() ? data : uploadAnswers.poll();
            // An exception answer is thrown through sneaky, so a checked NetResultException can
            // leave a method that declares none.
            if (answer instanceof Exception) throw Synchronizer.<RuntimeException>sneaky((Exception) answer);
            return answer;
        }

        /** The server's error as the suspend function would throw it (checked IOException). */
        @SuppressWarnings("unchecked")
        static <E extends Exception> E sneaky(Exception e) throws E {
            // E is inferred as RuntimeException at the call site, so no throws clause is needed,
            // while the thrown object keeps its real type.
            throw (E) e;
        }

        boolean sync(boolean manual) throws InterruptedException {
            // Runs the base class's suspend sync for user 42 and blocks for its boolean result.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sync(USER, manual, c));
        }
    }

    private static Settings settings(String value, int dirty, long syncSuccessTime) {
        Settings s = new Settings(value);
        s.setDirty(dirty);
        s.setSyncSuccessTime(syncSuccessTime);
        return s;
    }

    @Test
    public void noLocalRecordFetchesTheRemoteOneAndSavesIt() throws Exception {
        Synchronizer sync = new Synchronizer(null);
        // With no local record the remote one is fetched and saved as the same object, with dirty
        // 0 and a success time stamped.
        assertTrue(sync.sync(false));
        assertSame(sync.remote, sync.saved);
        assertEquals(0, sync.saved.getDirty());
        assertTrue(sync.saved.getSyncSuccessTime() > 0);
    }

    @Test
    public void aLocalChangeIsUploaded() throws Exception {
        Synchronizer sync = new Synchronizer(settings("kg", 1, 0));
        // Dirty 1 marks a local change: it is uploaded without a fetch and the result is saved
        // with dirty 0.
        assertTrue(sync.sync(false));
        assertEquals(1, sync.uploads);
        assertEquals(0, sync.fetches);
        assertEquals("kg", sync.saved.value);
        assertEquals(0, sync.saved.getDirty());
    }

    @Test
    public void freshLocalDataIsLeftAloneAndDataOlderThanTheLoginIsRefetched() throws Exception {
        // A success time of 1001 is after LOGIN_TIME 1000, so nothing is fetched or uploaded; 999
        // is before it, so the remote record is fetched and saved.
        Synchronizer fresh = new Synchronizer(settings("kg", 0, LOGIN_TIME + 1));
        assertTrue(fresh.sync(false));
        assertEquals(0, fresh.fetches + fresh.uploads);
        assertEquals(null, fresh.saved);

        Synchronizer stale = new Synchronizer(settings("kg", 0, LOGIN_TIME - 1));
        assertTrue(stale.sync(false));
        assertEquals(1, stale.fetches);
        assertSame(stale.remote, stale.saved);
    }

    @Test
    public void aSyncTimeRefusalMarksTheRecordFailedUntilAManualSync() throws Exception {
        Synchronizer sync = new Synchronizer(settings("kg", 1, 0));
        // The first upload is refused with ERROR_SYNC_TIME, so sync returns false and saves the
        // record with dirty 2.
        sync.uploadAnswers.add(new NetResultException(NetResultException.ERROR_SYNC_TIME, "sync time"));
        assertFalse(sync.sync(false));
        assertEquals(2, sync.saved.getDirty());
        assertEquals(1, sync.uploads);

        // automatic syncs now skip it
        assertFalse(sync.sync(false));
        // Still one upload: a non-manual sync skips a record with dirty 2 and returns false.
        assertEquals(1, sync.uploads);

        // a manual sync tries again
        assertTrue(sync.sync(true));
        // The queue is now empty, so the manual upload returns the record and it is saved with
        // dirty 0.
        assertEquals(2, sync.uploads);
        assertEquals(0, sync.saved.getDirty());
    }

    @Test
    public void aManualSyncRetriesOnceAfterASyncTimeRefusal() throws Exception {
        Synchronizer sync = new Synchronizer(settings("kg", 1, 0));
        sync.uploadAnswers.add(new NetResultException(NetResultException.ERROR_SYNC_TIME, "sync time"));
        // Within one manual sync, the refused upload is followed by a second one answered from the
        // empty queue, so uploads is 2 and sync returns true.
        assertTrue(sync.sync(true));
        assertEquals(2, sync.uploads);
        assertEquals(0, sync.saved.getDirty());
    }

    @Test
    public void otherUploadErrorsAreThrownAndNothingIsSaved() {
        Synchronizer sync = new Synchronizer(settings("kg", 1, 0));
        // Any other code, here 1005, propagates out of sync, and updateSyncLocalData is never
        // called.
        sync.uploadAnswers.add(new NetResultException(1005, "server busy"));
        assertThrows(NetResultException.class, () -> sync.sync(false));
        assertEquals(null, sync.saved);
    }
}
