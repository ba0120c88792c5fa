/*
 * Base class of SportService that injects it at creation. onCreate injects through the service's
 * lazily built component before calling LifecycleService.onCreate. A subclass onCreate that calls
 * super first therefore finds its fields set.
 */
package com.pritezo.melritec.pro.function;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link SportService} (what Hilt generates for an {@code @AndroidEntryPoint}
 * service; written by hand because annotation processing is off). Injects the service through
 * {@link SportService_GeneratedInjector} before its onCreate runs.
 */
public abstract class Hilt_SportService extends LifecycleService implements GeneratedComponentManagerHolder {
  /**
   * volatile together with the lock gives double-checked creation, so concurrent callers share one
   * ServiceComponentManager.
   */
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_SportService() {
    super();
  }

  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Protected, so a subclass can supply a different manager; componentManager calls it at most
   * once.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SportService_GeneratedInjector) this.generatedComponent()).injectSportService(UnsafeCasts.<SportService>unsafeCast(this));
    }
  }
}
