/*
 * Supplies PersonProgressService instances by holding a Provider for each of its ten dependencies:
 * an ApiService, the androidx WorkManager, four progress repositories and four domain services.
 * Dependencies are resolved only inside get(), which hands them to newInstance, the one place that
 * calls the service constructor. The static create mirrors the constructor for callers that build
 * the factory from providers. newInstance serves callers that already hold every dependency.
 */
package org.valnoria.areabook.domain.personprogress;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.api.ApiService;
import org.valnoria.areabook.data.repositories.PersonProgressCommitmentRepository;
import org.valnoria.areabook.data.repositories.PersonProgressCovenantPathRepository;
import org.valnoria.areabook.data.repositories.PersonProgressPrincipleRepository;
import org.valnoria.areabook.data.repositories.PersonProgressSacramentAttendanceRepository;
import org.valnoria.areabook.domain.commitments.CommitmentService;
import org.valnoria.areabook.domain.event.SacramentAttendanceService;
import org.valnoria.areabook.domain.person.ProgressSummaryService;
import org.valnoria.areabook.domain.principles.PrincipleService;

/**
 * Because Dagger's Factory extends Provider, this factory can itself be handed to code that needs
 * a Provider<PersonProgressService>, such as PersonProgressWorker_Factory.
 */
public final class PersonProgressService_Factory implements Factory<PersonProgressService> {
  /**
   * Each field is assigned once in the constructor and never reassigned. None is checked for null,
   * so a missing provider only shows up as a NullPointerException from get().
   */
  private final Provider<ApiService> apiServiceProvider;

  /**
   * Holding WorkManager behind a provider defers the lookup of the WorkManager instance until a
   * service is actually built, not when the factory is created.
   */
  private final Provider<WorkManager> workManagerProvider;

  private final Provider<PersonProgressCommitmentRepository> personProgressCommitmentRepositoryProvider;

  private final Provider<PersonProgressPrincipleRepository> personProgressPrincipleRepositoryProvider;

  private final Provider<PersonProgressCovenantPathRepository> personProgressCovenantPathRepositoryProvider;

  private final Provider<PersonProgressSacramentAttendanceRepository> personProgressSacramentAttendanceRepositoryProvider;

  private final Provider<ProgressSummaryService> progressSummaryServiceProvider;

  private final Provider<CommitmentService> commitmentServiceProvider;

  private final Provider<PrincipleService> principleServiceProvider;

  private final Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider;

  /**
   * Does no work beyond storing the providers in the order given.
   */
  public PersonProgressService_Factory(Provider<ApiService> apiServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<PersonProgressCommitmentRepository> personProgressCommitmentRepositoryProvider,
      Provider<PersonProgressPrincipleRepository> personProgressPrincipleRepositoryProvider,
      Provider<PersonProgressCovenantPathRepository> personProgressCovenantPathRepositoryProvider,
      Provider<PersonProgressSacramentAttendanceRepository> personProgressSacramentAttendanceRepositoryProvider,
      Provider<ProgressSummaryService> progressSummaryServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.workManagerProvider = workManagerProvider;
    this.personProgressCommitmentRepositoryProvider = personProgressCommitmentRepositoryProvider;
    this.personProgressPrincipleRepositoryProvider = personProgressPrincipleRepositoryProvider;
    this.personProgressCovenantPathRepositoryProvider = personProgressCovenantPathRepositoryProvider;
    this.personProgressSacramentAttendanceRepositoryProvider = personProgressSacramentAttendanceRepositoryProvider;
    this.progressSummaryServiceProvider = progressSummaryServiceProvider;
    this.commitmentServiceProvider = commitmentServiceProvider;
    this.principleServiceProvider = principleServiceProvider;
    this.sacramentAttendanceServiceProvider = sacramentAttendanceServiceProvider;
  }

  /**
   * Each call resolves all ten dependencies left to right in newInstance's parameter order and
   * returns a new service. If a provider throws, the call aborts before the service is
   * constructed. Any providers already called by then have done their work regardless.
   */
  @Override
  public PersonProgressService get() {
    return newInstance(apiServiceProvider.get(), workManagerProvider.get(), personProgressCommitmentRepositoryProvider.get(), personProgressPrincipleRepositoryProvider.get(), personProgressCovenantPathRepositoryProvider.get(), personProgressSacramentAttendanceRepositoryProvider.get(), progressSummaryServiceProvider.get(), commitmentServiceProvider.get(), principleServiceProvider.get(), sacramentAttendanceServiceProvider.get());
  }

  /**
   * Equivalent to the constructor.
   */
  public static PersonProgressService_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<WorkManager> workManagerProvider,
      Provider<PersonProgressCommitmentRepository> personProgressCommitmentRepositoryProvider,
      Provider<PersonProgressPrincipleRepository> personProgressPrincipleRepositoryProvider,
      Provider<PersonProgressCovenantPathRepository> personProgressCovenantPathRepositoryProvider,
      Provider<PersonProgressSacramentAttendanceRepository> personProgressSacramentAttendanceRepositoryProvider,
      Provider<ProgressSummaryService> progressSummaryServiceProvider,
      Provider<CommitmentService> commitmentServiceProvider,
      Provider<PrincipleService> principleServiceProvider,
      Provider<SacramentAttendanceService> sacramentAttendanceServiceProvider) {
    return new PersonProgressService_Factory(apiServiceProvider, workManagerProvider, personProgressCommitmentRepositoryProvider, personProgressPrincipleRepositoryProvider, personProgressCovenantPathRepositoryProvider, personProgressSacramentAttendanceRepositoryProvider, progressSummaryServiceProvider, commitmentServiceProvider, principleServiceProvider, sacramentAttendanceServiceProvider);
  }

  /**
   * Passes its arguments to the constructor unchanged and in the same order. Every parameter has a
   * distinct type, so a change to the constructor's order would show up as a compile error here
   * rather than as swapped dependencies.
   */
  public static PersonProgressService newInstance(ApiService apiService, WorkManager workManager,
      PersonProgressCommitmentRepository personProgressCommitmentRepository,
      PersonProgressPrincipleRepository personProgressPrincipleRepository,
      PersonProgressCovenantPathRepository personProgressCovenantPathRepository,
      PersonProgressSacramentAttendanceRepository personProgressSacramentAttendanceRepository,
      ProgressSummaryService progressSummaryService, CommitmentService commitmentService,
      PrincipleService principleService, SacramentAttendanceService sacramentAttendanceService) {
    return new PersonProgressService(apiService, workManager, personProgressCommitmentRepository, personProgressPrincipleRepository, personProgressCovenantPathRepository, personProgressSacramentAttendanceRepository, progressSummaryService, commitmentService, principleService, sacramentAttendanceService);
  }
}
