/*
 * Groups an abstract binds method that maps ChurchUnitViewModel to ViewModel and a key provider
 * whose provide returns true. Private constructors stop anyone from instantiating any of them.
 */
package org.valnoria.areabook.feature.churchunits.unit;

import androidx.lifecycle.ViewModel;

public final class ChurchUnitViewModel_HiltModules {
  private ChurchUnitViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChurchUnitViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
