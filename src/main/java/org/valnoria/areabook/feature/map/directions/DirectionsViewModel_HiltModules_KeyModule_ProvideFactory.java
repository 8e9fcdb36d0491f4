/*
 * Supplies KeyModule's flag, which is always true, as a Dagger Provider through one shared
 * instance that holds no state.
 */
package org.valnoria.areabook.feature.map.directions;

import dagger.internal.Provider;

public final class DirectionsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide into a Boolean.
    return provide();
  }

  public static DirectionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call, since the JVM initializes InstanceHolder once, on
    // first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DirectionsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DirectionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DirectionsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
