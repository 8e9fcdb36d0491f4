/*
 * Holds two module classes for SyncActionMessagesViewModel, neither of which can be instantiated.
 * KeyModule supplies a constant true, and BindsModule declares that the view model is bound as a
 * ViewModel.
 */
package org.valnoria.areabook.feature.sync.actionmessages;

import androidx.lifecycle.ViewModel;

public final class SyncActionMessagesViewModel_HiltModules {
  private SyncActionMessagesViewModel_HiltModules() {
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

    public abstract ViewModel binds(SyncActionMessagesViewModel vm);
  }
}
