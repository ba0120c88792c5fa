/*
 * Builds the per-device part of the object graph from the app's AppComponent and a device address
 * string. It reuses the graph-wide rxSchedulers, adapterStateProvider, serialProvider and
 * logProvider, and adds cached providers of its own. As a result, each DeviceComponent holds one
 * connection, one gatt value and one characteristic value. getConnection returns the connection
 * built from deviceRunner, operationFactory, gattProvider and logProvider.
 */
package app.data.callables;

import di.Holder;
import dagger.internal.DoubleCheck;
import provider.ValueProvider;
import throttle.Throttle;
import callback.Listener;
import listener.ItemSelectListener;
import ble.BleDevice;
import ble.Defaults;
import app.data.dao.DownloadCallback;
import app.data.dao.SyncTask;
import app.proxy.ComponentHolder;
import shape.ContextProvider;

public final class DeviceComponent
{
	public final BleDevice getConnection()
	{
		// connectionProvider is wrapped by DoubleCheck, so every call returns the same BleDevice
		// for this component.
		return (BleDevice) connectionProvider.get();
	}

	public final AppComponent graph;
	public final String macAddress;
	public final DeviceComponent self = this;
	public final ValueProvider connectionProvider;
	public final ContextProvider stateProvider;
	public final ValueProvider characteristicProvider;
	public final ValueProvider gattProvider;
	public final SyncTask operationFactory;
	public final Holder contextModule;
	public final DownloadCallback deviceRunner;

	public DeviceComponent(AppComponent graph, String macAddress)
	{
		this.graph = graph;
		this.macAddress = macAddress;

		// A null address fails here with NullPointerException before any provider is built.
		if (macAddress == null)
		{
			throw new NullPointerException("instance cannot be null");
		} else {
			contextModule = new Holder(macAddress);
			Throttle rxSchedulers = graph.rxSchedulers;
			deviceRunner = new DownloadCallback(7, contextModule, rxSchedulers);
			Listener timeoutScheduler = new Listener(17, this);
			ValueProvider adapterStateProvider = graph.adapterStateProvider;
			ValueProvider serialProvider = graph.serialProvider;
			operationFactory = new SyncTask(8, adapterStateProvider, timeoutScheduler, serialProvider, false);
			// Wrapped per component, so each device gets its own cached value from
			// Defaults.DEFAULT, shared by connectionProvider and characteristicProvider.
			gattProvider = DoubleCheck.provider(Defaults.DEFAULT);
			ValueProvider logProvider = graph.logProvider;
			connectionProvider = DoubleCheck.provider(new ComponentHolder(5, deviceRunner, operationFactory, gattProvider, logProvider));
			characteristicProvider = DoubleCheck.provider(new ItemSelectListener(21, gattProvider));
			stateProvider = new ContextProvider(27);
		}
	}
}
