/*
 * Lets Dagger construct MelnoRelCategoryViewModel. The factory keeps one provider per constructor
 * argument, get resolves all of them and forwards them to newInstance, and create is the static
 * entry point that wires the providers in. The user id travels as a boxed Long through its
 * provider and becomes a primitive long at newInstance.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import com.pritezo.melritec.pro.shared.data.config.UserInfoRepository;
import com.pritezo.melritec.pro.shared.domain.game.GetFreeGameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new MelnoRelCategoryViewModel on every get call, pulling each of the five
 * dependencies from its provider at that moment.
 */
public final class MelnoRelCategoryViewModel_Factory implements Factory<MelnoRelCategoryViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Boxed Long provider. Its value is unboxed when passed to newInstance's long parameter, so a
   * null from this provider throws a NullPointerException there.
   */
  private final Provider<Long> userIdProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  private final Provider<GetFreeGameUseCase> getFreeGameUseCaseProvider;

  public MelnoRelCategoryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider, Provider<Long> userIdProvider,
      Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<GetFreeGameUseCase> getFreeGameUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
    this.userIdProvider = userIdProvider;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
    this.getFreeGameUseCaseProvider = getFreeGameUseCaseProvider;
  }

  @Override
  public MelnoRelCategoryViewModel get() {
    // Arguments are resolved left to right in constructor order: saved state handle, context, user
    // id, user info repository, then the free game use case.
    return newInstance(savedStateHandleProvider.get(), contextProvider.get(), userIdProvider.get(), userInfoRepositoryProvider.get(), getFreeGameUseCaseProvider.get());
  }

  /**
   * Returns a new factory on every call, unlike the single shared instance the key factories hand
   * out.
   */
  public static MelnoRelCategoryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider,
      Provider<Long> userIdProvider, Provider<UserInfoRepository> userInfoRepositoryProvider,
      Provider<GetFreeGameUseCase> getFreeGameUseCaseProvider) {
    return new MelnoRelCategoryViewModel_Factory(savedStateHandleProvider, contextProvider, userIdProvider, userInfoRepositoryProvider, getFreeGameUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved values, without going through providers; userId
   * is a primitive long here, matching the constructor.
   */
  public static MelnoRelCategoryViewModel newInstance(SavedStateHandle savedStateHandle,
      Context context, long userId, UserInfoRepository userInfoRepository,
      GetFreeGameUseCase getFreeGameUseCase) {
    return new MelnoRelCategoryViewModel(savedStateHandle, context, userId, userInfoRepository, getFreeGameUseCase);
  }
}
