/*
 * Wraps KeyModule.provide, which yields true, as a Boolean provider whose single instance is
 * handed out by create().
 */
package org.valnoria.areabook.feature.send.prosarea;

import dagger.internal.Provider;

public final class SelectProsAreaViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectProsAreaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder is initialized on first use here, and JVM class initialization guarantees that
    // every caller sees the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectProsAreaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SelectProsAreaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectProsAreaViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
