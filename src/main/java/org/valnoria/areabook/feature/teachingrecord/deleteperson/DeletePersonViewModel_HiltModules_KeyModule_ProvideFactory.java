/*
 * Exposes KeyModule.provide's constant true through a Dagger Boolean provider. create returns one
 * shared stateless instance from InstanceHolder, and get() unboxes nothing, boxing the primitive
 * result.
 */
package org.valnoria.areabook.feature.teachingrecord.deleteperson;

import dagger.internal.Provider;

public final class DeletePersonViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeletePersonViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeletePersonViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final DeletePersonViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeletePersonViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
