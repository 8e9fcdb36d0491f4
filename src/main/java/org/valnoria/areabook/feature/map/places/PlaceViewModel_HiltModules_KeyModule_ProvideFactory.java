/*
 * Supplies KeyModule's flag, which is always true, as a Dagger Provider through one shared
 * instance that holds no state.
 */
package org.valnoria.areabook.feature.map.places;

import dagger.internal.Provider;

public final class PlaceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide into a Boolean.
    return provide();
  }

  public static PlaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, since the JVM initializes InstanceHolder once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlaceViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PlaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlaceViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
