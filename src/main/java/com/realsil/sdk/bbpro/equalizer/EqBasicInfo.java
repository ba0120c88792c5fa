/*
 * Decodes an equalizer status packet into a holder of public fields, picking one of three byte
 * layouts by a protocol version number. fromPacket dispatches on the version. Each parser checks
 * the length and returns null for null or short input. The two long layouts read little-endian
 * fields through a ByteBuffer, count set bits in several 16-bit masks, and pass every value by
 * position to the 22-argument constructor. The four-argument constructor serves only the legacy
 * layout, and toString reports just the four fields that layout fills.
 */
package com.realsil.sdk.bbpro.equalizer;

import app.log.Logger;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

public final class EqBasicInfo {

    public int spkActiveMode;
    public boolean state;
    public int entryNumber;
    public int activeIndex;

    public byte modeType;
    public int presetIndex;
    public int channelCount;
    public int bandCountA;
    public int bandCountB;
    public int bandCountC;
    public int bandCountD;
    public int bandCountE;
    public int bandCountF;
    public int bandCountG;
    public int bandCountH;
    public int bandCountI;
    /**
     * The defaults of 1 and 0 here survive only in objects built by the four-argument constructor,
     * because the long constructor overwrites every one of them.
     */
    public int frameCount = 1;
    public int version = 1;
    public int flagsA = 0;
    public int extraValueA;
    public int flagsB = 0;
    public int extraValueB;
    public int extraValueC;
    public int extraValueD;

    public EqBasicInfo(int spkActiveMode,
                       boolean state,
                       int tableNumber,
                       int keyNumber) {
        this.spkActiveMode = spkActiveMode;
        this.state = state;
        this.entryNumber = tableNumber;
        this.activeIndex = keyNumber;
    }

    /**
     * Versions 0x300 and above go to the V3 parser, 0x200 to 0x2FF go to the V2 parser, and
     * anything lower, including negatives, uses the four-byte legacy layout; for example, 0x250
     * selects parseV2Packet.
     */
    public static EqBasicInfo fromPacket(int version, byte[] data) {
        if (version >= 0x300) {
            return parseV3Packet(data);
        } else if (version >= 0x200) {
            return parseV2Packet(data);
        } else {
            return parseLegacyPacket(data);
        }
    }

    public static EqBasicInfo parseV3Packet(byte[] data) {

        // Twenty bytes cover the fixed part read below, from the state byte at offset 0 through
        // extraValueD at offset 19; with fewer bytes, a ByteBuffer read would throw
        // BufferUnderflowException.
        if (data == null || data.length < 20) {
            Logger.verbose("invalid packet");
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        // Multi-byte fields are little-endian, so bytes 0x05 0x00 at offsets 3 and 4 give sL = 5.
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        byte bState = buffer.get();
        boolean state = false;
        byte modeType = 0x03;
        int presetIndex = 0x03;

        int channelCount = buffer.get() & 0xFF;
        int iChannelBitMap = buffer.get() & 0xFF;
        short sL = buffer.getShort();
        short sR = buffer.getShort();
        short sPeq = buffer.getShort();
        short sL0 = buffer.getShort();
        // mode type and preset index are fixed in this format, so their bytes are skipped
        buffer.get();
        buffer.getShort();
        int iBand = buffer.get() & 0xFF;
        int iCurBin = buffer.get() & 0xFF;
        int iExtraChannel = buffer.get() & 0xFF;
        int bandSize = buffer.get() & 0xFF;
        int codecType = buffer.get() & 0xFF;
        int extraValueD = buffer.get() & 0xFF;
        short codecValue = 1;
        int sampleRateIdx = 0;
        // Offsets 20 to 22 are optional; without them codecValue stays 1, which the bit count
        // below turns into a frameCount of 1.
        if (data.length >= 23) {
            codecValue = buffer.getShort();
            sampleRateIdx = buffer.get() & 0xFF;
        }

        int bandCountA = 0;
        int bandCountB = 0;
        int bandCountH = 0;
        int frameCount = 0;
        int bandCountI = 0;
        // Counts set bits in the low 16 bits of each mask; a shift of at most 15 never reaches the
        // sign-extension bits of a short, so 0xFFFF counts as 16 and 0x0005 counts as 2.
        for (int i = 0; i < 16; i++) {
            if (((sL >> i) & 0x01) == 0x01) {
                bandCountA++;
            }
            if (((sR >> i) & 0x01) == 0x01) {
                bandCountB++;
            }
            if (((sPeq >> i) & 0x01) == 0x01) {
                bandCountH++;
            }
            if (((codecValue >> i) & 0x01) == 0x01) {
                frameCount++;
            }
            if (((sL0 >> i) & 0x01) == 0x01) {
                bandCountI++;
            }
        }
        // Only the exact value 1 means true; a state byte of 2 or 0xFF leaves state false.
        if (bState == 1) {
            state = true;
        }

        // Arguments bind by position to the long constructor, so several values land in fields
        // whose names differ from the locals: iBand goes to spkActiveMode, the raw sL mask to
        // bandCountB, bandCountB to bandCountD, codecValue to version, sampleRateIdx to flagsA and
        // sPeq to extraValueC. Code that reads the result must use the field a value lands in, not
        // the local's name.
        EqBasicInfo info = new EqBasicInfo(state, modeType, presetIndex, channelCount, iBand,
                bandCountA, sL, iCurBin, bandCountB, sR, iExtraChannel, bandCountI, sL0, bandSize,
                frameCount, codecValue, sampleRateIdx, iChannelBitMap, codecType, bandCountH, sPeq, extraValueD);

        return info;
    }

    public static EqBasicInfo parseLegacyPacket(byte[] data) {

        if (data == null || data.length < 4) {
            Logger.verbose("invalid packet");
            return null;
        }

        // Fixed offsets are 0 for mode, 1 for state, 2 for table number and 3 for key number;
        // bytes past offset 3 are ignored, and only a state byte of exactly 1 gives true.
        int spkActiveMode = data[0] & 0xff;
        boolean state = data[1] == 1;
        int tableNumber = data[2] & 0xff;
        int keyNumber = data[3] & 0xff;

        // The short constructor leaves all other fields at their declared defaults, such as
        // frameCount and version both equal to 1.
        return new EqBasicInfo(spkActiveMode, state, tableNumber, keyNumber);
    }

    public static EqBasicInfo parseV2Packet(byte[] data) {

        if (data == null || data.length < 20) {
            Logger.verbose("invalid packet");
            return null;
        }
        ByteBuffer buffer = ByteBuffer.wrap(data);
        buffer.order(ByteOrder.LITTLE_ENDIAN);

        byte bState = buffer.get();
        boolean state = false;
        int channelCount = buffer.get() & 0xFF;
        int iChannelBitMap = buffer.get() & 0xFF;
        short sL = buffer.getShort();
        short sR = buffer.getShort();
        short sPeq = buffer.getShort();
        short sH = buffer.getShort();
        // Unlike the V3 layout, offsets 11 to 13 here carry a real mode type byte and preset
        // index.
        byte modeType = buffer.get();
        // The short is read signed and widened without masking, so bytes 0xFF 0xFF give
        // presetIndex -1 rather than 65535.
        int presetIndex = buffer.getShort();
        int bandCountC = buffer.get() & 0xFF;
        int bandCountF = buffer.get() & 0xFF;
        int iExtraChannel = buffer.get() & 0xFF;
        int bandSize = buffer.get() & 0xFF;
        int codecType = buffer.get() & 0xFF;
        int extraValueD = buffer.get() & 0xFF;
        short codecValue = 1;
        int sampleRateIdx = 0;
        if (data.length >= 23) {
            codecValue = buffer.getShort();
            sampleRateIdx = buffer.get() & 0xFF;
        }

        int bandCountA = 0;
        int bandCountB = 0;
        int bandCountH = 0;
        int frameCount = 0;
        int bandCountI = 0;
        for (int i = 0; i < 16; i++) {
            if (((sL >> i) & 0x01) == 0x01) {
                bandCountA++;
            }
            if (((sR >> i) & 0x01) == 0x01) {
                bandCountB++;
            }
            if (((sPeq >> i) & 0x01) == 0x01) {
                bandCountH++;
            }
            if (((codecValue >> i) & 0x01) == 0x01) {
                frameCount++;
            }
            if (((sH >> i) & 0x01) == 0x01) {
                bandCountI++;
            }
        }
        if (bState == 0x1) {
            state = true;
        }

        // The positional mapping matches the V3 parser, except that bandCountC goes to
        // spkActiveMode, bandCountF to bandCountC and the raw sH mask to bandCountH.
        EqBasicInfo info = new EqBasicInfo(state, modeType, presetIndex, channelCount, bandCountC,
                bandCountA, sL, bandCountF, bandCountB, sR, iExtraChannel, bandCountI, sH, bandSize,
                frameCount, codecValue, sampleRateIdx, iChannelBitMap, codecType, bandCountH, sPeq, extraValueD);

        return info;
    }

    @Override
    public String toString() {
        // Locale.US keeps the output the same whatever the device locale is; none of the fields
        // filled only by the long layouts appear here.
        return String.format(Locale.US, "EqBasicInfo{spkActiveMode=%s, state=%s, entryNumber=%s, activeIndex=%s}",
                spkActiveMode, state, entryNumber, activeIndex);
    }

    /**
     * Copies each argument into the field of the same name without any checks; both long-layout
     * parsers call it.
     */
    public EqBasicInfo(boolean state, byte modeType, int presetIndex, int channelCount, int spkActiveMode, int bandCountA, int bandCountB, int bandCountC, int bandCountD, int bandCountE, int bandCountF, int bandCountG, int bandCountH, int bandCountI, int frameCount, int version, int flagsA, int extraValueA, int flagsB, int extraValueB, int extraValueC, int extraValueD) {
        this.state = state;
        this.modeType = modeType;
        this.presetIndex = presetIndex;
        this.channelCount = channelCount;
        this.spkActiveMode = spkActiveMode;
        this.bandCountA = bandCountA;
        this.bandCountB = bandCountB;
        this.bandCountC = bandCountC;
        this.bandCountD = bandCountD;
        this.bandCountE = bandCountE;
        this.bandCountF = bandCountF;
        this.bandCountG = bandCountG;
        this.bandCountH = bandCountH;
        this.bandCountI = bandCountI;
        this.frameCount = frameCount;
        this.version = version;
        this.flagsA = flagsA;
        this.extraValueA = extraValueA;
        this.flagsB = flagsB;
        this.extraValueB = extraValueB;
        this.extraValueC = extraValueC;
        this.extraValueD = extraValueD;
    }
}
