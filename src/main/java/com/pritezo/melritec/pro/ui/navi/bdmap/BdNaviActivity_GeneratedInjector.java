/*
 * Declares the one method through which a component fills a BdNaviActivity's injected fields.
 */
package com.pritezo.melritec.pro.ui.navi.bdmap;

public interface BdNaviActivity_GeneratedInjector {
  void injectBdNaviActivity(BdNaviActivity bdNaviActivity);
}
