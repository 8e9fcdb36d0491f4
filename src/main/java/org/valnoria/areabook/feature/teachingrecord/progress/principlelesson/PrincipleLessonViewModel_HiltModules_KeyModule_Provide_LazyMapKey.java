/*
 * Names the principle-lesson view model by full class name for KeyModule's provide entry, matching
 * the Binds key string exactly.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson;

public final class PrincipleLessonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static PrincipleLessonViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonViewModel";
}
