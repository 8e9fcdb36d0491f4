/*
 * Exposes TeachingRecordViewModel's fully qualified class name as a string, beside a static field
 * typed to that class.
 */
package org.valnoria.areabook.feature.teachingrecord;

public final class TeachingRecordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TeachingRecordViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.TeachingRecordViewModel";
}
