/*
 * Sets the use case on an existing ModifyPwdViewModel as a Lazy<ModifyPwdUseCase>, so resolving it
 * waits until the view model first asks. injectMembers builds a fresh lazy wrapper from the stored
 * provider and hands it to the static setter. ModifyPwdViewModel_Factory calls that setter
 * directly after construction.
 */
package com.pritezo.melritec.pro.ui.settings;

import com.pritezo.melritec.pro.shared.domain.config.ModifyPwdUseCase;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ModifyPwdViewModel_MembersInjector implements MembersInjector<ModifyPwdViewModel> {
  private final Provider<ModifyPwdUseCase> modifyPwdUseCaseProvider;

  public ModifyPwdViewModel_MembersInjector(
      Provider<ModifyPwdUseCase> modifyPwdUseCaseProvider) {
    this.modifyPwdUseCaseProvider = modifyPwdUseCaseProvider;
  }

  public static MembersInjector<ModifyPwdViewModel> create(
      Provider<ModifyPwdUseCase> modifyPwdUseCaseProvider) {
    return new ModifyPwdViewModel_MembersInjector(modifyPwdUseCaseProvider);
  }

  @Override
  public void injectMembers(ModifyPwdViewModel instance) {
    // A new wrapper is created per call, so each injected view model resolves the use case through
    // its own Lazy on first use.
    injectModifyPwdUseCase(instance, DoubleCheck.lazy(modifyPwdUseCaseProvider));
  }

  public static void injectModifyPwdUseCase(ModifyPwdViewModel instance,
      Lazy<ModifyPwdUseCase> modifyPwdUseCase) {
    instance.modifyPwdUseCase = modifyPwdUseCase;
  }
}
