/*
 * Builds ShareLocalUnitActivityViewModel objects from six providers: saved state, PersonService,
 * PersonSearchService, ListPersonSortService, LocalUnitActivityService and EventService. The
 * constructor only keeps the providers. get() resolves each of them and passes the six values to
 * newInstance, which calls the view model constructor. Of the two create overloads, one adapts
 * javax.inject providers and the other passes dagger.internal providers through unchanged. This
 * factory holds no service instances, so sharing or freshness of each dependency is set by whoever
 * supplies the providers.
 */
package org.valnoria.areabook.feature.churchactivities.share;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.LocalUnitActivityService;
import org.valnoria.areabook.core.domain.person.ListPersonSortService;
import org.valnoria.areabook.core.domain.person.PersonSearchService;
import org.valnoria.areabook.core.domain.person.PersonService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareLocalUnitActivityViewModel_Factory implements Provider<ShareLocalUnitActivityViewModel> {
  // The six final provider fields make up the factory's entire state, and each is assigned exactly
  // once in the constructor.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonSearchService> personSearchServiceProvider;

  private final Provider<ListPersonSortService> listPersonSortServiceProvider;

  private final Provider<LocalUnitActivityService> localUnitActivityServiceProvider;

  private final Provider<EventService> eventServiceProvider;

  // Stores references only. No provider is invoked here, so the services need not exist until
  // get() is first called.
  public ShareLocalUnitActivityViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonSearchService> personSearchServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<EventService> eventServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.personSearchServiceProvider = personSearchServiceProvider;
    this.listPersonSortServiceProvider = listPersonSortServiceProvider;
    this.localUnitActivityServiceProvider = localUnitActivityServiceProvider;
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public ShareLocalUnitActivityViewModel get() {
    // Calls the providers in constructor order, from saved state through EventService, and returns
    // a new view model each time. A provider that throws stops the chain, so the providers after
    // it are skipped and no view model is built.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), personSearchServiceProvider.get(), listPersonSortServiceProvider.get(), localUnitActivityServiceProvider.get(), eventServiceProvider.get());
  }

  // This overload takes javax.inject providers. Each of the six is adapted through
  // Providers.asDaggerProvider so it matches the constructor's Provider type.
  public static ShareLocalUnitActivityViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PersonSearchService> personSearchServiceProvider,
      javax.inject.Provider<ListPersonSortService> listPersonSortServiceProvider,
      javax.inject.Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      javax.inject.Provider<EventService> eventServiceProvider) {
    // The wrapped providers are passed to the constructor in the same order as the parameters.
    return new ShareLocalUnitActivityViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(personSearchServiceProvider), Providers.asDaggerProvider(listPersonSortServiceProvider), Providers.asDaggerProvider(localUnitActivityServiceProvider), Providers.asDaggerProvider(eventServiceProvider));
  }

  public static ShareLocalUnitActivityViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonSearchService> personSearchServiceProvider,
      Provider<ListPersonSortService> listPersonSortServiceProvider,
      Provider<LocalUnitActivityService> localUnitActivityServiceProvider,
      Provider<EventService> eventServiceProvider) {
    // Passes the six providers straight through, because they already have the type the
    // constructor expects.
    return new ShareLocalUnitActivityViewModel_Factory(savedStateHandleProvider, personServiceProvider, personSearchServiceProvider, listPersonSortServiceProvider, localUnitActivityServiceProvider, eventServiceProvider);
  }

  public static ShareLocalUnitActivityViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, PersonSearchService personSearchService,
      ListPersonSortService listPersonSortService,
      LocalUnitActivityService localUnitActivityService, EventService eventService) {
    // Builds the view model from six ready instances without any provider. The argument order here
    // must match the view model constructor and the order used in get().
    return new ShareLocalUnitActivityViewModel(savedStateHandle, personService, personSearchService, listPersonSortService, localUnitActivityService, eventService);
  }
}
