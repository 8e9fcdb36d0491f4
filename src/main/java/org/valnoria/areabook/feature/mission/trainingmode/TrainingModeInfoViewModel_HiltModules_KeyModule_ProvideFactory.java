/*
 * Supplies the Boolean from KeyModule.provide, which is always true. create returns a single
 * shared instance kept in InstanceHolder and built the first time that holder class loads, while
 * get boxes the static provide result.
 */
package org.valnoria.areabook.feature.mission.trainingmode;

import dagger.internal.Provider;

public final class TrainingModeInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrainingModeInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrainingModeInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TrainingModeInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainingModeInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
