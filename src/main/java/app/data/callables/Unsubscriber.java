/*
 * cancel picks its undo step by kind, casting owner and payload to the types that kind expects.
 * Kind 0 unregisters an AdapterStateSource's broadcast receiver, and kind 1 logs and stops a
 * ScanOperation. Kind 2 drops one QueuedOperation from the connection queue's priority queue. Any
 * other kind unregisters a TypedReceiver from the context of a SpeechEventRelay's target.
 */
package app.data.callables;

import disposable.Cancelable;
import app.bluetooth.ScanOperation;
import app.bluetooth.receiver.DispatchReceiver;
import app.data.dao.ConnectionOperationQueue;
import app.data.dao.QueuedOperation;
import app.data.dao.TaskBinding;
import app.dispatch3.ReceiverHolder;
import app.device3.SpeechEventRelay;
import app.dispatch4.MultiDispatcher;
import app.sensing.TypedReceiver;
import ble.RxBleOperation;
import format.BleFormatUtils;
import com.polidea.rxandroidble3.internal.RxBleLog;

import java.util.Iterator;
import java.util.concurrent.PriorityBlockingQueue;

/**
 * Undoes a registration or queued operation when its subscription is cancelled.
 */
public final class Unsubscriber implements Cancelable
{
	public final int kind;

	/**
	 * The runtime types of owner and payload must match kind; a mismatch fails with
	 * ClassCastException only when cancel runs.
	 */
	public final Object owner;
	public final Object payload;

	public Unsubscriber(int kind, Object owner, Object payload)
	{
		this.kind   = kind;
		this.owner  = owner;
		this.payload = payload;
	}

	@Override
	public final void cancel()
	{
		Object payload = this.payload;
		Object owner   = this.owner;

		switch (kind)
		{
			case 0:
				((AdapterStateSource) owner).context.unregisterReceiver((DispatchReceiver) payload);
				return;
			case 1:
			{
				RxBleLog.i("Scan operation is requested to stop.");
				ScanOperation scanOperation = (ScanOperation) owner;
				scanOperation.stop(scanOperation.scanner, payload);
				return;
			}
			case 2:
			{
				TaskBinding taskBinding = (TaskBinding) owner;
				MultiDispatcher dispatcher = ((ConnectionOperationQueue) taskBinding.queue).pending;
				QueuedOperation target = (QueuedOperation) payload;
				PriorityBlockingQueue queue = (PriorityBlockingQueue) dispatcher.payload;
				// The scan compares entries by reference. If the queue no longer holds the
				// instance, removed stays false and nothing is logged.
				Iterator iterator = queue.iterator();
				boolean removed;

				// removes only the very same operation instance
				while (true)
				{
					if (!iterator.hasNext())
					{
						removed = false;
						break;
					}

					QueuedOperation next = (QueuedOperation) iterator.next();

					if (next == target)
					{
						removed = queue.remove(next);
						break;
					}
				}

				if (removed)
				{
					char[] chars = BleFormatUtils.CHARS;

					// Logged only when RxBleLog allows level 3. The entry names the class and
					// identity hash of the binding's own operation rather than the removed queue
					// entry.
					if (RxBleLog.isAtLeast(3))
					{
						RxBleOperation operation = (RxBleOperation) taskBinding.operation;
						RxBleLog.d("REMOVED  %s(%d)", operation.getClass().getSimpleName(), Integer.valueOf(System.identityHashCode(operation)));
					}
				}
				return;
			}
			default:
			{
				ReceiverHolder holder = (ReceiverHolder) ((SpeechEventRelay) owner).target;
				TypedReceiver receiver = (TypedReceiver) payload;
				holder.context.unregisterReceiver(receiver);
				return;
			}
		}
	}
}
