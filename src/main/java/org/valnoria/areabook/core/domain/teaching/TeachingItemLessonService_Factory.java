/*
 * Creates TeachingItemLessonService objects on demand from a provider of AreaBookDatabaseWrapper.
 * Construction is deferred: the create overloads only capture the provider, and the wrapper is
 * fetched in get() and passed to newInstance.
 */
package org.valnoria.areabook.core.domain.teaching;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;

public final class TeachingItemLessonService_Factory implements Provider<TeachingItemLessonService> {
  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public TeachingItemLessonService_Factory(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  @Override
  public TeachingItemLessonService get() {
    // Returns a new TeachingItemLessonService on each call. Only the wrapper provider decides
    // whether successive services share one wrapper.
    return newInstance(areaBookDatabaseWrapperProvider.get());
  }

  /**
   * The javax.inject overload converts its argument with Providers.asDaggerProvider before storing
   * it.
   */
  public static TeachingItemLessonService_Factory create(
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new TeachingItemLessonService_Factory(Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  public static TeachingItemLessonService_Factory create(
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new TeachingItemLessonService_Factory(areaBookDatabaseWrapperProvider);
  }

  /**
   * A direct constructor call, shared by get() and by callers that bypass providers.
   */
  public static TeachingItemLessonService newInstance(
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new TeachingItemLessonService(areaBookDatabaseWrapper);
  }
}
