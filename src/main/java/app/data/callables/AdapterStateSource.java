/*
 * Serves three roles over one Android context. get fetches the connectivity system service, create
 * returns a new StateReceiver for that context, and observe watches Bluetooth adapter state
 * changes on behalf of a CancelableTask.
 */
package app.data.callables;

import reactive.ProgressCallback;
import observe.Observer;
import source.Config;
import source.Source;
import source.StateReceiver;
import source.Subscription;
import emitter.CancelableTask;
import app.bluetooth.receiver.DispatchReceiver;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

public final class AdapterStateSource  implements ProgressCallback, Observer, Source
{
	public final Context context;

	public AdapterStateSource(Context context)
	{
		this.context = context;
	}

	@Override
	public final Object get()
	{
		Context context1 = context;

		return (ConnectivityManager) context1.getSystemService("connectivity");
	}

	@Override
	public final Subscription create(Config instruction)
	{
		return new StateReceiver(context, 0);
	}

	@Override
	public void observe(CancelableTask listener)
	{
		DispatchReceiver adapterStateBroadcastReceiver = new DispatchReceiver(4, listener);
		IntentFilter adapterStateIntentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
		context.registerReceiver(adapterStateBroadcastReceiver, adapterStateIntentFilter);
		// Cancelling the listener runs Unsubscriber kind 0, which unregisters this same receiver
		// from the context, so each observe call stays registered only until its task is
		// cancelled.
		listener.addCancelListener(new Unsubscriber(0, this, adapterStateBroadcastReceiver));
	}
}
