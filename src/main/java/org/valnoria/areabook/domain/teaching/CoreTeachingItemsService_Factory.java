/*
 * Builds CoreTeachingItemsService instances for Dagger from a PrincipleRepository provider and a
 * CommitmentRepository provider. The constructor only stores the providers, and nothing is
 * resolved until get() runs. create is a static equivalent of the constructor, and newInstance
 * builds the service from repositories the caller already holds.
 */
package org.valnoria.areabook.domain.teaching;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.CommitmentRepository;
import org.valnoria.areabook.data.repositories.PrincipleRepository;

public final class CoreTeachingItemsService_Factory implements Factory<CoreTeachingItemsService> {
  private final Provider<PrincipleRepository> principleRepositoryProvider;

  private final Provider<CommitmentRepository> commitmentRepositoryProvider;

  public CoreTeachingItemsService_Factory(
      Provider<PrincipleRepository> principleRepositoryProvider,
      Provider<CommitmentRepository> commitmentRepositoryProvider) {
    this.principleRepositoryProvider = principleRepositoryProvider;
    this.commitmentRepositoryProvider = commitmentRepositoryProvider;
  }

  @Override
  public CoreTeachingItemsService get() {
    // Both providers are asked again on every call, and a new service is constructed each time.
    return newInstance(principleRepositoryProvider.get(), commitmentRepositoryProvider.get());
  }

  public static CoreTeachingItemsService_Factory create(
      Provider<PrincipleRepository> principleRepositoryProvider,
      Provider<CommitmentRepository> commitmentRepositoryProvider) {
    return new CoreTeachingItemsService_Factory(principleRepositoryProvider, commitmentRepositoryProvider);
  }

  public static CoreTeachingItemsService newInstance(PrincipleRepository principleRepository,
      CommitmentRepository commitmentRepository) {
    return new CoreTeachingItemsService(principleRepository, commitmentRepository);
  }
}
