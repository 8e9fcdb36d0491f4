/*
 * Groups two holders for PlaceViewModel's Hilt wiring: BindsModule maps the concrete ViewModel to
 * the ViewModel type, and KeyModule supplies a boolean flag.
 */
package org.valnoria.areabook.feature.map.places;

import androidx.lifecycle.ViewModel;

public final class PlaceViewModel_HiltModules {
  private PlaceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PlaceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
