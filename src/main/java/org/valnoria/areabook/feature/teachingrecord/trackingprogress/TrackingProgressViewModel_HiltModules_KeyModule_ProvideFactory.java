/*
 * Serves KeyModule's true as a Dagger Provider<Boolean>. create hands out a single shared instance
 * held lazily by InstanceHolder, and get boxes what the static provide returns.
 */
package org.valnoria.areabook.feature.teachingrecord.trackingprogress;

import dagger.internal.Provider;

public final class TrackingProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TrackingProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TrackingProgressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TrackingProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TrackingProgressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
