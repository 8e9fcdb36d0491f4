/*
 * Turns a SettingsService provider into ListPersonSortService objects for Dagger. get resolves the
 * provider, and newInstance calls the one-argument constructor with the result.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.domain.SettingsService;

public final class ListPersonSortService_Factory implements Factory<ListPersonSortService> {
  private final Provider<SettingsService> settingsServiceProvider;

  public ListPersonSortService_Factory(Provider<SettingsService> settingsServiceProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
  }

  /**
   * Each call builds a new ListPersonSortService. Only the SettingsService provider decides
   * whether the settings object is shared.
   */
  @Override
  public ListPersonSortService get() {
    return newInstance(settingsServiceProvider.get());
  }

  public static ListPersonSortService_Factory create(
      Provider<SettingsService> settingsServiceProvider) {
    return new ListPersonSortService_Factory(settingsServiceProvider);
  }

  public static ListPersonSortService newInstance(SettingsService settingsService) {
    return new ListPersonSortService(settingsService);
  }
}
