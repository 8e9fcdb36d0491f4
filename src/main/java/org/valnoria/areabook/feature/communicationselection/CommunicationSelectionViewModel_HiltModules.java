/*
 * Wraps two holders that cannot be instantiated for CommunicationSelectionViewModel: BindsModule
 * declares the view model as a ViewModel binding, and KeyModule.provide always answers true.
 */
package org.valnoria.areabook.feature.communicationselection;

import androidx.lifecycle.ViewModel;

public final class CommunicationSelectionViewModel_HiltModules {
  private CommunicationSelectionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CommunicationSelectionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
