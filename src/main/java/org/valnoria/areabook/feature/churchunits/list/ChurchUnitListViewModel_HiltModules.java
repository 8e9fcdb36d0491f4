/*
 * Groups two holders: an abstract binds method that maps ChurchUnitListViewModel to ViewModel, and
 * a key provider whose provide returns true. Private constructors stop anyone from instantiating
 * any of them.
 */
package org.valnoria.areabook.feature.churchunits.list;

import androidx.lifecycle.ViewModel;

public final class ChurchUnitListViewModel_HiltModules {
  private ChurchUnitListViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChurchUnitListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
