/*
 * Supplies CommitmentService instances by resolving nine providers, a java.time.Clock among them,
 * each time get() runs and passing the results to the service constructor. create builds the
 * factory from the providers, and newInstance holds the single constructor call shared by get()
 * and by callers with ready-made objects. Nothing is cached, so every get() yields a new service.
 */
package org.valnoria.areabook.domain.commitments;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.CommitmentFollowupRepository;
import org.valnoria.areabook.data.repositories.CommitmentRepository;
import org.valnoria.areabook.data.repositories.TeachingItemRepository;
import org.valnoria.areabook.domain.SettingsService;
import org.valnoria.areabook.domain.SyncActionService;
import org.valnoria.areabook.domain.person.StatusCalculationService;
import org.valnoria.areabook.domain.persondropreset.LastPersonDropResetService;
import org.valnoria.areabook.domain.teaching.CoreTeachingItemsService;

public final class CommitmentService_Factory implements Factory<CommitmentService> {
  private final Provider<CommitmentRepository> commitmentRepositoryProvider;

  private final Provider<CommitmentFollowupRepository> commitmentFollowupRepositoryProvider;

  /**
   * The Clock is injected rather than taken from the system default, so whichever Clock is bound
   * decides what time the service sees.
   */
  private final Provider<Clock> clockProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<StatusCalculationService> statusCalculationServiceProvider;

  /**
   * Provider for the drop-reset service, resolved alongside the others on each get() rather than
   * once.
   */
  private final Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider;

  private final Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider;

  private final Provider<TeachingItemRepository> teachingItemRepositoryProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  /**
   * Only stores the providers; no dependency is created until get() is called.
   */
  public CommitmentService_Factory(Provider<CommitmentRepository> commitmentRepositoryProvider,
      Provider<CommitmentFollowupRepository> commitmentFollowupRepositoryProvider,
      Provider<Clock> clockProvider, Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<TeachingItemRepository> teachingItemRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider) {
    this.commitmentRepositoryProvider = commitmentRepositoryProvider;
    this.commitmentFollowupRepositoryProvider = commitmentFollowupRepositoryProvider;
    this.clockProvider = clockProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.statusCalculationServiceProvider = statusCalculationServiceProvider;
    this.lastPersonDropResetServiceProvider = lastPersonDropResetServiceProvider;
    this.coreTeachingItemsServiceProvider = coreTeachingItemsServiceProvider;
    this.teachingItemRepositoryProvider = teachingItemRepositoryProvider;
    this.settingsServiceProvider = settingsServiceProvider;
  }

  @Override
  public CommitmentService get() {
    // Resolves the providers left to right in constructor order; if any one throws, the later ones
    // are never asked and no service is constructed.
    return newInstance(commitmentRepositoryProvider.get(), commitmentFollowupRepositoryProvider.get(), clockProvider.get(), syncActionServiceProvider.get(), statusCalculationServiceProvider.get(), lastPersonDropResetServiceProvider.get(), coreTeachingItemsServiceProvider.get(), teachingItemRepositoryProvider.get(), settingsServiceProvider.get());
  }

  public static CommitmentService_Factory create(
      Provider<CommitmentRepository> commitmentRepositoryProvider,
      Provider<CommitmentFollowupRepository> commitmentFollowupRepositoryProvider,
      Provider<Clock> clockProvider, Provider<SyncActionService> syncActionServiceProvider,
      Provider<StatusCalculationService> statusCalculationServiceProvider,
      Provider<LastPersonDropResetService> lastPersonDropResetServiceProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider,
      Provider<TeachingItemRepository> teachingItemRepositoryProvider,
      Provider<SettingsService> settingsServiceProvider) {
    // Static equivalent of the constructor, returning a new factory around the given providers.
    return new CommitmentService_Factory(commitmentRepositoryProvider, commitmentFollowupRepositoryProvider, clockProvider, syncActionServiceProvider, statusCalculationServiceProvider, lastPersonDropResetServiceProvider, coreTeachingItemsServiceProvider, teachingItemRepositoryProvider, settingsServiceProvider);
  }

  public static CommitmentService newInstance(CommitmentRepository commitmentRepository,
      CommitmentFollowupRepository commitmentFollowupRepository, Clock clock,
      SyncActionService syncActionService, StatusCalculationService statusCalculationService,
      LastPersonDropResetService lastPersonDropResetService,
      CoreTeachingItemsService coreTeachingItemsService,
      TeachingItemRepository teachingItemRepository, SettingsService settingsService) {
    // All nine parameter types are distinct, so an argument order mistake here shows up as a
    // compile error rather than a swapped dependency.
    return new CommitmentService(commitmentRepository, commitmentFollowupRepository, clock, syncActionService, statusCalculationService, lastPersonDropResetService, coreTeachingItemsService, teachingItemRepository, settingsService);
  }
}
