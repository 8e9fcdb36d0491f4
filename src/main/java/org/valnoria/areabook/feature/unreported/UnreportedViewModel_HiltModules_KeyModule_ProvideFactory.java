/*
 * Dagger provider for the Boolean from UnreportedViewModel_HiltModules.KeyModule.provide. get()
 * boxes the result of provide(), which is always true, and create() returns one shared instance
 * held in InstanceHolder.
 */
package org.valnoria.areabook.feature.unreported;

import dagger.internal.Provider;

public final class UnreportedViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UnreportedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UnreportedViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final UnreportedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnreportedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
