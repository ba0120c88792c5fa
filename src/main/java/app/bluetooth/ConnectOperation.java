/*
 * Runs one Bluetooth connection attempt as a queued operation. run builds a source from this
 * operation and, unless autoConnect is set, adds a timeout with a failing fallback. It then
 * subscribes an observer tied to the given task and dispatcher, and registers the subscriber on
 * the task. exceptionFor turns a dead remote binder into a disconnect error carrying the device
 * address.
 */
package app.bluetooth;

import app.dispatch3.CancelableSubscriber;
import app.dispatch5.CallbackDispatcher;
import app.util.TaggedDispatcher;

import bleutil.BleFormatUtils;

import callbacks.MoodRenderer;

import disposables.DisposableHelper;

import reactive.CoroutineContextHolder;

import observers.CallbackObserver;

import operations.QueueOperation;
import operations.StateStore;

import gatt.ClientSettings;
import gatt.DeviceSettings;
import gatt.ReleaseCallback;

import operators.CancelableTask;
import operators.ContactsFlow;

import status.BleException;
import status.DisconnectedException;

import android.bluetooth.BluetoothDevice;
import android.os.DeadObjectException;

import java.util.concurrent.TimeUnit;

public final class ConnectOperation extends QueueOperation {
  public final BluetoothDevice device;
  public final boolean autoConnect;
  public final MoodRenderer gattCallbacks;
  public final DeviceSettings transport;
  public final ClientSettings connectionHolder;
  public final AccountBindLambda timeouts;
  public final StateStore stateListener;

  public ConnectOperation(BluetoothDevice bluetoothDevice, MoodRenderer renderer, DeviceSettings settings, ClientSettings callback, AccountBindLambda returnFun, boolean autoConnect, StateStore store) {
    this.device = bluetoothDevice;
    this.gattCallbacks = renderer;
    this.transport = settings;
    this.connectionHolder = callback;
    this.timeouts = returnFun;
    this.autoConnect = autoConnect;
    this.stateListener = store;
  }

  @Override
  public final void run(CancelableTask version, CallbackDispatcher dispatcher) {
    ReleaseCallback releaseCallback = new ReleaseCallback(1, dispatcher);
    TaggedDispatcher connectTask = new TaggedDispatcher(23, this);
    CoroutineContextHolder single = new ContactsFlow(2, connectTask);
    // The timeout applies only to direct connections, so with autoConnect there is no time limit
    // at this level. On expiry the fallback wraps a GattConnectCallable in mode 0, whose call
    // throws a GattException of type CONNECTION with status -1.
    if (!this.autoConnect) {
      AccountBindLambda returnFun = this.timeouts;
      GattConnectCallable timeoutCallable = new GattConnectCallable(this, 0);
      ContactsFlow fallback = new ContactsFlow(5, timeoutCallable);
      TimeUnit timeUnit = TimeUnit.SECONDS;

      single = single.timeout(returnFun.timeout, timeUnit, returnFun.scheduler, fallback);
    }

    CancelableSubscriber subscriber = new CancelableSubscriber(version, 1);

    try {
      single.subscribe(new CallbackObserver(subscriber, releaseCallback, 1));
    } catch (NullPointerException npe) {
      throw npe;
    } catch (Throwable ex) {
      com.bumptech.glide.e_2.o(ex);
      NullPointerException e = new NullPointerException("subscribeActual failed");

      e.initCause(ex);
      throw e;
    }

    DisposableHelper.set(version, subscriber);
    // Only in autoConnect mode does run call release2 itself, right after subscribing. Otherwise
    // the dispatcher is reached only through the ReleaseCallback given to the observer.
    if (this.autoConnect) {
      dispatcher.release2();
    }
  }

  @Override
  public final BleException exceptionFor(DeadObjectException exception) {
    return new DisconnectedException(this.device.getAddress(), exception);
  }

  @Override
  public final String toString() {
    return "ConnectOperation{" + BleFormatUtils.describeAddress(this.device.getAddress()) + ", autoConnect=" + this.autoConnect + '}';
  }
}
