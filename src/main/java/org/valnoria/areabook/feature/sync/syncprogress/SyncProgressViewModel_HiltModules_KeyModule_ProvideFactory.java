/*
 * Presents KeyModule.provide() as a Provider of Boolean: get() boxes the constant true from
 * provide(), which delegates to KeyModule. create() always returns the same instance, built once
 * when InstanceHolder is initialized.
 */
package org.valnoria.areabook.feature.sync.syncprogress;

import dagger.internal.Provider;

public final class SyncProgressViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SyncProgressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SyncProgressViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SyncProgressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SyncProgressViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
