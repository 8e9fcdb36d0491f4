/*
 * Wraps KeyModule.provide() in a Dagger Provider<Boolean>. get() returns the boxed result, always
 * true, and create() hands out a single shared factory instead of allocating a new one.
 */
package org.valnoria.areabook.feature.baptismforms.training.detail;

import dagger.internal.Provider;

public final class BaptismFormTrainingDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaptismFormTrainingDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaptismFormTrainingDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on the first access to InstanceHolder and reused afterwards, so create() never
     * allocates.
     */
    static final BaptismFormTrainingDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaptismFormTrainingDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
