/*
 * Holds two nested types for NurtureEditMessageViewModel: the abstract binds method in BindsModule
 * declares it as a ViewModel, and KeyModule.provide always returns true.
 */
package org.valnoria.areabook.feature.nurture.editmessage;

import androidx.lifecycle.ViewModel;

public final class NurtureEditMessageViewModel_HiltModules {
  private NurtureEditMessageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NurtureEditMessageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
