/*
 * Declares the single call through which Hilt_TaskListActivity hands a TaskListActivity to its
 * component for injection.
 */
package org.valnoria.areabook.feature.tasks.list;

public interface TaskListActivity_GeneratedInjector {
  void injectTaskListActivity(TaskListActivity taskListActivity);
}
