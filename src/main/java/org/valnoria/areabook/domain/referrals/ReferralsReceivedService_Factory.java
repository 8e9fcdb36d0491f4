/*
 * Builds ReferralsReceivedService from the Application, a NotificationManagerService, a
 * WorkManager, the ReceivedReferralRepository and SyncPreferences. Each get() call asks all five
 * providers once, left to right, and passes the values to newInstance, which calls the
 * constructor. create() and the constructor only keep the providers. The factory holds no instance
 * of its own, so object lifetime depends on the providers it was given.
 */
package org.valnoria.areabook.domain.referrals;

import android.app.Application;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.ReceivedReferralRepository;
import org.valnoria.areabook.domain.notification.NotificationManagerService;
import org.valnoria.areabook.domain.sync.SyncPreferences;

public final class ReferralsReceivedService_Factory implements Factory<ReferralsReceivedService> {
  /**
   * The Application provider comes first here and in every argument list below, and that order
   * must stay aligned with the ReferralsReceivedService constructor.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<NotificationManagerService> notificationManagerServiceProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ReceivedReferralRepository> receivedReferralRepositoryProvider;

  private final Provider<SyncPreferences> syncPreferencesProvider;

  public ReferralsReceivedService_Factory(Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ReceivedReferralRepository> receivedReferralRepositoryProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.notificationManagerServiceProvider = notificationManagerServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.receivedReferralRepositoryProvider = receivedReferralRepositoryProvider;
    this.syncPreferencesProvider = syncPreferencesProvider;
  }

  @Override
  public ReferralsReceivedService get() {
    // One instance of each dependency is fetched per call. Two get() calls, for example, ask
    // syncPreferencesProvider twice, and whether they receive the same SyncPreferences is up to
    // that provider.
    return newInstance(applicationProvider.get(), notificationManagerServiceProvider.get(), workManagerProvider.get(), receivedReferralRepositoryProvider.get(), syncPreferencesProvider.get());
  }

  public static ReferralsReceivedService_Factory create(
      Provider<Application> applicationProvider,
      Provider<NotificationManagerService> notificationManagerServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<ReceivedReferralRepository> receivedReferralRepositoryProvider,
      Provider<SyncPreferences> syncPreferencesProvider) {
    return new ReferralsReceivedService_Factory(applicationProvider, notificationManagerServiceProvider, workManagerProvider, receivedReferralRepositoryProvider, syncPreferencesProvider);
  }

  /**
   * get() routes through this method, and callers that already hold the objects may call it
   * directly.
   */
  public static ReferralsReceivedService newInstance(Application application,
      NotificationManagerService notificationManagerService, WorkManager workManager,
      ReceivedReferralRepository receivedReferralRepository, SyncPreferences syncPreferences) {
    return new ReferralsReceivedService(application, notificationManagerService, workManager, receivedReferralRepository, syncPreferences);
  }
}
