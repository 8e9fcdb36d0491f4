/*
 * Supplies SentByService objects to Dagger by pulling six dependencies from providers held since
 * construction: an API service, two repositories, a Clock, a WorkManager and an offer-questions
 * service. The instance method get() resolves the providers and hands the results to the static
 * newInstance, which is the single place that calls the SentByService constructor. The static
 * create method builds the factory the same way the constructor does.
 */
package org.valnoria.areabook.domain.sentby;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.AdTextRepository;
import org.valnoria.areabook.data.repositories.SentByRepository;
import org.valnoria.areabook.domain.offerquestions.OfferQuestionsService;

/**
 * Holds one provider per constructor argument of SentByService and caches nothing itself, so every
 * get() builds a new SentByService.
 */
public final class SentByService_Factory implements Factory<SentByService> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SentByRepository> sentByRepositoryProvider;

  private final Provider<AdTextRepository> adTextRepositoryProvider;

  private final Provider<Clock> clockProvider;

  private final Provider<WorkManager> workManagerProvider;

  private final Provider<OfferQuestionsService> offerQuestionsServiceProvider;

  public SentByService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<SentByRepository> sentByRepositoryProvider,
      Provider<AdTextRepository> adTextRepositoryProvider, Provider<Clock> clockProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<OfferQuestionsService> offerQuestionsServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.sentByRepositoryProvider = sentByRepositoryProvider;
    this.adTextRepositoryProvider = adTextRepositoryProvider;
    this.clockProvider = clockProvider;
    this.workManagerProvider = workManagerProvider;
    this.offerQuestionsServiceProvider = offerQuestionsServiceProvider;
  }

  /**
   * Calls each provider exactly once, left to right in the order the fields are declared; if one
   * throws, later providers are not asked and no service is built.
   */
  @Override
  public SentByService get() {
    return newInstance(apiServiceProvider.get(), sentByRepositoryProvider.get(), adTextRepositoryProvider.get(), clockProvider.get(), workManagerProvider.get(), offerQuestionsServiceProvider.get());
  }

  public static SentByService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<SentByRepository> sentByRepositoryProvider,
      Provider<AdTextRepository> adTextRepositoryProvider, Provider<Clock> clockProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<OfferQuestionsService> offerQuestionsServiceProvider) {
    return new SentByService_Factory(apiServiceProvider, sentByRepositoryProvider, adTextRepositoryProvider, clockProvider, workManagerProvider, offerQuestionsServiceProvider);
  }

  /**
   * Builds the service from dependencies that are already resolved, with no providers involved;
   * get() goes through here too, so a change to the service's constructor only needs matching
   * here.
   */
  public static SentByService newInstance(ApiService apiService,
      SentByRepository sentByRepository, AdTextRepository adTextRepository, Clock clock,
      WorkManager workManager, OfferQuestionsService offerQuestionsService) {
    return new SentByService(apiService, sentByRepository, adTextRepository, clock, workManager, offerQuestionsService);
  }
}
