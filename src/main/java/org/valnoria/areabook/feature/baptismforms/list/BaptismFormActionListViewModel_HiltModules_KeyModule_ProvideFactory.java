/*
 * Exposes KeyModule.provide from the action list view model's modules as a Provider<Boolean>; get
 * and provide both return that constant.
 */
package org.valnoria.areabook.feature.baptismforms.list;

import dagger.internal.Provider;

public final class BaptismFormActionListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaptismFormActionListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the nested holder class creates the first time create is
    // called.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always true, because KeyModule.provide returns a constant.
   */
  public static boolean provide() {
    return BaptismFormActionListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BaptismFormActionListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaptismFormActionListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
