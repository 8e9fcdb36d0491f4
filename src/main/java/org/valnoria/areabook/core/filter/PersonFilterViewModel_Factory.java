/*
 * Creates PersonFilterViewModel objects from a PersonFilterSettingsService taken from a provider,
 * constructing a new view model on every get(). The factory stores the provider rather than the
 * service, so the service is only resolved when a view model is actually requested.
 */
package org.valnoria.areabook.core.filter;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.domain.filter.person.PersonFilterSettingsService;

public final class PersonFilterViewModel_Factory implements Provider<PersonFilterViewModel> {
  private final Provider<PersonFilterSettingsService> filterSettingsServiceProvider;

  public PersonFilterViewModel_Factory(
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider) {
    this.filterSettingsServiceProvider = filterSettingsServiceProvider;
  }

  @Override
  public PersonFilterViewModel get() {
    // Nothing is cached here: two get() calls give two distinct view models. They may still share
    // one service if its provider returns the same instance.
    return newInstance(filterSettingsServiceProvider.get());
  }

  public static PersonFilterViewModel_Factory create(
      Provider<PersonFilterSettingsService> filterSettingsServiceProvider) {
    return new PersonFilterViewModel_Factory(filterSettingsServiceProvider);
  }

  public static PersonFilterViewModel_Factory create(
      javax.inject.Provider<PersonFilterSettingsService> filterSettingsServiceProvider) {
    return new PersonFilterViewModel_Factory(Providers.asDaggerProvider(filterSettingsServiceProvider));
  }

  public static PersonFilterViewModel newInstance(
      PersonFilterSettingsService filterSettingsService) {
    return new PersonFilterViewModel(filterSettingsService);
  }
}
