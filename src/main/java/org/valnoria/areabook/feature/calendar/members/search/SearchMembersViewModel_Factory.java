/*
 * Builds SearchMembersViewModel instances from seven dependencies, a SavedStateHandle and six
 * services. The factory keeps one provider per dependency; get() asks every provider for a value
 * and hands the values, in constructor order, to newInstance, which calls the view model
 * constructor. The two static create overloads build the factory from either javax.inject or
 * Dagger providers, and newInstance also serves callers that already hold the values.
 */
package org.valnoria.areabook.feature.calendar.members.search;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.ChurchUnitService;
import org.valnoria.areabook.core.domain.FellowshipperService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.event.EventService;
import org.valnoria.areabook.core.domain.event.PersonEventService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class SearchMembersViewModel_Factory implements Provider<SearchMembersViewModel> {
  /**
   * Each field holds the provider for one constructor argument; none is asked for a value until
   * get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EventService> eventServiceProvider;

  private final Provider<PersonEventService> personEventServiceProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  private final Provider<ChurchUnitService> churchUnitServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Stores the providers without checking them, so a null provider surfaces as a
   * NullPointerException only when get() calls it.
   */
  public SearchMembersViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.eventServiceProvider = eventServiceProvider;
    this.personEventServiceProvider = personEventServiceProvider;
    this.personServiceProvider = personServiceProvider;
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
    this.churchUnitServiceProvider = churchUnitServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public SearchMembersViewModel get() {
    // Every call invokes all seven providers and builds a new view model; whether services are
    // shared between view models depends on what the providers return. Java evaluates the
    // arguments left to right, so savedStateHandleProvider is asked first and
    // settingsServiceProvider last.
    return newInstance(savedStateHandleProvider.get(), eventServiceProvider.get(), personEventServiceProvider.get(), personServiceProvider.get(), fellowshipperServiceProvider.get(), churchUnitServiceProvider.get(), settingsServiceProvider.get());
  }

  /**
   * This overload takes javax.inject providers and passes each through Providers.asDaggerProvider
   * before storing it. Both create variants therefore produce the same factory type.
   */
  public static SearchMembersViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<EventService> eventServiceProvider,
      javax.inject.Provider<PersonEventService> personEventServiceProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<FellowshipperService> fellowshipperServiceProvider,
      javax.inject.Provider<ChurchUnitService> churchUnitServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider) {
    // Wrapping happens once here, so get() later calls only Dagger provider instances.
    return new SearchMembersViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(eventServiceProvider), Providers.asDaggerProvider(personEventServiceProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(fellowshipperServiceProvider), Providers.asDaggerProvider(churchUnitServiceProvider), Providers.asDaggerProvider(settingsServiceProvider));
  }

  /**
   * When the arguments are statically typed as dagger.internal.Provider, Java selects this
   * overload, which stores them as given without wrapping.
   */
  public static SearchMembersViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EventService> eventServiceProvider,
      Provider<PersonEventService> personEventServiceProvider,
      Provider<PersonService> personServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider,
      Provider<ChurchUnitService> churchUnitServiceProvider,
      Provider<SettingsService> settingsServiceProvider) {
    return new SearchMembersViewModel_Factory(savedStateHandleProvider, eventServiceProvider, personEventServiceProvider, personServiceProvider, fellowshipperServiceProvider, churchUnitServiceProvider, settingsServiceProvider);
  }

  /**
   * Static so callers holding ready dependency instances can build the view model without a
   * factory; get() also funnels through it, keeping one place that matches the constructor's
   * parameter order.
   */
  public static SearchMembersViewModel newInstance(SavedStateHandle savedStateHandle,
      EventService eventService, PersonEventService personEventService,
      PersonService personService, FellowshipperService fellowshipperService,
      ChurchUnitService churchUnitService, SettingsService settingsService) {
    return new SearchMembersViewModel(savedStateHandle, eventService, personEventService, personService, fellowshipperService, churchUnitService, settingsService);
  }
}
