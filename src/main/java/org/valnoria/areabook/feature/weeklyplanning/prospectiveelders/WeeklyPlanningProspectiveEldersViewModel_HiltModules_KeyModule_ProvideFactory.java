/*
 * Adapts KeyModule.provide() to a Dagger Provider<Boolean>, so get() yields a boxed true. create()
 * always returns the one shared instance held in InstanceHolder, so callers get no new allocation.
 */
package org.valnoria.areabook.feature.weeklyplanning.prospectiveelders;

import dagger.internal.Provider;

public final class WeeklyPlanningProspectiveEldersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeeklyPlanningProspectiveEldersViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeeklyPlanningProspectiveEldersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when InstanceHolder is first initialized, and create() triggers that the
   * first time it runs.
   */
  public static final class InstanceHolder {
    static final WeeklyPlanningProspectiveEldersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyPlanningProspectiveEldersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
