/*
 * Supplies KeyModule's constant true as a Boolean through the provider interface, using one shared
 * factory instance.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.baptismdates;

import dagger.internal.Provider;

public final class BaptismDatesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaptismDatesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same object, because the JVM initializes the holder class once, on
    // first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaptismDatesViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BaptismDatesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaptismDatesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
