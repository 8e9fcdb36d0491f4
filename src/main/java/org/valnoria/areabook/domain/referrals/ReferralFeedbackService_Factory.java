/*
 * Creates ReferralFeedbackService objects from six dependencies: a WorkManager, the referral
 * feedback and feedback answer repositories, the ApiService, the PersonReferralService and the
 * PersonReferralRepository. get() takes one value from each provider per call and passes them in
 * order to newInstance, the single place that invokes the constructor. Nothing is cached. Whether
 * two get() calls share a service or its dependencies depends only on how the providers given to
 * create() are scoped.
 */
package org.valnoria.areabook.domain.referrals;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.PersonReferralRepository;
import org.valnoria.areabook.data.repositories.ReferralFeedbackAnswerRepository;
import org.valnoria.areabook.data.repositories.ReferralFeedbackRepository;
import org.valnoria.areabook.domain.PersonReferralService;

public final class ReferralFeedbackService_Factory implements Factory<ReferralFeedbackService> {
  /**
   * Stored unresolved: the WorkManager is first fetched when get() runs, not when the factory is
   * built.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<ReferralFeedbackRepository> referralFeedbackRepositoryProvider;

  private final Provider<ReferralFeedbackAnswerRepository> referralFeedbackAnswerRepositoryProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<PersonReferralService> personReferralServiceProvider;

  private final Provider<PersonReferralRepository> personReferralRepositoryProvider;

  public ReferralFeedbackService_Factory(Provider<WorkManager> workManagerProvider,
      Provider<ReferralFeedbackRepository> referralFeedbackRepositoryProvider,
      Provider<ReferralFeedbackAnswerRepository> referralFeedbackAnswerRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<PersonReferralRepository> personReferralRepositoryProvider) {
    this.workManagerProvider = workManagerProvider;
    this.referralFeedbackRepositoryProvider = referralFeedbackRepositoryProvider;
    this.referralFeedbackAnswerRepositoryProvider = referralFeedbackAnswerRepositoryProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.personReferralServiceProvider = personReferralServiceProvider;
    this.personReferralRepositoryProvider = personReferralRepositoryProvider;
  }

  @Override
  public ReferralFeedbackService get() {
    // Arguments are evaluated left to right, so the WorkManager is obtained before any repository
    // and the PersonReferralRepository last. If apiServiceProvider throws, for example, neither
    // person referral provider is called.
    return newInstance(workManagerProvider.get(), referralFeedbackRepositoryProvider.get(), referralFeedbackAnswerRepositoryProvider.get(), apiServiceProvider.get(), personReferralServiceProvider.get(), personReferralRepositoryProvider.get());
  }

  /**
   * Only wraps the six providers in a new factory and resolves none of them.
   */
  public static ReferralFeedbackService_Factory create(Provider<WorkManager> workManagerProvider,
      Provider<ReferralFeedbackRepository> referralFeedbackRepositoryProvider,
      Provider<ReferralFeedbackAnswerRepository> referralFeedbackAnswerRepositoryProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<PersonReferralService> personReferralServiceProvider,
      Provider<PersonReferralRepository> personReferralRepositoryProvider) {
    return new ReferralFeedbackService_Factory(workManagerProvider, referralFeedbackRepositoryProvider, referralFeedbackAnswerRepositoryProvider, apiServiceProvider, personReferralServiceProvider, personReferralRepositoryProvider);
  }

  /**
   * Lets a caller that already holds every dependency skip the providers. get() goes through this
   * same path, so a constructor change must be mirrored here and in get().
   */
  public static ReferralFeedbackService newInstance(WorkManager workManager,
      ReferralFeedbackRepository referralFeedbackRepository,
      ReferralFeedbackAnswerRepository referralFeedbackAnswerRepository, ApiService apiService,
      PersonReferralService personReferralService,
      PersonReferralRepository personReferralRepository) {
    return new ReferralFeedbackService(workManager, referralFeedbackRepository, referralFeedbackAnswerRepository, apiService, personReferralService, personReferralRepository);
  }
}
