/*
 * Supplies the constant true from KeyModule.provide as a Dagger Boolean provider. The factory
 * holds no state, so create always hands back one shared instance, built when InstanceHolder is
 * first loaded.
 */
package org.valnoria.areabook.feature.teachingrecord.availability;

import dagger.internal.Provider;

public final class PersonAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonAvailabilityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PersonAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonAvailabilityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
