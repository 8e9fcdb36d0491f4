/*
 * Wraps KeyModule.provide as a Provider<Boolean>. create() always returns the same holder
 * instance, and get() boxes the constant true that provide() forwards.
 */
package org.valnoria.areabook.feature.weeklyplanning.newmembers;

import dagger.internal.Provider;

public final class WeeklyPlanningNewMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeeklyPlanningNewMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeeklyPlanningNewMembersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded only when INSTANCE is first read, so the shared factory is built lazily on the first
   * create() call.
   */
  public static final class InstanceHolder {
    static final WeeklyPlanningNewMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyPlanningNewMembersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
