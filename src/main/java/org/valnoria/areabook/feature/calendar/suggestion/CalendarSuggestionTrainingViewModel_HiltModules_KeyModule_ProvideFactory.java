/*
 * Supplies the Boolean true from KeyModule.provide() through one shared factory object. create()
 * returns the instance held by InstanceHolder, which the JVM builds lazily, once, on first access
 * to that holder. get() boxes the primitive result.
 */
package org.valnoria.areabook.feature.calendar.suggestion;

import dagger.internal.Provider;

public final class CalendarSuggestionTrainingViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalendarSuggestionTrainingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalendarSuggestionTrainingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    private static final CalendarSuggestionTrainingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarSuggestionTrainingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
