/*
 * Declares one method that takes a FriendMsgFragment so that an implementing component can inject
 * its members.
 */
package com.pritezo.melritec.pro.ui.friend;

public interface FriendMsgFragment_GeneratedInjector {
  void injectFriendMsgFragment(FriendMsgFragment friendMsgFragment);
}
