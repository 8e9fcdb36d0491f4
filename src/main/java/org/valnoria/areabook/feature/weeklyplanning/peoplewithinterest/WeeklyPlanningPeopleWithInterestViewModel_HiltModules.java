/*
 * Pairs a KeyModule, whose provide always returns true, with an abstract BindsModule that declares
 * the people-with-interest view model as a ViewModel. Private constructors prevent instantiating
 * either.
 */
package org.valnoria.areabook.feature.weeklyplanning.peoplewithinterest;

import androidx.lifecycle.ViewModel;

public final class WeeklyPlanningPeopleWithInterestViewModel_HiltModules {
  private WeeklyPlanningPeopleWithInterestViewModel_HiltModules() {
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

    public abstract ViewModel binds(WeeklyPlanningPeopleWithInterestViewModel vm);
  }
}
