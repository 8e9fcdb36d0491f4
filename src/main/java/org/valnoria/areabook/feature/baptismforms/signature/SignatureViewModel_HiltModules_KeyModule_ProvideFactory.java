/*
 * Serves KeyModule.provide as a Boolean provider for SignatureViewModel. create always returns the
 * one shared instance from InstanceHolder, which is created only when first used, and get boxes
 * the forwarded true value.
 */
package org.valnoria.areabook.feature.baptismforms.signature;

import dagger.internal.Provider;

public final class SignatureViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SignatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SignatureViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SignatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignatureViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
