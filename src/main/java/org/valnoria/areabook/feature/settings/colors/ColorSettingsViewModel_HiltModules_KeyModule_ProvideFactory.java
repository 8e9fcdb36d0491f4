/*
 * Exposes KeyModule's constant as a shared Provider<Boolean>. create() returns one lazily built
 * instance, and get() boxes the true that provide() forwards from KeyModule.
 */
package org.valnoria.areabook.feature.settings.colors;

import dagger.internal.Provider;

public final class ColorSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ColorSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ColorSettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * With the holder idiom, INSTANCE is built only when create() first touches this class, and JVM
   * class initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final ColorSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ColorSettingsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
