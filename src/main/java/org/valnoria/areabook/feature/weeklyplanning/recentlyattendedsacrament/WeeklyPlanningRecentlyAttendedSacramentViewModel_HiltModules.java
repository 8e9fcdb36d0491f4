/*
 * Groups the Dagger module classes for WeeklyPlanningRecentlyAttendedSacramentViewModel.
 * KeyModule.provide() returns the constant true, and BindsModule's abstract binds() presents the
 * view model as an androidx ViewModel.
 */
package org.valnoria.areabook.feature.weeklyplanning.recentlyattendedsacrament;

import androidx.lifecycle.ViewModel;

public final class WeeklyPlanningRecentlyAttendedSacramentViewModel_HiltModules {
  private WeeklyPlanningRecentlyAttendedSacramentViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WeeklyPlanningRecentlyAttendedSacramentViewModel vm);
  }
}
