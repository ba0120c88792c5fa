/*
 * Declares the one method through which a component fills a MyBdMapRouteFragment's injected
 * fields.
 */
package com.pritezo.melritec.pro.ui.navi.bdmap;

public interface MyBdMapRouteFragment_GeneratedInjector {
  void injectMyBdMapRouteFragment(MyBdMapRouteFragment myBdMapRouteFragment);
}
