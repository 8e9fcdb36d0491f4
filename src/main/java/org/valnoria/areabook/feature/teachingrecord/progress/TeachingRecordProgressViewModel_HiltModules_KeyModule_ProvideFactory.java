/*
 * Wraps KeyModule.provide() in a Provider<Boolean>: get() and the static provide() both yield
 * true. create() hands back the single INSTANCE in InstanceHolder, which is built on that class's
 * first use.
 */
package org.valnoria.areabook.feature.teachingrecord.progress;

import dagger.internal.Provider;

public final class TeachingRecordProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeachingRecordProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeachingRecordProgressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TeachingRecordProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeachingRecordProgressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
