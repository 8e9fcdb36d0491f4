/*
 * Groups two nested holders for TaskReadOnlyViewModel: BindsModule maps it to ViewModel, and
 * KeyModule supplies a constant flag. Private constructors keep every class here from being
 * instantiated.
 */
package org.valnoria.areabook.feature.tasks.readonly;

import androidx.lifecycle.ViewModel;

public final class TaskReadOnlyViewModel_HiltModules {
  private TaskReadOnlyViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract with no body; its signature only pairs TaskReadOnlyViewModel with the ViewModel
     * type.
     */
    public abstract ViewModel binds(TaskReadOnlyViewModel vm);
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
