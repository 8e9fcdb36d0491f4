/*
 * Groups two modules for WeeklyPlanningKeyIndicatorGoalViewModel that cannot be instantiated.
 * BindsModule declares the view model as a ViewModel binding, and KeyModule.provide always returns
 * true.
 */
package org.valnoria.areabook.feature.weeklyplanning.keyindicators;

import androidx.lifecycle.ViewModel;

public final class WeeklyPlanningKeyIndicatorGoalViewModel_HiltModules {
  private WeeklyPlanningKeyIndicatorGoalViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WeeklyPlanningKeyIndicatorGoalViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
