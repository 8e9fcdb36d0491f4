/*
 * Holds BindsModule, whose binds declares the view model as an androidx ViewModel, and KeyModule,
 * whose provide always returns true. Private constructors block instantiation of all three
 * classes.
 */
package org.valnoria.areabook.feature.event.principles;

import androidx.lifecycle.ViewModel;

public final class EventPrinciplesViewModel_HiltModules {
  private EventPrinciplesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventPrinciplesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
