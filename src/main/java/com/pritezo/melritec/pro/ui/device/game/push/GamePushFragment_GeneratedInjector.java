/*
 * Declares one method through which a dependency component fills a GamePushFragment's injected
 * members.
 */
package com.pritezo.melritec.pro.ui.device.game.push;

public interface GamePushFragment_GeneratedInjector {
  void injectGamePushFragment(GamePushFragment gamePushFragment);
}
