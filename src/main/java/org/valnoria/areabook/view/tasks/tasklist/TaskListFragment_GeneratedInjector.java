/*
 * Declares the single hook through which a TaskListFragment receives its dependencies.
 */
package org.valnoria.areabook.view.tasks.tasklist;

public interface TaskListFragment_GeneratedInjector {
  void injectTaskListFragment(TaskListFragment taskListFragment);
}
