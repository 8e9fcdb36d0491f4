/*
 * Supplies the boolean from SearchMembersViewModel_HiltModules.KeyModule.provide() as a Provider;
 * get() boxes it, and create() returns one shared instance.
 */
package org.valnoria.areabook.feature.calendar.members.search;

import dagger.internal.Provider;

public final class SearchMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchMembersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE when InstanceHolder is first touched, which the first
   * create() call does.
   */
  public static final class InstanceHolder {
    static final SearchMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchMembersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
