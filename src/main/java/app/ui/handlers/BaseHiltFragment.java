/*
 * Base fragment whose layout, dependency injection and context handling are all chosen by an
 * integer type passed to the constructor, and which can send one device command at a time. On
 * attach it builds a Hilt context wrapper and then injects the concrete subclass named by the
 * type. The injected values come from a component that is created lazily and held in a volatile,
 * lock-guarded field. requestData checks the connection and sync state on the injected device
 * manager, sends the command and keeps the subscription in loadDisposable, which onPause or a
 * repeated call disposes. A subclass must pass the type matching its own class, or the casts in
 * injectFragment fail.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ble.ops.ProtocolCommand;
import app.checks.Checks;
import app.component.ComponentSource;
import app.data.fetch.BaseFragment2;
import app.data.fetch.FragmentAction;
import app.data.fetch.MarkerInterfaceA;
import app.data.fetch.MarkerInterfaceB;
import app.data.fetch.MoodInjector;
import app.data.fetch.OxygenInjector;
import app.data.fetch.TemperatureInjector;
import app.data.fetch.VitalsMarker;
import app.device.info.DeviceInfo;
import app.device.state.ConnectionChecks;
import app.device2.DeviceManager;
import app.device2.DeviceManagerImpl;
import app.config.SyncManager;
import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.viewmodel.FragmentViewModelFactories;
import app.download.ContextHelper;
import app.ecg.dispatch.TaskDispatcher;
import app.errors.SyncingException;
import app.exercise.goal.UserInfoRepository;
import app.runtime.LateinitChecks;
import app.rx.ContactsCall;
import app.rx.consumers.EventConsumer;
import app.rx.disposables.DisposeHelper;
import app.rx.functions.ComputationScheduler;
import app.rx.functions.Consumers;
import app.rx.observers.CallbackObserver;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.rx.sources.FinallySource;
import app.rx.sources.LifecycleHookSource;
import app.rx.sources.ObserveOnSource;
import app.service.dispatch.EcgDataSource;
import app.state.StateHolder;
import com.pritezo.melritec.pro.shared.data.data.DataRepository;
import app.sync2.ConfigRepository;
import app.timer.ToastUtil;
import app.ui.bridge.FragmentHolder;
import app.ui.listeners.Listener;
import fc.sportdata.HealthDataResult;

import com.pritezo.melritec.pro.R;
import com.pritezo.melritec.pro.ui.HomePageFragment;
import com.pritezo.melritec.pro.ui.data.BloodPressureFragment;
import com.pritezo.melritec.pro.ui.data.HeartRateFragment;
import com.pritezo.melritec.pro.ui.data.MoodFragment;
import com.pritezo.melritec.pro.ui.data.OxygenFragment;
import com.pritezo.melritec.pro.ui.data.PressureFragment;
import com.pritezo.melritec.pro.ui.data.TemperatureFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Subclasses pass a type code, and each code must go with the one concrete class that
 * injectFragment casts to: 0 home page, 1 blood pressure, 2 heart rate, 3 mood, 4 oxygen, 5
 * pressure, and any other value temperature.
 */
public abstract class BaseHiltFragment extends BaseFragment2 implements ComponentSource {

    /**
     * Set once in the constructor; the switches below all read it, so it must match what the
     * concrete subclass expects.
     */
    public final int fragmentType;
    /**
     * Monitor for the double-checked creation of generatedComponentCache.
     */
    public final Object lock;
    /**
     * Set before the first field is filled in injectFragment, so the two onAttach overloads inject
     * at most once per instance.
     */
    public boolean injected;
    /**
     * Volatile so that a thread seeing a non-null value in the unlocked check also sees the fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentCache;
    /**
     * Hilt context wrapper returned by getContext; built once and then reused, including across
     * later attaches to the same activity.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Result of ContextHelper.isGetContextFixDisabled; when true, getContext returns the wrapper
     * even after the base fragment context has become null.
     */
    public boolean contextFlag;
    /**
     * Observer of the running requestData call; it stays set after disposal, so callers test
     * isDisposed rather than null.
     */
    public CallbackObserver loadDisposable;
    public CallbackObserver secondaryDisposable;

    /**
     * Read through getDeviceManager, which fails when the field is still null.
     */
    public DeviceManager deviceManager;
    public DataRepository dataRepository;

    public abstract void bindListeners();
    public abstract void showState(HealthDataResult deal);
    public abstract void showMessage(int msgId);
    public abstract void refreshView();

    /**
     * Type 2 uses the heart-rate layout and types 3 and 6 the mood layout, while types 1, 4 and 5
     * share one detector layout. This grouping follows the injection switch, where 2 is heart
     * rate and 3 is mood.
     */
    private static int layoutFor(int type) {
        switch (type) {
            case 1: case 4: case 5: return R.layout.fragment_data_detector;
            case 2: return R.layout.fragment_data_heartrate;
            case 3: case 6: return R.layout.fragment_mood;
            // Type 0 and any code above 6 get base_fragment.
            default: return R.layout.base_fragment;
        }
    }

    public BaseHiltFragment(int type) {
        // layoutFor is static because it runs before the super constructor, when no instance field
        // exists yet; for example type 4 passes fragment_data_detector and type 0 passes
        // base_fragment.
        super(layoutFor(type));
        fragmentType = type;
        lock = new Object();
        injected = false;
    }

    public final DataRepository getDataRepository() {
        DataRepository dataRepository = this.dataRepository;
        if (dataRepository != null) {
            return dataRepository;
        }
        LateinitChecks.throwUninitialized("dataRepository");
        // If throwUninitialized ever returns, throw null raises a NullPointerException, so the
        // getter never hands out null.
        throw null;
    }

    public final DeviceManager getDeviceManager() {
        DeviceManager deviceManager = this.deviceManager;
        if (deviceManager != null) {
            return deviceManager;
        }
        LateinitChecks.throwUninitialized("deviceManager");
        throw null;
    }

    /**
     * Builds the wrapper only on first use, from the context the base fragment holds at that
     * moment; the S to Y variants are identical, and each fragment type calls one of them.
     */
    public void ensureContextManagerS() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            // The flag is computed once together with the wrapper, so the later checks in
            // getContext always read the same value.
            this.contextFlag = ContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContextManagerT() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFlag = ContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContextManagerU() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFlag = ContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContextManagerV() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFlag = ContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContextManagerW() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFlag = ContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContextManagerX() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFlag = ContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    public void ensureContextManagerY() {
        if (this.componentManager == null) {
            Context context = super.getContext();
            this.componentManager = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.contextFlag = ContextHelper.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked lazy creation: the unlocked test avoids locking once the manager exists, and
     * the second test under the lock stops two threads from each building one. The K to P variants
     * and the default branch of generatedComponent do the same thing on the same field.
     */
    private final Object ensureComponentK() {
        if (this.generatedComponentCache == null) {
            synchronized (this.lock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        // The manager itself produces the component; this class only ensures there is a single
        // manager per fragment instance.
        return this.generatedComponentCache.generatedComponent();
    }

    private final Object ensureComponentL() {
        if (this.generatedComponentCache == null) {
            synchronized (this.lock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    private final Object ensureComponentM() {
        if (this.generatedComponentCache == null) {
            synchronized (this.lock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    private final Object ensureComponentN() {
        if (this.generatedComponentCache == null) {
            synchronized (this.lock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    private final Object ensureComponentO() {
        if (this.generatedComponentCache == null) {
            synchronized (this.lock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    private final Object ensureComponentP() {
        if (this.generatedComponentCache == null) {
            synchronized (this.lock) {
                if (this.generatedComponentCache == null) {
                    this.generatedComponentCache = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentCache.generatedComponent();
    }

    /**
     * Runs from both onAttach overloads after the context wrapper exists. Each branch casts this
     * to the subclass for its type and the component to the matching interface, then copies
     * provider instances into the subclass fields. A fragment constructed with the wrong type ends
     * in a ClassCastException.
     */
    public final void injectFragment() {
        switch (fragmentType) {
            case 0:
                // In every branch the flag is set before any field is filled, so if a provider
                // throws, a later attach does not retry the injection.
                if (!injected) {
                    injected = true;
                    HomePageFragment mo = (HomePageFragment) this;
                    // The component is built on this first request, which happens only after
                    // super.onAttach has run.
                    CommonWebMarker mg = (CommonWebMarker) generatedComponent();
                    mo.deviceManager = (DeviceManager) ((AppComponent) mg).application.deviceManagerProvider.get();
                    mo.dataRepository = (DataRepository) ((AppComponent) mg).application.dataRepositoryProvider.get();
                    // Some dependencies come from static factory methods on AppComponentImpl
                    // rather than from providers, but both read from the same application object
                    // of the component.
                    mo.sportRepository = AppComponentImpl.provideSportRepository(((AppComponent) mg).application);
                    mo.goalRepository = AppComponentImpl.provideGoalRepository(((AppComponent) mg).application);
                    mo.alarmRepository = AppComponentImpl.provideAlarmRepository(((AppComponent) mg).application);
                    mo.dateMonitor = (EcgDataSource) ((AppComponent) mg).application.ecgDataSourceProvider.get();
                    mo.configRepository = (ConfigRepository) ((AppComponent) mg).application.configRepositoryProvider.get();
                    mo.fileRepository = AppComponentImpl.provideFileRepository(((AppComponent) mg).application);
                    ((AppComponent) mg).application.getApiClient();
                    mo.userInfoRepository = (UserInfoRepository) ((AppComponent) mg).application.userInfoRepositoryProvider.get();
                    mo.deviceSettings = AppComponentImpl.provideDeviceSettings(((AppComponent) mg).application);
                }
                return;
            case 1:
                if (!injected) {
                    injected = true;
                    BloodPressureFragment bpf = (BloodPressureFragment) this;
                    MarkerInterfaceB bpm = (MarkerInterfaceB) generatedComponent();
                    bpf.deviceManager = (DeviceManager) ((AppComponent) bpm).application.deviceManagerProvider.get();
                    bpf.dataRepository = (DataRepository) ((AppComponent) bpm).application.dataRepositoryProvider.get();
                    bpf.dateMonitor = (EcgDataSource) ((AppComponent) bpm).application.ecgDataSourceProvider.get();
                }
                return;
            case 2:
                if (!injected) {
                    injected = true;
                    HeartRateFragment hrf = (HeartRateFragment) this;
                    VitalsMarker hm = (VitalsMarker) generatedComponent();
                    hrf.deviceManager = (DeviceManager) ((AppComponent) hm).application.deviceManagerProvider.get();
                    hrf.dataRepository = (DataRepository) ((AppComponent) hm).application.dataRepositoryProvider.get();
                    hrf.dateMonitor = (EcgDataSource) ((AppComponent) hm).application.ecgDataSourceProvider.get();
                }
                return;
            case 3:
                if (!injected) {
                    injected = true;
                    MoodFragment moodFragment = (MoodFragment) this;
                    MoodInjector mm = (MoodInjector) generatedComponent();
                    moodFragment.deviceManager = (DeviceManager) ((AppComponent) mm).application.deviceManagerProvider.get();
                    moodFragment.dataRepository = (DataRepository) ((AppComponent) mm).application.dataRepositoryProvider.get();
                    moodFragment.dateMonitor = (EcgDataSource) ((AppComponent) mm).application.ecgDataSourceProvider.get();
                }
                return;
            case 4:
                if (!injected) {
                    injected = true;
                    OxygenFragment of = (OxygenFragment) this;
                    OxygenInjector ov = (OxygenInjector) generatedComponent();
                    of.deviceManager = (DeviceManager) ((AppComponent) ov).application.deviceManagerProvider.get();
                    of.dataRepository = (DataRepository) ((AppComponent) ov).application.dataRepositoryProvider.get();
                    of.dateMonitor = (EcgDataSource) ((AppComponent) ov).application.ecgDataSourceProvider.get();
                }
                return;
            case 5:
                if (!injected) {
                    injected = true;
                    PressureFragment pressureFragment = (PressureFragment) this;
                    MarkerInterfaceA am = (MarkerInterfaceA) generatedComponent();
                    pressureFragment.deviceManager = (DeviceManager) ((AppComponent) am).application.deviceManagerProvider.get();
                    pressureFragment.dataRepository = (DataRepository) ((AppComponent) am).application.dataRepositoryProvider.get();
                    pressureFragment.dateMonitor = (EcgDataSource) ((AppComponent) am).application.ecgDataSourceProvider.get();
                }
                return;
            // Default covers type 6 and every other code outside 0 to 5, all injected as
            // TemperatureFragment; unlike types 1 to 5, it also receives a goal repository.
            default:
                if (!injected) {
                    injected = true;
                    TemperatureFragment tf = (TemperatureFragment) this;
                    TemperatureInjector tm = (TemperatureInjector) generatedComponent();
                    tf.deviceManager = (DeviceManager) ((AppComponent) tm).application.deviceManagerProvider.get();
                    tf.dataRepository = (DataRepository) ((AppComponent) tm).application.dataRepositoryProvider.get();
                    tf.dateMonitor = (EcgDataSource) ((AppComponent) tm).application.ecgDataSourceProvider.get();
                    tf.goalRepository = AppComponentImpl.provideGoalRepository(((AppComponent) tm).application);
                }
                return;
        }
    }

    /**
     * Sends command cmd to the connected device, forwarding silent only to the subscribe hook. The
     * checks run in order: cancel a live request, require a connection, refuse while syncing. Each
     * failed check cancels or shows a toast, then returns without sending.
     */
    public final void requestData(int cmd, boolean silent) {
        // A request still running is cancelled instead of starting another one
        CallbackObserver disposable = loadDisposable;
        // A disposed observer left from an earlier call does not block a new request.
        if (disposable != null && !disposable.isDisposed()) {
            DisposeHelper.dispose(disposable);
            return;
        }
        // getDeviceManager throws if injection has not run, so requestData must only be called
        // after onAttach.
        if (!ConnectionChecks.isConnected(getDeviceManager())) {
            ToastUtil.show(requireHostContext(), R.string.common_watch_not_connected, 30);
            return;
        }

        // Reads the sync state held by the device manager's sync controller; the cast means only a
        // DeviceManagerImpl gets past this line.
        if (((SyncManager) ((StateHolder) ((DeviceManagerImpl) getDeviceManager()).syncController.state).getValue()).syncing) {
            ToastUtil.show(requireHostContext(), R.string.common_someone_working, 30);
            return;
        }

        // The state is read again; if it has turned to syncing since the check above, the command
        // becomes a SyncingException error instead of being sent.
        SyncManager value = (SyncManager) ((StateHolder) ((DeviceManagerImpl) getDeviceManager()).syncController.state).getValue();
        ContactsCall call;
        if (value.syncing) {
            call = ContactsCall.error(new SyncingException());
        } else {
            DeviceInfo info = value.device.info;
            // The command carries the code cmd, the constant 1 and the device info from the
            // current sync state.
            call = value.commandChannel.send(new ProtocolCommand(cmd, 1, info));
        }
        // Results are moved to the main thread before any fragment callback runs, so the handlers
        // may touch views.
        ObserveOnSource observed = call.observeOn(AndroidSchedulers.mainThread());
        // Runs when the subscription starts and receives the silent flag.
        TaskDispatcher onSubscribe = new TaskDispatcher(this, silent, 1);
        Consumers emptyAction = ComputationScheduler.EMPTY_ACTION;
        // FragmentAction 0 runs once the stream ends or is disposed, and FragmentAction 1 runs
        // only on disposal; the outer hook wraps the finally stage, so both act on the same
        // subscription.
        FinallySource withFinally = new LifecycleHookSource(observed, onSubscribe, emptyAction).doFinally(new FragmentAction(this, 0));
        FragmentAction onDispose = new FragmentAction(this, 1);
        EventConsumer emptyConsumer = ComputationScheduler.EMPTY_CONSUMER;
        // The observer is kept so that onPause and the next requestData call can dispose it.
        loadDisposable = new LifecycleHookSource(withFinally, emptyConsumer, onDispose).subscribe(new FragmentHolder(11, this), new Listener(11, this), emptyAction);
    }

    @Override
    public final Object generatedComponent() {
        switch (fragmentType) {
            case 0: return ensureComponentK();
            case 1: return ensureComponentL();
            case 2: return ensureComponentM();
            case 3: return ensureComponentN();
            case 4: return ensureComponentO();
            case 5: return ensureComponentP();
            default:
                if (this.generatedComponentCache == null) {
                    synchronized (this.lock) {
                        if (this.generatedComponentCache == null) {
                            this.generatedComponentCache = new FragmentComponentManager(this);
                        }
                    }
                }
                return this.generatedComponentCache.generatedComponent();
        }
    }

    @Override
    public final Context getContext() {
        switch (fragmentType) {
            case 0:
                if (super.getContext() == null && !this.contextFlag) {
                    return null;
                }
                ensureContextManagerW();
                return this.componentManager;
            case 1:
                if (super.getContext() == null && !this.contextFlag) {
                    return null;
                }
                ensureContextManagerY();
                return this.componentManager;
            case 2:
                if (super.getContext() == null && !this.contextFlag) {
                    return null;
                }
                ensureContextManagerS();
                return this.componentManager;
            case 3:
                if (super.getContext() == null && !this.contextFlag) {
                    return null;
                }
                ensureContextManagerT();
                return this.componentManager;
            case 4:
                if (super.getContext() == null && !this.contextFlag) {
                    return null;
                }
                ensureContextManagerU();
                return this.componentManager;
            case 5:
                if (super.getContext() == null && !this.contextFlag) {
                    return null;
                }
                ensureContextManagerV();
                return this.componentManager;
            default:
                if (super.getContext() == null && !this.contextFlag) {
                    return null;
                }
                ensureContextManagerX();
                return this.componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (fragmentType) {
            case 0: return FragmentViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
            case 1: return FragmentViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
            case 2: return FragmentViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
            case 3: return FragmentViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
            case 4: return FragmentViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
            case 5: return FragmentViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
            default: return FragmentViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (fragmentType) {
            case 0:
                LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
            case 1:
                LayoutInflater layoutInflater2 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater2.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater2, this));
            case 2:
                LayoutInflater layoutInflater3 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater3.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater3, this));
            case 3:
                LayoutInflater layoutInflater4 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater4.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater4, this));
            case 4:
                LayoutInflater layoutInflater5 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater5.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater5, this));
            case 5:
                LayoutInflater layoutInflater6 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater6.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater6, this));
            default:
                LayoutInflater layoutInflater7 = super.onGetLayoutInflater(savedInstanceState);
                return layoutInflater7.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater7, this));
        }
    }

    @Override
    public final void onAttach(Context context) {
        switch (fragmentType) {
            case 0:
                super.onAttach(context);
                ensureContextManagerW();
                injectFragment();
                return;
            case 1:
                super.onAttach(context);
                ensureContextManagerY();
                injectFragment();
                return;
            case 2:
                super.onAttach(context);
                ensureContextManagerS();
                injectFragment();
                return;
            case 3:
                super.onAttach(context);
                ensureContextManagerT();
                injectFragment();
                return;
            case 4:
                super.onAttach(context);
                ensureContextManagerU();
                injectFragment();
                return;
            case 5:
                super.onAttach(context);
                ensureContextManagerV();
                injectFragment();
                return;
            default:
                super.onAttach(context);
                ensureContextManagerX();
                injectFragment();
                return;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        CallbackObserver disposable = this.loadDisposable;
        if (disposable != null) DisposeHelper.dispose(disposable);
    }

    @Override
    public final void onAttach(Activity activity) {
        switch (fragmentType) {
            case 0:
                super.onAttach(activity);
                // Fails unless the wrapper is absent or was built for this same activity, so a
                // retained instance reattached to a new activity stops here instead of keeping a
                // wrapper for the old one.
                Checks.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextManagerW();
                injectFragment();
                return;
            case 1:
                super.onAttach(activity);
                Checks.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextManagerY();
                injectFragment();
                return;
            case 2:
                super.onAttach(activity);
                Checks.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextManagerS();
                injectFragment();
                return;
            case 3:
                super.onAttach(activity);
                Checks.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextManagerT();
                injectFragment();
                return;
            case 4:
                super.onAttach(activity);
                Checks.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextManagerU();
                injectFragment();
                return;
            case 5:
                super.onAttach(activity);
                Checks.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextManagerV();
                injectFragment();
                return;
            default:
                super.onAttach(activity);
                Checks.checkState(this.componentManager == null || FragmentComponentManager.findActivity(this.componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                ensureContextManagerX();
                injectFragment();
                return;
        }
    }
}
