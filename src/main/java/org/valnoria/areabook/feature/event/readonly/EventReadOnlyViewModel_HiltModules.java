/*
 * Pairs two nested modules for EventReadOnlyViewModel: BindsModule exposes the view model as a
 * ViewModel, and KeyModule supplies the boolean the key factory returns.
 */
package org.valnoria.areabook.feature.event.readonly;

import androidx.lifecycle.ViewModel;

public final class EventReadOnlyViewModel_HiltModules {
  private EventReadOnlyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventReadOnlyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
