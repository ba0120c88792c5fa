/*
 * Declares the one method through which a WechatSportFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface WechatSportFragment_GeneratedInjector {
  void injectWechatSportFragment(WechatSportFragment wechatSportFragment);
}
