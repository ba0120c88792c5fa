package com.pritezo.melritec.pro.function;

import app.notification.NotificationListener;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import java.util.HashMap;
import java.util.List;

import app.di.ApplicationHolder;
import app.di.AppComponentImpl;

import dispatch.DeviceManager2;
import dispatch.PoiSearchFragment;
import dispatch.CoroutineConstants;
import dispatch.BookViewModelCallback;

import inject.AudioHelper;

import providers.ActivityHelper;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Component creation is lazy and double-checked; injection happens once, from onCreate.
 */
public final class MyNotificationListenerService extends NotificationListener implements GeneratedComponentManager {
   public volatile ServiceComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected;
   public final HashMap channelMap = new HashMap<>();

   public AudioHelper primaryProvider;

    public AudioHelper secondaryProvider;

    @Override
    public final void onCreate() {
        this.inject();
        // Builds one BookViewModelCallback per entry and maps each of its keys to it. Where a key
        // repeats across entries, the later entry wins.
        for (PoiSearchFragment s : (List<PoiSearchFragment>) CoroutineConstants.entries) {
            BookViewModelCallback vo = new BookViewModelCallback(s.type, s.name, s.option);
            List<String> psList1 = (List<String>) s.keys;
            for (String ps : psList1) {
                this.channelMap.put(ps, vo);
            }
        }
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
        // The flag keeps a repeated call from building the providers twice.
        if (!this.injected) {
            this.injected = true;
            // Needs the generated component to be an ApplicationHolder, or the cast fails.
            DeviceManager2 bindingManager = (DeviceManager2) this.generatedComponent();
            AppComponentImpl appComponent = ((ApplicationHolder) bindingManager).appComponent;
            this.primaryProvider = ActivityHelper.create(appComponent.primaryAudio);
            this.secondaryProvider = ActivityHelper.create(appComponent.secondaryAudio);
        }

        // Runs even when injection was skipped, so a second inject call also calls the base
        // onCreate again.
        super.onCreate();
    }


}
