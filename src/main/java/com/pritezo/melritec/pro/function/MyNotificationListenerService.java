package com.pritezo.melritec.pro.function;

import android.content.Context;
import android.os.PowerManager;
import android.service.notification.StatusBarNotification;

import com.pritezo.melritec.pro.FcSdkKt;
import com.pritezo.melritec.pro.shared.data.device.NotificationRepository;
import com.pritezo.melritec.sdk.v2.FcSDK;
import com.pritezo.melritec.sdk.v2.model.config.FcNotificationConfig;
import com.pritezo.melritec.sdk.v2.model.message.FcNotificationType;
import com.pritezo.melritec.sdk.v2.utils.notification.AbsNotificationListenerService2;

import dagger.Lazy;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

/**
 * Forwards the phone's notifications to the watch (the SDK's listener does the parsing and the
 * sending). Component creation is lazy and double-checked; injection happens once, from onCreate.
 */
public final class MyNotificationListenerService extends AbsNotificationListenerService2 implements GeneratedComponentManager {
   public volatile ServiceComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected;

   /**
    * Assigned by MyNotificationListenerService_MembersInjector.
    */
   public Lazy<NotificationRepository> notificationRepository;

    /**
     * The apps the notification settings offer (NotificationFragment.NOTIFICATION_TYPES), each as the
     * bit 1 << flag; OTHERS_APP (the sign bit) lets the apps of the user's own list through.
     */
    private static final int APP_SUPPORT_FLAGS = (1 << FcNotificationConfig.Flag.EMAIL) | (1 << FcNotificationConfig.Flag.QQ)
            | (1 << FcNotificationConfig.Flag.WECHAT) | (1 << FcNotificationConfig.Flag.FACEBOOK) | (1 << FcNotificationConfig.Flag.TWITTER)
            | (1 << FcNotificationConfig.Flag.WHATSAPP) | (1 << FcNotificationConfig.Flag.SKYPE) | (1 << FcNotificationConfig.Flag.INSTAGRAM)
            | (1 << FcNotificationConfig.Flag.KAKAO) | (1 << FcNotificationConfig.Flag.LINE) | (1 << FcNotificationConfig.Flag.LINKEDIN)
            | (1 << FcNotificationConfig.Flag.FACEBOOK_MESSENGER) | (1 << FcNotificationConfig.Flag.VIBER) | (1 << FcNotificationConfig.Flag.SNAPCHAT)
            | (1 << FcNotificationConfig.Flag.OTHERS_APP);

    @Override
    public final void onCreate() {
        this.inject();
    }

   public MyNotificationListenerService() {
      this.injected = false;
   }

	@Override
	public final Object generatedComponent() {
		if (this.componentManager == null) {
	         synchronized (this.componentLock) {
	            if (this.componentManager == null) {
	               this.componentManager = new ServiceComponentManager(this);
	            }
	         }
	     }

	      return this.componentManager.generatedComponent();
	}

    // Injects the dependencies once, then runs the base onCreate.
    public final void inject() {
        // The flag keeps a repeated call from injecting twice.
        if (!this.injected) {
            this.injected = true;
            ((MyNotificationListenerService_GeneratedInjector) this.generatedComponent()).injectMyNotificationListenerService(UnsafeCasts.<MyNotificationListenerService>unsafeCast(this));
        }

        // Runs even when injection was skipped, so a second inject call also calls the base
        // onCreate again.
        super.onCreate();
    }

    @Override
    public FcSDK getFcSDK(Context context) {
        return FcSdkKt.getFcSDK(context);
    }

    @Override
    public int getAppSupportFlags() {
        return APP_SUPPORT_FLAGS;
    }

    /**
     * Adds the user's settings to the SDK's check: nothing while the screen is on when the user
     * chose "only with the screen off", and of the apps outside the built-in list only those the
     * user added to the other apps' list.
     */
    @Override
    public Integer getNotificationType(Context context, StatusBarNotification sbn) {
        NotificationRepository repository = this.notificationRepository.get();
        if (repository.isNotificationScreenOff()) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            if (powerManager.isInteractive()) {
                Timber.tag(TAG).d("Skip ScreenOff");
                return null;
            }
        }
        Integer type = super.getNotificationType(context, sbn);
        if (type != null && type == FcNotificationType.OTHERS_APP) {
            String packageName = sbn.getPackageName();
            Boolean support;
            try {
                // The user's list is in the database; the listener's callbacks wait for it.
                support = (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> repository.isPackageSupport(packageName, continuation));
            } catch (InterruptedException e) {
                Timber.tag(TAG).w(e);
                return null;
            }
            if (!support) {
                Timber.tag(TAG).i("other app not in the list:%s", packageName);
                return null;
            }
        }
        return type;
    }
}
