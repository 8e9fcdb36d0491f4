/*
 * Hilt_DismissNotificationActivity casts its component to this type to inject the activity.
 */
package org.valnoria.areabook.view;

public interface DismissNotificationActivity_GeneratedInjector {
  void injectDismissNotificationActivity(DismissNotificationActivity dismissNotificationActivity);
}
