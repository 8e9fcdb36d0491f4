/*
 * Declares the single hook through which a TasksActivity receives its dependencies.
 */
package org.valnoria.areabook.view.tasks.tasks;

public interface TasksActivity_GeneratedInjector {
  void injectTasksActivity(TasksActivity tasksActivity);
}
