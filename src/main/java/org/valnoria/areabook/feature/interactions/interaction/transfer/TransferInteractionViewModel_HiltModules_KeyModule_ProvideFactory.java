/*
 * Wraps TransferInteractionViewModel's KeyModule flag in a Dagger Provider of Boolean. create
 * hands out the single InstanceHolder instance, created lazily when that holder class is first
 * used. Both get and the static provide end in KeyModule.provide, so every call yields true.
 */
package org.valnoria.areabook.feature.interactions.interaction.transfer;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferInteractionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TransferInteractionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TransferInteractionViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TransferInteractionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TransferInteractionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
