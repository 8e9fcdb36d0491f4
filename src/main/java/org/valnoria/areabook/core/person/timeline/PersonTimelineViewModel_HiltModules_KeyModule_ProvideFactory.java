/*
 * Exposes KeyModule.provide() as a Dagger Provider of Boolean. get() boxes the primitive result,
 * and create() always returns the single factory kept in InstanceHolder.
 */
package org.valnoria.areabook.core.person.timeline;

import dagger.internal.Provider;

public final class PersonTimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PersonTimelineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Returns whatever KeyModule.provide() gives, which is true on every call.
   */
  public static boolean provide() {
    return PersonTimelineViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PersonTimelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonTimelineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
