/*
 * Wraps the merge KeyModule's constant true in a Dagger Boolean provider. create always returns
 * the single instance, which is held in a lazily initialised nested class.
 */
package org.valnoria.areabook.feature.people.merge;

import dagger.internal.Provider;

public final class MergeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MergeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule, so this method, and get through it, always yields true.
   */
  public static boolean provide() {
    return MergeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final MergeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MergeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
