/*
 * Wraps KeyModule's constant in a Dagger provider for the people-with-interest view model. get()
 * boxes provide(), which just forwards to the module, and create() hands back one shared stateless
 * instance.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest;

import dagger.internal.Provider;

public final class WeeklyPlanningPeopleWithInterestViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeeklyPlanningPeopleWithInterestViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeeklyPlanningPeopleWithInterestViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds INSTANCE lazily, on first access from create().
   */
  public static final class InstanceHolder {
    static final WeeklyPlanningPeopleWithInterestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyPlanningPeopleWithInterestViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
