/*
 * Supplies KeyModule's constant through one shared factory instance. create returns the holder's
 * instance, and get and provide both return KeyModule.provide(), which is true; get autoboxes it
 * to Boolean.
 */
package org.valnoria.areabook.feature.groups.select;

import dagger.internal.Provider;

public final class SelectGroupsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectGroupsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectGroupsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder once, on first use, so every create call returns this
     * same object.
     */
    static final SelectGroupsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectGroupsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
