/*
 * Builds FindingSourceService from a single FindingSourceRepository provider, which get queries on
 * every call before passing the value to newInstance.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.FindingSourceRepository;

public final class FindingSourceService_Factory implements Factory<FindingSourceService> {
  private final Provider<FindingSourceRepository> findingSourceRepositoryProvider;

  public FindingSourceService_Factory(
      Provider<FindingSourceRepository> findingSourceRepositoryProvider) {
    this.findingSourceRepositoryProvider = findingSourceRepositoryProvider;
  }

  /**
   * Each call constructs a new service, so repeated calls yield distinct FindingSourceService
   * objects even if the provider returns the same repository.
   */
  @Override
  public FindingSourceService get() {
    return newInstance(findingSourceRepositoryProvider.get());
  }

  public static FindingSourceService_Factory create(
      Provider<FindingSourceRepository> findingSourceRepositoryProvider) {
    return new FindingSourceService_Factory(findingSourceRepositoryProvider);
  }

  public static FindingSourceService newInstance(
      FindingSourceRepository findingSourceRepository) {
    return new FindingSourceService(findingSourceRepository);
  }
}
