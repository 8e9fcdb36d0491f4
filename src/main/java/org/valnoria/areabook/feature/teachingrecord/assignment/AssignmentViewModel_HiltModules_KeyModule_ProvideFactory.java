/*
 * Supplies Boolean values by delegating to AssignmentViewModel_HiltModules.KeyModule.provide, so
 * get() always returns true; create() reuses one instance.
 */
package org.valnoria.areabook.feature.teachingrecord.assignment;

import dagger.internal.Provider;

public final class AssignmentViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AssignmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AssignmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom: the JVM creates INSTANCE on first access through create(), exactly once
   * and thread-safely, without explicit locking.
   */
  public static final class InstanceHolder {
    static final AssignmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AssignmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
