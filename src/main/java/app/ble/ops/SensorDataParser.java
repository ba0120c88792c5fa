/*
 * Maps each raw byte array to a SensorData: a frame of at least 8 bytes gives three shorts and an
 * optional ninth byte.
 */
package app.ble.ops;

import kotlin.jvm.internal.Intrinsics;
import sensor.SensorData;
import bluetooth.bond.ByteUtils;

/*
 * Parses frames that start with the 0x5A 0x5A marker; any other input yields
 * a zeroed result flagged as not valid.
 */
public final class SensorDataParser implements io.reactivex.rxjava3.functions.Function {

    public static final SensorDataParser INSTANCE = new SensorDataParser();

    @Override
    public final Object apply(final Object p0) {
        final byte[] data = (byte[]) p0;
        Intrinsics.checkNotNullParameter(data, "it");

        if (data.length >= 8) {
            final byte b0 = data[0];
            if (b0 == 90 && data[1] == 90) {
                // The shorts sit at offsets 2, 4 and 6 but are passed to SensorData in the order
                // 4, 6, 2.
                final int cmd1 = ByteUtils.readShort(2, data);
                final int int16 = ByteUtils.readShort(4, data);
                final int lastValue = ByteUtils.readShort(6, data);
                int trailingByte;
                // The ninth byte is read unsigned and is optional: an 8-byte frame uses 0, and
                // bytes after the ninth are ignored.
                if (data.length > 8) {
                    trailingByte = data[8] & 0xFF;
                } else {
                    trailingByte = 0;
                }
                return new SensorData(int16, lastValue, cmd1, trailingByte, true);
            }
        }
        return new SensorData(0, 0, 0, 0, false);
    }
}
