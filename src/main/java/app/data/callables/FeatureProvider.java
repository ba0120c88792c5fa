/*
 * Supplies a value from the wrapped context, chosen by kind. Kind 0 gives a Boolean telling
 * whether the device is a watch, and any other kind gives a new ContextDispatch on each call.
 */
package app.data.callables;

import di.Holder;
import di.Supplier;
import app.dispatch3.ContextDispatch;

import android.content.Context;
import android.os.Build;

public final class FeatureProvider implements Supplier
{
	public final int kind;

	public final Holder contextModule;

	public FeatureProvider(Holder contextModule, int kind)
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

				// && short-circuits, so below SDK 20 the package manager is never asked.
				return Integer.valueOf(Build.VERSION.SDK_INT).intValue() >= 20 && context.getPackageManager().hasSystemFeature("android.hardware.type.watch");
		}

		return new ContextDispatch((Context) contextModule.instance);
	}
}
