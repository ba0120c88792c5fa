/*
 * Produces FeedbackContract.Presenter by taking a FeedbackPresenter from its provider and passing
 * it to the module's providePresenter, which returns it as the interface type. Calls go from get
 * to provideInstance and then to proxyProvidePresenter, and create pairs a module with a provider.
 */
package com.garmetor.wristband.app.dagger.module.uimodule;

import com.garmetor.wristband.app.mvp.contract.FeedbackContract;
import com.garmetor.wristband.app.mvp.presenter.FeedbackPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedbackActivityModule_ProvidePresenterFactory implements Factory<FeedbackContract.Presenter> {
  private final FeedbackActivityModule module;

  private final Provider<FeedbackPresenter> presenterProvider;

  public FeedbackActivityModule_ProvidePresenterFactory(FeedbackActivityModule module, Provider<FeedbackPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FeedbackContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static FeedbackContract.Presenter provideInstance(FeedbackActivityModule module, Provider<FeedbackPresenter> presenterProvider) {
    // The presenter is resolved from the provider on every call, so this factory adds no caching
    // of its own.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static FeedbackActivityModule_ProvidePresenterFactory create(FeedbackActivityModule module, Provider<FeedbackPresenter> presenterProvider) {
    return new FeedbackActivityModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static FeedbackContract.Presenter proxyProvidePresenter(FeedbackActivityModule instance, FeedbackPresenter presenter) {
    // A null from providePresenter throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
