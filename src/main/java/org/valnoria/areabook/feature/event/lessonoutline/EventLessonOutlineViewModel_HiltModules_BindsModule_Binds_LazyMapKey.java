/*
 * Holds EventLessonOutlineViewModel's fully qualified name as a string key, plus a field typed
 * with that class.
 */
package org.valnoria.areabook.feature.event.lessonoutline;

public final class EventLessonOutlineViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static EventLessonOutlineViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.feature.event.lessonoutline.EventLessonOutlineViewModel";
}
