/*
 * Builds SyncActionMessageService objects, whose only dependency is the database wrapper. get()
 * resolves that one provider and passes the result to newInstance(), so each call yields a new
 * service.
 */
package org.valnoria.areabook.core.domain.sync;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class SyncActionMessageService_Factory implements Provider<SyncActionMessageService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public SyncActionMessageService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public SyncActionMessageService get() {
    // The wrapper is fetched on every get(), not once at factory creation. A provider that returns
    // different wrappers gives each service its own.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  public static SyncActionMessageService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // The javax.inject provider is adapted with Providers.asDaggerProvider and stored in that
    // adapted form.
    return new SyncActionMessageService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static SyncActionMessageService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new SyncActionMessageService_Factory(areaBookDatabaseWrapperProvider);
  }

  public static SyncActionMessageService newInstance(AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new SyncActionMessageService(areaBookDatabaseWrapper);
  }
}
