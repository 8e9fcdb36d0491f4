/*
 * Exposes the constant from KeyModule as a Dagger Provider<Boolean>. get boxes the result of the
 * static provide, which forwards to KeyModule.provide and so always yields true.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughbeingtaught;

import dagger.internal.Provider;

public final class FindThroughBeingTaughtViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindThroughBeingTaughtViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindThroughBeingTaughtViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is only initialized when create first reads INSTANCE, so one instance is
   * built lazily and every create call returns it.
   */
  public static final class InstanceHolder {
    static final FindThroughBeingTaughtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindThroughBeingTaughtViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
