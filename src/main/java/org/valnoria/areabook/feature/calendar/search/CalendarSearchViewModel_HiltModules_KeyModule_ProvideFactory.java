/*
 * Supplies the boolean from CalendarSearchViewModel_HiltModules.KeyModule.provide() as a Provider;
 * get() boxes it, and create() returns one shared instance.
 */
package org.valnoria.areabook.feature.calendar.search;

import dagger.internal.Provider;

public final class CalendarSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalendarSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalendarSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first access to InstanceHolder, which happens in
   * the first create() call.
   */
  public static final class InstanceHolder {
    static final CalendarSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarSearchViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
