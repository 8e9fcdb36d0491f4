/*
 * Presents KeyModule.provide() as a Dagger Provider<Boolean>, so get() returns a boxed true.
 * create() always returns the same instance from InstanceHolder, so no per-call allocation
 * happens.
 */
package org.valnoria.areabook.feature.weeklyplanning.returningmembers;

import dagger.internal.Provider;

public final class WeeklyPlanningReturningMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeeklyPlanningReturningMembersViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeeklyPlanningReturningMembersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Creates INSTANCE lazily, when create() first touches this holder class.
   */
  public static final class InstanceHolder {
    static final WeeklyPlanningReturningMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyPlanningReturningMembersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
