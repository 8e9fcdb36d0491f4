/*
 * Supplies KeyModule.provide() as a Boolean provider. get() boxes the static provide() result,
 * which forwards to KeyModule, so the value is always true.
 */
package org.valnoria.areabook.feature.event.commitments;

import dagger.internal.Provider;

public final class EventCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // With no state to hold, create() returns the single instance from InstanceHolder, built on
    // first access to that holder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventCommitmentsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final EventCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
