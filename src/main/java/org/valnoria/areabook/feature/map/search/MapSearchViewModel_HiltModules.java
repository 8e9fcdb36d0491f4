/*
 * Groups two holders for MapSearchViewModel. BindsModule maps the view model to ViewModel through
 * an abstract binds method, and KeyModule's provide returns true.
 */
package org.valnoria.areabook.feature.map.search;

import androidx.lifecycle.ViewModel;

public final class MapSearchViewModel_HiltModules {
  private MapSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MapSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
