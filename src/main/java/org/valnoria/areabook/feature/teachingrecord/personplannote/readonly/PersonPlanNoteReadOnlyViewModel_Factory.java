/*
 * Builds PersonPlanNoteReadOnlyViewModel instances from two providers, one for a SavedStateHandle
 * and one for a PersonPlanNoteService. The create overloads keep or wrap those providers. get()
 * pulls one value from each provider on every call and passes both to newInstance, which calls the
 * constructor directly.
 */
package org.valnoria.areabook.feature.teachingrecord.personplannote.readonly;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.PersonPlanNoteService;

public final class PersonPlanNoteReadOnlyViewModel_Factory implements Provider<PersonPlanNoteReadOnlyViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonPlanNoteService> personPlanNoteServiceProvider;

  public PersonPlanNoteReadOnlyViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonPlanNoteService> personPlanNoteServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personPlanNoteServiceProvider = personPlanNoteServiceProvider;
  }

  @Override
  public PersonPlanNoteReadOnlyViewModel get() {
    // Both providers are resolved on each call, so every get() builds a new view model. Whether
    // the service instance is shared between view models depends on its provider, not on this
    // class.
    return newInstance(savedStateHandleProvider.get(), personPlanNoteServiceProvider.get());
  }

  /**
   * Wraps javax.inject providers with Providers.asDaggerProvider to fit the constructor; otherwise
   * the same as the other overload.
   */
  public static PersonPlanNoteReadOnlyViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonPlanNoteService> personPlanNoteServiceProvider) {
    return new PersonPlanNoteReadOnlyViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personPlanNoteServiceProvider));
  }

  public static PersonPlanNoteReadOnlyViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonPlanNoteService> personPlanNoteServiceProvider) {
    return new PersonPlanNoteReadOnlyViewModel_Factory(savedStateHandleProvider, personPlanNoteServiceProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory. The argument order must match the constructor.
   */
  public static PersonPlanNoteReadOnlyViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonPlanNoteService personPlanNoteService) {
    return new PersonPlanNoteReadOnlyViewModel(savedStateHandle, personPlanNoteService);
  }
}
