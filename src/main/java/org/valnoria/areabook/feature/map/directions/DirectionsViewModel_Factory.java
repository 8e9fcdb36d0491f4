/*
 * Builds DirectionsViewModel instances for Dagger from three sources: a SavedStateHandle, a
 * MapLocationService and a PersonService. An instance keeps the three providers, and each get
 * pulls one value from each of them and hands the values to the static newInstance, which calls
 * the constructor. Two static create overloads build the factory from either javax.inject or
 * dagger providers.
 */
package org.valnoria.areabook.feature.map.directions;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.map.MapLocationService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class DirectionsViewModel_Factory implements Provider<DirectionsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<MapLocationService> mapLocationServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  public DirectionsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<PersonService> personServiceProvider) {
    // The providers are only stored here; none is called until get runs.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.mapLocationServiceProvider = mapLocationServiceProvider;
    this.personServiceProvider = personServiceProvider;
  }

  @Override
  public DirectionsViewModel get() {
    // Every call asks each provider again and always builds a new ViewModel; whether the
    // dependencies themselves are shared is decided by the providers, not here.
    return newInstance(savedStateHandleProvider.get(), mapLocationServiceProvider.get(), personServiceProvider.get());
  }

  /**
   * Takes javax.inject providers and passes each through Providers.asDaggerProvider, because the
   * constructor accepts only dagger.internal.Provider.
   */
  public static DirectionsViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<MapLocationService> mapLocationServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider) {
    return new DirectionsViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(mapLocationServiceProvider), Providers.asDaggerProvider(personServiceProvider));
  }

  /**
   * Keeps the given dagger providers as they are, with no wrapping.
   */
  public static DirectionsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<MapLocationService> mapLocationServiceProvider,
      Provider<PersonService> personServiceProvider) {
    return new DirectionsViewModel_Factory(savedStateHandleProvider, mapLocationServiceProvider, personServiceProvider);
  }

  /**
   * Builds the ViewModel straight from resolved values; get ends here too, so the argument order
   * (handle, location service, person service) must match the DirectionsViewModel constructor.
   */
  public static DirectionsViewModel newInstance(SavedStateHandle savedStateHandle,
      MapLocationService mapLocationService, PersonService personService) {
    return new DirectionsViewModel(savedStateHandle, mapLocationService, personService);
  }
}
