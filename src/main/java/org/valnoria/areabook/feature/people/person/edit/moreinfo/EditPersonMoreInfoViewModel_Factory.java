/*
 * Builds EditPersonMoreInfoViewModel objects from two providers, one for the SavedStateHandle and
 * one for PersonService. The constructor, or either create overload, keeps the providers in final
 * fields, and get() draws one value from each and passes both to newInstance, which calls the view
 * model constructor. The javax.inject overload wraps its arguments before storing them, so both
 * create paths produce the same kind of factory.
 */
package org.valnoria.areabook.feature.people.person.edit.moreinfo;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.PersonService;

public final class EditPersonMoreInfoViewModel_Factory implements Provider<EditPersonMoreInfoViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  public EditPersonMoreInfoViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public EditPersonMoreInfoViewModel get() {
    // Each call reads the handle provider and then the service provider and builds a fresh view
    // model; a provider that throws ends the call before the constructor runs.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get());
  }

  public static EditPersonMoreInfoViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    // Wraps each javax.inject provider with Providers.asDaggerProvider to match the constructor's
    // Provider type.
    return new EditPersonMoreInfoViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  public static EditPersonMoreInfoViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider) {
    return new EditPersonMoreInfoViewModel_Factory(savedStateHandleProvider, personServiceProvider);
  }

  public static EditPersonMoreInfoViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService) {
    return new EditPersonMoreInfoViewModel(savedStateHandle, personService);
  }
}
