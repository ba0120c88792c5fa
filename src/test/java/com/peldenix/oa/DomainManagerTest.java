/*
 * Calls DomainManager.fetchDomain with configs that cannot pass its appKey check. It expects an
 * IllegalArgumentException thrown straight from the call, so the callbacks only return null.
 */
package com.peldenix.oa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import com.peldenix.oa.core.init.data.DeviceConfig;
import com.peldenix.oa.core.init.data.InitConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The agent SDK's appKey licence gate: fetchDomain refuses before any server is asked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DomainManagerTest {

    private static InitConfig config(String channelId, String appKey) {
        // Only the channel id and appKey vary between tests; the device config is fixed.
        return new InitConfig(channelId, appKey, new DeviceConfig("device-1"));
    }

    @Test
    public void refusesAnAppKeyThatDoesNotDecryptWithTheChannel() {
        // The channel id is non-empty, so the failing part is the appKey, and the message names
        // the appKey check.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> DomainManager.fetchDomain(config("0123456789abcdef", "bm73KICiv1K1UJA9ENXtvU=="),
                        (code, result) -> null));
        assertEquals("appKey validation failed", e.getMessage());
    }

    @Test
    public void refusesAnEmptyAppKeyOrChannel() {
        // Either field empty is refused the same way; the message is not checked here.
        assertThrows(IllegalArgumentException.class,
                () -> DomainManager.fetchDomain(config("0123456789abcdef", ""), (code, result) -> null));
        assertThrows(IllegalArgumentException.class,
                () -> DomainManager.fetchDomain(config("", "bm90IGEga2V5"), (code, result) -> null));
    }
}
