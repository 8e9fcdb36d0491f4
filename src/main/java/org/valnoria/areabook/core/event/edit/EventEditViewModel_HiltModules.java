/*
 * Holds two nested modules for EventEditViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule's provide always returns true.
 */
package org.valnoria.areabook.core.event.edit;

import androidx.lifecycle.ViewModel;

public final class EventEditViewModel_HiltModules {
  private EventEditViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventEditViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
