/*
 * Groups an abstract binds method that maps ChurchUnitOrganizationViewModel to ViewModel and a key
 * provider whose provide returns true. Private constructors stop anyone from instantiating any of
 * them.
 */
package org.valnoria.areabook.feature.churchunits.unit.organization;

import androidx.lifecycle.ViewModel;

public final class ChurchUnitOrganizationViewModel_HiltModules {
  private ChurchUnitOrganizationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ChurchUnitOrganizationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
