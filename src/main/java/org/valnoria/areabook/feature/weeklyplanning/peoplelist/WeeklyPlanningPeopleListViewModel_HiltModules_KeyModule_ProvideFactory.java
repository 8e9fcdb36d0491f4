/*
 * Exposes KeyModule's constant as a Dagger provider. get() boxes the result of provide(), which
 * delegates to the module, and create() returns one shared instance because the factory holds no
 * state.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist;

import dagger.internal.Provider;

public final class WeeklyPlanningPeopleListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeeklyPlanningPeopleListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeeklyPlanningPeopleListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building that instance until create() first touches it.
   */
  public static final class InstanceHolder {
    static final WeeklyPlanningPeopleListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyPlanningPeopleListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
