/*
 * Wraps KeyModule.provide() as a Dagger Provider<Boolean>, so get() simply boxes the constant
 * true. create() takes no arguments and always hands back the single instance kept in
 * InstanceHolder.
 */
package org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament;

import dagger.internal.Provider;

public final class WeeklyPlanningRecentlyAttendedSacramentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeeklyPlanningRecentlyAttendedSacramentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeeklyPlanningRecentlyAttendedSacramentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE on the first use of InstanceHolder, which is the first call to
   * create().
   */
  public static final class InstanceHolder {
    static final WeeklyPlanningRecentlyAttendedSacramentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeeklyPlanningRecentlyAttendedSacramentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
