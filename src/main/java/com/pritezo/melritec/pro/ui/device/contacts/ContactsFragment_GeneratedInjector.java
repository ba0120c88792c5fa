/*
 * Contract that a Hilt component implements so it can fill the injected fields of a
 * ContactsFragment.
 */
package com.pritezo.melritec.pro.ui.device.contacts;

public interface ContactsFragment_GeneratedInjector {
  void injectContactsFragment(ContactsFragment contactsFragment);
}
