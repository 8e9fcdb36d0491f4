/*
 * Exposes the KeyModule flag as a Provider of Boolean: get boxes the result of provide, which
 * forwards to KeyModule.provide and so always yields true.
 */
package org.valnoria.areabook.feature.people.person.add;

import dagger.internal.Provider;

public final class AddPersonViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddPersonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddPersonViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first initialized; create returns this same object on every
     * call.
     */
    static final AddPersonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddPersonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
