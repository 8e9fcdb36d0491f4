/*
 * Groups two nested module classes for MissionariesViewModel: KeyModule, whose provide always
 * returns true, and BindsModule, which declares binding the view model as a ViewModel.
 */
package org.valnoria.areabook.feature.mission.missionaries;

import androidx.lifecycle.ViewModel;

public final class MissionariesViewModel_HiltModules {
  private MissionariesViewModel_HiltModules() {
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

    public abstract ViewModel binds(MissionariesViewModel vm);
  }
}
