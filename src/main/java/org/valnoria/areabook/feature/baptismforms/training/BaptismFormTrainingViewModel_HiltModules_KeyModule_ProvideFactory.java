/*
 * Exposes KeyModule.provide() as a Dagger Provider<Boolean>. get() boxes its result, which is
 * always true, and create() returns one shared instance.
 */
package org.valnoria.areabook.feature.baptismforms.training;

import dagger.internal.Provider;

public final class BaptismFormTrainingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaptismFormTrainingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaptismFormTrainingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built once, when InstanceHolder is first initialized, so every create() call returns this
     * same object.
     */
    static final BaptismFormTrainingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaptismFormTrainingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
