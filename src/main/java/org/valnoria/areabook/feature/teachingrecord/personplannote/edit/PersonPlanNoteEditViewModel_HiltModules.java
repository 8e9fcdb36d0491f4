/*
 * Holds two nested helpers for PersonPlanNoteEditViewModel: BindsModule declares it as a
 * ViewModel, and KeyModule returns a fixed flag.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.edit;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersonPlanNoteEditViewModel_HiltModules {
  private PersonPlanNoteEditViewModel_HiltModules() {
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    // Private constructors, here and on the outer class, prevent instantiation from outside these
    // classes.
    private BindsModule() {
    }

    public abstract ViewModel binds(PersonPlanNoteEditViewModel viewModel);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
