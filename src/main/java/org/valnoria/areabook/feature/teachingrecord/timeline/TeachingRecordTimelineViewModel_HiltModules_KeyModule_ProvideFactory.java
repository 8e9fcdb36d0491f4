/*
 * Exposes KeyModule's constant true as a Dagger Provider<Boolean>. Every create call returns the
 * same instance from InstanceHolder, which the JVM initializes on first access. get boxes the
 * result of the static provide.
 */
package org.valnoria.areabook.feature.teachingrecord.timeline;

import dagger.internal.Provider;

public final class TeachingRecordTimelineViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeachingRecordTimelineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeachingRecordTimelineViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TeachingRecordTimelineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeachingRecordTimelineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
