package com.pritezo.melritec.pro.function;

/**
 * Contract the component implements to perform field injection into MySmsBroadcastReceiver.
 */
public interface MySmsBroadcastReceiver_GeneratedInjector {
  void injectMySmsBroadcastReceiver(MySmsBroadcastReceiver mySmsBroadcastReceiver);
}
