/*
 * Exposes KeyModule's constant true flag as a Provider<Boolean>. create() always returns the one
 * static INSTANCE held in InstanceHolder, which the JVM initializes on first access to that nested
 * class. Both get() and the static provide() forward to KeyModule.provide(), so every path yields
 * true.
 */
package org.valnoria.areabook.feature.calendar.select;

import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide() into a Boolean.
    return provide();
  }

  public static CalendarSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalendarSelectViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final CalendarSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarSelectViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
