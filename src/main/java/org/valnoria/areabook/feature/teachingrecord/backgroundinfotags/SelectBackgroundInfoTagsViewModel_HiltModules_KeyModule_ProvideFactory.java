/*
 * Wraps KeyModule.provide, which returns true, as a Dagger Boolean provider. create never
 * allocates: it returns the single INSTANCE held in InstanceHolder, which the JVM initialises when
 * that holder class is first used.
 */
package org.valnoria.areabook.feature.teachingrecord.backgroundinfotags;

import dagger.internal.Provider;

public final class SelectBackgroundInfoTagsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectBackgroundInfoTagsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectBackgroundInfoTagsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SelectBackgroundInfoTagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectBackgroundInfoTagsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
