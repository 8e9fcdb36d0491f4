/*
 * Makes ProgressSummaryService objects from five dependencies. Four are principle and commitment
 * repositories, in plain and summary forms, and the fifth is CoreTeachingItemsService. The five
 * providers are stored at construction. Each get call asks all five in order and passes the values
 * to newInstance, which calls the ProgressSummaryService constructor. Each call returns a new
 * object.
 */
package org.valnoria.areabook.domain.person;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.valnoria.areabook.data.repositories.CommitmentRepository;
import org.valnoria.areabook.data.repositories.CommitmentSummaryRepository;
import org.valnoria.areabook.data.repositories.PrincipleRepository;
import org.valnoria.areabook.data.repositories.PrincipleSummaryRepository;
import org.valnoria.areabook.domain.teaching.CoreTeachingItemsService;

public final class ProgressSummaryService_Factory implements Factory<ProgressSummaryService> {
  /**
   * The repositories come in pairs, a plain one and a summary one each for principles and
   * commitments. Each of the four has its own provider and is fetched separately in get.
   */
  private final Provider<PrincipleRepository> principleRepositoryProvider;

  private final Provider<PrincipleSummaryRepository> principleSummaryRepositoryProvider;

  private final Provider<CommitmentRepository> commitmentRepositoryProvider;

  private final Provider<CommitmentSummaryRepository> commitmentSummaryRepositoryProvider;

  private final Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider;

  /**
   * Only records the providers; no dependency is obtained until get runs, and a null provider is
   * not caught at this point.
   */
  public ProgressSummaryService_Factory(Provider<PrincipleRepository> principleRepositoryProvider,
      Provider<PrincipleSummaryRepository> principleSummaryRepositoryProvider,
      Provider<CommitmentRepository> commitmentRepositoryProvider,
      Provider<CommitmentSummaryRepository> commitmentSummaryRepositoryProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider) {
    this.principleRepositoryProvider = principleRepositoryProvider;
    this.principleSummaryRepositoryProvider = principleSummaryRepositoryProvider;
    this.commitmentRepositoryProvider = commitmentRepositoryProvider;
    this.commitmentSummaryRepositoryProvider = commitmentSummaryRepositoryProvider;
    this.coreTeachingItemsServiceProvider = coreTeachingItemsServiceProvider;
  }

  @Override
  public ProgressSummaryService get() {
    // Evaluated left to right, so the principle providers are asked before the commitment ones and
    // CoreTeachingItemsService last. A failure in any of them ends the call before the service is
    // built.
    return newInstance(principleRepositoryProvider.get(), principleSummaryRepositoryProvider.get(), commitmentRepositoryProvider.get(), commitmentSummaryRepositoryProvider.get(), coreTeachingItemsServiceProvider.get());
  }

  /**
   * Static form of the constructor, with the same parameters in the same order.
   */
  public static ProgressSummaryService_Factory create(
      Provider<PrincipleRepository> principleRepositoryProvider,
      Provider<PrincipleSummaryRepository> principleSummaryRepositoryProvider,
      Provider<CommitmentRepository> commitmentRepositoryProvider,
      Provider<CommitmentSummaryRepository> commitmentSummaryRepositoryProvider,
      Provider<CoreTeachingItemsService> coreTeachingItemsServiceProvider) {
    return new ProgressSummaryService_Factory(principleRepositoryProvider, principleSummaryRepositoryProvider, commitmentRepositoryProvider, commitmentSummaryRepositoryProvider, coreTeachingItemsServiceProvider);
  }

  /**
   * Builds the service straight from ready objects; parameter order must match the
   * ProgressSummaryService constructor because arguments are matched by position.
   */
  public static ProgressSummaryService newInstance(PrincipleRepository principleRepository,
      PrincipleSummaryRepository principleSummaryRepository,
      CommitmentRepository commitmentRepository,
      CommitmentSummaryRepository commitmentSummaryRepository,
      CoreTeachingItemsService coreTeachingItemsService) {
    return new ProgressSummaryService(principleRepository, principleSummaryRepository, commitmentRepository, commitmentSummaryRepository, coreTeachingItemsService);
  }
}
