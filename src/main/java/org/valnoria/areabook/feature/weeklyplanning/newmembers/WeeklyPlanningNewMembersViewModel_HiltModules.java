/*
 * Pairs two modules for WeeklyPlanningNewMembersViewModel that cannot be instantiated. BindsModule
 * maps the view model to the ViewModel type, and KeyModule.provide returns the constant true.
 */
package org.valnoria.areabook.feature.weeklyplanning.newmembers;

import androidx.lifecycle.ViewModel;

public final class WeeklyPlanningNewMembersViewModel_HiltModules {
  private WeeklyPlanningNewMembersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WeeklyPlanningNewMembersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
