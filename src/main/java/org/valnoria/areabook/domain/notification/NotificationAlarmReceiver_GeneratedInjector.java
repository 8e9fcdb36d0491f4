/*
 * Declares the hook through which a NotificationAlarmReceiver gets its fields injected.
 */
package org.valnoria.areabook.domain.notification;

public interface NotificationAlarmReceiver_GeneratedInjector {
  void injectNotificationAlarmReceiver(NotificationAlarmReceiver notificationAlarmReceiver);
}
