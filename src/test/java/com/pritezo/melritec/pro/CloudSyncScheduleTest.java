/*
 * Signs a user in and agrees to the policy through the Hilt-built app's own storage providers,
 * then waits for the unique work named CloudSyncWorker to reach ENQUEUED. Next, it asks
 * WorkManager's configured worker factory for a CloudSyncWorker. Finally, it signs out and waits
 * for the work to become CANCELLED.
 */
package com.pritezo.melritec.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkManagerImpl;

import com.pritezo.melritec.pro.host.ShadowMMKV;
import com.pritezo.melritec.pro.shared.data.auth.AuthManager;
import com.pritezo.melritec.pro.shared.data.storage.InternalStorage;
import com.pritezo.melritec.pro.shared.data.storage.PublicStorage;
import com.pritezo.melritec.pro.shared.data.work.CloudSyncWorker;

import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * From the start (policy agreed) the cloud sync is scheduled for the signed-in user and cancelled
 * when the user signs out; WorkManager builds the sync worker with the app's Hilt worker factory.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class CloudSyncScheduleTest {

    private static WorkInfo.State awaitSync(MyApplication app, WorkInfo.State wanted) throws Exception {
        WorkInfo.State state = null;
        // Polls up to 250 times with 20 ms sleeps, idling the main looper each round so that
        // posted work runs. It returns the last state seen, or null when no such work exists, so a
        // timeout shows in the caller's assertion message.
        for (int i = 0; i < 250 && state != wanted; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork("CloudSyncWorker").get(5, TimeUnit.SECONDS);
            state = infos.isEmpty() ? null : infos.get(0).getState();
            if (state != wanted) Thread.sleep(20);
        }
        return state;
    }

    @Test
    public void aSignedInUserGetsTheCloudSyncUntilSignedOut() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The generated component class is cast so its providers can be reached directly, one
        // through a field and one through a getter.
        DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl component =
                (DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl) app.generatedComponent();
        PublicStorage publicStorage = component.publicStorageProvider.get();
        InternalStorage internalStorage = component.getInternalStorageProvider().get();
        // StartApp.await runs each suspend storage call to completion; sign-in happens before the
        // policy agreement.
        StartApp.await((scope, c) -> internalStorage.insertAuthInfo(StartApp.USER_ID, AuthManager.AuthType.PHONE, null, c));
        StartApp.await((scope, c) -> publicStorage.setPolicyAgreed(true, c));

        assertEquals("scheduled for the signed-in user", WorkInfo.State.ENQUEUED, awaitSync(app, WorkInfo.State.ENQUEUED));

        // The input data carries the user id under the worker's own key, and Runnable::run makes
        // the executor run tasks on the calling thread.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putLong(CloudSyncWorker.KEY_USER_ID, StartApp.USER_ID).build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, EmptyCoroutineContext.INSTANCE,
                null, null, null, null);
        Object worker = ((WorkManagerImpl) WorkManager.getInstance(app)).getConfiguration().getWorkerFactory()
                .createWorkerWithDefaultFallback(app, CloudSyncWorker.class.getName(), params);
        // The worker is part of the message, so a wrong object or a null shows up on failure.
        assertTrue("WorkManager's factory builds the sync worker: " + worker, worker instanceof CloudSyncWorker);

        StartApp.await((scope, c) -> internalStorage.deleteAuthInfo(c));
        // Deleting the auth info is the sign-out, and the unique work is expected to end up
        // cancelled.
        assertEquals("signed out: cancelled", WorkInfo.State.CANCELLED, awaitSync(app, WorkInfo.State.CANCELLED));
    }
}
