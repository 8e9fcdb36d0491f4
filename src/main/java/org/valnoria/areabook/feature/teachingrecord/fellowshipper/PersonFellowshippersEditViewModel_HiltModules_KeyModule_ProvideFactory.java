/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. Both get() and the static provide() delegate
 * to it, so each one returns true.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipper;

import dagger.internal.Provider;

public final class PersonFellowshippersEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonFellowshippersEditViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonFellowshippersEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose INSTANCE is created on first access, so create() hands out one shared
   * factory that keeps no state.
   */
  public static final class InstanceHolder {
    static final PersonFellowshippersEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonFellowshippersEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
