/*
 * Exposes the key module's true value as a Dagger provider of Boolean. get boxes the result of the
 * static provide, which delegates to ChurchUnitListViewModel_HiltModules.KeyModule.
 */
package org.valnoria.areabook.feature.churchunits.list;

import dagger.internal.Provider;

public final class ChurchUnitListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChurchUnitListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared instance, so the factory holds no per-call state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChurchUnitListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first loaded, which happens on the first create call.
     */
    static final ChurchUnitListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChurchUnitListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
