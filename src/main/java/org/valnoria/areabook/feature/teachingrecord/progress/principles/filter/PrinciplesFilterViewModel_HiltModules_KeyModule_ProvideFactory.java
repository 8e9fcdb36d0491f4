/*
 * Exposes the constant true from KeyModule.provide() as a Boolean provider; create() always
 * returns the single shared instance kept in InstanceHolder.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principles.filter;

import dagger.internal.Provider;

public final class PrinciplesFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrinciplesFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrinciplesFilterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The static field is built when InstanceHolder is first accessed, typically through create(),
   * and is never replaced afterwards.
   */
  public static final class InstanceHolder {
    static final PrinciplesFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinciplesFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
