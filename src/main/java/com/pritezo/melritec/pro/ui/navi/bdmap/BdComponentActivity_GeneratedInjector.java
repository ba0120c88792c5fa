/*
 * Declares the one method through which a component fills a BdComponentActivity's injected fields.
 */
package com.pritezo.melritec.pro.ui.navi.bdmap;

public interface BdComponentActivity_GeneratedInjector {
  void injectBdComponentActivity(BdComponentActivity bdComponentActivity);
}
