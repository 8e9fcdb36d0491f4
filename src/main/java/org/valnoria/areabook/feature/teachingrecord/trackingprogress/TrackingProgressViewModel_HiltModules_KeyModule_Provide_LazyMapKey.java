package org.valnoria.areabook.feature.teachingrecord.trackingprogress;

/**
 * Holds the class-name key of the view model for lazy map lookup.
 */
public final class TrackingProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the view model's fully qualified class name. Moving or renaming the class without
   * updating this string breaks the lookup.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.trackingprogress.TrackingProgressViewModel";

  /**
   * Only ever null; it exists just to reference the view model class by type.
   */
  static TrackingProgressViewModel keepFieldType = null;
}
