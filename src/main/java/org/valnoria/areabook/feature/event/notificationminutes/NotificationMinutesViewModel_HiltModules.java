/*
 * Declares, in BindsModule.binds, that the view model is exposed as an androidx ViewModel.
 * KeyModule.provide always returns true. Private constructors prevent instantiating either holder
 * or the outer class.
 */
package org.valnoria.areabook.feature.event.notificationminutes;

import androidx.lifecycle.ViewModel;

public final class NotificationMinutesViewModel_HiltModules {
  private NotificationMinutesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(NotificationMinutesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
