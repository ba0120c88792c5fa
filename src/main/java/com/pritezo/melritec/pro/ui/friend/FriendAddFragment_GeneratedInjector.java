/*
 * Declares one callback that injects dependencies into a FriendAddFragment instance.
 */
package com.pritezo.melritec.pro.ui.friend;

public interface FriendAddFragment_GeneratedInjector {
  void injectFriendAddFragment(FriendAddFragment friendAddFragment);
}
