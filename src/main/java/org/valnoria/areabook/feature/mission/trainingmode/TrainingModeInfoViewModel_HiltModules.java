/*
 * Groups two nested module classes for TrainingModeInfoViewModel: KeyModule, whose provide always
 * returns true, and BindsModule, which declares binding the view model as a ViewModel.
 */
package org.valnoria.areabook.feature.mission.trainingmode;

import androidx.lifecycle.ViewModel;

public final class TrainingModeInfoViewModel_HiltModules {
  private TrainingModeInfoViewModel_HiltModules() {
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

    public abstract ViewModel binds(TrainingModeInfoViewModel vm);
  }
}
