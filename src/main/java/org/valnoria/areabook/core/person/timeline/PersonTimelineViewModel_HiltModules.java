/*
 * Groups two nested holders that cannot be instantiated from outside: KeyModule, whose provide()
 * returns true, and BindsModule, which declares an abstract binds from PersonTimelineViewModel to
 * ViewModel.
 */
package org.valnoria.areabook.core.person.timeline;

import androidx.lifecycle.ViewModel;

public final class PersonTimelineViewModel_HiltModules {
  private PersonTimelineViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonTimelineViewModel vm);
  }
}
