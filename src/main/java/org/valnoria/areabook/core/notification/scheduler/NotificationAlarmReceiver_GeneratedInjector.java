package org.valnoria.areabook.core.notification.scheduler;

/**
 * Hilt_NotificationAlarmReceiver casts the result of BroadcastReceiverComponentManager.generatedComponent to this type, so
 * that object must implement it.
 */
public interface NotificationAlarmReceiver_GeneratedInjector {
  void injectNotificationAlarmReceiver(NotificationAlarmReceiver notificationAlarmReceiver);
}
