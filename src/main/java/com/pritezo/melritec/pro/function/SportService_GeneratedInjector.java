package com.pritezo.melritec.pro.function;

/**
 * Contract the component implements to perform field injection into SportService.
 */
public interface SportService_GeneratedInjector {
  void injectSportService(SportService sportService);
}
