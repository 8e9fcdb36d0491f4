/*
 * Supplies the KeyModule flag through the Provider interface. create always returns one shared
 * instance, and get boxes the true returned by
 * TaskReadOnlyViewModel_HiltModules.KeyModule.provide.
 */
package org.valnoria.areabook.feature.tasks.readonly;

import dagger.internal.Provider;

public final class TaskReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean from provide into a Boolean.
    return provide();
  }

  public static TaskReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static path for callers that want the flag without a factory instance.
   */
  public static boolean provide() {
    return TaskReadOnlyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on its first use, so INSTANCE is created once, on the
   * first create call.
   */
  public static final class InstanceHolder {
    static final TaskReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TaskReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
