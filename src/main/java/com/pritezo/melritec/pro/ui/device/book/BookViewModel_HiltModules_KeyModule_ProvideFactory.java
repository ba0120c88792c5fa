/*
 * Supplies KeyModule's string to Dagger as a Factory; get and the static provide both call
 * KeyModule.provide on every call, and create always returns the one shared instance.
 */
package com.pritezo.melritec.pro.ui.device.book;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A stateless singleton that returns the book view model key.
 */
public final class BookViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null returned from provide is rejected at once rather than passed on.
    return Preconditions.checkNotNullFromProvides(BookViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the instance until create first touches it, and class
   * initialisation makes that happen once.
   */
  private static final class InstanceHolder {
    private static final BookViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
