/*
 * Builds PeopleSearchViewModel instances from four providers: a SavedStateHandle plus person,
 * person-search and recent-search services. The constructor or either create overload stores the
 * providers, and javax.inject ones are adapted first. Each get() then pulls one value from every
 * provider and passes them to newInstance, which calls the view model constructor. Nothing is
 * cached here, so every get() returns a new view model. Whether the services behind it are shared
 * is decided by the providers that were passed in.
 */
package org.valnoria.areabook.feature.people.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.RecentSearchService;
import org.valnoria.areabook.core.domain.person.PersonSearchService;
import org.valnoria.areabook.core.domain.person.PersonService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PeopleSearchViewModel_Factory implements Provider<PeopleSearchViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonSearchService> personSearchServiceProvider;

  private final Provider<RecentSearchService> recentSearchServiceProvider;

  public PeopleSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonSearchService> personSearchServiceProvider,
      Provider<RecentSearchService> recentSearchServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.personSearchServiceProvider = personSearchServiceProvider;
    this.recentSearchServiceProvider = recentSearchServiceProvider;
  }

  @Override
  public PeopleSearchViewModel get() {
    // Providers are read left to right in constructor-parameter order. If one throws, the
    // providers after it are not called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), personSearchServiceProvider.get(), recentSearchServiceProvider.get());
  }

  // Overload for javax.inject providers. Each one is wrapped by Providers.asDaggerProvider so both
  // create paths store the same provider type.
  public static PeopleSearchViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PersonSearchService> personSearchServiceProvider,
      javax.inject.Provider<RecentSearchService> recentSearchServiceProvider) {
    return new PeopleSearchViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(personSearchServiceProvider), Providers.asDaggerProvider(recentSearchServiceProvider));
  }

  // This overload takes dagger providers and stores them as given, without wrapping.
  public static PeopleSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonSearchService> personSearchServiceProvider,
      Provider<RecentSearchService> recentSearchServiceProvider) {
    return new PeopleSearchViewModel_Factory(savedStateHandleProvider, personServiceProvider, personSearchServiceProvider, recentSearchServiceProvider);
  }

  // Static so that code already holding all four dependencies can build a view model without a
  // factory instance or any providers.
  public static PeopleSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, PersonSearchService personSearchService,
      RecentSearchService recentSearchService) {
    return new PeopleSearchViewModel(savedStateHandle, personService, personSearchService, recentSearchService);
  }
}
