/*
 * Injects MySmsBroadcastReceiver on demand. The subclass calls super.onReceive, which injects once
 * under a lock before the subclass reads its fields. The component is taken from the context
 * passed to onReceive.
 */
package com.pritezo.melritec.pro.function;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link MySmsBroadcastReceiver} (what Hilt generates for an
 * {@code @AndroidEntryPoint} receiver; written by hand because annotation processing is off).
 * Injects the receiver through {@link MySmsBroadcastReceiver_GeneratedInjector}, which the
 * application component implements, on its first onReceive.
 */
public abstract class Hilt_MySmsBroadcastReceiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  Hilt_MySmsBroadcastReceiver() {
    super();
  }

  @CallSuper
  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call this before using injected fields, and CallSuper lets tools flag an
    // override that skips it.
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((MySmsBroadcastReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).injectMySmsBroadcastReceiver(UnsafeCasts.<MySmsBroadcastReceiver>unsafeCast(this));
          // Set only after injection completes, so a thread that reads true through the volatile
          // field also sees the injected fields.
          injected = true;
        }
      }
    }
  }
}
