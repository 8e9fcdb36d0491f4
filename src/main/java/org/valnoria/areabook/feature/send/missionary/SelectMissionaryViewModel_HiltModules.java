/*
 * Exposes SelectMissionaryViewModel as a ViewModel through an abstract binding, and offers a key
 * provider that always returns true.
 */
package org.valnoria.areabook.feature.send.missionary;

import androidx.lifecycle.ViewModel;

public final class SelectMissionaryViewModel_HiltModules {
  private SelectMissionaryViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectMissionaryViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
