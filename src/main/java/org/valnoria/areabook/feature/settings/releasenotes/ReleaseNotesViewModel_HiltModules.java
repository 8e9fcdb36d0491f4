/*
 * Pairs a binding and a key for the release notes view model. BindsModule declares
 * ReleaseNotesViewModel as a ViewModel, and KeyModule.provide always returns true.
 */
package org.valnoria.areabook.feature.settings.releasenotes;

import androidx.lifecycle.ViewModel;

public final class ReleaseNotesViewModel_HiltModules {
  private ReleaseNotesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReleaseNotesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
