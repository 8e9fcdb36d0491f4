/*
 * Offers the KeyModule flag through the Provider interface: get boxes what provide returns, and
 * provide forwards to KeyModule.provide, so the value is always true.
 */
package org.valnoria.areabook.feature.people.person.contactinfo;

import dagger.internal.Provider;

public final class PersonContactInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonContactInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonContactInfoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first initialization of InstanceHolder, which happens when create first reads it;
     * every create call then returns this one object.
     */
    static final PersonContactInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonContactInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
