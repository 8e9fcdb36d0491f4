/*
 * Exposes the key module's true value as a Dagger provider of Boolean. get boxes the result of the
 * static provide, which delegates to ChurchUnitOrganizationViewModel_HiltModules.KeyModule.
 */
package org.valnoria.areabook.feature.churchunits.unit.organization;

import dagger.internal.Provider;

public final class ChurchUnitOrganizationViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChurchUnitOrganizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, built when InstanceHolder is first loaded, so repeated create
    // calls allocate nothing.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChurchUnitOrganizationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChurchUnitOrganizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChurchUnitOrganizationViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
