/*
 * Delivers KeyModule.provide's constant true through one shared factory instance, with get()
 * returning the value boxed as a Boolean.
 */
package org.valnoria.areabook.feature.communicationselection;

import dagger.internal.Provider;

public final class CommunicationSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommunicationSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommunicationSelectionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create() first uses it, and class
   * initialisation ensures exactly one thread-safe instance.
   */
  public static final class InstanceHolder {
    static final CommunicationSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommunicationSelectionViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
