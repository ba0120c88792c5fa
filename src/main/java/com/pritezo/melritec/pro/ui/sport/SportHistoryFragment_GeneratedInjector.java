/*
 * Declares the component hook that injects dependencies into SportHistoryFragment.
 */
package com.pritezo.melritec.pro.ui.sport;

public interface SportHistoryFragment_GeneratedInjector {
  void injectSportHistoryFragment(SportHistoryFragment sportHistoryFragment);
}
