/*
 * Exposes KeyModule.provide() as a Provider of Boolean, with get() boxing its true result. Because
 * the factory keeps no state, create() always returns the one instance held in InstanceHolder,
 * which is built when that holder class is first used.
 */
package org.valnoria.areabook.core.filter;

import dagger.internal.Provider;

public final class PersonFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonFilterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PersonFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
