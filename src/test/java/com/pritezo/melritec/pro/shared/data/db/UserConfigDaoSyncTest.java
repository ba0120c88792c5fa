/*
 * Exercises the user-config DAO on the database the program builds, by way of goal rows. The sync
 * save takes both the copy the sync began from and the fetched copy, so it can tell whether the
 * stored row moved in between. It also holds the shared helpers that MenstruationTimelineDaoTest
 * reuses: the Moshi lookup, the database factory and the blocking runner.
 */
package com.pritezo.melritec.pro.shared.data.db;

import android.app.Application;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.pritezo.melritec.pro.shared.data.entity.ExerciseGoalEntity;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.di.DataModule;
import com.squareup.moshi.Moshi;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Saving a goal fetched by the cloud sync into the database the program builds: the fetched copy
 * replaces the stored one only while nobody changed it locally during the sync.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserConfigDaoSyncTest {

    private static final long USER = 7L;

    private AppDatabase db;
    private UserConfigDao dao;

    /** The app's Moshi, as DataModule provides it (an internal member, so found by its name). */
    static Moshi appMoshi() throws Exception {
        for (Method m : DataModule.class.getDeclaredMethods()) {
            if (m.getName().startsWith("moshi") && m.getReturnType() == Moshi.class) {
                m.setAccessible(true);
                return (Moshi) m.invoke(new DataModule());
            }
        }
        throw new AssertionError("DataModule has no moshi provider");
    }

    /**
     * Builds the real database on the Robolectric application with a storage stub that returns
     * null for everything. The Runnable::run argument runs any task it is handed right away on the
     * caller's thread.
     */
    static AppDatabase openDatabase() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        InternalStorage storage = (InternalStorage) Proxy.newProxyInstance(
                InternalStorage.class.getClassLoader(), new Class<?>[]{InternalStorage.class},
                (proxy, method, args) -> null);
        return AppDatabase.Companion.build(context, Runnable::run, appMoshi(), storage);
    }

    @SuppressWarnings("unchecked")
    static <T> T run(Function2<Object, Object, Object> block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(kotlinx.coroutines.Dispatchers.getIO(), (scope, c) -> block.invoke(scope, c));
    }

    @Before
    public void open() throws Exception {
        db = openDatabase();
        dao = db.userConfigDao();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void fetchedGoalReplacesTheCopyTheSyncStartedFrom() throws Exception {
        // The local and remote copies differ in every value, so the read-back shows which one won.
        ExerciseGoalEntity local = new ExerciseGoalEntity(USER, 8000, 5f, 300, 100L);
        ExerciseGoalEntity remote = new ExerciseGoalEntity(USER, 12000, 8f, 500, 200L);
        run((s, c) -> dao.insertExerciseGoal(new ExerciseGoalEntity[]{local}, (kotlin.coroutines.Continuation<? super kotlin.Unit>) c));
        // The stored row equals the copy the sync started from, so the fetched copy may replace
        // it.
        run((s, c) -> dao.saveSyncExerciseGoalConfig(local, remote, (kotlin.coroutines.Continuation<? super kotlin.Unit>) c));
        ExerciseGoalEntity stored = run((s, c) -> dao.queryExerciseGoal(USER, (kotlin.coroutines.Continuation<? super ExerciseGoalEntity>) c));
        // Both the steps and the modify time come from the remote copy: 12000 and 200.
        assertEquals(12000, stored.getStep());
        assertEquals(200L, stored.getLastModifyTime());
    }

    @Test
    public void aLocalEditMadeDuringTheSyncIsKept() throws Exception {
        ExerciseGoalEntity startedFrom = new ExerciseGoalEntity(USER, 8000, 5f, 300, 100L);
        ExerciseGoalEntity editedMeanwhile = new ExerciseGoalEntity(USER, 9000, 6f, 350, 150L);
        // Marks the row as changed locally, which the last assertion of this test reads back as
        // dirty 1.
        editedMeanwhile.markAsModify();
        ExerciseGoalEntity remote = new ExerciseGoalEntity(USER, 12000, 8f, 500, 200L);
        run((s, c) -> dao.insertExerciseGoal(new ExerciseGoalEntity[]{editedMeanwhile}, (kotlin.coroutines.Continuation<? super kotlin.Unit>) c));
        // The stored row no longer matches startedFrom, so the fetched copy must not overwrite it.
        run((s, c) -> dao.saveSyncExerciseGoalConfig(startedFrom, remote, (kotlin.coroutines.Continuation<? super kotlin.Unit>) c));
        ExerciseGoalEntity stored = run((s, c) -> dao.queryExerciseGoal(USER, (kotlin.coroutines.Continuation<? super ExerciseGoalEntity>) c));
        // The local edit's 9000 steps stay and the row stays flagged for upload.
        assertEquals(9000, stored.getStep());
        assertEquals(1, stored.getDirty());
    }

    @Test
    public void deletingTheAccountClearsItsGoalOnly() throws Exception {
        run((s, c) -> dao.insertExerciseGoal(new ExerciseGoalEntity[]{
                new ExerciseGoalEntity(USER, 8000, 5f, 300, 100L),
                new ExerciseGoalEntity(USER + 1, 6000, 4f, 200, 100L)}, (kotlin.coroutines.Continuation<? super kotlin.Unit>) c));
        // Two users' goals exist, and only USER's is deleted.
        run((s, c) -> dao.deleteAccount(USER, (kotlin.coroutines.Continuation<? super kotlin.Unit>) c));
        assertNull(run((s, c) -> dao.queryExerciseGoal(USER, (kotlin.coroutines.Continuation<? super ExerciseGoalEntity>) c)));
        ExerciseGoalEntity other = run((s, c) -> dao.queryExerciseGoal(USER + 1, (kotlin.coroutines.Continuation<? super ExerciseGoalEntity>) c));
        // The neighbouring account keeps its 6000-step goal.
        assertEquals(6000, other.getStep());
    }
}
