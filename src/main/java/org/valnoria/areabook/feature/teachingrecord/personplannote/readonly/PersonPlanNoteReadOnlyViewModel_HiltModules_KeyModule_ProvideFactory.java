/*
 * Exposes the KeyModule flag as a Dagger Provider<Boolean>. get() boxes provide(), which delegates
 * to PersonPlanNoteReadOnlyViewModel_HiltModules.KeyModule.provide(), and create() hands out one
 * shared instance.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.readonly;

import dagger.internal.Provider;

public final class PersonPlanNoteReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonPlanNoteReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonPlanNoteReadOnlyViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is initialized, on the first create() call. Class
   * initialization runs only once, so every create() returns the same object.
   */
  public static final class InstanceHolder {
    static final PersonPlanNoteReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonPlanNoteReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
