/*
 * Groups two nested holders for MissionaryServiceViewModel: BindsModule declares it as a
 * ViewModel, and KeyModule returns a fixed flag.
 */
package org.valnoria.areabook.feature.teachingrecord.missionaryservice;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MissionaryServiceViewModel_HiltModules {
  private MissionaryServiceViewModel_HiltModules() {
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Declared only; the parameter type links MissionaryServiceViewModel to the ViewModel return
    // type.
    public abstract ViewModel binds(MissionaryServiceViewModel viewModel);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant result, with no input that could change it.
      return true;
    }
  }
}
