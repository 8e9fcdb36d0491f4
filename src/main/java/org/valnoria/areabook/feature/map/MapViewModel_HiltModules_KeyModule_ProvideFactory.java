/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. create() returns one shared instance held by
 * InstanceHolder, and get() boxes the boolean that provide() returns, which is always true.
 */
package org.valnoria.areabook.feature.map;

import dagger.internal.Provider;

public final class MapViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MapViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MapViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized the first time InstanceHolder is used. JVM class initialization runs it once, so
     * every create() caller receives this same object.
     */
    static final MapViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MapViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
