/*
 * Exposes the constant from KeyModule as a Dagger Provider<Boolean>; get boxes the static provide
 * result, which forwards to KeyModule.provide and is always true.
 */
package org.valnoria.areabook.feature.weeklyplanning.findthroughmembers;

import dagger.internal.Provider;

public final class FindThroughMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FindThroughMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FindThroughMembersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialized only when create first reads INSTANCE, so every create call returns one lazily
   * built instance.
   */
  public static final class InstanceHolder {
    static final FindThroughMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindThroughMembersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
