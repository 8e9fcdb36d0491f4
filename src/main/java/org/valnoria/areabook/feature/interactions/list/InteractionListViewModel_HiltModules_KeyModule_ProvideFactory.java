/*
 * Offers InteractionListViewModel's KeyModule flag as a Dagger Provider of Boolean. create always
 * returns the one instance kept in InstanceHolder, initialized when that holder is first touched.
 * get boxes the static provide, which forwards to KeyModule and so is always true.
 */
package org.valnoria.areabook.feature.interactions.list;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InteractionListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InteractionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InteractionListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final InteractionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InteractionListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
