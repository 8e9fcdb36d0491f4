/*
 * Exposes KeyModule.provide() as a Provider<Boolean>. Both get() and the static provide() delegate
 * to it, so both yield true, with get() boxing the value. create() returns one shared instance
 * kept in the nested InstanceHolder, which the JVM initializes on first access.
 */
package org.valnoria.areabook.feature.quicknotes.list;

import dagger.internal.Provider;

public final class QuickNoteListViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuickNoteListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return QuickNoteListViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuickNoteListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final QuickNoteListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickNoteListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
