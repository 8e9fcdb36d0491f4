/*
 * Holds two holders that cannot be instantiated for PlannedCommitmentsViewModel: BindsModule
 * declares its ViewModel binding, and KeyModule.provide returns true unconditionally.
 */
package org.valnoria.areabook.feature.commitment.planned;

import androidx.lifecycle.ViewModel;

public final class PlannedCommitmentsViewModel_HiltModules {
  private PlannedCommitmentsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlannedCommitmentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
