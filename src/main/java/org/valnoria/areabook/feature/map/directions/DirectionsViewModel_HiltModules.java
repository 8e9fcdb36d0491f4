/*
 * Groups two holders for DirectionsViewModel's Hilt wiring: BindsModule maps the concrete
 * ViewModel to the ViewModel type, and KeyModule supplies a boolean flag.
 */
package org.valnoria.areabook.feature.map.directions;

import androidx.lifecycle.ViewModel;

public final class DirectionsViewModel_HiltModules {
  private DirectionsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DirectionsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
