/*
 * Declares the one method a component uses to inject a NotificationMinutesFragment.
 */
package org.valnoria.areabook.view.notification;

public interface NotificationMinutesFragment_GeneratedInjector {
  void injectNotificationMinutesFragment(NotificationMinutesFragment notificationMinutesFragment);
}
