/*
 * Exposes the constant from KeyModule as a Dagger Provider<Boolean>. get boxes the static provide
 * result, which forwards to KeyModule.provide and so is always true.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughpreviouslytaught;

import dagger.internal.Provider;

public final class FindThroughPreviouslyTaughtViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindThroughPreviouslyTaughtViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindThroughPreviouslyTaughtViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only when create first reads INSTANCE, so one instance is built lazily and every
   * create call returns it.
   */
  public static final class InstanceHolder {
    static final FindThroughPreviouslyTaughtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindThroughPreviouslyTaughtViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
