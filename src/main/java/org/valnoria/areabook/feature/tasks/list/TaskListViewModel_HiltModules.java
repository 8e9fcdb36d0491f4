/*
 * Groups two nested holders for TaskListViewModel: BindsModule maps it to ViewModel, and KeyModule
 * supplies a constant flag. Private constructors keep every class here from being instantiated.
 */
package org.valnoria.areabook.feature.tasks.list;

import androidx.lifecycle.ViewModel;

public final class TaskListViewModel_HiltModules {
  private TaskListViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; its signature only pairs TaskListViewModel with the ViewModel type.
     */
    public abstract ViewModel binds(TaskListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always true; KeyModule_ProvideFactory returns this value boxed.
     */
    public static boolean provide() {
      return true;
    }
  }
}
