/*
 * Supplies the Boolean from PersonItemViewModel_HiltModules.KeyModule.provide() through one shared
 * factory instance. Both get() and provide() yield true, and get() autoboxes it to Boolean.
 */
package org.valnoria.areabook.core.person.item;

import dagger.internal.Provider;

public final class PersonItemViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonItemViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PersonItemViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, when create() first touches this class.
   */
  public static final class InstanceHolder {
    static final PersonItemViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonItemViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
