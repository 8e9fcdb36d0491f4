/*
 * Holds two nested classes tied to MapViewModel. BindsModule declares binds, which takes a
 * MapViewModel and returns it as a ViewModel, and KeyModule.provide always returns true. Private
 * constructors prevent instantiation.
 */
package org.valnoria.areabook.feature.map;

import androidx.lifecycle.ViewModel;

public final class MapViewModel_HiltModules {
  private MapViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MapViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
