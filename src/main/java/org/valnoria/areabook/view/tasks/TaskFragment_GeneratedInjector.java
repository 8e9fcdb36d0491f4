/*
 * Declares the single hook that injects a TaskFragment's dependencies.
 */
package org.valnoria.areabook.view.tasks;

public interface TaskFragment_GeneratedInjector {
  void injectTaskFragment(TaskFragment taskFragment);
}
