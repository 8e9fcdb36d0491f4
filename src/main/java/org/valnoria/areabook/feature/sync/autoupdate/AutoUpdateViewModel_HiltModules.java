/*
 * Declares two module classes for AutoUpdateViewModel, neither of which can be instantiated.
 * KeyModule.provide() returns a constant true, and BindsModule's abstract binds maps the view
 * model to ViewModel.
 */
package org.valnoria.areabook.feature.sync.autoupdate;

import androidx.lifecycle.ViewModel;

public final class AutoUpdateViewModel_HiltModules {
  private AutoUpdateViewModel_HiltModules() {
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

    public abstract ViewModel binds(AutoUpdateViewModel vm);
  }
}
