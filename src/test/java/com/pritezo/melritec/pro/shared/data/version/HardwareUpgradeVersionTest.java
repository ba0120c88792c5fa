/*
 * Checks the stored form of a remembered firmware upgrade, which is three comma-separated parts: a
 * twelve-character project, a one-letter type and a version. decodeStr turns that text into a
 * HardwareUpgradeVersion, or into null when the text is refused, and encodeStr turns it back into
 * text. isUpgradable compares the upgrade against the project and version that an FcDeviceInfo
 * reads from raw bytes.
 */
package com.pritezo.melritec.pro.shared.data.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pritezo.melritec.pro.model.version.HardwareType;
import com.pritezo.melritec.sdk.v2.model.config.FcDeviceInfo;

import org.junit.Test;

/** The remembered firmware upgrade ("project,type,version"): what is read back, and when it applies. */
public class HardwareUpgradeVersionTest {

    /** Device info bytes: project 00123456789A, patch 010203040506. */
    private static FcDeviceInfo device() {
        // The 41-byte buffer is all zeros except for the project in the first six bytes and the
        // patch version in bytes 14 to 19, so the tests below compare against that one patch
        // version.
        byte[] b = new byte[41];
        byte[] project = {0x00, 0x12, 0x34, 0x56, 0x78, (byte) 0x9A};
        System.arraycopy(project, 0, b, 0, 6);
        b[14] = 0x01; b[15] = 0x02; b[16] = 0x03; b[17] = 0x04; b[18] = 0x05; b[19] = 0x06;
        return new FcDeviceInfo(b);
    }

    @Test
    public void storedTextReadsBackAndEncodesToTheSameText() {
        // The text round-trips: encodeStr on the decoded value gives back exactly the stored
        // string, so the letter P maps to HardwareType.PATCH and back again.
        String stored = "00123456789A,P,010203040507";
        HardwareUpgradeVersion v = HardwareUpgradeVersion.Companion.decodeStr(stored);
        assertEquals(HardwareType.PATCH, v.getType());
        assertEquals("010203040507", v.getVersion());
        assertEquals(stored, v.encodeStr());
    }

    @Test
    public void malformedStoredTextIsRefused() {
        HardwareUpgradeVersion.Companion c = HardwareUpgradeVersion.Companion;
        assertNull(c.decodeStr(null));
        assertNull(c.decodeStr(""));
        assertNull(c.decodeStr("00123456789A,P"));                  // two parts
        assertNull(c.decodeStr("0123456789A,P,010203040507"));      // 11-char project
        assertNull(c.decodeStr("00123456789A,X,010203040507"));     // unknown type
        // The version length is checked against the type: the same twelve-character version is
        // accepted under P but refused under F.
        assertNull(c.decodeStr("00123456789A,F,010203040507"));     // flash versions are 8 long
    }

    @Test
    public void onlyANewerVersionForTheSameProjectIsUpgradable() {
        FcDeviceInfo device = device();
        // Only a strictly greater version of the same project is upgradable. Here ...0507 is above
        // the device's ...0506, while the equal and lower versions are refused, and so is ...0507
        // under project ...9B.
        assertTrue(new HardwareUpgradeVersion("00123456789A", HardwareType.PATCH, "010203040507").isUpgradable(device));
        assertFalse(new HardwareUpgradeVersion("00123456789A", HardwareType.PATCH, "010203040506").isUpgradable(device));
        assertFalse(new HardwareUpgradeVersion("00123456789A", HardwareType.PATCH, "010203040505").isUpgradable(device));
        assertFalse(new HardwareUpgradeVersion("00123456789B", HardwareType.PATCH, "010203040507").isUpgradable(device));
        // no info from a watch (simulated device): never upgradable
        FcDeviceInfo none = new FcDeviceInfo(null);
        // Even when the upgrade carries the device's own project string, a far higher version is
        // refused for a device built from null bytes.
        assertFalse(new HardwareUpgradeVersion(none.getProject(), HardwareType.PATCH, "999999999999").isUpgradable(none));
    }
}
