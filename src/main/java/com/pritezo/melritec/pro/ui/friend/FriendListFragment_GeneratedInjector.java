/*
 * Declares one callback that injects dependencies into a FriendListFragment instance.
 */
package com.pritezo.melritec.pro.ui.friend;

public interface FriendListFragment_GeneratedInjector {
  void injectFriendListFragment(FriendListFragment friendListFragment);
}
