/*
 * Holds the view model's fully qualified class name as a string, next to a static field typed as
 * that class.
 */
package org.valnoria.areabook.feature.stopteaching.readonly;

public final class StopTeachingReadOnlyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static StopTeachingReadOnlyViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyViewModel";
}
