/*
 * Declares the component hook that injects dependencies into SportFragment.
 */
package com.pritezo.melritec.pro.ui.sport;

public interface SportFragment_GeneratedInjector {
  void injectSportFragment(SportFragment sportFragment);
}
