/*
 * Supplies KeyModule's boolean through one shared provider instance. create() returns the holder's
 * instance, get() boxes the result of provide(), and provide() delegates to KeyModule.provide(),
 * so every path yields true.
 */
package org.valnoria.areabook.feature.nurture.teachingitems;

import dagger.internal.Provider;

public final class NurtureTeachingItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NurtureTeachingItemsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NurtureTeachingItemsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final NurtureTeachingItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NurtureTeachingItemsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
