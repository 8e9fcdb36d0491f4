/*
 * Supplies the constant true from KeyModule.provide through one shared factory, with get() boxing
 * it into a Boolean.
 */
package org.valnoria.areabook.feature.commitment.list;

import dagger.internal.Provider;

public final class CommitmentListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommitmentListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommitmentListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created when create() first touches this class, and JVM class
   * initialisation makes that creation thread-safe and single.
   */
  public static final class InstanceHolder {
    static final CommitmentListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommitmentListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
