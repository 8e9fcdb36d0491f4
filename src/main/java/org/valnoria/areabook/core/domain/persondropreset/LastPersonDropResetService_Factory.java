/*
 * Creates LastPersonDropResetService objects on demand for Dagger. The factory keeps a provider of
 * the database wrapper and, on every get call, asks it for a wrapper and passes that wrapper to
 * the service constructor. The static create overloads accept either a javax.inject provider or a
 * Dagger provider.
 */
package org.valnoria.areabook.core.domain.persondropreset;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class LastPersonDropResetService_Factory implements Provider<LastPersonDropResetService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public LastPersonDropResetService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public LastPersonDropResetService get() {
    // Each call builds a new service; whether the wrapper behind it is shared depends on the scope
    // of the provider passed in.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  public static LastPersonDropResetService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new LastPersonDropResetService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static LastPersonDropResetService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new LastPersonDropResetService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static LastPersonDropResetService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new LastPersonDropResetService(areaBookDatabaseWrapper);
  }
}
