/*
 * Builds LocalInfoDeleteService objects for Dagger from providers of five local info repositories
 * covering person org, area, mission, date updated and steward data. The factory only stores the
 * providers; get() resolves each one and passes the results to newInstance, which calls the
 * service constructor. Because Dagger's Factory extends javax.inject.Provider, an instance of this
 * class fits the Provider<LocalInfoDeleteService> parameter taken by
 * LocalInfoHouseholdService_Factory and LocalInfoService_Factory in the same package, which is how
 * the delete service reaches both of those services.
 */
package org.valnoria.areabook.domain.localinfo;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.LocalInfoPersonAreaRepository;
import org.valnoria.areabook.data.repositories.LocalInfoPersonMissionRepository;
import org.valnoria.areabook.data.repositories.LocalInfoPersonOrgRepository;
import org.valnoria.areabook.data.repositories.LocalInfoPersonToDateUpdatedRepository;
import org.valnoria.areabook.data.repositories.LocalInfoStewardRepository;

public final class LocalInfoDeleteService_Factory implements Factory<LocalInfoDeleteService> {
  /**
   * Not resolved when the factory is built; a null provider here only fails later, with a
   * NullPointerException, once get() runs.
   */
  private final Provider<LocalInfoPersonOrgRepository> localInfoPersonOrgRepositoryProvider;

  private final Provider<LocalInfoPersonAreaRepository> localInfoPersonAreaRepositoryProvider;

  private final Provider<LocalInfoPersonMissionRepository> localInfoPersonMissionRepositoryProvider;

  private final Provider<LocalInfoPersonToDateUpdatedRepository> localInfoPersonToDateUpdatedRepositoryProvider;

  private final Provider<LocalInfoStewardRepository> localInfoStewardRepositoryProvider;

  public LocalInfoDeleteService_Factory(
      Provider<LocalInfoPersonOrgRepository> localInfoPersonOrgRepositoryProvider,
      Provider<LocalInfoPersonAreaRepository> localInfoPersonAreaRepositoryProvider,
      Provider<LocalInfoPersonMissionRepository> localInfoPersonMissionRepositoryProvider,
      Provider<LocalInfoPersonToDateUpdatedRepository> localInfoPersonToDateUpdatedRepositoryProvider,
      Provider<LocalInfoStewardRepository> localInfoStewardRepositoryProvider) {
    this.localInfoPersonOrgRepositoryProvider = localInfoPersonOrgRepositoryProvider;
    this.localInfoPersonAreaRepositoryProvider = localInfoPersonAreaRepositoryProvider;
    this.localInfoPersonMissionRepositoryProvider = localInfoPersonMissionRepositoryProvider;
    this.localInfoPersonToDateUpdatedRepositoryProvider = localInfoPersonToDateUpdatedRepositoryProvider;
    this.localInfoStewardRepositoryProvider = localInfoStewardRepositoryProvider;
  }

  @Override
  public LocalInfoDeleteService get() {
    // If this factory is passed straight to another factory as its provider, each of that
    // factory's get() calls builds a new LocalInfoDeleteService here, so sharing one instance
    // needs a caching provider around it.
    return newInstance(localInfoPersonOrgRepositoryProvider.get(), localInfoPersonAreaRepositoryProvider.get(), localInfoPersonMissionRepositoryProvider.get(), localInfoPersonToDateUpdatedRepositoryProvider.get(), localInfoStewardRepositoryProvider.get());
  }

  public static LocalInfoDeleteService_Factory create(
      Provider<LocalInfoPersonOrgRepository> localInfoPersonOrgRepositoryProvider,
      Provider<LocalInfoPersonAreaRepository> localInfoPersonAreaRepositoryProvider,
      Provider<LocalInfoPersonMissionRepository> localInfoPersonMissionRepositoryProvider,
      Provider<LocalInfoPersonToDateUpdatedRepository> localInfoPersonToDateUpdatedRepositoryProvider,
      Provider<LocalInfoStewardRepository> localInfoStewardRepositoryProvider) {
    // Equivalent to calling the public constructor; the five providers are stored in the same
    // positional order.
    return new LocalInfoDeleteService_Factory(localInfoPersonOrgRepositoryProvider, localInfoPersonAreaRepositoryProvider, localInfoPersonMissionRepositoryProvider, localInfoPersonToDateUpdatedRepositoryProvider, localInfoStewardRepositoryProvider);
  }

  public static LocalInfoDeleteService newInstance(
      LocalInfoPersonOrgRepository localInfoPersonOrgRepository,
      LocalInfoPersonAreaRepository localInfoPersonAreaRepository,
      LocalInfoPersonMissionRepository localInfoPersonMissionRepository,
      LocalInfoPersonToDateUpdatedRepository localInfoPersonToDateUpdatedRepository,
      LocalInfoStewardRepository localInfoStewardRepository) {
    // All five repository types differ, so a swapped argument fails to compile instead of silently
    // mixing up repositories.
    return new LocalInfoDeleteService(localInfoPersonOrgRepository, localInfoPersonAreaRepository, localInfoPersonMissionRepository, localInfoPersonToDateUpdatedRepository, localInfoStewardRepository);
  }
}
