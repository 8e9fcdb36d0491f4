/*
 * Supplies the Boolean from KeyModule.provide through one shared factory. The create method
 * returns the holder's INSTANCE, and get boxes the result of provide, which is always true.
 */
package org.valnoria.areabook.feature.settings.releasenotes;

import dagger.internal.Provider;

public final class ReleaseNotesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReleaseNotesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReleaseNotesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Java does not create INSTANCE until this holder class is first used, as create does.
   */
  public static final class InstanceHolder {
    static final ReleaseNotesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReleaseNotesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
