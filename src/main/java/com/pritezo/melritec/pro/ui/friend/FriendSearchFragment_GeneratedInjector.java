/*
 * Declares one method that takes a FriendSearchFragment so that an implementing component can
 * inject its members.
 */
package com.pritezo.melritec.pro.ui.friend;

public interface FriendSearchFragment_GeneratedInjector {
  void injectFriendSearchFragment(FriendSearchFragment friendSearchFragment);
}
