/*
 * Exposes KeyModule.provide() as a Dagger Provider of Boolean, shared through one lazily created
 * instance.
 */
package org.valnoria.areabook.core.tasks.edit;

import dagger.internal.Provider;

public final class TaskEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TaskEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is created when InstanceHolder is first initialized, so every create() call returns
    // the same factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TaskEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TaskEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
