/*
 * Supplies one of three values from the wrapped context, chosen by kind. Kind 0 gives the
 * BluetoothManager system service, kind 1 the app's target SDK version, and any other kind a new
 * OperationTimeout of 30 on the shared pool scheduler.
 */
package app.data.callables;

import di.Holder;
import di.Supplier;
import app.support.Preconditions;
import app.bluetooth.OperationTimeout;
import pools.SchedulerPool;
import scheduling.PoolScheduler;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.concurrent.TimeUnit;

public final class BluetoothSupplier implements Supplier
{
	public final Holder contextModule;
	public final int kind;

	public BluetoothSupplier(Holder contextModule, int kind)
	{
		this.kind = kind;
		this.contextModule = contextModule;
	}

	@Override
	public final Object get()
	{
		switch (this.kind)
		{
			case 0:
			{
				BluetoothManager manager = (BluetoothManager) ((Context) contextModule.instance).getSystemService("bluetooth");
				Preconditions.requireNonNullResult(manager);
				return manager;
			}
			case 1:
			{
				Context context = (Context) contextModule.instance;
				// Starts at Integer.MAX_VALUE, so a failed package lookup yields the highest
				// possible value rather than an exception.
				int targetSdk = Integer.MAX_VALUE;
				try
				{
					targetSdk = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0).targetSdkVersion;
				}
				catch (Throwable ignored)
				{
				}
				return targetSdk;
			}
			default:
			{
				PoolScheduler scheduler = SchedulerPool.poolScheduler;
				Preconditions.requireNonNullResult(scheduler);
				TimeUnit unit = TimeUnit.SECONDS;
				// A new timeout object is made on each get.
				return new OperationTimeout(30L, scheduler);
			}
		}
	}
}
