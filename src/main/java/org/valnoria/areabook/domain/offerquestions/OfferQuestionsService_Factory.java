/*
 * Builds OfferQuestionsService for Dagger from six providers: the API service, WorkManager, the
 * question and question-option repositories, the person offer item repository and a Clock. create
 * stores the providers. Each get resolves all six in constructor order and hands them to
 * newInstance. The worker factories in this package take a provider of this service and call it
 * each time they build a worker, so this factory may run once for every worker created, unless a
 * scoped provider wraps it.
 */
package org.valnoria.areabook.domain.offerquestions;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import java.time.Clock;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.PersonOfferItemQuestionOptionRepository;
import org.valnoria.areabook.data.repositories.PersonOfferItemQuestionRepository;
import org.valnoria.areabook.data.repositories.PersonOfferItemRepository;

public final class OfferQuestionsService_Factory implements Factory<OfferQuestionsService> {
  private final Provider<ApiService> apiServiceProvider;

  /**
   * WorkManager is injected as a provider like any other dependency, so resolving it is left to
   * whatever binding supplies it.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<PersonOfferItemQuestionRepository> personOfferItemQuestionRepositoryProvider;

  private final Provider<PersonOfferItemQuestionOptionRepository> personOfferItemQuestionOptionRepositoryProvider;

  private final Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider;

  /**
   * Supplying the Clock through a provider lets a fixed or test clock replace the system clock
   * without changing this factory.
   */
  private final Provider<Clock> clockProvider;

  public OfferQuestionsService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<PersonOfferItemQuestionRepository> personOfferItemQuestionRepositoryProvider,
      Provider<PersonOfferItemQuestionOptionRepository> personOfferItemQuestionOptionRepositoryProvider,
      Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider,
      Provider<Clock> clockProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.personOfferItemQuestionRepositoryProvider = personOfferItemQuestionRepositoryProvider;
    this.personOfferItemQuestionOptionRepositoryProvider = personOfferItemQuestionOptionRepositoryProvider;
    this.personOfferItemRepositoryProvider = personOfferItemRepositoryProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public OfferQuestionsService get() {
    // The six values are fetched in the same order as the constructor parameters, and a new
    // service results from every call.
    return newInstance(apiServiceProvider.get(), workManagerProvider.get(), personOfferItemQuestionRepositoryProvider.get(), personOfferItemQuestionOptionRepositoryProvider.get(), personOfferItemRepositoryProvider.get(), clockProvider.get());
  }

  public static OfferQuestionsService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<PersonOfferItemQuestionRepository> personOfferItemQuestionRepositoryProvider,
      Provider<PersonOfferItemQuestionOptionRepository> personOfferItemQuestionOptionRepositoryProvider,
      Provider<PersonOfferItemRepository> personOfferItemRepositoryProvider,
      Provider<Clock> clockProvider) {
    return new OfferQuestionsService_Factory(apiServiceProvider, workManagerProvider, personOfferItemQuestionRepositoryProvider, personOfferItemQuestionOptionRepositoryProvider, personOfferItemRepositoryProvider, clockProvider);
  }

  /**
   * Static entry point for building the service when all six dependencies are already in hand.
   */
  public static OfferQuestionsService newInstance(ApiService apiService, WorkManager workManager,
      PersonOfferItemQuestionRepository personOfferItemQuestionRepository,
      PersonOfferItemQuestionOptionRepository personOfferItemQuestionOptionRepository,
      PersonOfferItemRepository personOfferItemRepository, Clock clock) {
    return new OfferQuestionsService(apiService, workManager, personOfferItemQuestionRepository, personOfferItemQuestionOptionRepository, personOfferItemRepository, clock);
  }
}
