/*
 * Builds the 4-byte status command from four volatile fields that callers set beforehand. Each
 * call to getSend packs the current values into bit fields, and no receive packet is supplied.
 */
package app.ble.ops;

import com.pritezo.melritec.sdk.adapter.FcAbsResponseOperation;
import fc.packet.Packet;

/**
 * 参数(4字节):
 * byte1 - bit7: 开关状态, bit0~6: 档位
 * 速率编码: target = (int) (rate * 10) / 5
 * 幅度偏移编码: round(offset * 10) / 10 * 2, 余数放在byte4低位
 */
public final class StatusPacket extends FcAbsResponseOperation {

    // 是否启用
    public volatile boolean enabled;

    // 档位
    public volatile int level;

    // 速率
    public volatile float rate;

    // 幅度偏移
    public volatile float offset;

    @Override
    public final Packet getReceive() {
        return null;
    }

    @Override
    public final Packet getSend() {
        // Each volatile field is read once, so every encoding step uses the same value. Level fits
        // bits 0 to 6 only when it is below 128; larger values overlap the enabled bit.
        final boolean enabled = this.enabled;
        final int level = this.level;
        final float rate = this.rate;
        final float offset = this.offset;
        final int rateTarget = (int) (rate * 10) / 5;
        final int offsetRound = Math.round(offset * 10);
        final int offsetTarget = (offsetRound / 10 * 2);
        final int decimal = offsetRound % 10;
        final byte[] parameter = new byte[4];
        parameter[0] = (byte) ((enabled ? 0x80 : 0) | level);
        parameter[1] = (byte) (rateTarget >> 1);
        // Example: rate 2.5 gives 25 / 5 = 5, and offset 1.26 rounds to 13, so offsetTarget is 2
        // and decimal is 3. Bytes 1 to 3 become 0x02, 0x80 and 0x43, with the low bit of
        // rateTarget in bit 7 of byte 2.
        parameter[2] = (byte) (rateTarget << 7 | offsetTarget >> 3);
        parameter[3] = (byte) (offsetTarget << 5 | decimal);
        return new Packet((byte) 2, (byte) 5, parameter);
    }
}
