/*
 * Supplies DataPrivacyService objects, each built around an AreaBookDatabaseWrapper taken from a
 * provider at the moment get() is called. The factory holds only that provider. It can be passed
 * wherever a Provider<DataPrivacyService> is expected, such as in EventService_Factory.
 */
package org.valnoria.areabook.core.domain.dataprivacy;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class DataPrivacyService_Factory implements Provider<DataPrivacyService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public DataPrivacyService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public DataPrivacyService get() {
    // Each call asks the provider again and builds a fresh DataPrivacyService.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  public static DataPrivacyService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider to the type the
    // constructor stores.
    return new DataPrivacyService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static DataPrivacyService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new DataPrivacyService_Factory(areaBookDatabaseWrapperProvider);
  }

  /**
   * Calls the constructor directly, for callers that already hold the wrapper.
   */
  public static DataPrivacyService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new DataPrivacyService(areaBookDatabaseWrapper);
  }
}
