/*
 * Declares one method that takes a FriendRenameFragment so that an implementing component can
 * inject its members.
 */
package com.pritezo.melritec.pro.ui.friend;

public interface FriendRenameFragment_GeneratedInjector {
  void injectFriendRenameFragment(FriendRenameFragment friendRenameFragment);
}
