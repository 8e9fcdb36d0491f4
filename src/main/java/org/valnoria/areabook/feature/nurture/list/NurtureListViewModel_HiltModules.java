/*
 * Holds two nested types for NurtureListViewModel: BindsModule declares it as a ViewModel through
 * its abstract binds method, and KeyModule.provide returns the constant true.
 */
package org.valnoria.areabook.feature.nurture.list;

import androidx.lifecycle.ViewModel;

public final class NurtureListViewModel_HiltModules {
  private NurtureListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NurtureListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
