/*
 * Builds ModifyPwdViewModel when part of its input comes from the caller. The caller passes an
 * AsyncState<Unit> at creation time, while the ModifyPwdUseCase comes from the graph.
 * get(asyncState) constructs the view model and then sets its use-case field, so that field is
 * unset while the constructor runs.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.shared.domain.config.ModifyPwdUseCase;
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.Unit;

public final class ModifyPwdViewModel_Factory {
  private final Provider<ModifyPwdUseCase> modifyPwdUseCaseProvider;

  public ModifyPwdViewModel_Factory(Provider<ModifyPwdUseCase> modifyPwdUseCaseProvider) {
    this.modifyPwdUseCaseProvider = modifyPwdUseCaseProvider;
  }

  public ModifyPwdViewModel get(AsyncState<Unit> asyncState) {
    ModifyPwdViewModel instance = newInstance(asyncState);
    // DoubleCheck.lazy wraps the provider so the first Lazy.get() resolves the use case and later
    // calls return that same object. Each view model gets its own wrapper.
    ModifyPwdViewModel_MembersInjector.injectModifyPwdUseCase(instance, DoubleCheck.lazy(modifyPwdUseCaseProvider));
    return instance;
  }

  public static ModifyPwdViewModel_Factory create(
      Provider<ModifyPwdUseCase> modifyPwdUseCaseProvider) {
    return new ModifyPwdViewModel_Factory(modifyPwdUseCaseProvider);
  }

  public static ModifyPwdViewModel newInstance(AsyncState<Unit> asyncState) {
    return new ModifyPwdViewModel(asyncState);
  }
}
