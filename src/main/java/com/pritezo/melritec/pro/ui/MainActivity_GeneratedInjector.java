/*
 * Declares the single method that injects a MainActivity's fields.
 */
package com.pritezo.melritec.pro.ui;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
