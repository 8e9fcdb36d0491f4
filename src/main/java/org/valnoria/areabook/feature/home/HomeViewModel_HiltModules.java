/*
 * Declares the view model's bindings: BindsModule exposes HomeViewModel as a ViewModel, and
 * KeyModule.provide always returns true.
 */
package org.valnoria.areabook.feature.home;

import androidx.lifecycle.ViewModel;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
