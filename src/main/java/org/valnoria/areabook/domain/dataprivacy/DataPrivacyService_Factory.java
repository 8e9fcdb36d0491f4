/*
 * Builds DataPrivacyService objects for Dagger from a single DataPrivacyRepository provider: get()
 * resolves the repository and passes it to newInstance, which calls the service constructor.
 */
package org.valnoria.areabook.domain.dataprivacy;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.DataPrivacyRepository;

public final class DataPrivacyService_Factory implements Factory<DataPrivacyService> {
  private final Provider<DataPrivacyRepository> dataPrivacyRepositoryProvider;

  public DataPrivacyService_Factory(Provider<DataPrivacyRepository> dataPrivacyRepositoryProvider) {
    this.dataPrivacyRepositoryProvider = dataPrivacyRepositoryProvider;
  }

  @Override
  public DataPrivacyService get() {
    // The repository is fetched again on every call, and each call constructs a new
    // DataPrivacyService.
    return newInstance(dataPrivacyRepositoryProvider.get());
  }

  public static DataPrivacyService_Factory create(
      Provider<DataPrivacyRepository> dataPrivacyRepositoryProvider) {
    return new DataPrivacyService_Factory(dataPrivacyRepositoryProvider);
  }

  public static DataPrivacyService newInstance(DataPrivacyRepository dataPrivacyRepository) {
    return new DataPrivacyService(dataPrivacyRepository);
  }
}
