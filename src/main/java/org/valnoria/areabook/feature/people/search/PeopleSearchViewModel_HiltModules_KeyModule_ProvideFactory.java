/*
 * Exposes KeyModule.provide for PeopleSearchViewModel as a Provider<Boolean>. Both get and the
 * static provide delegate to it, so they always yield true.
 */
package org.valnoria.areabook.feature.people.search;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PeopleSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, giving Boolean.TRUE on every call.
    return provide();
  }

  // Returns one shared instance. It is built when InstanceHolder is first initialized, and Java
  // class initialization makes that creation happen once even across threads.
  public static PeopleSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PeopleSearchViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PeopleSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PeopleSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
