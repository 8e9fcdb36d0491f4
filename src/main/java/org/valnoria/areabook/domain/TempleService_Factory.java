/*
 * Supplies TempleService instances for injection, each built from the one TempleRepository
 * provider that the constructor or create stores.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.TempleRepository;

public final class TempleService_Factory implements Factory<TempleService> {
  private final Provider<TempleRepository> templeRepositoryProvider;

  public TempleService_Factory(Provider<TempleRepository> templeRepositoryProvider) {
    this.templeRepositoryProvider = templeRepositoryProvider;
  }

  @Override
  public TempleService get() {
    // Each call asks the provider for a repository and builds a new TempleService from it.
    // newInstance does the same with a repository passed in directly.
    return newInstance(templeRepositoryProvider.get());
  }

  public static TempleService_Factory create(Provider<TempleRepository> templeRepositoryProvider) {
    return new TempleService_Factory(templeRepositoryProvider);
  }

  public static TempleService newInstance(TempleRepository templeRepository) {
    return new TempleService(templeRepository);
  }
}
