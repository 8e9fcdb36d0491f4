/*
 * Two non-instantiable module holders for MissionAreaViewModel: one binds it as a ViewModel, the
 * other supplies a constant true key value.
 */
package org.valnoria.areabook.feature.mission.area;

import androidx.lifecycle.ViewModel;

public final class MissionAreaViewModel_HiltModules {
  private MissionAreaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MissionAreaViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
