/*
 * Exposes KeyModule.provide's constant true through a single shared factory; get() returns it
 * boxed as a Boolean.
 */
package org.valnoria.areabook.feature.commitment.planned;

import dagger.internal.Provider;

public final class PlannedCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PlannedCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PlannedCommitmentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created lazily when create() first loads this holder, and the JVM's class
   * initialisation guarantees it is built once and is thread-safe.
   */
  public static final class InstanceHolder {
    static final PlannedCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PlannedCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
