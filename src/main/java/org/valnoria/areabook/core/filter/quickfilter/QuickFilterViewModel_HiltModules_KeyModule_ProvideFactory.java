/*
 * Supplies the Boolean from QuickFilterViewModel_HiltModules.KeyModule.provide(), which always
 * returns true, through one shared factory instance.
 */
package org.valnoria.areabook.core.filter.quickfilter;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class QuickFilterViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static QuickFilterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return QuickFilterViewModel_HiltModules.KeyModule.provide();
  }

  // INSTANCE is created when InstanceHolder is first initialized, no later than the first create()
  // call, and every create() returns that same object.
  public static final class InstanceHolder {
    static final QuickFilterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QuickFilterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
