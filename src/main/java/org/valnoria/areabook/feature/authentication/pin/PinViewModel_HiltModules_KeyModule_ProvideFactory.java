/*
 * Exposes PinViewModel_HiltModules.KeyModule.provide() as a provider of Boolean, always true,
 * boxed by get(). create() returns one shared instance held in InstanceHolder, which class
 * initialization builds lazily on first access.
 */
package org.valnoria.areabook.feature.authentication.pin;

import dagger.internal.Provider;

public final class PinViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PinViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PinViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PinViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
