/*
 * Exposes KeyModule's constant true value as a Dagger Provider of Boolean. Both get and the static
 * provide delegate to KeyModule.provide. The create method hands back one shared instance held in
 * InstanceHolder.
 */
package org.valnoria.areabook.feature.event.repeat;

import dagger.internal.Provider;

public final class CustomRepeatViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CustomRepeatViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return CustomRepeatViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CustomRepeatViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes this holder class on its first access, so the shared instance is built
     * lazily and only once.
     */
    static final CustomRepeatViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomRepeatViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
