/*
 * Exposes the constant true from the edit-message KeyModule as a Boolean provider, shared as a
 * single instance.
 */
package org.valnoria.areabook.feature.nurture.editmessage;

import dagger.internal.Provider;

public final class NurtureEditMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  /**
   * Boxes the primitive result of provide() for the Provider interface.
   */
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the same instance on every call; it is created when InstanceHolder is first
   * initialized.
   */
  public static NurtureEditMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NurtureEditMessageViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NurtureEditMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NurtureEditMessageViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
