/*
 * Drives a Bluetooth LE scan for the device bind screen and follows the owner's lifecycle. The
 * constructor builds stateFlow from a readiness flow moved onto the default dispatcher and a
 * Bluetooth state flow. onCreate launches ScannerHelperStateCollector in the owner's lifecycle
 * scope, and onDestroy cancels that job. startScan turns a state code into UI on the
 * DeviceBindFragment held in fragmentRef, either a permission prompt or a Bluetooth snackbar, and
 * in the ready state starts a 120 second scan whose subscription is kept in scanDisposable.
 * startScanByState derives that code from the permissions and the adapter.
 */
package com.pritezo.melritec.pro.ui.device.bind;

import app.util.TaggedDispatcher;

import app.ui.bridge.FragmentHolder;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import Pf.v_2;
import Pf.w_2;

import R8.s_2;
import com.polidea.rxandroidble3.RxBleClient;

import app.devicebind.ScanRetryTask;
import app.devicebind.DeviceBindClickListener;
import app.devicebind.ScannerHelperReadyPoller;
import app.devicebind.ScannerHelperStateCollector;
import app.devicebind.ShowPermissionCoroutine;
import app.devicebind.ConnectStateFunction;

import app.connector.ClientHolder;

import io.reactivex.rxjava3.internal.functions.Functions;

import Sf.c0_2;
import Sf.l0_2;
import Sf.l_2;

import io.reactivex.rxjava3.disposables.Disposable;

import Tf.c_2;

import app.data.dao.UserDao;

import Ye.H_2;
import Ye.t_2;

import scan.ClientConfig;
import scan.ScanDuration;
import scan.ScanOptions;

import ops.ScanMapFunction;

import app.connectivity.BluetoothStateCollector;

import app.disclosure.PermissionHelper;

import di.SdkProvider;

import app.dispatch4.MultiDispatcher;

import app.dispatch5.CallbackDispatcher;

import actions.ActivityHolder;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.util.concurrent.TimeUnit;



import timber.log.Timber;
import timber.log.Timber;

import coroutine.context.k;

public final class ScannerHelper implements DefaultLifecycleObserver {

    public final Context context;
    public final BluetoothManager bluetoothManager;
    /**
     * Holds what SdkProvider returns for the context; its clientLazy supplies the ClientHolder
     * whose clientConfig sets up each scan.
     */
    public final UserDao scanRepository;
    /**
     * Built once in the constructor from the Bluetooth flow, the readiness flow and
     * ConnectStateFunction.
     */
    public final c0_2 stateFlow;
    /**
     * Not set by this class; while it is null, startScan touches no UI, but a ready state still
     * starts the scan.
     */
    public FragmentHolder fragmentRef;
    public Job lifecycleJob;
    /**
     * Subscription of the current scan; while it is not disposed, startScan returns true without
     * starting a second scan.
     */
    public Disposable scanDisposable;
    public int scanRetries;
    /**
     * Set by the first ready call; from then on, a ready call with skipIfStarted true returns
     * false.
     */
    public boolean scanStarted;

    public ScannerHelper(Context context, BluetoothManager bluetoothManager) {
        Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
        this.context = context;
        this.bluetoothManager = bluetoothManager;
        this.scanRepository = SdkProvider.get(context);
        // The poller receives this helper, and the flow built from it is moved onto
        // Dispatchers.Default below.
        ScannerHelperReadyPoller readyPoller = new ScannerHelperReadyPoller(this, null);
        kotlinx.coroutines.flow.Flow readyFlow = new l_2(readyPoller);
        v_2 dispatcher = Dispatchers.getDefault();
        // A context that carries a Job is rejected with IllegalArgumentException before the
        // dispatcher is applied.
        if (dispatcher.h(w_2.b) != null) {
            String message = "Flow context cannot contain job in it. Had " + dispatcher;
            throw new IllegalArgumentException(message.toString());
        }
        // The flow is wrapped only when the dispatcher differs from k.a, and an existing Tf.w_2 is
        // passed to c_2.b instead of being wrapped again.
        if (!dispatcher.equals(k.a)) {
            if (readyFlow instanceof Tf.w_2) {
                readyFlow = c_2.b((Tf.w_2) readyFlow, dispatcher, 0, 0, 6);
            } else {
                readyFlow = new Tf.j_2(readyFlow, dispatcher, 0, 0, 12);
            }
        }
        kotlinx.coroutines.flow.Flow bluetoothFlow = l0_2.k(l0_2.f(new BluetoothStateCollector(bluetoothManager, context, null)));
        ConnectStateFunction combineFunction = new ConnectStateFunction(3, null);
        this.stateFlow = new c0_2(bluetoothFlow, readyFlow, combineFunction);
    }

    // state: 0 = permission missing, 1 = bluetooth disabled, 2 = ready to scan
    public final boolean startScan(int state, boolean skipIfStarted) {
        // Any non-zero state updates the snackbar first; zero takes the permission branch. For
        // example, state 1 shows the snackbar, fails the state == 2 test and returns false.
        if (state != 0) {
            FragmentHolder fragmentHolder2 = this.fragmentRef;
            if (fragmentHolder2 != null) {
                boolean bluetoothDisabled = state == 1;
                DeviceBindFragment fragment = (DeviceBindFragment) fragmentHolder2.fragment;
                if (bluetoothDisabled) {
                    v7.h_2 snackbar = fragment.bluetoothSnackbar;
                    // The snackbar is built only once, with duration -2 and an action bound
                    // through DeviceBindClickListener, then cached on the fragment; later calls
                    // only show it if it is not already shown.
                    if (snackbar == null) {
                        View root = fragment.requireBinding().getRoot();
                        int[] buttonStyleAttrs = v7.h_2.C;
                        snackbar = v7.h_2.g(root, root.getResources().getText(2132083083), -2);
                        DeviceBindClickListener clickListener = new DeviceBindClickListener(fragment, 3);
                        snackbar.h(snackbar.h.getText(2132082777), clickListener);
                        fragment.bluetoothSnackbar = snackbar;
                    }
                    if (!snackbar.b()) {
                        snackbar.i();
                    }
                } else {
                    // Every state other than 1 dismisses a cached snackbar, including an unknown
                    // code such as 3, which then starts no scan and returns false.
                    v7.g_2 snackbar = fragment.bluetoothSnackbar;
                    if (snackbar != null) {
                        snackbar.a(3);
                    }
                }
            }
            // Example: after one ready call, a second call with skipIfStarted true fails this test
            // and returns false; with false it goes on to the running-scan check.
            if (state == 2 && (!skipIfStarted || !this.scanStarted)) {
                this.scanStarted = true;
                Disposable disposable = this.scanDisposable;
                // scanStarted is already set at this point, so a scan that is still running counts
                // as started.
                if (disposable != null && !disposable.isDisposed()) {
                    return true;
                }
                ClientHolder clientHolder = (ClientHolder) ((kotlin.Lazy) this.scanRepository.clientLazy).getValue();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                clientHolder.getClass();
                Intrinsics.checkNotNullParameter(timeUnit, "unit");
                ClientConfig clientConfig = clientHolder.clientConfig;
                // This gives 120, which is logged and used for both the timer and ScanDuration.
                int durationSeconds = (int) timeUnit.toSeconds(120L);
                boolean foreground = clientConfig.foregroundMonitor.isForeground;
                LocationManager locationManager = clientConfig.locationProvider.locationManager;
                // A missing location manager counts as disabled; this value is only logged here.
                boolean locationEnabled = locationManager == null ? false : q0.l_2.a(locationManager);
                Timber.Forest logger = Timber.Forest;
                logger.tag(clientConfig.tag);
                logger.i("Try scan foreground:%b, isLocationEnabled:%b, check:%b, duration:%d", foreground, locationEnabled, Boolean.FALSE,
                        durationSeconds);
                // Low latency while in foreground, low power otherwise
                int scanMode;
                if (foreground) {
                    scanMode = 2;
                } else {
                    scanMode = 0;
                }
                // The range check allows -1 to 2, and both modes chosen above pass it.
                if (scanMode < -1 || scanMode > 2) {
                    throw new IllegalArgumentException("invalid scan mode " + scanMode);
                }
                b9.d_2 scanSettings = new b9.d_2(scanMode, 1, 0L, 1, 3, true, false);
                boolean scanAllowed = clientConfig.bleClient.j.a();
                RxBleClient bleClient = clientConfig.bleClient;
                b9.a_2[] scanFilters = new b9.a_2[0];
                bleClient.getClass();
                s_2 scanSource = new s_2(bleClient, scanSettings, scanFilters, 0);
                io.reactivex.rxjava3.core.Observable scanObservable = new R8.q_2(5, scanSource);
                long duration = durationSeconds;
                // The scan ends when a timer of duration seconds fires on the computation
                // scheduler.
                t_2 limitedScan = scanObservable.z(io.reactivex.rxjava3.core.Observable.timer(duration, timeUnit, io.reactivex.rxjava3.schedulers.Schedulers.computation()));
                // Errors are sent to MultiDispatcher together with the client config.
                MultiDispatcher errorConsumer = new MultiDispatcher(22, clientConfig);
                t7.e_2 emptyConsumer = Functions.d;
                Re.c_2 emptyAction = Functions.EMPTY_ACTION;
                Ye.v_2 observedScan = new Ye.v_2(limitedScan, emptyConsumer, errorConsumer, emptyAction, emptyAction);
                ScanDuration scanDuration = new ScanDuration(duration);
                H_2 scanResults = new H_2(observedScan, scanDuration, 4).q(new ScanOptions(scanAllowed, clientConfig)).j(new FragmentHolder(25, clientConfig)).q(new ScanMapFunction(10, clientConfig));
                ActivityHolder subscribeConsumer = new ActivityHolder(17, this);
                io.reactivex.rxjava3.core.Observable mainThreadScan = new Ye.w_2(scanResults, subscribeConsumer, emptyAction).s(Le.b_2.a());
                // This ScanRetryTask instance is passed twice below; a second ScanRetryTask with
                // code 1, TaggedDispatcher and CallbackDispatcher each get this helper in the
                // final v call.
                ScanRetryTask finishAction = new ScanRetryTask(this, 0);
                Ye.v_2 finishingScan = mainThreadScan.h(finishAction);
                // The subscription is stored so that later calls see the running scan.
                this.scanDisposable = new Ye.w_2(finishingScan, emptyConsumer, finishAction).v(new TaggedDispatcher(15, this), new CallbackDispatcher(17, this), new ScanRetryTask(this, 1));
                return true;
            }
        } else {
            FragmentHolder fragmentHolder3 = this.fragmentRef;
            if (fragmentHolder3 != null) {
                DeviceBindFragment fragment = (DeviceBindFragment) fragmentHolder3.fragment;
                // The prompt runs in the fragment's lifecycle scope and no scan starts; without a
                // fragment the call also returns false.
                LifecycleOwnerKt.getLifecycleScope(fragment).a(new ShowPermissionCoroutine(fragment, null));
                return false;
            }
        }
        return false;
    }

    /**
     * Example: permissions granted and the adapter off gives state 1, so the snackbar is shown and
     * the result is false. skipIfStarted is false, so a second ready call still scans unless a
     * scan is running.
     */
    public final boolean startScanByState() {
        if (!PermissionHelper.INSTANCE.hasPermissions(this.context)) {
            return startScan(0, false);
        }
        return startScan(!this.bluetoothManager.getAdapter().isEnabled() ? 1 : 2, false);
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // The returned job is kept so that onDestroy can cancel the collector.
        this.lifecycleJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleKt.getCoroutineScope(owner.getLifecycle()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ScannerHelperStateCollector(this, null));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        kotlinx.coroutines.Job job = this.lifecycleJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // scanStarted is not reset here, so a later ready call with skipIfStarted true still
        // returns false.
        Disposable disposable = this.scanDisposable;
        if (disposable != null) {
            Qe.b_2.a(disposable);
        }
    }
}
