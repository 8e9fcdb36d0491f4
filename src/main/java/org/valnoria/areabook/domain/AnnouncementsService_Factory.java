/*
 * Builds AnnouncementsService objects for Dagger from six providers: announcements storage,
 * per-user read records, the user service, the sync-action service and repository, and a clock.
 * The constructor and create only keep the providers, so nothing is fetched until get runs. get
 * asks each provider for a value and hands the six values to newInstance, which calls the service
 * constructor. newInstance can also be called directly with dependencies already in hand, skipping
 * the providers.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.AnnouncementRepository;
import org.valnoria.areabook.data.repositories.SyncActionRepository;
import org.valnoria.areabook.data.repositories.UserAnnouncementReadRepository;
import org.valnoria.areabook.domain.user.UserService;

public final class AnnouncementsService_Factory implements Factory<AnnouncementsService> {
  /**
   * Providers are stored as given, with no null check; a null provider fails with a
   * NullPointerException only when get dereferences it.
   */
  private final Provider<AnnouncementRepository> announcementRepositoryProvider;

  private final Provider<UserAnnouncementReadRepository> userAnnouncementReadRepositoryProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<SyncActionService> syncActionServiceProvider;

  private final Provider<SyncActionRepository> syncActionRepositoryProvider;

  /**
   * The service receives its time source from this provider, so a fixed or offset Clock bound here
   * changes what the service sees as the current time.
   */
  private final Provider<Clock> clockProvider;

  public AnnouncementsService_Factory(Provider<AnnouncementRepository> announcementRepositoryProvider,
      Provider<UserAnnouncementReadRepository> userAnnouncementReadRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider, Provider<Clock> clockProvider) {
    this.announcementRepositoryProvider = announcementRepositoryProvider;
    this.userAnnouncementReadRepositoryProvider = userAnnouncementReadRepositoryProvider;
    this.userServiceProvider = userServiceProvider;
    this.syncActionServiceProvider = syncActionServiceProvider;
    this.syncActionRepositoryProvider = syncActionRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Each call queries all six providers left to right, in constructor parameter order, and builds
   * a new AnnouncementsService with new. Whether those dependencies are shared between calls
   * depends on the providers, not on this method.
   */
  @Override
  public AnnouncementsService get() {
    return newInstance(announcementRepositoryProvider.get(), userAnnouncementReadRepositoryProvider.get(), userServiceProvider.get(), syncActionServiceProvider.get(), syncActionRepositoryProvider.get(), clockProvider.get());
  }

  public static AnnouncementsService_Factory create(
      Provider<AnnouncementRepository> announcementRepositoryProvider,
      Provider<UserAnnouncementReadRepository> userAnnouncementReadRepositoryProvider,
      Provider<UserService> userServiceProvider,
      Provider<SyncActionService> syncActionServiceProvider,
      Provider<SyncActionRepository> syncActionRepositoryProvider, Provider<Clock> clockProvider) {
    return new AnnouncementsService_Factory(announcementRepositoryProvider, userAnnouncementReadRepositoryProvider, userServiceProvider, syncActionServiceProvider, syncActionRepositoryProvider, clockProvider);
  }

  public static AnnouncementsService newInstance(AnnouncementRepository announcementRepository,
      UserAnnouncementReadRepository userAnnouncementReadRepository, UserService userService,
      SyncActionService syncActionService, SyncActionRepository syncActionRepository, Clock clock) {
    return new AnnouncementsService(announcementRepository, userAnnouncementReadRepository, userService, syncActionService, syncActionRepository, clock);
  }
}
