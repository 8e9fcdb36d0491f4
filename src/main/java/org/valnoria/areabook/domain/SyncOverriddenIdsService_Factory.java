/*
 * Supplies SyncOverriddenIdsService instances from four repository providers: sync actions, area
 * book entities, person events and commitment followups. The factory stores the providers
 * unresolved; each get() resolves all four in field order and passes them to newInstance, which
 * constructs a new service. SyncActionService_Factory takes a SyncOverriddenIdsService provider,
 * so the type built here is one of SyncActionService's inputs.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.AreaBookEntityRepository;
import org.valnoria.areabook.data.repositories.CommitmentFollowupRepository;
import org.valnoria.areabook.data.repositories.PersonEventRepository;
import org.valnoria.areabook.data.repositories.SyncActionRepository;

public final class SyncOverriddenIdsService_Factory implements Factory<SyncOverriddenIdsService> {
  private final Provider<SyncActionRepository> syncActionRepositoryProvider;

  private final Provider<AreaBookEntityRepository> areaBookEntityRepositoryProvider;

  private final Provider<PersonEventRepository> personEventRepositoryProvider;

  private final Provider<CommitmentFollowupRepository> commitmentFollowupRepositoryProvider;

  /**
   * The four parameters share the order of create(), get() and the SyncOverriddenIdsService
   * constructor. Changing one of them requires changing all of them.
   */
  public SyncOverriddenIdsService_Factory(
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<AreaBookEntityRepository> areaBookEntityRepositoryProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<CommitmentFollowupRepository> commitmentFollowupRepositoryProvider) {
    this.syncActionRepositoryProvider = syncActionRepositoryProvider;
    this.areaBookEntityRepositoryProvider = areaBookEntityRepositoryProvider;
    this.personEventRepositoryProvider = personEventRepositoryProvider;
    this.commitmentFollowupRepositoryProvider = commitmentFollowupRepositoryProvider;
  }

  /**
   * If any of the four providers throws, the exception propagates from get() and no service is
   * created.
   */
  @Override
  public SyncOverriddenIdsService get() {
    return newInstance(syncActionRepositoryProvider.get(), areaBookEntityRepositoryProvider.get(), personEventRepositoryProvider.get(), commitmentFollowupRepositoryProvider.get());
  }

  public static SyncOverriddenIdsService_Factory create(
      Provider<SyncActionRepository> syncActionRepositoryProvider,
      Provider<AreaBookEntityRepository> areaBookEntityRepositoryProvider,
      Provider<PersonEventRepository> personEventRepositoryProvider,
      Provider<CommitmentFollowupRepository> commitmentFollowupRepositoryProvider) {
    return new SyncOverriddenIdsService_Factory(syncActionRepositoryProvider, areaBookEntityRepositoryProvider, personEventRepositoryProvider, commitmentFollowupRepositoryProvider);
  }

  /**
   * Accepts resolved repositories, so a caller can build the service without any providers.
   */
  public static SyncOverriddenIdsService newInstance(
      SyncActionRepository syncActionRepository,
      AreaBookEntityRepository areaBookEntityRepository,
      PersonEventRepository personEventRepository,
      CommitmentFollowupRepository commitmentFollowupRepository) {
    return new SyncOverriddenIdsService(syncActionRepository, areaBookEntityRepository, personEventRepository, commitmentFollowupRepository);
  }
}
