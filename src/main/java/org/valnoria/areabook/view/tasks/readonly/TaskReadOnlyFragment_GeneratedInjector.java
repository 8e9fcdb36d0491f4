/*
 * Declares the single hook through which a TaskReadOnlyFragment receives its dependencies.
 */
package org.valnoria.areabook.view.tasks.readonly;

public interface TaskReadOnlyFragment_GeneratedInjector {
  void injectTaskReadOnlyFragment(TaskReadOnlyFragment taskReadOnlyFragment);
}
