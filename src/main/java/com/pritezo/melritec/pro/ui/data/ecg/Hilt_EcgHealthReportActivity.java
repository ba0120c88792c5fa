/*
 * Makes the ECG health report activity injectable. The constructor registers a context-available
 * listener, and the framework dispatches it during onCreate, so inject runs before the subclass's
 * own onCreate code after its super call. inject fills fields once from the lazily created
 * ActivityComponentManager. After creation, the activity takes the component's
 * SavedStateHandleHolder and fills it with the default creation extras when it is invalid;
 * onDestroy clears it again.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.pritezo.melritec.pro.ui.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of {@link EcgHealthReportActivity} (what Hilt generates for an {@code @AndroidEntryPoint} activity; written
 * by hand because annotation processing is off). Injects the activity through
 * {@link EcgHealthReportActivity_GeneratedInjector} once its context is available, and gives it Hilt's view model
 * factory.
 */
public abstract class Hilt_EcgHealthReportActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Stays null when the application does not hold a generated component, so onDestroy has nothing
   * to clear.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Public; set to true on the first inject call, after which inject does nothing.
   */
  public boolean injected = false;

  Hilt_EcgHealthReportActivity() {
    super();
    // Registered in the constructor, so the listener is in place before the activity's context
    // becomes available.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // The holder is taken only when the application itself holds a generated component manager.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the default view model creation extras before use.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, when the context listener has already injected the activity.
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Unlocked fast path, then a second check under the lock, so only one manager is ever created.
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
      // Flag set first, so any repeated context-available callback does not inject again.
      injected = true;
      ((EcgHealthReportActivity_GeneratedInjector) this.generatedComponent()).injectEcgHealthReportActivity(UnsafeCasts.<EcgHealthReportActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the activity's default factory with Hilt's, which it falls back to.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
