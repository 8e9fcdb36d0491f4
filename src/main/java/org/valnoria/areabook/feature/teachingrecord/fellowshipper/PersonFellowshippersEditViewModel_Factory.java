/*
 * Builds PersonFellowshippersEditViewModel instances for dependency injection from four providers:
 * a SavedStateHandle, a PersonService, a SettingsService and a FellowshipperService. The static
 * create overloads wrap providers into a factory. get() pulls one value from each stored provider
 * and hands them to newInstance, which calls the constructor directly. The factory holds no state
 * beyond the four providers fixed at construction.
 */
package org.valnoria.areabook.feature.teachingrecord.fellowshipper;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.FellowshipperService;
import org.valnoria.areabook.core.domain.SettingsService;
import org.valnoria.areabook.core.domain.person.PersonService;

public final class PersonFellowshippersEditViewModel_Factory implements Provider<PersonFellowshippersEditViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonService> personServiceProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<FellowshipperService> fellowshipperServiceProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public PersonFellowshippersEditViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.personServiceProvider = personServiceProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.fellowshipperServiceProvider = fellowshipperServiceProvider;
  }

  /**
   * Calls each provider's get() once, in constructor-parameter order, and returns a fresh view
   * model on every call; any caching comes from the providers, not from this factory.
   */
  @Override
  public PersonFellowshippersEditViewModel get() {
    return newInstance(savedStateHandleProvider.get(), personServiceProvider.get(), settingsServiceProvider.get(), fellowshipperServiceProvider.get());
  }

  public static PersonFellowshippersEditViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonService> personServiceProvider,
      javax.inject.Provider<SettingsService> settingsServiceProvider,
      javax.inject.Provider<FellowshipperService> fellowshipperServiceProvider) {
    // Overload for javax.inject providers: each one passes through Providers.asDaggerProvider so the
    // dagger.internal.Provider constructor can take it.
    return new PersonFellowshippersEditViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(personServiceProvider), Providers.asDaggerProvider(settingsServiceProvider), Providers.asDaggerProvider(fellowshipperServiceProvider));
  }

  /**
   * Takes dagger.internal.Provider values as they are, with no conversion, unlike the javax.inject
   * overload above.
   */
  public static PersonFellowshippersEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonService> personServiceProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<FellowshipperService> fellowshipperServiceProvider) {
    return new PersonFellowshippersEditViewModel_Factory(savedStateHandleProvider, personServiceProvider, settingsServiceProvider, fellowshipperServiceProvider);
  }

  /**
   * Constructs the view model from ready dependencies and bypasses providers; the argument order
   * must match the view model constructor's parameter order.
   */
  public static PersonFellowshippersEditViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonService personService, SettingsService settingsService,
      FellowshipperService fellowshipperService) {
    return new PersonFellowshippersEditViewModel(savedStateHandle, personService, settingsService, fellowshipperService);
  }
}
