/*
 * Declares the component hook that injects dependencies into SportGoalActivity.
 */
package com.pritezo.melritec.pro.ui.sport;

public interface SportGoalActivity_GeneratedInjector {
  void injectSportGoalActivity(SportGoalActivity sportGoalActivity);
}
