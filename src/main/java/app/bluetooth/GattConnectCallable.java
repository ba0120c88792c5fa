/*
 * Ends a connection attempt for the given ConnectOperation. Mode 0 throws a GattException of type
 * CONNECTION with status -1 for the held gatt. Any other mode publishes CONNECTED to the
 * operation's state store and returns the held gatt.
 */
package app.bluetooth;

import app.data.callables.ConnectionState;

import operations.StateStore;

import status.GattException;
import status.GattOperationType;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.Callable;

public final class GattConnectCallable implements Callable {
  public final int operationType;
  public final ConnectOperation operation;
  public GattConnectCallable(ConnectOperation operation, int type) {
    this.operationType = type;
    this.operation = operation;
  }

  @Override
  public final Object call() {
    switch (this.operationType) {
      default:
        StateStore store = operation.stateListener;
        // The state is published before the gatt is returned, so listeners see CONNECTED first.
        ConnectionState state = ConnectionState.CONNECTED;
        store.output.accept(state);
        return (BluetoothGatt) this.operation.connectionHolder.gattReference.get();
      case 0:
        throw new GattException((BluetoothGatt) this.operation.connectionHolder.gattReference.get(), -1, GattOperationType.CONNECTION);
    }
  }
}
