/*
 * Holds the stop-teaching edit view model's class name as a string key and a static field of that
 * type.
 */
package org.valnoria.areabook.feature.stopteaching.edit;

public final class StopTeachingEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StopTeachingEditViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.stopteaching.edit.StopTeachingEditViewModel";
}
