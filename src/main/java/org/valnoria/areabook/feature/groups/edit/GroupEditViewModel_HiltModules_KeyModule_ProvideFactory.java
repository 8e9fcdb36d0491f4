/*
 * Exposes KeyModule's marker value for GroupEditViewModel as a Dagger provider of Boolean, sharing
 * one stateless factory instance.
 */
package org.valnoria.areabook.feature.groups.edit;

import dagger.internal.Provider;

public final class GroupEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide, which here is always true because KeyModule.provide
    // returns the literal true.
    return provide();
  }

  public static GroupEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same object; the holder class is not initialised until this line first
    // touches it, so the instance is created lazily.
    return GroupEditViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupEditViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final GroupEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
