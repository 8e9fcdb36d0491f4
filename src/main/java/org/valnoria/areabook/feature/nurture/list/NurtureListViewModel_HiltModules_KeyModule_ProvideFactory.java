/*
 * Supplies the list KeyModule's constant true as a Boolean through one shared Provider instance.
 */
package org.valnoria.areabook.feature.nurture.list;

import dagger.internal.Provider;

public final class NurtureListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the boolean returned by provide().
    return provide();
  }

  /**
   * Always returns the single INSTANCE, which JVM class initialization creates when InstanceHolder
   * is first used.
   */
  public static NurtureListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NurtureListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NurtureListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NurtureListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
