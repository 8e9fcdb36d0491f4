/*
 * Exposes KeyModule's constant through a single provider instance: create() always returns
 * InstanceHolder.INSTANCE, get() boxes provide(), and provide() forwards to KeyModule.provide(),
 * which returns true.
 */
package org.valnoria.areabook.feature.nurture.training;

import dagger.internal.Provider;

public final class NurtureTrainingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NurtureTrainingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NurtureTrainingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized, which the JVM does once, so every create()
     * call shares this object.
     */
    static final NurtureTrainingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NurtureTrainingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
