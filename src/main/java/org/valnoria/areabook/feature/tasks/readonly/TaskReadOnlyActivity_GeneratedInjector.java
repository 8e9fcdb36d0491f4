/*
 * Declares the single call through which Hilt_TaskReadOnlyActivity hands a TaskReadOnlyActivity to
 * its component for injection.
 */
package org.valnoria.areabook.feature.tasks.readonly;

public interface TaskReadOnlyActivity_GeneratedInjector {
  void injectTaskReadOnlyActivity(TaskReadOnlyActivity taskReadOnlyActivity);
}
