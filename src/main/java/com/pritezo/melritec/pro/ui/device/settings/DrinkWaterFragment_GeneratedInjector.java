/*
 * Declares the method a Dagger component implements to inject a DrinkWaterFragment.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface DrinkWaterFragment_GeneratedInjector {
  void injectDrinkWaterFragment(DrinkWaterFragment drinkWaterFragment);
}
