/*
 * Builds InsightsService objects from six collaborators: the mission service, the key indicator
 * service, and the key indicator, key indicator value, key indicator record and uncontacted
 * referral repositories. The constructor stores one provider per collaborator. get resolves each
 * of them on every call and hands the results to newInstance, which alone invokes the service
 * constructor. create is a static shortcut for the same wiring.
 */
package org.valnoria.areabook.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.InsightsUncontactedReferralRepository;
import org.valnoria.areabook.data.repositories.KeyIndicatorRecordRepository;
import org.valnoria.areabook.data.repositories.KeyIndicatorRepository;
import org.valnoria.areabook.data.repositories.KeyIndicatorValueRepository;

public final class InsightsService_Factory implements Factory<InsightsService> {
  private final Provider<MissionService> missionServiceProvider;

  /**
   * The key indicator and key indicator value repositories are taken here directly as well as
   * being dependencies of KeyIndicatorService, so this service receives both the repositories and
   * that service.
   */
  private final Provider<KeyIndicatorRepository> keyIndicatorRepositoryProvider;

  private final Provider<KeyIndicatorValueRepository> keyIndicatorValueRepositoryProvider;

  /**
   * KeyIndicatorService has its own factory in this package that takes nine dependencies. If this
   * provider is backed by that factory, each resolution here may build that whole chain.
   */
  private final Provider<KeyIndicatorService> keyIndicatorServiceProvider;

  private final Provider<KeyIndicatorRecordRepository> keyIndicatorRecordRepositoryProvider;

  private final Provider<InsightsUncontactedReferralRepository> insightsUncontactedReferralRepositoryProvider;

  public InsightsService_Factory(Provider<MissionService> missionServiceProvider,
      Provider<KeyIndicatorRepository> keyIndicatorRepositoryProvider,
      Provider<KeyIndicatorValueRepository> keyIndicatorValueRepositoryProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<KeyIndicatorRecordRepository> keyIndicatorRecordRepositoryProvider,
      Provider<InsightsUncontactedReferralRepository> insightsUncontactedReferralRepositoryProvider) {
    this.missionServiceProvider = missionServiceProvider;
    this.keyIndicatorRepositoryProvider = keyIndicatorRepositoryProvider;
    this.keyIndicatorValueRepositoryProvider = keyIndicatorValueRepositoryProvider;
    this.keyIndicatorServiceProvider = keyIndicatorServiceProvider;
    this.keyIndicatorRecordRepositoryProvider = keyIndicatorRecordRepositoryProvider;
    this.insightsUncontactedReferralRepositoryProvider = insightsUncontactedReferralRepositoryProvider;
  }

  @Override
  public InsightsService get() {
    // Six provider calls run in parameter order on each call. If any of them throws, no service is
    // built and the exception reaches the caller.
    return newInstance(missionServiceProvider.get(), keyIndicatorRepositoryProvider.get(), keyIndicatorValueRepositoryProvider.get(), keyIndicatorServiceProvider.get(), keyIndicatorRecordRepositoryProvider.get(), insightsUncontactedReferralRepositoryProvider.get());
  }

  public static InsightsService_Factory create(
      Provider<MissionService> missionServiceProvider,
      Provider<KeyIndicatorRepository> keyIndicatorRepositoryProvider,
      Provider<KeyIndicatorValueRepository> keyIndicatorValueRepositoryProvider,
      Provider<KeyIndicatorService> keyIndicatorServiceProvider,
      Provider<KeyIndicatorRecordRepository> keyIndicatorRecordRepositoryProvider,
      Provider<InsightsUncontactedReferralRepository> insightsUncontactedReferralRepositoryProvider) {
    return new InsightsService_Factory(missionServiceProvider, keyIndicatorRepositoryProvider, keyIndicatorValueRepositoryProvider, keyIndicatorServiceProvider, keyIndicatorRecordRepositoryProvider, insightsUncontactedReferralRepositoryProvider);
  }

  public static InsightsService newInstance(MissionService missionService,
      KeyIndicatorRepository keyIndicatorRepository,
      KeyIndicatorValueRepository keyIndicatorValueRepository,
      KeyIndicatorService keyIndicatorService,
      KeyIndicatorRecordRepository keyIndicatorRecordRepository,
      InsightsUncontactedReferralRepository insightsUncontactedReferralRepository) {
    // The argument list is positional and has to match the constructor. Changing the service's
    // dependencies means editing the fields, the constructor, create and this call together.
    return new InsightsService(missionService, keyIndicatorRepository, keyIndicatorValueRepository, keyIndicatorService, keyIndicatorRecordRepository, insightsUncontactedReferralRepository);
  }
}
