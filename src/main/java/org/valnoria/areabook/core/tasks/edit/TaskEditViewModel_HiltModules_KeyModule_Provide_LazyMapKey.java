/*
 * Keeps TaskEditViewModel's fully qualified name as a string, next to a static field typed with
 * that class.
 */
package org.valnoria.areabook.core.tasks.edit;

public final class TaskEditViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TaskEditViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.core.tasks.edit.TaskEditViewModel";
}
