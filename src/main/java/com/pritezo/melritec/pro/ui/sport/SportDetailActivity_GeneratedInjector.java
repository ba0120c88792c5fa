/*
 * Declares the component hook that injects dependencies into SportDetailActivity from the detail
 * subpackage.
 */
package com.pritezo.melritec.pro.ui.sport;

import com.pritezo.melritec.pro.ui.sport.detail.SportDetailActivity;

public interface SportDetailActivity_GeneratedInjector {
  void injectSportDetailActivity(SportDetailActivity sportDetailActivity);
}
