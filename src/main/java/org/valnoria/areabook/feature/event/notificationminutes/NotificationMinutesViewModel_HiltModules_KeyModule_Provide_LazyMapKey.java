/*
 * Matches the binds key holder: the same class name string and a static field of the view model
 * type.
 */
package org.valnoria.areabook.feature.event.notificationminutes;

public final class NotificationMinutesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.notificationminutes.NotificationMinutesViewModel";

  static NotificationMinutesViewModel keepFieldType;
}
