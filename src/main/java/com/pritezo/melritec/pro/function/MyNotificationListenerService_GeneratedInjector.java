package com.pritezo.melritec.pro.function;

/**
 * Contract the component implements to perform field injection into MyNotificationListenerService.
 */
public interface MyNotificationListenerService_GeneratedInjector {
  void injectMyNotificationListenerService(MyNotificationListenerService myNotificationListenerService);
}
