/*
 * Supplies TeachingItemService instances by resolving a single TeachingItemRepository provider on
 * each get() and passing the result to the service constructor through newInstance; create and
 * newInstance give static entry points with or without a provider.
 */
package org.valnoria.areabook.domain.event;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.TeachingItemRepository;

public final class TeachingItemService_Factory implements Factory<TeachingItemService> {
  private final Provider<TeachingItemRepository> teachingItemRepositoryProvider;

  public TeachingItemService_Factory(
      Provider<TeachingItemRepository> teachingItemRepositoryProvider) {
    this.teachingItemRepositoryProvider = teachingItemRepositoryProvider;
  }

  @Override
  public TeachingItemService get() {
    // The repository provider is queried on every call, and a new service object is built each
    // time.
    return newInstance(teachingItemRepositoryProvider.get());
  }

  public static TeachingItemService_Factory create(
      Provider<TeachingItemRepository> teachingItemRepositoryProvider) {
    return new TeachingItemService_Factory(teachingItemRepositoryProvider);
  }

  public static TeachingItemService newInstance(TeachingItemRepository teachingItemRepository) {
    return new TeachingItemService(teachingItemRepository);
  }
}
