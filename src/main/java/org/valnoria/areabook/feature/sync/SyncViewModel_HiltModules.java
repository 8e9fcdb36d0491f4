/*
 * Holds two nested classes for SyncViewModel. KeyModule's provide() always returns true, and
 * BindsModule's abstract binds method exposes SyncViewModel as a plain ViewModel.
 */
package org.valnoria.areabook.feature.sync;

import androidx.lifecycle.ViewModel;

public final class SyncViewModel_HiltModules {
  private SyncViewModel_HiltModules() {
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

    public abstract ViewModel binds(SyncViewModel _syncViewModel);
  }
}
