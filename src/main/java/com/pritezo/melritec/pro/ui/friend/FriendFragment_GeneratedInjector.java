/*
 * Declares one callback that injects dependencies into a FriendFragment instance.
 */
package com.pritezo.melritec.pro.ui.friend;

public interface FriendFragment_GeneratedInjector {
  void injectFriendFragment(FriendFragment friendFragment);
}
