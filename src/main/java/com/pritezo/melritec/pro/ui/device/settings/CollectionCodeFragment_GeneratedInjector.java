/*
 * Declares the method a Dagger component implements to inject a CollectionCodeFragment.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface CollectionCodeFragment_GeneratedInjector {
  void injectCollectionCodeFragment(CollectionCodeFragment collectionCodeFragment);
}
