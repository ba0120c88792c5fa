/*
 * Builds raw device-info byte arrays and checks how FcDeviceInfo reads them: version fields come
 * out as uppercase hex strings of fixed slices; basic and extended flags are counted back from the
 * last byte of their block; and an optional bitmap whose length byte is at 38 maps to feature ids
 * from 512 up. Arrays of 38 or 40 bytes check that short input, and lengths larger than the array,
 * read as unsupported instead of failing.
 */
package com.pritezo.melritec.sdk.v2.model.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The watch's device info: version fields at fixed offsets and the feature bitmap (ids 512 up). */
public class FcDeviceInfoTest {

    /** 41 bytes: project at 0..5, patch at 14..19, flash 20..23, app 24..27, a 2-byte bitmap at 39. */
    private static byte[] deviceInfoBytes(int bitmapLength, int bitmap0, int bitmap1) {
        // Indices 0 to 40: the bitmap length sits at 38 and its two bytes at 39 and 40.
        byte[] b = new byte[41];
        // Read back as "00123456789A": two uppercase hex digits per byte, leading zero kept.
        byte[] project = {0x00, 0x12, 0x34, 0x56, 0x78, (byte) 0x9A};
        System.arraycopy(project, 0, b, 0, 6);
        b[14] = 0x01; b[15] = 0x02; b[16] = 0x03; b[17] = 0x04; b[18] = 0x05; b[19] = 0x06;
        b[20] = 0x0A; b[21] = 0x0B; b[22] = 0x0C; b[23] = 0x0D;
        b[24] = (byte) 0xF1; b[25] = (byte) 0xF2; b[26] = (byte) 0xF3; b[27] = (byte) 0xF4;
        // The announced number of bitmap bytes; bits past it are ignored even if the array holds
        // them.
        b[38] = (byte) bitmapLength;
        b[39] = (byte) bitmap0;
        b[40] = (byte) bitmap1;
        return b;
    }

    @Test
    public void readsVersionsAndBitmapFeaturesFromTheWatchBytes() {
        // Bit 3 of the first bitmap byte is feature 512 + 3 and bit 0 of the second is 512 + 8, so
        // bit n of bitmap byte k is feature 512 + 8k + n, starting from the low bit.
        FcDeviceInfo info = new FcDeviceInfo(deviceInfoBytes(2, 0b0000_1000, 0b0000_0001));
        assertEquals("00123456789A", info.getProject());
        assertEquals("010203040506", info.getPatch());
        assertEquals("0A0B0C0D", info.getFlash());
        assertEquals("F1F2F3F4", info.getApp());
        assertTrue(info.isSupportFeature(FcDeviceInfo.Feature.GPS_HOT_START));             // 512 + 3
        assertFalse(info.isSupportFeature(FcDeviceInfo.Feature.MEDAL));                    // 512 + 5
        assertTrue(info.isSupportFeature(FcDeviceInfo.Feature.FUNCTION_CONFIG_HIGH_BITS)); // 512 + 8
        assertFalse(info.isSupportFeature(FcDeviceInfo.Feature.NAVIGATION));               // 512 + 9
    }

    @Test
    public void bitmapBitsBeyondTheAnnouncedLengthAreNotSupported() {
        // only one bitmap byte announced: the set bit in the second byte must be ignored
        FcDeviceInfo info = new FcDeviceInfo(deviceInfoBytes(1, 0, 0b0000_0001));
        assertFalse(info.isSupportFeature(FcDeviceInfo.Feature.FUNCTION_CONFIG_HIGH_BITS));
        // a length byte claiming more bytes than were sent must not read past the array
        FcDeviceInfo lying = new FcDeviceInfo(deviceInfoBytes(9, 0, 0));
        assertFalse(lying.isBitEnabled(40));
        // a short (old firmware) info has no bitmap at all
        assertFalse(new FcDeviceInfo(new byte[38]).isSupportFeature(FcDeviceInfo.Feature.GPS_HOT_START));
    }

    @Test
    public void dialAndPageFeaturesAreSupportedWhenTheirBitIsClear() {
        FcDeviceInfo info = new FcDeviceInfo(deviceInfoBytes(2, 0, 0));
        // With all bits clear these three features read as supported, so for them a set bit means
        // unsupported.
        assertTrue(info.isSupportFeature(FcDeviceInfo.Feature.DIAL_CUSTOM));
        assertTrue(info.isSupportFeature(FcDeviceInfo.Feature.SETTING_PAGE_CONFIG));
        assertTrue(info.isSupportFeature(FcDeviceInfo.Feature.SETTING_DIAL_COMPONENT));
        assertFalse(info.isSupportFeature(FcDeviceInfo.Feature.HEART_RATE));
        // With no platform flag set, the IC type is unknown.
        assertEquals(FcDeviceInfo.IcType.IC_UNKNOWN, info.getIcType());
    }

    @Test
    public void basicNotificationsNeedNoFeatureButExtraOnesDo() {
        FcDeviceInfo info = new FcDeviceInfo(deviceInfoBytes(2, 0, 0));
        // Notifications 0, 9 and 31 need no feature flag; 5 and 21 each need their flag, and 24 is
        // never supported.
        assertTrue(info.isSupportNotification(0));   // telephony
        assertTrue(info.isSupportNotification(9));   // whatsapp
        assertTrue(info.isSupportNotification(31));  // other apps
        assertFalse(info.isSupportNotification(5));  // needs ANCS_EXTRA
        assertFalse(info.isSupportNotification(21)); // needs TELEPHONY_MISSED
        assertFalse(info.isSupportNotification(24)); // no such flag
    }

    /** Basic flags: bytes 6..9 (flag 0 = bit 0 of byte 9); extended: 32..37 (flag 0 = bit 0 of byte 37). */
    @Test
    public void basicAndExtendedFlagsCountBackFromTheirLastByte() {
        // A 40-byte array with index 38 left at 0 announces no bitmap bytes, so only the basic and
        // extended flags are tested here.
        byte[] b = new byte[40];
        // Flag f is bit f % 8 of byte 9 − f / 8: flag 0 is bit 0 of byte 9, and flag 8 is bit 0 of
        // byte 8.
        b[9] = 0b0000_0001;  // HEART_RATE (0)
        b[8] = 0b0000_0001;  // PLATFORM_8762C (8)
        // The same count-back from byte 37 for extended flags: bit 6 of byte 37 is extended flag
        // 6, which is feature 256 + 6.
        b[37] = 0b0100_0000; // ANCS_EXTRA (256 + 6)
        // Byte 33 is four bytes back from 37, so its bit 0 is extended flag 32, which is feature
        // 256 + 32.
        b[33] = 0b0000_0001; // TELEPHONY_MISSED (256 + 32)
        FcDeviceInfo info = new FcDeviceInfo(b);
        assertTrue(info.isSupportFeature(FcDeviceInfo.Feature.HEART_RATE));
        assertEquals(FcDeviceInfo.IcType.IC_8762C, info.getIcType());
        assertTrue(info.isSupportNotification(5));
        assertTrue(info.isSupportNotification(21));
        assertFalse(info.isSupportFeature(FcDeviceInfo.Feature.OXYGEN));
        // the patch version bytes must not read as page flags
        b = new byte[40];
        // Index 14 is the first patch byte; a page flag read from it would make page 8 look
        // supported.
        b[14] = (byte) 0xFF;
        assertFalse(new FcDeviceInfo(b).isSupportPage(8));
    }
}
