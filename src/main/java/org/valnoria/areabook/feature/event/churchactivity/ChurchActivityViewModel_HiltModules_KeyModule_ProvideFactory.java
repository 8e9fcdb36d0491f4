/*
 * Wraps KeyModule.provide() in a Boolean provider. Both get() and the static provide() forward to
 * KeyModule, so the value is always true.
 */
package org.valnoria.areabook.feature.event.churchactivity;

import dagger.internal.Provider;

public final class ChurchActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChurchActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Stateless, so one shared instance from InstanceHolder serves every caller. It is built on
    // first use of the holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChurchActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChurchActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChurchActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
