/*
 * Records TaskEditViewModel's fully qualified class name as a string, next to a static field of
 * that type.
 */
package org.valnoria.areabook.core.tasks.edit;

public final class TaskEditViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TaskEditViewModel keepFieldType;

  public static String lazyClassKeyName = "org.valnoria.areabook.core.tasks.edit.TaskEditViewModel";
}
