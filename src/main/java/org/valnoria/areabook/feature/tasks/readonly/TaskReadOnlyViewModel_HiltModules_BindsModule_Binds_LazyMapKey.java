/*
 * Holds TaskReadOnlyViewModel's fully qualified class name as a string key, plus a static field
 * typed as TaskReadOnlyViewModel that ties the key to that class.
 */
package org.valnoria.areabook.feature.tasks.readonly;

public final class TaskReadOnlyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static TaskReadOnlyViewModel keepFieldType;

  /**
   * Must match TaskReadOnlyViewModel's package and name, since the key is kept as a plain string.
   */
  public static String lazyClassKeyName =
      "org.valnoria.areabook.feature.tasks.readonly.TaskReadOnlyViewModel";
}
