/*
 * Holds two Hilt modules for DrawerViewModel: BindsModule binds it as a ViewModel, and KeyModule's
 * provide() returns true.
 */
package org.valnoria.areabook.core.ui.drawer;

import androidx.lifecycle.ViewModel;

public final class DrawerViewModel_HiltModules {
  private DrawerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DrawerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
