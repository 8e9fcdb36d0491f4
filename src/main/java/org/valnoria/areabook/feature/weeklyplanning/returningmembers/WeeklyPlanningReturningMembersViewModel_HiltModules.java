/*
 * Contains WeeklyPlanningReturningMembersViewModel's two module classes: KeyModule, whose
 * provide() returns true, and BindsModule, whose abstract binds() exposes the view model as an
 * androidx ViewModel.
 */
package org.valnoria.areabook.feature.weeklyplanning.returningmembers;

import androidx.lifecycle.ViewModel;

public final class WeeklyPlanningReturningMembersViewModel_HiltModules {
  private WeeklyPlanningReturningMembersViewModel_HiltModules() {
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

    public abstract ViewModel binds(WeeklyPlanningReturningMembersViewModel vm);
  }
}
