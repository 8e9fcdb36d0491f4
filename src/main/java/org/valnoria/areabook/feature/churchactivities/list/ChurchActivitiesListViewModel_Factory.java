/*
 * Builds ChurchActivitiesListViewModel objects from four providers: saved state,
 * LocalUnitActivityService, ChurchUnitService and EventService. The constructor keeps the
 * providers unresolved. Each get() resolves all four and hands the values to newInstance, which
 * calls the view model constructor directly. The two static create overloads differ only in the
 * provider type they accept; the javax.inject one adapts its arguments first. Whether the services
 * are singletons or fresh per call depends on the providers passed in, because this factory holds
 * no instances of its own.
 */
package org.valnoria.areabook.feature.churchactivities.list;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChurchActivitiesListViewModel_Factory implements Provider<ChurchActivitiesListViewModel> {
  // Each provider field is final and set once in the constructor. These four fields are the
  // factory's whole state.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LocalUnitActivityService> localUnitActivityServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  // Only stores references. No provider is called here, so nothing a provider depends on has to be
  // ready until the first get().
  public ChurchActivitiesListViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<EventService> eventServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.localUnitActivityServiceProvider = localUnitActivityServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public ChurchActivitiesListViewModel get() {
    // Resolves the providers left to right in constructor order and builds a new view model every
    // time. If any provider throws, the later providers are not called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), localUnitActivityServiceProvider.get(), churchUnitServiceProvider.get(), eventServiceProvider.get());
  }

  // This overload takes javax.inject providers. Each one is adapted through
  // Providers.asDaggerProvider so it matches the constructor's Provider type.
  public static ChurchActivitiesListViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider) {
    return new ChurchActivitiesListViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(localUnitActivityServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(eventServiceProvider));
  }

  public static ChurchActivitiesListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<EventService> eventServiceProvider) {
    // Passes the providers straight through, unchanged, because they already have the
    // constructor's Provider type.
    return new ChurchActivitiesListViewModel_Factory(savedStateHandleProvider, localUnitActivityServiceProvider, churchUnitServiceProvider, eventServiceProvider);
  }

  public static ChurchActivitiesListViewModel newInstance(SavedStateHandle savedStateHandle,
      LocalUnitActivityService localUnitActivityService, ChurchUnitService churchUnitService,
      EventService eventService) {
    // Lets callers build the view model from ready service instances without any provider. Its
    // argument order matches the view model constructor and get().
    return new ChurchActivitiesListViewModel(savedStateHandle, localUnitActivityService, churchUnitService, eventService);
  }
}
