/*
 * Exposes the KeyModule flag as a Dagger Provider<Boolean>. get() boxes provide(), which delegates
 * to TeachingRecordProfileViewModel_HiltModules.KeyModule.provide(), and create() returns one
 * shared instance.
 */
package org.valnoria.areabook.feature.teachingrecord.profile;

import dagger.internal.Provider;

public final class TeachingRecordProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TeachingRecordProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TeachingRecordProfileViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is created during this holder's one-time class initialization, triggered by the first
   * create() call. Every call after that reuses the same object.
   */
  public static final class InstanceHolder {
    static final TeachingRecordProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeachingRecordProfileViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
