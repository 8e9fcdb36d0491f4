/*
 * Builds ProgressSummaryService objects from a CoreTeachingItemsService and an
 * AreaBookDatabaseWrapper, each reached through a stored provider. The constructor and create
 * overloads only store those providers; get() asks each provider for a value and passes both to
 * newInstance, which constructs a new service every time.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.core.domain.teaching.CoreTeachingItemsService;

public final class ProgressSummaryService_Factory implements Provider<ProgressSummaryService> {
  private final Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public ProgressSummaryService_Factory(
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.coreTeachingItemsServiceProvider = coreTeachingItemsServiceProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * Queries coreTeachingItemsServiceProvider first and areaBookDatabaseWrapperProvider second,
   * matching newInstance's parameter order; if the first provider throws, the second is never
   * asked.
   */
  @Override
  public ProgressSummaryService get() {
    return newInstance(coreTeachingItemsServiceProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Wraps the javax.inject providers with Providers.asDaggerProvider to match the provider type the
   * constructor takes.
   */
  public static ProgressSummaryService_Factory create(
      javax.inject.Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ProgressSummaryService_Factory(Providers.asDaggerProvider(coreTeachingItemsServiceProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Hands the dagger.internal.Provider arguments to the constructor unchanged, with no wrapping.
   */
  public static ProgressSummaryService_Factory create(
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new ProgressSummaryService_Factory(coreTeachingItemsServiceProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Usable without providers when both dependencies are already built; returns a fresh
   * ProgressSummaryService on each call.
   */
  public static ProgressSummaryService newInstance(
      CoreTeachingItemsService coreTeachingItemsService,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new ProgressSummaryService(coreTeachingItemsService, areaBookDatabaseWrapper);
  }
}
