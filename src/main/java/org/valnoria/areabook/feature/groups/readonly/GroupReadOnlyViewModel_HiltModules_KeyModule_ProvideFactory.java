/*
 * Exposes KeyModule's marker value for GroupReadOnlyViewModel as a Dagger provider of Boolean,
 * sharing one stateless factory instance.
 */
package org.valnoria.areabook.feature.groups.readonly;

import dagger.internal.Provider;

public final class GroupReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide, which here is always true because KeyModule.provide
    // returns the literal true.
    return provide();
  }

  public static GroupReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same object; the holder class is not initialised until this line first
    // touches it, so the instance is created lazily.
    return GroupReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GroupReadOnlyViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final GroupReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GroupReadOnlyViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
