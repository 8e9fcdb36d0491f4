/*
 * Exposes KeyModule.provide as a Dagger Provider<Boolean>. get boxes the result of the static
 * provide, which delegates to CommitmentEditViewModel_HiltModules.KeyModule and so yields true.
 * create returns one shared instance held in InstanceHolder, which the JVM initialises lazily the
 * first time it is accessed.
 */
package org.valnoria.areabook.feature.commitment.edit;

import dagger.internal.Provider;

public final class CommitmentEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommitmentEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommitmentEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CommitmentEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommitmentEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
