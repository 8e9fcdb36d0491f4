/*
 * Serves KeyModule.provide as a Boolean provider for BaptismFormReadOnlyViewModel. create always
 * returns the one shared instance held in InstanceHolder, and get boxes the true value that
 * provide forwards. InstanceHolder's INSTANCE is created only when that class is first used.
 */
package org.valnoria.areabook.feature.baptismforms.readonly;

import dagger.internal.Provider;

public final class BaptismFormReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaptismFormReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaptismFormReadOnlyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BaptismFormReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaptismFormReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
