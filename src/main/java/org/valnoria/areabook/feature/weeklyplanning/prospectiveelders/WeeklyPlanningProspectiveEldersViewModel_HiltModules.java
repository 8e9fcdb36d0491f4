/*
 * Holds two nested module classes for WeeklyPlanningProspectiveEldersViewModel.
 * KeyModule.provide() always returns true, and BindsModule declares binds(), which exposes the
 * view model as an androidx ViewModel.
 */
package org.valnoria.areabook.feature.weeklyplanning.prospectiveelders;

import androidx.lifecycle.ViewModel;

public final class WeeklyPlanningProspectiveEldersViewModel_HiltModules {
  private WeeklyPlanningProspectiveEldersViewModel_HiltModules() {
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

    public abstract ViewModel binds(WeeklyPlanningProspectiveEldersViewModel vm);
  }
}
