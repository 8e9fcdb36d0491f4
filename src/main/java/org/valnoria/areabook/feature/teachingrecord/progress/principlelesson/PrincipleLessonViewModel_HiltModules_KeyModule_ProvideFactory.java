/*
 * Hands out the constant from PrincipleLessonViewModel_HiltModules.KeyModule through the Boolean
 * provider interface, reusing a single instance created on demand.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlelesson;

import dagger.internal.Provider;

public final class PrincipleLessonViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrincipleLessonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the holder's instance, which the JVM creates once when InstanceHolder is first used,
    // so all callers share one factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrincipleLessonViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PrincipleLessonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrincipleLessonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
