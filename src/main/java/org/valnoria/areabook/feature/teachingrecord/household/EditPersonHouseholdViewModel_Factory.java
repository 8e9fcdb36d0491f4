/*
 * Creates EditPersonHouseholdViewModel objects for Dagger: it keeps one provider per constructor
 * argument, and each get call pulls a SavedStateHandle and a PersonService from them and hands
 * both to the constructor through newInstance. The two create overloads differ only in the
 * provider type they accept.
 */
package org.valnoria.areabook.feature.teachingrecord.household;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.person.PersonService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPersonHouseholdViewModel_Factory implements Provider<EditPersonHouseholdViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  public EditPersonHouseholdViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public EditPersonHouseholdViewModel get() {
    // Nothing is cached, so each call yields a new view model; the providers are queried in
    // constructor-argument order.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get());
  }

  public static EditPersonHouseholdViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    // Each javax.inject provider is adapted to Dagger's Provider type, so both overloads reach the
    // same constructor.
    return new EditPersonHouseholdViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  public static EditPersonHouseholdViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider) {
    return new EditPersonHouseholdViewModel_Factory(savedStateHandleProvider, personServiceProvider);
  }

  public static EditPersonHouseholdViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService) {
    return new EditPersonHouseholdViewModel(savedStateHandle, personService);
  }
}
