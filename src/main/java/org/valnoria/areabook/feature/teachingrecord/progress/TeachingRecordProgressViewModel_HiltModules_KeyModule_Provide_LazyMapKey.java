/*
 * Same key as the BindsModule variant: the view model's full class name as a string, next to a
 * field of that type.
 */
package org.valnoria.areabook.feature.teachingrecord.progress;

public final class TeachingRecordProgressViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TeachingRecordProgressViewModel keepFieldType;

  /**
   * Class name used as the map key.
   */
  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.progress.TeachingRecordProgressViewModel";
}
