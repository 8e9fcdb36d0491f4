/*
 * Builds UnitRequestService objects from a ListPersonRepository and an AreaBookDatabaseWrapper
 * supplied through providers. The constructor and create overloads only store the providers; get()
 * resolves both, repository first, and newInstance constructs a new service from them on every
 * call.
 */
package org.valnoria.areabook.core.domain.person;

import dagger.internal.Provider;

import dagger.internal.Providers;

import org.valnoria.areabook.core.database.AreaBookDatabaseWrapper;
import org.valnoria.areabook.database.repositories.ListPersonRepository;

public final class UnitRequestService_Factory implements Provider<UnitRequestService> {
  private final Provider<ListPersonRepository> listPersonRepositoryProvider;

  private final Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider;

  public UnitRequestService_Factory(Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    this.listPersonRepositoryProvider = listPersonRepositoryProvider;
    this.areaBookDatabaseWrapperProvider = areaBookDatabaseWrapperProvider;
  }

  /**
   * Both providers are asked on each call; an exception from listPersonRepositoryProvider ends the
   * call before the database wrapper provider is reached.
   */
  @Override
  public UnitRequestService get() {
    return newInstance(listPersonRepositoryProvider.get(), areaBookDatabaseWrapperProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider to match the constructor's
   * parameter types.
   */
  public static UnitRequestService_Factory create(
      javax.inject.Provider<ListPersonRepository> listPersonRepositoryProvider,
      javax.inject.Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new UnitRequestService_Factory(Providers.asDaggerProvider(listPersonRepositoryProvider), Providers.asDaggerProvider(areaBookDatabaseWrapperProvider));
  }

  /**
   * Passes dagger.internal.Provider arguments straight to the constructor, with no wrapping.
   */
  public static UnitRequestService_Factory create(
      Provider<ListPersonRepository> listPersonRepositoryProvider,
      Provider<AreaBookDatabaseWrapper> areaBookDatabaseWrapperProvider) {
    return new UnitRequestService_Factory(listPersonRepositoryProvider, areaBookDatabaseWrapperProvider);
  }

  /**
   * Constructs the service directly from the given repository and wrapper, skipping providers.
   */
  public static UnitRequestService newInstance(ListPersonRepository listPersonRepository,
      AreaBookDatabaseWrapper areaBookDatabaseWrapper) {
    return new UnitRequestService(listPersonRepository, areaBookDatabaseWrapper);
  }
}
