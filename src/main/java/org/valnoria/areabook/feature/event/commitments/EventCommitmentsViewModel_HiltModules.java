/*
 * Holds two nested types for EventCommitmentsViewModel. BindsModule's abstract method returns the
 * view model typed as ViewModel, and KeyModule.provide() returns true.
 */
package org.valnoria.areabook.feature.event.commitments;

import androidx.lifecycle.ViewModel;

public final class EventCommitmentsViewModel_HiltModules {
  private EventCommitmentsViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(EventCommitmentsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
