/*
 * Builds PersonFilterEditViewModel instances for Dagger by keeping one provider per constructor
 * argument and resolving all four each time get is called. The two static create overloads wrap
 * providers into a factory; the javax.inject one adapts them first. newInstance is the plain
 * constructor call that get ends in, taking values that are already resolved. The argument order
 * is the same in get, newInstance and the view model constructor: saved state handle, filter
 * settings service, person filter service, then item loader factory.
 */
package org.valnoria.areabook.feature.people.filter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.filter.person.PersonFilterService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.filter.loaders.PersonFilterItemLoaderFactory;

public final class PersonFilterEditViewModel_Factory implements Provider<PersonFilterEditViewModel> {
  /**
   * Each provider field maps one-to-one to a view model constructor parameter; none is resolved
   * until get runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  private final Provider<PersonFilterService> personFilterServiceProvider;

  private final Provider<PersonFilterItemLoaderFactory> filterItemLoaderFactoryProvider;

  public PersonFilterEditViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<PersonFilterService> personFilterServiceProvider,
      Provider<PersonFilterItemLoaderFactory> filterItemLoaderFactoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.personFilterServiceProvider = personFilterServiceProvider;
    this.filterItemLoaderFactoryProvider = filterItemLoaderFactoryProvider;
  }

  @Override
  public PersonFilterEditViewModel get() {
    // Every provider is queried again on each call, so whether the services are shared or fresh
    // depends on how those providers behave, not on this factory. A provider that throws stops the
    // call before the view model is built.
    return newInstance(savedStateHandleProvider.get(), filterSettingsServiceProvider.get(), personFilterServiceProvider.get(), filterItemLoaderFactoryProvider.get());
  }

  /**
   * This overload takes javax.inject providers. Providers.asDaggerProvider adapts each one so the
   * fields hold only dagger.internal.Provider.
   */
  public static PersonFilterEditViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      javax.inject.Provider<PersonFilterService> personFilterServiceProvider,
      javax.inject.Provider<PersonFilterItemLoaderFactory> filterItemLoaderFactoryProvider) {
    return new PersonFilterEditViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(filterSettingsServiceProvider), Providers.asDaggerProvider(personFilterServiceProvider), Providers.asDaggerProvider(filterItemLoaderFactoryProvider));
  }

  /**
   * Overload for callers that already hold dagger.internal.Provider values; they are stored as
   * given, with no adapting step.
   */
  public static PersonFilterEditViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<PersonFilterService> personFilterServiceProvider,
      Provider<PersonFilterItemLoaderFactory> filterItemLoaderFactoryProvider) {
    return new PersonFilterEditViewModel_Factory(savedStateHandleProvider, filterSettingsServiceProvider, personFilterServiceProvider, filterItemLoaderFactoryProvider);
  }

  /**
   * Static path that bypasses the providers, for when all four dependencies are already at hand.
   * It adds no checks, so a null argument reaches the view model constructor unchanged.
   */
  public static PersonFilterEditViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonFilterSettingsService filterSettingsService, PersonFilterService personFilterService,
      PersonFilterItemLoaderFactory filterItemLoaderFactory) {
    return new PersonFilterEditViewModel(savedStateHandle, filterSettingsService, personFilterService, filterItemLoaderFactory);
  }
}
