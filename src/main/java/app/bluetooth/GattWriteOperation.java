/*
 * Implements three GATT requests in one class, chosen by operationType, which the constructor
 * fixes: 0 writes a characteristic, 1 writes a descriptor, and 2 starts service discovery. target
 * and value hold different types per mode, and every method casts them by that same mode.
 * startOperation issues the platform call, and responseFor builds the stream that carries the
 * matching callback result.
 */
package app.bluetooth;

import reactive.ContactsCall;
import reactive.CoroutineContextHolder;
import reactive.DeviceContext;

import gatt.DeviceSettings;

import operators.ContactsFlow;
import operators.DelayedFlow;
import operators.MappedFlow;
import operators.ValueStream;

import app.connector.BleTaskSupplier;
import app.device3.PictureSelectorHolder;
import app.devicebind.MultiCallback;
import app.dispatch5.CallbackDispatcher;

import bleutil.BleFormatUtils;
import bleutil.ServiceDiscoveryHelper;

import functions.MappingFunction;

import operations.GattOperation;

import results.DelayedResult;

import status.GattOperationType;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.bumptech.glide.manager.t_2;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class GattWriteOperation extends GattOperation {
  public final Object target;
  public final Object value;
  /**
   * Set once by the constructor to 0, 1 or 2. Methods cast target and value according to it.
   */
  public final int operationType;
  public GattWriteOperation(DeviceSettings deviceSettings, BluetoothGatt gatt, AccountBindLambda returnFun, BluetoothGattCharacteristic characteristic, byte[] value) {
    super(gatt, deviceSettings, GattOperationType.CHARACTERISTIC_WRITE, returnFun);
    operationType = 0;
    this.target = characteristic;
    this.value = value;
  }

  public GattWriteOperation(DeviceSettings deviceSettings, BluetoothGatt gatt, AccountBindLambda returnFun, BluetoothGattDescriptor descriptor, byte[] value) {
    super(gatt, deviceSettings, GattOperationType.DESCRIPTOR_WRITE, returnFun);
    this.operationType = 1;
    this.target = descriptor;
    this.value = value;
  }

  public GattWriteOperation(DeviceSettings deviceSettings, BluetoothGatt gatt, ServiceDiscoveryHelper discoveryHelper, AccountBindLambda returnFun) {
    super(gatt, deviceSettings, GattOperationType.SERVICE_DISCOVERY, returnFun);
    operationType = 2;
    this.target = gatt;
    this.value = discoveryHelper;
  }

  @Override
  public final CoroutineContextHolder responseFor(DeviceSettings deviceSettings) {
      switch (operationType) {
          case 0:
              {
                  // For characteristic writes, the write output gets disconnect handling and a
                  // zero-second delay on callbackScheduler, which only changes the delivering
                  // thread. It is then mapped with a CallbackDispatcher built from the target
                  // characteristic's UUID.
                  ContactsCall writes =
                          deviceSettings.withDisconnectHandling(deviceSettings.characteristicWriteOutput)
                                  .delay(0L, TimeUnit.SECONDS, deviceSettings.callbackScheduler);
                  UUID uuid = ((BluetoothGattCharacteristic) this.target).getUuid();
                  ValueStream matching = writes.map(new CallbackDispatcher(29, uuid));
                  return new MappedFlow(matching, 1)
                          .map(new MappingFunction(11));
              }
          case 1:
              {
                  // Descriptor writes use the same chain, mapped with a PictureSelectorHolder
                  // built from the target descriptor.
                  ValueStream matching =
                          deviceSettings.withDisconnectHandling(deviceSettings.descriptorWriteOutput)
                                  .delay(0L, TimeUnit.SECONDS, deviceSettings.callbackScheduler)
                                  .map(new PictureSelectorHolder(1, (BluetoothGattDescriptor) this.target));
                  return new MappedFlow(matching, 1)
                          .map(new MappingFunction(11));
              }
          default:
              {
                  // Service discovery takes the services-discovered output through the same
                  // disconnect and scheduler steps, then combines it with a MultiCallback built on
                  // this operation.
                  DelayedFlow discoveries =
                          deviceSettings.withDisconnectHandling(deviceSettings.servicesDiscoveredOutput)
                                  .delay(0L, TimeUnit.SECONDS, deviceSettings.callbackScheduler);
                  MappedFlow first = new MappedFlow(discoveries, 1);
                  MultiCallback callback = new MultiCallback(17, this);
                  return new DelayedResult(first, callback, 6);
              }
      }
  }

  @Override
  public final boolean startOperation(BluetoothGatt gatt) {
    switch (this.operationType) {
      case 1:
        // For a descriptor write, the parent characteristic's write type is set to 2, the
        // platform's WRITE_TYPE_DEFAULT, for the writeDescriptor call. It is restored afterwards,
        // so later writes of that characteristic keep their earlier type.
        BluetoothGattDescriptor descriptor = (BluetoothGattDescriptor) this.target;
        byte[] value = (byte[]) this.value;
        descriptor.setValue(value);
        BluetoothGattCharacteristic characteristic = descriptor.getCharacteristic();
        int writeType = characteristic.getWriteType();
        characteristic.setWriteType(2);
        boolean written = gatt.writeDescriptor(descriptor);
        characteristic.setWriteType(writeType);
        return written;
      // Covers service discovery and any unknown mode. The platform returns false when a request
      // could not be started.
      default:
        return gatt.discoverServices();
      case 0:
        // Reuses the locals declared in the case 1 branch. The value is set on the characteristic
        // before writeCharacteristic sends it.
        value = (byte[]) this.value;
        characteristic = (BluetoothGattCharacteristic) this.target;
        characteristic.setValue(value);
        return gatt.writeCharacteristic(characteristic);
    }
  }

  @Override
  public CoroutineContextHolder timeoutFallback(BluetoothGatt gatt, DeviceContext factory) {
    switch (this.operationType) {
      // Only service discovery replaces the inherited timeout fallback, using a source built from
      // a BleTaskSupplier over the gatt and factory.
      case 2:
        return new ContactsFlow(3, new BleTaskSupplier(3, gatt, factory));
      default:
        return super.timeoutFallback(gatt, factory);
    }
  }

  @Override
  public final String toString() {
    switch (this.operationType) {
      case 2:
        return "ServiceDiscoveryOperation{" + BleFormatUtils.describeGatt(bluetoothGatt) + '}';
      case 0:
        // Write operations print the gatt plus a t_2 built from the target UUID and the written
        // bytes.
        return "CharacteristicWriteOperation{" + BleFormatUtils.describeGatt(this.bluetoothGatt) + ", characteristic=" + new t_2(((BluetoothGattCharacteristic) this.target).getUuid(), (byte[]) this.value, true) + '}';
      default:
        return "DescriptorWriteOperation{" + BleFormatUtils.describeGatt(this.bluetoothGatt) + ", descriptor=" + new t_2(((BluetoothGattDescriptor) this.target).getUuid(), (byte[]) this.value, true) + '}';
    }
  }
}
