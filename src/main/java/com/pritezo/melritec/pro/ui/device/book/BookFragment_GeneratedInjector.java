/*
 * Hilt_BookFragment casts the fragment component to this interface and calls it to inject
 * BookFragment.
 */
package com.pritezo.melritec.pro.ui.device.book;

/**
 * Hilt's component implements this so the book push fragment receives its injected fields.
 */
public interface BookFragment_GeneratedInjector {
  void injectBookFragment(BookFragment bookFragment);
}
