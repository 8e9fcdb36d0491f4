/*
 * Holds two nested classes for Hilt's view model map. BindsModule binds CustomRepeatViewModel as a
 * ViewModel, and KeyModule supplies a constant true.
 */
package org.valnoria.areabook.feature.event.repeat;

import androidx.lifecycle.ViewModel;

public final class CustomRepeatViewModel_HiltModules {
  private CustomRepeatViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CustomRepeatViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
