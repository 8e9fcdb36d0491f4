/*
 * Two non-instantiable module holders for MissionFilterViewModel: one binds it as a ViewModel, the
 * other supplies a constant true key value.
 */
package org.valnoria.areabook.feature.mission.filter;

import androidx.lifecycle.ViewModel;

public final class MissionFilterViewModel_HiltModules {
  private MissionFilterViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MissionFilterViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
