/*
 * Exposes KeyModule.provide for SelectPeopleViewModel as a Provider<Boolean>. Both get and the
 * static provide delegate to it, so they always yield true.
 */
package org.valnoria.areabook.feature.people.select;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectPeopleViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result, giving Boolean.TRUE on every call.
    return provide();
  }

  // Returns one shared instance. It is built when InstanceHolder is first initialized, and Java
  // class initialization makes that creation happen once even across threads.
  public static SelectPeopleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SelectPeopleViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final SelectPeopleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPeopleViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
