/*
 * Declares one callback that injects dependencies into a FriendDataFragment instance.
 */
package com.pritezo.melritec.pro.ui.friend;

public interface FriendDataFragment_GeneratedInjector {
  void injectFriendDataFragment(FriendDataFragment friendDataFragment);
}
