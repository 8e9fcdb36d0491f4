/*
 * Provides KeyModule's constant true as a Dagger Provider<Boolean>. Every create call returns the
 * one instance that InstanceHolder holds, and get boxes the static provide result.
 */
package org.valnoria.areabook.feature.training;

import dagger.internal.Provider;

public final class TrainingItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrainingItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrainingItemsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TrainingItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrainingItemsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
