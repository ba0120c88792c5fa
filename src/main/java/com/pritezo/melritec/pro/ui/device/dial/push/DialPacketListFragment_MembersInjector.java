/*
 * Fills the customFactory field of a DialPacketListFragment. injectMembers fetches a
 * DialPacketListViewModel.Factory from the stored provider and passes it to the static
 * injectCustomFactory, which assigns the field. The static method can also set the field from a
 * factory already in hand.
 */
package com.pritezo.melritec.pro.ui.device.dial.push;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialPacketListFragment_MembersInjector implements MembersInjector<DialPacketListFragment> {
  private final Provider<DialPacketListViewModel.Factory> customFactoryProvider;

  public DialPacketListFragment_MembersInjector(
      Provider<DialPacketListViewModel.Factory> customFactoryProvider) {
    this.customFactoryProvider = customFactoryProvider;
  }

  public static MembersInjector<DialPacketListFragment> create(
      Provider<DialPacketListViewModel.Factory> customFactoryProvider) {
    return new DialPacketListFragment_MembersInjector(customFactoryProvider);
  }

  @Override
  public void injectMembers(DialPacketListFragment instance) {
    injectCustomFactory(instance, customFactoryProvider.get());
  }

  /**
   * Assigns the field directly, so it must stay reachable from this package, and any earlier value
   * is replaced.
   */
  public static void injectCustomFactory(DialPacketListFragment instance,
      DialPacketListViewModel.Factory customFactory) {
    instance.customFactory = customFactory;
  }
}
