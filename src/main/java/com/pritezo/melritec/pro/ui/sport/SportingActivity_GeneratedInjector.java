/*
 * Declares the component hook that injects dependencies into SportingActivity.
 */
package com.pritezo.melritec.pro.ui.sport;

public interface SportingActivity_GeneratedInjector {
  void injectSportingActivity(SportingActivity sportingActivity);
}
