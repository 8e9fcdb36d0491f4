/*
 * Keeps the view model's fully qualified class name as a string, beside a static field of that
 * class's type.
 */
package org.valnoria.areabook.feature.stopteaching.readonly;

public final class StopTeachingReadOnlyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static StopTeachingReadOnlyViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.stopteaching.readonly.StopTeachingReadOnlyViewModel";
}
