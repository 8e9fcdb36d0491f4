/*
 * Wraps KeyModule.provide, which yields true, as a Boolean provider and shares one instance
 * through create().
 */
package org.valnoria.areabook.feature.send.missionary;

import dagger.internal.Provider;

public final class SelectMissionaryViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectMissionaryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialized only when create() first reaches it. JVM class
    // initialization then makes that single instance visible to every thread.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectMissionaryViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SelectMissionaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectMissionaryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
