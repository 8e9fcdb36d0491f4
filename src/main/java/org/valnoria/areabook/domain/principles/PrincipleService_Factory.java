/*
 * Produces PrincipleService instances from five collaborators: the principle and teaching-item
 * repositories, the last-person-drop reset service, the core teaching items service and the sync
 * action service. get() resolves every provider again on each call and passes the results in a
 * fixed order to newInstance, the only place the constructor is called. create() and the public
 * constructor only store providers, so building the factory never touches its dependencies. They
 * are first requested when get() runs.
 */
package org.valnoria.areabook.domain.principles;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.PrincipleRepository;
import org.valnoria.areabook.data.repositories.TeachingItemRepository;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.domain.teaching.CoreTeachingItemsService;

public final class PrincipleService_Factory implements Factory<PrincipleService> {
  /**
   * Held unresolved like the other four providers. Whether later get() calls receive the same
   * repository depends on how this provider was bound, not on this class.
   */
  private final Provider<PrincipleRepository> principlesRepositoryProvider;

  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<TeachingItemRepository> teachingItemRepositoryProvider;

  public PrincipleService_Factory(Provider<PrincipleRepository> principlesRepositoryProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<TeachingItemRepository> teachingItemRepositoryProvider) {
    this.principlesRepositoryProvider = principlesRepositoryProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.coreTeachingItemsServiceProvider = coreTeachingItemsServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.teachingItemRepositoryProvider = teachingItemRepositoryProvider;
  }

  @Override
  public PrincipleService get() {
    // The five get() calls run left to right, so the principle repository is requested first and
    // the teaching item repository last. A provider that throws stops the ones after it from being
    // asked.
    return newInstance(principlesRepositoryProvider.get(), lastPersonDropResetServiceProvider.get(), coreTeachingItemsServiceProvider.get(), syncActionServiceProvider.get(), teachingItemRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory without resolving any of them.
   */
  public static PrincipleService_Factory create(
      Provider<PrincipleRepository> principlesRepositoryProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<TeachingItemRepository> teachingItemRepositoryProvider) {
    return new PrincipleService_Factory(principlesRepositoryProvider, lastPersonDropResetServiceProvider, coreTeachingItemsServiceProvider, syncActionServiceProvider, teachingItemRepositoryProvider);
  }

  /**
   * Parameter order must match the PrincipleService constructor. All five types differ, so an
   * order mismatch fails at compile time rather than at run time.
   */
  public static PrincipleService newInstance(PrincipleRepository principlesRepository,
      LastPersonDropResetService lastPersonDropResetService,
      CoreTeachingItemsService coreTeachingItemsService, SyncActionService syncActionService,
      TeachingItemRepository teachingItemRepository) {
    return new PrincipleService(principlesRepository, lastPersonDropResetService, coreTeachingItemsService, syncActionService, teachingItemRepository);
  }
}
