/*
 * Groups two holders for PersonPlanNoteReadOnlyViewModel: BindsModule declares it as a ViewModel
 * binding, and KeyModule.provide() returns a fixed true. Private constructors block instantiation.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.readonly;

import androidx.lifecycle.ViewModel;

public final class PersonPlanNoteReadOnlyViewModel_HiltModules {
  private PersonPlanNoteReadOnlyViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonPlanNoteReadOnlyViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
