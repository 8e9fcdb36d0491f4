/*
 * Holds TaskListViewModel's fully qualified name as a string key, alongside a static field typed
 * as TaskListViewModel that keeps a reference to the class.
 */
package org.valnoria.areabook.feature.tasks.list;

public final class TaskListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static TaskListViewModel keepFieldType;

  /**
   * Has the same value as the BindsModule key, so both keys name the same class.
   */
  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.tasks.list.TaskListViewModel";
}
