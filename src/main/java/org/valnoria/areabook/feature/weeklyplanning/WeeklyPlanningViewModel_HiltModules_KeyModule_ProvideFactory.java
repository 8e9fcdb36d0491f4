/*
 * Dagger provider for the Boolean from WeeklyPlanningViewModel_HiltModules.KeyModule.provide.
 * get() boxes the result of provide(), which is always true, and create() returns the single
 * shared instance kept in InstanceHolder.
 */
package org.valnoria.areabook.feature.weeklyplanning;

import dagger.internal.Provider;

public final class WeeklyPlanningViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeeklyPlanningViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeeklyPlanningViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WeeklyPlanningViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyPlanningViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
