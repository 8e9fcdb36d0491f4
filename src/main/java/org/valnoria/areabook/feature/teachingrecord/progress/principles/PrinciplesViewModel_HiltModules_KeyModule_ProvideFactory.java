/*
 * Supplies the Boolean true from KeyModule.provide() through a provider, and create() always
 * returns the one shared instance held in InstanceHolder.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles;

import dagger.internal.Provider;

public final class PrinciplesViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrinciplesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrinciplesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder's static field is initialized when InstanceHolder is first accessed, such as on the
   * first create() call, and never replaced.
   */
  public static final class InstanceHolder {
    static final PrinciplesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinciplesViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
