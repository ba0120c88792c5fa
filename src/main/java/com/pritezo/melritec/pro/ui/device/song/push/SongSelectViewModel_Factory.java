/*
 * Builds SongSelectViewModel from two providers: get asks the SavedStateHandle provider and then
 * the Context provider on every call and passes both to the static newInstance, which invokes the
 * constructor; nothing is cached, so each get yields a new view model.
 */
package com.pritezo.melritec.pro.ui.device.song.push;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SongSelectViewModel_Factory implements Factory<SongSelectViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public SongSelectViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<Context> contextProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public SongSelectViewModel get() {
    return newInstance(savedStateHandleProvider.get(), contextProvider.get());
  }

  public static SongSelectViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<Context> contextProvider) {
    return new SongSelectViewModel_Factory(savedStateHandleProvider, contextProvider);
  }

  public static SongSelectViewModel newInstance(SavedStateHandle savedStateHandle, Context context) {
    return new SongSelectViewModel(savedStateHandle, context);
  }
}
