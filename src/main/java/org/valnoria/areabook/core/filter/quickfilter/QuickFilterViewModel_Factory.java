/*
 * Builds QuickFilterViewModel instances for Dagger from four providers: a SavedStateHandle, a
 * PersonFilterSettingsService, a PersonFilterService and a PersonFilterItemLoaderFactory. The
 * constructor only stores the providers. Each get() pulls one value from each provider and passes
 * them to newInstance, which is the only place that calls the view model's constructor. Code that
 * already holds the four dependencies can call newInstance directly and skip the providers.
 */
package org.valnoria.areabook.core.filter.quickfilter;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.filter.person.PersonFilterService;
import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;
import org.valnoria.areabook.core.filter.loaders.PersonFilterItemLoaderFactory;

public final class QuickFilterViewModel_Factory implements Provider<QuickFilterViewModel> {
  /**
   * This provider is read once per get(), so each view model gets whatever handle the provider
   * returns at that moment; the factory keeps none of the values it fetches.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  private final Provider<PersonFilterService> personFilterServiceProvider;

  private final Provider<PersonFilterItemLoaderFactory> filterItemLoaderFactoryProvider;

  public QuickFilterViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<PersonFilterService> personFilterServiceProvider,
      Provider<PersonFilterItemLoaderFactory> filterItemLoaderFactoryProvider) {
    // These are plain assignments with no null checks, so a null provider shows up only as a
    // NullPointerException on the first get().
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
    this.personFilterServiceProvider = personFilterServiceProvider;
    this.filterItemLoaderFactoryProvider = filterItemLoaderFactoryProvider;
  }

  @Override
  public QuickFilterViewModel get() {
    // Java evaluates arguments left to right, so if a later provider throws, the earlier ones have
    // already been called and no view model is built.
    return newInstance(savedStateHandleProvider.get(), filterSettingsServiceProvider.get(), personFilterServiceProvider.get(), filterItemLoaderFactoryProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one becomes a dagger.internal.Provider through
   * Providers.asDaggerProvider before it reaches the constructor.
   */
  public static QuickFilterViewModel_Factory create(
      javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      javax.inject.Provider<PersonFilterService> personFilterServiceProvider,
      javax.inject.Provider<PersonFilterItemLoaderFactory> filterItemLoaderFactoryProvider) {
    return new QuickFilterViewModel_Factory(Providers.asDaggerProvider(savedStateHandleProvider), Providers.asDaggerProvider(filterSettingsServiceProvider), Providers.asDaggerProvider(personFilterServiceProvider), Providers.asDaggerProvider(filterItemLoaderFactoryProvider));
  }

  public static QuickFilterViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider,
      Provider<PersonFilterService> personFilterServiceProvider,
      Provider<PersonFilterItemLoaderFactory> filterItemLoaderFactoryProvider) {
    return new QuickFilterViewModel_Factory(savedStateHandleProvider, filterSettingsServiceProvider, personFilterServiceProvider, filterItemLoaderFactoryProvider);
  }

  /**
   * All four parameter types differ, so passing them in the wrong order fails to compile instead
   * of silently swapping dependencies.
   */
  public static QuickFilterViewModel newInstance(SavedStateHandle savedStateHandle,
      PersonFilterSettingsService filterSettingsService, PersonFilterService personFilterService,
      PersonFilterItemLoaderFactory filterItemLoaderFactory) {
    return new QuickFilterViewModel(savedStateHandle, filterSettingsService, personFilterService, filterItemLoaderFactory);
  }
}
