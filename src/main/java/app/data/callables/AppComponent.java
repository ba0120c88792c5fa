/*
 * Builds the application-wide object graph from one Android Context, all inside the constructor.
 * Each provider is created from ones built before it, so the statement order is a dependency
 * order, and moving a line above its inputs leaves a field unassigned. Shared values are wrapped
 * with DoubleCheck.provider, which creates them on the first get and returns that same instance
 * afterwards, while unwrapped suppliers compute again on each call. The last step hands fifteen of
 * these providers to the cached clientProvider.
 */
package app.data.callables;

import di.Holder;
import dagger.internal.DoubleCheck;
import provider.ValueProvider;
import throttle.Throttle;
import callback.Listener;
import listener.ItemSelectListener;
import app.cache.CacheDefaults;
import app.cache.SessionHandler;
import app.data.dao.DeviceCache;
import app.data.dao.DeviceContext;
import app.data.dao.DownloadCallback;
import app.data.dao.FragmentViewBindingDelegate;
import app.data.dao.MediaCodecDecoder;
import app.data.dao.MultiTargetAdapter;
import app.data.dao.SyncTask;
import app.data.dao.TaskBinding;
import app.data.dao.TaskHolder;
import app.dispatch3.Dispatcher;
import app.dispatch4.MultiDispatcher;
import app.dispatch5.ConfigFeature;
import app.image.BitmapExporter;
import app.media.ContainerHolder;
import app.proxy.ComponentHolder;
import app.ui.bridge.FragmentHolder;
import app.util.TaggedDispatcher;

import android.content.Context;

public final class AppComponent
{
	public final AppComponent self = this;

	public final ConfigFeature clockComponent;

	public final Context appContext;

	/**
	 * Wraps the context so that suppliers such as BluetoothSupplier, FeatureProvider and
	 * LocationProvider read it through contextModule.instance.
	 */
	public final Holder contextModule;

	public final MultiTargetAdapter scanPipeline;

	public final ValueProvider bluetoothManagerProvider;

	public final FragmentViewBindingDelegate connectionComponent;

	public final FragmentViewBindingDelegate scanFacade;

	public final BluetoothSupplier targetSdkProvider;

	public final Dispatcher locationPermission;

	public final LocationProvider locationProvider;

	public final ValueProvider logProvider;

	public final ValueProvider adapterProvider;

	public final ValueProvider gattProvider;

	public final ValueProvider schedulerProvider;

	public final ValueProvider adapterStateProvider;

	public final ValueProvider gattServerProvider;

	public final ValueProvider serialProvider;

	public final ValueProvider timerProvider;

	public final DeviceCache sessionProvider;

	public final Throttle rxSchedulers;

	public final ValueProvider scanSchedulerProvider;

	public final ValueProvider uuidProvider;

	public final ValueProvider transportProvider;

	public final DownloadCallback runnerFactory;

	public final Listener timeoutScheduler;

	public final ComponentHolder scanComponent;

	public final BluetoothSupplier bluetoothManagerHolder;

	public final ValueProvider clientProvider;

	public final ComponentHolder connectionFactory;

	public final SessionHandler uuidCache;

	public AppComponent(Context context)
	{
		appContext = context;
		contextModule = new Holder(context);

		FragmentHolder fragmentHolder = new FragmentHolder(17, contextModule);

		// Kind 0 yields the LocationManager system service, checked by
		// Preconditions.requireNonNullResult, and feeds the scan pipeline together with
		// fragmentHolder.
		LocationProvider locationSource = new LocationProvider(contextModule, 0);

		scanPipeline = new MultiTargetAdapter(11, fragmentHolder, locationSource);

		// FeatureProvider kind 1 falls through to returning a new ContextDispatch on every get, so
		// the DoubleCheck wrapper is what keeps a single instance.
		bluetoothManagerProvider = DoubleCheck.provider(new FeatureProvider(contextModule, 1));

		Holder holder = contextModule;

		// Not cached: each get reads targetSdkVersion from the package manager again, or yields
		// Integer.MAX_VALUE if that lookup throws.
		targetSdkProvider = new BluetoothSupplier(holder, 1);
		adapterProvider = DoubleCheck.provider(new ItemSelectListener(17, holder));

		ContainerHolder ah = new ContainerHolder(5, targetSdkProvider, adapterProvider);

		gattProvider = DoubleCheck.provider(new TaskHolder(11, bluetoothManagerProvider, ah));

		Holder holder2 = contextModule;

		// Kind 0 answers whether the device is a watch, which is true only on SDK 20 or later with
		// the watch hardware feature. Both scanComponent and connectionComponent take it.
		FeatureProvider featureProvider = new FeatureProvider(holder2, 0);

		MultiTargetAdapter scanPipeline1 = scanPipeline;

		scanComponent = new ComponentHolder(11, scanPipeline1, gattProvider, targetSdkProvider, featureProvider);
		connectionComponent = new FragmentViewBindingDelegate(11, featureProvider, scanPipeline1, gattProvider, adapterProvider);

		// Kind 0 returns the BluetoothManager system service, and locationPermission is built on
		// this supplier.
		bluetoothManagerHolder = new BluetoothSupplier(holder2, 0);
		locationPermission = new Dispatcher(0, bluetoothManagerHolder);

		rxSchedulers = new Throttle(13);
		// The next three form a chain: gattServerProvider casts the value from schedulerProvider
		// to ExecutorService and wraps it in an ExecutorScheduler, and adapterStateProvider is
		// built on that.
		schedulerProvider = DoubleCheck.provider(SharedFactories.adapterFactory);
		gattServerProvider = DoubleCheck.provider(new ServiceProvider(schedulerProvider, 0));
		adapterStateProvider = DoubleCheck.provider(new TaggedDispatcher(26, gattServerProvider));

		Holder holder3 = contextModule;

		// Kind 1 returns a new ObservableOperator over the context on each get, since this
		// supplier is not cached.
		locationProvider = new LocationProvider(holder3, 1);
		clockComponent = new ConfigFeature(5, scanComponent, connectionComponent);

		ConfigFeature configFeature = new ConfigFeature(11, holder3, clockComponent);

		TaggedDispatcher taggedDispatcher = new TaggedDispatcher(13, configFeature);

		scanFacade = new FragmentViewBindingDelegate(10, taggedDispatcher, rxSchedulers, locationProvider, clockComponent);

		ValueProvider cacheDefaults = DoubleCheck.provider(CacheDefaults.DEFAULT);

		FragmentHolder fragmentHolder1 = new FragmentHolder(18, this);

		scanSchedulerProvider = DoubleCheck.provider(new DeviceContext(cacheDefaults, fragmentHolder1, 7, false));

		ValueProvider bleRadioProvider = DoubleCheck.provider(new BitmapExporter(19));
		uuidProvider = DoubleCheck.provider(new FragmentHolder(28, bleRadioProvider));

		Throttle throttle = new Throttle(10);
		Throttle rxSchedulers1 = rxSchedulers;
		SyncTask gattCallbackOperation = new SyncTask(11, rxSchedulers1, uuidProvider, throttle, false);

		// One SessionHandler instance is shared by componentHolder, bindingDelegate and
		// connectionFactory.
		uuidCache = new SessionHandler(9);

		ComponentHolder componentHolder = new ComponentHolder(8, rxSchedulers1, uuidProvider, throttle, uuidCache);

		FragmentViewBindingDelegate bindingDelegate = new FragmentViewBindingDelegate(8, throttle, rxSchedulers1, uuidProvider, uuidCache);

		transportProvider = DoubleCheck.provider(new MediaCodecDecoder(6, gattCallbackOperation, componentHolder, bindingDelegate));

		// taskBinding is passed to both itemSelectListener and runnerFactory, so the two share one
		// instance.
		TaskBinding taskBinding = new TaskBinding(rxSchedulers, clockComponent, 9, false);

		ItemSelectListener itemSelectListener = new ItemSelectListener(28, taskBinding);

		runnerFactory = new DownloadCallback(6, taskBinding, itemSelectListener);
		timeoutScheduler = new Listener(29, scanSchedulerProvider);

		serialProvider = DoubleCheck.provider(SharedFactories.networkFactory);
		timerProvider = DoubleCheck.provider(SharedFactories.clockFactory);
		// sessionProvider itself is not cached, but it combines three cached providers.
		sessionProvider = new DeviceCache(schedulerProvider, serialProvider, timerProvider, 5);

		connectionFactory = new ComponentHolder(7, rxSchedulers, uuidCache, uuidProvider, timeoutScheduler);

		MultiDispatcher multiDispatcher = new MultiDispatcher(15, targetSdkProvider);

		logProvider = DoubleCheck.provider(new DeviceContext(bluetoothManagerProvider, multiDispatcher, 11, false));

		// Built last because it needs fifteen of the providers above; DoubleCheck makes the client
		// a single instance per AppComponent.
		clientProvider = DoubleCheck.provider(new AlarmAdapterHolder(locationPermission, rxSchedulers, adapterStateProvider, locationProvider, clockComponent, scanFacade, scanSchedulerProvider, transportProvider, runnerFactory, timeoutScheduler, gattServerProvider, sessionProvider, connectionFactory, gattProvider, logProvider));
	}
}
