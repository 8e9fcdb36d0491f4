/*
 * Builds ContentService objects for Dagger from a SyncActionService provider and a
 * TeachingItemRepository provider. get() resolves both and passes them to newInstance, which calls
 * the service constructor.
 */
package org.valnoria.areabook.domain.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.TeachingItemRepository;
import org.valnoria.areabook.domain.SyncActionService;

public final class ContentService_Factory implements Factory<ContentService> {
  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<TeachingItemRepository> teachingItemRepositoryProvider;

  public ContentService_Factory(Provider<SyncActionService> syncActionServiceProvider,
      Provider<TeachingItemRepository> teachingItemRepositoryProvider) {
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.teachingItemRepositoryProvider = teachingItemRepositoryProvider;
  }

  @Override
  public ContentService get() {
    // The sync-action service is resolved before the teaching-item repository, following the
    // argument order. A failure in the first stops the second from being requested.
    return newInstance(syncActionServiceProvider.get(), teachingItemRepositoryProvider.get());
  }

  public static ContentService_Factory create(Provider<SyncActionService> syncActionServiceProvider,
      Provider<TeachingItemRepository> teachingItemRepositoryProvider) {
    return new ContentService_Factory(syncActionServiceProvider, teachingItemRepositoryProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static ContentService newInstance(SyncActionService syncActionService,
      TeachingItemRepository teachingItemRepository) {
    return new ContentService(syncActionService, teachingItemRepository);
  }
}
