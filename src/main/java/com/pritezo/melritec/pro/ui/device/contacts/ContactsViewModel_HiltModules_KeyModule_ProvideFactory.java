/*
 * Wraps KeyModule.provide as a Factory<String> and shares one lazily created instance through the
 * holder class. Both get and the static provide return ContactsViewModel's class name, checked
 * non-null.
 */
package com.pritezo.melritec.pro.ui.device.contacts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContactsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContactsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE once, on the first call to create, under its thread-safe class
   * initialisation.
   */
  private static final class InstanceHolder {
    private static final ContactsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
