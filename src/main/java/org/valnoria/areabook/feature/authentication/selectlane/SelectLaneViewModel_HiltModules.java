/*
 * Pairs two nested holders for SelectLaneViewModel: BindsModule, whose abstract binds method
 * exposes it as a ViewModel, and KeyModule, whose provide() always returns true.
 */
package org.valnoria.areabook.feature.authentication.selectlane;

import androidx.lifecycle.ViewModel;

public final class SelectLaneViewModel_HiltModules {
  private SelectLaneViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectLaneViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
