/*
 * Holds two Hilt modules for EventDurationDefaultsViewModel: BindsModule declares it as a
 * ViewModel binding, and KeyModule supplies a constant true value.
 */
package org.valnoria.areabook.feature.settings.event.duration;

import androidx.lifecycle.ViewModel;

public final class EventDurationDefaultsViewModel_HiltModules {
  /**
   * The private constructors mean no class here can be instantiated.
   */
  private EventDurationDefaultsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventDurationDefaultsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
