/*
 * Presents KeyModule.provide() as a Provider<Boolean>. get() and the static provide() both
 * delegate to it, so each yields true.
 */
package org.valnoria.areabook.feature.teachingrecord.helpneededtags;

import dagger.internal.Provider;

public final class SelectHelpNeededTagsViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SelectHelpNeededTagsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectHelpNeededTagsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class whose INSTANCE is created on first access, so create() returns a single shared
   * factory that keeps no state.
   */
  public static final class InstanceHolder {
    static final SelectHelpNeededTagsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectHelpNeededTagsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
