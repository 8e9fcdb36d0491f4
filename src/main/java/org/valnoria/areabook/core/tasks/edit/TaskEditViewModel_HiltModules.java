/*
 * Groups two nested holders for TaskEditViewModel: BindsModule declares binding it as a ViewModel,
 * and KeyModule's provide() always returns true.
 */
package org.valnoria.areabook.core.tasks.edit;

import androidx.lifecycle.ViewModel;

public final class TaskEditViewModel_HiltModules {
  private TaskEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(TaskEditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
