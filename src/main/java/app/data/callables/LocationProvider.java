/*
 * Supplies a value from the wrapped context, chosen by kind. Kind 0 gives the LocationManager
 * system service, checked by Preconditions.requireNonNullResult, and any other kind gives a new
 * ObservableOperator over the context.
 */
package app.data.callables;

import di.Holder;
import di.Supplier;
import app.support.Preconditions;

import android.content.Context;
import android.location.LocationManager;

public final class LocationProvider implements Supplier
{
	public final int kind;

	public final Holder contextModule;

	public LocationProvider(Holder contextModule, int kind)
	{
		this.kind     = kind;
		this.contextModule = contextModule;
	}

	@Override
	public final Object get()
	{
		Context context;

		switch (kind)
		{
			case 0:
				context = (Context) contextModule.instance;

				LocationManager localLocationManager = (LocationManager) context.getSystemService("location");

				Preconditions.requireNonNullResult(localLocationManager);

				return localLocationManager;
		}

		// Not cached here, so each get builds a fresh ObservableOperator unless a caller wraps
		// this supplier.
		return new ObservableOperator((Context) contextModule.instance);
	}
}
