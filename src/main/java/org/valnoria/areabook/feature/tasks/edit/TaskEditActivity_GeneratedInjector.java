/*
 * Declares the single call through which Hilt_TaskEditActivity hands a TaskEditActivity to its
 * component for injection.
 */
package org.valnoria.areabook.feature.tasks.edit;

public interface TaskEditActivity_GeneratedInjector {
  void injectTaskEditActivity(TaskEditActivity taskEditActivity);
}
