/*
 * Declares the view model's bindings: BindsModule exposes SelectGroupsViewModel as a ViewModel,
 * and KeyModule.provide always returns true.
 */
package org.valnoria.areabook.feature.groups.select;

import androidx.lifecycle.ViewModel;

public final class SelectGroupsViewModel_HiltModules {
  private SelectGroupsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(SelectGroupsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
