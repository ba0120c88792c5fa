/*
 * Declares one callback that injects dependencies into a FriendEcgFragment instance.
 */
package com.pritezo.melritec.pro.ui.friend;

public interface FriendEcgFragment_GeneratedInjector {
  void injectFriendEcgFragment(FriendEcgFragment friendEcgFragment);
}
