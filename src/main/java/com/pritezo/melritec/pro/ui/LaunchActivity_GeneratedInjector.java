/*
 * Declares the single method that injects a LaunchActivity's fields.
 */
package com.pritezo.melritec.pro.ui;

public interface LaunchActivity_GeneratedInjector {
  void injectLaunchActivity(LaunchActivity launchActivity);
}
