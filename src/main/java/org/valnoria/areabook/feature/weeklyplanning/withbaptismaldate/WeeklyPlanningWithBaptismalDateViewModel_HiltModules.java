/*
 * Groups two nested modules for the weekly planning view model: BindsModule declares binds, taking
 * the view model and returning a ViewModel, and KeyModule's provide returns true.
 */
package org.valnoria.areabook.feature.weeklyplanning.withbaptismaldate;

import androidx.lifecycle.ViewModel;

public final class WeeklyPlanningWithBaptismalDateViewModel_HiltModules {
  private WeeklyPlanningWithBaptismalDateViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WeeklyPlanningWithBaptismalDateViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
