/*
 * Supplies KeyModule's constant true as a Boolean through the Provider interface, using one shared
 * instance.
 */
package org.valnoria.areabook.feature.nurture;

import dagger.internal.Provider;

public final class NurtureViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive boolean returned by provide() into a Boolean.
    return provide();
  }

  /**
   * Returns the same instance on every call. JVM class initialization of InstanceHolder creates it
   * on the first call.
   */
  public static NurtureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NurtureViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NurtureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NurtureViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
