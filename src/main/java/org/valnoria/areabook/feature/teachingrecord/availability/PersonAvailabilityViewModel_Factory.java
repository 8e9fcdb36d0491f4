/*
 * Builds PersonAvailabilityViewModel instances for Dagger. Each get() reads both stored providers
 * and passes their values to newInstance, which runs the view model constructor. The two create
 * overloads take either javax.inject or Dagger providers. Both end in the same constructor,
 * because javax.inject providers are first wrapped with Providers.asDaggerProvider.
 */
package org.valnoria.areabook.feature.teachingrecord.availability;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.PersonAvailabilityService;

public final class PersonAvailabilityViewModel_Factory implements Provider<PersonAvailabilityViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonAvailabilityService> personAvailabilityServiceProvider;

  public PersonAvailabilityViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personAvailabilityServiceProvider = personAvailabilityServiceProvider;
  }

  @Override
  public PersonAvailabilityViewModel get() {
    // Both providers are asked again on each call. Whether two view models share a
    // SavedStateHandle or service therefore depends on the providers passed in, not on this
    // factory.
    return newInstance(savedStateHandleProvider.get(), personAvailabilityServiceProvider.get());
  }

  public static PersonAvailabilityViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonAvailabilityService> personAvailabilityServiceProvider) {
    return new PersonAvailabilityViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider),
        Providers.asDaggerProvider(personAvailabilityServiceProvider));
  }

  public static PersonAvailabilityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonAvailabilityService> personAvailabilityServiceProvider) {
    return new PersonAvailabilityViewModel_Factory(savedStateHandleProvider, personAvailabilityServiceProvider);
  }

  public static PersonAvailabilityViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonAvailabilityService personAvailabilityService) {
    return new PersonAvailabilityViewModel(savedStateHandle, personAvailabilityService);
  }
}
