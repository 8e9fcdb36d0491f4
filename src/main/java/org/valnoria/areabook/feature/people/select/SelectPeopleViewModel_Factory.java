/*
 * Builds SelectPeopleViewModel instances from five providers: a SavedStateHandle plus person,
 * person-search, settings and fellowshipper services. The constructor or either create overload
 * stores the providers, and javax.inject ones are adapted first. Each get() pulls one value from
 * every provider and passes them to newInstance, which calls the view model constructor. Nothing
 * is cached here, so each get() yields a fresh view model. Whether its services are shared depends
 * on the providers supplied.
 */
package org.valnoria.areabook.feature.people.select;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.FellowshipperService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.person.PersonSearchService;
import org.valnoria.areabook.core.domain.person.PersonService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectPeopleViewModel_Factory implements Provider<SelectPeopleViewModel> {
  // The five provider fields are final and set once in the constructor. Their order matches the
  // SelectPeopleViewModel constructor arguments that newInstance passes along.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<PersonSearchService> personSearchServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  public SelectPeopleViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonSearchService> personSearchServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.personSearchServiceProvider = personSearchServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
  }

  @Override
  public SelectPeopleViewModel get() {
    // Providers are read left to right. If any one throws, the rest are not called and no view
    // model is created. Calling get() twice calls each provider twice.
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), personSearchServiceProvider.get(), settingsServiceProvider.get(), fellowshipperServiceProvider.get());
  }

  // Overload for javax.inject providers; each is adapted with Providers.asDaggerProvider before
  // storing, so get() works the same either way.
  public static SelectPeopleViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<PersonSearchService> personSearchServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<FellowshipperService> fellowshipperServiceProvider) {
    return new SelectPeopleViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(personSearchServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(fellowshipperServiceProvider));
  }

  // This overload takes dagger providers and stores them unchanged. Only the javax.inject overload
  // wraps its arguments.
  public static SelectPeopleViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<PersonSearchService> personSearchServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider) {
    return new SelectPeopleViewModel_Factory(savedStateHandleProvider, personServiceProvider, personSearchServiceProvider, settingsServiceProvider, fellowshipperServiceProvider);
  }

  // Static, so callers that already hold the five dependencies can build the view model directly,
  // skipping the factory and its providers.
  public static SelectPeopleViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, PersonSearchService personSearchService,
      SettingsService settingsService, FellowshipperService fellowshipperService) {
    return new SelectPeopleViewModel(savedStateHandle, personService, personSearchService, settingsService, fellowshipperService);
  }
}
