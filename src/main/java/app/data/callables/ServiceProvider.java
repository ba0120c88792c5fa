/*
 * Returns a value chosen by kind. Kind 0 wraps the ExecutorService from delegate in an
 * ExecutorScheduler, and kind 1 takes the BluetoothGatt from the delegate's ClientSettings and
 * checks that it is non-null. Other kinds pass delegate.get() through.
 */
package app.data.callables;

import di.Supplier;
import provider.ValueProvider;
import app.support.Preconditions;
import gatt.ClientSettings;
import pools.SchedulerPool;
import scheduling.BaseScheduler;
import scheduling.ExecutorScheduler;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.ExecutorService;

public final class ServiceProvider implements Supplier
{
	public final int kind;

	public ValueProvider delegate;

	/**
	 * Sets kind 2 with no delegate, so get throws IllegalStateException until the public delegate
	 * field is assigned.
	 */
	public ServiceProvider()
	{
		this.kind = 2;
	}

	@Override
	public final Object get()
	{
		switch (this.kind)
		{
			case 0:
				ExecutorService service = (ExecutorService) this.delegate.get();
				BaseScheduler scheduler = SchedulerPool.baseScheduler;
				return new ExecutorScheduler(service);
			case 1:
				BluetoothGatt localBluetoothGatt = ((BluetoothGatt) ((ClientSettings) this.delegate.get()).gattSupplier.get());
				Preconditions.requireNonNullResult(localBluetoothGatt);
				return localBluetoothGatt;
		}

		if (this.delegate == null)
		{
			throw new IllegalStateException();
		}

		return this.delegate.get();
	}

	public ServiceProvider(ValueProvider delegate, int kind)
	{
		this.kind  = kind;
		this.delegate = delegate;
	}
}
