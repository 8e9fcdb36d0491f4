/*
 * Pairs two nested holders for PinViewModel: BindsModule, whose abstract binds method exposes it
 * as a ViewModel, and KeyModule, whose provide() always returns true.
 */
package org.valnoria.areabook.feature.authentication.pin;

import androidx.lifecycle.ViewModel;

public final class PinViewModel_HiltModules {
  private PinViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PinViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
