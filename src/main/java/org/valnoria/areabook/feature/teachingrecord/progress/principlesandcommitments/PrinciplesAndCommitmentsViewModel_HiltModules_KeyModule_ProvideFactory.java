/*
 * Adapts KeyModule.provide() into a provider whose get() always returns Boolean.TRUE. create()
 * always returns the same shared instance.
 */
package org.valnoria.areabook.feature.teachingrecord.progress.principlesandcommitments;

import dagger.internal.Provider;

public final class PrinciplesAndCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrinciplesAndCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrinciplesAndCommitmentsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder builds the single instance only when create() first touches it. Class
   * initialization makes that creation happen once, even across threads.
   */
  public static final class InstanceHolder {
    static final PrinciplesAndCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrinciplesAndCommitmentsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
