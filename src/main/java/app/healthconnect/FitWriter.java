/*
 * Writes health records through a SyncTask that connect builds from a context and the last
 * signed-in Google account, and only when that account already grants every scope in a set built
 * from six data types. The three status checks only report whether that task exists, and stop
 * drops it, so connect must succeed before write, writeSteps or writeSleep, or their checkNotNull
 * throws. Heart rate is packed into a DataSet here and handed to a task whose two callbacks get
 * the caller's continuation; steps and sleep are delegated to the SyncTask.
 */
package app.healthconnect;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

import app.data.dao.SyncTask;
import app.friend.TypedWrapper;
import app.listener.SubscribeAction;
import app.util.result.ContinuationResumer;

import healthrecord.HeartRateItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

public final class FitWriter implements HealthConnectWriter {

    public SyncTask syncTask;

    /**
     * True only while a SyncTask is held; isReady and isConnected run the same test, so none of
     * them checks the account again.
     */
    @Override
    public final Boolean isAvailable() {
        return this.syncTask != null;
    }

    @Override
    public final Boolean isReady() {
        return this.syncTask != null;
    }

    @Override
    public final Boolean isConnected() {
        return this.syncTask != null;
    }

    @Override
    public final Object writeTemperature() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object writeBloodPressure() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object writeOxygen() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object write(ArrayList items, SyncHeartRateContinuation continuation) {
        SyncTask task = this.syncTask;
        // Throws NullPointerException if connect has not succeeded or stop has run since.
        kotlin.jvm.internal.Intrinsics.checkNotNull(task);

        Context context = (Context) task.first;
        String packageName = context.getPackageName();

        H6.j_2 gmsPackage = H6.j_2.b;
        H6.j_2 packageId = "com.google.android.gms".equals(packageName)
                ? H6.j_2.b : new H6.j_2(packageName);

        DataType dataType = DataType.m;
        x6.g_2.h("Must set data type", dataType != null);
        H6.a_2 dataSourceBuilder = new H6.a_2(dataType, 0, null, packageId, "MelriTecPro hearts");
        DataSet dataSet = new DataSet(dataSourceBuilder);

        // Every element must be a HeartRateItem; any other element makes this cast throw
        // ClassCastException partway through the set.
        for (HeartRateItem item : (ArrayList<HeartRateItem>) items) {
            DataPoint dataPoint = dataSet.b();
            long time = item.time.getTime();
            // Item times are epoch milliseconds converted to nanoseconds, e.g. 1500 ms becomes
            // 1,500,000,000 ns.
            dataPoint.b = TimeUnit.MILLISECONDS.toNanos(time);

            dataPoint.a(H6.c_2.h).b(item.heartRate);
            dataSet.a(dataPoint);
        }

        // The coroutine waits on this continuation; both callbacks registered below receive it, so
        // either one can resume it.
        kotlinx.coroutines.CancellableContinuationImpl resultContinuation = new kotlinx.coroutines.CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation), 1);
        resultContinuation.r();

        K4.e_2 insertTask = G6.a_2.a(context, (GoogleSignInAccount) task.third).c(dataSet);
        ContinuationResumer resumer = new ContinuationResumer(resultContinuation, 2);
        insertTask.i(new TypedWrapper(resumer));
        insertTask.h(new SubscribeAction(8, resultContinuation));

        // While still waiting this yields COROUTINE_SUSPENDED, which is passed up; any other
        // outcome is reported as Unit, so a value carried by the continuation is never returned.
        Object result = resultContinuation.p();
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final Object writeSteps(ArrayList items, SyncStepsContinuation continuation) {
        SyncTask task = this.syncTask;
        kotlin.jvm.internal.Intrinsics.checkNotNull(task);
        Object result = task.writeSteps(items, continuation);
        // Same convention as write: the suspension marker is passed up and any finished result
        // becomes Unit.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object writeSleep(ArrayList items, SyncSleepContinuation continuation) {
        SyncTask task = this.syncTask;
        kotlin.jvm.internal.Intrinsics.checkNotNull(task);
        Object result = task.writeSleep(items, continuation);
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }

    @Override
    public final void stop() {
        // Afterwards each status check is false and write, writeSteps and writeSleep throw until
        // connect succeeds again.
        this.syncTask = null;
    }

    @Override
    public final Boolean connect(Context context) {
        try {
            GoogleSignInAccount lastSignedInAccount = Lf.e_2.v(context);
            SyncTask task;
            // Without a previously signed-in account no task is created and connect returns false.
            if (lastSignedInAccount != null) {
                o3.c_2 options = new o3.c_2(8);
                options.a(DataType.h);
                options.a(DataType.j);
                options.a(DataType.e);
                options.a(DataType.p);
                options.a(DataType.K);
                options.a(DataType.i);
                HashSet target = (HashSet) options.b;

                // The set is copied into a Scope array and back into a set; an element that is not
                // a Scope makes toArray throw ArrayStoreException, which the catch below turns
                // into false.
                ArrayList scopeList = new ArrayList<>(target);
                Scope[] scopes = (Scope[]) scopeList.toArray(new Scope[scopeList.size()]);
                HashSet requiredScopes = new HashSet<>();
                Collections.addAll(requiredScopes, scopes);

                // 已授权的scope需包含全部所需scope
                if (new HashSet<>(lastSignedInAccount.j).containsAll(requiredScopes)) {
                    task = new SyncTask(context, lastSignedInAccount);
                } else {
                    task = null;
                }
            } else {
                task = null;
            }

            this.syncTask = task;
        } catch (Exception e) {
            this.syncTask = null;
            timber.log.Timber.Forest.e(e);
        }

        return this.syncTask != null;
    }
}
