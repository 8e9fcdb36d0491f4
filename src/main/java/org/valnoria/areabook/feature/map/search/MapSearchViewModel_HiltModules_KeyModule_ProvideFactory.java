/*
 * Supplies KeyModule's boolean through the Provider interface. The create method returns one
 * shared instance held in InstanceHolder, and both get and the static provide forward to
 * KeyModule.provide.
 */
package org.valnoria.areabook.feature.map.search;

import dagger.internal.Provider;

public final class MapSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class delays creating INSTANCE until create first touches it.
   */
  public static final class InstanceHolder {
    static final MapSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
