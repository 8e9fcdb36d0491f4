/*
 * Exposes KeyModule.provide as a Provider<Boolean> through one shared instance. create() returns
 * InstanceHolder.INSTANCE, and get() boxes the result of the static provide(), which delegates to
 * KeyModule and so always yields true.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators;

import dagger.internal.Provider;

public final class WeeklyPlanningKeyIndicatorGoalViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeeklyPlanningKeyIndicatorGoalViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeeklyPlanningKeyIndicatorGoalViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on first access to INSTANCE, so the single factory is created
   * only when create() is first called.
   */
  public static final class InstanceHolder {
    static final WeeklyPlanningKeyIndicatorGoalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyPlanningKeyIndicatorGoalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
