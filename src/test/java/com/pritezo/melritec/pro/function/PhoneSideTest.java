/*
 * Exercises the phone-side parts that the app's component builds, taking each one from the Hilt
 * singleton component so the test works on the same instances the app would use. Each check goes
 * through a system service shadowed by Robolectric. The find-phone ring uses audio volume, the
 * vibrator and notifications; calls use the telephony listener; SMS and app notifications use the
 * receiver and service declared in the manifest. Steps that post work are followed by idle(), so
 * queued main-thread work runs before the assertions.
 */
package com.pritezo.melritec.pro.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.provider.Telephony;
import android.service.notification.StatusBarNotification;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.pritezo.melritec.pro.DaggerMyApplication_HiltComponents_SingletonC;
import com.pritezo.melritec.pro.MyApplication;
import com.pritezo.melritec.pro.host.ShadowMMKV;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The phone side that the start brings up (CoreMonitor and the manifest's listener and receiver):
 * the watch finding the phone rings it until the user taps the notification or the watch stops;
 * calls are listened to once the phone permission is held; an SMS or an app notification goes
 * nowhere while no watch asked for it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class, instrumentedPackages = {"com.pritezo.melritec.pro.MyApplication", "com.tencent.mmkv", "com.umeng"})
public class PhoneSideTest {

    /** FindPhoneManager's notification (its class comment: 10001 DeviceService, 10002 SportService). */
    private static final int FIND_PHONE_NOTIFICATION = 10003;

    // Casts the application's generated component to its implementation class, whose provider
    // getters the tests call. The cast throws if the application holds any other component.
    private static DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl component() {
        return (DaggerMyApplication_HiltComponents_SingletonC.SingletonCImpl)
                ((MyApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void findPhoneRingsUntilTappedOrStoppedAndRestoresTheVolume() {
        Application app = RuntimeEnvironment.getApplication();
        AudioManager audio = app.getSystemService(AudioManager.class);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        Vibrator vibrator = app.getSystemService(Vibrator.class);
        // The music volume is set to 3 before ringing, so later checks can tell the user's level
        // was put back rather than left at the maximum.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        // CoreMonitor gets its FindPhoneManager from the component, once (dagger.Lazy).
        FindPhoneManager findPhone = component().getFindPhoneManagerProvider().get();

        findPhone.start();
        idle();
        // A repeated request while ringing is only answered: the kept volume stays the user's.
        findPhone.start();
        idle();
        // While ringing, the music stream sits at its maximum, and both the vibrator and the
        // notification are on.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertTrue("vibrating", shadowOf(vibrator).isVibrating());
        Notification ringing = shadowOf(notifications).getNotification(FIND_PHONE_NOTIFICATION);
        assertNotNull("the ringing notification is shown without a playable ringtone", ringing);

        // The user taps the notification.
        Intent tap = shadowOf(ringing.contentIntent).getSavedIntent();
        app.sendBroadcast(tap);
        idle();
        // After the tap, the kept volume of 3 is back, the vibration has ended and the
        // notification is gone.
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertFalse(shadowOf(vibrator).isVibrating());
        assertNull(shadowOf(notifications).getNotification(FIND_PHONE_NOTIFICATION));

        // The watch stops the next ring.
        findPhone.start();
        idle();
        assertNotNull(shadowOf(notifications).getNotification(FIND_PHONE_NOTIFICATION));
        // stop() must undo the same things the tap did. It must also unregister the receiver that
        // was waiting for the tap.
        findPhone.stop();
        idle();
        assertEquals(3, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertNull(shadowOf(notifications).getNotification(FIND_PHONE_NOTIFICATION));
        assertFalse("the tap's receiver went with the stopped ring", shadowOf(app).hasReceiverForIntent(tap));
    }

    @Test
    @SuppressWarnings("deprecation")
    public void callsAreListenedToOnlyWithThePhonePermission() {
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        CoreMonitor monitor = component().getCoreMonitorProvider().get();

        monitor.getTelephonyControl().checkInitialize();
        // Without READ_PHONE_STATE granted, checkInitialize registers nothing, so the shadow
        // reports no listener.
        assertNull("no listener without READ_PHONE_STATE", shadowOf(telephony).getListener());

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        monitor.getTelephonyControl().checkInitialize();
        PhoneStateListener listener = shadowOf(telephony).getListener();
        // After the grant, the same call registers a MyPhoneStateListener. The value goes into the
        // failure message to show what was registered instead.
        assertTrue(String.valueOf(listener), listener instanceof MyPhoneStateListener);
        monitor.getTelephonyControl().checkInitialize();
        // A third call must leave the registered listener as it is, so calling checkInitialize
        // again does not listen twice.
        assertEquals("listened to once", listener, shadowOf(telephony).getListener());

        // A call while no watch asked for calls changes nothing and breaks nothing.
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_RINGING, "13800138000");
        // The test passes as long as neither state change throws.
        listener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, null);
    }

    @Test
    public void anSmsIsNotForwardedWhileTheWatchAsksForNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // The receiver the manifest names for SMS_RECEIVED, made as the system makes it.
        List<ResolveInfo> declared = app.getPackageManager().queryBroadcastReceivers(sms, 0);
        // Exactly one receiver must be declared for the action, so the instance made below is the
        // one the system would use.
        assertEquals(1, declared.size());
        // The receiver is built by reflection through its no-argument constructor, as the system
        // builds it, so injection happens the way it does in the app.
        BroadcastReceiver receiver = (BroadcastReceiver) Class.forName(declared.get(0).activityInfo.name)
                .getDeclaredConstructor().newInstance();
        receiver.onReceive(app, sms);
        // The repository is set during onReceive by the app's component, so this checks injection
        // before anything else.
        assertNotNull("injected from the app's component", ((MySmsBroadcastReceiver) receiver).getNotificationRepository());
        // wentAsync stays false when onReceive never called goAsync, meaning no background work
        // was started for the message.
        assertFalse("no contact look-up or forward started", shadowOf(receiver).wentAsync());
    }

    @Test
    public void aNotificationIsNotForwardedWhileTheWatchAsksForNone() {
        // Built and created through Robolectric so that onCreate runs, which is where injected is
        // expected to be set.
        MyNotificationListenerService service = Robolectric.buildService(MyNotificationListenerService.class).create().get();
        assertTrue(service.injected);
        Application app = RuntimeEnvironment.getApplication();
        // The same checks run for two package names, each posting a notification with a plain
        // title and text on the channel chat.
        for (String pkg : new String[] {"com.tencent.mm", "org.example.chat"}) {
            Notification notification = new Notification.Builder(app, "chat")
                    .setContentTitle("Li").setContentText("hello").build();
            StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, 1, null, 0, 0, notification,
                    Process.myUserHandle(), null, System.currentTimeMillis());
            // With no watch asking for notifications, neither package gets a type. Posting the
            // notification must then complete without throwing.
            assertNull(pkg, service.getNotificationType(service, sbn));
            service.onNotificationPosted(sbn);
        }
    }
}
