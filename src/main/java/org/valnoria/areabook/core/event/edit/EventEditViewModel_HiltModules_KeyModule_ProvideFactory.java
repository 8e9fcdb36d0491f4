/*
 * Supplies the Boolean from KeyModule.provide(), always true, through one shared factory instance.
 */
package org.valnoria.areabook.core.event.edit;

import dagger.internal.Provider;

public final class EventEditViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventEditViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first create() call, with class
   * initialization doing the locking.
   */
  public static final class InstanceHolder {
    static final EventEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventEditViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
