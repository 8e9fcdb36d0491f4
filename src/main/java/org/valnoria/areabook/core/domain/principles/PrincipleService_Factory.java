/*
 * Produces PrincipleService instances from three inputs: the core teaching items service, the sync
 * action service and the database wrapper. Each input is kept as a Dagger provider and resolved
 * only inside get, which hands the three values to newInstance and from there to the constructor
 * in the same order. Two create overloads lead to the constructor, and one of them wraps
 * javax.inject providers first.
 */
package org.valnoria.areabook.core.domain.principles;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.sync.SyncActionService;
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class PrincipleService_Factory implements Provider<PrincipleService> {
  // Because this is held as a provider, the teaching items service is not requested until a
  // PrincipleService is requested.
  private final Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public PrincipleService_Factory(Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.coreTeachingItemsServiceProvider = coreTeachingItemsServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public PrincipleService get() {
    // The providers are queried left to right; an exception from any of them stops construction,
    // and no partial service is returned.
    return newInstance(coreTeachingItemsServiceProvider.get(), syncActionServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  public static PrincipleService_Factory create(
      javax.inject.Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      javax.inject.Provider<SyncActionService> syncActionServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    // Wraps all three arguments with Providers.asDaggerProvider, so the same fields can hold
    // providers from either API.
    return new PrincipleService_Factory(Providers.asDaggerProvider(coreTeachingItemsServiceProvider), Providers.asDaggerProvider(syncActionServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static PrincipleService_Factory create(
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new PrincipleService_Factory(coreTeachingItemsServiceProvider, syncActionServiceProvider, areaBookDatabaseWrapperProvider);
  }

  public static PrincipleService newInstance(CoreTeachingItemsService coreTeachingItemsService,
      SyncActionService syncActionService, AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    // This is the construction path that get uses, and it can also be called without any factory.
    return new PrincipleService(coreTeachingItemsService, syncActionService, areaBookDatabaseWrapper);
  }
}
