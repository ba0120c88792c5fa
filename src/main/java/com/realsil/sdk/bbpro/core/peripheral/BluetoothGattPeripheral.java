// Stand-in for Realtek's bbpro SDK com.realsil.sdk.bbpro.core.peripheral.BluetoothGattPeripheral (vendor SDK, not published): the GATT link is not implemented by this stand-in, so connecting fails.
package com.realsil.sdk.bbpro.core.peripheral;

import android.content.Context;

import com.realsil.sdk.bbpro.core.BeeError;
import com.realsil.sdk.bbpro.core.gatt.GattTransportConnParams;

public class BluetoothGattPeripheral extends BluetoothPeripheral {

    public BluetoothGattPeripheral(Context context, String address, PeripheralParameters parameters) {
        super(context, address, parameters);
    }

    @Override
    public int getChannelType() {
        // Reports the GATT channel type, which lets callers tell this link apart from the SPP one.
        return ConnectionParameters.CHANNEL_TYPE_GATT;
    }

    @Override
    public int connect() {
        // Builds the GATT parameters from the device address and the UUID in the peripheral
        // parameters, then returns startConnect's int result as it is.
        return startConnect(new GattTransportConnParams(mDeviceAddress, getPeripheralParameters().getUuid()));
    }

    public int startConnect(GattTransportConnParams params) {
        return BeeError.FAIL;
    }

    @Override
    public BeeError disconnect() {
        return new BeeError(BeeError.NOT_CONNECTED);
    }
}
