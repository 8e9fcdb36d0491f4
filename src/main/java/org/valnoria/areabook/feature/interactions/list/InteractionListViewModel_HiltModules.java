/*
 * Holds InteractionListViewModel's two nested module types: BindsModule's abstract binds declares
 * it usable as a ViewModel, and KeyModule.provide returns a constant true. Neither type can be
 * instantiated.
 */
package org.valnoria.areabook.feature.interactions.list;

import androidx.lifecycle.ViewModel;

public final class InteractionListViewModel_HiltModules {
  private InteractionListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InteractionListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
