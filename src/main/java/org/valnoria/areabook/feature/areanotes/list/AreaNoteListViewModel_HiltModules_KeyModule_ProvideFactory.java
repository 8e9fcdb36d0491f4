/*
 * Supplies the KeyModule flag as a Boolean provider. Both get and provide delegate to
 * KeyModule.provide, which returns true.
 */
package org.valnoria.areabook.feature.areanotes.list;

import dagger.internal.Provider;

public final class AreaNoteListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AreaNoteListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, created when InstanceHolder is first initialized.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AreaNoteListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AreaNoteListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AreaNoteListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
