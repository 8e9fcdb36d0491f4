/*
 * Builds RemovedPersonService objects from a LocalInfoDeleteService and an AreaBookDatabaseWrapper
 * held behind providers. Creating the factory only stores the providers; each get() resolves both
 * and builds a new service through newInstance.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.localinfo.LocalInfoDeleteService;

public final class RemovedPersonService_Factory implements Provider<RemovedPersonService> {
  private final Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public RemovedPersonService_Factory(
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.localInfoDeleteServiceProvider = localInfoDeleteServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * Both providers are queried on every call, left to right, so nothing from an earlier call is
   * reused unless the providers themselves return the same objects.
   */
  @Override
  public RemovedPersonService get() {
    return newInstance(localInfoDeleteServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Adapts javax.inject providers by wrapping each with Providers.asDaggerProvider, once, at
   * factory creation, so get() later calls through the wrappers.
   */
  public static RemovedPersonService_Factory create(
      javax.inject.Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new RemovedPersonService_Factory(Providers.asDaggerProvider(localInfoDeleteServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static RemovedPersonService_Factory create(
      Provider<LocalInfoDeleteService> localInfoDeleteServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new RemovedPersonService_Factory(localInfoDeleteServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Needs no providers; constructs the service directly from the two given objects.
   */
  public static RemovedPersonService newInstance(LocalInfoDeleteService localInfoDeleteService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new RemovedPersonService(localInfoDeleteService, areaBookDatabaseWrapper);
  }
}
