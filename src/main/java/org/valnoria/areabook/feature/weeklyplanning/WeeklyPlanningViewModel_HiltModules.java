/*
 * BindsModule declares an abstract binding of WeeklyPlanningViewModel as ViewModel.
 * KeyModule.provide returns the constant true, which the KeyModule provide factory passes on, and
 * private constructors block instantiation.
 */
package org.valnoria.areabook.feature.weeklyplanning;

import androidx.lifecycle.ViewModel;

public final class WeeklyPlanningViewModel_HiltModules {
  private WeeklyPlanningViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(WeeklyPlanningViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
