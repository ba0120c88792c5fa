/*
 * Builds FcNotificationConfig objects with FcNotificationConfig.Builder and with
 * ConfigExtensionsKt.toBuilder, then reads them back through isFlagEnabled and
 * isNotificationListenerServiceRequired. The listener should be required as soon as any app flag
 * is on, and not when only TELEPHONY and SMS are set. A Builder or a config made from null starts
 * with every flag off.
 */
package com.pritezo.melritec.sdk.v2.model.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Which app notifications the watch wants, and whether that needs the notification listener. */
public class FcNotificationConfigTest {

    @Test
    public void callsAndSmsAloneNeedNoListenerButAnAppDoes() {
        FcNotificationConfig phoneOnly = new FcNotificationConfig.Builder(null)
                .setFlagEnabled(FcNotificationConfig.Flag.TELEPHONY, true)
                .setFlagEnabled(FcNotificationConfig.Flag.SMS, true)
                .create();
        assertTrue(phoneOnly.isFlagEnabled(FcNotificationConfig.Flag.SMS));
        assertFalse(phoneOnly.isNotificationListenerServiceRequired());

        // toBuilder starts from phoneOnly and only WECHAT is added, so one app flag on top of the
        // phone flags is enough to require the listener.
        FcNotificationConfig wechat = ConfigExtensionsKt.toBuilder(phoneOnly)
                .setFlagEnabled(FcNotificationConfig.Flag.WECHAT, true).create();
        assertTrue(wechat.isNotificationListenerServiceRequired());

        FcNotificationConfig whatsapp = new FcNotificationConfig.Builder(null)
                .setFlagEnabled(FcNotificationConfig.Flag.WHATSAPP, true).create();
        assertTrue(whatsapp.isFlagEnabled(FcNotificationConfig.Flag.WHATSAPP));
        assertFalse(whatsapp.isFlagEnabled(FcNotificationConfig.Flag.PINTEREST));
        assertTrue(whatsapp.isNotificationListenerServiceRequired());
    }

    @Test
    public void anAppOnAByteTopBitNeedsTheListener() {
        // TELEGRAM and INSTAGRAM each go into a fresh builder, so each result comes from that one
        // flag alone.
        assertTrue(new FcNotificationConfig.Builder(null).setFlagEnabled(FcNotificationConfig.Flag.TELEGRAM, true)
                .create().isNotificationListenerServiceRequired());
        assertTrue(new FcNotificationConfig.Builder(null).setFlagEnabled(FcNotificationConfig.Flag.INSTAGRAM, true)
                .create().isNotificationListenerServiceRequired());
    }

    @Test
    public void aConfigTheWatchNeverSentNeedsNothing() {
        // Both queries on the null-built config answer false rather than throwing.
        FcNotificationConfig none = new FcNotificationConfig(null);
        assertFalse(none.isNotificationListenerServiceRequired());
        assertFalse(none.isFlagEnabled(FcNotificationConfig.Flag.TELEPHONY));
    }
}
