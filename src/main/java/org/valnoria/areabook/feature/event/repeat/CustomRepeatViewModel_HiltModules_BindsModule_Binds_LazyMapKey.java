/*
 * Keeps CustomRepeatViewModel's fully qualified class name as a string key, plus a static field
 * typed with that class.
 */
package org.valnoria.areabook.feature.event.repeat;

public final class CustomRepeatViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CustomRepeatViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.repeat.CustomRepeatViewModel";
}
