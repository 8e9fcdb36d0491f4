/*
 * Exposes KeyModule.provide() through Dagger's Provider interface. create() returns one shared
 * instance from InstanceHolder, so repeated calls give back the same factory.
 */
package org.valnoria.areabook.feature.people.person.moreinfo;

import dagger.internal.Provider;

public final class PersonMoreInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into the Boolean that get() returns.
    return provide();
  }

  public static PersonMoreInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonMoreInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PersonMoreInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonMoreInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
