/*
 * Keeps the principle-lesson view model's full class name as a string, which must match the
 * class's real package and name.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson;

public final class PrincipleLessonViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static PrincipleLessonViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.teachingrecord.progress.principlelesson.PrincipleLessonViewModel";
}
