/*
 * Exposes KeyModule.provide as a Boolean provider. get() and the static provide both return that
 * constant true, and create hands out one shared instance held in InstanceHolder.
 */
package org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate;

import dagger.internal.Provider;

public final class WeeklyPlanningWithBaptismalDateViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeeklyPlanningWithBaptismalDateViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so one instance serves every caller. InstanceHolder creates it
    // when that class is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeeklyPlanningWithBaptismalDateViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WeeklyPlanningWithBaptismalDateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyPlanningWithBaptismalDateViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
