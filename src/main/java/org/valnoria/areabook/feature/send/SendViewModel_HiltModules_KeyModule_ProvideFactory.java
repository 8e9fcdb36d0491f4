/*
 * Exposes the constant true from SendViewModel_HiltModules.KeyModule as a Provider<Boolean>,
 * through one shared instance.
 */
package org.valnoria.areabook.feature.send;

import dagger.internal.Provider;

public final class SendViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on first access, so the instance is created lazily and every call
    // returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
