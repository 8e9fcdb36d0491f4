/*
 * Keeps the view model's fully qualified class name as a string key, next to a static field of
 * that view model type.
 */
package org.valnoria.areabook.feature.event.notificationminutes;

public final class NotificationMinutesViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.notificationminutes.NotificationMinutesViewModel";

  static NotificationMinutesViewModel keepFieldType;
}
