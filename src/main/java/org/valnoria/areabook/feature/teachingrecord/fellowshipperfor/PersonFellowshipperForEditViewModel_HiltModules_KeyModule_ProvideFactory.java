/*
 * Wraps KeyModule.provide() as a Provider<Boolean>. The instance get() and the static provide()
 * both delegate to it, so each returns true.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipperfor;

import dagger.internal.Provider;

public final class PersonFellowshipperForEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonFellowshipperForEditViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonFellowshipperForEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose INSTANCE is built on first access, letting create() return one shared
   * factory that keeps no state.
   */
  public static final class InstanceHolder {
    static final PersonFellowshipperForEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonFellowshipperForEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
