/*
 * Supplies the Boolean from CalendarMembersViewModel_HiltModules.KeyModule.provide, which is
 * always true, through one shared stateless factory instance.
 */
package org.valnoria.areabook.feature.calendar.members;

import dagger.internal.Provider;

public final class CalendarMembersViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CalendarMembersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CalendarMembersViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating INSTANCE until create() first touches it, and JVM class
   * initialization makes that creation happen once, even across threads.
   */
  public static final class InstanceHolder {
    static final CalendarMembersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CalendarMembersViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
