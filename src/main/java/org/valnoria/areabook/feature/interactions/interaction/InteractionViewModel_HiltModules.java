/*
 * Groups two holders for InteractionViewModel. BindsModule declares an abstract binds method from
 * it to ViewModel, and KeyModule.provide() always returns true.
 */
package org.valnoria.areabook.feature.interactions.interaction;

import androidx.lifecycle.ViewModel;

public final class InteractionViewModel_HiltModules {
  private InteractionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InteractionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
