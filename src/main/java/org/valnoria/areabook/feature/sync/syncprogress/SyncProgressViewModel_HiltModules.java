/*
 * Declares, for SyncProgressViewModel, a KeyModule returning a constant true and an abstract
 * BindsModule mapping the view model to ViewModel; neither class can be instantiated.
 */
package org.valnoria.areabook.feature.sync.syncprogress;

import androidx.lifecycle.ViewModel;

public final class SyncProgressViewModel_HiltModules {
  private SyncProgressViewModel_HiltModules() {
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

    public abstract ViewModel binds(SyncProgressViewModel vm);
  }
}
