/*
 * Binds SelectProsAreaViewModel to the ViewModel type through an abstract method, beside a key
 * provider that always returns true.
 */
package org.valnoria.areabook.feature.send.prosarea;

import androidx.lifecycle.ViewModel;

public final class SelectProsAreaViewModel_HiltModules {
  private SelectProsAreaViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectProsAreaViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
