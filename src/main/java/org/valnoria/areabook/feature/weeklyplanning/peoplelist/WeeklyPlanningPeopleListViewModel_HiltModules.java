/*
 * KeyModule's provide always returns true, and BindsModule declares the concrete view model as a
 * ViewModel. Both have private constructors, so neither is instantiated.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplelist;

import androidx.lifecycle.ViewModel;

public final class WeeklyPlanningPeopleListViewModel_HiltModules {
  private WeeklyPlanningPeopleListViewModel_HiltModules() {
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

    public abstract ViewModel binds(WeeklyPlanningPeopleListViewModel vm);
  }
}
