/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. create() returns one shared instance kept in
 * InstanceHolder, and get() boxes the result of the static provide(), which forwards to KeyModule.
 */
package org.valnoria.areabook.feature.stopteaching.readonly;

import dagger.internal.Provider;

public final class StopTeachingReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StopTeachingReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StopTeachingReadOnlyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder creates the shared instance the first time create() reads
   * it, and only once.
   */
  public static final class InstanceHolder {
    static final StopTeachingReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StopTeachingReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
