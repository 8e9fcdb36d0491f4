/*
 * Groups two nested holders for EditPersonHouseholdViewModel: BindsModule exposes it as a plain
 * ViewModel, and KeyModule supplies a constant flag.
 */
package org.valnoria.areabook.feature.teachingrecord.household;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPersonHouseholdViewModel_HiltModules {
  private EditPersonHouseholdViewModel_HiltModules() {
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Declared only, with no body; the parameter and return types tie this view model to
    // ViewModel.
    public abstract ViewModel binds(EditPersonHouseholdViewModel viewModel);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      // Constant result, with no input that could change it.
      return true;
    }
  }
}
