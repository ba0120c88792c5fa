/*
 * Feeds StatusBarNotification objects built here into a Listener created by Robolectric, then
 * compares what reaches the message feature. getFcSDK answers with java.lang.reflect proxies.
 * Every FcSDK method returns the connector, and the connector returns the recording feature for
 * messageFeature and null otherwise. Any feature call adds its first three arguments, joined by
 * '|', to the static sent list and completes at once. The test clears sent before each group of
 * posts.
 */
package com.pritezo.melritec.sdk.v2.utils.notification;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import com.pritezo.melritec.sdk.v2.FcConnector;
import com.pritezo.melritec.sdk.v2.FcSDK;
import com.pritezo.melritec.sdk.v2.features.FcMessageFeature;

import io.reactivex.rxjava3.core.Completable;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What the notification listener sends for the notifications the watch wants: a repeat of the
 * same text within half a second is sent once, a Gmail notification once per id until it is
 * removed, an ongoing Viber notification only when it is a message, nothing without text; WeChat
 * gets the sender before the ticker.
 */
// The SDK's rules alone: a plain application, not the app's (whose start loads its native parts).
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotificationForwardingRulesTest {

    /** The watch wants every app (type 5); what reaches the watch's message feature is recorded. */
    public static class Listener extends AbsNotificationListenerService {
        /**
         * The handler created inside the service instance and the test share this list. Each entry
         * holds the type, the second argument (null in every expected entry) and the text.
         */
        static final List<String> sent = new ArrayList<>();

        @Override
        public Integer getNotificationType(Context context, StatusBarNotification sbn) {
            return 5;
        }

        @Override
        public FcSDK getFcSDK(Context context) {
            FcMessageFeature message = (FcMessageFeature) Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {FcMessageFeature.class},
                    (proxy, method, args) -> {
                        sent.add(args[0] + "|" + args[1] + "|" + args[2]);
                        return Completable.complete();
                    });
            FcConnector connector = (FcConnector) Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {FcConnector.class},
                    (proxy, method, args) -> method.getName().equals("messageFeature") ? message : null);
            return (FcSDK) Proxy.newProxyInstance(getClassLoader(), new Class<?>[] {FcSDK.class},
                    (proxy, method, args) -> connector);
        }
    }

    private Listener listener;

    /**
     * pkg is given as both package and op package, with no tag, uid 0, the current user, and time
     * as the post time. The returned object lets the test remove the notification later.
     */
    private StatusBarNotification post(String pkg, int id, long time, Notification.Builder builder) {
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, null, 0, 0, builder.build(),
                Process.myUserHandle(), null, time);
        listener.onNotificationPosted(sbn);
        return sbn;
    }

    private Notification.Builder text(String title, String text) {
        return new Notification.Builder(listener, "c").setContentTitle(title).setContentText(text);
    }

    @Test
    public void repeatsGmailIdsOngoingAndEmptyNotificationsAreFiltered() {
        Listener.sent.clear();
        listener = Robolectric.buildService(Listener.class).create().get();
        String app = "org.example.chat";
        // Same id and text arrive at 1000, 1300 and 1900. The 1300 post is 300 ms after 1000 and
        // is dropped, while 1900 is over 500 ms after both and is sent. The 1950 post has new
        // text, so its 50 ms gap does not matter.
        post(app, 1, 1000, text("Li", "hi"));
        post(app, 1, 1300, text("Li", "hi"));
        post(app, 1, 1900, text("Li", "hi"));
        post(app, 1, 1950, text("Li", "bye"));
        // A title with no text is not sent.
        post(app, 2, 5000, new Notification.Builder(listener, "c").setContentTitle("Li"));
        assertEquals(List.of("5|null|hi", "5|null|hi", "5|null|bye"), Listener.sent);

        Listener.sent.clear();
        String gmail = AbsNotificationListenerService.PACKAGE_EMAIL_1;
        // Here the sent text is title and text joined by a space. The post at 20 000 reuses id 7
        // and is dropped despite its new text; only after onNotificationRemoved is id 7 sent
        // again.
        StatusBarNotification mail = post(gmail, 7, 10_000, text("Li", "hello"));
        post(gmail, 7, 20_000, text("Li", "hello again"));
        listener.onNotificationRemoved(mail);
        post(gmail, 7, 30_000, text("Li", "hello again"));
        assertEquals(List.of("5|null|Li hello", "5|null|Li hello again"), Listener.sent);

        Listener.sent.clear();
        String viber = AbsNotificationListenerService.PACKAGE_VIBER;
        // An ongoing post without a category is dropped, while the ongoing post in
        // CATEGORY_MESSAGE at 41 000 is sent.
        post(viber, 1, 40_000, text("Viber", "calling").setOngoing(true));
        post(viber, 2, 41_000, text("Li", "hey").setOngoing(true).setCategory(Notification.CATEGORY_MESSAGE));
        String wechat = AbsNotificationListenerService.PACKAGE_WECHAT;
        // The PACKAGE_WECHAT text comes from the ticker. "hello" lacks the sender and is sent as
        // "Li: hello". "Li: ok" already starts with the sender, so it is sent unchanged rather
        // than as "Li: Li: ok".
        post(wechat, 1, 50_000, text("Li", "hello").setTicker("hello"));
        post(wechat, 2, 60_000, text("Li", "ok").setTicker("Li: ok"));
        assertEquals(List.of("5|null|hey", "5|null|Li: hello", "5|null|Li: ok"), Listener.sent);
    }
}
