/*
 * Declares one callback that injects dependencies into a FriendInfoFragment instance.
 */
package com.pritezo.melritec.pro.ui.friend;

public interface FriendInfoFragment_GeneratedInjector {
  void injectFriendInfoFragment(FriendInfoFragment friendInfoFragment);
}
