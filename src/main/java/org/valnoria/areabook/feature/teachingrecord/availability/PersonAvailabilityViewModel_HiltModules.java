/*
 * Groups two nested classes for PersonAvailabilityViewModel: BindsModule exposes the view model as
 * a ViewModel through an abstract binds method, and KeyModule.provide always returns true.
 */
package org.valnoria.areabook.feature.teachingrecord.availability;

import androidx.lifecycle.ViewModel;

public final class PersonAvailabilityViewModel_HiltModules {
  private PersonAvailabilityViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonAvailabilityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
